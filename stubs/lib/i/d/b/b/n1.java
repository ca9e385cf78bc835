// Stand-in for ExoPlayer's SimpleExoPlayer (obfuscated as i.d.b.b.n1), with its Builder (n1.b).
// No decoding and no rendering. The player keeps the state the app reads and sends the listener
// callbacks, always posted on its looper (never inline), to the listeners registered when the post
// runs:
// - i(source) prepares: BUFFERING (2) is reported, then READY (3);
// - h0(play) sets play/pause, answered at once by o0();
// - ENDED (4) is reported once, when the clip's length has passed on the app's clock
//   (SystemClock.uptimeMillis, which Handler delays use) while playing. The length comes from the
//   MP4 header (mvhd duration / timescale): a local path is read at once, an http(s) address on a
//   background thread. A clip whose length cannot be read never ends;
// - r(reset) stops (IDLE, 1); j() releases: no callback is sent afterwards.
package i.d.b.b;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import i.d.b.b.b2.c0;

public class n1 {
    private static final String TAG = "StandInPlayer";

    // The listener set (ExoPlayerImpl in the library): w0 adds, E0 removes.
    public final Listeners c = new Listeners();

    private final Handler handler;
    private int playbackState = 1;
    private boolean playWhenReady;
    private boolean released;
    // Clip length in ms, or -1 while unknown.
    private long durationMs = -1;
    // Played time before the current playing stretch, and when that stretch began (or -1).
    private long playedMs;
    private long playingSinceMs = -1;
    // Incremented by every prepare and stop, so a late header read for an older source is dropped.
    private int generation;
    private final Runnable endRunnable = new Runnable() {
        @Override
        public void run() {
            onClipEnded();
        }
    };

    public n1(b builder) {
        Looper looper = builder.i_3 != null ? builder.i_3 : i.d.b.b.g2.e0.C();
        handler = new Handler(looper);
    }

    // setMediaSource + prepare: reports buffering, then ready, each posted.
    public void i(c0 source) {
        if (released) {
            return;
        }
        generation++;
        stopClock();
        handler.removeCallbacks(endRunnable);
        playedMs = 0;
        durationMs = -1;
        playbackState = 2;
        notifyState(2);
        final int preparedGeneration = generation;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (released || generation != preparedGeneration) {
                    return;
                }
                playbackState = 3;
                startClockIfPlaying();
                dispatchState(3);
            }
        });
        readDuration(source == null ? null : source.uri, preparedGeneration);
    }

    // setPlayWhenReady: the new value is answered at once by o0(); the change is reported posted.
    public void h0(boolean play) {
        if (released || play == playWhenReady) {
            return;
        }
        playWhenReady = play;
        if (play) {
            startClockIfPlaying();
        } else {
            stopClock();
            handler.removeCallbacks(endRunnable);
        }
        post(new Dispatch() {
            @Override
            public void to(e1.a listener) {
                listener.E(play, 1);
                listener.g(play, playbackState);
            }
        });
    }

    // getPlayWhenReady.
    public boolean o0() {
        return playWhenReady;
    }

    // A flag the app reads on every scroll to show its still image; the stand-in never sets it.
    public boolean j0() {
        return false;
    }

    // stop: back to idle; the clock stops and no end is reported.
    public void r(boolean reset) {
        if (released) {
            return;
        }
        generation++;
        stopClock();
        handler.removeCallbacks(endRunnable);
        playedMs = 0;
        playbackState = 1;
        notifyState(1);
    }

    // release: pending callbacks are dropped and none is sent afterwards.
    public void j() {
        released = true;
        generation++;
        handler.removeCallbacksAndMessages(null);
        c.listeners.clear();
    }

    private void startClockIfPlaying() {
        if (playWhenReady && playbackState == 3 && playingSinceMs < 0) {
            playingSinceMs = SystemClock.uptimeMillis();
            scheduleEnd();
        }
    }

    private void stopClock() {
        if (playingSinceMs >= 0) {
            playedMs += SystemClock.uptimeMillis() - playingSinceMs;
            playingSinceMs = -1;
        }
    }

    // Posts the end for the clip's remaining time, when playing and the length is known.
    private void scheduleEnd() {
        handler.removeCallbacks(endRunnable);
        if (playingSinceMs < 0 || durationMs < 0) {
            return;
        }
        long remaining = durationMs - playedMs - (SystemClock.uptimeMillis() - playingSinceMs);
        handler.postDelayed(endRunnable, Math.max(0, remaining));
    }

    private void onClipEnded() {
        if (released || playbackState != 3) {
            return;
        }
        stopClock();
        playedMs = durationMs;
        playbackState = 4;
        dispatchState(4);
    }

    private void notifyState(final int state) {
        post(new Dispatch() {
            @Override
            public void to(e1.a listener) {
                listener.g(playWhenReady, state);
                listener.o(state);
            }
        });
    }

    private void dispatchState(int state) {
        for (e1.a listener : new ArrayList<>(c.listeners)) {
            if (released || !c.listeners.contains(listener)) {
                return;
            }
            listener.g(playWhenReady, state);
            if (released || !c.listeners.contains(listener)) {
                return;
            }
            listener.o(state);
        }
    }

    private interface Dispatch {
        void to(e1.a listener);
    }

    // Sends one callback, posted, to each listener registered when it runs.
    private void post(final Dispatch dispatch) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                for (e1.a listener : new ArrayList<>(c.listeners)) {
                    if (released) {
                        return;
                    }
                    if (c.listeners.contains(listener)) {
                        dispatch.to(listener);
                    }
                }
            }
        });
    }

    // Reads the clip's length: a local file at once, an http(s) address on a background thread.
    private void readDuration(Uri uri, final int forGeneration) {
        if (uri == null) {
            return;
        }
        String scheme = uri.getScheme();
        if (scheme == null || scheme.equals("file")) {
            String path = scheme == null ? uri.toString() : uri.getPath();
            try (InputStream in = new FileInputStream(path)) {
                durationMs = readMp4DurationMs(in);
            } catch (IOException e) {
                Log.e(TAG, "clip length unknown: " + path + ": " + e);
            }
            return;
        }
        if (!scheme.equals("http") && !scheme.equals("https")) {
            return;
        }
        final String address = uri.toString();
        Thread reader = new Thread(new Runnable() {
            @Override
            public void run() {
                long length = -1;
                HttpURLConnection connection = null;
                try {
                    connection = (HttpURLConnection) new URL(address).openConnection();
                    connection.setConnectTimeout(10000);
                    connection.setReadTimeout(10000);
                    try (InputStream in = connection.getInputStream()) {
                        length = readMp4DurationMs(in);
                    }
                } catch (IOException e) {
                    Log.e(TAG, "clip length unknown: " + address + ": " + e);
                } finally {
                    if (connection != null) {
                        connection.disconnect();
                    }
                }
                final long found = length;
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (released || generation != forGeneration || found < 0) {
                            return;
                        }
                        durationMs = found;
                        scheduleEnd();
                    }
                });
            }
        }, "StandInPlayer-header");
        reader.setDaemon(true);
        reader.start();
    }

    // Walks the top-level MP4 boxes to moov, then its children to mvhd, and returns
    // duration * 1000 / timescale, or -1 when there is none.
    static long readMp4DurationMs(InputStream raw) throws IOException {
        DataInputStream in = new DataInputStream(new BufferedInputStream(raw));
        long moovEnd = -1;
        long offset = 0;
        while (true) {
            long size;
            int type;
            try {
                size = in.readInt() & 0xffffffffL;
            } catch (EOFException end) {
                return -1;
            }
            type = in.readInt();
            long header = 8;
            if (size == 1) {
                size = in.readLong();
                header = 16;
            }
            offset += header;
            if (type == 0x6d6f6f76) { // moov: its children follow
                moovEnd = size == 0 ? Long.MAX_VALUE : offset - header + size;
                continue;
            }
            if (type == 0x6d766864) { // mvhd
                int version = in.readUnsignedByte();
                skipFully(in, 3);
                long timescale;
                long duration;
                if (version == 1) {
                    skipFully(in, 16);
                    timescale = in.readInt() & 0xffffffffL;
                    duration = in.readLong();
                } else {
                    skipFully(in, 8);
                    timescale = in.readInt() & 0xffffffffL;
                    duration = in.readInt() & 0xffffffffL;
                }
                return timescale > 0 && duration >= 0 ? duration * 1000 / timescale : -1;
            }
            if (size == 0 || size < header) {
                return -1;
            }
            skipFully(in, size - header);
            offset += size - header;
            if (moovEnd >= 0 && offset >= moovEnd) {
                return -1;
            }
        }
    }

    private static void skipFully(InputStream in, long count) throws IOException {
        while (count > 0) {
            long skipped = in.skip(count);
            if (skipped <= 0) {
                if (in.read() < 0) {
                    throw new EOFException();
                }
                skipped = 1;
            }
            count -= skipped;
        }
    }

    // The listener set behind the player's field c: w0 adds a listener, E0 removes it.
    public static class Listeners {
        final List<e1.a> listeners = new ArrayList<>();

        public void w0(e1.a listener) {
            if (!listeners.contains(listener)) {
                listeners.add(listener);
            }
        }

        public void E0(e1.a listener) {
            listeners.remove(listener);
        }
    }

    // Stand-in for SimpleExoPlayer.Builder: the fields the app writes. Only the looper (i_3) is
    // used; it defaults to the current thread's looper (else the main one). p marks a builder that
    // has built its player.
    public static class b {
        public final Context context;
        public final j0 renderersFactory;
        public i.d.b.b.g2.f c;
        public i.d.b.b.d2.f d;
        public i.d.b.b.b2.n_2 e;
        public h0 f_3;
        public i.d.b.b.f2.r_2 g;
        public i.d.b.b.s1.a h;
        public Looper i_3;
        public boolean m;
        public boolean p;

        public b(Context context, j0 renderersFactory, i.d.b.b.y1.f extractorsFactory) {
            this.context = context;
            this.renderersFactory = renderersFactory;
            this.c = i.d.b.b.g2.f.a;
            this.i_3 = i.d.b.b.g2.e0.C();
        }
    }
}
