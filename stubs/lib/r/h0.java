// Stand-in for Retrofit (obfuscated as r.h0) and its Builder (r.h0.b). a(service) returns a
// java.lang.reflect.Proxy implementing the API interface from its r.n0 annotations: each call
// returns an r.d that sends the request through the builder's OkHttp client (else a new one), resolved against the
// base URL, and converts 2xx bodies with the r.m0.a.a converter.
// inFlight() counts calls started with U whose answer is not yet posted to the main looper.
package r;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.HttpUrl;

public final class h0 {

    static final AtomicInteger IN_FLIGHT = new AtomicInteger();

    final HttpUrl baseUrl;
    final okhttp3.OkHttpClient client;
    final r.m0.a.a converter;
    private final Map<Method, ApiMethod> methods = new ConcurrentHashMap<>();

    private h0(HttpUrl baseUrl, okhttp3.OkHttpClient client, r.m0.a.a converter) {
        this.baseUrl = baseUrl;
        this.client = client;
        this.converter = converter;
    }

    public static int inFlight() {
        return IN_FLIGHT.get();
    }

    // create()
    public <T> T a(final Class<T> service) {
        if (!service.isInterface()) {
            throw new IllegalArgumentException("API declarations must be interfaces.");
        }
        Object proxy = Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[]{service},
                (self, method, args) -> {
                    if (method.getDeclaringClass() == Object.class) {
                        switch (method.getName()) {
                            case "equals":
                                return self == args[0];
                            case "hashCode":
                                return System.identityHashCode(self);
                            default:
                                return "API " + service.getName() + " at " + baseUrl;
                        }
                    }
                    ApiMethod apiMethod = methods.computeIfAbsent(method, ApiMethod::new);
                    return new ApiCall<>(apiMethod, args == null ? new Object[0] : args, h0.this);
                });
        return service.cast(proxy);
    }

    public static final class b {

        private HttpUrl baseUrl;
        private r.m0.a.a converter;
        private okhttp3.OkHttpClient client;

        public b() {
        }

        // baseUrl(): must end with '/'
        public b b(String baseUrl) {
            HttpUrl url = HttpUrl.get(baseUrl);
            if (!url.pathSegments().get(url.pathSegments().size() - 1).isEmpty()) {
                throw new IllegalArgumentException("baseUrl must end in /: " + baseUrl);
            }
            this.baseUrl = url;
            return this;
        }

        // addConverterFactory()
        public b a(r.m0.a.a factory) {
            this.converter = factory;
            return this;
        }

        // client()
        public b f(okhttp3.OkHttpClient client) {
            this.client = client;
            return this;
        }

        // build()
        public h0 d() {
            if (baseUrl == null) {
                throw new IllegalStateException("Base URL required.");
            }
            return new h0(baseUrl,
                    client != null ? client : new okhttp3.OkHttpClient(),
                    converter != null ? converter : r.m0.a.a.c());
        }
    }
}
