package com.brabelor.guide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.TextView;

import app.ads.ButtonNativeAdListener;

import com.facebook.ads.NativeAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ButtonActivityTest {
    private final ButtonActivity screen = Robolectric.buildActivity(ButtonActivity.class).setup().get();

    @Test
    public void fillsBothSlotsAndGoOpensMainThroughInterstitial() {
        Host.idle();
        ViewGroup bannerSlot = screen.findViewById(R.id.native_banner_ad_container);
        assertEquals(screen.nativeBannerAd.getAdSocialContext(),
                ((TextView) bannerSlot.findViewById(R.id.native_ad_social_context)).getText());
        ViewGroup nativeSlot = screen.findViewById(R.id.native_ad_container);
        assertEquals(screen.nativeAd.getAdSocialContext(),
                ((TextView) nativeSlot.findViewById(R.id.native_ad_social_context)).getText());

        Host.press(screen, "Go");
        assertTrue(screen.loadingDialog.isShowing());
        Host.idle();
        assertEquals(MainActivity.class.getName(), Host.nextScreen(screen));
    }

    @Test
    public void loadOfAnAdNoLongerHeldIsDropped() {
        Host.idle();
        new ButtonNativeAdListener(screen).onAdLoaded(new NativeAd(screen, "replaced"));
        assertEquals(1, ((ViewGroup) screen.findViewById(R.id.native_ad_container)).getChildCount());
    }
}
