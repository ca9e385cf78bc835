// Part of the phone stand-in: the phone's network for the app's own java.net.URL connections.
// While the phone is offline (the device.offline setting, kept by Phone.network) an http or https
// connection fails as on a phone without network (o.c0.checkOnline); online it is the JDK's own.
package device;

import java.io.IOException;
import java.net.Proxy;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;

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
                        o.c0.checkOnline(u.getHost());
                        return new URL(base, u.toExternalForm()).openConnection();
                    }

                    @Override
                    protected URLConnection openConnection(URL u, Proxy proxy) throws IOException {
                        o.c0.checkOnline(u.getHost());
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
}
