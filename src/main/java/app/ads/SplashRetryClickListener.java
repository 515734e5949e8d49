/*
 * Dialog button handler that calls the splash activity's scheduleSplash again, whichever button
 * index is passed.
 */
package app.ads;

import android.content.DialogInterface;

import com.brabelor.guide.SplashActivity;

public class SplashRetryClickListener implements DialogInterface.OnClickListener {
    public final SplashActivity activity;

    public SplashRetryClickListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        activity.scheduleSplash();
    }
}
