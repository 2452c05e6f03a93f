/*
 * Holds the parsed offeree list reply as a list of DataBean entries, each carrying only an
 * offeree's id and name as strings, with plain accessors and no checks.
 */
package cn.velvara.ui.business.contract.bean;

import java.util.List;

/**
 * Offeree list reply (getOffereeList): data holds one entry per offeree.
 */
public class SearchBeanInfo {

    /**
     * Null until setData is called or a deserializer fills it, so callers must check it before
     * iterating.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String offereeId;
        private String offereeName;

        public String getOffereeId() {
            return offereeId;
        }

        public void setOffereeId(String offereeId) {
            this.offereeId = offereeId;
        }

        public String getOffereeName() {
            return offereeName;
        }

        public void setOffereeName(String offereeName) {
            this.offereeName = offereeName;
        }
    }
}
