// Stand-in for AppCompat's AlertDialog (obfuscated as h.b.k.g_2) and its Builder (g_2.a, whose
// params are the public androidx.appcompat.app.AlertController.b in field a). The dialog is a
// framework android.app.AlertDialog with title, message, positive and negative buttons.
package h.b.k;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertController;

public class g_2 extends android.app.AlertDialog {

    public g_2(Context context) {
        super(context);
    }

    public static class a {
        public final AlertController.b a;
        private final Context builderContext;

        public a(Context context) {
            this.builderContext = context;
            this.a = new AlertController.b();
        }

        public a setTitle(CharSequence title) {
            a.dialogTitle = title;
            return this;
        }

        /** The dialog to fill; AlertDialog.Builder makes an androidx AlertDialog. */
        protected g_2 newDialog(Context context) {
            return new g_2(context);
        }

        public g_2 create() {
            g_2 dialog = newDialog(builderContext);
            AlertController.b params = a;
            if (params.dialogTitle != null) {
                dialog.setTitle(params.dialogTitle);
            }
            if (params.h != null) {
                dialog.setMessage(params.h);
            }
            if (params.i != null) {
                dialog.setButton(DialogInterface.BUTTON_POSITIVE, params.i, params.j);
            }
            if (params.k != null) {
                dialog.setButton(DialogInterface.BUTTON_NEGATIVE, params.k, params.l);
            }
            dialog.setCancelable(params.m);
            dialog.setCanceledOnTouchOutside(params.m);
            return dialog;
        }
    }
}
