package com.dortenix.likevideostatusdownloader.Model;

import i.d.e.b0.b;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MainUrlResponse implements Serializable {

        @b("APIlinks")
        public List<APIlink> aPIlinks = new ArrayList<>();


    }
