/*
 * Holds the data of a title whose kind is select. The type string goes to BaseTitleParam, and data
 * is a MenuItemInfos that holds a default index and a list of MenuItemInfo entries, each with a
 * shown title and an obj string. Every member is a plain getter or setter with no checks.
 */
package com.gallarel.xiaohuier.hybrid.param.title;

import java.io.Serializable;
import java.util.List;

/**
 * A title that opens a list to choose from; the chosen item's obj goes back to the page.
 */
public class SelectTitleParam extends BaseTitleParam {
    /**
     * Stays null until setData is called.
     */
    private MenuItemInfos data;

    public SelectTitleParam(String type) {
        super(type);
    }

    public MenuItemInfos getData() {
        return data;
    }

    public void setData(MenuItemInfos data) {
        this.data = data;
    }

    public static class MenuItemInfos implements Serializable {
        /**
         * A plain int that reads 0 when never set; nothing here checks it against the size of
         * list.
         */
        private int default_index;
        /**
         * Stays null until setList is called, and the reference passed in is stored as it is.
         */
        private List<MenuItemInfo> list;

        public int getDefault_index() {
            return default_index;
        }

        public void setDefault_index(int default_index) {
            this.default_index = default_index;
        }

        public List<MenuItemInfo> getList() {
            return list;
        }

        public void setList(List<MenuItemInfo> list) {
            this.list = list;
        }
    }

    public static class MenuItemInfo implements Serializable {
        private String title;
        /**
         * Kept as a raw string with no parsing here.
         */
        private String obj;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getObj() {
            return obj;
        }

        public void setObj(String obj) {
            this.obj = obj;
        }
    }
}
