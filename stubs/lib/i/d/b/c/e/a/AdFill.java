// Shared by the ad SDK stand-ins (Google Mobile Ads under i.d.b.c.*, com.google.android.gms.ads.*,
// and Facebook Audience Network, com.facebook.ads.*): the `ads.fill` setting and the posting of
// ad results on the main looper (never inline).
// `ads.fill` absent or empty: no ad fills. Set: every ad fills with a plain ad whose texts come
// from the value, `headline|body|call to action`; a missing part falls back to a plain default.
// `ads.fill.networks` (comma separated: facebook, google; absent or empty = both) names the SDKs
// that fill when `ads.fill` is set; the others report no fill.
package i.d.b.c.e.a;

import android.os.Handler;
import android.os.Looper;

public final class AdFill {
    public static final String DEFAULT_HEADLINE = "Test Ad";
    public static final String DEFAULT_BODY = "A plain test ad.";
    public static final String DEFAULT_CALL_TO_ACTION = "Open";

    private AdFill() {
    }

    public static boolean enabled() {
        String value = System.getProperty("ads.fill");
        return value != null && !value.isEmpty();
    }

    // network: "facebook" or "google".
    public static boolean enabled(String network) {
        String networks = System.getProperty("ads.fill.networks", "").trim();
        return enabled() && (networks.isEmpty() || java.util.Arrays.asList(networks.split("\\s*,\\s*")).contains(network));
    }

    public static String headline() {
        return part(0, DEFAULT_HEADLINE);
    }

    public static String body() {
        return part(1, DEFAULT_BODY);
    }

    public static String callToAction() {
        return part(2, DEFAULT_CALL_TO_ACTION);
    }

    private static String part(int index, String fallback) {
        String value = System.getProperty("ads.fill");
        if (value == null) {
            return fallback;
        }
        String[] parts = value.split("\\|", -1);
        if (index >= parts.length || parts[index].trim().isEmpty()) {
            return fallback;
        }
        return parts[index].trim();
    }

    // Runs the result on the main looper, after the caller has returned.
    public static void post(Runnable result) {
        new Handler(Looper.getMainLooper()).post(result);
    }
}
