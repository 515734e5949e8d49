/*
 * The steps must stay in order. It opens the activity that the package's launch intent resolves
 * to. It advances the main looper's clock by SplashActivity.splashDelay so the splash's delayed
 * work can start the next screen. It then opens that screen and idles so its posted ad loads fill
 * the views before the text tree is printed.
 */
package com.brabelor.guide;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start under its host, Robolectric: launches the launcher activity, lets the splash delay
 * pass, starts the screen it asks for and prints that screen and its texts. The test run skips this
 * class (its name does not end in Test); the README's start command runs it.
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {
    @Test
    public void start() throws Exception {
        // Resolved from the manifest, so this follows whichever activity the package declares as
        // its launcher.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity splash = open(launch);
        // idleFor moves the looper's clock forward; a plain idle would leave work scheduled after
        // the delay unrun.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SplashActivity.splashDelay));
        // If the splash started nothing, as when offline it shows a dialog instead, this intent is
        // null and open throws.
        Activity screen = open(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Screen: " + screen.getClass().getSimpleName());
        print(screen.getWindow().getDecorView());
    }

    private static Activity open(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static void print(View view) {
        // A TextView is printed, not descended into, and only when its text is non-empty. This
        // also prints buttons and the stub banner, since both are TextViews. Views that are
        // neither kind are skipped.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
