/*
 * Holds a presale record as one PRESALEEVALBean header plus three lists of row objects:
 * ContBudgetBean, ApprinfosBean and SaleBgentBean. Each is a public static nested class of private
 * fields with plain accessors. No method computes, validates or converts anything: every setter
 * stores its argument as given and every getter returns the stored reference, so whoever fills the
 * object and whoever reads it share the same instances. No call order is enforced; a getter called
 * before its setter returns null, or 0 for the three int fields of PRESALEEVALBean. Apart from
 * those ints and the nested types, every value is a String, so parsing numbers or dates is left to
 * the code that uses these objects.
 */
package cn.velvara.module.pse.bean;

import java.util.List;

/**
 * Only the implicit no-argument constructor exists, so a new instance starts with PRESALE_EVAL and
 * all three lists null. Iterating getCont_budget(), getApprinfos() or getSale_bgent() before the
 * matching setter has run throws NullPointerException.
 */
public class PseDetailBean {
    /**
     * PRESALE_EVAL
     */
    private PRESALEEVALBean PRESALE_EVAL;
    /**
     * Cont_budget
     */
    private List<ContBudgetBean> Cont_budget;
    /**
     * apprinfos
     */
    private List<ApprinfosBean> apprinfos;
    /**
     * sale_bgent
     */
    private List<SaleBgentBean> sale_bgent;

    /**
     * Hands back the stored object itself rather than a copy, so a setter called on the returned
     * PRESALEEVALBean changes what every later getPRESALE_EVAL call sees.
     */
    public PRESALEEVALBean getPRESALE_EVAL() {
        return PRESALE_EVAL;
    }

    /**
     * Under the JavaBeans naming rule the property for this pair stays PRESALE_EVAL, because its
     * first two letters are upper case. The parameter name differs from the field, so the this.
     * prefix is optional here, but it keeps the line correct if the parameter is renamed.
     */
    public void setPRESALE_EVAL(PRESALEEVALBean PRESALE_EVALBeanX) {
        this.PRESALE_EVAL = PRESALE_EVALBeanX;
    }

    /**
     * The JavaBeans rule lowers the first letter here, so the property derived from getCont_budget
     * is cont_budget while the field is Cont_budget. A tool that binds by field and one that binds
     * by accessor therefore see different keys, and renaming either side moves only one of them.
     */
    public List<ContBudgetBean> getCont_budget() {
        return Cont_budget;
    }

    /**
     * Keeps the caller's list reference without copying: if the caller later adds a row to that
     * list, getCont_budget returns it too. Passing null puts the slot back to its initial state.
     */
    public void setCont_budget(List<ContBudgetBean> Cont_budgetBeanX) {
        this.Cont_budget = Cont_budgetBeanX;
    }

    /**
     * Returns null, not an empty list, until setApprinfos has been called, and returns the same
     * list object on every call after that.
     */
    public List<ApprinfosBean> getApprinfos() {
        return apprinfos;
    }

    /**
     * Field and parameter share the name apprinfos, and the parameter shadows the field inside the
     * method, so dropping this. would assign the parameter to itself and leave the field null.
     */
    public void setApprinfos(List<ApprinfosBean> apprinfos) {
        this.apprinfos = apprinfos;
    }

    /**
     * Here the derived property, sale_bgent, matches the field spelling exactly, unlike the
     * Cont_budget pair, where the property starts lower case and the field upper case.
     */
    public List<SaleBgentBean> getSale_bgent() {
        return sale_bgent;
    }

    public void setSale_bgent(List<SaleBgentBean> sale_bgent) {
        this.sale_bgent = sale_bgent;
    }

    /**
     * Being static, it can be built on its own with new PseDetailBean.PRESALEEVALBean(). It needs
     * no enclosing PseDetailBean and keeps no link back to one; the outer object reaches it only
     * through PRESALE_EVAL.
     */
    public static class PRESALEEVALBean {
        /**
         * Every field in this class is a String except ProcState, RedFlag and State, so any
         * number, date or flag held in the others is kept as text and never parsed or checked by
         * this class.
         */
        private String Bus_BM;
        private String Bus_name;
        private String Bus_SS;
        private String Creator;
        private String Sqrdept;
        private String FA_BJ;
        private String FA_manager;
        private String No;
        private String CRTime;
        private String Bus_type;
        private String ContractStatus;
        private String BlueBillID;
        private String BlueBillNo;
        private String OID;
        private String CreateCorp;
        private String CreateDept;
        private String Applier;
        private String SubmitPerson;
        private String JF_dept;
        private String Sales_branch;
        private String KH_name;
        private String ContractName;
        private String ContractNumber;
        /**
         * Stored verbatim as text: both 12,500.00 and 12500 are accepted unchanged, so any sum or
         * comparison has to parse and normalise the value first.
         */
        private String ContractAmount;
        private String YJ_shouru;
        private String YJ_maoli;
        private String YJ_jine;
        private String JY_maolilv;
        private String KH_namager;
        private String KH_BJ;
        private String FA_fenxi;
        private String PG_fenxi;
        private String Theone;
        private String Thetwo;
        private String BillDate;
        /**
         * ProcState, RedFlag and State are primitive ints, so they are never null; an unset value
         * reads 0, which cannot be told apart from an explicitly stored 0.
         */
        private int ProcState;
        private int RedFlag;
        private String Sap_id;
        private String sqgbtime;
        private String Applitime;
        private String UPTime;
        private String SignDate;
        private String Note;
        private String Bankname;
        private String Bankzh;
        private String Twbankdm;
        private String NB_pgcb;
        private String How_XS;
        private String GYSID;
        private String Tptime;
        private String xgfj;
        private String sqmb;
        private String tpjg;
        private String fkfujian;
        private String marktype;
        private String bzjjine;
        private String is_bzj;
        private String is_fs;
        private String fate;
        private String sjzj;
        private String endBJ_SM;
        private String end_BJ;
        private String end_maolilv;
        /**
         * This State is an int, while ContBudgetBean and SaleBgentBean declare a String field of
         * the same name. Moving a value between them needs a conversion, for example
         * Integer.parseInt on the text 2 before setState, which throws NumberFormatException for
         * null or non-numeric text.
         */
        private int State;
        private String PreStatus;
        private String fkhz;
        private String fkzh;
        private String nwbxm;
        private String zbxm_name;
        private String sale_name;
        private String sale_sfz;
        private String gysname;
        private String hangye;

        public String getBus_BM() {
            return Bus_BM;
        }

        /**
         * The parameter differs from the field only by its lower-case first letter, and Java names
         * are case-sensitive, so the unqualified assignment reaches the field. Every setter of
         * this class written without this. follows that pattern, and renaming such a parameter to
         * the exact field name would turn the line into a self-assignment.
         */
        public void setBus_BM(String bus_BM) {
            Bus_BM = bus_BM;
        }

        public String getBus_name() {
            return Bus_name;
        }

        public void setBus_name(String bus_name) {
            Bus_name = bus_name;
        }

        public String getBus_SS() {
            return Bus_SS;
        }

        public void setBus_SS(String bus_SS) {
            Bus_SS = bus_SS;
        }

        public String getCreator() {
            return Creator;
        }

        public void setCreator(String creator) {
            Creator = creator;
        }

        public String getSqrdept() {
            return Sqrdept;
        }

        public void setSqrdept(String sqrdept) {
            Sqrdept = sqrdept;
        }

        public String getFA_BJ() {
            return FA_BJ;
        }

        public void setFA_BJ(String fA_BJ) {
            FA_BJ = fA_BJ;
        }

        public String getFA_manager() {
            return FA_manager;
        }

        public void setFA_manager(String fA_manager) {
            FA_manager = fA_manager;
        }

        public String getNo() {
            return No;
        }

        public void setNo(String no) {
            No = no;
        }

        public String getCRTime() {
            return CRTime;
        }

        public void setCRTime(String cRTime) {
            CRTime = cRTime;
        }

        public String getBus_type() {
            return Bus_type;
        }

        public void setBus_type(String bus_type) {
            Bus_type = bus_type;
        }

        public String getContractStatus() {
            return ContractStatus;
        }

        public void setContractStatus(String contractStatus) {
            ContractStatus = contractStatus;
        }

        public String getBlueBillID() {
            return BlueBillID;
        }

        public void setBlueBillID(String blueBillID) {
            BlueBillID = blueBillID;
        }

        public String getBlueBillNo() {
            return BlueBillNo;
        }

        public void setBlueBillNo(String blueBillNo) {
            BlueBillNo = blueBillNo;
        }

        /**
         * Because OID starts with two upper-case letters, the JavaBeans property name for this
         * getter stays OID, whereas getNote below yields note. Mapping code keyed by property name
         * must use those exact spellings.
         */
        public String getOID() {
            return OID;
        }

        public void setOID(String oID) {
            OID = oID;
        }

        public String getCreateCorp() {
            return CreateCorp;
        }

        public void setCreateCorp(String createCorp) {
            CreateCorp = createCorp;
        }

        public String getCreateDept() {
            return CreateDept;
        }

        public void setCreateDept(String createDept) {
            CreateDept = createDept;
        }

        public String getApplier() {
            return Applier;
        }

        public void setApplier(String applier) {
            Applier = applier;
        }

        public String getSubmitPerson() {
            return SubmitPerson;
        }

        public void setSubmitPerson(String submitPerson) {
            SubmitPerson = submitPerson;
        }

        public String getJF_dept() {
            return JF_dept;
        }

        public void setJF_dept(String jF_dept) {
            JF_dept = jF_dept;
        }

        public String getSales_branch() {
            return Sales_branch;
        }

        public void setSales_branch(String sales_branch) {
            Sales_branch = sales_branch;
        }

        public String getKH_name() {
            return KH_name;
        }

        public void setKH_name(String kH_name) {
            KH_name = kH_name;
        }

        public String getContractName() {
            return ContractName;
        }

        public void setContractName(String contractName) {
            ContractName = contractName;
        }

        public String getContractNumber() {
            return ContractNumber;
        }

        public void setContractNumber(String contractNumber) {
            ContractNumber = contractNumber;
        }

        public String getContractAmount() {
            return ContractAmount;
        }

        public void setContractAmount(String contractAmount) {
            ContractAmount = contractAmount;
        }

        public String getYJ_shouru() {
            return YJ_shouru;
        }

        public void setYJ_shouru(String yJ_shouru) {
            YJ_shouru = yJ_shouru;
        }

        public String getYJ_maoli() {
            return YJ_maoli;
        }

        public void setYJ_maoli(String yJ_maoli) {
            YJ_maoli = yJ_maoli;
        }

        public String getYJ_jine() {
            return YJ_jine;
        }

        public void setYJ_jine(String yJ_jine) {
            YJ_jine = yJ_jine;
        }

        public String getJY_maolilv() {
            return JY_maolilv;
        }

        public void setJY_maolilv(String jY_maolilv) {
            JY_maolilv = jY_maolilv;
        }

        public String getKH_namager() {
            return KH_namager;
        }

        public void setKH_namager(String kH_namager) {
            KH_namager = kH_namager;
        }

        public String getKH_BJ() {
            return KH_BJ;
        }

        public void setKH_BJ(String kH_BJ) {
            KH_BJ = kH_BJ;
        }

        public String getFA_fenxi() {
            return FA_fenxi;
        }

        public void setFA_fenxi(String fA_fenxi) {
            FA_fenxi = fA_fenxi;
        }

        public String getPG_fenxi() {
            return PG_fenxi;
        }

        public void setPG_fenxi(String pG_fenxi) {
            PG_fenxi = pG_fenxi;
        }

        public String getTheone() {
            return Theone;
        }

        public void setTheone(String theone) {
            Theone = theone;
        }

        public String getThetwo() {
            return Thetwo;
        }

        public void setThetwo(String thetwo) {
            Thetwo = thetwo;
        }

        public String getBillDate() {
            return BillDate;
        }

        public void setBillDate(String billDate) {
            BillDate = billDate;
        }

        public int getProcState() {
            return ProcState;
        }

        /**
         * Accepts any int, negatives included; no range of allowed values is enforced here.
         */
        public void setProcState(int procState) {
            ProcState = procState;
        }

        public int getRedFlag() {
            return RedFlag;
        }

        public void setRedFlag(int redFlag) {
            RedFlag = redFlag;
        }

        public String getSap_id() {
            return Sap_id;
        }

        public void setSap_id(String sap_id) {
            Sap_id = sap_id;
        }

        public String getSqgbtime() {
            return sqgbtime;
        }

        /**
         * Fields whose names already start lower case, sqgbtime and later ones such as xgfj or
         * hangye, get setters whose parameter repeats the exact name, so each needs this. to reach
         * the field.
         */
        public void setSqgbtime(String sqgbtime) {
            this.sqgbtime = sqgbtime;
        }

        public String getApplitime() {
            return Applitime;
        }

        public void setApplitime(String applitime) {
            Applitime = applitime;
        }

        public String getUPTime() {
            return UPTime;
        }

        public void setUPTime(String uPTime) {
            UPTime = uPTime;
        }

        public String getSignDate() {
            return SignDate;
        }

        public void setSignDate(String signDate) {
            SignDate = signDate;
        }

        public String getNote() {
            return Note;
        }

        public void setNote(String note) {
            Note = note;
        }

        public String getBankname() {
            return Bankname;
        }

        public void setBankname(String bankname) {
            Bankname = bankname;
        }

        public String getBankzh() {
            return Bankzh;
        }

        public void setBankzh(String bankzh) {
            Bankzh = bankzh;
        }

        public String getTwbankdm() {
            return Twbankdm;
        }

        public void setTwbankdm(String twbankdm) {
            Twbankdm = twbankdm;
        }

        public String getNB_pgcb() {
            return NB_pgcb;
        }

        public void setNB_pgcb(String nB_pgcb) {
            NB_pgcb = nB_pgcb;
        }

        public String getHow_XS() {
            return How_XS;
        }

        public void setHow_XS(String how_XS) {
            How_XS = how_XS;
        }

        public String getGYSID() {
            return GYSID;
        }

        public void setGYSID(String gYSID) {
            GYSID = gYSID;
        }

        public String getTptime() {
            return Tptime;
        }

        public void setTptime(String tptime) {
            Tptime = tptime;
        }

        public String getXgfj() {
            return xgfj;
        }

        public void setXgfj(String xgfj) {
            this.xgfj = xgfj;
        }

        public String getSqmb() {
            return sqmb;
        }

        public void setSqmb(String sqmb) {
            this.sqmb = sqmb;
        }

        public String getTpjg() {
            return tpjg;
        }

        public void setTpjg(String tpjg) {
            this.tpjg = tpjg;
        }

        public String getFkfujian() {
            return fkfujian;
        }

        public void setFkfujian(String fkfujian) {
            this.fkfujian = fkfujian;
        }

        public String getMarktype() {
            return marktype;
        }

        public void setMarktype(String marktype) {
            this.marktype = marktype;
        }

        public String getBzjjine() {
            return bzjjine;
        }

        public void setBzjjine(String bzjjine) {
            this.bzjjine = bzjjine;
        }

        public String getIs_bzj() {
            return is_bzj;
        }

        /**
         * Typed String even though the name starts with is_, so no true/false conversion happens;
         * whatever text is passed is exactly what getIs_bzj returns.
         */
        public void setIs_bzj(String is_bzj) {
            this.is_bzj = is_bzj;
        }

        public String getIs_fs() {
            return is_fs;
        }

        public void setIs_fs(String is_fs) {
            this.is_fs = is_fs;
        }

        public String getFate() {
            return fate;
        }

        public void setFate(String fate) {
            this.fate = fate;
        }

        public String getSjzj() {
            return sjzj;
        }

        public void setSjzj(String sjzj) {
            this.sjzj = sjzj;
        }

        public String getEndBJ_SM() {
            return endBJ_SM;
        }

        public void setEndBJ_SM(String endBJ_SM) {
            this.endBJ_SM = endBJ_SM;
        }

        public String getEnd_BJ() {
            return end_BJ;
        }

        public void setEnd_BJ(String end_BJ) {
            this.end_BJ = end_BJ;
        }

        public String getEnd_maolilv() {
            return end_maolilv;
        }

        public void setEnd_maolilv(String end_maolilv) {
            this.end_maolilv = end_maolilv;
        }

        public int getState() {
            return State;
        }

        public void setState(int state) {
            State = state;
        }

        /**
         * PreStatus is a String while State above is an int, so comparing or copying between the
         * two needs a conversion on one side.
         */
        public String getPreStatus() {
            return PreStatus;
        }

        public void setPreStatus(String preStatus) {
            PreStatus = preStatus;
        }

        public String getFkhz() {
            return fkhz;
        }

        public void setFkhz(String fkhz) {
            this.fkhz = fkhz;
        }

        public String getFkzh() {
            return fkzh;
        }

        public void setFkzh(String fkzh) {
            this.fkzh = fkzh;
        }

        public String getNwbxm() {
            return nwbxm;
        }

        public void setNwbxm(String nwbxm) {
            this.nwbxm = nwbxm;
        }

        public String getZbxm_name() {
            return zbxm_name;
        }

        public void setZbxm_name(String zbxm_name) {
            this.zbxm_name = zbxm_name;
        }

        public String getSale_name() {
            return sale_name;
        }

        public void setSale_name(String sale_name) {
            this.sale_name = sale_name;
        }

        public String getSale_sfz() {
            return sale_sfz;
        }

        public void setSale_sfz(String sale_sfz) {
            this.sale_sfz = sale_sfz;
        }

        public String getGysname() {
            return gysname;
        }

        public void setGysname(String gysname) {
            this.gysname = gysname;
        }

        public String getHangye() {
            return hangye;
        }

        public void setHangye(String hangye) {
            this.hangye = hangye;
        }
    }

    /**
     * Declares no equals or hashCode, so two rows with identical field values are still unequal
     * under equals, and List.contains, List.remove or a HashSet treat them as distinct objects.
     * Being static, a row holds no reference to a PseDetailBean and could sit in several lists at
     * once, where a change through its setters shows in each.
     */
    public static class ContBudgetBean {
        private String BillID;
        private String BlueBillItemID;
        private String FAmanager;
        private String JFdept;
        private String Note;
        private String OID;
        private String Qybj;
        private String Qymaolilv;
        private String RedBillID;
        private String RedBillItemID;
        private String RedBillNo;
        private String SJYM_BM;
        private String OrderNo;
        /**
         * Unlike PRESALEEVALBean.State, this one is a String, so an unset value reads null rather
         * than 0 and any numeric check must parse it first.
         */
        private String State;
        private String XMtype;
        private String YGCB;
        private String YWtype;
        private String Zdmaolilv;
        private String caigou;
        private String fei;
        private String neibu;
        private String waixie;
        private String shuilv;

        public String getFei() {
            return fei;
        }

        public void setFei(String fei) {
            this.fei = fei;
        }

        public String getNeibu() {
            return neibu;
        }

        public void setNeibu(String neibu) {
            this.neibu = neibu;
        }

        public String getWaixie() {
            return waixie;
        }

        public void setWaixie(String waixie) {
            this.waixie = waixie;
        }

        public String getCaigou() {
            return caigou;
        }

        public void setCaigou(String caigou) {
            this.caigou = caigou;
        }

        public String getBillID() {
            return BillID;
        }

        /**
         * In this class each parameter repeats its field name exactly, leading capital included,
         * so every setter depends on this. to write the field instead of reassigning the
         * parameter.
         */
        public void setBillID(String BillID) {
            this.BillID = BillID;
        }

        public String getBlueBillItemID() {
            return BlueBillItemID;
        }

        public void setBlueBillItemID(String BlueBillItemID) {
            this.BlueBillItemID = BlueBillItemID;
        }

        public String getFAmanager() {
            return FAmanager;
        }

        public void setFAmanager(String FAmanager) {
            this.FAmanager = FAmanager;
        }

        public String getJFdept() {
            return JFdept;
        }

        public void setJFdept(String JFdept) {
            this.JFdept = JFdept;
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

        public String getQybj() {
            return Qybj;
        }

        public void setQybj(String Qybj) {
            this.Qybj = Qybj;
        }

        public String getQymaolilv() {
            return Qymaolilv;
        }

        public void setQymaolilv(String Qymaolilv) {
            this.Qymaolilv = Qymaolilv;
        }

        public String getRedBillID() {
            return RedBillID;
        }

        public void setRedBillID(String RedBillID) {
            this.RedBillID = RedBillID;
        }

        public String getRedBillItemID() {
            return RedBillItemID;
        }

        public void setRedBillItemID(String RedBillItemID) {
            this.RedBillItemID = RedBillItemID;
        }

        public String getRedBillNo() {
            return RedBillNo;
        }

        public void setRedBillNo(String RedBillNo) {
            this.RedBillNo = RedBillNo;
        }

        public String getSJYM_BM() {
            return SJYM_BM;
        }

        public void setSJYM_BM(String SJYM_BM) {
            this.SJYM_BM = SJYM_BM;
        }

        public String getOrderNo() {
            return OrderNo;
        }

        public void setOrderNo(String OrderNo) {
            this.OrderNo = OrderNo;
        }

        public String getState() {
            return State;
        }

        public void setState(String State) {
            this.State = State;
        }

        /**
         * The property name XMtype stays as spelled because of its two leading capitals.
         * SaleBgentBean spells the same letters as xmtype and exposes getXmtype, so code moving
         * rows between the two classes cannot reuse one accessor name; the same holds for YWtype
         * against ywtype.
         */
        public String getXMtype() {
            return XMtype;
        }

        public void setXMtype(String XMtype) {
            this.XMtype = XMtype;
        }

        public String getYGCB() {
            return YGCB;
        }

        public void setYGCB(String YGCB) {
            this.YGCB = YGCB;
        }

        public String getYWtype() {
            return YWtype;
        }

        public void setYWtype(String YWtype) {
            this.YWtype = YWtype;
        }

        public String getZdmaolilv() {
            return Zdmaolilv;
        }

        public void setZdmaolilv(String Zdmaolilv) {
            this.Zdmaolilv = Zdmaolilv;
        }

        public String getShuilv() {
            return shuilv;
        }

        public void setShuilv(String shuilv) {
            this.shuilv = shuilv;
        }
    }

    /**
     * Four String fields per entry of the apprinfos list, with no ordering or filtering logic; the
     * list order is whatever the caller of setApprinfos supplied.
     */
    public static class ApprinfosBean {
        private String ApproveResult;
        private String ApproveText;
        private String EndTime;
        private String ParticipantName;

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

        /**
         * EndTime is text, so no chronological order is kept or checked. Plain string order
         * matches time order only for fixed-width formats: 9:00 sorts after 10:00 as text, because
         * the character 9 is greater than 1.
         */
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
     * Fifteen field names match ContBudgetBean exactly: BillID, BlueBillItemID, JFdept, Note, OID,
     * RedBillID, RedBillItemID, RedBillNo, OrderNo, State, caigou, fei, neibu, waixie and shuilv.
     * By contrast, xmtype and ywtype differ from XMtype and YWtype only in case, so a copy that
     * matches names exactly carries the fifteen and skips those two pairs.
     */
    public static class SaleBgentBean {
        private String BillID;
        private String JFdept;
        private String JY_BJ;
        private String JY_maolilv;
        private String Note;
        private String OID;
        private String Son_sjbm;
        /**
         * A String, like ContBudgetBean.State and unlike the int State of PRESALEEVALBean; a
         * freshly built row returns null here.
         */
        private String State;
        private String YG_cost;
        private String ZD_maolilv;
        private String ZZ_BJ;
        private String ZZ_maolilv;
        private String BlueBillItemID;
        private String OrderNo;
        private String RedBillID;
        private String RedBillItemID;
        private String RedBillNo;
        private String caigou;
        private String fei;
        private String neibu;
        private String waixie;
        private String shuilv;
        private String xmtype;
        private String ywtype;
        private String manager;

        public String getCaigou() {
            return caigou;
        }

        public void setCaigou(String caigou) {
            this.caigou = caigou;
        }

        public String getFei() {
            return fei;
        }

        /**
         * No check rejects null or blank text; a later getFei returns exactly the reference
         * passed, null included.
         */
        public void setFei(String fei) {
            this.fei = fei;
        }

        public String getNeibu() {
            return neibu;
        }

        public void setNeibu(String neibu) {
            this.neibu = neibu;
        }

        public String getWaixie() {
            return waixie;
        }

        public void setWaixie(String waixie) {
            this.waixie = waixie;
        }

        public String getBillID() {
            return BillID;
        }

        public void setBillID(String BillID) {
            this.BillID = BillID;
        }

        public String getBlueBillItemID() {
            return BlueBillItemID;
        }

        public void setBlueBillItemID(String BlueBillItemID) {
            this.BlueBillItemID = BlueBillItemID;
        }

        public String getJFdept() {
            return JFdept;
        }

        public void setJFdept(String JFdept) {
            this.JFdept = JFdept;
        }

        public String getJY_BJ() {
            return JY_BJ;
        }

        public void setJY_BJ(String JY_BJ) {
            this.JY_BJ = JY_BJ;
        }

        public String getJY_maolilv() {
            return JY_maolilv;
        }

        public void setJY_maolilv(String JY_maolilv) {
            this.JY_maolilv = JY_maolilv;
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

        public String getRedBillID() {
            return RedBillID;
        }

        public void setRedBillID(String RedBillID) {
            this.RedBillID = RedBillID;
        }

        public String getRedBillItemID() {
            return RedBillItemID;
        }

        public void setRedBillItemID(String RedBillItemID) {
            this.RedBillItemID = RedBillItemID;
        }

        public String getRedBillNo() {
            return RedBillNo;
        }

        public void setRedBillNo(String RedBillNo) {
            this.RedBillNo = RedBillNo;
        }

        public String getSon_sjbm() {
            return Son_sjbm;
        }

        public void setSon_sjbm(String Son_sjbm) {
            this.Son_sjbm = Son_sjbm;
        }

        public String getOrderNo() {
            return OrderNo;
        }

        public void setOrderNo(String OrderNo) {
            this.OrderNo = OrderNo;
        }

        public String getState() {
            return State;
        }

        public void setState(String State) {
            this.State = State;
        }

        public String getYG_cost() {
            return YG_cost;
        }

        public void setYG_cost(String YG_cost) {
            this.YG_cost = YG_cost;
        }

        public String getZD_maolilv() {
            return ZD_maolilv;
        }

        public void setZD_maolilv(String ZD_maolilv) {
            this.ZD_maolilv = ZD_maolilv;
        }

        public String getZZ_BJ() {
            return ZZ_BJ;
        }

        public void setZZ_BJ(String ZZ_BJ) {
            this.ZZ_BJ = ZZ_BJ;
        }

        public String getZZ_maolilv() {
            return ZZ_maolilv;
        }

        public void setZZ_maolilv(String ZZ_maolilv) {
            this.ZZ_maolilv = ZZ_maolilv;
        }

        public String getManager() {
            return manager;
        }

        public void setManager(String manager) {
            this.manager = manager;
        }

        public String getShuilv() {
            return shuilv;
        }

        public void setShuilv(String shuilv) {
            this.shuilv = shuilv;
        }

        /**
         * Named getXmtype here but getXMtype in ContBudgetBean, so the JavaBeans property names
         * are xmtype and XMtype respectively, and reflective mapping treats them as unrelated
         * properties.
         */
        public String getXmtype() {
            return xmtype;
        }

        public void setXmtype(String xmtype) {
            this.xmtype = xmtype;
        }

        public String getYwtype() {
            return ywtype;
        }

        public void setYwtype(String ywtype) {
            // As in ContBudgetBean, the parameter repeats the field name ywtype exactly, so the
            // this. prefix is what writes the field; without it the field would stay null.
            this.ywtype = ywtype;
        }
    }
}
