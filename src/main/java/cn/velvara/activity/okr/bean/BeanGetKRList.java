/*
 * Wraps a list of KR rows over BeanBaseOKR; each KRListBean row holds eight text fields with plain
 * accessors, and getKRList returns null until setKRList runs.
 */
package cn.velvara.activity.okr.bean;

import java.io.Serializable;
import java.util.List;

public class BeanGetKRList extends BeanBaseOKR {

    /**
     * setKRList keeps the caller's list object itself and getKRList hands back that same object,
     * so adding or removing rows through either reference changes what the bean holds.
     */
    private List<KRListBean> KRList;

    public List<KRListBean> getKRList() {
        return KRList;
    }

    public void setKRList(List<KRListBean> KRList) {
        // The parameter shadows the field, so this. is needed; without it the field would stay
        // null.
        this.KRList = KRList;
    }

    /**
     * Static, so a row holds no reference to an outer bean and can be built or serialized alone;
     * it is a different type from BeanGetOKRApprovalDetail.KRListBean despite the shared name.
     */
    public static class KRListBean implements Serializable {
        private String RowNumber;
        private String KRId;
        private String KRName;
        private String ReName;
        private String CompletionTime;
        private String CompletionProgres;
        private String Score;
        private String Description;

        public String getRowNumber() {
            return RowNumber;
        }

        public void setRowNumber(String value) {
            this.RowNumber = value;
        }

        public String getKRId() {
            return KRId;
        }

        public void setKRId(String value) {
            this.KRId = value;
        }

        public String getKRName() {
            return KRName;
        }

        public void setKRName(String value) {
            this.KRName = value;
        }

        public String getReName() {
            return ReName;
        }

        public void setReName(String value) {
            this.ReName = value;
        }

        public String getCompletionTime() {
            return CompletionTime;
        }

        public void setCompletionTime(String value) {
            this.CompletionTime = value;
        }

        public String getCompletionProgres() {
            return CompletionProgres;
        }

        public void setCompletionProgres(String value) {
            this.CompletionProgres = value;
        }

        public String getScore() {
            return Score;
        }

        public void setScore(String value) {
            this.Score = value;
        }

        public String getDescription() {
            return Description;
        }

        public void setDescription(String value) {
            this.Description = value;
        }
    }
}
