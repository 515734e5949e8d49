// Stand-in for the Audience Network SDK (see README): the height of a banner, in dp.
package com.facebook.ads;

public class AdSize {
    /**
     * The only size here; the SDK's AdSize also has taller sizes such as BANNER_HEIGHT_90.
     */
    public static final AdSize BANNER_HEIGHT_50 = new AdSize(50);

    public final int height;

    private AdSize(int height) {
        this.height = height;
    }
}
