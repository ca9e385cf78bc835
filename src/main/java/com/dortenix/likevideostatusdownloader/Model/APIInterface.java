/*
 * Declares the Retrofit calls for the video and wallpaper backends. Paths resolve against the base
 * URL of whichever APIClient method built the proxy, so one interface serves all three ports.
 * Paging is sent as the currentpage and indexnumber headers rather than as query parameters.
 */
package com.dortenix.likevideostatusdownloader.Model;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface APIInterface {

    @GET("videostatusprovider")
    Call<MainUrlResponse> Main_Url();

    @POST("token")
    Call<Tokan>Tokan_Url();

    @POST
    Call<Video_List> doGetList(@Url String url, @Header("Authorization") String authorization,@Header("currentpage") String currentpage, @Header("indexnumber") String indexnumber);

    @POST("catlist")
    Call<CategoryList> doGetCategory(@Header("Authorization") String authorization);

    /**
     * Uses the same catlist path as doGetCategory but decodes into Wallpaper_Cat. Which server
     * answers depends on the client used to build the proxy.
     */
    @POST("catlist")
    Call<Wallpaper_Cat> GetWallpaper_list(@Header("Authorization") String authorization);

    @POST("wallpapers")
    Call<WallPaper_List> Wallpaper(@Header("Authorization") String authorization, @Header("currentpage") String currentpage, @Header("indexnumber") String indexnumber);
}
