/*
 * Models a group as a title plus an ordered list of rows. Each row carries a viewType number,
 * title and content text, and an optional file part holding a file type and a list of strings.
 */
package cn.velvara.ui.business.seal.adapter;

import java.io.Serializable;
import java.util.List;

/**
 * A titled group of seal detail rows shown by ExpandableListViewAdapter. A row is a
 * title/content line or a file line (viewType, see RecyclerViewAdapter).
 */
public class BaseRecyclerViewBean implements Serializable {

    private String titleName;
    /**
     * childData is null until it is set, and nothing here creates an empty list.
     */
    private List<ChildDataBean> childData;

    public String getTitleName() {
        return titleName;
    }

    public void setTitleName(String titleName) {
        this.titleName = titleName;
    }

    public List<ChildDataBean> getChildData() {
        return childData;
    }

    public void setChildData(List<ChildDataBean> childData) {
        this.childData = childData;
    }

    public static class ChildDataBean implements Serializable {

        /**
         * A plain int with no constants defined here. A row whose viewType was never set reads 0.
         */
        private int viewType;
        private String title;
        private String content;
        /**
         * Stays null unless it is set, whatever the viewType is, because nothing in this class
         * ties the two fields together.
         */
        private ChildFileDataBean fileData;

        public int getViewType() {
            return viewType;
        }

        public void setViewType(int viewType) {
            this.viewType = viewType;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public ChildFileDataBean getFileData() {
            return fileData;
        }

        public void setFileData(ChildFileDataBean fileData) {
            this.fileData = fileData;
        }

    }
    /**
     * Also serializable, because ChildDataBean holds it and serializing a group walks down to
     * every nested object.
     */
    public static class ChildFileDataBean implements Serializable {

        private String fileType;
        private List<String> listData;

        public String getFileType() {
            return fileType;
        }

        public void setFileType(String fileType) {
            this.fileType = fileType;
        }

        public List<String> getListData() {
            return listData;
        }

        public void setListData(List<String> listData) {
            this.listData = listData;
        }

    }
}
