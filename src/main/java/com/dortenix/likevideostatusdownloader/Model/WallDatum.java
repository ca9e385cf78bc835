package com.dortenix.likevideostatusdownloader.Model;

import i.d.e.b0.b;

public class WallDatum {
    @b("ID")
    public Integer iD;
    @b("Category")
    public String category;
    @b("Title")
    public String title;
    @b("Small")
    public String small;
    @b("Large")
    public String large;

    public Integer getID() {
        return iD;
    }

    public void setID(Integer iD) {
        this.iD = iD;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSmall() {
        return small;
    }

    public void setSmall(String small) {
        this.small = small;
    }

    public String getLarge() {
        return large;
    }

    public void setLarge(String large) {
        this.large = large;
    }
}
