// Stand-in for the Audience Network SDK (see README): a native ad with an icon and no media.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

import java.util.List;

public class NativeBannerAd extends NativeAdBase {
    public NativeBannerAd(Context context, String placementId) {
        super(context, placementId);
    }

    /**
     * adView and iconView are ignored; the SDK uses them to render and track the ad.
     */
    public void registerViewForInteraction(View adView, AdIconView iconView, List<View> clickableViews) {
        register(clickableViews);
    }
}
