// Stand-in for AppCompat's Toolbar: a horizontal bar with a navigation button (icon from the
// layout's navigationIcon attribute, if any) that calls the navigation listener, then a title
// (set by h.b.k.s or the title attribute), then any children from the layout. Without a
// navigationIcon the button shows a framework back-style icon once it has a listener.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

public class Toolbar extends LinearLayout {
    private final ImageButton navigationButton;
    private final TextView titleView;

    public Toolbar(Context context) {
        this(context, null);
    }

    public Toolbar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Toolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int size = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics()));
        navigationButton = new ImageButton(context);
        navigationButton.setBackground(null);
        navigationButton.setContentDescription("Navigate up");
        navigationButton.setVisibility(GONE);
        addView(navigationButton, new LayoutParams(size, size));
        titleView = new TextView(context);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        titleView.setSingleLine(true);
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        titleParams.leftMargin = size / 3;
        addView(titleView, titleParams);
        if (attrs != null) {
            for (int index = 0; index < attrs.getAttributeCount(); index++) {
                String name = attrs.getAttributeName(index);
                if ("navigationIcon".equals(name)) {
                    int icon = attrs.getAttributeResourceValue(index, 0);
                    if (icon != 0) {
                        navigationButton.setImageResource(icon);
                        navigationButton.setVisibility(VISIBLE);
                    }
                } else if ("title".equals(name)) {
                    int text = attrs.getAttributeResourceValue(index, 0);
                    titleView.setText(text != 0 ? context.getText(text) : attrs.getAttributeValue(index));
                } else if ("titleTextColor".equals(name)) {
                    int color = attrs.getAttributeResourceValue(index, 0);
                    titleView.setTextColor(color != 0 ? context.getColor(color) : attrs.getAttributeIntValue(index, 0xff000000));
                }
            }
        }
    }

    public void setNavigationOnClickListener(View.OnClickListener listener) {
        if (navigationButton.getDrawable() == null) {
            // no navigationIcon in the layout: a framework back-style icon
            navigationButton.setImageResource(android.R.drawable.ic_menu_revert);
        }
        navigationButton.setVisibility(VISIBLE);
        navigationButton.setOnClickListener(listener);
    }

    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    public CharSequence getTitle() {
        return titleView.getText();
    }
}
