/*
 * Robolectric tests of HomeActivity. Once posted loads run, the native and native banner slots
 * show their ads' texts and an AdOptionsView. Start shows a loading dialog, runs the interstitial,
 * hides the dialog and opens ButtonActivity; offline it toasts the load error and still opens
 * ButtonActivity. Back shows an exit dialog with its own native ad: exit only closes it, and yes1
 * finishes the activity.
 */
package com.brabelor.guide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.ViewGroup;

import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdOptionsView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    private final HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();

    @Test
    public void homeFillsNativeAdAndNativeBannerSlots() {
        Host.idle();
        String nativeTitle = Host.text(home.getWindow(), R.id.native_ad_container, R.id.native_ad_title);
        assertEquals(home.nativeAd.getAdvertiserName(), nativeTitle);
        assertEquals(home.nativeAd.getAdBodyText(),
                Host.text(home.getWindow(), R.id.native_ad_container, R.id.native_ad_body));
        ViewGroup choices = home.findViewById(R.id.native_ad_container).findViewById(R.id.ad_choices_container);
        assertTrue(choices.getChildAt(0) instanceof AdOptionsView);
        String bannerTitle = Host.text(home.getWindow(), R.id.native_banner_ad_container, R.id.native_ad_title);
        assertEquals(home.nativeBannerAd.getAdvertiserName(), bannerTitle);
        // Stub titles are built from the placement id, so this checks that the two slots load
        // different placements.
        assertNotEquals(nativeTitle, bannerTitle);
    }

    @Test
    public void startShowsInterstitialThenOpensButtonScreen() {
        Host.press(home, "Start");
        // The dialog is up while the interstitial's load is still posted; idle then delivers the
        // load, the display and the dismissal.
        assertTrue(home.loadingDialog.isShowing());
        Host.idle();
        assertFalse(home.loadingDialog.isShowing());
        assertEquals(ButtonActivity.class.getName(), Host.nextScreen(home));
    }

    @Test
    public void startOfflineToastsTheErrorAndStillMovesOn() {
        // With no active network the stub service fails every request, so the interstitial reports
        // onError instead of loading.
        Host.goOffline();
        Host.press(home, "Start");
        Host.idle();
        // Only the prefix is checked; the rest of the toast is the AdError message.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Interstitial ad failed to load: "));
        assertFalse(home.loadingDialog.isShowing());
        assertEquals(ButtonActivity.class.getName(), Host.nextScreen(home));
    }

    @Test
    public void backPressShowsExitDialogWithItsOwnAd() {
        Host.idle();
        home.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog's ad answers on the main looper, so its views are read only after this idle.
        Host.idle();
        assertEquals(home.nativeAd.getAdvertiserName(),
                Host.text(dialog.getWindow(), R.id.native_ad_container, R.id.native_ad_title));
        ViewGroup choices = dialog.findViewById(R.id.ad_choices_container);
        // The exit dialog puts an AdChoicesView in its choices container, where the home slot
        // holds an AdOptionsView.
        assertTrue(choices.getChildAt(0) instanceof AdChoicesView);

        dialog.findViewById(R.id.exit).performClick();
        assertFalse(dialog.isShowing());
        // exit closes the dialog but leaves the activity running; the second back press opens a
        // new dialog for yes1.
        assertFalse(home.isFinishing());

        home.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.yes1).performClick();
        assertTrue(home.isFinishing());
    }
}
