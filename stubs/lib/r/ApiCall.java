// Part of the Retrofit stand-in: the r.d call made by an API method. U(callback) runs it once
// on a background thread through the client (with its interceptors), converts a 2xx body with
// the converter, and posts callback.a(call, response) or callback.b(call, failure) to the
// Android main looper.
package r;

import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

import android.os.Handler;
import android.os.Looper;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;

final class ApiCall<T> implements d<T> {

    private static final ExecutorService WORKERS = Executors.newCachedThreadPool(task -> {
        Thread thread = new Thread(task, "api-call");
        thread.setDaemon(true);
        return thread;
    });

    private final ApiMethod method;
    private final Object[] args;
    private final h0 retrofit;
    private final AtomicBoolean executed = new AtomicBoolean();
    private boolean canceled;
    private Call rawCall;

    ApiCall(ApiMethod method, Object[] args, h0 retrofit) {
        this.method = method;
        this.args = args;
        this.retrofit = retrofit;
    }

    @Override
    public void U(final f<T> callback) {
        if (callback == null) {
            throw new NullPointerException("callback == null");
        }
        if (!executed.compareAndSet(false, true)) {
            throw new IllegalStateException("Already executed.");
        }
        h0.IN_FLIGHT.incrementAndGet();
        WORKERS.execute(() -> {
            g0<T> response = null;
            Throwable failure = null;
            try {
                response = execute();
            } catch (Throwable t) {
                failure = t;
            }
            final g0<T> answer = response;
            final Throwable error = failure;
            new Handler(Looper.getMainLooper()).post(() -> {
                if (error == null) {
                    callback.a(ApiCall.this, answer);
                } else {
                    callback.b(ApiCall.this, error);
                }
            });
            h0.IN_FLIGHT.decrementAndGet();
        });
    }

    @Override
    public void cancel() {
        Call call;
        synchronized (this) {
            canceled = true;
            call = rawCall;
        }
        if (call != null) {
            call.cancel();
        }
    }

    @SuppressWarnings("unchecked")
    private g0<T> execute() throws IOException {
        Call call = retrofit.client.newCall(method.request(retrofit.baseUrl, args));
        synchronized (this) {
            rawCall = call;
            if (canceled) {
                call.cancel();
            }
        }
        try (Response raw = call.execute()) {
            ResponseBody body = raw.body();
            byte[] bytes = body == null ? new byte[0] : body.bytes();
            MediaType type = body == null ? null : body.contentType();
            // The raw response keeps a readable copy of the body.
            Response buffered = raw.newBuilder().body(ResponseBody.create(bytes, type)).build();
            T value = null;
            if (raw.isSuccessful() && raw.code() != 204 && raw.code() != 205) {
                String text = ResponseBody.create(bytes, type).string();
                value = (T) retrofit.converter.convert(text, method.responseType);
            }
            return new g0<>(buffered, value);
        }
    }
}
