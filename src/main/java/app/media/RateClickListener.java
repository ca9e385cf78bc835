/*
 * Handles the rating dialog's OK view. A rating of 3.5 stars or more records the first good rating
 * in preferences and opens the app's store page. A lower rating just closes the dialog with a
 * thank-you toast.
 */
package app.media;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

public class RateClickListener implements View.OnClickListener {

    public final RateDialog dialog;

    public RateClickListener(RateDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {

        // Example: 4.0 stars takes this branch, while 3.0 falls through to the plain dismiss at
        // the end.
        if (dialog.ratingBar.getRating() >= 3.5D) {
            // Only the first good rating writes "firsttime": the stored 0 becomes 1, so later
            // dialogs read 1 and skip this. The dialog's own firstTimeCount field is left
            // unchanged.
            if (dialog.firstTimeCount < 1) {
                SharedPreferences.Editor editor = dialog.preferences.edit();
                editor.putInt("firsttime", dialog.firstTimeCount + 1);
                editor.commit();
            }
            Toast.makeText(dialog.context, "Thanks For Good Rating", Toast.LENGTH_SHORT).show();
            try {
                // Tries the market: scheme first. If no installed app handles it, startActivity
                // throws and the catch opens the https store page instead.
                dialog.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + dialog.context.getPackageName())));
                dialog.dismiss();
                // Returning here keeps the code below from dismissing a second time and showing a
                // second toast.
                return;
            } catch (ActivityNotFoundException exception) {
                exception.printStackTrace();
                dialog.dismiss();
                dialog.context.startActivity(new Intent("android.intent.action.VIEW",
                        Uri.parse("https://play.google.com/store/apps/details?id="
                                + dialog.context.getPackageName())));
                return;
            }
        }
        dialog.dismiss();
        Toast.makeText(dialog.context, "Thanks For Rating", Toast.LENGTH_SHORT).show();
    }
}
