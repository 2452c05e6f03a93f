/*
 * Holds one training record's detail and its approval history as plain string properties with
 * getter and setter pairs. TrainDetail_info carries the record's own fields in a TableBean.
 * HistoryRecord_list carries one HistoryRecordListBean per approval step, which
 * TrainDetailOpinionAdapter turns into list rows. Every value is a String, including times, costs
 * and counts, so any parsing or formatting happens in the code that reads them.
 */
package cn.velvara.ui.business.train.bean;

import java.io.Serializable;
import java.util.List;

public class TrainDetailBean {

    /**
     * Either property stays null until its setter runs, so readers must cope with a missing list
     * or detail.
     */
    private List<HistoryRecordListBean> HistoryRecord_list;
    private TableBean TrainDetail_info;

    /**
     * Returns the stored TableBean instance itself, so changes made through it show up in this
     * bean.
     */
    public TableBean getTrainDetail_info() {
        return TrainDetail_info;
    }

    /**
     * The parameter is named TableBean like its type; inside this method the name refers to the
     * argument.
     */
    public void setTrainDetail_info(TableBean TableBean) {
        this.TrainDetail_info = TableBean;
    }

    public List<HistoryRecordListBean> getHistoryRecord_list() {
        return HistoryRecord_list;
    }

    public void setHistoryRecord_list(List<HistoryRecordListBean> HistoryRecord_list) {
        this.HistoryRecord_list = HistoryRecord_list;
    }

    /**
     * One approval step. Unlike TableBean it does not implement Serializable, so it cannot go into
     * an Intent or Bundle as a Serializable extra by itself.
     */
    public static class HistoryRecordListBean {

        private String RecordId;
        private String ActivityName;
        private String Name;
        private String UserCode;
        /**
         * Statuas is spelled this way in the field, getter and setter alike, and the opinion
         * adapter shows it as the row's status text.
         */
        private String Statuas;
        private String Content;
        /**
         * Kept as an unparsed string; the opinion adapter formats it with DateUtils.strToDateForm1
         * for display.
         */
        private String TimeModified;

        public String getRecordId() {
            return RecordId;
        }

        public void setRecordId(String RecordId) {
            this.RecordId = RecordId;
        }

        public String getActivityName() {
            return ActivityName;
        }

        public void setActivityName(String ActivityName) {
            this.ActivityName = ActivityName;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        /**
         * TrainDetailOpinionAdapter returns this from getClickApprovalNameAccountId for the row at
         * the given position.
         */
        public String getUserCode() {
            return UserCode;
        }

        public void setUserCode(String UserCode) {
            this.UserCode = UserCode;
        }

        public String getStatuas() {
            return Statuas;
        }

        public void setStatuas(String Statuas) {
            this.Statuas = Statuas;
        }

        public String getContent() {
            return Content;
        }

        public void setContent(String Content) {
            this.Content = Content;
        }

        public String getTimeModified() {
            return TimeModified;
        }

        public void setTimeModified(String TimeModified) {
            this.TimeModified = TimeModified;
        }
    }

    /**
     * The training record itself. Implementing Serializable lets a whole instance go into an
     * Intent or Bundle as a Serializable extra.
     */
    public static class TableBean implements Serializable {

        private String PlaceType;
        private String StartTime;
        /**
         * Scale and Cost hold numbers as text. TrainListBeanX also has Scale and Cost fields,
         * which TrainAdapter shows directly in text views.
         */
        private String Scale;
        private String Name;
        private String Content;
        private String Cost;
        private String WorkMonth;
        private String Company;
        private String TrainType;
        private String SXR;
        private String EndTime;
        private String Place;
        private String Aims;
        private String Teacher;
        private String Card;
        private String Remark;
        private String Contract;
        private String PingJun;

        public String getAims() {
            return Aims;
        }

        public void setAims(String Aims) {
            this.Aims = Aims;
        }

        public String getCard() {
            return Card;
        }

        public void setCard(String Card) {
            this.Card = Card;
        }

        public String getCompany() {
            return Company;
        }

        public void setCompany(String Company) {
            this.Company = Company;
        }

        public String getContent() {
            return Content;
        }

        public void setContent(String Content) {
            this.Content = Content;
        }

        public String getContract() {
            return Contract;
        }

        public void setContract(String Contract) {
            this.Contract = Contract;
        }

        public String getCost() {
            return Cost;
        }

        public void setCost(String Cost) {
            this.Cost = Cost;
        }

        /**
         * StartTime and EndTime, like TimeModified, are returned exactly as stored, with no date
         * parsing in this class.
         */
        public String getEndTime() {
            return EndTime;
        }

        public void setEndTime(String EndTime) {
            this.EndTime = EndTime;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getPingJun() {
            return PingJun;
        }

        public void setPingJun(String PingJun) {
            this.PingJun = PingJun;
        }

        public String getPlace() {
            return Place;
        }

        public void setPlace(String Place) {
            this.Place = Place;
        }

        public String getPlaceType() {
            return PlaceType;
        }

        public void setPlaceType(String PlaceType) {
            this.PlaceType = PlaceType;
        }

        public String getRemark() {
            return Remark;
        }

        public void setRemark(String Remark) {
            this.Remark = Remark;
        }

        public String getSXR() {
            return SXR;
        }

        public void setSXR(String SXR) {
            this.SXR = SXR;
        }

        public String getScale() {
            return Scale;
        }

        public void setScale(String Scale) {
            this.Scale = Scale;
        }

        public String getStartTime() {
            return StartTime;
        }

        public void setStartTime(String StartTime) {
            this.StartTime = StartTime;
        }

        public String getTeacher() {
            return Teacher;
        }

        public void setTeacher(String Teacher) {
            this.Teacher = Teacher;
        }

        public String getTrainType() {
            return TrainType;
        }

        public void setTrainType(String TrainType) {
            this.TrainType = TrainType;
        }

        public String getWorkMonth() {
            return WorkMonth;
        }

        /**
         * Setters store the reference as given, with no trimming or validation, so null or empty
         * values pass through to whatever displays them.
         */
        public void setWorkMonth(String WorkMonth) {
            this.WorkMonth = WorkMonth;
        }
    }
}
