package com.brabelor.guide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.TextView;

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

    private static CharSequence title(ViewGroup slot) {
        return ((TextView) slot.getChildAt(0).findViewById(R.id.native_ad_title)).getText();
    }

    @Test
    public void homeFillsNativeAdAndNativeBannerSlots() {
        Host.idle();
        ViewGroup nativeSlot = home.findViewById(R.id.native_ad_container);
        ViewGroup bannerSlot = home.findViewById(R.id.native_banner_ad_container);
        assertEquals(home.nativeAd.getAdvertiserName(), title(nativeSlot));
        assertEquals(home.nativeAd.getAdBodyText(),
                ((TextView) nativeSlot.findViewById(R.id.native_ad_body)).getText());
        assertTrue(((ViewGroup) nativeSlot.findViewById(R.id.ad_choices_container)).getChildAt(0) instanceof AdOptionsView);
        assertEquals(home.nativeBannerAd.getAdvertiserName(), title(bannerSlot));
        assertNotEquals(title(nativeSlot), title(bannerSlot));
    }

    @Test
    public void startShowsInterstitialThenOpensButtonScreen() {
        Host.press(home, "Start");
        assertTrue(home.loadingDialog.isShowing());
        Host.idle();
        assertFalse(home.loadingDialog.isShowing());
        assertEquals(ButtonActivity.class.getName(), Host.nextScreen(home));
    }

    @Test
    public void startOfflineToastsTheErrorAndStillMovesOn() {
        Host.goOffline();
        Host.press(home, "Start");
        Host.idle();
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Interstitial ad failed to load: "));
        assertFalse(home.loadingDialog.isShowing());
        assertEquals(ButtonActivity.class.getName(), Host.nextScreen(home));
    }

    @Test
    public void backPressShowsExitDialogWithItsOwnAd() {
        Host.idle();
        home.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        Host.idle();
        ViewGroup dialogSlot = dialog.findViewById(R.id.native_ad_container);
        assertEquals(home.nativeAd.getAdvertiserName(), title(dialogSlot));

        dialog.findViewById(R.id.exit).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(home.isFinishing());

        home.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.yes1).performClick();
        assertTrue(home.isFinishing());
    }
}
