// Stand-in for Google Mobile Ads' internal request parcel (made by i.d.b.c.e.a.ml2.a, handed to
// the loader delegate's I6): the context and the request.
package i.d.b.c.e.a;

import android.content.Context;

public class AdRequestParcel {
    public final Context context;
    public final qo2 request;

    public AdRequestParcel(Context context, qo2 request) {
        this.context = context;
        this.request = request;
    }
}
