/*
 * Dialog button handler that finishes the TipsActivity it was given, which ends that screen when
 * the button is pressed.
 */
package app.ads;

import android.content.DialogInterface;

import com.brabelor.guide.TipsActivity;

public class TipsExitClickListener implements DialogInterface.OnClickListener {

    public final TipsActivity activity;

    public TipsExitClickListener(TipsActivity tipsActivity) {
        this.activity = tipsActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}
