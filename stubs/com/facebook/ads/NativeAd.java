// Stand-in for the Audience Network SDK (see README): a native ad with media and body text.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

import java.util.List;

public class NativeAd extends NativeAdBase {
    public NativeAd(Context context, String placementId) {
        super(context, placementId);
    }

    public String getAdBodyText() {
        return "Everything about " + placementId;
    }

    /**
     * adView, mediaView and iconView are ignored; the SDK uses them to render and track the ad.
     */
    public void registerViewForInteraction(View adView, MediaView mediaView, AdIconView iconView, List<View> clickableViews) {
        register(clickableViews);
    }
}
