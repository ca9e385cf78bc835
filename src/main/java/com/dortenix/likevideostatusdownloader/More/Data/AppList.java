package com.dortenix.likevideostatusdownloader.More.Data;

import i.d.e.b0.b;

import java.util.ArrayList;
import java.util.List;

public class AppList {

    @b("MESSAGE")
    public String mESSAGE;
    @b("DATA")
    public List<DATum> dATA = new ArrayList<DATum>();

    public class DATum {

        @b("ID")
        public Integer iD;
        @b("Name")
        public String name;
        @b("Icon")
        public String icon;
        @b("PackageName")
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
