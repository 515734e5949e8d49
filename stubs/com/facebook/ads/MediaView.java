// Stand-in for the Audience Network SDK (see README): a native ad's media, shown as a grey block.
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;

public class MediaView extends PlaceholderView {
    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs, 0xFF9E9E9E);
    }
}
