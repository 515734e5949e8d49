/*
 * Robolectric tests of TipsActivity. Online, it shows the tip picked by
 * MainActivity.selectedIndex, a served banner and a native ad, with no dialog. Offline, it shows a
 * "No Internet Connection" alert. Its negative button opens wireless settings and keeps the
 * screen, and its positive button finishes it.
 */
package com.brabelor.guide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.provider.Settings;
import android.view.ViewGroup;

import com.facebook.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class TipsActivityTest {
    private static TipsActivity tips() {
        return Robolectric.buildActivity(TipsActivity.class).setup().get();
    }

    @Test
    public void showsSelectedTipBannerAndNativeAd() {
        // Set before building the activity, which must read it while being created.
        MainActivity.selectedIndex = 2;
        TipsActivity tips = tips();
        Host.idle();
        // Online, no connection alert is shown.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        // For index 2 the tip text must be R.string.cc and the heading R.string.c.
        assertEquals(tips.getString(R.string.cc), Host.text(tips.getWindow(), android.R.id.content, R.id.txt));
        assertEquals(tips.getString(R.string.c), Host.text(tips.getWindow(), android.R.id.content, R.id.ab));
        ViewGroup bannerSlot = tips.findViewById(R.id.banner_container);
        // Non-empty text means the stub service served the banner.
        assertTrue(((AdView) bannerSlot.getChildAt(0)).getText().length() > 0);
        assertEquals(tips.nativeAd.getAdvertiserName(),
                Host.text(tips.getWindow(), R.id.native_ad_container, R.id.native_ad_title));
    }

    @Test
    public void offlineTipsOffersOkAndSetting() {
        Host.goOffline();
        TipsActivity tips = tips();
        // Offline, the alert appears during setup, before any idle.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("No Internet Connection", shadowOf(dialog).getTitle());

        // The negative button opens wireless settings but must leave the activity running.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Host.idle();
        assertEquals(Settings.ACTION_WIRELESS_SETTINGS, shadowOf(tips).getNextStartedActivity().getAction());
        assertFalse(tips.isFinishing());

        // The positive button finishes the activity.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Host.idle();
        assertTrue(tips.isFinishing());
    }
}
