// Part of the phone stand-in: the phone's network for the app's OkHttp clients and its own
// java.net.URL connections. While the phone is offline (the device.offline setting, kept by
// Phone.network) both are sent to a proxy on a closed local port, so their connections fail as
// on a phone without network; online they take the JDK's own route.
package device;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.Collections;
import java.util.List;

final class Network {

    private static boolean installed;

    private Network() {
    }

    /** Puts the phone's network under the JDK's proxy selection; once a process. */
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
    }
}
