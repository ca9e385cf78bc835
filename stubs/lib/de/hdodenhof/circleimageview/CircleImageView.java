// Stand-in for hdodenhof's CircleImageView: an ImageView whose picture is clipped to a circle.
package de.hdodenhof.circleimageview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Unlike the library, which allows only the CENTER_CROP scale type and can draw a border, this
 * stub takes any scale type and draws no border.
 */
public class CircleImageView extends ImageView {
    private final Path circleClip = new Path();

    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        circleClip.reset();
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        circleClip.addCircle(getPaddingLeft() + width / 2f, getPaddingTop() + height / 2f, Math.min(width, height) / 2f, Path.Direction.CW);
        int saved = canvas.save();
        canvas.clipPath(circleClip);
        super.onDraw(canvas);
        canvas.restoreToCount(saved);
    }
}
