/*
 * Wraps one page of travel-application rows with a count and the current page, both strings. The
 * field count is lowercase while CurPage is capitalised, and any name-based mapping sees exactly
 * these spellings.
 */
package cn.velvara.ui.business.travel.model;

import java.io.Serializable;
import java.util.List;

/**
 * @Description: 我的下属列表实体类
 *
 */

public class BeanTravelApplyList implements Serializable {
    /**
     * Null until setList is called. getList hands back the stored list itself.
     */
    private List<BeanTravelApplyListItem> List = null;
    private String count = null;
    private String CurPage = null;

    public List<BeanTravelApplyListItem> getList() {
        return List;
    }

    public void setList(List<BeanTravelApplyListItem> list) {
        List = list;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getCurPage() {
        return CurPage;
    }

    public void setCurPage(String curPage) {
        CurPage = curPage;
    }

    @Override
    public String toString() {
        return "BeanTravelApplyList{" + "List=" + List + ", count='" + count + '\'' + ", CurPage='" + CurPage + '\'' + '}';
    }
}
