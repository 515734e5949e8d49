/*
 * Robolectric tests of the store links on HomeActivity, MainActivity and the exit dialog. Share
 * starts a chooser around a plain-text ACTION_SEND whose text ends with the web store link. Rate
 * opens the market link while any intent can start. When only a browser resolves the web link, it
 * opens the web link instead.
 */
package com.brabelor.guide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class StoreLinksTest {
    /**
     * The market scheme link that Rate opens when a store app can take it.
     */
    private static final String MARKET = "market://details?id=com.brabelor.guide";
    /**
     * The web link, used both at the end of the share text and as Rate's fallback.
     */
    private static final String WEB = "http://play.google.com/store/apps/details?id=com.brabelor.guide";

    private final HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
    private final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

    @Test
    public void shareSendsTheStoreLinkThroughAChooser() {
        for (Activity screen : new Activity[] {home, main}) {
            Host.press(screen, "Share");
            Intent chooser = shadowOf(screen).getNextStartedActivity();
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            // The chooser wraps the real send intent in EXTRA_INTENT.
            Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SEND, send.getAction());
            assertEquals("text/plain", send.getType());
            // endsWith allows the share text to put words before the link.
            assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith(WEB));
        }
    }

    /** Rates from Home, Main and the exit dialog, first with a store app, then with a browser only. */
    private void assertRateOpens(String link) {
        Host.press(home, "Rate");
        assertEquals(link, shadowOf(home).getNextStartedActivity().getDataString());
        Host.press(main, "Rate");
        assertEquals(link, shadowOf(main).getNextStartedActivity().getDataString());
        home.onBackPressed();
        // rate in the exit dialog opened by back must open the same link as the screens' Rate
        // buttons.
        ShadowDialog.getLatestDialog().findViewById(R.id.rate).performClick();
        assertEquals(link, shadowOf(home).getNextStartedActivity().getDataString());
    }

    @Test
    public void rateOpensTheMarketLinkOrTheWebLinkWithoutAStore() {
        // By default Robolectric lets any started intent through, so the market link opens as if a
        // store app were installed.
        assertRateOpens(MARKET);

        // From here, starting an intent no activity resolves throws ActivityNotFoundException, so
        // the market link fails and each Rate must fall back to the web link.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(WEB)), browser);
        assertRateOpens(WEB);
    }
}
