/*
 * Acts on the popup menu item chosen for one row of a FileAdapter: open, delete or share the file
 * at the stored position. Open repeats the image and video paths of OpenImageClickListener and
 * OpenVideoClickListener. Delete asks for confirmation and then refreshes from MediaScanner. Share
 * sends the file through a chooser. Returning true marks the item as handled, and false leaves
 * unknown ids unhandled.
 */
package app.media.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.util.Log;
import android.view.MenuItem;
import android.widget.PopupMenu;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import app.media.AdConfig;
import app.media.MediaScanner;

import com.dortenix.likevideostatusdownloader.Download.FullImageViewDow;
import com.dortenix.likevideostatusdownloader.Download.VideoPlayer_DownloadActivity;
import com.dortenix.likevideostatusdownloader.R;
import com.dortenix.likevideostatusdownloader.Ui.Splash_Activity;

public class FileMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
    public final FileAdapter adapter;
    public final int position;
    public FileMenuItemClickListener(FileAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case R.id.open:
                if (adapter.mediaType == 'i') {
                    Intent intent = new Intent(this.adapter.context, FullImageViewDow.class);
                    intent.putExtra("pos", position);
                    // The image is passed as its path string under img, with the position under
                    // pos.
                    intent.putExtra("img", adapter.files.get(position).toString());
                    Log.e("position", "adapter" + position);
                    adapter.context.startActivity(intent);
                } else {
                    // The position goes both into the static Splash_Activity.counter and into the
                    // intent extra video_position.
                    Splash_Activity.counter = position;
                    i.d.e.j_2 gson = new i.d.e.j_2();
                    String myObjectAsJSON = gson.f(adapter.files);
                    Intent playerIntent = new Intent(adapter.context, VideoPlayer_DownloadActivity.class);
                    playerIntent.putExtra("video_position", position);
                    playerIntent.putExtra("boolean_var",1);
                    playerIntent.putExtra("activity_var", 3);
                    adapter.context.startActivity(playerIntent);

                    // The string from gson.f is written to the prefs file yourPrefsKey under
                    // MyObject after startActivity is called. commit writes synchronously before
                    // the method returns.
                    SharedPreferences prefs = adapter.context.getSharedPreferences(
                            "yourPrefsKey", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = prefs.edit();
                    editor.putString("MyObject", myObjectAsJSON);
                    editor.commit();
                }
                break;
            case R.id.delete:
                AlertDialog.Builder builder = new AlertDialog.Builder(adapter.context);
                builder.setMessage("Do you want to delete this file??");
                builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // Deletion indexes MediaScanner's static lists, not adapter.files, so
                        // position must point at the same entry in both.
                        if(adapter.mediaType=='i')
                        {
                            // If the delete fails, the handler returns with no rescan and no
                            // toast.
                            if (!MediaScanner.imageFiles.get(position).delete()) return;
                            MediaScanner.scanMedia();
                            // After the rescan, adapter.files is pointed at the scanner's list,
                            // and the shared imageAdapter has a_5.b() called and is reattached to
                            // its RecyclerView.
                            adapter.files=MediaScanner.imageFiles;
                            AdConfig.imageAdapter.a_5.b();
                            AdConfig.imageRecyclerView.setAdapter(AdConfig.imageAdapter);
                        }
                        else {
                            if (!MediaScanner.videoFiles.get(position).delete()) return;
                            MediaScanner.scanMedia();

                            adapter.files=MediaScanner.videoFiles;
                            AdConfig.videoAdapter.a_5.b();
                            AdConfig.videoRecyclerView.setAdapter(AdConfig.videoAdapter);
                        }
                        Toast.makeText(adapter.context, "Deleted Successfully", Toast.LENGTH_SHORT).show();
                    }
                }).setNegativeButton("No", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.create().show();
                break;
            case R.id.share:

                // The URI comes from FileProvider.b with the package name plus .provider as the
                // authority; for a package x.y, the authority is x.y.provider.
                Uri imageUri = FileProvider.b(adapter.context,
                        adapter.context.getApplicationContext().getPackageName() + ".provider",
                        adapter.files.get(position));
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType(adapter.mediaType == 'i' ? "image/*" : "video/*");
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, adapter.context.getString(R.string.app_name));
                // EXTRA_TEXT carries a promotional message ending with the app's package name.
                shareIntent.putExtra(Intent.EXTRA_TEXT, "\n" + "Try this awesome application for Video Status Download Click the link to Download now :-\n\n" + "\"https://play.google.com/store/apps/details?id=" + adapter.context.getPackageName());
                shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
                adapter.context.startActivity(Intent.createChooser(shareIntent, "Share using"));

                break;
            default:
                return false;
        }
        return true;
    }
}
