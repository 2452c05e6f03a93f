/*
 * Models a training list response: a success flag and a message as strings, plus a TrainList of
 * TrainListBeanX entries. The entry field names match the keys in the sample JSON in the comment
 * above boolResult. The train fragments hand each entry to TrainAdapter for display and to
 * TrainController.startNewAty when a row is clicked.
 */
package cn.velvara.ui.business.train.bean;

import java.io.Serializable;
import java.util.List;

public class TrainListBean {

    /**
     * TrainList : [{"RowNumber":"1",
     * "RecordId":"...",
     * "TrainType":"培训类型A课程","Scale":"24","Cost":"1","Name":"ddd","NextApprover":"...",
     * "NextRoleCode":"...","StatusName":"考试"}]
     * boolResult : true
     * msg : null
     */

    private String boolResult;
    /**
     * boolResult is a String although the sample holds true, so it must be compared as text. msg
     * may be null, as in the sample.
     */
    private String msg;
    /**
     * Stays null until its setter runs.
     */
    private List<TrainListBeanX> TrainList;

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

    public List<TrainListBeanX> getTrainList() {
        return TrainList;
    }

    public void setTrainList(List<TrainListBeanX> TrainList) {
        this.TrainList = TrainList;
    }

    /**
     * Implements Serializable, which lets an entry go into an Intent or Bundle. The fragments pass
     * the clicked entry to TrainController.startNewAty.
     */
    public static class TrainListBeanX implements Serializable {

        private String RowNumber;
        private String RecordId;
        private String TrainType;
        private String Scale;
        private String Cost;
        private String Name;
        /**
         * NextApprover and NextRoleCode, like RecordId and RowNumber, are not shown by
         * TrainAdapter.
         */
        private String NextApprover;
        private String NextRoleCode;
        private String StatusName;

        public String getCost() {
            return Cost;
        }

        public void setCost(String Cost) {
            this.Cost = Cost;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getNextApprover() {
            return NextApprover;
        }

        public void setNextApprover(String NextApprover) {
            this.NextApprover = NextApprover;
        }

        public String getNextRoleCode() {
            return NextRoleCode;
        }

        public void setNextRoleCode(String NextRoleCode) {
            this.NextRoleCode = NextRoleCode;
        }

        public String getRecordId() {
            return RecordId;
        }

        public void setRecordId(String RecordId) {
            this.RecordId = RecordId;
        }

        public String getRowNumber() {
            return RowNumber;
        }

        public void setRowNumber(String RowNumber) {
            this.RowNumber = RowNumber;
        }

        /**
         * TrainAdapter writes this value into its mTvRowNumber view. For the sample entry that
         * view shows 24, while RowNumber is 1.
         */
        public String getScale() {
            return Scale;
        }

        public void setScale(String Scale) {
            this.Scale = Scale;
        }

        public String getStatusName() {
            return StatusName;
        }

        public void setStatusName(String StatusName) {
            this.StatusName = StatusName;
        }

        public String getTrainType() {
            return TrainType;
        }

        public void setTrainType(String TrainType) {
            this.TrainType = TrainType;
        }
    }
}
