// Stand-in for OkHttp's OkHttpClient (obfuscated as o.c0) and its Builder (o.c0.b).
// Builds a real okhttp3.OkHttpClient with the builder's interceptors, in order. All clients
// derive from one shared base client (one dispatcher and connection pool), whose calls fail
// while the phone is offline (the device.offline setting), as on a phone without network.
package o;

import java.net.Proxy;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

public class c0 {

    private static okhttp3.OkHttpClient shared;

    public final okhttp3.OkHttpClient real;

    public c0(c0.b builder) {
        okhttp3.OkHttpClient.Builder client = sharedClient().newBuilder();
        for (okhttp3.Interceptor interceptor : builder.interceptors) {
            client.addInterceptor(interceptor);
        }
        this.real = client.build();
    }

    // The base client every c0 and the image loader use.
    public static synchronized okhttp3.OkHttpClient sharedClient() {
        if (shared == null) {
            shared = new okhttp3.OkHttpClient.Builder()
                    .proxy(Proxy.NO_PROXY)
                    .addInterceptor(chain -> {
                        checkOnline(chain.request().url().host());
                        return chain.proceed(chain.request());
                    })
                    .build();
        }
        return shared;
    }

    // Fails as a phone without network does while the phone is offline (also used by device.Network).
    public static void checkOnline(String host) throws UnknownHostException {
        if (Boolean.getBoolean("device.offline")) {
            throw new UnknownHostException("Unable to resolve host \"" + host + "\": No address associated with hostname");
        }
    }

    public static final class b {

        final List<okhttp3.Interceptor> interceptors = new ArrayList<>();

        public b() {
        }

        // addInterceptor(): the logging interceptor hands on to the real one; any other o.z
        // is called with an o.p0.h.f around the real chain.
        public b a(final z interceptor) {
            if (interceptor instanceof o.q0.a) {
                interceptors.add(((o.q0.a) interceptor).real);
            } else {
                interceptors.add(chain -> {
                    k0 response = interceptor.intercept(new o.p0.h.f(chain));
                    return response.real;
                });
            }
            return this;
        }
    }
}
