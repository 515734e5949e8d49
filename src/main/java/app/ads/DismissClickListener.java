/*
 * Click listener that dismisses the dialog passed to its constructor; the HomeActivity argument is
 * not stored.
 */
package app.ads;

import android.app.Dialog;
import android.view.View;

import com.brabelor.guide.HomeActivity;

public class DismissClickListener implements View.OnClickListener {
public final Dialog dialog;

        public DismissClickListener(HomeActivity activity, Dialog dialog) {
        this.dialog = dialog;
        }

@Override
public void onClick(View view) {
        dialog.dismiss();
        }
        }
