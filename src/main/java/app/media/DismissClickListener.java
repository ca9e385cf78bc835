/*
 * Click listener that closes the RateDialog it was built with. RateDialog attaches it to its
 * not-now view.
 */
package app.media;

import android.view.View;

public class DismissClickListener implements View.OnClickListener {
    public final RateDialog dialog;

    public DismissClickListener(RateDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
