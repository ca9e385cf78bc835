/*
 * Gson model for the catlist response as decoded by GetWallpaper_list: a message, a total and a
 * list of Wallpaper entries, each holding an index and a category name as strings. The accessors
 * use plain names while the fields carry a Wall prefix, so getIndexNumber reads Wall_indexNumber
 * and getTotalCategory reads totalWallCategory.
 */
package com.dortenix.likevideostatusdownloader.Model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Wallpaper_Cat {
@SerializedName("Message")
    public String message;
    @SerializedName("Total Category")
    public Integer totalWallCategory;
    @SerializedName("Data")
    public List<Wallpaper> data = null;

    public static class Wallpaper {

        /**
         * The key here is IndexNumber with no space, unlike the "Index Number" key that
         * CategoryList reads from the same catlist path.
         */
        @SerializedName("IndexNumber")
        public String Wall_indexNumber;
        @SerializedName("Category")
        public String Wall_category;


        public String getIndexNumber() {
            return Wall_indexNumber;
        }

        public void setIndexNumber(String indexNumber) {
            this.Wall_indexNumber = indexNumber;
        }

        public String getCategory() {
            return Wall_category;
        }

        public void setCategory(String category) {
            this.Wall_category = category;
        }


    }

    public List<Wallpaper> getData() {
        return data;
    }

    public void setData(List<Wallpaper> data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Integer getTotalCategory() {
        return totalWallCategory;
    }

    public void setTotalCategory(Integer totalCategory) {
        this.totalWallCategory = totalCategory;
    }
}
