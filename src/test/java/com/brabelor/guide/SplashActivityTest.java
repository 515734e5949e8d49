/*
 * Robolectric tests of SplashActivity, driven by advancing the main looper by splashDelay. Online,
 * the splash opens HomeActivity with FLAG_ACTIVITY_CLEAR_TOP and finishes. Offline, it shows a "No
 * Internet Connectivity" dialog and starts nothing. Retry checks again after another delay, and
 * exit finishes it without starting anything.
 */
package com.brabelor.guide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private final ConnectivityManager connectivity = (ConnectivityManager)
            RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);

    private static SplashActivity splashAfterDelay() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitForSplash();
        return splash;
    }

    private static void waitForSplash() {
        // Advances the looper clock by the splash delay and runs every task that falls due by
        // then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SplashActivity.splashDelay));
    }

    private static void assertOpensHome(SplashActivity splash) {
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        // The flags are masked, so other flags may be set; only CLEAR_TOP is required.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void connectedSplashOpensHomeAndFinishes() {
        assertOpensHome(splashAfterDelay());
    }

    @Test
    public void offlineSplashOffersRetryAndExit() {
        // Saved before going offline so the retry step can put the same network back.
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        Host.goOffline();
        SplashActivity splash = splashAfterDelay();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("No Internet Connectivity", ((TextView) dialog.findViewById(android.R.id.message)).getText());
        // While offline the splash neither starts Home nor finishes, waiting on the dialog.
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());

        // Retry checks again after the delay, and moves on once connected.
        shadowOf(connectivity).setActiveNetworkInfo(online);
        // Retry is the positive button; it schedules the check again, so the full delay must pass
        // before Home starts.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitForSplash();
        assertOpensHome(splash);

        Host.goOffline();
        // A second splash in the same test sees the network cleared again and shows a new dialog.
        SplashActivity other = splashAfterDelay();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // The negative button, exit, is checked only after the work it posts has run.
        Host.idle();
        assertTrue(other.isFinishing());
        assertNull(shadowOf(other).getNextStartedActivity());
    }
}
