/*
 * Gson model for one wallpaper item inside WallPaper_List: an ID, a category, a title and two
 * strings under the Small and Large keys. Fields are public, and each getter and setter reads or
 * writes its field directly. iD is a boxed Integer, so it is null when the ID key is absent.
 */
package com.dortenix.likevideostatusdownloader.Model;

import com.google.gson.annotations.SerializedName;

public class WallDatum {
    @SerializedName("ID")
    public Integer iD;
    @SerializedName("Category")
    public String category;
    @SerializedName("Title")
    public String title;
    @SerializedName("Small")
    public String small;
    @SerializedName("Large")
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
