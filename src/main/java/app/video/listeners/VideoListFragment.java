package app.video.listeners;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dortenix.likevideostatusdownloader.Model.APIClient;
import com.dortenix.likevideostatusdownloader.Model.Tokan;
import com.dortenix.likevideostatusdownloader.Model.Video_List;
import com.dortenix.likevideostatusdownloader.R;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shows one video category in a two-column grid, loads further pages on scroll, and opens
 * VideoPlayer at the tapped video. Offline it shows the no-data view with a Retry button.
 */
public class VideoListFragment extends Fragment {
    public View rootView;
    public String categoryId;
    public RecyclerView recyclerView;
    public VideoListAdapter adapter;
    public View loadingView;
    public LinearLayout noDataLayout;
    public Button retryButton;
    public LinearLayoutManager layoutManager;

    /**
     * The list address from Main_Url (APIlink.videoStatusAPI); doGetList sends it as the URL.
     */
    public String videoListUrl;
    /**
     * Number of the last page requested; fetchVideos increments it before requesting.
     */
    public int currentPage = 0;
    public int totalPages = 0;
    public int recordsPerPage = 0;
    public boolean isLastPage = false;
    public boolean isLoading = false;

    public VideoListFragment() {
    }

    @Override
    public View G(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_video_list, container, false);
        recyclerView = rootView.findViewById(R.id.recyclerview);
        loadingView = rootView.findViewById(R.id.loading_progress);
        noDataLayout = rootView.findViewById(R.id.no_data);
        retryButton = rootView.findViewById(R.id.retry);

        // The argument bundle carries the category index under "catInt".
        categoryId = h_3.getString("catInt");

        adapter = new VideoListAdapter(i());
        layoutManager = new GridLayoutManager(n(), 2);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.h(new VideoListScrollListener(this));
        retryButton.setOnClickListener(new VideoRetryClickListener(this));

        if (isNetworkAvailable()) {
            loadFirstPage();
        } else {
            // offline: the no-data view with Retry
            showNoData();
        }
        return rootView;
    }

    /**
     * Asks Main_Url for the list address, then the first page. The list shows the answer once it
     * arrives.
     */
    public void loadFirstPage() {
        isLoading = true;
        noDataLayout.setVisibility(View.GONE);
        loadingView.setVisibility(View.VISIBLE);
        APIClient.getClient().Main_Url().enqueue(new MainUrlCallback(this));
    }

    /**
     * Two steps: a token, then the page with that token. true replaces the adapter's items, false
     * appends them.
     */
    public void fetchVideos(final boolean first) {
        isLoading = true;
        currentPage++;
        // Category "1" is sent as "0", as VideoPlayer.getVideoList does, so the player's later
        // pages continue this list.
        final String index = "1".equals(categoryId) ? "0" : categoryId;
        APIClient.getTokan().Tokan_Url().enqueue(new Callback<Tokan>() {
            @Override
            public void onResponse(Call<Tokan> call, Response<Tokan> response) {
                if (response.code() == 200) {
                    String token = "Bearer " + response.body().tokan;
                    APIClient.getClient().doGetList(videoListUrl, token, String.valueOf(currentPage), index)
                            .enqueue(new VideoListCallback(VideoListFragment.this, first));
                } else if (first) {
                    showNoData();
                }
            }

            @Override
            public void onFailure(Call<Tokan> call, Throwable t) {
                if (first) {
                    showNoData();
                }
            }
        });
    }

    /**
     * The first load failed or the device is offline: Retry starts again from page 1.
     */
    public void showNoData() {
        isLoading = false;
        currentPage = 0;
        loadingView.setVisibility(View.GONE);
        noDataLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Any exception counts as offline, as does having no active network.
     */
    public boolean isNetworkAvailable() {
        NetworkInfo activeNetworkInfo;
        try {
            activeNetworkInfo = ((ConnectivityManager) i().getSystemService(Context.CONNECTIVITY_SERVICE))
                    .getActiveNetworkInfo();
        } catch (Exception e) {
            e.printStackTrace();
            activeNetworkInfo = null;
        }
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    public class VideoListAdapter extends RecyclerView.e<RecyclerView.a0> {
        public List<Video_List.Datum> videos = new ArrayList<>();
        public Context context;

        public VideoListAdapter(Context context) {
            this.context = context;
        }

        @Override
        public RecyclerView.a0 e(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.video_list_item, parent, false);
            return new VideoViewHolder(view);
        }

        @Override
        public void d(RecyclerView.a0 holder, int position) {
            VideoViewHolder videoHolder = (VideoViewHolder) holder;
            videoHolder.nameView.setText(videos.get(position).getTitle());
            i.c.a.b.e(context).j(videos.get(position).getThumb()).w(videoHolder.thumbView);
            videoHolder.a_5.setOnClickListener(new VideoItemClickListener(VideoListFragment.this, position));
        }

        @Override
        public int a() {
            return videos.size();
        }

        public class VideoViewHolder extends RecyclerView.a0 {
            public ImageView thumbView;
            public TextView nameView;

            public VideoViewHolder(View view) {
                super(view);
                thumbView = view.findViewById(R.id.thumbnail);
                nameView = view.findViewById(R.id.name);
            }
        }
    }
}
