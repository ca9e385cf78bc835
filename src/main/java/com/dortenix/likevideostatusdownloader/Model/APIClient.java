/*
 * Builds Retrofit-backed APIInterface proxies for three backend ports, each with OkHttp logging at
 * body level, and first passes every base URL through address(). getClient, getTokan and
 * getWallpaperTokan differ only in the port they pass. Each call builds a fresh OkHttpClient and
 * Retrofit, so the returned proxies share no connection pool or state. address() reads the
 * app.backend system property on every call, so the property must be set before a client is built
 * for it to take effect.
 */
package com.dortenix.likevideostatusdownloader.Model;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class APIClient {

    public static APIInterface getClient() {
        // BODY level logs the request and response lines, headers and bodies of every call.
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);
        Retrofit.Builder builder = new Retrofit.Builder();
        // Passing through address() lets the app.backend property redirect this client. The result
        // always ends in a slash, which Retrofit requires of a base URL.
        builder.baseUrl(APIClient.address("http://203.0.113.10:1133/"));
        builder.addConverterFactory(GsonConverterFactory.create());
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        httpClient.addInterceptor(logging);
        builder.client(httpClient.build());
        Retrofit retrofit = builder.build();
        return retrofit.create(APIInterface.class);
    }
    /**
     * Same setup as getClient, differing only in the port passed to address().
     */
    public static APIInterface getTokan() {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl(APIClient.address("http://203.0.113.10:1452/"));
        builder.addConverterFactory(GsonConverterFactory.create());
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        httpClient.addInterceptor(logging);
        builder.client(httpClient.build());
        Retrofit retrofit = builder.build();
        return retrofit.create(APIInterface.class);
    }

    /**
     * Same setup again with a third port; nothing else differs.
     */
    public static APIInterface getWallpaperTokan() {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl(APIClient.address("http://203.0.113.10:1545/"));
        builder.addConverterFactory(GsonConverterFactory.create());
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        httpClient.addInterceptor(logging);
        builder.client(httpClient.build());
        Retrofit retrofit = builder.build();
        return retrofit.create(APIInterface.class);
    }

    /**
     * The given address, or with the app.backend setting the same port on the backend server
     * stand-in: <app.backend>/<port, 80 when none>/
     */
    public static String address(String given) {
        String backend = System.getProperty("app.backend");
        if (backend == null || backend.isEmpty()) {
            // no setting: the given address stays
            return given;
        }
        // getPort gives -1 when the URL names no port, so a port-less URL maps to 80. With the
        // property set, a malformed given string makes URI.create throw IllegalArgumentException.
        // Trailing slashes on the setting are stripped before the port is appended, so port 1133
        // yields the setting followed by "/1133/", never a doubled slash.
        int port = java.net.URI.create(given).getPort();
        return backend.replaceAll("/+$", "") + "/" + (port == -1 ? 80 : port) + "/";
    }
}
