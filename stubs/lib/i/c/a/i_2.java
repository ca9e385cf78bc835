// Stand-in for Glide's RequestManager (obfuscated as i.c.a.i_2): j(model) = load(String);
// c is the Glide, d the context.
package i.c.a;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class i_2 {

    public final b c;
    public final Context d;

    public i_2(b glide, Context context) {
        this.c = glide;
        this.d = context;
    }

    // load(String): a file path, a file: URI or an http(s) URL
    public h_2<Drawable> j(String model) {
        h_2<Drawable> request = new h_2<>(c, this, Drawable.class, d);
        request.H = model;
        request.K = true;
        return request;
    }
}
