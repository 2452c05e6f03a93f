/*
 * Response for a list of cost-number items: DataValue holds a total and the BeanCostSubItem rows
 * that ProjectTeamAssessAdapter can show.
 */
package cn.velvara.activity.projectassess.bean;

import java.io.Serializable;
import java.util.List;

public class BeanGetCostSubItemList extends BaseProjectAssessBean {

    /**
     * DataValue : {"total":1,"data":[{"CostNO":"36780126_11M900","ItemProjID":32082,"CostName":"模型编码编辑","UsingEmpCount":0,"FinishApprCount":0,"FinishEvaCount":0},{"CostNO":"36780126_11M900","ItemProjID":32082,"CostName":"模型编码编辑","UsingEmpCount":0,"FinishApprCount":0,"FinishEvaCount":0}]}
     */

    private DataValueBean DataValue;

    public DataValueBean getDataValue() {
        return DataValue;
    }

    public void setDataValue(DataValueBean DataValue) {
        this.DataValue = DataValue;
    }

    public static class DataValueBean implements Serializable{
        /**
         * total : 1
         * data : [{"CostNO":"36780126_11M900","ItemProjID":32082,"CostName":"模型编码编辑","UsingEmpCount":0,"FinishApprCount":0,"FinishEvaCount":0},{"CostNO":"36780126_11M900","ItemProjID":32082,"CostName":"模型编码编辑","UsingEmpCount":0,"FinishApprCount":0,"FinishEvaCount":0}]
         */

        private int total;
        /**
         * total is read from its own key, and nothing here derives it from data, so counts based
         * on total can differ from data.size().
         */
        private List<BeanCostSubItem> data;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        /**
         * Null when the response has no data key, and returned without copying.
         */
        public List<BeanCostSubItem> getData() {
            return data;
        }

        public void setData(List<BeanCostSubItem> data) {
            this.data = data;
        }

    }
}
