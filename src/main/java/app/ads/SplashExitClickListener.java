package app.ads;

import android.content.DialogInterface;

import com.brabelor.guide.SplashActivity;

/** Quit the Splash screen. */
public class SplashExitClickListener implements DialogInterface.OnClickListener {
public final SplashActivity activity;

        public SplashExitClickListener(SplashActivity activity) {
        this.activity = activity;
        }

/** Exit the activity when the dialog button is clicked. **/
@Override
public void onClick(DialogInterface dialogInterface, int i) {
        // The button index i is ignored, so any dialog button wired to this listener finishes the
        // splash.
        activity.finish();
        }
        }
