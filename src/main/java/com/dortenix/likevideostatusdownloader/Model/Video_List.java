package com.dortenix.likevideostatusdownloader.Model;

import i.d.e.b0.b;

import java.util.List;

public class Video_List {
    @b("Message")
    public String message;
    @b("Total Pages")
    public Integer totalPages;
    @b("Total Records")
    public Integer totalRecords;
    @b("Current Page")
    public Integer currentPage;
    @b("Records/Page")
    public Integer recordsPage;
    @b("Data")
    public List<Datum> data = null;

    public static class Datum {

        @b("ID")
        public Integer iD;
        @b("Index Number")
        public Integer indexNumber;
        @b("Category")
        public String category;
        @b("Title")
        public String title;
        @b("Thumb")
        public String thumb;
        @b("Video")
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
