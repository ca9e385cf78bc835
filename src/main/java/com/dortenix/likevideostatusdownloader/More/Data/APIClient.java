/*
 * Builds a Retrofit instance for the app list server, whose base URL also passes through
 * Model.APIClient.address; callers create APIInterface from the returned Retrofit themselves. An
 * interceptor runs getResponseString on every response. That call forces the whole body into
 * OkHttp's buffer and decodes a copy, and the returned text is discarded. Because only a clone of
 * the buffer is read, the response still reaches the Gson converter with its body unconsumed.
 */
package com.dortenix.likevideostatusdownloader.More.Data;

import java.io.IOException;
import java.nio.charset.Charset;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class APIClient {

    public static Retrofit getClient() {
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        httpClient.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Interceptor.Chain chain) throws IOException {
                Request request = chain.request();
                Response response = chain.proceed(request);
                APIClient.getResponseString(response);
                return response;
            }
        });
        OkHttpClient client = httpClient.build();

        Retrofit.Builder builder = new Retrofit.Builder();
        // This URL has no port, so when app.backend is set, address() maps it to port 80.
        builder.baseUrl(com.dortenix.likevideostatusdownloader.Model.APIClient.address("http://203.0.113.20/"));
        builder.addConverterFactory(GsonConverterFactory.create());
        builder.client(client);
        return builder.build();
    }

    public static String getResponseString(Response response) {
        ResponseBody responseBody = response.body();
        BufferedSource source = responseBody.source();
        try {
            // If buffering fails, the stack trace is printed and decoding continues with whatever
            // was buffered.
            source.request(Long.MAX_VALUE); // Buffer the entire body.
        } catch (IOException e) {
            e.printStackTrace();
        }
        Buffer buffer = source.getBuffer();
        Charset UTF8 = Charset.forName("UTF-8");
        MediaType contentType = responseBody.contentType();
        // charset() falls back to the UTF-8 default when the content type names no charset.
        if (contentType != null) {
            UTF8 = contentType.charset(Charset.forName("UTF-8"));
        }
        if (UTF8 == null) {
            return " ";
        }
        // Reading a clone leaves the source buffer intact, so later readers of the body still see
        // every byte.
        String bodyString = buffer.clone().readString(UTF8);
        return bodyString;
    }

}
