package com.dortenix.likevideostatusdownloader.Model;

import i.d.e.b0.b;

import java.io.Serializable;

public class APIlink implements Serializable {

    @b("VideoStatusAPI")
    public String videoStatusAPI;

}
