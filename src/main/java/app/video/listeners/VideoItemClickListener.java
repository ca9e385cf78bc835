/*
 * Handles a tap on one video in the fragment's grid: it saves the adapter's whole list to shared
 * preferences, then opens VideoPlayer at that video with the fragment's paging state and list
 * address, so the player can keep paging the same list.
 */
package app.video.listeners;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.dortenix.likevideostatusdownloader.Video.VideoPlayer;

public class VideoItemClickListener implements View.OnClickListener {
    public final VideoListFragment fragment;
    /**
     * Adapter position captured when the row is bound; sent as "pos", it indexes the stored list.
     */
    public final int position;

    public VideoItemClickListener(VideoListFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    /**
     * Stores the whole list under "MyObject" first (commit() writes synchronously), then opens
     * VideoPlayer at the tapped video with the paging state and the list address.
     */
    @Override
    public void onClick(View v) {
        Context context = fragment.i();
        String m = new i.d.e.j_2().f(fragment.adapter.videos);
        SharedPreferences.Editor editor = context.getSharedPreferences("yourPrefsKey", Context.MODE_PRIVATE).edit();
        editor.putString("MyObject", m);
        editor.commit();

        Intent intent = new Intent(context, VideoPlayer.class);
        intent.putExtra("pos", position);
        intent.putExtra("c_id", fragment.categoryId);
        // The last page requested, so the player's next request continues from the page after it.
        intent.putExtra("currentpage", fragment.currentPage);
        intent.putExtra("totalpage", fragment.totalPages);
        intent.putExtra("url", fragment.videoListUrl);
        context.startActivity(intent);
    }
}
