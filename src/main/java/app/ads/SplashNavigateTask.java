/*
 * Runnable that moves from the splash screen to HomeActivity when activity.checkConnection()
 * returns true, and otherwise asks the activity to show its network error.
 */
package app.ads;

import android.content.Intent;

import com.brabelor.guide.HomeActivity;
import com.brabelor.guide.SplashActivity;

public class SplashNavigateTask implements Runnable {
public final SplashActivity activity;

        public SplashNavigateTask(SplashActivity activity) {
        this.activity = activity;
        }

@Override
public void run() {
        if (activity.checkConnection()) {
        final Intent homeIntent = new Intent(activity, HomeActivity.class);
        homeIntent.addCategory(Intent.CATEGORY_HOME);
        // CLEAR_TOP removes activities above an existing HomeActivity in the task, and finishing
        // the splash afterwards keeps Back from returning to it.
        homeIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(homeIntent);
        activity.finish();
        } else {
        activity.showNetworkError();
        }
        }
        }
