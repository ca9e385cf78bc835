/*
 * Gson model for the app list reply: a MESSAGE string and a DATA array of entries, each holding an
 * ID, a name, an icon string and a package name. dATA starts as an empty ArrayList, so an absent
 * DATA key yields an empty list, while a JSON null replaces it with null. Field names follow the
 * casing of the JSON keys, and each getter and setter touches its field directly.
 */
package com.dortenix.likevideostatusdownloader.More.Data;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class AppList {

    @SerializedName("MESSAGE")
    public String mESSAGE;
    @SerializedName("DATA")
    public List<DATum> dATA = new ArrayList<DATum>();

    /**
     * Non-static inner class, so each DATum belongs to an enclosing AppList instance.
     */
    public class DATum {

        @SerializedName("ID")
        public Integer iD;
        @SerializedName("Name")
        public String name;
        @SerializedName("Icon")
        public String icon;
        @SerializedName("PackageName")
        public String packageName;

        public Integer getID() {
            return iD;
        }

        public void setID(Integer iD) {
            this.iD = iD;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getPackageName() {
            return packageName;
        }

        public void setPackageName(String packageName) {
            this.packageName = packageName;
        }

    }

    public String getMESSAGE() {
        return mESSAGE;
    }

    public void setMESSAGE(String mESSAGE) {
        this.mESSAGE = mESSAGE;
    }

    public List<DATum> getDATA() {
        return dATA;
    }

    public void setDATA(List<DATum> dATA) {
        this.dATA = dATA;
    }

}
