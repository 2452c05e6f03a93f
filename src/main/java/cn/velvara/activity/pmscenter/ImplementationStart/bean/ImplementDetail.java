/*
 * Carries one nested detail record as plain mutable data: single section objects (SqpgBean,
 * XiangMuChengBenBean, QyinforBean, EssInformstringBean) sit beside lists of repeated rows, and
 * four nested static bean types hold only String fields. No method does more than read or write
 * one field, so no call order has to be kept, and every field is null until its setter runs.
 * Getters hand back the very object or list last stored, with no copy, so a caller that changes a
 * returned list changes what every other holder of this instance sees.
 */
package cn.velvara.activity.pmscenter.ImplementationStart.bean;

import java.util.List;

/**
 * This class and its nested beans do not implement Serializable, unlike NeiBuBean, WaiXieBean,
 * ProProcurementBean and XiangMuChengBenBean, so passing a whole instance to ObjectOutputStream
 * throws NotSerializableException even when its list elements could be written.
 */
public class ImplementDetail {

    /**
     * Field names mix case: Sqpg, XiangMuChengBen, EssInformstring and most lists start uppercase,
     * while qyinfor, fei and fbfujian do not. JavaBeans introspection lowercases a leading capital
     * that is followed by a lowercase letter, so getSqpg exposes the property sqpg while the field
     * is Sqpg. Mapping by field name and mapping by accessor therefore see different spellings,
     * and renaming either side changes only one of them.
     */
    private SqpgBean Sqpg;
    /**
     * One object rather than a list; its six values are Strings, so nothing here adds or checks
     * them.
     */
    private XiangMuChengBenBean XiangMuChengBen;
    /**
     * Single QyinforBean; null here means the section was never set, since no constructor or
     * initialiser fills it.
     */
    private QyinforBean qyinfor;
    /**
     * Single EssInformstringBean, the largest nested type at 39 String fields; its PROJECTTYPE is
     * separate from the PROJECTTYPE in each SubInformstringBean row, and nothing keeps the two
     * equal.
     */
    private EssInformstringBean EssInformstring;
    /**
     * Each list field holds zero or more rows. A null list means it was never set or was set to
     * null, while an empty list means it was set with no rows, so callers that loop over a getter
     * result must handle null first.
     */
    private List<SubInformstringBean> SubInformstring;
    /**
     * SchQuality and ApprovalRecord rows use the SchQualityBean and ApprovalRecordBean types
     * nested below.
     */
    private List<SchQualityBean> SchQuality;
    private List<ApprovalRecordBean> ApprovalRecord;
    /**
     * ChengBenHao and ChengBen are separate lists of different element types; filling one leaves
     * the other null.
     */
    private List<ChengBenHaoBean> ChengBenHao;
    private List<ChengBenBean> ChengBen;
    /**
     * Enclosure and fbfujian both hold FileBean lists but are independent fields: setting one does
     * not touch the other, and the same file object can appear in both or in neither.
     */
    private List<FileBean> Enclosure;
    /**
     * NeiBu and WaiXie use two distinct classes with the same four String fields; because neither
     * extends the other, a List<NeiBuBean> cannot be passed to setWaiXie, nor the reverse.
     */
    private List<NeiBuBean> NeiBu;
    private List<WaiXieBean> WaiXie;
    /**
     * FenBaoQK uses FenBaoQKBean; like the other lists it is only stored and returned.
     */
    private List<FenBaoQKBean> FenBaoQK;
    /**
     * Each ProProcurementBean row carries its own fileBean list, so file lists can also hang off
     * individual rows, apart from Enclosure and fbfujian.
     */
    private List<ProProcurementBean>ProProcurement;
    private List<FeiBean>fei;
    private List<FileBean>fbfujian;

    /**
     * Returns the list stored by setFbfujian, or null if none was set; it is not wrapped as
     * unmodifiable, so callers can add to it.
     */
    public List<FileBean> getFbfujian() {
        return fbfujian;
    }

    /**
     * Stores the caller's list reference itself; items the caller adds afterwards show up through
     * getFbfujian, and passing null clears the field.
     */
    public void setFbfujian(List<FileBean> fbfujian) {
        this.fbfujian = fbfujian;
    }

    /**
     * Returns the stored list as is, which may be null or a list the caller is still modifying.
     */
    public List<FeiBean> getFei() {
        return fei;
    }

    public void setFei(List<FeiBean> fei) {
        this.fei = fei;
    }

    public EssInformstringBean getEssInformstring() {
        return EssInformstring;
    }

    /**
     * The parameter has the same name as the field, so the this. prefix is what makes the
     * assignment reach the field; without it the parameter would be assigned to itself and the
     * field would stay null.
     */
    public void setEssInformstring(EssInformstringBean EssInformstring) {
        this.EssInformstring = EssInformstring;
    }

    public SqpgBean getSqpg() {
        return Sqpg;
    }

    public void setSqpg(SqpgBean Sqpg) {
        this.Sqpg = Sqpg;
    }
    /**
     * No null check or defensive copy: whatever XiangMuChengBenBean was last set, including one
     * shared with other objects, is what comes back.
     */
    public XiangMuChengBenBean getXiangMuChengBen() {
        return XiangMuChengBen;
    }

    public void setXiangMuChengBen(XiangMuChengBenBean XiangMuChengBen) {
        this.XiangMuChengBen = XiangMuChengBen;
    }

    public QyinforBean getQyinfor() {
        return qyinfor;
    }

    public void setQyinfor(QyinforBean qyinfor) {
        this.qyinfor = qyinfor;
    }

    /**
     * Returns null, not an empty list, when setSubInformstring was never called.
     */
    public List<SubInformstringBean> getSubInformstring() {
        return SubInformstring;
    }

    public void setSubInformstring(List<SubInformstringBean> SubInformstring) {
        this.SubInformstring = SubInformstring;
    }

    public List<SchQualityBean> getSchQuality() {
        return SchQuality;
    }

    public void setSchQuality(List<SchQualityBean> SchQuality) {
        this.SchQuality = SchQuality;
    }

    public List<ApprovalRecordBean> getApprovalRecord() {
        return ApprovalRecord;
    }

    /**
     * Keeps the rows in whatever order the given list has; this class never sorts or filters them.
     */
    public void setApprovalRecord(List<ApprovalRecordBean> ApprovalRecord) {
        this.ApprovalRecord = ApprovalRecord;
    }

    public List<ChengBenHaoBean> getChengBenHao() {
        return ChengBenHao;
    }

    public void setChengBenHao(List<ChengBenHaoBean> ChengBenHao) {
        this.ChengBenHao = ChengBenHao;
    }

    public List<ChengBenBean> getChengBen() {
        return ChengBen;
    }

    public void setChengBen(List<ChengBenBean> ChengBen) {
        this.ChengBen = ChengBen;
    }

    public List<FileBean> getEnclosure() {
        return Enclosure;
    }

    /**
     * Replaces the whole list rather than appending, so calling it twice keeps only the second
     * list.
     */
    public void setEnclosure(List<FileBean> Enclosure) {
        this.Enclosure = Enclosure;
    }

    public List<NeiBuBean> getNeiBu() {
        return NeiBu;
    }

    /**
     * getNeiBu returns this same live list; to change rows without affecting others holding this
     * instance, copy it first.
     */
    public void setNeiBu(List<NeiBuBean> NeiBu) {
        this.NeiBu = NeiBu;
    }

    public List<WaiXieBean> getWaiXie() {
        return WaiXie;
    }

    /**
     * The parameter is spelled waiXie and the field WaiXie, so this unqualified assignment reaches
     * the field only because their case differs; renaming the parameter to WaiXie would turn it
     * into a self-assignment that leaves the field null.
     */
    public void setWaiXie(List<WaiXieBean> waiXie) {
        WaiXie = waiXie;
    }

    public List<FenBaoQKBean> getFenBaoQK() {
        return FenBaoQK;
    }

    public void setFenBaoQK(List<FenBaoQKBean> fenBaoQK) {
        // Same case-dependent assignment as setWaiXie: FenBaoQK is the field, fenBaoQK the
        // parameter.
        FenBaoQK = fenBaoQK;
    }
    public List<ProProcurementBean> getProProcurement() {
        return ProProcurement;
    }

    public void setProProcurement(List<ProProcurementBean> proProcurement) {
        // Same pattern again; the field is ProProcurement, matching getProProcurement.
        ProProcurement = proProcurement;
    }

    /**
     * Static, so rows can be built without an ImplementDetail instance, which a non-static inner
     * class would not allow. All twelve fields are Strings, ALLMONEY, MONEYSUM, NORATEMONEY and
     * TAXRATE included, so any arithmetic needs parsing by the caller, and nothing checks that
     * these values agree with each other.
     */
    public static class SubInformstringBean {
        /**
         * Field names are all capitals and the accessors repeat them exactly, so JavaBeans
         * introspection keeps the capitals: getALLMONEY exposes the property ALLMONEY and
         * getDEPT_NAME exposes DEPT_NAME. The same holds in the other nested beans.
         */
        private String ALLMONEY;
        private String DEPT_NAME;
        private String EMP_NAME;
        private String ITEMPMAOLILV;
        private String ITEMPNAME;
        private String MONEYSUM;
        /**
         * NEW_ITEMNO also appears in SchQualityBean; these classes do not link rows across lists
         * by it, so any matching is left to the code that reads them.
         */
        private String NEW_ITEMNO;
        private String NORATEMONEY;
        private String PROJECTTYPE;
        private String TAXRATE;
        private String YEWULEIXING;
        private String ZDMLL;

        /**
         * Returns the raw text exactly as set, with no trimming or number formatting, and null
         * when unset.
         */
        public String getALLMONEY() {
            return ALLMONEY;
        }

        public void setALLMONEY(String ALLMONEY) {
            this.ALLMONEY = ALLMONEY;
        }

        public String getDEPT_NAME() {
            return DEPT_NAME;
        }

        public void setDEPT_NAME(String DEPT_NAME) {
            this.DEPT_NAME = DEPT_NAME;
        }

        public String getEMP_NAME() {
            return EMP_NAME;
        }

        public void setEMP_NAME(String EMP_NAME) {
            this.EMP_NAME = EMP_NAME;
        }

        public String getITEMPMAOLILV() {
            return ITEMPMAOLILV;
        }

        public void setITEMPMAOLILV(String ITEMPMAOLILV) {
            this.ITEMPMAOLILV = ITEMPMAOLILV;
        }

        public String getITEMPNAME() {
            return ITEMPNAME;
        }

        public void setITEMPNAME(String ITEMPNAME) {
            this.ITEMPNAME = ITEMPNAME;
        }

        public String getMONEYSUM() {
            return MONEYSUM;
        }

        public void setMONEYSUM(String MONEYSUM) {
            this.MONEYSUM = MONEYSUM;
        }

        public String getNEW_ITEMNO() {
            return NEW_ITEMNO;
        }

        public void setNEW_ITEMNO(String NEW_ITEMNO) {
            this.NEW_ITEMNO = NEW_ITEMNO;
        }

        public String getNORATEMONEY() {
            return NORATEMONEY;
        }

        public void setNORATEMONEY(String NORATEMONEY) {
            this.NORATEMONEY = NORATEMONEY;
        }

        public String getPROJECTTYPE() {
            return PROJECTTYPE;
        }

        public void setPROJECTTYPE(String PROJECTTYPE) {
            this.PROJECTTYPE = PROJECTTYPE;
        }

        public String getTAXRATE() {
            return TAXRATE;
        }

        public void setTAXRATE(String TAXRATE) {
            this.TAXRATE = TAXRATE;
        }

        public String getYEWULEIXING() {
            return YEWULEIXING;
        }

        public void setYEWULEIXING(String YEWULEIXING) {
            this.YEWULEIXING = YEWULEIXING;
        }

        public String getZDMLL() {
            return ZDMLL;
        }

        public void setZDMLL(String ZDMLL) {
            this.ZDMLL = ZDMLL;
        }
    }

    /**
     * One row of the SchQuality list, with six String fields. ENDTIME is kept as text, so this
     * class neither parses nor validates it, and any ordering by ENDTIME has to be done by its
     * users.
     */
    public static class SchQualityBean { //里程碑
        private String DELIVERY;
        private String ENDTIME;
        private String INCOME;
        private String ITEMPROJECNAME;
        private String NEW_ITEMNO;
        private String NODENAME;

        public String getDELIVERY() {
            return DELIVERY;
        }

        public void setDELIVERY(String DELIVERY) {
            this.DELIVERY = DELIVERY;
        }

        public String getENDTIME() {
            return ENDTIME;
        }

        public void setENDTIME(String ENDTIME) {
            this.ENDTIME = ENDTIME;
        }

        public String getINCOME() {
            return INCOME;
        }

        public void setINCOME(String INCOME) {
            this.INCOME = INCOME;
        }

        public String getITEMPROJECNAME() {
            return ITEMPROJECNAME;
        }

        public void setITEMPROJECNAME(String ITEMPROJECNAME) {
            this.ITEMPROJECNAME = ITEMPROJECNAME;
        }

        public String getNEW_ITEMNO() {
            return NEW_ITEMNO;
        }

        public void setNEW_ITEMNO(String NEW_ITEMNO) {
            this.NEW_ITEMNO = NEW_ITEMNO;
        }

        public String getNODENAME() {
            return NODENAME;
        }

        public void setNODENAME(String NODENAME) {
            this.NODENAME = NODENAME;
        }
    }

    /**
     * One row of ApprovalRecord; DTIME and STATE are free text, so no set of allowed states or
     * time format is enforced here.
     */
    public static class ApprovalRecordBean { //审批记录
        private String DEPARTMENT;
        private String DTIME;
        private String LEADER;
        private String OPINION;
        private String STATE;

        public String getDEPARTMENT() {
            return DEPARTMENT;
        }

        public void setDEPARTMENT(String DEPARTMENT) {
            this.DEPARTMENT = DEPARTMENT;
        }

        public String getDTIME() {
            return DTIME;
        }

        public void setDTIME(String DTIME) {
            this.DTIME = DTIME;
        }

        public String getLEADER() {
            return LEADER;
        }

        public void setLEADER(String LEADER) {
            this.LEADER = LEADER;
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
     * The single section read by getSqpg: twenty String fields declared alphabetically, each with
     * a matching get/set pair and nothing else.
     */
    public static class SqpgBean {
        private String BIANHAO;
        private String FANGANJINGLI;
        private String FAQIREN;
        private String FAQIRIQI;
        private String GUIDANGSHIJ;
        private String HANGYE;
        private String HETONGBIANHAO;
        private String HETONGFENLEI;
        private String HETONGMINGCHENG;
        private String HETONGZHUANGTAI;
        /**
         * KEHUJNGLI is spelled the same in the field, getter and setter; a rename has to change
         * all three, or name-based mapping stops matching.
         */
        private String KEHUJNGLI;
        private String MAOLI;
        private String MINGCHENG;
        private String QIANYUERIQI;
        private String SHOUQIANSHIJIAN;
        private String TPBJ;
        private String TPMLL;
        private String XIAOSHOUGONGSI;
        private String XUANSHANGFANGSHI;
        private String ZHUDAOBUMEN;

        public String getBIANHAO() {
            return BIANHAO;
        }

        public void setBIANHAO(String BIANHAO) {
            this.BIANHAO = BIANHAO;
        }

        public String getFANGANJINGLI() {
            return FANGANJINGLI;
        }

        public void setFANGANJINGLI(String FANGANJINGLI) {
            this.FANGANJINGLI = FANGANJINGLI;
        }

        public String getFAQIREN() {
            return FAQIREN;
        }

        public void setFAQIREN(String FAQIREN) {
            this.FAQIREN = FAQIREN;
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

        public String getHANGYE() {
            return HANGYE;
        }

        public void setHANGYE(String HANGYE) {
            this.HANGYE = HANGYE;
        }

        public String getHETONGBIANHAO() {
            return HETONGBIANHAO;
        }

        public void setHETONGBIANHAO(String HETONGBIANHAO) {
            this.HETONGBIANHAO = HETONGBIANHAO;
        }

        public String getHETONGFENLEI() {
            return HETONGFENLEI;
        }

        public void setHETONGFENLEI(String HETONGFENLEI) {
            this.HETONGFENLEI = HETONGFENLEI;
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

        public String getKEHUJNGLI() {
            return KEHUJNGLI;
        }

        public void setKEHUJNGLI(String KEHUJNGLI) {
            this.KEHUJNGLI = KEHUJNGLI;
        }

        public String getMAOLI() {
            return MAOLI;
        }

        /**
         * MAOLI and TPMLL are stored as text; the setter accepts any String, numeric or not, and
         * also null.
         */
        public void setMAOLI(String MAOLI) {
            this.MAOLI = MAOLI;
        }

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

        public String getSHOUQIANSHIJIAN() {
            return SHOUQIANSHIJIAN;
        }

        public void setSHOUQIANSHIJIAN(String SHOUQIANSHIJIAN) {
            this.SHOUQIANSHIJIAN = SHOUQIANSHIJIAN;
        }

        public String getTPBJ() {
            return TPBJ;
        }

        public void setTPBJ(String TPBJ) {
            this.TPBJ = TPBJ;
        }

        public String getTPMLL() {
            return TPMLL;
        }

        public void setTPMLL(String TPMLL) {
            this.TPMLL = TPMLL;
        }

        public String getXIAOSHOUGONGSI() {
            return XIAOSHOUGONGSI;
        }

        public void setXIAOSHOUGONGSI(String XIAOSHOUGONGSI) {
            this.XIAOSHOUGONGSI = XIAOSHOUGONGSI;
        }

        public String getXUANSHANGFANGSHI() {
            return XUANSHANGFANGSHI;
        }

        public void setXUANSHANGFANGSHI(String XUANSHANGFANGSHI) {
            this.XUANSHANGFANGSHI = XUANSHANGFANGSHI;
        }

        public String getZHUDAOBUMEN() {
            return ZHUDAOBUMEN;
        }

        public void setZHUDAOBUMEN(String ZHUDAOBUMEN) {
            this.ZHUDAOBUMEN = ZHUDAOBUMEN;
        }
    }

    /**
     * Four String fields with no derived values; QYMLL is stored, not computed from QYBJ, QYML or
     * YGCB, so the four can disagree if the values set are inconsistent.
     */
    public static class QyinforBean {
        private String QYBJ;
        private String QYML;
        private String QYMLL;
        private String YGCB;

        public String getQYBJ() {
            return QYBJ;
        }

        public void setQYBJ(String QYBJ) {
            this.QYBJ = QYBJ;
        }

        public String getQYML() {
            return QYML;
        }

        public void setQYML(String QYML) {
            this.QYML = QYML;
        }

        public String getQYMLL() {
            return QYMLL;
        }

        public void setQYMLL(String QYMLL) {
            this.QYMLL = QYMLL;
        }

        public String getYGCB() {
            return YGCB;
        }

        public void setYGCB(String YGCB) {
            this.YGCB = YGCB;
        }
    }

    /**
     * The widest nested bean, with 39 String fields, again alphabetical, each stored and returned
     * unchanged.
     */
    public static class EssInformstringBean {
        private String BGMLLSM;
        private String BZ;
        private String CBSM;
        private String COLLABORATIONSECTOR;
        private String CONTRACTNUMBER;
        private String CONTRACTSTATUS;
        /**
         * CURRENCY and EXCHANGERATE are independent Strings; no conversion uses them here.
         */
        private String CURRENCY;
        /**
         * ENDDATE, STARTDATE and SIGNDATE are plain text, so nothing checks that ENDDATE does not
         * come before STARTDATE.
         */
        private String ENDDATE;
        private String EXCHANGERATE;
        private String GETBCASE;
        private String HETONGQSD;
        private String INITIALESTIMATE;
        private String LEADINGDEPT;
        private String LXLB;
        private String MAINCONTENT;
        private String ML;
        private String MLV;
        private String PROJECTDIQU;
        private String PROJECTORIGIN;
        private String PROJECTSTATUS;
        private String PROJECTTYPE;
        private String QQYFSFY;
        private String SHENQINGSHIJIAN;
        private String SHOUQIANBIANHAO;
        private String SIGNDATE;
        private String SJZCB;
        private String SRLRSM;
        private String STANGROSSMARGIN;
        private String STARTDATE;
        /**
         * STEP is free text as well; the bean has no transition logic and accepts any value,
         * including null.
         */
        private String STEP;
        private String XMBH;
        private String XMDL;
        private String XMDX;
        private String XMJL;
        private String XMMC;
        private String XMQXX;
        private String XMZJ;
        private String YJHTQDTIME;
        private String YWLX;

        public String getBGMLLSM() {
            return BGMLLSM;
        }

        public void setBGMLLSM(String BGMLLSM) {
            this.BGMLLSM = BGMLLSM;
        }

        public String getBZ() {
            return BZ;
        }

        public void setBZ(String BZ) {
            this.BZ = BZ;
        }

        public String getCBSM() {
            return CBSM;
        }

        public void setCBSM(String CBSM) {
            this.CBSM = CBSM;
        }

        public String getCOLLABORATIONSECTOR() {
            return COLLABORATIONSECTOR;
        }

        public void setCOLLABORATIONSECTOR(String COLLABORATIONSECTOR) {
            this.COLLABORATIONSECTOR = COLLABORATIONSECTOR;
        }

        public String getCONTRACTNUMBER() {
            return CONTRACTNUMBER;
        }

        public void setCONTRACTNUMBER(String CONTRACTNUMBER) {
            this.CONTRACTNUMBER = CONTRACTNUMBER;
        }

        public String getCONTRACTSTATUS() {
            return CONTRACTSTATUS;
        }

        public void setCONTRACTSTATUS(String CONTRACTSTATUS) {
            this.CONTRACTSTATUS = CONTRACTSTATUS;
        }

        public String getCURRENCY() {
            return CURRENCY;
        }

        public void setCURRENCY(String CURRENCY) {
            this.CURRENCY = CURRENCY;
        }

        public String getENDDATE() {
            return ENDDATE;
        }

        public void setENDDATE(String ENDDATE) {
            this.ENDDATE = ENDDATE;
        }

        public String getEXCHANGERATE() {
            return EXCHANGERATE;
        }

        public void setEXCHANGERATE(String EXCHANGERATE) {
            this.EXCHANGERATE = EXCHANGERATE;
        }

        public String getGETBCASE() {
            return GETBCASE;
        }

        public void setGETBCASE(String GETBCASE) {
            this.GETBCASE = GETBCASE;
        }

        public String getHETONGQSD() {
            return HETONGQSD;
        }

        public void setHETONGQSD(String HETONGQSD) {
            this.HETONGQSD = HETONGQSD;
        }

        public String getINITIALESTIMATE() {
            return INITIALESTIMATE;
        }

        public void setINITIALESTIMATE(String INITIALESTIMATE) {
            this.INITIALESTIMATE = INITIALESTIMATE;
        }

        public String getLEADINGDEPT() {
            return LEADINGDEPT;
        }

        public void setLEADINGDEPT(String LEADINGDEPT) {
            this.LEADINGDEPT = LEADINGDEPT;
        }

        public String getLXLB() {
            return LXLB;
        }

        public void setLXLB(String LXLB) {
            this.LXLB = LXLB;
        }

        public String getMAINCONTENT() {
            return MAINCONTENT;
        }

        public void setMAINCONTENT(String MAINCONTENT) {
            this.MAINCONTENT = MAINCONTENT;
        }

        public String getML() {
            return ML;
        }

        public void setML(String ML) {
            this.ML = ML;
        }

        public String getMLV() {
            return MLV;
        }

        public void setMLV(String MLV) {
            this.MLV = MLV;
        }

        public String getPROJECTDIQU() {
            return PROJECTDIQU;
        }

        public void setPROJECTDIQU(String PROJECTDIQU) {
            this.PROJECTDIQU = PROJECTDIQU;
        }

        public String getPROJECTORIGIN() {
            return PROJECTORIGIN;
        }

        public void setPROJECTORIGIN(String PROJECTORIGIN) {
            this.PROJECTORIGIN = PROJECTORIGIN;
        }

        public String getPROJECTSTATUS() {
            return PROJECTSTATUS;
        }

        public void setPROJECTSTATUS(String PROJECTSTATUS) {
            this.PROJECTSTATUS = PROJECTSTATUS;
        }

        public String getPROJECTTYPE() {
            return PROJECTTYPE;
        }

        public void setPROJECTTYPE(String PROJECTTYPE) {
            this.PROJECTTYPE = PROJECTTYPE;
        }

        public String getQQYFSFY() {
            return QQYFSFY;
        }

        public void setQQYFSFY(String QQYFSFY) {
            this.QQYFSFY = QQYFSFY;
        }

        public String getSHENQINGSHIJIAN() {
            return SHENQINGSHIJIAN;
        }

        public void setSHENQINGSHIJIAN(String SHENQINGSHIJIAN) {
            this.SHENQINGSHIJIAN = SHENQINGSHIJIAN;
        }

        public String getSHOUQIANBIANHAO() {
            return SHOUQIANBIANHAO;
        }

        public void setSHOUQIANBIANHAO(String SHOUQIANBIANHAO) {
            this.SHOUQIANBIANHAO = SHOUQIANBIANHAO;
        }

        public String getSIGNDATE() {
            return SIGNDATE;
        }

        public void setSIGNDATE(String SIGNDATE) {
            this.SIGNDATE = SIGNDATE;
        }

        public String getSJZCB() {
            return SJZCB;
        }

        public void setSJZCB(String SJZCB) {
            this.SJZCB = SJZCB;
        }

        public String getSRLRSM() {
            return SRLRSM;
        }

        public void setSRLRSM(String SRLRSM) {
            this.SRLRSM = SRLRSM;
        }

        public String getSTANGROSSMARGIN() {
            return STANGROSSMARGIN;
        }

        public void setSTANGROSSMARGIN(String STANGROSSMARGIN) {
            this.STANGROSSMARGIN = STANGROSSMARGIN;
        }

        public String getSTARTDATE() {
            return STARTDATE;
        }

        public void setSTARTDATE(String STARTDATE) {
            this.STARTDATE = STARTDATE;
        }

        public String getSTEP() {
            return STEP;
        }

        public void setSTEP(String STEP) {
            this.STEP = STEP;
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

        public String getXMDX() {
            return XMDX;
        }

        public void setXMDX(String XMDX) {
            this.XMDX = XMDX;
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

        public String getXMQXX() {
            return XMQXX;
        }

        public void setXMQXX(String XMQXX) {
            this.XMQXX = XMQXX;
        }

        public String getXMZJ() {
            return XMZJ;
        }

        public void setXMZJ(String XMZJ) {
            this.XMZJ = XMZJ;
        }

        public String getYJHTQDTIME() {
            return YJHTQDTIME;
        }

        public void setYJHTQDTIME(String YJHTQDTIME) {
            this.YJHTQDTIME = YJHTQDTIME;
        }

        public String getYWLX() {
            return YWLX;
        }

        public void setYWLX(String YWLX) {
            this.YWLX = YWLX;
        }
    }
}
