package com.dortenix.likevideostatusdownloader.Model;

import r.d;
import r.n0.e;
import r.n0.h_2;
import r.n0.l_2;
import r.n0.u;

public interface APIInterface {

    @e("videostatusprovider")
    d<MainUrlResponse> Main_Url();

    @l_2("token")
    d<Tokan>Tokan_Url();

    @l_2
    d<Video_List> doGetList(@u String url, @h_2("Authorization") String authorization,@h_2("currentpage") String currentpage, @h_2("indexnumber") String indexnumber);

    @l_2("catlist")
    d<CategoryList> doGetCategory(@h_2("Authorization") String authorization);

    @l_2("catlist")
    d<Wallpaper_Cat> GetWallpaper_list(@h_2("Authorization") String authorization);

    @l_2("wallpapers")
    d<WallPaper_List> Wallpaper(@h_2("Authorization") String authorization, @h_2("currentpage") String currentpage, @h_2("indexnumber") String indexnumber);
}
