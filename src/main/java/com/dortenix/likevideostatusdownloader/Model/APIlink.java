/*
 * Holds one entry of the APIlinks array; Gson maps its VideoStatusAPI string into videoStatusAPI.
 */
package com.dortenix.likevideostatusdownloader.Model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class APIlink implements Serializable {

    @SerializedName("VideoStatusAPI")
    public String videoStatusAPI;

}
