/*
 * Gathers many separately set parts into one serializable object: a header (Sqpg), a summary
 * (Qyinfor), a main record (EssInformstringBean), year and month figures, cost, margin and
 * personnel holders, sub-package and purchase rows, approval records, chart entries and attachment
 * lists. Every nested class is static, and those that have fields hold only Strings, each with a
 * plain getter and setter. No method computes, converts or validates anything. A caller builds the
 * parts and hands them in through setters, and readers get the same objects back. The parts share
 * no state, no call order is required, and any property never set reads as null.
 */
package cn.velvara.entity.pms;

import cn.velvara.entity.pmscenter.pmsproapp.Enclosure;

import java.io.Serializable;
import java.util.List;

/**
 * Implements Serializable without declaring serialVersionUID, as do the nested classes, so the JVM
 * derives one from the class shape. Adding, removing or retyping a field or non-private member
 * changes that value, and instances serialized earlier then fail to read back. Serializing an
 * instance also writes every non-null part it refers to. Each List implementation and every
 * element stored in it must therefore be serializable itself, or writeObject throws
 * NotSerializableException.
 */
public class NewEssInformDetail implements Serializable {

    /**
     * The field has the same name as the nested type Sqpg. Java reads that name as this field
     * inside expressions and as the type inside declarations, so both meanings live side by side
     * in this class. The same holds for the fields SubInformstring, ProProcurement, SchQuality,
     * Enclosure and ApprovalRecord, each of which is named after its element type.
     */
    private Sqpg Sqpg;
    private Qyinfor qyinfor;
    private List<SubInformstring> SubInformstring;
    private List<ProProcurement> ProProcurement;
    private List<SchQuality> SchQuality;
    private EssInformstringBean EssInformstring;
    /**
     * Elements are the Enclosure class imported from the pmsproapp package, not the nested
     * EnclosureBean declared further down. The two types are unrelated, so an EnclosureBean cannot
     * be added to this list.
     */
    private List<Enclosure> Enclosure;
    /**
     * A list of lists, where each inner list is one group of Enclosure items. Nothing here ties an
     * outer index to a row of subpackage or of any other list, so any such pairing is kept only by
     * the code that fills both. An inner list that is empty or null is stored like any other.
     */
    private List<List<Enclosure>> subfujian;
    /**
     * Built the same way as subfujian. Its outer positions have no enforced link to the caigou
     * rows, so removing a row from one list does not shift the other.
     */
    private List<List<Enclosure>> cgfujian;// 采购分包的附件集合

    /**
     * A single object, whereas the month figures are a list of MonthIncomeBean. The two are set
     * separately, and nothing checks one against the other.
     */
    private  YearIncomeBean yearIncome;
    private ProCostBean proCost;
    private List<MonthIncomeBean> monthIncome;
    /**
     * subpackage and caigou both hold SubpackageBean rows, so the same fields describe both. Only
     * the list a row is placed in tells the two kinds apart.
     */
    private List<SubpackageBean> subpackage;
    private List<SubpackageBean> caigou;
    /**
     * The element type is ApprovalRecord, resolved from this package. It is a different class from
     * the nested ApprovalRecordBean, and the two cannot be swapped in this list.
     */
    private List<ApprovalRecord> ApprovalRecord;
    /**
     * ChengbenChart, LirunChart and SRChart all hold the same element type, ChartE, so an entry
     * can move between them without conversion. Which list an entry sits in is the only marker of
     * its kind.
     */
    private List<ChartE> ChengbenChart;
    private List<ChartE> LirunChart;
    private List<ChartE> SRChart;
    private PersonnelCostBean PersonnelCost;
    private GrossMarginBean GrossMargin;
    /**
     * gong, liao and fei share the element type LiaoBean, so every row in all three lists carries
     * the same eight fields. The list a row is in is its only marker of kind.
     */
    private List<LiaoBean> gong;
    private List<LiaoBean> liao;
    private List<LiaoBean> fei;

    public Qyinfor getQyinfor() {
        return qyinfor;
    }

    public void setQyinfor(Qyinfor qyinfor) {
        this.qyinfor = qyinfor;
    }

    /**
     * Returns the stored reference itself, so changes made through the returned Sqpg show up in
     * this object. Under the JavaBeans decapitalize rule this accessor names the property sqpg.
     * Accessors such as getMINGCHENG keep their capitals, because the first two letters after get
     * are upper case.
     */
    public Sqpg getSqpg() {
        return Sqpg;
    }

    public void setSqpg(Sqpg sqpg) {
        // The unqualified Sqpg on the left is read as the field, because a simple name in an
        // expression resolves to a variable before a type. This works only because the parameter
        // is spelled sqpg. Renaming the parameter to Sqpg would turn the line into a
        // self-assignment that leaves the field unchanged.
        Sqpg = sqpg;
    }

    public List<List<Enclosure>> getSubfujian() {
        // No copy is made. The caller and this object share one outer list and its inner lists, so
        // anything added to either after the call is seen by both.
        return subfujian;
    }

    /**
     * Stores the argument as passed, including null or an empty list. Nothing distinguishes a
     * property that was never set from one cleared with null.
     */
    public void setSubfujian(List<List<Enclosure>> subfujian) {
        this.subfujian = subfujian;
    }

    public List<List<Enclosure>> getCgfujian() {
        return cgfujian;
    }

    public void setCgfujian(List<List<Enclosure>> cgfujian) {
        this.cgfujian = cgfujian;
    }

    public List<SubInformstring> getSubInformstring() {
        return SubInformstring;
    }


    public void setSubInformstring(List<SubInformstring> subInformstring) {
        // The same resolution rule as in setSqpg applies here. The bare name means the field only
        // because the parameter starts with a lower-case s.
        SubInformstring = subInformstring;
    }

    public List<ProProcurement> getProProcurement() {
        return ProProcurement;
    }

    public void setProProcurement(List<ProProcurement> proProcurement) {
        ProProcurement = proProcurement;
    }

    public List<SchQuality> getSchQuality() {
        return SchQuality;
    }

    public void setSchQuality(List<SchQuality> schQuality) {
        SchQuality = schQuality;
    }

    public EssInformstringBean getEssInformstring() {
        return EssInformstring;
    }

    public void setEssInformstring(EssInformstringBean essInformstring) {
        EssInformstring = essInformstring;
    }

    /**
     * Twenty String fields with plain accessors and only the default constructor, so a fresh
     * instance has every field null. No field is parsed or checked, and any text, including empty
     * or malformed text, is stored and returned unchanged.
     */
    public static class Sqpg implements Serializable {

        private String MINGCHENG;
        private String QIANYUERIQI;
        private String ZHUDAOBUMEN;
        private String BAOJIA;
        private String HETONGZHUANGTAI;
        private String HANGYE;
        private String XUANSHANGFANGSHI;
        private String XIAOSHOUGONGSI;
        private String BIANHAO;
        private String HETONGFENLEI;
        private String SHOUQIANSHIJIAN;
        private String FAQIRIQI;
        private String HETONGBIANHAO;
        private String FANGANJINGLI;
        private String HETONGMINGCHENG;
        private String MAOLI;
        private String FAQIREN;
        private String GUIDANGSHIJ;
        private String MAILILV;
        private String KEHUJNGLI;

        public String getMINGCHENG() {
            return MINGCHENG;
        }

        public void setMINGCHENG(String MINGCHENG) {
            this.MINGCHENG = MINGCHENG;
        }

        public String getQIANYUERIQI() {
            return QIANYUERIQI;
        }

        public void setQIANYUERIQI(String QIANYUERIQI) {
            this.QIANYUERIQI = QIANYUERIQI;
        }

        public String getZHUDAOBUMEN() {
            return ZHUDAOBUMEN;
        }

        public void setZHUDAOBUMEN(String ZHUDAOBUMEN) {
            this.ZHUDAOBUMEN = ZHUDAOBUMEN;
        }

        public String getBAOJIA() {
            return BAOJIA;
        }

        public void setBAOJIA(String BAOJIA) {
            this.BAOJIA = BAOJIA;
        }

        public String getHETONGZHUANGTAI() {
            return HETONGZHUANGTAI;
        }

        public void setHETONGZHUANGTAI(String HETONGZHUANGTAI) {
            this.HETONGZHUANGTAI = HETONGZHUANGTAI;
        }

        public String getHANGYE() {
            return HANGYE;
        }

        public void setHANGYE(String HANGYE) {
            this.HANGYE = HANGYE;
        }

        public String getXUANSHANGFANGSHI() {
            return XUANSHANGFANGSHI;
        }

        public void setXUANSHANGFANGSHI(String XUANSHANGFANGSHI) {
            this.XUANSHANGFANGSHI = XUANSHANGFANGSHI;
        }

        public String getXIAOSHOUGONGSI() {
            return XIAOSHOUGONGSI;
        }

        public void setXIAOSHOUGONGSI(String XIAOSHOUGONGSI) {
            this.XIAOSHOUGONGSI = XIAOSHOUGONGSI;
        }

        public String getBIANHAO() {
            return BIANHAO;
        }

        public void setBIANHAO(String BIANHAO) {
            this.BIANHAO = BIANHAO;
        }

        public String getHETONGFENLEI() {
            return HETONGFENLEI;
        }

        public void setHETONGFENLEI(String HETONGFENLEI) {
            this.HETONGFENLEI = HETONGFENLEI;
        }

        public String getSHOUQIANSHIJIAN() {
            return SHOUQIANSHIJIAN;
        }

        public void setSHOUQIANSHIJIAN(String SHOUQIANSHIJIAN) {
            this.SHOUQIANSHIJIAN = SHOUQIANSHIJIAN;
        }

        public String getFAQIRIQI() {
            return FAQIRIQI;
        }

        public void setFAQIRIQI(String FAQIRIQI) {
            this.FAQIRIQI = FAQIRIQI;
        }

        public String getHETONGBIANHAO() {
            return HETONGBIANHAO;
        }

        public void setHETONGBIANHAO(String HETONGBIANHAO) {
            this.HETONGBIANHAO = HETONGBIANHAO;
        }

        public String getFANGANJINGLI() {
            return FANGANJINGLI;
        }

        public void setFANGANJINGLI(String FANGANJINGLI) {
            this.FANGANJINGLI = FANGANJINGLI;
        }

        public String getHETONGMINGCHENG() {
            return HETONGMINGCHENG;
        }

        public void setHETONGMINGCHENG(String HETONGMINGCHENG) {
            this.HETONGMINGCHENG = HETONGMINGCHENG;
        }

        public String getMAOLI() {
            return MAOLI;
        }

        public void setMAOLI(String MAOLI) {
            this.MAOLI = MAOLI;
        }

        public String getFAQIREN() {
            return FAQIREN;
        }

        public void setFAQIREN(String FAQIREN) {
            this.FAQIREN = FAQIREN;
        }

        public String getGUIDANGSHIJ() {
            return GUIDANGSHIJ;
        }

        public void setGUIDANGSHIJ(String GUIDANGSHIJ) {
            this.GUIDANGSHIJ = GUIDANGSHIJ;
        }

        public String getMAILILV() {
            return MAILILV;
        }

        public void setMAILILV(String MAILILV) {
            this.MAILILV = MAILILV;
        }

        public String getKEHUJNGLI() {
            return KEHUJNGLI;
        }

        public void setKEHUJNGLI(String KEHUJNGLI) {
            this.KEHUJNGLI = KEHUJNGLI;
        }
    }

    /**
     * Four String fields, read and written independently. QYMLL is stored as given and is not
     * derived from QYJG or QYML, so a caller who changes one must update the others if they are
     * meant to agree.
     */
    public static class Qyinfor implements Serializable {

        private String QYJG;
        private String QYML;
        private String QYMLL;
        private String YGCB;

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
     * The largest part: thirty-seven String fields, grouped by the blank lines in the
     * declarations, each with a plain getter and setter. As in the other holders, nothing is
     * parsed. A field commented as a date or a rate still holds free text, and keeping related
     * fields consistent is left to callers.
     */
    public static class EssInformstringBean implements Serializable {
        private String XMZJ;
        private String XMQXX;
        private String LEADINGDEPT;// 牵头部门
        private String COLLABORATIONSECTOR;// 协助部门
        private String STEP;// 项目阶段
        private String QQYFSFY;
        private String PROJECTSTATUS;// 项目状态
        private String YWLX;// 业务类型
        private String PROJECTORIGIN;// 项目来源
        private String HETONGQSD;// 合同签署地点
        private String YJHTQDTIME;// 预计合同签订时间

        private String CURRENCY;// 币种
        /**
         * CURRENCY and EXCHANGERATE are set separately, and nothing converts any amount with the
         * rate. For example, setting EXCHANGERATE to "7.1" changes no other field.
         */
        private String EXCHANGERATE;// 汇率
        private String PROJECTDIQU;// 项目地区
        private String XMDX;// 项目对象
        /**
         * STARTDATE and ENDDATE are never compared, so an end earlier than the start is stored
         * without complaint.
         */
        private String STARTDATE;// 开始日期
        private String ENDDATE;// 结束日期
        private String INITIALESTIMATE;// 初始评估
        /**
         * MLV, STANGROSSMARGIN and ML are independent fields. None is kept in step with the
         * GrossMarginBean or Qyinfor values on the outer object.
         */
        private String MLV;
        private String STANGROSSMARGIN;// 标准毛利
        private String ML;// 毛利

        private String CONTRACTSTATUS;// 合同状态
        private String CONTRACTNUMBER;// 合同编号
        private String SIGNDATE;// 签约日期
        private String PROJECTTYPE;// 项目类型

        private String GETBCASE;
        private String SJZCB;
        private String BGMLLSM;
        private String MAINCONTENT;// 主要内容
        private String SRLRSM;// 收入利润说明
        private String CBSM;// 成本说明

        private String BZ;// 备注

        /**
         * XMBH also appears in SubpackageBean. Nothing here matches a row's XMBH against this one,
         * so linking rows to the record by that value is up to callers.
         */
        private String XMBH;// 项目编号
        private String XMDL;// 项目大类
        private String XMJL;// 项目经理
        private String XMMC;// 项目名称
        private String LXLB;

        public String getLXLB() {
            return LXLB;
        }

        public void setLXLB(String LXLB) {
            this.LXLB = LXLB;
        }

        public String getXMZJ() {
            return XMZJ;
        }

        public void setXMZJ(String XMZJ) {
            this.XMZJ = XMZJ;
        }

        public String getXMQXX() {
            return XMQXX;
        }

        public void setXMQXX(String XMQXX) {
            this.XMQXX = XMQXX;
        }

        public String getLEADINGDEPT() {
            return LEADINGDEPT;
        }

        public void setLEADINGDEPT(String LEADINGDEPT) {
            this.LEADINGDEPT = LEADINGDEPT;
        }

        public String getCOLLABORATIONSECTOR() {
            return COLLABORATIONSECTOR;
        }

        public void setCOLLABORATIONSECTOR(String COLLABORATIONSECTOR) {
            this.COLLABORATIONSECTOR = COLLABORATIONSECTOR;
        }

        public String getSTEP() {
            return STEP;
        }

        public void setSTEP(String STEP) {
            this.STEP = STEP;
        }

        public String getQQYFSFY() {
            return QQYFSFY;
        }

        public void setQQYFSFY(String QQYFSFY) {
            this.QQYFSFY = QQYFSFY;
        }

        public String getPROJECTSTATUS() {
            return PROJECTSTATUS;
        }

        public void setPROJECTSTATUS(String PROJECTSTATUS) {
            this.PROJECTSTATUS = PROJECTSTATUS;
        }

        public String getYWLX() {
            return YWLX;
        }

        public void setYWLX(String YWLX) {
            this.YWLX = YWLX;
        }

        public String getPROJECTORIGIN() {
            return PROJECTORIGIN;
        }

        public void setPROJECTORIGIN(String PROJECTORIGIN) {
            this.PROJECTORIGIN = PROJECTORIGIN;
        }

        public String getHETONGQSD() {
            return HETONGQSD;
        }

        public void setHETONGQSD(String HETONGQSD) {
            this.HETONGQSD = HETONGQSD;
        }

        public String getYJHTQDTIME() {
            return YJHTQDTIME;
        }

        public void setYJHTQDTIME(String YJHTQDTIME) {
            this.YJHTQDTIME = YJHTQDTIME;
        }

        public String getCURRENCY() {
            return CURRENCY;
        }

        public void setCURRENCY(String CURRENCY) {
            this.CURRENCY = CURRENCY;
        }

        public String getEXCHANGERATE() {
            return EXCHANGERATE;
        }

        public void setEXCHANGERATE(String EXCHANGERATE) {
            this.EXCHANGERATE = EXCHANGERATE;
        }

        public String getPROJECTDIQU() {
            return PROJECTDIQU;
        }

        public void setPROJECTDIQU(String PROJECTDIQU) {
            this.PROJECTDIQU = PROJECTDIQU;
        }

        public String getXMDX() {
            return XMDX;
        }

        public void setXMDX(String XMDX) {
            this.XMDX = XMDX;
        }

        public String getSTARTDATE() {
            return STARTDATE;
        }

        public void setSTARTDATE(String STARTDATE) {
            this.STARTDATE = STARTDATE;
        }

        public String getENDDATE() {
            return ENDDATE;
        }

        public void setENDDATE(String ENDDATE) {
            this.ENDDATE = ENDDATE;
        }

        public String getINITIALESTIMATE() {
            return INITIALESTIMATE;
        }

        public void setINITIALESTIMATE(String INITIALESTIMATE) {
            this.INITIALESTIMATE = INITIALESTIMATE;
        }

        public String getMLV() {
            return MLV;
        }

        public void setMLV(String MLV) {
            this.MLV = MLV;
        }

        public String getSTANGROSSMARGIN() {
            return STANGROSSMARGIN;
        }

        public void setSTANGROSSMARGIN(String STANGROSSMARGIN) {
            this.STANGROSSMARGIN = STANGROSSMARGIN;
        }

        public String getML() {
            return ML;
        }

        public void setML(String ML) {
            this.ML = ML;
        }

        public String getCONTRACTSTATUS() {
            return CONTRACTSTATUS;
        }

        public void setCONTRACTSTATUS(String CONTRACTSTATUS) {
            this.CONTRACTSTATUS = CONTRACTSTATUS;
        }

        public String getCONTRACTNUMBER() {
            return CONTRACTNUMBER;
        }

        public void setCONTRACTNUMBER(String CONTRACTNUMBER) {
            this.CONTRACTNUMBER = CONTRACTNUMBER;
        }

        public String getSIGNDATE() {
            return SIGNDATE;
        }

        public void setSIGNDATE(String SIGNDATE) {
            this.SIGNDATE = SIGNDATE;
        }

        public String getPROJECTTYPE() {
            return PROJECTTYPE;
        }

        public void setPROJECTTYPE(String PROJECTTYPE) {
            this.PROJECTTYPE = PROJECTTYPE;
        }

        public String getGETBCASE() {
            return GETBCASE;
        }

        public void setGETBCASE(String GETBCASE) {
            this.GETBCASE = GETBCASE;
        }

        public String getSJZCB() {
            return SJZCB;
        }

        public void setSJZCB(String SJZCB) {
            this.SJZCB = SJZCB;
        }

        public String getBGMLLSM() {
            return BGMLLSM;
        }

        public void setBGMLLSM(String BGMLLSM) {
            this.BGMLLSM = BGMLLSM;
        }

        public String getMAINCONTENT() {
            return MAINCONTENT;
        }

        public void setMAINCONTENT(String MAINCONTENT) {
            this.MAINCONTENT = MAINCONTENT;
        }

        public String getSRLRSM() {
            return SRLRSM;
        }

        public void setSRLRSM(String SRLRSM) {
            this.SRLRSM = SRLRSM;
        }

        public String getCBSM() {
            return CBSM;
        }

        public void setCBSM(String CBSM) {
            this.CBSM = CBSM;
        }

        public String getBZ() {
            return BZ;
        }

        public void setBZ(String BZ) {
            this.BZ = BZ;
        }

        public String getXMBH() {
            return XMBH;
        }

        public void setXMBH(String XMBH) {
            this.XMBH = XMBH;
        }

        public String getXMDL() {
            return XMDL;
        }

        public void setXMDL(String XMDL) {
            this.XMDL = XMDL;
        }

        public String getXMJL() {
            return XMJL;
        }

        public void setXMJL(String XMJL) {
            this.XMJL = XMJL;
        }

        public String getXMMC() {
            return XMMC;
        }

        public void setXMMC(String XMMC) {
            this.XMMC = XMMC;
        }
    }

    /**
     * Sixteen String fields that come in pairs, each name appearing once bare and once with an HJ
     * suffix (NEIBU and NEIBUHJ, WB and WBHJ, and so on). The pairs are not linked: setting one
     * member leaves the other untouched, so keeping the two in step is the caller's job.
     */
    public static class ProCostBean implements Serializable {

        private String NEIBUHJ;
        private String NEIBU;
        private String WEIXIEHJ;
        private String WEIXIE;
        private String WBHJ;
        private String WB;
        private String RYJHJ;
        private String RYJ;
        private String CLHJ;
        private String CL;
        private String HUIYHJ;
        private String HUIY;
        private String PXFHJ;
        private String PXF;
        private String QTHJ;
        private String QT;

        public String getNEIBUHJ() {
            return NEIBUHJ;
        }

        public void setNEIBUHJ(String NEIBUHJ) {
            this.NEIBUHJ = NEIBUHJ;
        }

        public String getNEIBU() {
            return NEIBU;
        }

        public void setNEIBU(String NEIBU) {
            this.NEIBU = NEIBU;
        }

        public String getWEIXIEHJ() {
            return WEIXIEHJ;
        }

        public void setWEIXIEHJ(String WEIXIEHJ) {
            this.WEIXIEHJ = WEIXIEHJ;
        }

        public String getWEIXIE() {
            return WEIXIE;
        }

        public void setWEIXIE(String WEIXIE) {
            this.WEIXIE = WEIXIE;
        }

        public String getWBHJ() {
            return WBHJ;
        }

        public void setWBHJ(String WBHJ) {
            this.WBHJ = WBHJ;
        }

        public String getWB() {
            return WB;
        }

        public void setWB(String WB) {
            this.WB = WB;
        }

        public String getRYJHJ() {
            return RYJHJ;
        }

        public void setRYJHJ(String RYJHJ) {
            this.RYJHJ = RYJHJ;
        }

        public String getRYJ() {
            return RYJ;
        }

        public void setRYJ(String RYJ) {
            this.RYJ = RYJ;
        }

        public String getCLHJ() {
            return CLHJ;
        }

        public void setCLHJ(String CLHJ) {
            this.CLHJ = CLHJ;
        }

        public String getCL() {
            return CL;
        }

        public void setCL(String CL) {
            this.CL = CL;
        }

        public String getHUIYHJ() {
            return HUIYHJ;
        }

        public void setHUIYHJ(String HUIYHJ) {
            this.HUIYHJ = HUIYHJ;
        }

        public String getHUIY() {
            return HUIY;
        }

        public void setHUIY(String HUIY) {
            this.HUIY = HUIY;
        }

        public String getPXFHJ() {
            return PXFHJ;
        }

        public void setPXFHJ(String PXFHJ) {
            this.PXFHJ = PXFHJ;
        }

        public String getPXF() {
            return PXF;
        }

        public void setPXF(String PXF) {
            this.PXF = PXF;
        }

        public String getQTHJ() {
            return QTHJ;
        }

        public void setQTHJ(String QTHJ) {
            this.QTHJ = QTHJ;
        }

        public String getQT() {
            return QT;
        }

        public void setQT(String QT) {
            this.QT = QT;
        }
    }

    /**
     * Four camelCase String fields, unlike the upper-case names in most other holders here, so
     * bean property names such as proPlanIncome follow normal decapitalization. No value is
     * computed from another.
     */
    public static class YearIncomeBean implements Serializable {
        private String proPlanIncome;
        private String proYearIncome;
        private String deptPlanIncome;
        private String deptYearIncome;

        public String getProPlanIncome() {
            return proPlanIncome;
        }

        public void setProPlanIncome(String proPlanIncome) {
            this.proPlanIncome = proPlanIncome;
        }

        public String getProYearIncome() {
            return proYearIncome;
        }

        public void setProYearIncome(String proYearIncome) {
            this.proYearIncome = proYearIncome;
        }

        public String getDeptPlanIncome() {
            return deptPlanIncome;
        }

        public void setDeptPlanIncome(String deptPlanIncome) {
            this.deptPlanIncome = deptPlanIncome;
        }

        public String getDeptYearIncome() {
            return deptYearIncome;
        }

        public void setDeptYearIncome(String deptYearIncome) {
            this.deptYearIncome = deptYearIncome;
        }
    }

    /**
     * One row shape, shared by the subpackage and caigou lists on the outer object. Its eight
     * String fields are neither checked nor converted.
     */
    public static class SubpackageBean implements Serializable {

        /**
         * FUJIAN is a single String, separate from the Enclosure lists in subfujian and cgfujian.
         * Nothing keeps this text consistent with those lists.
         */
        private String FUJIAN;
        private String BUDGET;
        private String CGFBLY;
        private String FBLX;
        private String PURCHASETIME;
        private String REMARK;
        private String SUPPLIER;
        private String XMBH;

        public String getFUJIAN() {
            return FUJIAN;
        }

        public void setFUJIAN(String FUJIAN) {
            this.FUJIAN = FUJIAN;
        }

        public String getBUDGET() {
            return BUDGET;
        }

        public void setBUDGET(String BUDGET) {
            this.BUDGET = BUDGET;
        }

        public String getCGFBLY() {
            return CGFBLY;
        }

        public void setCGFBLY(String CGFBLY) {
            this.CGFBLY = CGFBLY;
        }

        public String getFBLX() {
            return FBLX;
        }

        public void setFBLX(String FBLX) {
            this.FBLX = FBLX;
        }

        public String getPURCHASETIME() {
            return PURCHASETIME;
        }

        public void setPURCHASETIME(String PURCHASETIME) {
            this.PURCHASETIME = PURCHASETIME;
        }

        public String getREMARK() {
            return REMARK;
        }

        public void setREMARK(String REMARK) {
            this.REMARK = REMARK;
        }

        public String getSUPPLIER() {
            return SUPPLIER;
        }

        public void setSUPPLIER(String SUPPLIER) {
            this.SUPPLIER = SUPPLIER;
        }

        public String getXMBH() {
            return XMBH;
        }

        public void setXMBH(String XMBH) {
            this.XMBH = XMBH;
        }
    }

    /**
     * Two String fields with lower-case names, set independently. Nothing in this class multiplies
     * or totals them.
     */
    public static class PersonnelCostBean implements  Serializable {

        private String nbdj;
        private String wxdj;

        public String getNbdj() {
            return nbdj;
        }

        public void setNbdj(String nbdj) {
            this.nbdj = nbdj;
        }

        public String getWxdj() {
            return wxdj;
        }

        public void setWxdj(String wxdj) {
            this.wxdj = wxdj;
        }
    }

    /**
     * Holds ML and GROSSMARGIN as two independent Strings. This ML is a different field from
     * EssInformstringBean's ML, and setting one does not change the other.
     */
    public static class GrossMarginBean implements  Serializable {

        private String ML;
        private String GROSSMARGIN;

        public String getML() {
            return ML;
        }

        public void setML(String ML) {
            this.ML = ML;
        }

        public String getGROSSMARGIN() {
            return GROSSMARGIN;
        }

        public void setGROSSMARGIN(String GROSSMARGIN) {
            this.GROSSMARGIN = GROSSMARGIN;
        }
    }

    /**
     * One row of the monthIncome list, with monthName as its only label. The order and uniqueness
     * of months depend on how the caller builds the list, so a duplicate month name is stored as a
     * second row.
     */
    public static class MonthIncomeBean implements Serializable {

        /**
         * The property name comes from the accessor spelling deptIcomeL. Renaming the field,
         * getter or setter on its own would split it into two names for bean tools.
         */
        private String deptIcomeL;
        private String deptIncomeAfter;
        private String deptIncomeBefor;
        private String monthName;

        public String getDeptIcomeL() {
            return deptIcomeL;
        }

        public void setDeptIcomeL(String deptIcomeL) {
            this.deptIcomeL = deptIcomeL;
        }

        public String getDeptIncomeAfter() {
            return deptIncomeAfter;
        }

        public void setDeptIncomeAfter(String deptIncomeAfter) {
            this.deptIncomeAfter = deptIncomeAfter;
        }

        public String getDeptIncomeBefor() {
            return deptIncomeBefor;
        }

        public void setDeptIncomeBefor(String deptIncomeBefor) {
            this.deptIncomeBefor = deptIncomeBefor;
        }

        public String getMonthName() {
            return monthName;
        }

        public void setMonthName(String monthName) {
            this.monthName = monthName;
        }
    }

    /**
     * Three String fields: id, name and url. This nested type is unrelated to the imported
     * Enclosure class used by the outer attachment lists, and within this file the bare name
     * Enclosure always means the imported one.
     */
    public static class EnclosureBean implements Serializable {

        private String id;
        private String name;
        private String url;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * Declares no fields or methods, so an instance carries no data, and serializing one writes
     * only its class description.
     */
    public static class CaigouBean implements Serializable {
    }

    /**
     * Five String fields for one approval entry. It is a separate type from ApprovalRecord, the
     * element type of the outer approval list.
     */
    public static class ApprovalRecordBean implements Serializable {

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

        public void setSTATE(String STATE) {
            this.STATE = STATE;
        }
    }
    /**
     * Two String fields, chartName and src, matching LirunChartBean and SRChartBean field for
     * field. The three classes share no supertype, so any change to the shape must be repeated in
     * each.
     */
    public static class ChengbenChartBean implements Serializable {

        private String chartName;
        private String src;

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
    }

    /**
     * Same shape as ChengbenChartBean, but instances of the two cannot be assigned to each other.
     */
    public static class LirunChartBean implements Serializable {

        private String chartName;
        private String src;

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
    }

    /**
     * Third copy of the chartName and src shape, again with no common supertype with the other two
     * chart classes.
     */
    public static class SRChartBean implements Serializable {

        private String chartName;
        private String src;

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
    }

    //附件
    public List<Enclosure> getEnclosure() {
        // Returns the stored list itself, which the caller then shares with this object. The
        // result is null until setEnclosure has run.
        return Enclosure;
    }

    /**
     * The parameter is named Enclosure, like the field, so the this. prefix is what makes the
     * assignment reach the field; without it the parameter would be assigned to itself. In the
     * parameter's type, the name still denotes the imported class.
     */
    public void setEnclosure(List<Enclosure> Enclosure) {
        this.Enclosure = Enclosure;
    }
    // 年度收入
    public YearIncomeBean getYearIncome() {
        return yearIncome;
    }
    public void setYearIncome(YearIncomeBean yearIncome) {
        this.yearIncome = yearIncome;
    }
    // 月度收入
    public List<MonthIncomeBean> getMonthIncome() {
        // Returns the list in whatever order the caller stored it. No sorting by monthName happens
        // here.
        return monthIncome;
    }

    public void setMonthIncome(List<MonthIncomeBean> monthIncome) {
        this.monthIncome = monthIncome;
    }
    // 分包
    public List<SubpackageBean> getSubpackage() {
        // If the same SubpackageBean object is placed in both subpackage and caigou, it is one
        // object seen through two properties, and an edit through either shows in both.
        return subpackage;
    }

    public void setSubpackage(List<SubpackageBean> subpackage) {
        this.subpackage = subpackage;
    }
    // 采购
    public List<SubpackageBean> getCaigou() {
        return caigou;
    }

    public void setCaigou(List<SubpackageBean> caigou) {
        this.caigou = caigou;
    }
    // 费用
    public ProCostBean getProCost() {
        return proCost;
    }

    public void setProCost(ProCostBean proCost) {
        this.proCost = proCost;
    }
    // 审批记录
    public List<ApprovalRecord> getApprovalRecord() {
        return ApprovalRecord;
    }

    /**
     * As in setEnclosure, the parameter has the field's name, so this. is required for the field
     * to change.
     */
    public void setApprovalRecord(List<ApprovalRecord> ApprovalRecord) {
        this.ApprovalRecord = ApprovalRecord;
    }
    // 成本图
    public List<ChartE> getChengbenChart() {
        return ChengbenChart;
    }

    /**
     * The same this. rule as in setApprovalRecord applies. Passing one list object to more than
     * one chart setter makes those properties share it.
     */
    public void setChengbenChart(List<ChartE> ChengbenChart) {
        this.ChengbenChart = ChengbenChart;
    }
    // 利润图
    public List<ChartE> getLirunChart() {
        return LirunChart;
    }

    public void setLirunChart(List<ChartE> LirunChart) {
        this.LirunChart = LirunChart;
    }
    // 收入图
    public List<ChartE> getSRChart() {
        return SRChart;
    }

    public void setSRChart(List<ChartE> SRChart) {
        this.SRChart = SRChart;
    }
    // 人力成本测算
    public PersonnelCostBean getPersonnelCost() {
        return PersonnelCost;
    }

    /**
     * The parameter PersonnelCost hides the field of the same name, so this. is required here, and
     * likewise in setGrossMargin below.
     */
    public void setPersonnelCost(PersonnelCostBean PersonnelCost) {
        this.PersonnelCost = PersonnelCost;
    }
    // 毛利率
    public GrossMarginBean getGrossMargin() {
        return GrossMargin;
    }

    public void setGrossMargin(GrossMarginBean GrossMargin) {
        this.GrossMargin = GrossMargin;
    }

    /**
     * Holds the same sixteen paired String fields as ProCostBean, under the same names. The two
     * classes share no supertype, so values must be copied field by field to move between them,
     * and a field added to one does not appear in the other.
     */
    public  static class GongBean implements Serializable{

        private String NEIBUHJ;
        private String NEIBU;
        private String WEIXIEHJ;
        private String WEIXIE;
        private String WBHJ;
        private String WB;
        private String RYJHJ;
        private String RYJ;
        private String CLHJ;
        private String CL;
        private String HUIYHJ;
        private String HUIY;
        private String PXFHJ;
        private String PXF;
        private String QTHJ;
        private String QT;

        public String getNEIBUHJ() {
            return NEIBUHJ;
        }

        public void setNEIBUHJ(String NEIBUHJ) {
            this.NEIBUHJ = NEIBUHJ;
        }

        public String getNEIBU() {
            return NEIBU;
        }

        public void setNEIBU(String NEIBU) {
            this.NEIBU = NEIBU;
        }

        public String getWEIXIEHJ() {
            return WEIXIEHJ;
        }

        public void setWEIXIEHJ(String WEIXIEHJ) {
            this.WEIXIEHJ = WEIXIEHJ;
        }

        public String getWEIXIE() {
            return WEIXIE;
        }

        public void setWEIXIE(String WEIXIE) {
            this.WEIXIE = WEIXIE;
        }

        public String getWBHJ() {
            return WBHJ;
        }

        public void setWBHJ(String WBHJ) {
            this.WBHJ = WBHJ;
        }

        public String getWB() {
            return WB;
        }

        public void setWB(String WB) {
            this.WB = WB;
        }

        public String getRYJHJ() {
            return RYJHJ;
        }

        public void setRYJHJ(String RYJHJ) {
            this.RYJHJ = RYJHJ;
        }

        public String getRYJ() {
            return RYJ;
        }

        public void setRYJ(String RYJ) {
            this.RYJ = RYJ;
        }

        public String getCLHJ() {
            return CLHJ;
        }

        public void setCLHJ(String CLHJ) {
            this.CLHJ = CLHJ;
        }

        public String getCL() {
            return CL;
        }

        public void setCL(String CL) {
            this.CL = CL;
        }

        public String getHUIYHJ() {
            return HUIYHJ;
        }

        public void setHUIYHJ(String HUIYHJ) {
            this.HUIYHJ = HUIYHJ;
        }

        public String getHUIY() {
            return HUIY;
        }

        public void setHUIY(String HUIY) {
            this.HUIY = HUIY;
        }

        public String getPXFHJ() {
            return PXFHJ;
        }

        public void setPXFHJ(String PXFHJ) {
            this.PXFHJ = PXFHJ;
        }

        public String getPXF() {
            return PXF;
        }

        public void setPXF(String PXF) {
            this.PXF = PXF;
        }

        public String getQTHJ() {
            return QTHJ;
        }

        public void setQTHJ(String QTHJ) {
            this.QTHJ = QTHJ;
        }

        public String getQT() {
            return QT;
        }

        public void setQT(String QT) {
            this.QT = QT;
        }
    }

    /**
     * Row type for the gong, liao and fei lists, with eight String fields. XIAOJI is stored as
     * given rather than computed from the other fields, so the caller keeps it consistent.
     */
    public static class LiaoBean implements  Serializable{

        private String NAME;
        private String COSTDETAIL;
        private String STANDARDCOST;
        private String QIANQI;
        private String SHISHI;
        private String SYX;
        private String YANSHOU;
        private String XIAOJI;

        public String getNAME() {
            return NAME;
        }

        public void setNAME(String NAME) {
            this.NAME = NAME;
        }

        public String getCOSTDETAIL() {
            return COSTDETAIL;
        }

        public void setCOSTDETAIL(String COSTDETAIL) {
            this.COSTDETAIL = COSTDETAIL;
        }

        public String getSTANDARDCOST() {
            return STANDARDCOST;
        }

        public void setSTANDARDCOST(String STANDARDCOST) {
            this.STANDARDCOST = STANDARDCOST;
        }

        public String getQIANQI() {
            return QIANQI;
        }

        public void setQIANQI(String QIANQI) {
            this.QIANQI = QIANQI;
        }

        public String getSHISHI() {
            return SHISHI;
        }

        public void setSHISHI(String SHISHI) {
            this.SHISHI = SHISHI;
        }

        public String getSYX() {
            return SYX;
        }

        public void setSYX(String SYX) {
            this.SYX = SYX;
        }

        public String getYANSHOU() {
            return YANSHOU;
        }

        public void setYANSHOU(String YANSHOU) {
            this.YANSHOU = YANSHOU;
        }

        public String getXIAOJI() {
            return XIAOJI;
        }

        public void setXIAOJI(String XIAOJI) {
            this.XIAOJI = XIAOJI;
        }
    }
    /**
     * Field for field the same as LiaoBean, but a distinct class. The fei list is typed
     * List<LiaoBean>, so a FeiBean must be converted before it can be stored there.
     */
    public static class FeiBean implements Serializable {

        private String NAME;
        private String COSTDETAIL;
        private String STANDARDCOST;
        private String QIANQI;
        private String SHISHI;
        private String SYX;
        private String YANSHOU;
        private String XIAOJI;

        public String getNAME() {
            return NAME;
        }

        public void setNAME(String NAME) {
            this.NAME = NAME;
        }

        public String getCOSTDETAIL() {
            return COSTDETAIL;
        }

        public void setCOSTDETAIL(String COSTDETAIL) {
            this.COSTDETAIL = COSTDETAIL;
        }

        public String getSTANDARDCOST() {
            return STANDARDCOST;
        }

        public void setSTANDARDCOST(String STANDARDCOST) {
            this.STANDARDCOST = STANDARDCOST;
        }

        public String getQIANQI() {
            return QIANQI;
        }

        public void setQIANQI(String QIANQI) {
            this.QIANQI = QIANQI;
        }

        public String getSHISHI() {
            return SHISHI;
        }

        public void setSHISHI(String SHISHI) {
            this.SHISHI = SHISHI;
        }

        public String getSYX() {
            return SYX;
        }

        public void setSYX(String SYX) {
            this.SYX = SYX;
        }

        public String getYANSHOU() {
            return YANSHOU;
        }

        public void setYANSHOU(String YANSHOU) {
            this.YANSHOU = YANSHOU;
        }

        public String getXIAOJI() {
            return XIAOJI;
        }

        public void setXIAOJI(String XIAOJI) {
            this.XIAOJI = XIAOJI;
        }
    }
    /**
     * Returns the live liao list, which stays null until setLiao is called.
     */
    public List<LiaoBean> getLiao() {
        return liao;
    }

    public void setLiao(List<LiaoBean> liao) {
        this.liao = liao;
    }
    public List<LiaoBean> getGong() {
        return gong;
    }

    /**
     * Stores the list as passed. gong, liao and fei are separate fields, so giving two of these
     * setters the same list object makes both properties change together.
     */
    public void setGong(List<LiaoBean> gong) {
        this.gong = gong;
    }

    public List<LiaoBean> getFei() {
        return fei;
    }

    /**
     * Like setGong and setLiao, accepts null and an empty list alike. A later getFei returns
     * exactly the reference given here.
     */
    public void setFei(List<LiaoBean> fei) {
        this.fei = fei;
    }


}
