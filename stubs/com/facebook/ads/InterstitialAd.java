// Stand-in for the Audience Network SDK (see README): a full-screen ad. The stand-in ad is closed
// as soon as it is displayed.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad {
    private final Context context;
    private InterstitialAdListener listener;

    /**
     * The placement id is ignored here; the SDK sends it with each request.
     */
    public InterstitialAd(Context context, String placementId) {
        this.context = context;
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        AudienceNetworkAds.load(context, this, listener);
    }

    public void show() {
        AudienceNetworkAds.post(() -> {
            listener.onInterstitialDisplayed(this);
            listener.onInterstitialDismissed(this);
        });
    }
}
