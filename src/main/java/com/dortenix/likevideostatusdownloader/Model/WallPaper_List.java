/*
 * Gson model for the paged wallpapers response: the same message and paging fields as Video_List,
 * with Data decoded into top-level WallDatum objects. The paging values are boxed Integers, so
 * absent keys give null.
 */
package com.dortenix.likevideostatusdownloader.Model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WallPaper_List {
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
     * data starts null, so getData returns null when the response has no Data key; callers must
     * check before iterating.
     */
    @SerializedName("Data")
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
