/*
 * Plain holder of eight public string fields describing one video status item. Each field also has
 * a getter and setter that read and write it directly, and the accessor names keep the field
 * casing, such as getcat_no and getid.
 */
package com.dortenix.likevideostatusdownloader.Model;

public class VideoStatus_Model {
    /**
     * All eight values are strings, including Views and Like, so counts are held as text.
     */
    public String title,Views,Like,id,thumb,category,cat_no,Videourl;

    public String getLike() {
        return Like;
    }

    public void setLike(String like) {
        Like = like;
    }

    public String getVideourl() {
        return Videourl;
    }

    public void setVideourl(String videourl) {
        Videourl = videourl;
    }
    public String getViews() {
        return Views;
    }

    public void setViews(String views) {
        Views = views;
    }

    public String getcat_no() {
        return cat_no;
    }

    public void setcat_no(String cat_no) {
        this.cat_no = cat_no;
    }

    public String getid() {
        return id;
    }

    public void setid(String id) {
        this.id = id;
    }

    public String getthumb() {
        return thumb;
    }

    public void setthumb(String thumb) {
        this.thumb = thumb;
    }

    public String getcategory() {
        return category;
    }

    public void setcategory(String category) {
        this.category = category;
    }

    public String gettitle() {
        return title;
    }

    public void settitle(String title) {
        this.title = title;
    }

}
