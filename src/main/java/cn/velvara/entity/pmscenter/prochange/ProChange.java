/*
 * Gathers every section of a project change record into one serializable object graph. ProChange
 * holds one instance each of several static nested beans plus lists of others, and each nested
 * bean is a flat set of private String fields with one getter and one setter per field. No method
 * computes, validates, converts or copies anything: each value is kept as the exact String or
 * reference it was given, and each field stays null until its setter runs. Data enters only
 * through the setters and leaves through the getters, so the code that fills the object decides
 * every format and keeps sections consistent.
 */
package cn.velvara.entity.pmscenter.prochange;

import cn.velvara.entity.pmscenter.pmsproapp.Enclosure;

import java.io.Serializable;
import java.util.List;

/**
 * The annotation also covers the nested classes declared inside, none of which declare a
 * serialVersionUID either. Java therefore computes each UID from the class shape, so adding,
 * removing or retyping a field makes streams serialized before the change fail to deserialize with
 * InvalidClassException.
 */
@SuppressWarnings("serial")
public class ProChange implements Serializable {

    /**
     * qyinfor 收益调整前后数
     */
    private Qyinfor qyinfor;

    /**
     * Sqpg 公司审批运算
     */
    private Sqpg Sqpg;

    /**
     * EssInformstring 项目基本信息
     */
    private EssInformstringBean EssInformstring;

    /**
     * 附件
     */
    private List<Enclosure> Enclosure;
    // 项目预算
    private BudgetBean budget;
    // 成本情况
    private CostchangeBean Costchange;
    // 执行计划变更
    private List<PlannedchangeBean> Plannedchange;
    // 子项目变更
    private List<SubprojectchangeBean> Subprojectchange;
    // 工作流轨迹 审批记录
    private List<ApprovalRecordBean> ApprovalRecord;


    /**
     * Returns the stored list reference itself, or null if setEnclosure has not run. Adding to or
     * removing from the returned list changes what this object holds, with no setter call
     * involved.
     */
    public List<Enclosure> getEnclosure() {
        return Enclosure;
    }

    /**
     * Stores the caller's list as is, with no copy and no null check. Later changes the caller
     * makes to that list show up here, and passing null empties the section back to its initial
     * state.
     */
    public void setEnclosure(List<Enclosure> enclosure) {
        this.Enclosure = enclosure;
    }

    /**
     * Hands out the same Qyinfor instance this object holds, so calling its setters edits this
     * ProChange in place.
     */
    public Qyinfor getQyinfor() {
        return qyinfor;
    }

    public void setQyinfor(Qyinfor qyinfor) {
        this.qyinfor = qyinfor;
    }

    /**
     * The field shares its name with the nested type Sqpg; in expression position the bare name
     * resolves to the field, because a variable in scope takes precedence over a type name.
     */
    public Sqpg getSqpg() {
        return Sqpg;
    }

    /**
     * The assignment works without this. only because the parameter differs in case from the
     * field. If the parameter were given the field's exact name, the bare assignment would write
     * the parameter to itself and leave the field null.
     */
    public void setSqpg(Sqpg sqpg) {
        Sqpg = sqpg;
    }

    public EssInformstringBean getEssInformstring() {
        return EssInformstring;
    }

    /**
     * Relies on the same case difference as setSqpg: Java names are case-sensitive, so
     * EssInformstring is the field and essInformstring is the argument.
     */
    public void setEssInformstring(EssInformstringBean essInformstring) {
        EssInformstring = essInformstring;
    }

    /**
     * This field is spelled in lower case, unlike most of its siblings, so its setter needs this.
     * to tell the field from the same-named parameter.
     */
    public BudgetBean getBudget() {
        return budget;
    }

    public void setBudget(BudgetBean budget) {
        this.budget = budget;
    }

    /**
     * Returns the shared CostchangeBean or null; nothing here fills a default instance on first
     * access.
     */
    public CostchangeBean getCostchange() {
        return Costchange;
    }

    public void setCostchange(CostchangeBean costchange) {
        Costchange = costchange;
    }

    /**
     * Returns null rather than an empty list until setPlannedchange runs, so a loop over the
     * result needs a null check first.
     */
    public List<PlannedchangeBean> getPlannedchange() {
        return Plannedchange;
    }

    /**
     * Keeps the given list reference without copying, so element order is exactly the caller's
     * order.
     */
    public void setPlannedchange(List<PlannedchangeBean> plannedchange) {
        Plannedchange = plannedchange;
    }

    /**
     * The elements are the nested SubprojectchangeBean type, not the top-level Subprojectchange
     * class in this package. The two are unrelated to the compiler, so values must be copied field
     * by field to move between them.
     */
    public List<SubprojectchangeBean> getSubprojectchange() {
        return Subprojectchange;
    }

    public void setSubprojectchange(List<SubprojectchangeBean> subprojectchange) {
        Subprojectchange = subprojectchange;
    }

    /**
     * Returns the caller-supplied list in its original order; nothing here sorts entries, for
     * example by their DTIME text.
     */
    public List<ApprovalRecordBean> getApprovalRecord() {
        return ApprovalRecord;
    }

    public void setApprovalRecord(List<ApprovalRecordBean> approvalRecord) {
        ApprovalRecord = approvalRecord;
    }

    
    /**
     * Holds five String values with no logic. QYJG, QYML and YGCB also exist as fields of Sqpg,
     * but nothing copies or compares them, so keeping the two in step falls to whoever fills the
     * object. Because it is static, it can be created and serialized without any ProChange
     * instance.
     */
    public static class Qyinfor implements Serializable{

        private String QYBJ;
        private String QYMLL;
        private String QYJG;
        private String QYML;
        private String YGCB;

        public String getQYBJ() {
            return QYBJ;
        }

        public void setQYBJ(String QYBJ) {
            // The parameter has the field's exact name, so the this. prefix is what makes the
            // assignment reach the field. Dropping it would assign the parameter to itself. The
            // same pattern holds in every setter of the nested beans.
            this.QYBJ = QYBJ;
        }

        public String getQYMLL() {
            return QYMLL;
        }

        public void setQYMLL(String QYMLL) {
            this.QYMLL = QYMLL;
        }

        public String getQYJG() {
            return QYJG;
        }

        public void setQYJG(String QYJG) {
            this.QYJG = QYJG;
        }

        public String getQYML() {
            return QYML;
        }

        public void setQYML(String QYML) {
            this.QYML = QYML;
        }

        public String getYGCB() {
            return YGCB;
        }

        public void setYGCB(String YGCB) {
            this.YGCB = YGCB;
        }
    }


    /**
     * Holds twelve String fields. QDRQ, HETONGJE, HETONGFENLEI and HETONGBIANHAO share names with
     * fields of Sqpg, and XMBH shares a name with a field of CostchangeBean. Each copy is stored
     * separately and can hold a different value.
     */
    public static class EssInformstringBean implements Serializable {
        private String HETONGFENLEI;
        private String YJHTQDTIME;
        private String QDRQ;
        private String ZDR;
        private String XMMC;
        private String ZDRBM;
        private String HETONGJE;
        /**
         * This is the only field in the class not written fully in upper case. Its accessors
         * follow the field's casing as getProjectstatus and setProjectstatus.
         */
        private String Projectstatus;
        private String XMBH;
        private String BGSM;
        private String HETONGBIANHAO;

        private String LXLB;

        public String getLXLB() {
            return LXLB;
        }

        public void setLXLB(String LXLB) {
            this.LXLB = LXLB;
        }

        public String getProjectstatus() {
            return Projectstatus;
        }

        public void setProjectstatus(String Projectstatus) {
            this.Projectstatus = Projectstatus;
        }

        public String getHETONGJE() {
            return HETONGJE;
        }

        public void setHETONGJE(String HETONGJE) {
            this.HETONGJE = HETONGJE;
        }

        public String getHETONGFENLEI() {
            return HETONGFENLEI;
        }

        public void setHETONGFENLEI(String HETONGFENLEI) {
            this.HETONGFENLEI = HETONGFENLEI;
        }

        public String getYJHTQDTIME() {
            return YJHTQDTIME;
        }

        public void setYJHTQDTIME(String YJHTQDTIME) {
            this.YJHTQDTIME = YJHTQDTIME;
        }

        public String getQDRQ() {
            return QDRQ;
        }

        public void setQDRQ(String QDRQ) {
            this.QDRQ = QDRQ;
        }

        public String getHETONGBIANHAO() {
            return HETONGBIANHAO;
        }

        public void setHETONGBIANHAO(String HETONGBIANHAO) {
            this.HETONGBIANHAO = HETONGBIANHAO;
        }

        public String getXMBH() {
            return XMBH;
        }

        public void setXMBH(String XMBH) {
            this.XMBH = XMBH;
        }

        public String getXMMC() {
            return XMMC;
        }

        public void setXMMC(String XMMC) {
            this.XMMC = XMMC;
        }

        public String getZDR() {
            return ZDR;
        }

        public void setZDR(String ZDR) {
            this.ZDR = ZDR;
        }

        public String getZDRBM() {
            return ZDRBM;
        }

        public void setZDRBM(String ZDRBM) {
            this.ZDRBM = ZDRBM;
        }

        public String getBGSM() {
            return BGSM;
        }

        public void setBGSM(String BGSM) {
            this.BGSM = BGSM;
        }
    }

    /*
           项目预算
           */
    public static class BudgetBean implements Serializable{

        /**
         * The twelve fields form four stems, INCOME, BUDGET, CONTRACT and MARGIN, each in a plain
         * form and in BE- and AF-suffixed forms. No method derives one form from another, so each
         * of the three must be set on its own.
         */
        private String INCOMEBE;
        private String INCOMEAF;
        private String INCOME;
        private String BUDGETAF;
        private String BUDGET;
        private String CONTRACTBE;
        private String CONTRACTAF;
        private String CONTRACT;
        private String MARGINBE;
        private String MARGINAF;
        private String MARGIN;
        /**
         * It is declared after the MARGIN group rather than beside its BUDGET siblings. Its
         * accessors sit with the BUDGET group below, and declaration order changes nothing about
         * how they behave.
         */
        private String BUDGETBE;

        public String getINCOMEBE() {
            return INCOMEBE;
        }

        public void setINCOMEBE(String INCOMEBE) {
            this.INCOMEBE = INCOMEBE;
        }

        public String getINCOMEAF() {
            return INCOMEAF;
        }

        public void setINCOMEAF(String INCOMEAF) {
            this.INCOMEAF = INCOMEAF;
        }

        public String getINCOME() {
            return INCOME;
        }

        public void setINCOME(String INCOME) {
            this.INCOME = INCOME;
        }

        public String getBUDGETBE() {
            return BUDGETBE;
        }

        public void setBUDGETBE(String BUDGETBE) {
            this.BUDGETBE = BUDGETBE;
        }

        public String getBUDGETAF() {
            return BUDGETAF;
        }

        public void setBUDGETAF(String BUDGETAF) {
            this.BUDGETAF = BUDGETAF;
        }

        public String getBUDGET() {
            return BUDGET;
        }

        public void setBUDGET(String BUDGET) {
            this.BUDGET = BUDGET;
        }

        public String getCONTRACTBE() {
            return CONTRACTBE;
        }

        public void setCONTRACTBE(String CONTRACTBE) {
            this.CONTRACTBE = CONTRACTBE;
        }

        public String getCONTRACTAF() {
            return CONTRACTAF;
        }

        public void setCONTRACTAF(String CONTRACTAF) {
            this.CONTRACTAF = CONTRACTAF;
        }

        public String getCONTRACT() {
            return CONTRACT;
        }

        public void setCONTRACT(String CONTRACT) {
            this.CONTRACT = CONTRACT;
        }

        public String getMARGINBE() {
            return MARGINBE;
        }

        public void setMARGINBE(String MARGINBE) {
            this.MARGINBE = MARGINBE;
        }

        public String getMARGINAF() {
            return MARGINAF;
        }

        public void setMARGINAF(String MARGINAF) {
            this.MARGINAF = MARGINAF;
        }

        public String getMARGIN() {
            return MARGIN;
        }

        public void setMARGIN(String MARGIN) {
            this.MARGIN = MARGIN;
        }
    }


    /**
     * A flat holder of twenty-five String fields. QYJG, QYML and YGCB repeat names from Qyinfor,
     * and QDRQ, HETONGJE, HETONGBIANHAO and HETONGFENLEI repeat names from EssInformstringBean.
     * Each field is independent storage with nothing keeping the copies alike.
     */
    public static class Sqpg implements Serializable{
        private String QDRQ;
        private String HETONGJE;
        private String QYJG;
        private String QYML;
        private String YGCB;
        private String BIANHAO;
        private String MINGCHENG;
        private String KEHUJNGLI;
        private String XIAOSHOUGONGSI;
        private String SHOUQIANSHIJIAN;
        private String FANGANJINGLI;
        private String ZHUDAOBUMEN;
        private String XUANSHANGFANGSHI;
        private String BAOJIA;
        private String MAILILV;
        private String MAOLI;
        private String HETONGBIANHAO;
        private String HETONGMINGCHENG;
        private String HETONGZHUANGTAI;
        private String FAQIREN;
        private String QIANYUERIQI;
        private String FAQIRIQI;
        private String GUIDANGSHIJ;
        private String HETONGFENLEI;
        private String HANGYE;

        public String getQDRQ() {
            return QDRQ;
        }

        public void setQDRQ(String QDRQ) {
            this.QDRQ = QDRQ;
        }

        public String getHETONGJE() {
            return HETONGJE;
        }

        public void setHETONGJE(String HETONGJE) {
            this.HETONGJE = HETONGJE;
        }

        public String getQYJG() {
            return QYJG;
        }

        public void setQYJG(String QYJG) {
            this.QYJG = QYJG;
        }

        public String getQYML() {
            return QYML;
        }

        public void setQYML(String QYML) {
            this.QYML = QYML;
        }

        public String getYGCB() {
            return YGCB;
        }

        public void setYGCB(String YGCB) {
            this.YGCB = YGCB;
        }

        public String getBIANHAO() {
            return BIANHAO;
        }

        public void setBIANHAO(String BIANHAO) {
            this.BIANHAO = BIANHAO;
        }

        public String getMINGCHENG() {
            return MINGCHENG;
        }

        public void setMINGCHENG(String MINGCHENG) {
            this.MINGCHENG = MINGCHENG;
        }

        public String getKEHUJNGLI() {
            return KEHUJNGLI;
        }

        public void setKEHUJNGLI(String KEHUJNGLI) {
            this.KEHUJNGLI = KEHUJNGLI;
        }

        public String getXIAOSHOUGONGSI() {
            return XIAOSHOUGONGSI;
        }

        public void setXIAOSHOUGONGSI(String XIAOSHOUGONGSI) {
            this.XIAOSHOUGONGSI = XIAOSHOUGONGSI;
        }

        public String getSHOUQIANSHIJIAN() {
            return SHOUQIANSHIJIAN;
        }

        public void setSHOUQIANSHIJIAN(String SHOUQIANSHIJIAN) {
            this.SHOUQIANSHIJIAN = SHOUQIANSHIJIAN;
        }

        public String getFANGANJINGLI() {
            return FANGANJINGLI;
        }

        public void setFANGANJINGLI(String FANGANJINGLI) {
            this.FANGANJINGLI = FANGANJINGLI;
        }

        public String getZHUDAOBUMEN() {
            return ZHUDAOBUMEN;
        }

        public void setZHUDAOBUMEN(String ZHUDAOBUMEN) {
            this.ZHUDAOBUMEN = ZHUDAOBUMEN;
        }

        public String getXUANSHANGFANGSHI() {
            return XUANSHANGFANGSHI;
        }

        public void setXUANSHANGFANGSHI(String XUANSHANGFANGSHI) {
            this.XUANSHANGFANGSHI = XUANSHANGFANGSHI;
        }

        public String getBAOJIA() {
            return BAOJIA;
        }

        /**
         * No setter here checks format or relates one field to another, so a String that does not
         * parse as a number is stored as readily as one that does.
         */
        public void setBAOJIA(String BAOJIA) {
            this.BAOJIA = BAOJIA;
        }

        public String getMAILILV() {
            return MAILILV;
        }

        public void setMAILILV(String MAILILV) {
            this.MAILILV = MAILILV;
        }

        public String getMAOLI() {
            return MAOLI;
        }

        public void setMAOLI(String MAOLI) {
            this.MAOLI = MAOLI;
        }

        public String getHETONGBIANHAO() {
            return HETONGBIANHAO;
        }

        public void setHETONGBIANHAO(String HETONGBIANHAO) {
            this.HETONGBIANHAO = HETONGBIANHAO;
        }

        public String getHETONGMINGCHENG() {
            return HETONGMINGCHENG;
        }

        public void setHETONGMINGCHENG(String HETONGMINGCHENG) {
            this.HETONGMINGCHENG = HETONGMINGCHENG;
        }

        public String getHETONGZHUANGTAI() {
            return HETONGZHUANGTAI;
        }

        public void setHETONGZHUANGTAI(String HETONGZHUANGTAI) {
            this.HETONGZHUANGTAI = HETONGZHUANGTAI;
        }

        public String getFAQIREN() {
            return FAQIREN;
        }

        public void setFAQIREN(String FAQIREN) {
            this.FAQIREN = FAQIREN;
        }

        public String getQIANYUERIQI() {
            return QIANYUERIQI;
        }

        public void setQIANYUERIQI(String QIANYUERIQI) {
            this.QIANYUERIQI = QIANYUERIQI;
        }

        public String getFAQIRIQI() {
            return FAQIRIQI;
        }

        public void setFAQIRIQI(String FAQIRIQI) {
            this.FAQIRIQI = FAQIRIQI;
        }

        public String getGUIDANGSHIJ() {
            return GUIDANGSHIJ;
        }

        public void setGUIDANGSHIJ(String GUIDANGSHIJ) {
            this.GUIDANGSHIJ = GUIDANGSHIJ;
        }

        public String getHETONGFENLEI() {
            return HETONGFENLEI;
        }

        public void setHETONGFENLEI(String HETONGFENLEI) {
            this.HETONGFENLEI = HETONGFENLEI;
        }

        public String getHANGYE() {
            return HANGYE;
        }

        public void setHANGYE(String HANGYE) {
            this.HANGYE = HANGYE;
        }
    }

    /**
     * The fields come in families. CGYS, NBRG, WXRG and FYYS each take Q, H and L suffixes. SJ-
     * and KY-prefixed forms exist for NBRG, WBRG and FY, and SJKY and SJYFS forms for CG and HJ.
     * YSBGQHE, YSBGHHE and BGLHJ stand alone. No method sums or checks any of these, so the values
     * agree only if the code that sets them makes them agree.
     */
    public static class CostchangeBean implements Serializable{

        private String CGYSQ;
        private String CGYSH;
        private String CGYSL;
        private String NBRGQ;
        private String NBRGH;
        private String NBRGL;
        private String WXRGQ;
        private String WXRGH;
        private String WXRGL;
        private String FYYSQ;
        private String FYYSH;
        private String FYYSL;
        private String YSBGQHE;
        private String YSBGHHE;
        private String BGLHJ;
        private String SJKYCG;
        private String SJYFSCG;
        private String SJYFSHJ;
        private String SJKYHJ;
        private String SJNBRG;
        private String KYNBRG;
        private String SJWBRG;
        private String KYWBRG;
        private String SJFY;
        private String KYFY;
        /**
         * Declared last, yet its accessors come first. It is unrelated to EssInformstringBean's
         * XMBH except by name.
         */
        private String XMBH;

        public String getXMBH() {
            return XMBH;
        }

        public void setXMBH(String XMBH) {
            this.XMBH = XMBH;
        }

        public String getCGYSQ() {
            return CGYSQ;
        }

        public void setCGYSQ(String CGYSQ) {
            this.CGYSQ = CGYSQ;
        }

        public String getCGYSH() {
            return CGYSH;
        }

        public void setCGYSH(String CGYSH) {
            this.CGYSH = CGYSH;
        }

        public String getCGYSL() {
            return CGYSL;
        }

        public void setCGYSL(String CGYSL) {
            this.CGYSL = CGYSL;
        }

        public String getNBRGQ() {
            return NBRGQ;
        }

        public void setNBRGQ(String NBRGQ) {
            this.NBRGQ = NBRGQ;
        }

        public String getNBRGH() {
            return NBRGH;
        }

        public void setNBRGH(String NBRGH) {
            this.NBRGH = NBRGH;
        }

        public String getNBRGL() {
            return NBRGL;
        }

        public void setNBRGL(String NBRGL) {
            this.NBRGL = NBRGL;
        }

        public String getWXRGQ() {
            return WXRGQ;
        }

        public void setWXRGQ(String WXRGQ) {
            this.WXRGQ = WXRGQ;
        }

        public String getWXRGH() {
            return WXRGH;
        }

        public void setWXRGH(String WXRGH) {
            this.WXRGH = WXRGH;
        }

        public String getWXRGL() {
            return WXRGL;
        }

        public void setWXRGL(String WXRGL) {
            this.WXRGL = WXRGL;
        }

        public String getFYYSQ() {
            return FYYSQ;
        }

        public void setFYYSQ(String FYYSQ) {
            this.FYYSQ = FYYSQ;
        }

        public String getFYYSH() {
            return FYYSH;
        }

        public void setFYYSH(String FYYSH) {
            this.FYYSH = FYYSH;
        }

        public String getFYYSL() {
            return FYYSL;
        }

        public void setFYYSL(String FYYSL) {
            this.FYYSL = FYYSL;
        }

        public String getYSBGQHE() {
            return YSBGQHE;
        }

        public void setYSBGQHE(String YSBGQHE) {
            this.YSBGQHE = YSBGQHE;
        }

        public String getYSBGHHE() {
            return YSBGHHE;
        }

        public void setYSBGHHE(String YSBGHHE) {
            this.YSBGHHE = YSBGHHE;
        }

        public String getBGLHJ() {
            return BGLHJ;
        }

        public void setBGLHJ(String BGLHJ) {
            this.BGLHJ = BGLHJ;
        }

        /**
         * Accessors appear in a different order from the field declarations (SJYFSCG before
         * SJKYCG). Each pair still reads and writes only its own field.
         */
        public String getSJYFSCG() {
            return SJYFSCG;
        }

        public void setSJYFSCG(String SJYFSCG) {
            this.SJYFSCG = SJYFSCG;
        }

        public String getSJKYCG() {
            return SJKYCG;
        }

        public void setSJKYCG(String SJKYCG) {
            this.SJKYCG = SJKYCG;
        }

        public String getSJNBRG() {
            return SJNBRG;
        }

        public void setSJNBRG(String SJNBRG) {
            this.SJNBRG = SJNBRG;
        }

        public String getKYNBRG() {
            return KYNBRG;
        }

        public void setKYNBRG(String KYNBRG) {
            this.KYNBRG = KYNBRG;
        }

        public String getSJWBRG() {
            return SJWBRG;
        }

        public void setSJWBRG(String SJWBRG) {
            this.SJWBRG = SJWBRG;
        }

        public String getKYWBRG() {
            return KYWBRG;
        }

        public void setKYWBRG(String KYWBRG) {
            this.KYWBRG = KYWBRG;
        }

        public String getSJFY() {
            return SJFY;
        }

        public void setSJFY(String SJFY) {
            this.SJFY = SJFY;
        }

        public String getKYFY() {
            return KYFY;
        }

        public void setKYFY(String KYFY) {
            this.KYFY = KYFY;
        }

        public String getSJYFSHJ() {
            return SJYFSHJ;
        }

        public void setSJYFSHJ(String SJYFSHJ) {
            this.SJYFSHJ = SJYFSHJ;
        }

        public String getSJKYHJ() {
            return SJKYHJ;
        }

        public void setSJKYHJ(String SJKYHJ) {
            this.SJKYHJ = SJKYHJ;
        }
    }

    /**
     * Each instance is one element of ProChange's Plannedchange list. It does not override equals
     * or hashCode, so two entries with identical field values still compare unequal, and list
     * operations such as contains or remove match by reference only.
     */
    public static class PlannedchangeBean implements Serializable{

        /**
         * JD and JIED are separate fields with separate accessors. Setting one leaves the other
         * null.
         */
        private String JD;
        private String JIED;
        private String BGQ;
        private String BGH;
        private String BGQK;
        private String LJBG;
        private String BGCS;

        public String getJD() {
            return JD;
        }

        public void setJD(String JD) {
            this.JD = JD;
        }

        public String getJIED() {
            return JIED;
        }

        public void setJIED(String JIED) {
            this.JIED = JIED;
        }

        public String getBGQ() {
            return BGQ;
        }

        public void setBGQ(String BGQ) {
            this.BGQ = BGQ;
        }

        public String getBGH() {
            return BGH;
        }

        public void setBGH(String BGH) {
            this.BGH = BGH;
        }

        public String getBGQK() {
            return BGQK;
        }

        public void setBGQK(String BGQK) {
            this.BGQK = BGQK;
        }

        public String getLJBG() {
            return LJBG;
        }

        public void setLJBG(String LJBG) {
            this.LJBG = LJBG;
        }

        public String getBGCS() {
            return BGCS;
        }

        public void setBGCS(String BGCS) {
            this.BGCS = BGCS;
        }
    }


    /**
     * Carries the same four fields as the top-level Subprojectchange class plus OID, and unlike
     * that class it exposes accessors for them.
     */
    public static class SubprojectchangeBean implements Serializable{
        private String NEW_ITEMPNO;
        private String OID;
        private String ITEMPNAME;
        private String DEPT_SHORTNAME;
        private String EMP_NAME;

        public String getNEW_ITEMPNO() {
            return NEW_ITEMPNO;
        }

        public void setNEW_ITEMPNO(String NEW_ITEMPNO) {
            this.NEW_ITEMPNO = NEW_ITEMPNO;
        }

        public String getOID() {
            return OID;
        }

        public void setOID(String OID) {
            this.OID = OID;
        }

        public String getITEMPNAME() {
            return ITEMPNAME;
        }

        public void setITEMPNAME(String ITEMPNAME) {
            this.ITEMPNAME = ITEMPNAME;
        }

        public String getDEPT_SHORTNAME() {
            return DEPT_SHORTNAME;
        }

        public void setDEPT_SHORTNAME(String DEPT_SHORTNAME) {
            this.DEPT_SHORTNAME = DEPT_SHORTNAME;
        }

        public String getEMP_NAME() {
            return EMP_NAME;
        }

        public void setEMP_NAME(String EMP_NAME) {
            this.EMP_NAME = EMP_NAME;
        }
    }

    // 工作流轨迹 审批记录
    public static class ApprovalRecordBean implements Serializable{

        /**
         * Five String fields describe one approval step. Entries sit in ProChange's ApprovalRecord
         * list in whatever order the list passed to setApprovalRecord had.
         */
        private String DEPARTMENT;
        private String LEADER;
        private String DTIME;
        private String OPINION;
        private String STATE;

        public String getDEPARTMENT() {
            return DEPARTMENT;
        }

        public void setDEPARTMENT(String DEPARTMENT) {
            this.DEPARTMENT = DEPARTMENT;
        }

        public String getLEADER() {
            return LEADER;
        }

        public void setLEADER(String LEADER) {
            this.LEADER = LEADER;
        }

        /**
         * Returned as the raw String with no date parsing. Any comparison a caller makes on it is
         * a text comparison unless the caller parses it first.
         */
        public String getDTIME() {
            return DTIME;
        }

        public void setDTIME(String DTIME) {
            this.DTIME = DTIME;
        }

        public String getOPINION() {
            return OPINION;
        }

        public void setOPINION(String OPINION) {
            this.OPINION = OPINION;
        }

        public String getSTATE() {
            return STATE;
        }

        /**
         * Stored unchecked: any String, including null or an empty one, is accepted.
         */
        public void setSTATE(String STATE) {
            this.STATE = STATE;
        }
    }

}
