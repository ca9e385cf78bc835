// Stand-in for Google Mobile Ads' internal request converter (obfuscated as i.d.b.c.e.a.ml2).
package i.d.b.c.e.a;

import android.content.Context;

public class ml2 {

    public static AdRequestParcel a(Context context, qo2 request) {
        return new AdRequestParcel(context, request);
    }
}
