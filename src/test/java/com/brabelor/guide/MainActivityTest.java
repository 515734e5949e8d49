/*
 * Robolectric tests of MainActivity. After posted loads run, the banner slot holds an AdView and
 * both native slots show their ads' texts. Every tip button stores its index in the static
 * MainActivity.selectedIndex and opens TipsActivity. A reloaded native ad gets its own options
 * view.
 */
package com.brabelor.guide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import com.facebook.ads.AdOptionsView;
import com.facebook.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

    @Test
    public void showsBannerAndBothNativeSlots() {
        Host.idle();
        AdView banner = (AdView) ((ViewGroup) main.findViewById(R.id.banner_container)).getChildAt(0);
        // The stub banner's text is "Banner ad for" plus its placement id, so this checks that the
        // placement comes from the FB_Banner string.
        assertTrue(banner.getText().toString().contains(main.getString(R.string.FB_Banner)));
        assertEquals(main.nativeAd.getAdBodyText(),
                Host.text(main.getWindow(), R.id.native_ad_container, R.id.native_ad_body));
        assertEquals(main.nativeBannerAd.getAdvertiserName(),
                Host.text(main.getWindow(), R.id.native_banner_ad_container, R.id.native_ad_title));
    }

    @Test
    public void eachTipButtonStoresItsIndexAndOpensTips() {
        // TipsActivity.title holds the button texts' string ids, so pressing the text at each
        // index must store that same index.
        for (int index = 0; index < TipsActivity.title.length; index++) {
            Host.press(main, main.getString(TipsActivity.title[index]));
            Host.idle();
            assertEquals(index, MainActivity.selectedIndex);
            // nextScreen removes the intent it reads, so each pass sees the start made by its own
            // press.
            assertEquals(TipsActivity.class.getName(), Host.nextScreen(main));
        }
    }

    @Test
    public void reloadedNativeAdGetsItsOwnOptionsView() {
        Host.idle();
        main.loadNativeAd();
        Host.idle();
        assertTrue(Host.optionsOfSecondNativeAd(main) instanceof AdOptionsView);
    }
}
