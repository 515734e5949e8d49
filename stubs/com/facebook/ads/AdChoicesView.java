// Stand-in for the Audience Network SDK (see README): a native ad's choices mark, an orange block.
package com.facebook.ads;

import android.content.Context;

public class AdChoicesView extends PlaceholderView {
    /**
     * The ad and the expandable flag are ignored; the SDK's view renders the ad's AdChoices icon.
     */
    public AdChoicesView(Context context, NativeAdBase ad, boolean expandable) {
        super(context, null, 0xFFEF6C00);
    }
}
