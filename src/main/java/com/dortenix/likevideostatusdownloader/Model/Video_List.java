/*
 * Gson model for a paged video list returned by doGetList: paging metadata plus a Data array of
 * Datum items, each with an ID, index number, category, title, thumb and video string. The paging
 * fields mirror WallPaper_List exactly, so code that walks pages can read both the same way. Every
 * numeric field is a boxed Integer, so an absent key leaves null, and unboxing that null into an
 * int throws NullPointerException.
 */
package com.dortenix.likevideostatusdownloader.Model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Video_List {
    @SerializedName("Message")
    public String message;
    @SerializedName("Total Pages")
    public Integer totalPages;
    @SerializedName("Total Records")
    public Integer totalRecords;
    @SerializedName("Current Page")
    public Integer currentPage;
    @SerializedName("Records/Page")
    public Integer recordsPage;
    /**
     * data starts null, so a response without a Data key makes getData return null rather than an
     * empty list.
     */
    @SerializedName("Data")
    public List<Datum> data = null;

    /**
     * Static nested class, so Gson can create it without an enclosing Video_List instance.
     */
    public static class Datum {

        @SerializedName("ID")
        public Integer iD;
        /**
         * "Index Number" is decoded as an Integer here, while CategoryList keeps the same key as a
         * String.
         */
        @SerializedName("Index Number")
        public Integer indexNumber;
        @SerializedName("Category")
        public String category;
        @SerializedName("Title")
        public String title;
        @SerializedName("Thumb")
        public String thumb;
        @SerializedName("Video")
        public String video;

        public Integer getID() {
            return iD;
        }

        public void setID(Integer iD) {
            this.iD = iD;
        }

        public Integer getIndexNumber() {
            return indexNumber;
        }

        public void setIndexNumber(Integer indexNumber) {
            this.indexNumber = indexNumber;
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

        public String getThumb() {
            return thumb;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

        public String getVideo() {
            return video;
        }

        public void setVideo(String video) {
            this.video = video;
        }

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

    public Integer getTotalPages() {
        return totalPages;
    }

    public void setTotalPages(Integer totalPages) {
        this.totalPages = totalPages;
    }

    public Integer getTotalRecords() {
        return totalRecords;
    }

    public void setTotalRecords(Integer totalRecords) {
        this.totalRecords = totalRecords;
    }

    public Integer getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(Integer currentPage) {
        this.currentPage = currentPage;
    }

    public Integer getRecordsPage() {
        return recordsPage;
    }

    public void setRecordsPage(Integer recordsPage) {
        this.recordsPage = recordsPage;
    }


}
