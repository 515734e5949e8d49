// Stand-in for the Audience Network SDK (see README): a native ad's icon, shown as a blue block.
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;

public class AdIconView extends PlaceholderView {
    public AdIconView(Context context, AttributeSet attrs) {
        super(context, attrs, 0xFF1565C0);
    }
}
