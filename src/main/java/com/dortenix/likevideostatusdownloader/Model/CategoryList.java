package com.dortenix.likevideostatusdownloader.Model;

import i.d.e.b0.b;

import java.util.List;

public class CategoryList {

    @b("Message")
    public String message;
    @b("Total Category")
    public Integer totalCategory;
    @b("Data")
    public List<Datum> data = null;

    public class Datum {

        @b("Index Number")
        public String category_index;
        @b("Category")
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
