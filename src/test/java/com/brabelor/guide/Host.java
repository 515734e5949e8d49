/*
 * Shared helpers for the Robolectric tests. They run the work posted to the main looper, where the
 * stub ad service answers. They clear the active network so every ad request fails, and click
 * views by their exact text. They also read texts inside an ad slot and take the next activity a
 * screen started.
 */
package com.brabelor.guide;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import java.util.ArrayList;

import org.robolectric.RuntimeEnvironment;

/** What the host does for the tests: run posted work, cut the network, press a button. */
final class Host {
    private Host() {
    }

    static void idle() {
        // Runs the tasks due now on the main looper, which includes every ad answer and
        // interstitial callback the stubs post.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void goOffline() {
        // A null active network makes the stub's request fail for every ad from then on; tests
        // that need it back restore it themselves.
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    /** Clicks the view in the activity's window whose text is exactly the given one. */
    static void press(Activity activity, CharSequence text) {
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText matches any view whose text contains the given one, ignoring case, so
        // the loop below keeps only an exact match, e.g. Start but not Restart.
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        for (View view : found) {
            if (text.equals(((TextView) view).getText().toString())) {
                view.performClick();
                return;
            }
        }
        throw new AssertionError("no view with text " + text);
    }

    /** The text of the view textId inside the view slotId of a window. */
    static String text(Window window, int slotId, int textId) {
        // Searching inside slotId first tells apart ids used in several slots, such as
        // native_ad_title in both ad containers.
        return ((TextView) window.findViewById(slotId).findViewById(textId)).getText().toString();
    }

    /** The first view in the ad choices container of the second ad in the native ad slot. */
    static View optionsOfSecondNativeAd(Activity activity) {
        ViewGroup slot = activity.findViewById(R.id.native_ad_container);
        // Child 1 is the second ad view added to the slot; with fewer than two children getChildAt
        // returns null and this throws.
        return ((ViewGroup) slot.getChildAt(1).findViewById(R.id.ad_choices_container)).getChildAt(0);
    }

    static String nextScreen(Activity activity) {
        // Robolectric hands out started intents oldest first and removes each one it returns. Each
        // call therefore sees the next start, and it throws if the activity started nothing.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }
}
