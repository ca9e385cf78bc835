/*
 * Lists AppList.DATum entries, one more_item row each with name, icon and an install button. e
 * inflates a row and wraps it in an AppViewHolder, d binds the entry at a position, and a returns
 * the size of the held list. Tapping the button or the icon opens that entry's Play Store page
 * through openPlayStore. The list passed to the constructor is kept by reference, so changes to it
 * affect the count and binding.
 */
package app.more.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dortenix.likevideostatusdownloader.More.Data.AppList;
import com.dortenix.likevideostatusdownloader.R;

import java.util.List;

public class MoreAppAdapter extends RecyclerView.e<MoreAppAdapter.AppViewHolder> {

    public List<AppList.DATum> apps;
    public Context context;




    /**
     * Keeps the four views found by id in one row, so binding does not search for them again.
     */
    public class AppViewHolder extends RecyclerView.a0 {
        public ImageView iconView;

        public TextView nameView;
        public Button installButton;
        public RelativeLayout container;

        public AppViewHolder(View view) {
            super(view);

            iconView = (ImageView) view.findViewById(R.id.rv_imageView);
            installButton = (Button) view.findViewById(R.id.btn_ins);
            nameView = (TextView) view.findViewById(R.id.rv_textView);
            container = (RelativeLayout) view.findViewById(R.id.relativeLayout);
        }
    }

    public MoreAppAdapter(Context context, List<AppList.DATum> imageRvItems) {

        this.context = context;
        this.apps = imageRvItems;
        // The list must not be null, since its size is read here.
        Log.e("Moreapp", "11111 :::: " + apps.size());
    }


    @Override
    public MoreAppAdapter.AppViewHolder e(ViewGroup viewGroup, int viewType) {
        Context context = viewGroup.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated with attachToRoot false, so the returned view has no parent yet.
        View itemView = inflater.inflate(R.layout.more_item, viewGroup, false);
        MoreAppAdapter.AppViewHolder viewHolder = new MoreAppAdapter.AppViewHolder(itemView);
        return viewHolder;



    }

    @Override
    public int a() {
        return apps.size();
    }

    @Override
    public void d(AppViewHolder holder, int position) {
        // The entry is read by adapter position, which must lie between 0 and apps.size() - 1.
        AppList.DATum app = apps.get(position);
        holder.nameView.setSelected(true);
        holder.nameView.setText(app.getName());


        i.c.a.b.e(context).j(app.getIcon()).j(R.drawable.ic_launcher_background).w(holder.iconView);


        // Each bind creates new listeners holding the current entry, so a reused holder opens the
        // entry it now shows.
        holder.installButton.setOnClickListener(new PlayStoreClickListener(this, app));
        holder.iconView.setOnClickListener(new PlayStoreIconClickListener(this, app));


    }


    public void openPlayStore(Context context, String packageName) {
        // packageName is appended as the id query parameter of the details page; for package x.y
        // the URL ends in id=x.y.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(
                    String.format("https://play.google.com/store/apps/details?id=" + packageName)));
        // The activity is started from the context passed in, which both click listeners take from
        // adapter.context.
        context.startActivity(intent);

    }

}
