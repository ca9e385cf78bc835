/*
 * Lists .mp4 and .gif files from the .Statuses folder under external storage as a two-column grid.
 * onCreateView shows the progress animation and starts LoadVideosTask. The task's doInBackground
 * fills the fragment's videos field with VideoStatus_Model entries, and its onPostExecute, back on
 * the main thread, shuffles them and shows either the empty text or a VideoAdapter. Tapping a cell
 * stores the whole list as a string in shared preferences and opens WPVideoPlayer at that
 * position. The save button copies the file into Downloads/<MainActivity.appName> the way the
 * image fragment does.
 */
package app.listeners;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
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

import com.airbnb.lottie.LottieAnimationView;
import com.dortenix.likevideostatusdownloader.Model.VideoStatus_Model;
import com.dortenix.likevideostatusdownloader.R;
import com.dortenix.likevideostatusdownloader.Ui.MainActivity;
import com.dortenix.likevideostatusdownloader.WP.WPVideoPlayer;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import org.apache.commons.io.FilenameUtils;

import h.b.k.g_2;

public class StatusVideosFragment extends Fragment {

    public LottieAnimationView progressBar;
    public TextView emptyText;
    /**
     * Replaced by a new list in doInBackground, then read and shuffled by onPostExecute; the
     * adapter keeps that same list object.
     */
    public ArrayList<VideoStatus_Model> videos = new ArrayList<>();
    public RecyclerView recyclerView;
    public VideoAdapter adapter;


    @Override
    public void B(Bundle savedInstanceState) {
        this.G = true;
        X(true);
    }

    @Override
    public void K() {
        this.G = true;
        if (adapter != null) adapter.a_5.b();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.wp_image_video, container, false);
        emptyText = rootView.findViewById(R.id.tv_no);
        progressBar = rootView.findViewById(R.id.progressBar);
        recyclerView = rootView.findViewById(R.id.pv_recyclerView);
        GridLayoutManager layoutManager = new GridLayoutManager(i(), 2);
        recyclerView.setLayoutManager(layoutManager);

        // Stays visible until onPostExecute hides it; no adapter is attached before then.
        progressBar.setVisibility(View.VISIBLE);
        // AsyncTask runs doInBackground on a worker thread and onPostExecute on the main thread,
        // so the folder scan stays off the UI thread.
        new LoadVideosTask().execute();

        return rootView;
    }

    public class LoadVideosTask extends AsyncTask<Void, Void, Void> {
        @Override
        public void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            progressBar.setVisibility(View.GONE);

            progressBar.setVisibility(View.GONE);
            // Local alias of the field; shuffling it reorders the list in place, so the grid shows
            // a random order rather than the newest-first order the scan produced.
            ArrayList<VideoStatus_Model> videos = StatusVideosFragment.this.videos;
            Collections.shuffle(videos);
            // An empty folder, a missing folder and a folder with no .mp4 or .gif files all land
            // in the empty branch the same way.
            if (videos == null || videos.size() == 0) {
                StatusVideosFragment.this.emptyText.setText("No videos!");
                StatusVideosFragment.this.emptyText.setVisibility(View.VISIBLE);
                StatusVideosFragment.this.recyclerView.setVisibility(View.GONE);
            } else {
                StatusVideosFragment.this.emptyText.setVisibility(View.GONE);
                StatusVideosFragment.this.recyclerView.setVisibility(View.VISIBLE);
                adapter = new VideoAdapter(StatusVideosFragment.this.videos, StatusVideosFragment.this.i());
                // A fresh two-column layout manager replaces the one set in onCreateView before
                // the adapter is attached.
                recyclerView.setLayoutManager(new GridLayoutManager(StatusVideosFragment.this.i(), 2));
                recyclerView.setAdapter(adapter);

            }

        }


        @Override
        public Void doInBackground(Void... voids) {
            // Same .Statuses folder that StatusImagesFragment scans for images.
            File statusFolder = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/WhatsApp/Media/.Statuses");
            // A fresh list on every run, assigned from the worker thread before any entries are
            // added.
            videos = new ArrayList<>();
            File[] fileList = statusFolder.listFiles();
            if (fileList != null) {
                // FileDateComparator puts the newest last-modified file first; listFiles promises
                // no order of its own.
                Arrays.sort(fileList, new FileDateComparator());
            }
            if (fileList != null) {
                for (File file : fileList) {
                    // Directories are skipped; a model is built for every other file but kept only
                    // when the name ends in lowercase .mp4 or .gif, so clip.MP4 is dropped.
                    if (!file.isDirectory()) {
                        VideoStatus_Model model = new VideoStatus_Model();

                        // removeExtension drops only the last extension: status.clip.mp4 becomes
                        // status.clip.
                        model.settitle(FilenameUtils.removeExtension(file.getName()));
                        model.setVideourl(file.getAbsolutePath());
                        if (file.getName().endsWith(".mp4") || file.getName().endsWith(".gif")) {
                            videos.add(model);
                        }
                    }
                }
            }

            // Void task: the result reaches onPostExecute through the videos field, not through
            // the return value.
            return null;
        }

    }

    public class VideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * The same list object as the fragment's videos field, so its shuffled order is what the
         * cells show and what the tap handler stores.
         */
        public ArrayList<VideoStatus_Model> videos;
        public Activity activity;

        public VideoAdapter(ArrayList<VideoStatus_Model> videos, Activity activity) {
            this.videos = videos;
            this.activity = activity;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(activity).inflate(R.layout.wp_video, parent, false);
            return new VideoViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            if (holder instanceof VideoViewHolder) {
                // One-element array so the save listener can read and replace the file captured at
                // bind time.
                final File[] pathHolder = {new File(videos.get(position).getVideourl())};
                // The save button is hidden when Downloads/<appName>/<file name> already exists.
                File saveLocation = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + MainActivity.appName, pathHolder[0].getName());
                if (saveLocation.exists()) {
                    ((VideoViewHolder) holder).saveButton.setVisibility(View.GONE);
                } else {
                    ((VideoViewHolder) holder).saveButton.setVisibility(View.VISIBLE);
                }
                i.c.a.i_2 requestManager = i.c.a.b.c(activity).c(activity);
                // Load the video file itself as a Drawable thumbnail
                i.c.a.h_2 builder = new i.c.a.h_2(requestManager.c, requestManager, Drawable.class, requestManager.d);
                builder.H = new File(videos.get(position).getVideourl());
                builder.K = true;
                builder.w(((VideoViewHolder) holder).thumbnail);
                ((VideoViewHolder) holder).nameView.setText(videos.get(position).gettitle());
                ((VideoViewHolder) holder).thumbnail.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // The whole current list, in its shuffled order, becomes the string json
                        // through gson.f; the video_position extra indexes into that same order.
                        i.d.e.j_2 gson = new i.d.e.j_2();
                        String json = gson.f(videos);


                        Intent intent = new Intent(activity, WPVideoPlayer.class);
                        intent.putExtra("video_position",position);
                        intent.putExtra("boolean_var",1);
                        intent.putExtra("activity_var",3);
                        // The activity is started before the preferences are written; commit
                        // writes synchronously, so the string is stored by the time this handler
                        // returns.
                        activity.startActivity(intent);
                        // Stored under "MyObject" in the private "yourPrefsKey" file; each tap
                        // overwrites the previous string.
                        SharedPreferences sharedPrefs = activity.getSharedPreferences("yourPrefsKey", Context.MODE_PRIVATE);
                        SharedPreferences.Editor ed = sharedPrefs.edit();
                        ed.putString("MyObject", json);
                        ed.commit();

                    }
                });
                ((VideoViewHolder) holder).saveButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        g_2.a builder = new g_2.a(activity);
                        builder.setTitle("Save Video");
                        builder.a.h = "Save this Video File ?";


                        DialogInterface.OnClickListener saveListener = new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {


                                String copyPath = pathHolder[0].toString();
                                String copyName = pathHolder[0].getName();
                                pathHolder[0] = new File(copyPath);

                                // Destination matches the path checked in onBindViewHolder, built
                                // here with File.separator.
                                File savedCopy = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + File.separator + MainActivity.appName + File.separator + copyName);


                                // Checked again at click time; an existing file is left as it is
                                // and only a toast is shown.
                                if (savedCopy.exists()) {


                                    Toast t = Toast.makeText(activity, "File Alrady Exits.", Toast.LENGTH_SHORT);
                                    t.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                                    t.show();

                                } else {
                                    try {
                                        copyFile(pathHolder[0], savedCopy, activity);


                                        Toast t = Toast.makeText(activity, "Video Saved Successfully", Toast.LENGTH_SHORT);
                                        t.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                                        t.show();

                                        // Rebinding every cell lets the bind-time check hide this
                                        // file's save button.
                                        notifyDataSetChanged();


                                    } catch (IOException e) {
                                        // no copy: the empty destination goes, so Save stays
                                        savedCopy.delete();
                                        e.printStackTrace();
                                    }
                                }

                                // Cancelled on every outcome, including a failed copy.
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
            // Counts the list captured by this adapter instance, unlike ImageAdapter's static
            // list.
            return videos.size();
        }

        public class VideoViewHolder extends RecyclerView.ViewHolder {
            public ImageView thumbnail;
            public ImageView saveButton;
            public TextView nameView;

            public VideoViewHolder(View view) {
                super(view);
                thumbnail = view.findViewById(R.id.thumbnail);
                saveButton = view.findViewById(R.id.save);
                // The name text id is tv_name here, while the image cell layout uses name.
                nameView = view.findViewById(R.id.tv_name);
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
                    // For a 20 MB video, transferFrom is asked for 20 MB starting at position 0 of
                    // the new empty file; a 0-byte source leaves the file empty.
                    destination.transferFrom(source, 0, sourceFile.length());

                    Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
                    intent.setData(Uri.fromFile(destFile));


                    // Media scan request for the copied file, sent before either channel is
                    // closed.
                    activity.sendBroadcast(intent);

                    if (source != null) {
                        source.close();
                    }
                    destination.close();

                } catch (Exception e) {
                    // Closes the destination, then rethrows into the outer catch, which closes the
                    // source.
                    destination.close();
                    throw e;
                }


            } catch (Exception e) {
                // Also runs when opening the destination stream throws, so the source channel is
                // released in that case too.
                source.close();
                throw e;
            }
        }
    }


}
