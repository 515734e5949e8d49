// Stand-in for the Audience Network SDK (see README): a plain solid shape where an ad's art goes.
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

class PlaceholderView extends View {
    PlaceholderView(Context context, AttributeSet attrs, int color) {
        super(context, attrs);
        setBackgroundColor(color);
        int size = (int) (16 * context.getResources().getDisplayMetrics().density);
        setMinimumWidth(size);
        setMinimumHeight(size);
    }
}
