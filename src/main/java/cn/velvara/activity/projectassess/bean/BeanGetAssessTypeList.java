/*
 * Response for the assess type list of one cost number. DataValue carries the cost-number header
 * as a BeanCostSubItem and a list of evaluation types, each with its finish time, status code and
 * the staff named in it. The list rows feed ProjectAssessTypeListAdapter, which reads the type
 * text, finish time, status code and both staff fields. Each nested class implements Serializable
 * because Java serialization throws NotSerializableException for any non-serializable object
 * reachable from the envelope.
 */
package cn.velvara.activity.projectassess.bean;

import java.io.Serializable;
import java.util.List;

public class BeanGetAssessTypeList extends BaseProjectAssessBean {

    /**
     * DataValue : {"CostNo":{"CostNO":"38420024_12WT00","ItemProjID":32797,"CostName":"公司外采项目-全环境全场景服务平台","UsingEmpCount":5,"FinishApprCount":5,"FinishEvaCount":5},"EvaTypeList":[{"TMETID":1021,"EvaluateType":0,"EvaluateTypeText":"月度评价","FinishTime":"2021-08-12","EvaluateStatus":0,"EvaluateStatusText":"未提交","excellentEmp":null,"needImprovingEmp":null},{"TMETID":1022,"EvaluateType":1,"EvaluateTypeText":"里程碑验收评价","FinishTime":"2021-08-12","EvaluateStatus":0,"EvaluateStatusText":"未提交","excellentEmp":null,"needImprovingEmp":null},{"TMETID":1023,"EvaluateType":2,"EvaluateTypeText":"年度评价","FinishTime":"2021-08-12","EvaluateStatus":0,"EvaluateStatusText":"未提交","excellentEmp":null,"needImprovingEmp":null}]}
     */

    private DataValueBean DataValue;

    /**
     * Null until set, so callers must check it before calling getEvaTypeList or getCostNo.
     */
    public DataValueBean getDataValue() {
        return DataValue;
    }

    public void setDataValue(DataValueBean DataValue) {
        this.DataValue = DataValue;
    }

    /**
     * Groups the header and the rows. CostNo here is a full object, unlike the String CostNo sent
     * in BeanParamsSaveProjectAssess.
     */
    public static class DataValueBean implements Serializable{
        /**
         * CostNo : {"CostNO":"38420024_12WT00","ItemProjID":32797,"CostName":"公司外采项目-全环境全场景服务平台","UsingEmpCount":5,"FinishApprCount":5,"FinishEvaCount":5}
         * EvaTypeList : [{"TMETID":1021,"EvaluateType":0,"EvaluateTypeText":"月度评价","FinishTime":"2021-08-12","EvaluateStatus":0,"EvaluateStatusText":"未提交","excellentEmp":null,"needImprovingEmp":null},{"TMETID":1022,"EvaluateType":1,"EvaluateTypeText":"里程碑验收评价","FinishTime":"2021-08-12","EvaluateStatus":0,"EvaluateStatusText":"未提交","excellentEmp":null,"needImprovingEmp":null},{"TMETID":1023,"EvaluateType":2,"EvaluateTypeText":"年度评价","FinishTime":"2021-08-12","EvaluateStatus":0,"EvaluateStatusText":"未提交","excellentEmp":null,"needImprovingEmp":null}]
         */

        private BeanCostSubItem CostNo;
        private List<EvaTypeListBean> EvaTypeList;

        public BeanCostSubItem getCostNo() {
            return CostNo;
        }

        public void setCostNo(BeanCostSubItem CostNo) {
            this.CostNo = CostNo;
        }

        /**
         * The list is returned as is, not copied, so changes made through it reach this bean and
         * any adapter built over the same list.
         */
        public List<EvaTypeListBean> getEvaTypeList() {
            return EvaTypeList;
        }

        public void setEvaTypeList(List<EvaTypeListBean> EvaTypeList) {
            this.EvaTypeList = EvaTypeList;
        }

        /**
         * One evaluation-type row, bound to a single item by ProjectAssessTypeListAdapter.
         */
        public static class EvaTypeListBean implements Serializable{
            /**
             * TMETID : 1021
             * EvaluateType : 0
             * EvaluateTypeText : 月度评价
             * FinishTime : 2021-08-12
             * EvaluateStatus : 0
             * EvaluateStatusText : 未提交
             * excellentEmp : null
             * needImprovingEmp : null
             */

            private int TMETID;
            /**
             * EvaluateType is a numeric code kept beside EvaluateTypeText; the adapter displays
             * only the text.
             */
            private int EvaluateType;
            private String EvaluateTypeText;
            private String FinishTime;
            /**
             * Status code that the adapter maps to an icon: 0 is waiting, 1 is finished and 2 is
             * replenish. Any other value leaves the icon id at 0.
             */
            private int EvaluateStatus;
            private String EvaluateStatusText;
            /**
             * These two fields start in lower case, unlike every other field here and unlike
             * ExcellentEmp and NeedImprovingEmp in the detail response, which mirrors the sample
             * keys. Both are null in the sample, and the adapter replaces null with a placeholder.
             */
            private String excellentEmp;
            private String needImprovingEmp;

            public int getTMETID() {
                return TMETID;
            }

            public void setTMETID(int TMETID) {
                this.TMETID = TMETID;
            }

            public int getEvaluateType() {
                return EvaluateType;
            }

            public void setEvaluateType(int EvaluateType) {
                this.EvaluateType = EvaluateType;
            }

            public String getEvaluateTypeText() {
                return EvaluateTypeText;
            }

            public void setEvaluateTypeText(String EvaluateTypeText) {
                this.EvaluateTypeText = EvaluateTypeText;
            }

            public String getFinishTime() {
                return FinishTime;
            }

            public void setFinishTime(String FinishTime) {
                this.FinishTime = FinishTime;
            }

            public int getEvaluateStatus() {
                return EvaluateStatus;
            }

            public void setEvaluateStatus(int EvaluateStatus) {
                this.EvaluateStatus = EvaluateStatus;
            }

            public String getEvaluateStatusText() {
                return EvaluateStatusText;
            }

            public void setEvaluateStatusText(String EvaluateStatusText) {
                this.EvaluateStatusText = EvaluateStatusText;
            }

            public String getExcellentEmp() {
                return excellentEmp;
            }

            public void setExcellentEmp(String excellentEmp) {
                this.excellentEmp = excellentEmp;
            }

            public String getNeedImprovingEmp() {
                return needImprovingEmp;
            }

            public void setNeedImprovingEmp(String needImprovingEmp) {
                this.needImprovingEmp = needImprovingEmp;
            }
        }
    }
}
