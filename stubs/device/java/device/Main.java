// Stand-in for the phone: the entry point of stubs/run. Starts the app under Robolectric as
// Android would and reads the user's actions, one a line, from standard input.
// Settings (system properties): device.storage (folder standing for external storage),
// device.installed (other apps' packages, comma separated, e.g. com.whatsapp),
// device.offline (true starts with no network).
package device;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Main {

    @Test
    public void phone() throws Exception {
        List<String> installed = new ArrayList<>();
        for (String pkg : System.getProperty("device.installed", "").split(",")) {
            if (!pkg.isBlank()) {
                installed.add(pkg.trim());
            }
        }
        Phone phone = new Phone(new File(System.getProperty("device.storage", "target/storage")), installed, System.out);
        phone.network(!Boolean.getBoolean("device.offline"));
        phone.start();
        phone.run(new BufferedReader(new InputStreamReader(System.in)));
    }

    public static void main(String[] args) {
        Result result = new JUnitCore().run(Main.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
