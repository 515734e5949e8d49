// Stand-in for the Audience Network SDK (see README): what native ads share. An ad's texts are made
// from its placement id, and the views registered for interaction report clicks to its listener.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public abstract class NativeAdBase implements Ad {
    private final Context context;
    protected final String placementId;
    private NativeAdListener listener;
    private final List<View> clickableViews = new ArrayList<>();

    NativeAdBase(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }

    public void setAdListener(NativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        AudienceNetworkAds.load(context, this, listener);
    }

    public String getAdvertiserName() {
        return "Advertiser of " + placementId;
    }

    public String getAdSocialContext() {
        return "Liked by readers of " + placementId;
    }

    public String getAdCallToAction() {
        return "Open " + placementId;
    }

    public boolean hasCallToAction() {
        return !getAdCallToAction().isEmpty();
    }

    public String getSponsoredTranslation() {
        // Always English here; the SDK returns the label translated for the device's language.
        return "Sponsored";
    }

    void register(List<View> views) {
        for (View view : views) {
            view.setOnClickListener(clicked -> listener.onAdClicked(this));
        }
        clickableViews.addAll(views);
    }

    public void unregisterView() {
        for (View view : clickableViews) {
            view.setOnClickListener(null);
        }
        clickableViews.clear();
    }
}
