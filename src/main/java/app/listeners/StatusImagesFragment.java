/*
 * Lists the image files in the .Statuses folder under external storage as a two-column grid. Each
 * cell shows the file name and a thumbnail, opens Image_Activity on tap and offers a save button.
 * Saving copies the file into Downloads/<MainActivity.appName>, asks the media scanner to index
 * it, and rebinds the grid so saved files lose their save button. The file list is built once per
 * onCreateView. ImageAdapter keeps it in a static field that every bind and getItemCount read.
 */
package app.listeners;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dortenix.likevideostatusdownloader.R;
import com.dortenix.likevideostatusdownloader.Ui.MainActivity;
import com.dortenix.likevideostatusdownloader.WP.Image_Activity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Collections;

import h.b.k.g_2;

public class StatusImagesFragment extends Fragment {

    /**
     * Holds the same list object that onCreateView builds and shuffles, which is also the list the
     * adapter receives.
     */
    public ArrayList<File> imageFiles = new ArrayList<>();
    public RecyclerView recyclerView;
    public TextView noImageText;
    public ImageAdapter adapter;

    @Override
    public void B(Bundle savedInstanceState) {
        this.G = true;
        X(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The wp_image_video layout is shared with StatusVideosFragment; tv_no is its empty-state
        // text.
        View rootView = inflater.inflate(R.layout.wp_image_video, container, false);
        noImageText = rootView.findViewById(R.id.tv_no);
        recyclerView = rootView.findViewById(R.id.pv_recyclerView);
        GridLayoutManager layoutManager = new GridLayoutManager(i(), 2);
        recyclerView.setLayoutManager(layoutManager);

        // listFiles returns null when this folder is missing or unreadable, and the null check
        // below then leaves the list empty.
        File folder = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/WhatsApp/Media/.Statuses");
        ArrayList<File> fileList = new ArrayList<>();

        File[] files = folder.listFiles();
        if (files != null) {
            for (File file : files) {
                // Only these six exact suffixes match, so a name such as photo.Jpg or photo.webp
                // is skipped.
                if (file.getName().endsWith(".jpg") || file.getName().endsWith(".JPG") || file.getName().endsWith(".png") || file.getName().endsWith(".PNG") || file.getName().endsWith(".jpeg") || file.getName().endsWith(".JPEG")) {


                    // contains relies on File.equals, which compares paths, so one path is never
                    // added twice.
                    if (!fileList.contains(file)) {
                        fileList.add(file);
                    }
                }
            }
        }

        this.imageFiles = fileList;
        // Shuffled in place after the assignment, so imageFiles sees the same random order, and
        // the grid order changes on every onCreateView.
        Collections.shuffle(fileList);


        // On empty, only the message shows and no adapter is attached to the grid; the null check
        // in K() covers a fragment that never built one.
        if (fileList.isEmpty()) {
            noImageText.setVisibility(View.VISIBLE);
            noImageText.setText("No Image !");

        } else {
            adapter = new ImageAdapter(imageFiles, i());
            recyclerView.setAdapter(adapter);
        }


        return rootView;
    }


    @Override
    public void K() {
        this.G = true;
        if (adapter != null) adapter.a_5.b();
    }

    /**
     * Static nested adapter; its activity is used for inflation, the thumbnail request, starting
     * Image_Activity, the builder, toasts and the scan broadcast.
     */
    public static class ImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public Activity activity;
        /**
         * Static, so the list passed to the most recent constructor is the one every ImageAdapter
         * instance binds and counts.
         */
        public static ArrayList<File> files;


        public ImageAdapter(ArrayList<File> dataSet, h.l.a.e activity) {
            files = dataSet;
            this.activity = activity;
        }


        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(activity).inflate(R.layout.iwp_pic, parent, false);
            return new ImageViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            if (holder instanceof ImageViewHolder) {
                // One-element arrays let the anonymous listeners below use values captured at this
                // bind; imageFile and imagePath hold the same path.
                final File[] imageFile = {files.get(position)};
                final String name = files.get(position).getName();
                final File[] imagePath = {new File(files.get(position).getPath())};

                // Saved copies are matched by file name only inside Downloads/<appName>, so any
                // same-named file there hides the save button even if its content differs.
                File saveLocation = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + MainActivity.appName, files.get(position).getName());
                if (saveLocation.exists()) {
                    ((ImageViewHolder) holder).saveButton.setVisibility(View.GONE);
                } else {
                    ((ImageViewHolder) holder).saveButton.setVisibility(View.VISIBLE);
                }

                ((ImageViewHolder) holder).nameView.setText(name);
                i.c.a.b.c(activity)
                        .c(activity)
                        .j(imageFile[0].getAbsolutePath())
                        .w(((ImageViewHolder) holder).thumbnail);

                ((ImageViewHolder) holder).thumbnail.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // A static value on Image_Activity is set to 1 before each launch,
                        // alongside the Pic path and pos index extras.
                        Image_Activity.sourceMode = 1;
                        activity.startActivity(new Intent(activity, Image_Activity.class).putExtra("Pic", files.get(position).getPath()).putExtra("pos", position));

                    }
                });

                ((ImageViewHolder) holder).saveButton.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {

                        g_2.a builder = new g_2.a(activity);
                        builder.setTitle("Save Image");
                        builder.a.h = "Save this Image File ?";


                        DialogInterface.OnClickListener saveListener = new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {


                                String copyPath = imagePath[0].toString();
                                String copyName = imagePath[0].getName();
                                imagePath[0] = new File(copyPath);

                                // Same Downloads/<appName>/<name> location that the bind step
                                // checked, built here with File.separator.
                                File savedCopy = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + File.separator + MainActivity.appName + File.separator + copyName);


                                // Checked again when Save is pressed because the visibility set at
                                // bind time can be out of date; an existing copy is never
                                // overwritten.
                                if (savedCopy.exists()) {


                                    Toast t = Toast.makeText(activity, "Image Alrady Exits.", Toast.LENGTH_SHORT);
                                    t.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                                    t.show();

                                } else {
                                    try {
                                        copyFile(imageFile[0], savedCopy, activity);


                                        Toast t = Toast.makeText(activity, "Image Saved Successfully", Toast.LENGTH_SHORT);
                                        t.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                                        t.show();

                                        // Rebinds every cell so the bind step finds the new copy
                                        // and hides its save button.
                                        notifyDataSetChanged();


                                    } catch (IOException e) {
                                        // no copy: the empty destination goes, so Save stays
                                        savedCopy.delete();
                                        e.printStackTrace();
                                    }
                                }

                                // Runs on every outcome: existing file, saved copy or failed copy.
                                dialog.cancel();


                            }
                        };


                        builder.a.i = "Save";
                        builder.a.j = saveListener;

                        builder.a.k = "Cancle";
                        builder.a.l = new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int whichButton) {
                                dialog.cancel();
                            }
                        };

                        builder.create().show();


                    }
                });


            }
        }

        @Override
        public int getItemCount() {
            return files.size();
        }

        public class ImageViewHolder extends RecyclerView.ViewHolder {
            public ImageView thumbnail;
            public ImageView saveButton;
            public TextView nameView;

            public ImageViewHolder(View view) {
                super(view);
                thumbnail = view.findViewById(R.id.thumbnail);
                saveButton = view.findViewById(R.id.save);
                nameView = view.findViewById(R.id.name);
            }
        }


        /**
         * Creates the parent folders and an empty destination, then copies the bytes. A failed copy
         * closes both channels and throws IOException to the caller, which deletes the destination.
         */
        public void copyFile(File sourceFile, File destFile, Activity activity) throws IOException {
            // mkdirs creates the whole Downloads/<appName> chain on the first save.
            if (!destFile.getParentFile().exists()) {
                destFile.getParentFile().mkdirs();
            }

            if (!destFile.exists()) {
                destFile.createNewFile();
            }

            FileChannel source = new FileInputStream(sourceFile).getChannel();

            try {
                FileChannel destination = new FileOutputStream(destFile).getChannel();
                try {
                    // transferFrom is asked for sourceFile.length() bytes starting at position 0
                    // of the new empty file; for a 0-byte source nothing is written and the empty
                    // file stays.
                    destination.transferFrom(source, 0, sourceFile.length());

                    // Asks the platform media scanner to index the new file, sent before either
                    // channel is closed.
                    Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
                    intent.setData(Uri.fromFile(destFile));


                    activity.sendBroadcast(intent);

                    if (source != null) {
                        source.close();
                    }
                    destination.close();

                } catch (Exception e) {
                    // Nested catches close in reverse order of opening: the destination here, the
                    // source in the outer catch.
                    destination.close();
                    throw e;
                }


            } catch (Exception e) {
                // Also reached when opening the destination stream throws, so the source channel
                // is closed in that case too.
                source.close();
                throw e;
            }
        }
    }
}
