// Stand-in for Glide's RequestBuilder (obfuscated as i.c.a.h_2): H is the model (a path, a
// file: URI, an http(s) URL or a java.io.File), K says it is set; j(res) = placeholder,
// q(strategy, transformation) = centerCrop, w(view) = into(view).
// w shows the placeholder at once, then reads and decodes the model on a background thread
// with BitmapFactory and sets the bitmap on the main thread, unless a newer request took
// the view meanwhile. What is not an image (e.g. a video) leaves the view as it was; for a
// local video a frame is shown only if MediaMetadataRetriever has one at hand.
package i.c.a;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Map;
import java.util.WeakHashMap;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.ImageView;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class h_2<TranscodeType> {

    // The latest request of each view (used on the main thread only).
    private static final Map<ImageView, Object> LATEST = new WeakHashMap<>();
    private static final OkHttpClient CLIENT = new OkHttpClient();

    public Object H;
    public boolean K;
    private int placeholder;
    private boolean centerCrop;

    public h_2(b glide, i_2 requestManager, Class<TranscodeType> transcodeClass, Context context) {
    }

    // placeholder(int)
    public h_2<TranscodeType> j(int resId) {
        placeholder = resId;
        return this;
    }

    // transform(strategy, transformation), as centerCrop() does
    public h_2<TranscodeType> q(i.c.a.m.w.c.l_2 strategy, i.c.a.m.w.c.i_2 transformation) {
        centerCrop = true;
        return this;
    }

    // into(ImageView)
    public void w(final ImageView view) {
        final Object token = new Object();
        LATEST.put(view, token);
        if (placeholder != 0) {
            view.setImageResource(placeholder);
        }
        final Object model = K ? H : null;
        if (model == null) {
            return;
        }
        final boolean crop = centerCrop;
        b.IN_FLIGHT.incrementAndGet();
        b.LOADERS.execute(() -> {
            Bitmap bitmap = null;
            try {
                bitmap = load(model);
            } catch (Exception | LinkageError e) {
                Log.e("ImageLoad", "Failed to load " + model + ": " + e);
            }
            final Bitmap result = bitmap;
            if (result != null) {
                new Handler(Looper.getMainLooper()).post(() -> {
                    if (LATEST.get(view) == token) {
                        view.setImageBitmap(crop ? crop(result, view) : result);
                    }
                });
            }
            b.IN_FLIGHT.decrementAndGet();
        });
    }

    private static Bitmap load(Object model) throws IOException {
        String text = model.toString();
        if (text.startsWith("http://") || text.startsWith("https://")) {
            Request request = new Request.Builder().url(text).build();
            try (Response response = CLIENT.newCall(request).execute()) {
                if (!response.isSuccessful() || response.body() == null) {
                    throw new IOException("HTTP " + response.code() + " for " + text);
                }
                return decode(response.body().bytes());
            }
        }
        File file = model instanceof File ? (File) model
                : new File(text.startsWith("file://") ? android.net.Uri.parse(text).getPath() : text);
        byte[] head = new byte[12];
        int length;
        try (InputStream in = new FileInputStream(file)) {
            length = in.readNBytes(head, 0, head.length);
        }
        if (!isImage(Arrays.copyOf(head, length))) {
            return videoFrame(file);
        }
        return decode(Files.readAllBytes(file.toPath()));
    }

    // Decodes image bytes; null when they are not an image this loader knows.
    private static Bitmap decode(byte[] data) {
        if (!isImage(data)) {
            return null;
        }
        return BitmapFactory.decodeByteArray(data, 0, data.length);
    }

    private static boolean isImage(byte[] d) {
        return starts(d, 0x89, 'P', 'N', 'G')                                   // PNG
                || starts(d, 0xFF, 0xD8, 0xFF)                                  // JPEG
                || starts(d, 'G', 'I', 'F', '8')                                // GIF
                || starts(d, 'B', 'M')                                          // BMP
                || (starts(d, 'R', 'I', 'F', 'F') && d.length > 12
                    && d[8] == 'W' && d[9] == 'E' && d[10] == 'B' && d[11] == 'P'); // WebP
    }

    private static boolean starts(byte[] data, int... prefix) {
        if (data.length < prefix.length) {
            return false;
        }
        for (int n = 0; n < prefix.length; n++) {
            if ((data[n] & 0xFF) != prefix[n]) {
                return false;
            }
        }
        return true;
    }

    // A frame of a local video, if the platform's retriever has one; else null.
    private static Bitmap videoFrame(File file) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(file.getPath());
            return retriever.getFrameAtTime();
        } catch (RuntimeException e) {
            return null;
        } finally {
            try {
                retriever.release();
            } catch (IOException | RuntimeException ignored) {
                // nothing held
            }
        }
    }

    // Crops the bitmap around its centre to the view's shape (when the view has a size).
    private static Bitmap crop(Bitmap source, ImageView view) {
        int viewWidth = view.getWidth(), viewHeight = view.getHeight();
        int width = source.getWidth(), height = source.getHeight();
        if (viewWidth <= 0 || viewHeight <= 0 || width <= 0 || height <= 0) {
            return source;
        }
        int cropWidth = width, cropHeight = height;
        if ((long) width * viewHeight > (long) height * viewWidth) {
            cropWidth = (int) ((long) height * viewWidth / viewHeight);
        } else {
            cropHeight = (int) ((long) width * viewHeight / viewWidth);
        }
        if (cropWidth <= 0 || cropHeight <= 0 || (cropWidth == width && cropHeight == height)) {
            return source;
        }
        return Bitmap.createBitmap(source, (width - cropWidth) / 2, (height - cropHeight) / 2, cropWidth, cropHeight);
    }
}
