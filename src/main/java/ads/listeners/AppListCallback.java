/*
 * Receives the app list from a Retrofit call and appends its entries to the shared static list
 * Splash_Activity.appList. A failed call is only cancelled.
 */
package ads.listeners;

import com.dortenix.likevideostatusdownloader.More.Data.AppList;
import com.dortenix.likevideostatusdownloader.Ui.Splash_Activity;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AppListCallback implements Callback<AppList> {

    public final Splash_Activity activity;

    public AppListCallback(Splash_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<AppList> call, Response<AppList> response) {
        // Entries are added only for HTTP 200 with a non-null body and a non-empty DATA list. Any
        // other case leaves appList as it was. Each matching response appends again, so a repeated
        // response adds its entries twice.
        if (response.code() == 200) {
            AppList list = response.body();
            if (list != null) {
                List<AppList.DATum> appList = list.getDATA();
                if (!appList.isEmpty()) {
                    Splash_Activity.appList.addAll(appList);

                }
            }
        }
    }

    @Override
    public void onFailure(Call<AppList> call, Throwable t) {

        call.cancel();

    }
}
