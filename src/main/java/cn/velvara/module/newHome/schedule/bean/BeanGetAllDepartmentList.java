/*
 * Serializable holder that pairs an integer error code with a list of BeanSelectPeopleTreeNode
 * results, read and written only through plain getters and setters.
 */
package cn.velvara.module.newHome.schedule.bean;

import java.io.Serializable;
import java.util.List;

public class BeanGetAllDepartmentList implements Serializable {

    /**
     * Starts at 1, not 0, so an instance whose code is never set reports 1.
     */
    private int errcode = 1;

    public int getErrcode() {
        return errcode;
    }

    public void setErrcode(int errcode) {
        this.errcode = errcode;
    }

    private List<BeanSelectPeopleTreeNode> result;

    public List<BeanSelectPeopleTreeNode> getResult() {
        return result;
    }

    public void setResult(List<BeanSelectPeopleTreeNode> result) {
        this.result = result;
    }

}
