package com.dortenix.likevideostatusdownloader.Model;

import i.d.e.b0.b;

import java.util.List;

public class WallPaper_List {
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
    public List<WallDatum> data = null;

    public List<WallDatum> getData() {
        return data;
    }

    public void setData(List<WallDatum> data) {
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
