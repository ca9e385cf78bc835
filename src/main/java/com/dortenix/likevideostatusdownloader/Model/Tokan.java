package com.dortenix.likevideostatusdownloader.Model;

import i.d.e.b0.b;

import java.io.Serializable;

public class Tokan implements Serializable {
    @b("token")
    public String tokan;
}
