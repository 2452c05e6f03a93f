/*
 * Holds one detail record: a single CAIGOUJIEGUOBean, a list of ApprinfosBean entries and a list
 * of EnclosureFile attachments, plus a separate FujianBean type with its own attachment fields.
 * ShopOpinionAdapter renders ApprinfosBean rows, and the attachment list has the element type that
 * ShopFileAdapter takes. Every member is a plain getter or setter with no validation or copying.
 * Object fields therefore start as null and int fields as 0 until set, and any list handed out is
 * the same instance the bean holds.
 */
package cn.velvara.ui.business.purchasemanagement.activity.shop.bean;

import cn.velvara.module.bean.EnclosureFile;

import java.util.List;

public class ShopDetailBean {

    /**
     * Keeps the capitals of its type's prefix; reflection sees exactly this field name, so
     * renaming it changes what any name-based reader matches.
     */
    private CAIGOUJIEGUOBean CAIGOUJIEGUO;
    /**
     * Each element becomes one row in ShopOpinionAdapter; the field stays null until setApprinfos
     * is called.
     */
    private List<ApprinfosBean> apprinfos;
    /**
     * Declared as List<EnclosureFile>, not as the nested FujianBean, so it matches the type
     * ShopFileAdapter takes; that adapter calls size() on its list, so passing a null value there
     * throws.
     */
    private List<EnclosureFile> fujian;

    public CAIGOUJIEGUOBean getCAIGOUJIEGUO() {
        return CAIGOUJIEGUO;
    }

    public void setCAIGOUJIEGUO(CAIGOUJIEGUOBean CAIGOUJIEGUO) {
        // Stores the given object itself; later changes made to it through another reference show
        // up here.
        this.CAIGOUJIEGUO = CAIGOUJIEGUO;
    }

    /**
     * Returns the held list itself; adding or removing elements through it changes this bean.
     */
    public List<ApprinfosBean> getApprinfos() {
        return apprinfos;
    }

    /**
     * Keeps the caller's reference rather than a copy, and accepts null.
     */
    public void setApprinfos(List<ApprinfosBean> apprinfos) {
        this.apprinfos = apprinfos;
    }


    public List<EnclosureFile> getFujian() {
        return fujian;
    }

    /**
     * Same reference rule as setApprinfos; a null argument is stored as is.
     */
    public void setFujian(List<EnclosureFile> fujian) {
        this.fujian = fujian;
    }

    /**
     * Standalone attachment record with nine int members, which default to 0, and String members,
     * which default to null when never set.
     */
    public static class FujianBean {

        private int Availability;
        private int BizType;
        /**
         * CRTime and UPTime are kept as unparsed strings; no date handling happens in this class.
         */
        private String CRTime;
        private String Corp;
        private String Creator;
        private String FileType;
        private String FullName;
        private int Grade;
        private String GradeNo;
        /**
         * The Is-prefixed values are plain ints, so an unset one reads as 0 rather than false, and
         * comparisons must be numeric.
         */
        private int IsDetail;
        private int IsForder;
        private int IsPublic;
        private int IsSys;
        private String Modifier;
        private String Name;
        private String NameExp;
        private String No;
        private String Note;
        private String OID;
        private int OrderNo;
        private String ParentID;
        private int State;
        private String UPTime;
        private String YunxinFileID;

        /**
         * Accessors move values in and out with no checks; only the int getters can never return
         * null.
         */
        public int getAvailability() {
            return Availability;
        }

        public void setAvailability(int Availability) {
            this.Availability = Availability;
        }

        public int getBizType() {
            return BizType;
        }

        public void setBizType(int BizType) {
            this.BizType = BizType;
        }

        public String getCRTime() {
            return CRTime;
        }

        public void setCRTime(String CRTime) {
            this.CRTime = CRTime;
        }

        public String getCorp() {
            return Corp;
        }

        public void setCorp(String Corp) {
            this.Corp = Corp;
        }

        public String getCreator() {
            return Creator;
        }

        public void setCreator(String Creator) {
            this.Creator = Creator;
        }

        public String getFileType() {
            return FileType;
        }

        public void setFileType(String FileType) {
            this.FileType = FileType;
        }

        public String getFullName() {
            return FullName;
        }

        public void setFullName(String FullName) {
            this.FullName = FullName;
        }

        public int getGrade() {
            return Grade;
        }

        public void setGrade(int Grade) {
            this.Grade = Grade;
        }

        public String getGradeNo() {
            return GradeNo;
        }

        public void setGradeNo(String GradeNo) {
            this.GradeNo = GradeNo;
        }

        public int getIsDetail() {
            return IsDetail;
        }

        public void setIsDetail(int IsDetail) {
            this.IsDetail = IsDetail;
        }

        public int getIsForder() {
            return IsForder;
        }

        public void setIsForder(int IsForder) {
            this.IsForder = IsForder;
        }

        public int getIsPublic() {
            return IsPublic;
        }

        public void setIsPublic(int IsPublic) {
            this.IsPublic = IsPublic;
        }

        public int getIsSys() {
            return IsSys;
        }

        public void setIsSys(int IsSys) {
            this.IsSys = IsSys;
        }

        public String getModifier() {
            return Modifier;
        }

        public void setModifier(String Modifier) {
            this.Modifier = Modifier;
        }

        /**
         * Shares its name with EnclosureFile.getName, which ShopFileAdapter calls, but FujianBean
         * is a different type and is not what that adapter reads.
         */
        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getNameExp() {
            return NameExp;
        }

        public void setNameExp(String NameExp) {
            this.NameExp = NameExp;
        }

        public String getNo() {
            return No;
        }

        public void setNo(String No) {
            this.No = No;
        }

        public String getNote() {
            return Note;
        }

        public void setNote(String Note) {
            this.Note = Note;
        }

        public String getOID() {
            return OID;
        }

        public void setOID(String OID) {
            this.OID = OID;
        }

        public int getOrderNo() {
            return OrderNo;
        }

        public void setOrderNo(int OrderNo) {
            this.OrderNo = OrderNo;
        }

        public String getParentID() {
            return ParentID;
        }

        public void setParentID(String ParentID) {
            this.ParentID = ParentID;
        }

        public int getState() {
            return State;
        }

        public void setState(int State) {
            this.State = State;
        }

        public String getUPTime() {
            return UPTime;
        }

        public void setUPTime(String UPTime) {
            this.UPTime = UPTime;
        }

        public String getYunxinFileID() {
            return YunxinFileID;
        }

        public void setYunxinFileID(String YunxinFileID) {
            this.YunxinFileID = YunxinFileID;
        }
    }

    /**
     * One approval entry: ShopOpinionAdapter shows ParticipantName, ApproveResult, ApproveText and
     * EndTime in its four text views, and returns ApprUserADNo as the clicked approver's account
     * id.
     */
    public static class ApprinfosBean {

        private String ApprUserADNo;
        /**
         * ShopOpinionAdapter compares this with "F".equals, so only an exact uppercase F displays
         * 通过, and null displays 不通过.
         */
        private String ApproveResult;
        private String ApproveText;
        /**
         * Shown as is; the adapter neither parses nor formats it.
         */
        private String EndTime;
        private String ParticipantName;

        /**
         * Read through getClickApprovalNameAccountId; a null value here is passed on unchanged.
         */
        public String getApprUserADNo() {
            return ApprUserADNo;
        }

        public void setApprUserADNo(String ApprUserADNo) {
            this.ApprUserADNo = ApprUserADNo;
        }

        public String getApproveResult() {
            return ApproveResult;
        }

        public void setApproveResult(String ApproveResult) {
            this.ApproveResult = ApproveResult;
        }

        public String getApproveText() {
            return ApproveText;
        }

        public void setApproveText(String ApproveText) {
            this.ApproveText = ApproveText;
        }

        public String getEndTime() {
            return EndTime;
        }

        public void setEndTime(String EndTime) {
            this.EndTime = EndTime;
        }

        public String getParticipantName() {
            return ParticipantName;
        }

        public void setParticipantName(String ParticipantName) {
            this.ParticipantName = ParticipantName;
        }
    }

    /**
     * Main detail record; almost every member is a String, and only ProcState, RedFlag and State
     * are ints that default to 0.
     */
    public static class CAIGOUJIEGUOBean {

        private String BillDate;
        private String BlueBillID;
        private String BlueBillNo;
        private String CGLX;
        private String CRTime;
        private String CreateCorp;
        private String CreateDept;
        private String Creator;
        private String No;
        private String Note;
        private String OID;
        /**
         * An int cannot tell "not set" from 0, so a missing value reads as 0 here and in RedFlag
         * and State.
         */
        private int ProcState;
        private int RedFlag;
        private String SRSJ_BZ;
        private String SRSJ_FQSJ;
        private String SRSJ_GDSJ;
        private String SRSJ_GSDM;
        private String SRSJ_JFBM;
        private String SRSJ_KHFL;
        private String SRSJ_KHJL;
        private String SRSJ_SL;
        private String SRSJ_SWJL;
        private String SRSJ_WFQYZT;
        private String SRSJ_XSBM;
        private String SRSJ_XSHTJE;
        /**
         * SRSJ_XSHTMC, XSDJJ_JBR, XSDJJ_JSSJ and XSDJJ_XQSQDH share names with the ShopResultBean
         * getters that ShopAdapter shows in list rows, but this is a separate type, and nothing
         * here links the two.
         */
        private String SRSJ_XSHTMC;
        private String SRSJ_XSHTWB;
        private String SRSJ_XSHTWD;
        private String SRSJ_XSHTXH;
        private String SRSJ_XSSWJL;
        private String SRSJ_XXHTFL;
        private String SRSJ_YWDL;
        private int State;
        private String UPTime;
        private String XSDJJ_JBR;
        private String XSDJJ_JSSJ;
        private String XSDJJ_XQSQDH;
        /**
         * The baojia, cygys and tjbm groups are each four separate String fields lettered a to d
         * rather than arrays, so code that handles a whole group must call each accessor.
         */
        private String baojiaa;
        private String baojiab;
        private String baojiac;
        private String baojiad;
        private String cgjgsm;
        private String cgms;
        private String cgsqdh;
        private String cgxqdh;
        private String cjgys;
        private String cjjg;
        private String cppp;
        private String cygysa;
        private String cygysb;
        private String cygysc;
        private String cygysd;
        private String ejfl;
        /**
         * A single String, independent of the outer class's List<EnclosureFile> that has the same
         * name.
         */
        private String fujian;
        private String gysid;
        private String projectmanager;
        private String sqpid;
        private String teshucaigou;
        private String tjbma;
        private String tjbmb;
        private String tjbmc;
        private String tjbmd;
        /**
         * Lowercase xqsqdh and XSDJJ_XQSQDH are two distinct fields with separate accessors;
         * setting one leaves the other untouched.
         */
        private String xqsqdh;
        private String zyys;

        public String getBillDate() {
            return BillDate;
        }

        public void setBillDate(String BillDate) {
            this.BillDate = BillDate;
        }

        public String getBlueBillID() {
            return BlueBillID;
        }

        public void setBlueBillID(String BlueBillID) {
            this.BlueBillID = BlueBillID;
        }

        public String getBlueBillNo() {
            return BlueBillNo;
        }

        public void setBlueBillNo(String BlueBillNo) {
            this.BlueBillNo = BlueBillNo;
        }

        /**
         * Getter names keep the field's capitals, as in getCGLX and getSRSJ_BZ, instead of camel
         * case.
         */
        public String getCGLX() {
            return CGLX;
        }

        public void setCGLX(String CGLX) {
            this.CGLX = CGLX;
        }

        public String getCRTime() {
            return CRTime;
        }

        public void setCRTime(String CRTime) {
            this.CRTime = CRTime;
        }

        public String getCreateCorp() {
            return CreateCorp;
        }

        public void setCreateCorp(String CreateCorp) {
            this.CreateCorp = CreateCorp;
        }

        public String getCreateDept() {
            return CreateDept;
        }

        public void setCreateDept(String CreateDept) {
            this.CreateDept = CreateDept;
        }

        public String getCreator() {
            return Creator;
        }

        public void setCreator(String Creator) {
            this.Creator = Creator;
        }

        public String getNo() {
            return No;
        }

        public void setNo(String No) {
            this.No = No;
        }

        public String getNote() {
            return Note;
        }

        public void setNote(String Note) {
            this.Note = Note;
        }

        public String getOID() {
            return OID;
        }

        public void setOID(String OID) {
            this.OID = OID;
        }

        /**
         * Returns 0 both when the value was set to 0 and when it was never set.
         */
        public int getProcState() {
            return ProcState;
        }

        public void setProcState(int ProcState) {
            this.ProcState = ProcState;
        }

        public int getRedFlag() {
            return RedFlag;
        }

        public void setRedFlag(int RedFlag) {
            this.RedFlag = RedFlag;
        }

        public String getSRSJ_BZ() {
            return SRSJ_BZ;
        }

        public void setSRSJ_BZ(String SRSJ_BZ) {
            this.SRSJ_BZ = SRSJ_BZ;
        }

        public String getSRSJ_FQSJ() {
            return SRSJ_FQSJ;
        }

        public void setSRSJ_FQSJ(String SRSJ_FQSJ) {
            this.SRSJ_FQSJ = SRSJ_FQSJ;
        }

        public String getSRSJ_GDSJ() {
            return SRSJ_GDSJ;
        }

        public void setSRSJ_GDSJ(String SRSJ_GDSJ) {
            this.SRSJ_GDSJ = SRSJ_GDSJ;
        }

        public String getSRSJ_GSDM() {
            return SRSJ_GSDM;
        }

        public void setSRSJ_GSDM(String SRSJ_GSDM) {
            this.SRSJ_GSDM = SRSJ_GSDM;
        }

        public String getSRSJ_JFBM() {
            return SRSJ_JFBM;
        }

        public void setSRSJ_JFBM(String SRSJ_JFBM) {
            this.SRSJ_JFBM = SRSJ_JFBM;
        }

        public String getSRSJ_KHFL() {
            return SRSJ_KHFL;
        }

        public void setSRSJ_KHFL(String SRSJ_KHFL) {
            this.SRSJ_KHFL = SRSJ_KHFL;
        }

        public String getSRSJ_KHJL() {
            return SRSJ_KHJL;
        }

        public void setSRSJ_KHJL(String SRSJ_KHJL) {
            this.SRSJ_KHJL = SRSJ_KHJL;
        }

        public String getSRSJ_SL() {
            return SRSJ_SL;
        }

        public void setSRSJ_SL(String SRSJ_SL) {
            this.SRSJ_SL = SRSJ_SL;
        }

        public String getSRSJ_SWJL() {
            return SRSJ_SWJL;
        }

        public void setSRSJ_SWJL(String SRSJ_SWJL) {
            this.SRSJ_SWJL = SRSJ_SWJL;
        }

        public String getSRSJ_WFQYZT() {
            return SRSJ_WFQYZT;
        }

        public void setSRSJ_WFQYZT(String SRSJ_WFQYZT) {
            this.SRSJ_WFQYZT = SRSJ_WFQYZT;
        }

        public String getSRSJ_XSBM() {
            return SRSJ_XSBM;
        }

        public void setSRSJ_XSBM(String SRSJ_XSBM) {
            this.SRSJ_XSBM = SRSJ_XSBM;
        }

        public String getSRSJ_XSHTJE() {
            return SRSJ_XSHTJE;
        }

        public void setSRSJ_XSHTJE(String SRSJ_XSHTJE) {
            this.SRSJ_XSHTJE = SRSJ_XSHTJE;
        }

        public String getSRSJ_XSHTMC() {
            return SRSJ_XSHTMC;
        }

        public void setSRSJ_XSHTMC(String SRSJ_XSHTMC) {
            this.SRSJ_XSHTMC = SRSJ_XSHTMC;
        }

        public String getSRSJ_XSHTWB() {
            return SRSJ_XSHTWB;
        }

        public void setSRSJ_XSHTWB(String SRSJ_XSHTWB) {
            this.SRSJ_XSHTWB = SRSJ_XSHTWB;
        }

        public String getSRSJ_XSHTWD() {
            return SRSJ_XSHTWD;
        }

        public void setSRSJ_XSHTWD(String SRSJ_XSHTWD) {
            this.SRSJ_XSHTWD = SRSJ_XSHTWD;
        }

        public String getSRSJ_XSHTXH() {
            return SRSJ_XSHTXH;
        }

        public void setSRSJ_XSHTXH(String SRSJ_XSHTXH) {
            this.SRSJ_XSHTXH = SRSJ_XSHTXH;
        }

        public String getSRSJ_XSSWJL() {
            return SRSJ_XSSWJL;
        }

        public void setSRSJ_XSSWJL(String SRSJ_XSSWJL) {
            this.SRSJ_XSSWJL = SRSJ_XSSWJL;
        }

        public String getSRSJ_XXHTFL() {
            return SRSJ_XXHTFL;
        }

        public void setSRSJ_XXHTFL(String SRSJ_XXHTFL) {
            this.SRSJ_XXHTFL = SRSJ_XXHTFL;
        }

        public String getSRSJ_YWDL() {
            return SRSJ_YWDL;
        }

        public void setSRSJ_YWDL(String SRSJ_YWDL) {
            this.SRSJ_YWDL = SRSJ_YWDL;
        }

        /**
         * Follows the same default-0 rule as ProcState and RedFlag.
         */
        public int getState() {
            return State;
        }

        public void setState(int State) {
            this.State = State;
        }

        public String getUPTime() {
            return UPTime;
        }

        public void setUPTime(String UPTime) {
            this.UPTime = UPTime;
        }

        public String getXSDJJ_JBR() {
            return XSDJJ_JBR;
        }

        public void setXSDJJ_JBR(String XSDJJ_JBR) {
            this.XSDJJ_JBR = XSDJJ_JBR;
        }

        public String getXSDJJ_JSSJ() {
            return XSDJJ_JSSJ;
        }

        public void setXSDJJ_JSSJ(String XSDJJ_JSSJ) {
            this.XSDJJ_JSSJ = XSDJJ_JSSJ;
        }

        public String getXSDJJ_XQSQDH() {
            return XSDJJ_XQSQDH;
        }

        public void setXSDJJ_XQSQDH(String XSDJJ_XQSQDH) {
            this.XSDJJ_XQSQDH = XSDJJ_XQSQDH;
        }

        /**
         * Lowercase fields get a capitalized getter name, so baojiaa is read through getBaojiaa.
         */
        public String getBaojiaa() {
            return baojiaa;
        }

        public void setBaojiaa(String baojiaa) {
            this.baojiaa = baojiaa;
        }

        public String getBaojiab() {
            return baojiab;
        }

        public void setBaojiab(String baojiab) {
            this.baojiab = baojiab;
        }

        public String getBaojiac() {
            return baojiac;
        }

        public void setBaojiac(String baojiac) {
            this.baojiac = baojiac;
        }

        public String getBaojiad() {
            return baojiad;
        }

        public void setBaojiad(String baojiad) {
            this.baojiad = baojiad;
        }

        public String getCgjgsm() {
            return cgjgsm;
        }

        public void setCgjgsm(String cgjgsm) {
            this.cgjgsm = cgjgsm;
        }

        public String getCgms() {
            return cgms;
        }

        public void setCgms(String cgms) {
            this.cgms = cgms;
        }

        public String getCgsqdh() {
            return cgsqdh;
        }

        public void setCgsqdh(String cgsqdh) {
            this.cgsqdh = cgsqdh;
        }

        public String getCgxqdh() {
            return cgxqdh;
        }

        public void setCgxqdh(String cgxqdh) {
            this.cgxqdh = cgxqdh;
        }

        public String getCjgys() {
            return cjgys;
        }

        public void setCjgys(String cjgys) {
            this.cjgys = cjgys;
        }

        public String getCjjg() {
            return cjjg;
        }

        public void setCjjg(String cjjg) {
            this.cjjg = cjjg;
        }

        public String getCppp() {
            return cppp;
        }

        public void setCppp(String cppp) {
            this.cppp = cppp;
        }

        public String getCygysa() {
            return cygysa;
        }

        public void setCygysa(String cygysa) {
            this.cygysa = cygysa;
        }

        public String getCygysb() {
            return cygysb;
        }

        public void setCygysb(String cygysb) {
            this.cygysb = cygysb;
        }

        public String getCygysc() {
            return cygysc;
        }

        public void setCygysc(String cygysc) {
            this.cygysc = cygysc;
        }

        public String getCygysd() {
            return cygysd;
        }

        public void setCygysd(String cygysd) {
            this.cygysd = cygysd;
        }

        public String getEjfl() {
            return ejfl;
        }

        public void setEjfl(String ejfl) {
            this.ejfl = ejfl;
        }

        /**
         * Returns the string form; ShopDetailBean.getFujian on the outer class returns the
         * attachment list instead.
         */
        public String getFujian() {
            return fujian;
        }

        public void setFujian(String fujian) {
            this.fujian = fujian;
        }

        public String getGysid() {
            return gysid;
        }

        public void setGysid(String gysid) {
            this.gysid = gysid;
        }

        public String getProjectmanager() {
            return projectmanager;
        }

        public void setProjectmanager(String projectmanager) {
            this.projectmanager = projectmanager;
        }

        public String getSqpid() {
            return sqpid;
        }

        public void setSqpid(String sqpid) {
            this.sqpid = sqpid;
        }

        public String getTeshucaigou() {
            return teshucaigou;
        }

        public void setTeshucaigou(String teshucaigou) {
            this.teshucaigou = teshucaigou;
        }

        public String getTjbma() {
            return tjbma;
        }

        public void setTjbma(String tjbma) {
            this.tjbma = tjbma;
        }

        public String getTjbmb() {
            return tjbmb;
        }

        public void setTjbmb(String tjbmb) {
            this.tjbmb = tjbmb;
        }

        public String getTjbmc() {
            return tjbmc;
        }

        public void setTjbmc(String tjbmc) {
            this.tjbmc = tjbmc;
        }

        public String getTjbmd() {
            return tjbmd;
        }

        public void setTjbmd(String tjbmd) {
            this.tjbmd = tjbmd;
        }

        public String getXqsqdh() {
            return xqsqdh;
        }

        public void setXqsqdh(String xqsqdh) {
            this.xqsqdh = xqsqdh;
        }

        public String getZyys() {
            return zyys;
        }

        /**
         * Like every setter in this class, it accepts null and stores it without checks.
         */
        public void setZyys(String zyys) {
            this.zyys = zyys;
        }
    }
}
