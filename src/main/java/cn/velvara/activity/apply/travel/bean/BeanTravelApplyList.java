/*
 * Read-only list response for travel applications; each ListBean is one summary row, with every
 * value held as a string.
 */
package cn.velvara.activity.apply.travel.bean;

import java.io.Serializable;
import java.util.List;

public class BeanTravelApplyList implements Serializable {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One summary row: code, type, organization, city, amount, start and end dates, apply date,
     * remark, state and urgency flag. State and urgency are strings whose values are not
     * interpreted here.
     */
    public static class ListBean implements Serializable {
        private String applyCode;
        private String applyTypeName;
        private String applyOrgSfname;
        private String cityName;
        /**
         * The amount is text, so any sorting or summing of rows needs parsing first.
         */
        private String bcurrcyAmount;
        private String startDate;
        private String endDate;
        private String applyDate;
        private String remark;
        private String applyState;
        private String urgentProcess;

        public String getApplyCode() {
            return applyCode;
        }

        public String getApplyTypeName() {
            return applyTypeName;
        }

        public String getApplyOrgSfname() {
            return applyOrgSfname;
        }

        public String getCityName() {
            return cityName;
        }

        public String getBcurrcyAmount() {
            return bcurrcyAmount;
        }

        public String getStartDate() {
            return startDate;
        }

        public String getEndDate() {
            return endDate;
        }

        public String getApplyDate() {
            return applyDate;
        }

        public String getRemark() {
            return remark;
        }

        public String getApplyState() {
            return applyState;
        }

        public String getUrgentProcess() {
            return urgentProcess;
        }
    }
}
