// Stand-in for the Audience Network SDK (see README): a banner, which shows the served ad's text.
package com.facebook.ads;

import android.content.Context;
import android.widget.TextView;

public class AdView extends TextView {
    private final String placementId;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.placementId = placementId;
        setMinHeight((int) (adSize.height * context.getResources().getDisplayMetrics().density));
    }

    /** Shows the banner once served; a banner that fails to load shows nothing. */
    public void loadAd() {
        // A failed load reports nothing, whereas the SDK's AdView passes errors to its ad
        // listener.
        AudienceNetworkAds.post(() -> {
            if (AudienceNetworkAds.request(getContext()) == null) {
                setText("Banner ad for " + placementId);
            }
        });
    }
}
