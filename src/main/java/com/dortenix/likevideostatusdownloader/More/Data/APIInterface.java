/*
 * Declares one form-encoded POST that sends account_name and decodes the reply into AppList.
 */
package com.dortenix.likevideostatusdownloader.More.Data;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface APIInterface {

    @FormUrlEncoded
    @POST("console/api/api.php")
    Call<AppList>doGetAppList(@Field("account_name") String acname);
}
