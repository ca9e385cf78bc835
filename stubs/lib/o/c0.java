// Stand-in for OkHttp's OkHttpClient (obfuscated as o.c0) and its Builder (o.c0.b).
// Builds a real okhttp3.OkHttpClient with the builder's interceptors, in order. All clients
// derive from one shared base client (one dispatcher and connection pool) whose sockets
// connect to loopback addresses only: any other address fails at once with an IOException,
// so the app's fixed public addresses are never contacted.
package o;

import java.io.IOException;
import java.net.ConnectException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.Socket;
import java.net.SocketAddress;
import java.util.ArrayList;
import java.util.List;

import javax.net.SocketFactory;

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
                    .socketFactory(new LoopbackOnly())
                    .build();
        }
        return shared;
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

    // Socket factory whose sockets refuse to connect anywhere but a loopback address.
    static final class LoopbackOnly extends SocketFactory {

        @Override
        public Socket createSocket() {
            return new Socket() {
                @Override
                public void connect(SocketAddress endpoint, int timeout) throws IOException {
                    check(endpoint);
                    super.connect(endpoint, timeout);
                }
            };
        }

        @Override
        public Socket createSocket(String host, int port) throws IOException {
            return connected(new InetSocketAddress(host, port));
        }

        @Override
        public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException {
            return connected(new InetSocketAddress(host, port));
        }

        @Override
        public Socket createSocket(InetAddress host, int port) throws IOException {
            return connected(new InetSocketAddress(host, port));
        }

        @Override
        public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
            return connected(new InetSocketAddress(address, port));
        }

        private Socket connected(InetSocketAddress endpoint) throws IOException {
            Socket socket = createSocket();
            socket.connect(endpoint, 0);
            return socket;
        }

        static void check(SocketAddress endpoint) throws IOException {
            InetAddress address = endpoint instanceof InetSocketAddress ? ((InetSocketAddress) endpoint).getAddress() : null;
            if (address == null || !address.isLoopbackAddress()) {
                throw new ConnectException("Refused: only loopback addresses may be contacted here, not " + endpoint);
            }
        }
    }
}
