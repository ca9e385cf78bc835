/*
 * Gson model for the catlist response: a message, a total count and a Data array of category
 * entries, each with an index and a name kept as strings. Missing keys leave fields null,
 * including data, which also starts null explicitly.
 */
package com.dortenix.likevideostatusdownloader.Model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CategoryList {

    @SerializedName("Message")
    public String message;
    @SerializedName("Total Category")
    public Integer totalCategory;
    @SerializedName("Data")
    public List<Datum> data = null;

    public class Datum {

        @SerializedName("Index Number")
        public String category_index;
        @SerializedName("Category")
        public String category_name;

    }

    public List<Datum> getData() {
        return data;
    }

    public void setData(List<Datum> data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Integer getTotalCategory() {
        return totalCategory;
    }

    public void setTotalCategory(Integer totalCategory) {
        this.totalCategory = totalCategory;
    }

}
