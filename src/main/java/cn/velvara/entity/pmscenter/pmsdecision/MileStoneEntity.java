/*
 * Wraps a list of per-department milestone rows in a serializable holder. The list is stored and
 * returned by reference and is null until setDepartMilestone runs.
 */
package cn.velvara.entity.pmscenter.pmsdecision;

import java.io.Serializable;
import java.util.List;

/**
 * 里程碑进度
 */
public class MileStoneEntity implements Serializable {


    /**
     * Rows keep the order of the list passed in. Nothing here sorts them or checks for two rows
     * with the same DEPT_NAME.
     */
    private List<DepartMilestoneBean> DepartMilestone;

    public List<DepartMilestoneBean> getDepartMilestone() {
        return DepartMilestone;
    }

    public void setDepartMilestone(List<DepartMilestoneBean> DepartMilestone) {
        this.DepartMilestone = DepartMilestone;
    }

    /**
     * Each row keeps its dates as text, so ENDTIME and the year and month values are never parsed
     * or compared here. Property names stay upper case under JavaBeans rules, so getPMONTH yields
     * PMONTH.
     */
    public static class DepartMilestoneBean implements Serializable {

        private String DEPT_NAME;
        private String PYEAR;
        private String FYEAR;
        private String PMONTH;
        private String FMONTH;
        private String ENDTIME;

        public String getDEPT_NAME() {
            return DEPT_NAME;
        }

        public void setDEPT_NAME(String DEPT_NAME) {
            this.DEPT_NAME = DEPT_NAME;
        }

        public String getPYEAR() {
            return PYEAR;
        }

        public void setPYEAR(String PYEAR) {
            this.PYEAR = PYEAR;
        }

        public String getFYEAR() {
            return FYEAR;
        }

        public void setFYEAR(String FYEAR) {
            this.FYEAR = FYEAR;
        }

        public String getPMONTH() {
            return PMONTH;
        }

        public void setPMONTH(String PMONTH) {
            this.PMONTH = PMONTH;
        }

        public String getFMONTH() {
            return FMONTH;
        }

        public void setFMONTH(String FMONTH) {
            this.FMONTH = FMONTH;
        }

        public String getENDTIME() {
            return ENDTIME;
        }

        public void setENDTIME(String ENDTIME) {
            this.ENDTIME = ENDTIME;
        }
    }
}
