/*
 * Response of the videostatusprovider call: a list of APIlink entries that stays empty, not null,
 * when the APIlinks key is absent.
 */
package com.dortenix.likevideostatusdownloader.Model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MainUrlResponse implements Serializable {

        @SerializedName("APIlinks")
        public List<APIlink> aPIlinks = new ArrayList<>();


    }
