/*
 * Wraps one department record in result, next to the errcode and has_val inherited from
 * BaseBeanApplyLeave; result stays null until setResult is called.
 */
package cn.velvara.activity.apply.leave.bean;

import java.io.Serializable;

public class BeanGetDepartmentInfo extends BaseBeanApplyLeave {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * Static and Serializable because the outer bean is Serializable: serializing it while result
     * held a non-serializable object would fail with NotSerializableException.
     */
    public static class ResultBean implements Serializable {

        private String DeptName;
        private int DeptId;
        private String DeptCode;

        public String getDeptName() {
            return DeptName;
        }

        public void setDeptName(String DeptName) {
            this.DeptName = DeptName;
        }

        public int getDeptId() {
            return DeptId;
        }

        public void setDeptId(int DeptId) {
            this.DeptId = DeptId;
        }

        public String getDeptCode() {
            return DeptCode;
        }

        public void setDeptCode(String DeptCode) {
            this.DeptCode = DeptCode;
        }
    }
}
