/*
 * Opens FullImageViewDow for one row of a FileAdapter, passing the row position as pos and the
 * file's path string as img.
 */
package app.media.ui;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.dortenix.likevideostatusdownloader.Download.FullImageViewDow;

public class OpenImageClickListener implements View.OnClickListener{
    public final FileAdapter adapter;
    public final int position;

    public OpenImageClickListener(FileAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(this.adapter.context, FullImageViewDow.class);
        intent.putExtra("pos", position);
        // position was fixed when the row was bound, but adapter.files is read at click time, so
        // the two must still line up.
        intent.putExtra("img", adapter.files.get(position).toString());
        Log.e("position","adapter"+position);
        adapter.context.startActivity(intent);


    }
}
