/*
 * Wraps one page of cost-center results: the list of items plus the current page and the total
 * count, both kept as strings. The accessors only read and write the fields. toString joins the
 * list's own item strings.
 */
package cn.velvara.ui.business.travel.model;

import java.io.Serializable;
import java.util.List;

public class BeanCostResult implements Serializable {

    /**
     * A field named List still compiles, because Java keeps type names and variable names apart.
     */
    private List<BeanCostResultItem> List = null;
    private String CurPage = null;
    private String TotalCount = null;

    public List<BeanCostResultItem> getList() {
        return List;
    }

    public void setList(List<BeanCostResultItem> list) {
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
        return "BeanCostResult{" + "List=" + List + ", CurPage='" + CurPage + '\'' + ", TotalCount='" + TotalCount + '\'' + '}';
    }
}
