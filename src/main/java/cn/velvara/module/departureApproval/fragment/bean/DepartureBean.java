/*
 * Holds a list response: a result flag and a message, both kept as Strings, plus the DepartureList
 * rows.
 */
package cn.velvara.module.departureApproval.fragment.bean;

import java.util.List;

public class DepartureBean {

    private String boolResult;
    private String msg;
    /**
     * Returned as is, so a null or empty list passes straight to callers.
     */
    private List<DepartureListBean> DepartureList;

    public String getBoolResult() {
        return boolResult;
    }

    public void setBoolResult(String boolResult) {
        this.boolResult = boolResult;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<DepartureListBean> getDepartureList() {
        return DepartureList;
    }

    public void setDepartureList(List<DepartureListBean> departureList) {
        DepartureList = departureList;
    }
}
