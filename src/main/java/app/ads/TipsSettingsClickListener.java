/*
 * Dialog button handler that opens the system wireless settings screen without finishing
 * TipsActivity, so the user comes back to it after changing settings.
 */
package app.ads;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

import com.brabelor.guide.TipsActivity;

public class TipsSettingsClickListener implements DialogInterface.OnClickListener {

    public final TipsActivity activity;

    public TipsSettingsClickListener(TipsActivity tipsActivity) {
        this.activity = tipsActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));
    }
}
