/*
 * Click handler for a row's icon. It does the same as the install button handler: it opens the
 * entry's Play Store page through the adapter.
 */
package app.more.adapter;

import android.view.View;

import com.dortenix.likevideostatusdownloader.More.Data.AppList;

public class PlayStoreIconClickListener implements View.OnClickListener {
    public final MoreAppAdapter adapter;
    public final AppList.DATum app;

    public PlayStoreIconClickListener(MoreAppAdapter adapter, AppList.DATum app) {
        this.adapter = adapter;
        this.app = app;
    }

    @Override
    public void onClick(View view) {
        adapter.openPlayStore(adapter.context, app.getPackageName());
    }
}
