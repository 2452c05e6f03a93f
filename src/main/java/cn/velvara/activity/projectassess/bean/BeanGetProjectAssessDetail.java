/*
 * Response for one evaluation's detail. DataValue pairs the cost-number header, a BeanCostSubItem,
 * with EmpEvaInfo. EmpEvaInfo holds the evaluation's type and status codes and texts, the named
 * excellent and needs-improvement staff, the completed and waiting counts, and two member lists.
 * Both lists use BeanProjectAssessEmployee, the same type BeanParamsSaveProjectAssess sends, so
 * loaded rows can be edited and put into a save request without conversion.
 */
package cn.velvara.activity.projectassess.bean;

import java.io.Serializable;
import java.util.List;

public class BeanGetProjectAssessDetail extends BaseProjectAssessBean {

    private DataValueBean DataValue;

    public DataValueBean getDataValue() {
        return DataValue;
    }

    public void setDataValue(DataValueBean DataValue) {
        this.DataValue = DataValue;
    }

    /**
     * Either part may be null when the response omits it; the getters return the fields as stored.
     */
    public static class DataValueBean implements Serializable{

        private BeanCostSubItem CostNo;
        private EmpEvaInfoBean EmpEvaInfo;

        public EmpEvaInfoBean getEmpEvaInfo() {
            return EmpEvaInfo;
        }

        public void setEmpEvaInfo(EmpEvaInfoBean empEvaInfo) {
            EmpEvaInfo = empEvaInfo;
        }

        public BeanCostSubItem getCostNo() {
            return CostNo;
        }

        public void setCostNo(BeanCostSubItem CostNo) {
            this.CostNo = CostNo;
        }

        /**
         * TMETID is an int here, but the save request carries it as a String, so it needs
         * converting; for example, 1021 becomes "1021" through String.valueOf.
         */
        public static class EmpEvaInfoBean implements Serializable{
            private int TMETID;
            /**
             * Parcent and MaxCount are Strings, not numbers, so any arithmetic on them needs
             * parsing first and has to cope with null or non-numeric text.
             */
            private String Parcent;
            private String MaxCount;
            /**
             * EvaluateType and EvaluateStatus are int codes here but Strings in
             * BeanParamsSaveProjectAssess, so they are converted the same way as TMETID.
             */
            private int EvaluateType;
            private int EvaluateStatus;
            private String EvaluateTypeText;
            private String EvaluateStatusText;
            // 卓越团队
            private String ExcellentEmp;
            // 需改进团队成员
            private String NeedImprovingEmp;
            // 完成评价人数
            private int FinishEvaCount;
            // 待评价人数
            private int WaitEvaCount;

            /**
             * Inner and outer members stay in separate lists, matching the two lists of the save
             * request. Both lists are exposed directly without copying, so edits to a returned
             * list change this bean.
             */
            private List<BeanProjectAssessEmployee> InnerEmpList;
            private List<BeanProjectAssessEmployee> OuterEmpList;

            public String getExcellentEmp() {
                return ExcellentEmp;
            }

            public void setExcellentEmp(String excellentEmp) {
                ExcellentEmp = excellentEmp;
            }

            public String getNeedImprovingEmp() {
                return NeedImprovingEmp;
            }

            public void setNeedImprovingEmp(String needImprovingEmp) {
                NeedImprovingEmp = needImprovingEmp;
            }

            public int getFinishEvaCount() {
                return FinishEvaCount;
            }

            public void setFinishEvaCount(int finishEvaCount) {
                FinishEvaCount = finishEvaCount;
            }

            public int getWaitEvaCount() {
                return WaitEvaCount;
            }

            public void setWaitEvaCount(int waitEvaCount) {
                WaitEvaCount = waitEvaCount;
            }

            public int getTMETID() {
                return TMETID;
            }

            public void setTMETID(int TMETID) {
                this.TMETID = TMETID;
            }

            public String getParcent() {
                return Parcent;
            }

            public void setParcent(String parcent) {
                Parcent = parcent;
            }

            public String getMaxCount() {
                return MaxCount;
            }

            public void setMaxCount(String maxCount) {
                MaxCount = maxCount;
            }

            public int getEvaluateType() {
                return EvaluateType;
            }

            public void setEvaluateType(int evaluateType) {
                EvaluateType = evaluateType;
            }

            public int getEvaluateStatus() {
                return EvaluateStatus;
            }

            public void setEvaluateStatus(int evaluateStatus) {
                EvaluateStatus = evaluateStatus;
            }

            public String getEvaluateTypeText() {
                return EvaluateTypeText;
            }

            public void setEvaluateTypeText(String evaluateTypeText) {
                EvaluateTypeText = evaluateTypeText;
            }

            public String getEvaluateStatusText() {
                return EvaluateStatusText;
            }

            public void setEvaluateStatusText(String evaluateStatusText) {
                EvaluateStatusText = evaluateStatusText;
            }

            public List<BeanProjectAssessEmployee> getInnerEmpList() {
                return InnerEmpList;
            }

            public void setInnerEmpList(List<BeanProjectAssessEmployee> innerEmpList) {
                InnerEmpList = innerEmpList;
            }

            public List<BeanProjectAssessEmployee> getOuterEmpList() {
                return OuterEmpList;
            }

            public void setOuterEmpList(List<BeanProjectAssessEmployee> outerEmpList) {
                OuterEmpList = outerEmpList;
            }

        }
    }
}
