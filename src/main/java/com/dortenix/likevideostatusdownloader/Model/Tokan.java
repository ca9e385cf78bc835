/*
 * Response of the token call, carrying the JSON token string in the tokan field.
 */
package com.dortenix.likevideostatusdownloader.Model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Tokan implements Serializable {
    @SerializedName("token")
    public String tokan;
}
