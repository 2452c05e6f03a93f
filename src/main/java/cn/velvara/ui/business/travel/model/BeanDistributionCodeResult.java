/*
 * Wraps one page of distribution-code results: the item list plus the current page and the total
 * count, both as strings. The accessors only store and return the references.
 */
package cn.velvara.ui.business.travel.model;

import java.io.Serializable;
import java.util.List;

public class BeanDistributionCodeResult implements Serializable {

    /**
     * Starts null, not empty, so getList returns null until setList is called. Callers must check
     * for null before iterating.
     */
    private List<BeanDistributionCodeResultItem> List = null;
    private String CurPage = null;
    private String TotalCount = null;

    public List<BeanDistributionCodeResultItem> getList() {
        return List;
    }

    public void setList(List<BeanDistributionCodeResultItem> list) {
        List = list;
    }

    public String getCurPage() {
        return CurPage;
    }

    public void setCurPage(String curPage) {
        CurPage = curPage;
    }

    public String getTotalCount() {
        return TotalCount;
    }

    public void setTotalCount(String totalCount) {
        TotalCount = totalCount;
    }

    @Override
    public String toString() {
        return "BeanDistributionCodeResult{" + "List=" + List + ", CurPage='" + CurPage + '\'' + ", TotalCount='" + TotalCount + '\'' + '}';
    }
}
