// Stand-in for the Audience Network SDK and its ad service (see README). The service serves an ad to
// any placement while the device has a connected active network, and answers every request on the
// main looper, never inside the call that made it.
package com.facebook.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

public final class AudienceNetworkAds {
    private AudienceNetworkAds() {
    }

    /** The stand-in service needs no set-up. */
    public static void initialize(Context context) {
    }

    /** Null when an ad can be served, else the error that says why not. */
    static AdError request(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = cm.getActiveNetworkInfo();
        // Any connected network gets an ad here, whereas the real service can still answer with no
        // fill.
        if (network == null || !network.isConnected()) {
            return new AdError("No network connection: the ad service can't be reached");
        }
        return null;
    }

    static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    /** Asks the service for an ad and reports the answer to the listener, posted. */
    static void load(Context context, Ad ad, AdListener listener) {
        post(() -> {
            AdError error = request(context);
            if (error != null) {
                listener.onError(ad, error);
            } else {
                listener.onAdLoaded(ad);
            }
        });
    }
}
