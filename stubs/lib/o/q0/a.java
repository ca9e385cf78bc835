// Stand-in for OkHttp's HttpLoggingInterceptor (obfuscated as o.q0.a) and its Level (a.a_2):
// hands on to the real okhttp3.logging.HttpLoggingInterceptor, writing to android.util.Log
// under the tag "OkHttp" as OkHttp does on Android.
package o.q0;

import java.io.IOException;

import o.k0;
import o.z;

public class a implements z {

    public enum a_2 { NONE, BASIC, HEADERS, BODY }

    public final okhttp3.logging.HttpLoggingInterceptor real =
            new okhttp3.logging.HttpLoggingInterceptor(o.q0.a::log);

    public a() {
    }

    // setLevel()
    // (inside this class the simple name a means the inherited o.z.a, hence o.q0.a)
    public o.q0.a d(a_2 level) {
        real.setLevel(okhttp3.logging.HttpLoggingInterceptor.Level.valueOf(level.name()));
        return this;
    }

    @Override
    public k0 intercept(z.a chain) throws IOException {
        return new k0(real.intercept(((o.p0.h.f) chain).realChain()));
    }

    private static void log(String message) {
        try {
            android.util.Log.d("OkHttp", message);
        } catch (LinkageError | RuntimeException notOnAndroid) {
            System.err.println("OkHttp: " + message);
        }
    }
}
