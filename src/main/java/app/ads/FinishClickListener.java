/*
 * Click listener that finishes the HomeActivity it was built with, whichever view was clicked.
 */
package app.ads;

import android.view.View;

import com.brabelor.guide.HomeActivity;

public class FinishClickListener implements View.OnClickListener {
public final HomeActivity activity;

        public FinishClickListener(HomeActivity activity) {
        this.activity = activity;
        }

@Override
public void onClick(View view) {
        activity.finish();
        }
        }
