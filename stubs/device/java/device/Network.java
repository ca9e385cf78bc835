// Part of the phone stand-in: the phone's network for the app's own java.net.URL connections and
// its OkHttp clients. While the phone is offline (the device.offline setting, kept by
// Phone.network) an http or https connection fails as on a phone without network (checkOnline),
// and OkHttp is sent to a proxy on a closed local port, so its calls fail too; online both are
// the JDK's own.
package device;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.net.UnknownHostException;
import java.util.Collections;
import java.util.List;

final class Network {

    private static boolean installed;

    private Network() {
    }

    /** Puts the phone's network under new http and https URLs; once a process. */
    static synchronized void install() {
        if (installed) {
            return;
        }
        installed = true;
        final ProxySelector direct = ProxySelector.getDefault();
        final Proxy closed = new Proxy(Proxy.Type.HTTP, new InetSocketAddress(InetAddress.getLoopbackAddress(), 1));
        ProxySelector.setDefault(new ProxySelector() {
            @Override
            public List<Proxy> select(URI uri) {
                return Boolean.getBoolean("device.offline") ? Collections.singletonList(closed) : direct.select(uri);
            }

            @Override
            public void connectFailed(URI uri, SocketAddress address, IOException failure) {
            }
        });
        try {
            // URLs made before the factory keep the JDK's handlers, and a URL made against one of
            // them with the same protocol inherits its handler.
            final URL http = new URL("http://localhost/");
            final URL https = new URL("https://localhost/");
            URL.setURLStreamHandlerFactory(protocol -> {
                final URL base = "http".equals(protocol) ? http : "https".equals(protocol) ? https : null;
                return base == null ? null : new URLStreamHandler() {
                    @Override
                    protected URLConnection openConnection(URL u) throws IOException {
                        checkOnline(u.getHost());
                        return new URL(base, u.toExternalForm()).openConnection();
                    }

                    @Override
                    protected URLConnection openConnection(URL u, Proxy proxy) throws IOException {
                        checkOnline(u.getHost());
                        return new URL(base, u.toExternalForm()).openConnection(proxy);
                    }

                    @Override
                    protected int getDefaultPort() {
                        return base.getDefaultPort();
                    }
                };
            });
        } catch (IOException | Error alreadySet) {
            // another sandbox of this process put it in place
        }
    }

    // Fails as a phone without network does while the phone is offline.
    static void checkOnline(String host) throws UnknownHostException {
        if (Boolean.getBoolean("device.offline")) {
            throw new UnknownHostException("Unable to resolve host \"" + host + "\": No address associated with hostname");
        }
    }
}
