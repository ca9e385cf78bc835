// Shared by the interstitial stand-ins (i.d.b.c.a.l_2 for Google, com.facebook.ads.InterstitialAd):
// a shown interstitial is a plain full-screen android.app.Dialog with the ad's texts and a
// "Close" button. Closing it (the button or back) runs the given dismissal once.
package i.d.b.c.e.a;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class InterstitialDialog {

    private InterstitialDialog() {
    }

    public static Dialog show(Context context, final Runnable onDismissed) {
        final Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER);
        content.setBackgroundColor(Color.DKGRAY);
        TextView headline = new TextView(context);
        headline.setText(AdFill.headline());
        headline.setTextColor(Color.WHITE);
        headline.setTextSize(24);
        content.addView(headline);
        TextView body = new TextView(context);
        body.setText(AdFill.body());
        body.setTextColor(Color.WHITE);
        content.addView(body);
        Button close = new Button(context);
        close.setText("Close");
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        content.addView(close);
        dialog.setContentView(content);
        dialog.setCancelable(true);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            private boolean reported;

            @Override
            public void onDismiss(DialogInterface d) {
                if (!reported) {
                    reported = true;
                    onDismissed.run();
                }
            }
        });
        dialog.show();
        return dialog;
    }
}
