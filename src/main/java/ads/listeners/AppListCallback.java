package ads.listeners;

import com.dortenix.likevideostatusdownloader.More.Data.AppList;
import com.dortenix.likevideostatusdownloader.Ui.Splash_Activity;

import java.util.List;

import r.g0;

/**
 * Appends apps from an accepted response to the static Splash_Activity.appList. Failures add
 * nothing.
 */
public class AppListCallback implements r.f<AppList> {

    public final Splash_Activity activity;

    public AppListCallback(Splash_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void a(r.d<AppList> call, g0<AppList> response) {
        if (response.a.code() == 200) {
            AppList list = response.b;
            if (list != null) {
                List<AppList.DATum> appList = list.getDATA();
                // getDATA() must not be null here, since isEmpty is called on it directly.
                if (!appList.isEmpty()) {
                    // addAll appends without clearing, so repeated responses add duplicate
                    // entries.
                    Splash_Activity.appList.addAll(appList);

                }
            }
        }
    }

    @Override
    public void b(r.d<AppList> call, Throwable t) {

        // On failure the call is cancelled and appList is left unchanged.
        call.cancel();

    }
}
