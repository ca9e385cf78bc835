// Stand-in for AppCompat's AlertDialog under its real name: the same dialog as h.b.k.g_2, with
// the real Builder setters writing the same params.
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;

/**
 * Builder setters store message, cancelable flag and buttons in the inherited params a; newDialog
 * returns an AlertDialog, the type create() casts the parent's result to.
 */
public class AlertDialog extends h.b.k.g_2 {

    public AlertDialog(Context context) {
        super(context);
    }

    public static class Builder extends h.b.k.g_2.a {

        public Builder(Context context) {
            super(context);
        }

        @Override
        public Builder setTitle(CharSequence title) {
            super.setTitle(title);
            return this;
        }

        public Builder setMessage(CharSequence message) {
            a.h = message;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            a.m = cancelable;
            return this;
        }

        public Builder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
            a.i = text;
            a.j = listener;
            return this;
        }

        public Builder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
            a.k = text;
            a.l = listener;
            return this;
        }

        @Override
        protected h.b.k.g_2 newDialog(Context context) {
            return new AlertDialog(context);
        }

        @Override
        public AlertDialog create() {
            return (AlertDialog) super.create();
        }

        public AlertDialog show() {
            AlertDialog dialog = create();
            dialog.show();
            return dialog;
        }
    }
}
