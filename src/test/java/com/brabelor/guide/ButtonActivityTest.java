/*
 * Robolectric tests of ButtonActivity. Once posted ad loads run, both slots show their ads' social
 * context. Pressing Go shows a loading dialog and, after the interstitial is displayed and
 * dismissed, starts MainActivity. A load callback for an ad the screen no longer holds adds
 * nothing, and a reloaded native ad gets its own options view.
 */
package com.brabelor.guide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import app.ads.ButtonNativeAdListener;

import com.facebook.ads.AdOptionsView;
import com.facebook.ads.NativeAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ButtonActivityTest {
    /**
     * JUnit makes a new instance per test method, so each test gets a fresh activity that setup()
     * has created, started and resumed.
     */
    private final ButtonActivity screen = Robolectric.buildActivity(ButtonActivity.class).setup().get();

    @Test
    public void fillsBothSlotsAndGoOpensMainThroughInterstitial() {
        // Ads answer on the main looper, so the slots stay empty until this runs.
        Host.idle();
        assertEquals(screen.nativeAd.getAdSocialContext(),
                Host.text(screen.getWindow(), R.id.native_ad_container, R.id.native_ad_social_context));
        assertEquals(screen.nativeBannerAd.getAdSocialContext(),
                Host.text(screen.getWindow(), R.id.native_banner_ad_container, R.id.native_ad_social_context));

        Host.press(screen, "Go");
        assertTrue(screen.loadingDialog.isShowing());
        Host.idle();
        assertEquals(MainActivity.class.getName(), Host.nextScreen(screen));
    }

    @Test
    public void loadOfAnAdNoLongerHeldIsDropped() {
        Host.idle();
        // The listener gets a NativeAd other than screen.nativeAd, so the slot must keep only the
        // one view from the first load.
        new ButtonNativeAdListener(screen).onAdLoaded(new NativeAd(screen, "replaced"));
        assertEquals(1, ((ViewGroup) screen.findViewById(R.id.native_ad_container)).getChildCount());
    }

    @Test
    public void reloadedNativeAdGetsItsOwnOptionsView() {
        Host.idle();
        // A second load adds a second child to the slot, which optionsOfSecondNativeAd reads at
        // index 1.
        screen.loadNativeAd();
        Host.idle();
        assertTrue(Host.optionsOfSecondNativeAd(screen) instanceof AdOptionsView);
    }
}
