/*
 * Opens the per-row popup menu from creation_menu, anchored on the tapped view, and routes the
 * chosen item to a FileMenuItemClickListener for the same adapter and position.
 */
package app.media.ui;

import android.view.View;
import android.widget.PopupMenu;

import com.dortenix.likevideostatusdownloader.R;
import com.dortenix.likevideostatusdownloader.Ui.Splash_Activity;

public class MoreMenuClickListener implements View.OnClickListener{
    public final FileAdapter adapter;
    public final int position;
    public MoreMenuClickListener(FileAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The static counter is set as soon as the menu opens, before any item is chosen or even
        // if none is.
        Splash_Activity.counter=position;
        PopupMenu createPopMenu = new PopupMenu(this.adapter.context, view);
        createPopMenu.setOnMenuItemClickListener(new FileMenuItemClickListener(adapter,position));
        createPopMenu.getMenuInflater().inflate(R.menu.creation_menu, createPopMenu.getMenu());
        createPopMenu.show();
    }
}
