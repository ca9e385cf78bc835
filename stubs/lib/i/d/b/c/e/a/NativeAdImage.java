// Stand-in for Google Mobile Ads' native ad image (the type of i.d.b.c.e.a.a5.c): b_3 is its
// drawable.
package i.d.b.c.e.a;

import android.graphics.drawable.Drawable;

public class NativeAdImage {
    public final Drawable b_3;

    public NativeAdImage(Drawable drawable) {
        this.b_3 = drawable;
    }
}
