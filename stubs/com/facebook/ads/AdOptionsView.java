// Stand-in for the Audience Network SDK (see README): a native ad's options mark, an orange block.
package com.facebook.ads;

import android.content.Context;

public class AdOptionsView extends PlaceholderView {
    /**
     * The ad and layout are ignored; the SDK's view uses them to show the ad's options.
     */
    public AdOptionsView(Context context, NativeAdBase ad, NativeAdLayout adLayout) {
        super(context, null, 0xFFEF6C00);
    }
}
