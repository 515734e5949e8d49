// Stand-in: AppCompat's AlertDialog under the names SplashActivity uses (see README). l is the dialog,
// l.a_2 its builder, whose field a holds what a() builds the dialog from.
package b.b.a;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

public class l extends AlertDialog {
    l(Context context) {
        super(context);
    }

    /** Title f, message h, positive button text i and listener k, negative text l and listener n. */
    public static class Params {
        public CharSequence f;
        public CharSequence h;
        public CharSequence i;
        public DialogInterface.OnClickListener k;
        public CharSequence l;
        public DialogInterface.OnClickListener n;
    }

    public static class a_2 {
        public final Params a = new Params();
        private final Context context;

        public a_2(Context context) {
            this.context = context;
        }

        public l a() {
            l dialog = new l(context);
            dialog.setTitle(a.f);
            dialog.setMessage(a.h);
            dialog.setButton(BUTTON_POSITIVE, a.i, a.k);
            dialog.setButton(BUTTON_NEGATIVE, a.l, a.n);
            return dialog;
        }
    }
}
