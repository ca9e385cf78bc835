/*
 * Starts VideoPlayer_DownloadActivity for one row of a FileAdapter. The position goes into
 * Splash_Activity.counter and into the extra video_position, and the fixed extras boolean_var 1
 * and activity_var 3 go with it. The whole file list, turned into a string by gson.f, is committed
 * to the prefs file yourPrefsKey under MyObject.
 */
package app.media.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.dortenix.likevideostatusdownloader.Download.VideoPlayer_DownloadActivity;
import com.dortenix.likevideostatusdownloader.Ui.Splash_Activity;

public class OpenVideoClickListener implements View.OnClickListener {
    public final FileAdapter adapter;
    public final int position;
    public OpenVideoClickListener(FileAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
    @Override
    public void onClick(View view) {
        Splash_Activity.counter=position;
        i.d.e.j_2 gson = new i.d.e.j_2();
        String myObjectAsJSON = gson.f(adapter.files);
        Intent intent = new Intent(adapter.context, VideoPlayer_DownloadActivity.class);
        intent.putExtra("video_position", position);
        intent.putExtra("boolean_var",1);
        intent.putExtra("activity_var", 3);
        adapter.context.startActivity(intent);

        // commit writes synchronously, so the value is stored by the time onClick returns.
        SharedPreferences prefs = adapter.context.getSharedPreferences(
                "yourPrefsKey", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("MyObject",myObjectAsJSON);
        editor.commit();
    }
}
