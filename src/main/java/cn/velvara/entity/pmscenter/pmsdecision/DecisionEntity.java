/*
 * Gathers the data for one decision page into a single serializable object with seven sections.
 * Six of them share the same header shape (chartName, src, title and an int type) plus one payload
 * object or list, and the seventh holds only a login flag. Each section is a static nested class
 * with its own nested payload class. A caller builds the payload, sets it on its section, then
 * sets the section on the DecisionEntity. Sections are independent and may be filled in any order
 * or left null, and no method derives any value.
 */
package cn.velvara.entity.pmscenter.pmsdecision;

import java.io.Serializable;
import java.util.List;

/**
 * 经营决策页面聚合数据
 */
public class DecisionEntity implements Serializable {

    private AccumulateIincomeBean AccumulateIincome;
    private CostStructureBean CostStructure;
    private MilepostProgressBean MilepostProgress;
    private PerformanceAppraisalBean PerformanceAppraisal;
    private PersonnelcostBean Personnelcost;
    private UnitPlanBean UnitPlan;
    /**
     * Like the other six section fields, this is null until setJurisdiction runs, so a reader must
     * null-check it before calling isIsLogin.
     */
    private JurisdictionBean Jurisdiction;

    public AccumulateIincomeBean getAccumulateIincome() {
        return AccumulateIincome;
    }

    public void setAccumulateIincome(AccumulateIincomeBean AccumulateIincome) {
        this.AccumulateIincome = AccumulateIincome;
    }

    public CostStructureBean getCostStructure() {
        return CostStructure;
    }

    public void setCostStructure(CostStructureBean CostStructure) {
        this.CostStructure = CostStructure;
    }

    public MilepostProgressBean getMilepostProgress() {
        return MilepostProgress;
    }

    public void setMilepostProgress(MilepostProgressBean MilepostProgress) {
        this.MilepostProgress = MilepostProgress;
    }

    public PerformanceAppraisalBean getPerformanceAppraisal() {
        return PerformanceAppraisal;
    }

    public void setPerformanceAppraisal(PerformanceAppraisalBean PerformanceAppraisal) {
        this.PerformanceAppraisal = PerformanceAppraisal;
    }

    public PersonnelcostBean getPersonnelcost() {
        return Personnelcost;
    }

    public void setPersonnelcost(PersonnelcostBean Personnelcost) {
        this.Personnelcost = Personnelcost;
    }

    public UnitPlanBean getUnitPlan() {
        return UnitPlan;
    }

    public void setUnitPlan(UnitPlanBean UnitPlan) {
        this.UnitPlan = UnitPlan;
    }

    public JurisdictionBean getJurisdiction() {
        return Jurisdiction;
    }

    public void setJurisdiction(JurisdictionBean Jurisdiction) {
        this.Jurisdiction = Jurisdiction;
    }

    /**
     * The four header fields repeat in each chart section class instead of coming from a shared
     * parent. A change to the header shape, such as a new field, therefore has to be made in all
     * six classes by hand.
     */
    public static class AccumulateIincomeBean implements Serializable {

        private String chartName;
        private String src;
        private String title;
        /**
         * Because type is a primitive int, an unset type reads as 0 rather than null. A caller
         * cannot tell a type that was never set from one explicitly set to 0.
         */
        private int type;
        private IncomeProfitDataBean IncomeProfitData;

        public String getChartName() {
            return chartName;
        }

        public void setChartName(String chartName) {
            this.chartName = chartName;
        }

        public String getSrc() {
            return src;
        }

        public void setSrc(String src) {
            this.src = src;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public IncomeProfitDataBean getIncomeProfitData() {
            return IncomeProfitData;
        }

        public void setIncomeProfitData(IncomeProfitDataBean IncomeProfitData) {
            this.IncomeProfitData = IncomeProfitData;
        }

        /**
         * Holds its figures as text. An LJSR of "" or null passes through untouched, because no
         * getter or setter parses, trims or checks it.
         */
        public static class IncomeProfitDataBean implements Serializable  {

            private String LJSR;
            private String SRZB;
            private String LJLR;
            private String RLZB;

            public String getLJSR() {
                return LJSR;
            }

            public void setLJSR(String LJSR) {
                this.LJSR = LJSR;
            }

            public String getSRZB() {
                return SRZB;
            }

            public void setSRZB(String SRZB) {
                this.SRZB = SRZB;
            }

            public String getLJLR() {
                return LJLR;
            }

            public void setLJLR(String LJLR) {
                this.LJLR = LJLR;
            }

            public String getRLZB() {
                return RLZB;
            }

            public void setRLZB(String RLZB) {
                this.RLZB = RLZB;
            }
        }
    }

    /**
     * Has the same header fields as AccumulateIincomeBean. The figures live in the nested
     * CostBean, which must be set separately through setCost, otherwise getCost returns null.
     */
    public static class CostStructureBean implements Serializable {

        private String chartName;
        private String src;
        private String title;
        private int type;
        private CostBean Cost;

        public String getChartName() {
            return chartName;
        }

        public void setChartName(String chartName) {
            this.chartName = chartName;
        }

        public String getSrc() {
            return src;
        }

        public void setSrc(String src) {
            this.src = src;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public CostBean getCost() {
            return Cost;
        }

        public void setCost(CostBean Cost) {
            this.Cost = Cost;
        }

        /**
         * ZCB is stored as given and is not computed from CG, RG or FY here. No setter updates any
         * field other than its own, so the four values change only when each is set.
         */
        public static class CostBean implements Serializable {

            private String CG;
            private String RG;
            private String FY;
            private String ZCB;

            public String getCG() {
                return CG;
            }

            public void setCG(String CG) {
                this.CG = CG;
            }

            public String getRG() {
                return RG;
            }

            public void setRG(String RG) {
                this.RG = RG;
            }

            public String getFY() {
                return FY;
            }

            public void setFY(String FY) {
                this.FY = FY;
            }

            public String getZCB() {
                return ZCB;
            }

            public void setZCB(String ZCB) {
                this.ZCB = ZCB;
            }
        }
    }

    /**
     * Its payload MilepostBean carries year and month values as text. Nothing here compares the
     * PYEAR/PMOTH values with the FYEAR/FMONTH values, so no order between them is checked.
     */
    public static class MilepostProgressBean implements Serializable {

        private String chartName;
        private String src;
        private String title;
        private int type;
        private MilepostBean Milepost;

        public String getChartName() {
            return chartName;
        }

        public void setChartName(String chartName) {
            this.chartName = chartName;
        }

        public String getSrc() {
            return src;
        }

        public void setSrc(String src) {
            this.src = src;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public MilepostBean getMilepost() {
            return Milepost;
        }

        public void setMilepost(MilepostBean Milepost) {
            this.Milepost = Milepost;
        }

        /**
         * The getter and setter here use the spelling PMOTH, while
         * MileStoneEntity.DepartMilestoneBean uses PMONTH. Copying between the two classes by
         * matching property names therefore leaves this value unset, although FMONTH, FYEAR and
         * PYEAR do match.
         */
        public static class MilepostBean implements Serializable {

            private String FMONTH;
            private String FYEAR;
            private String PMOTH;
            private String PYEAR;

            public String getFMONTH() {
                return FMONTH;
            }

            public void setFMONTH(String FMONTH) {
                this.FMONTH = FMONTH;
            }

            public String getFYEAR() {
                return FYEAR;
            }

            public void setFYEAR(String FYEAR) {
                this.FYEAR = FYEAR;
            }

            public String getPMOTH() {
                return PMOTH;
            }

            public void setPMOTH(String PMOTH) {
                this.PMOTH = PMOTH;
            }

            public String getPYEAR() {
                return PYEAR;
            }

            public void setPYEAR(String PYEAR) {
                this.PYEAR = PYEAR;
            }
        }
    }

    public static class PerformanceAppraisalBean implements Serializable {

        private String chartName;
        private String src;
        private String title;
        private int type;
        /**
         * Unlike the single payload objects of most other sections, this is a list. The getter
         * returns the stored instance, so callers share it, and it stays null until setAssessment
         * is called.
         */
        private List<AssessmentBean> Assessment;

        public String getChartName() {
            return chartName;
        }

        public void setChartName(String chartName) {
            this.chartName = chartName;
        }

        public String getSrc() {
            return src;
        }

        public void setSrc(String src) {
            this.src = src;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public List<AssessmentBean> getAssessment() {
            return Assessment;
        }

        public void setAssessment(List<AssessmentBean> Assessment) {
            this.Assessment = Assessment;
        }

        /**
         * Property names here start in lower case: getZhl and getGeshu give the properties zhl and
         * geshu, matching the field names exactly. In the upper-case payload classes, by contrast,
         * the leading capitals are kept.
         */
        public static class AssessmentBean implements Serializable {

            private String zhl;
            private String geshu;

            public String getGeshu() {
                return geshu;
            }

            public void setGeshu(String geshu) {
                this.geshu = geshu;
            }

            public String getZhl() {
                return zhl;
            }

            public void setZhl(String zhl) {
                this.zhl = zhl;
            }


        }
    }

    public static class PersonnelcostBean implements Serializable {

        private String chartName;
        private String src;
        private String title;
        private int type;
        private PersonnelBean Personnel;

        public String getChartName() {
            return chartName;
        }

        public void setChartName(String chartName) {
            this.chartName = chartName;
        }

        public String getSrc() {
            return src;
        }

        public void setSrc(String src) {
            this.src = src;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public PersonnelBean getPersonnel() {
            return Personnel;
        }

        public void setPersonnel(PersonnelBean Personnel) {
            this.Personnel = Personnel;
        }

        /**
         * Both counts and prices are text, so NBPEOPLE times NPRICE cannot be worked out unless
         * the caller parses both. Values such as "12" and "3.5" stay strings here.
         */
        public static class PersonnelBean implements Serializable  {

            private String NBPEOPLE;
            private String NPRICE;
            private String WBPEOPLE;
            private String WPRICE;

            public String getNBPEOPLE() {
                return NBPEOPLE;
            }

            public void setNBPEOPLE(String NBPEOPLE) {
                this.NBPEOPLE = NBPEOPLE;
            }

            public String getNPRICE() {
                return NPRICE;
            }

            public void setNPRICE(String NPRICE) {
                this.NPRICE = NPRICE;
            }

            public String getWBPEOPLE() {
                return WBPEOPLE;
            }

            public void setWBPEOPLE(String WBPEOPLE) {
                this.WBPEOPLE = WBPEOPLE;
            }

            public String getWPRICE() {
                return WPRICE;
            }

            public void setWPRICE(String WPRICE) {
                this.WPRICE = WPRICE;
            }
        }
    }

    public static class UnitPlanBean implements Serializable  {

        private String chartName;
        private String src;
        private String title;
        private int type;
        /**
         * Each UnitIncomeBean pairs one DEPT_NAME with one JHSR. The list may hold several entries
         * with the same DEPT_NAME, since nothing here checks for duplicates.
         */
        private List<UnitIncomeBean> UnitIncome;

        public String getChartName() {
            return chartName;
        }

        public void setChartName(String chartName) {
            this.chartName = chartName;
        }

        public String getSrc() {
            return src;
        }

        public void setSrc(String src) {
            this.src = src;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public List<UnitIncomeBean> getUnitIncome() {
            return UnitIncome;
        }

        public void setUnitIncome(List<UnitIncomeBean> UnitIncome) {
            this.UnitIncome = UnitIncome;
        }

        public static class UnitIncomeBean implements Serializable {

            private String DEPT_NAME;
            private String JHSR;

            public String getDEPT_NAME() {
                return DEPT_NAME;
            }

            public void setDEPT_NAME(String DEPT_NAME) {
                this.DEPT_NAME = DEPT_NAME;
            }

            public String getJHSR() {
                return JHSR;
            }

            public void setJHSR(String JHSR) {
                this.JHSR = JHSR;
            }
        }
    }

    /**
     * This section has no chart header and no payload and carries only the IsLogin flag.
     */
    public static class JurisdictionBean implements Serializable {

        /**
         * Because IsLogin is a primitive boolean, an object built without calling setIsLogin
         * reports false. JavaBeans introspection reads isIsLogin and setIsLogin together as one
         * property named isLogin.
         */
        private boolean IsLogin;

        public boolean isIsLogin() {
            return IsLogin;
        }

        public void setIsLogin(boolean IsLogin) {
            this.IsLogin = IsLogin;
        }
    }
}
