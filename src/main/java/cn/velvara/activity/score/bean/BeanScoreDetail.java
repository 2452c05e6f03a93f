/*
 * Plain data holder, extending BaseBeanScore, for a list of PingFenDetailBean records. Each record
 * is a set of String fields with matching getters and setters, and no parsing or checks. The same
 * record type is reused as the element of ParamsSubmitScore's PingFenApprove list, so adding or
 * renaming a field here changes that list as well.
 */
package cn.velvara.activity.score.bean;

import java.io.Serializable;
import java.util.List;

public class BeanScoreDetail extends BaseBeanScore {

    /**
     * Stays null until setPingFenDetail is called. The getter hands back this exact list object,
     * so anything a caller adds or removes changes this bean.
     */
    private List<PingFenDetailBean> PingFenDetail;

    public List<PingFenDetailBean> getPingFenDetail() {
        return PingFenDetail;
    }

    public void setPingFenDetail(List<PingFenDetailBean> PingFenDetail) {
        this.PingFenDetail = PingFenDetail;
    }

    /**
     * Static, so a record can be built without an outer BeanScoreDetail. Serializable, so each
     * record can pass through Java serialization.
     */
    public static class PingFenDetailBean implements Serializable {
        /**
         * PingFenId :
         * RecordId :
         * PingUserId :
         * PingUserName :
         * XiangId :
         * TypeName :
         * TypeOrders :
         * PingFenType :
         * Name :
         * Orders :
         * FullScore :
         */

        private String PingFenId;
        private String RecordId;
        private String PingUserId;
        private String PingUserName;
        private String XiangId;
        private String TypeName; //类别名称，多个ID表示
        private String TypeOrders;
        private String PingFenType;
        private String Name;
        private String Orders;
        /**
         * Kept as a String like every field here. Any arithmetic with Score needs parsing first,
         * and Integer.parseInt throws on null or an empty string.
         */
        private String FullScore;
        /**
         * Compared as text. "1".equals(getIsnull()) is false for null and for any other value, so
         * only the literal 1 means the case its comment names.
         */
        private String isnull;//1：为空
        private String Score;

        public String getPingFenId() {
            return PingFenId;
        }

        public void setPingFenId(String PingFenId) {
            this.PingFenId = PingFenId;
        }

        public String getRecordId() {
            return RecordId;
        }

        public void setRecordId(String RecordId) {
            this.RecordId = RecordId;
        }

        public String getPingUserId() {
            return PingUserId;
        }

        public void setPingUserId(String PingUserId) {
            this.PingUserId = PingUserId;
        }

        public String getPingUserName() {
            return PingUserName;
        }

        public void setPingUserName(String PingUserName) {
            this.PingUserName = PingUserName;
        }

        public String getXiangId() {
            return XiangId;
        }

        public void setXiangId(String XiangId) {
            this.XiangId = XiangId;
        }

        public String getTypeName() {
            return TypeName;
        }

        public void setTypeName(String TypeName) {
            this.TypeName = TypeName;
        }

        public String getTypeOrders() {
            return TypeOrders;
        }

        public void setTypeOrders(String TypeOrders) {
            this.TypeOrders = TypeOrders;
        }

        public String getPingFenType() {
            return PingFenType;
        }

        public void setPingFenType(String PingFenType) {
            this.PingFenType = PingFenType;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getOrders() {
            return Orders;
        }

        public void setOrders(String Orders) {
            this.Orders = Orders;
        }

        public String getFullScore() {
            return FullScore;
        }

        public void setFullScore(String FullScore) {
            this.FullScore = FullScore;
        }

        public String getIsnull() {
            return isnull;
        }

        public void setIsnull(String isnull) {
            this.isnull = isnull;
        }

        public String getScore() {
            return Score;
        }

        /**
         * The parameter is lowercase score, so the assignment hits the field without this;
         * renaming the parameter to Score would assign it to itself.
         */
        public void setScore(String score) {
            Score = score;
        }
    }
}
