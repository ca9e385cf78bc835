/*
 * Builds the rating dialog from R.layout.rate and centres it at full width over a transparent
 * window background. It reads the stored "firsttime" count and wires the two text views to
 * DismissClickListener and RateClickListener. Those listeners work through this dialog's public
 * fields.
 */
package app.media;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.preference.PreferenceManager;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import com.dortenix.likevideostatusdownloader.R;

public class RateDialog extends Dialog {
    public final Context context;
    public SharedPreferences preferences;
    public int firstTimeCount;
    public RatingBar ratingBar;
    public TextView notNowView, okView;
    /**
     * Refers to this same dialog object.
     */
    public RateDialog thisDialog;

    public RateDialog(Context context) {
        super(context);
        this.context = context;
        // Must come before the findViewById calls below, which search this layout and return null
        // without it.
        setContentView(R.layout.rate);
        thisDialog = this;
        getWindow().setGravity(Gravity.CENTER);
        thisDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The transparent window background means only the layout's own drawing shows around the
        // content.
        thisDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
        // Reads 0 when nothing is stored yet. RateClickListener writes 1 after the first rating of
        // 3.5 or more.
        firstTimeCount = preferences.getInt("firsttime", 0);
        ratingBar = (RatingBar) findViewById(R.id.rating_1);
        notNowView = (TextView) findViewById(R.id.tv_not);
        okView = (TextView) findViewById(R.id.tv_ok);
        notNowView.setOnClickListener(new app.media.DismissClickListener(this));
        okView.setOnClickListener(new app.media.RateClickListener(this));
    }
}
