/*
 * Supplies rows for a list of image or video files. A mediaType of 'i' selects image rows, and any
 * other char selects video rows. An empty list still yields one row, built from the videempty
 * layout, while a null list yields none. Each filled row gets a thumbnail and the file name. It
 * also gets click listeners that carry this adapter and the row position, so the file can be
 * opened or its menu shown.
 */
package app.media.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dortenix.likevideostatusdownloader.R;

import java.io.File;
import java.util.ArrayList;

/**
 * files, context and mediaType are public and are read directly by the listener classes;
 * FileMenuItemClickListener also reassigns files.
 */
public class FileAdapter extends RecyclerView.e {
    public ArrayList<File> files = new ArrayList<>();
    public Context context;
    public char mediaType;

    public class FileViewHolder extends RecyclerView.a0 {
        public ImageView moreButton;
        public ImageView thumbnail;
        public RelativeLayout itemLayout;
        public TextView nameText;


        public FileViewHolder(RelativeLayout layout) {
            super(layout);
            thumbnail = layout.findViewById(R.id.vvr);
            moreButton = layout.findViewById(R.id.more);
            itemLayout = layout.findViewById(R.id.item);
            nameText = layout.findViewById(R.id.name);
        }
    }

    @Override
    public void d(RecyclerView.a0 holder, int position) {
        FileViewHolder viewHolder = (FileViewHolder) holder;
        // This guards the empty case: the single placeholder row from videempty gets none of these
        // views filled.
        if (files != null && !files.isEmpty()) {
            // Both branches run the same thumbnail chain on the file path; they differ only in
            // which open listener is attached.
            if (mediaType == 'i'){
                ((i.c.a.h_2) i.c.a.b.e(context).j(files.get(position).getPath()).q(i.c.a.m.w.c.l_2.c, new i.c.a.m.w.c.i_2())).w(viewHolder.thumbnail);
                viewHolder.itemLayout.setOnClickListener(new OpenImageClickListener(this,position));
            } else {
                ((i.c.a.h_2) i.c.a.b.e(context).j(files.get(position).getPath()).q(i.c.a.m.w.c.l_2.c, new i.c.a.m.w.c.i_2())).w(viewHolder.thumbnail);
                viewHolder.itemLayout.setOnClickListener(new OpenVideoClickListener(this,position));
            }
            String fileName = files.get(position).getName();

            viewHolder.nameText.setText(fileName);

            viewHolder.moreButton.setOnClickListener(new MoreMenuClickListener(this,position));
        }
    }

    @Override
    public RecyclerView.a0 e(ViewGroup viewGroup, int viewType) {
        RelativeLayout layout;
        // Because a() returns 1 for an empty list, this branch supplies that single placeholder
        // row.
        if (files == null || files.isEmpty()){
            layout = (RelativeLayout) LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.videempty,viewGroup, false);
        }
        else{
            if(mediaType == 'i')
                layout = (RelativeLayout) LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.image_adapter,viewGroup, false);
            else
                layout = (RelativeLayout) LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.video_adapter,viewGroup, false);
        }
        FileViewHolder vh = new FileViewHolder(layout);
        return vh;
    }
    public FileAdapter(ArrayList<File> files, Context context, char mType){
        this.context = context;
        this.files = files;
        this.mediaType = mType;
    }

    @Override
    public int a() {
        // Row counts: null gives 0 rows, an empty list gives 1 placeholder row, and three files
        // give 3 rows.
        if(files==null)
            return 0;
        if(files.isEmpty())
            return 1;

        return this.files.size();
    }
}
