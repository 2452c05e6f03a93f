/*
 * Holds a detail record as a tree of plain mutable beans, with no logic beyond field access. The
 * outer class keeps one CGXSDJJBean head object and seven lists: five typed by nested bean classes
 * and two typed as List<?>. Each nested class is static, so it can be built and filled without an
 * outer instance, and each implements Serializable. Every method is a plain getter or setter, no
 * field has an initializer, and nothing validates, copies or links values. A maintainer can call
 * the setters in any order, but any field not yet set reads as null, or 0 for int fields.
 */
package cn.velvara.ui.business.purchasemanagement.model.result;

import java.io.Serializable;
import java.util.List;

/**
 * 采购结果详情
 */
public class ResultDetailEntity implements Serializable {

    /**
     * Single head object rather than a list, unlike the other fields here. It stays null until
     * setCG_XSDJJ is called, so code that reads its properties straight after construction throws
     * NullPointerException. Because no serialVersionUID is declared, Java computes one from the
     * class shape, so adding or removing a field changes the identity checked when a serialized
     * copy is read back.
     */
    private CGXSDJJBean CG_XSDJJ;
    /**
     * The class never creates this list. A new ResultDetailEntity returns null from getCG_QR(), so
     * a for-each over the result throws NullPointerException until a list has been set.
     */
    private List<CGQRBean> CG_QR;
    /**
     * Item beans of this type carry BillID and BlueBillItemID fields, but nothing in the outer
     * class ties them to the head bean's OID. Any match between rows and head is left to whoever
     * reads these values.
     */
    private List<CGXSDJJCGXQJLBean> CG_XSDJJ_CGXQJL;
    /**
     * Holds the same key columns as the list above (BillID, the Red bill trio, OrderNo, State)
     * with different payload fields. The list keeps whatever order the caller supplies, and
     * nothing sorts it by OrderNo.
     */
    private List<CGXSDJJCGYSBean> CG_XSDJJ_CGYS;
    /**
     * Declared with a wildcard, so the compiler checks nothing about the element type. When the
     * entity is serialized, every element must itself be Serializable, or ObjectOutputStream
     * throws NotSerializableException.
     */
    private List<?> CG_XSDJJ_FLBXJL;
    private List<?> CG_XSDJJ_WXRY;
    /**
     * Unlike most neighbouring list fields this name has no CG_ prefix. The getter and setter
     * repeat the name exactly, so renaming the field without renaming both accessors breaks the
     * link that bean-style tools infer from method names.
     */
    private List<XSDJJCGJGJLBean> XSDJJ_CGJGJL;
    /**
     * The only lower-case field in the outer class. Bean introspection turns getApprinfos into the
     * property "apprinfos", which matches the field here. Most neighbours keep their upper-case
     * names because their second letter is also upper case.
     */
    private List<ApprinfosBean> apprinfos;

    /**
     * Returns the stored object itself, not a copy. Changes a caller makes to the returned bean
     * are seen by every other holder of this entity.
     */
    public CGXSDJJBean getCG_XSDJJ() {
        return CG_XSDJJ;
    }

    /**
     * Stores the argument as given, with no null check. Passing null clears the head bean and
     * makes later getCG_XSDJJ() calls return null.
     */
    public void setCG_XSDJJ(CGXSDJJBean CG_XSDJJ) {
        this.CG_XSDJJ = CG_XSDJJ;
    }

    /**
     * The returned list is the live field. For example, getCG_QR().clear() empties the entity's
     * own data, and adding to it changes what a later serializer writes.
     */
    public List<CGQRBean> getCG_QR() {
        return CG_QR;
    }

    /**
     * Keeps a reference to the caller's list. If the caller later mutates that list, the entity
     * sees the change. If the list is immutable, later edits made through getCG_QR() throw
     * UnsupportedOperationException.
     */
    public void setCG_QR(List<CGQRBean> CG_QR) {
        this.CG_QR = CG_QR;
    }

    public List<CGXSDJJCGXQJLBean> getCG_XSDJJ_CGXQJL() {
        return CG_XSDJJ_CGXQJL;
    }

    public void setCG_XSDJJ_CGXQJL(List<CGXSDJJCGXQJLBean> CG_XSDJJ_CGXQJL) {
        this.CG_XSDJJ_CGXQJL = CG_XSDJJ_CGXQJL;
    }

    public List<CGXSDJJCGYSBean> getCG_XSDJJ_CGYS() {
        return CG_XSDJJ_CGYS;
    }

    public void setCG_XSDJJ_CGYS(List<CGXSDJJCGYSBean> CG_XSDJJ_CGYS) {
        this.CG_XSDJJ_CGYS = CG_XSDJJ_CGYS;
    }

    /**
     * A caller receives List<?>, so elements come out as Object and must be cast. Only null can be
     * added through this reference without an unchecked cast.
     */
    public List<?> getCG_XSDJJ_FLBXJL() {
        return CG_XSDJJ_FLBXJL;
    }

    /**
     * Any parameterized list fits the wildcard. A List<String> and a List<Map<String, Object>> are
     * both accepted, and the caller's element type is lost once it is stored here.
     */
    public void setCG_XSDJJ_FLBXJL(List<?> CG_XSDJJ_FLBXJL) {
        this.CG_XSDJJ_FLBXJL = CG_XSDJJ_FLBXJL;
    }

    /**
     * Same wildcard rule as the FLBXJL pair. A cast to the wrong type fails only when an element
     * is read and used, not when the list is set.
     */
    public List<?> getCG_XSDJJ_WXRY() {
        return CG_XSDJJ_WXRY;
    }

    public void setCG_XSDJJ_WXRY(List<?> CG_XSDJJ_WXRY) {
        this.CG_XSDJJ_WXRY = CG_XSDJJ_WXRY;
    }

    /**
     * Introspector keeps the name as-is when the first two letters are upper case, so this getter
     * maps to the property "XSDJJ_CGJGJL", not a decapitalized form.
     */
    public List<XSDJJCGJGJLBean> getXSDJJ_CGJGJL() {
        return XSDJJ_CGJGJL;
    }

    public void setXSDJJ_CGJGJL(List<XSDJJCGJGJLBean> XSDJJ_CGJGJL) {
        this.XSDJJ_CGJGJL = XSDJJ_CGJGJL;
    }

    public List<ApprinfosBean> getApprinfos() {
        return apprinfos;
    }

    public void setApprinfos(List<ApprinfosBean> apprinfos) {
        this.apprinfos = apprinfos;
    }

    /**
     * Head record with about a hundred and ten private fields, almost all String. Three are int
     * (ProcState, RedFlag, State), so those read 0 when unset instead of null. No field is parsed
     * or checked, so dates, quantities and amounts stay as raw text.
     */
    public static class CGXSDJJBean implements Serializable {

        /**
         * Kept as text. Any parsing into a date type, and the format that parsing needs, belongs
         * to the caller.
         */
        private String BillDate;
        /**
         * BlueBillID and BlueBillNo are independent strings. Setting one does not fill or check
         * the other.
         */
        private String BlueBillID;
        private String BlueBillNo;
        private String CGJGOID;
        private String CGXQZDBM;
        private String CGXQ_YXA;
        private String CGXQ_YXB;
        private String CGXQ_YXC;
        /**
         * Text like BillDate, with no parsing or time zone handling in this class.
         */
        private String CRTime;
        private String CreateCorp;
        private String CreateDept;
        private String Creator;
        private String No;
        private String Note;
        /**
         * The outer class never reads this value. Item beans carry their own BillID fields, and no
         * code here compares the two.
         */
        private String OID;
        /**
         * Primitive int. An unset value and an explicit 0 look the same, so a reader cannot tell
         * whether the field was ever supplied.
         */
        private int ProcState;
        /**
         * Also an int defaulting to 0, like ProcState and State. Any meaning given to particular
         * numbers lies outside this class.
         */
        private int RedFlag;
        private int State;
        private String XSDJJ_BCCGYS;
        /**
         * Four sibling fields (BJA through BJD) that differ only in their last letter. The class
         * neither groups them nor requires them to be filled in order, so a caller may set BJC
         * while BJA stays null.
         */
        private String XSDJJ_BJA;
        private String XSDJJ_BJB;
        private String XSDJJ_BJC;
        private String XSDJJ_BJD;
        private String XSDJJ_BZ;
        private String XSDJJ_CGFS; //采购方式
        private String XSDJJ_CGJGSM;
        private String XSDJJ_CGJGXXBZ;
        private String XSDJJ_CGJL; //采购经理
        private String XSDJJ_CGLX; //采购类型
        private String XSDJJ_CGMS; //采购描述
        private String XSDJJ_CGNRMS; //采购内容描述
        private String XSDJJ_CGXQBZ;
        private String XSDJJ_CGXQSQR;
        /**
         * Not the same field as XSDJJ_CGYSS further down, which differs by one trailing letter.
         * Each has its own getter and setter, and setting one leaves the other untouched.
         */
        private String XSDJJ_CGYS;
        /**
         * The CJGYSID and CJGYSMC strings are stored separately, and nothing keeps them
         * consistent. A caller that replaces one must update the other itself.
         */
        private String XSDJJ_CJGYSID;
        private String XSDJJ_CJGYSMC;
        private String XSDJJ_CJJG;
        /**
         * The suffixes run A, AB, AC, AD rather than A, B, C, D. The accessors copy them exactly,
         * so code that builds getter names from a pattern would miss these.
         */
        private String XSDJJ_CYGYSA;
        private String XSDJJ_CYGYSAB;
        private String XSDJJ_CYGYSAC;
        private String XSDJJ_CYGYSAD;
        private String XSDJJ_DYLY;
        private String XSDJJ_DZCG;
        private String XSDJJ_DZYX;
        private String XSDJJ_EJFL; //二级分类
        private String XSDJJ_FBKBCG;
        private String XSDJJ_FXPG; //分析评价
        /**
         * First of several triples (GYSMC/B/C, LXDH/B/C, LXR/B/C, TJLY/B/C) that differ only by a
         * trailing letter. No code aligns entries across triples: the B member of one triple may
         * be set while the B member of another stays null.
         */
        private String XSDJJ_GYSMC; //供应商名称
        private String XSDJJ_GYSMCB;
        private String XSDJJ_GYSMCC;
        private String XSDJJ_HL;
        private String XSDJJ_JFDD;
        private String XSDJJ_KHJL;
        private String XSDJJ_KHMC;
        /**
         * Amount held as String. Comparing such strings as text gives lexicographic order, for
         * example "900".compareTo("1000") is positive because '9' sorts after '1', so numeric
         * comparison needs parsing first.
         */
        private String XSDJJ_KYYS; //可用预算
        private String XSDJJ_LXDH;
        private String XSDJJ_LXDHB;
        private String XSDJJ_LXDHC;
        private String XSDJJ_LXFS; //联系方式
        private String XSDJJ_LXR; //联系人
        private String XSDJJ_LXRB;
        private String XSDJJ_LXRC;
        private String XSDJJ_QYZT;
        private String XSDJJ_SCFJ;
        private String XSDJJ_SCFJJ;
        private String XSDJJ_SFTJGYS;
        private String XSDJJ_SHR;
        private String XSDJJ_SJFL; //三级分类
        /**
         * Quantity kept as String. An unset field is null, and Integer.parseInt(null) throws
         * NumberFormatException, so a caller that needs a number must handle the missing case.
         */
        private String XSDJJ_SL; //数量
        private String XSDJJ_TJLY;
        private String XSDJJ_TJLYB;
        private String XSDJJ_TJLYC;
        /**
         * Another four-way family (TJQKA through TJQKD), unconnected to the BJ group above. Each
         * slot is an independent String.
         */
        private String XSDJJ_TJQKA;
        private String XSDJJ_TJQKB;
        private String XSDJJ_TJQKC;
        private String XSDJJ_TJQKD;
        /**
         * Exists alongside the lower-case istqcg field below. The two are separate fields with
         * separate accessors, and no setter copies a value between them.
         */
        private String XSDJJ_TQCG;
        private String XSDJJ_TSCG;
        private String XSDJJ_TSCGTJ;
        private String XSDJJ_XMBH; //项目编号
        private String XSDJJ_XMBM; //项目部门
        private String XSDJJ_XMCGJD; //项目采购阶段
        private String XSDJJ_XMJL; //项目经理
        private String XSDJJ_XMMC; //项目名称
        private String XSDJJ_XMZYNR; //项目主要内容
        private String XSDJJ_XQBGLX;
        private String XSDJJ_XQCLJD;
        private String XSDJJ_XQSQDH;
        private String XSDJJ_XSHTBH;
        private String XSDJJ_XSHTMC;
        private String XSDJJ_XSHTZT;
        private String XSDJJ_YYJFXPG; //拟供应商折扣率
        private String XSDJJ_YYJFXPGB;
        private String XSDJJ_YYMS; // 要求实现的功能
        /**
         * Like XSDJJ_KYYS and XSDJJ_ZYYS this amount is text. The class does not check that it
         * relates numerically to either of them.
         */
        private String XSDJJ_YYYS; //预算费用
        private String XSDJJ_ZXMBH; //子项目编号
        private String XSDJJ_ZXMBM; //子项目部门
        private String XSDJJ_ZXMCGJD; //子项目采购阶段
        private String XSDJJ_ZXMJL; //子项目经理（工号）
        private String XSDJJ_ZXMMC; //子项目名称
        private String XSDJJ_ZXMXSSR; //子项目销售收入
        private String XSDJJ_ZXMXXBZ; //子项目信息备注
        private String XSDJJ_ZYYS; //总预算

        /**
         * These three lower-case fields come first in the accessor list even though they are
         * declared after the XSDJJ_ block. Java binds accessors to fields only through the body
         * code, so declaration order has no effect on behaviour.
         */
        private String cgxmzj;
        private String cggm;
        private String cgzxfl;

        /**
         * A String, not a boolean. Whatever text marks true or false is kept unchanged, and an
         * unset value is null rather than false.
         */
        private String istqcg;
        /*提前采购原因*/
        private String tqcgyy;
        /*计划外采购原因*/
        private String jhwcgyy;
        /*是否计划外采购*/
        private String isjhwcg;

        /**
         * Declared next to the lower-case group but named in the XSDJJ_ style. Its getter is the
         * first accessor of the class.
         */
        private String XSDJJ_CGYSS; // 采购要素
        /*计划采购说明*/
        private String cg_jhcgms;
        /*计划形式*/
        private String jhxs;

        /**
         * Bean introspection maps this getter to the property "XSDJJ_CGYSS", because the first two
         * letters after "get" are both upper case.
         */
        public String getXSDJJ_CGYSS() {
            return XSDJJ_CGYSS;
        }

        public void setXSDJJ_CGYSS(String XSDJJ_CGYSS) {
            this.XSDJJ_CGYSS = XSDJJ_CGYSS;
        }

        /**
         * Introspection maps this getter to "cgxmzj", which matches the field, unlike getters such
         * as getBillDate whose field begins with a capital.
         */
        public String getCgxmzj() {
            return cgxmzj;
        }

        public void setCgxmzj(String cgxmzj) {
            this.cgxmzj = cgxmzj;
        }

        public String getCggm() {
            return cggm;
        }

        public void setCggm(String cggm) {
            this.cggm = cggm;
        }

        public String getCgzxfl() {
            return cgzxfl;
        }

        public void setCgzxfl(String cgzxfl) {
            this.cgzxfl = cgzxfl;
        }

        public String getIstqcg() {
            return istqcg;
        }

        public void setIstqcg(String istqcg) {
            this.istqcg = istqcg;
        }

        public String getTqcgyy() {
            return tqcgyy;
        }

        public void setTqcgyy(String tqcgyy) {
            this.tqcgyy = tqcgyy;
        }

        public String getJhwcgyy() {
            return jhwcgyy;
        }

        public void setJhwcgyy(String jhwcgyy) {
            this.jhwcgyy = jhwcgyy;
        }

        public String getIsjhwcg() {
            return isjhwcg;
        }

        public void setIsjhwcg(String isjhwcg) {
            this.isjhwcg = isjhwcg;
        }

        /**
         * The field name contains an underscore after a lower-case prefix. The getter capitalises
         * only the first letter, so the bean property becomes "cg_jhcgms".
         */
        public String getCg_jhcgms() {
            return cg_jhcgms;
        }

        public void setCg_jhcgms(String cg_jhcgms) {
            this.cg_jhcgms = cg_jhcgms;
        }

        public String getJhxs() {
            return jhxs;
        }

        public void setJhxs(String jhxs) {
            this.jhxs = jhxs;
        }

        /**
         * Introspector.decapitalize turns "BillDate" into "billDate". A name-based bean tool
         * therefore sees the property "billDate", while a field-based tool sees "BillDate".
         */
        public String getBillDate() {
            return BillDate;
        }

        /**
         * The parameter differs from the field only in case, so the assignment needs no "this.".
         * Java names are case-sensitive, so BillDate and billDate are different identifiers.
         */
        public void setBillDate(String billDate) {
            BillDate = billDate;
        }

        public String getBlueBillID() {
            return BlueBillID;
        }

        /**
         * Same pattern as setBillDate. If the parameter were renamed to BlueBillID, the line would
         * assign the parameter to itself and the field would stay null.
         */
        public void setBlueBillID(String blueBillID) {
            BlueBillID = blueBillID;
        }

        public String getBlueBillNo() {
            return BlueBillNo;
        }

        public void setBlueBillNo(String blueBillNo) {
            BlueBillNo = blueBillNo;
        }

        public String getCGJGOID() {
            return CGJGOID;
        }

        /**
         * Here the parameter has the same name as the field, so "this." is what reaches the field.
         * Without it the assignment would only update the parameter.
         */
        public void setCGJGOID(String CGJGOID) {
            this.CGJGOID = CGJGOID;
        }

        public String getCGXQZDBM() {
            return CGXQZDBM;
        }

        public void setCGXQZDBM(String CGXQZDBM) {
            this.CGXQZDBM = CGXQZDBM;
        }

        public String getCGXQ_YXA() {
            return CGXQ_YXA;
        }

        public void setCGXQ_YXA(String CGXQ_YXA) {
            this.CGXQ_YXA = CGXQ_YXA;
        }

        public String getCGXQ_YXB() {
            return CGXQ_YXB;
        }

        public void setCGXQ_YXB(String CGXQ_YXB) {
            this.CGXQ_YXB = CGXQ_YXB;
        }

        public String getCGXQ_YXC() {
            return CGXQ_YXC;
        }

        public void setCGXQ_YXC(String CGXQ_YXC) {
            this.CGXQ_YXC = CGXQ_YXC;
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
         * Returns 0 for a fresh bean, because Java zero-fills int fields.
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

        public int getState() {
            return State;
        }

        public void setState(int State) {
            this.State = State;
        }

        public String getXSDJJ_BCCGYS() {
            return XSDJJ_BCCGYS;
        }

        public void setXSDJJ_BCCGYS(String XSDJJ_BCCGYS) {
            this.XSDJJ_BCCGYS = XSDJJ_BCCGYS;
        }

        public String getXSDJJ_BJA() {
            return XSDJJ_BJA;
        }

        public void setXSDJJ_BJA(String XSDJJ_BJA) {
            this.XSDJJ_BJA = XSDJJ_BJA;
        }

        public String getXSDJJ_BJB() {
            return XSDJJ_BJB;
        }

        public void setXSDJJ_BJB(String XSDJJ_BJB) {
            this.XSDJJ_BJB = XSDJJ_BJB;
        }

        public String getXSDJJ_BJC() {
            return XSDJJ_BJC;
        }

        public void setXSDJJ_BJC(String XSDJJ_BJC) {
            this.XSDJJ_BJC = XSDJJ_BJC;
        }

        public String getXSDJJ_BJD() {
            return XSDJJ_BJD;
        }

        public void setXSDJJ_BJD(String XSDJJ_BJD) {
            this.XSDJJ_BJD = XSDJJ_BJD;
        }

        public String getXSDJJ_BZ() {
            return XSDJJ_BZ;
        }

        public void setXSDJJ_BZ(String XSDJJ_BZ) {
            this.XSDJJ_BZ = XSDJJ_BZ;
        }

        public String getXSDJJ_CGFS() {
            return XSDJJ_CGFS;
        }

        public void setXSDJJ_CGFS(String XSDJJ_CGFS) {
            this.XSDJJ_CGFS = XSDJJ_CGFS;
        }

        public String getXSDJJ_CGJGSM() {
            return XSDJJ_CGJGSM;
        }

        public void setXSDJJ_CGJGSM(String XSDJJ_CGJGSM) {
            this.XSDJJ_CGJGSM = XSDJJ_CGJGSM;
        }

        public String getXSDJJ_CGJGXXBZ() {
            return XSDJJ_CGJGXXBZ;
        }

        public void setXSDJJ_CGJGXXBZ(String XSDJJ_CGJGXXBZ) {
            this.XSDJJ_CGJGXXBZ = XSDJJ_CGJGXXBZ;
        }

        public String getXSDJJ_CGJL() {
            return XSDJJ_CGJL;
        }

        public void setXSDJJ_CGJL(String XSDJJ_CGJL) {
            this.XSDJJ_CGJL = XSDJJ_CGJL;
        }

        public String getXSDJJ_CGLX() {
            return XSDJJ_CGLX;
        }

        public void setXSDJJ_CGLX(String XSDJJ_CGLX) {
            this.XSDJJ_CGLX = XSDJJ_CGLX;
        }

        public String getXSDJJ_CGMS() {
            return XSDJJ_CGMS;
        }

        public void setXSDJJ_CGMS(String XSDJJ_CGMS) {
            this.XSDJJ_CGMS = XSDJJ_CGMS;
        }

        public String getXSDJJ_CGNRMS() {
            return XSDJJ_CGNRMS;
        }

        public void setXSDJJ_CGNRMS(String XSDJJ_CGNRMS) {
            this.XSDJJ_CGNRMS = XSDJJ_CGNRMS;
        }

        public String getXSDJJ_CGXQBZ() {
            return XSDJJ_CGXQBZ;
        }

        public void setXSDJJ_CGXQBZ(String XSDJJ_CGXQBZ) {
            this.XSDJJ_CGXQBZ = XSDJJ_CGXQBZ;
        }

        public String getXSDJJ_CGXQSQR() {
            return XSDJJ_CGXQSQR;
        }

        public void setXSDJJ_CGXQSQR(String XSDJJ_CGXQSQR) {
            this.XSDJJ_CGXQSQR = XSDJJ_CGXQSQR;
        }

        public String getXSDJJ_CGYS() {
            return XSDJJ_CGYS;
        }

        public void setXSDJJ_CGYS(String XSDJJ_CGYS) {
            this.XSDJJ_CGYS = XSDJJ_CGYS;
        }

        public String getXSDJJ_CJGYSID() {
            return XSDJJ_CJGYSID;
        }

        public void setXSDJJ_CJGYSID(String XSDJJ_CJGYSID) {
            this.XSDJJ_CJGYSID = XSDJJ_CJGYSID;
        }

        public String getXSDJJ_CJGYSMC() {
            return XSDJJ_CJGYSMC;
        }

        public void setXSDJJ_CJGYSMC(String XSDJJ_CJGYSMC) {
            this.XSDJJ_CJGYSMC = XSDJJ_CJGYSMC;
        }

        public String getXSDJJ_CJJG() {
            return XSDJJ_CJJG;
        }

        public void setXSDJJ_CJJG(String XSDJJ_CJJG) {
            this.XSDJJ_CJJG = XSDJJ_CJJG;
        }

        public String getXSDJJ_CYGYSA() {
            return XSDJJ_CYGYSA;
        }

        public void setXSDJJ_CYGYSA(String XSDJJ_CYGYSA) {
            this.XSDJJ_CYGYSA = XSDJJ_CYGYSA;
        }

        public String getXSDJJ_CYGYSAB() {
            return XSDJJ_CYGYSAB;
        }

        public void setXSDJJ_CYGYSAB(String XSDJJ_CYGYSAB) {
            this.XSDJJ_CYGYSAB = XSDJJ_CYGYSAB;
        }

        public String getXSDJJ_CYGYSAC() {
            return XSDJJ_CYGYSAC;
        }

        public void setXSDJJ_CYGYSAC(String XSDJJ_CYGYSAC) {
            this.XSDJJ_CYGYSAC = XSDJJ_CYGYSAC;
        }

        public String getXSDJJ_CYGYSAD() {
            return XSDJJ_CYGYSAD;
        }

        public void setXSDJJ_CYGYSAD(String XSDJJ_CYGYSAD) {
            this.XSDJJ_CYGYSAD = XSDJJ_CYGYSAD;
        }

        public String getXSDJJ_DYLY() {
            return XSDJJ_DYLY;
        }

        public void setXSDJJ_DYLY(String XSDJJ_DYLY) {
            this.XSDJJ_DYLY = XSDJJ_DYLY;
        }

        public String getXSDJJ_DZCG() {
            return XSDJJ_DZCG;
        }

        public void setXSDJJ_DZCG(String XSDJJ_DZCG) {
            this.XSDJJ_DZCG = XSDJJ_DZCG;
        }

        public String getXSDJJ_DZYX() {
            return XSDJJ_DZYX;
        }

        public void setXSDJJ_DZYX(String XSDJJ_DZYX) {
            this.XSDJJ_DZYX = XSDJJ_DZYX;
        }

        public String getXSDJJ_EJFL() {
            return XSDJJ_EJFL;
        }

        public void setXSDJJ_EJFL(String XSDJJ_EJFL) {
            this.XSDJJ_EJFL = XSDJJ_EJFL;
        }

        public String getXSDJJ_FBKBCG() {
            return XSDJJ_FBKBCG;
        }

        public void setXSDJJ_FBKBCG(String XSDJJ_FBKBCG) {
            this.XSDJJ_FBKBCG = XSDJJ_FBKBCG;
        }

        public String getXSDJJ_FXPG() {
            return XSDJJ_FXPG;
        }

        public void setXSDJJ_FXPG(String XSDJJ_FXPG) {
            this.XSDJJ_FXPG = XSDJJ_FXPG;
        }

        public String getXSDJJ_GYSMC() {
            return XSDJJ_GYSMC;
        }

        public void setXSDJJ_GYSMC(String XSDJJ_GYSMC) {
            this.XSDJJ_GYSMC = XSDJJ_GYSMC;
        }

        public String getXSDJJ_GYSMCB() {
            return XSDJJ_GYSMCB;
        }

        public void setXSDJJ_GYSMCB(String XSDJJ_GYSMCB) {
            this.XSDJJ_GYSMCB = XSDJJ_GYSMCB;
        }

        public String getXSDJJ_GYSMCC() {
            return XSDJJ_GYSMCC;
        }

        public void setXSDJJ_GYSMCC(String XSDJJ_GYSMCC) {
            this.XSDJJ_GYSMCC = XSDJJ_GYSMCC;
        }

        public String getXSDJJ_HL() {
            return XSDJJ_HL;
        }

        public void setXSDJJ_HL(String XSDJJ_HL) {
            this.XSDJJ_HL = XSDJJ_HL;
        }

        public String getXSDJJ_JFDD() {
            return XSDJJ_JFDD;
        }

        public void setXSDJJ_JFDD(String XSDJJ_JFDD) {
            this.XSDJJ_JFDD = XSDJJ_JFDD;
        }

        public String getXSDJJ_KHJL() {
            return XSDJJ_KHJL;
        }

        public void setXSDJJ_KHJL(String XSDJJ_KHJL) {
            this.XSDJJ_KHJL = XSDJJ_KHJL;
        }

        public String getXSDJJ_KHMC() {
            return XSDJJ_KHMC;
        }

        public void setXSDJJ_KHMC(String XSDJJ_KHMC) {
            this.XSDJJ_KHMC = XSDJJ_KHMC;
        }

        public String getXSDJJ_KYYS() {
            return XSDJJ_KYYS;
        }

        public void setXSDJJ_KYYS(String XSDJJ_KYYS) {
            this.XSDJJ_KYYS = XSDJJ_KYYS;
        }

        public String getXSDJJ_LXDH() {
            return XSDJJ_LXDH;
        }

        public void setXSDJJ_LXDH(String XSDJJ_LXDH) {
            this.XSDJJ_LXDH = XSDJJ_LXDH;
        }

        public String getXSDJJ_LXDHB() {
            return XSDJJ_LXDHB;
        }

        public void setXSDJJ_LXDHB(String XSDJJ_LXDHB) {
            this.XSDJJ_LXDHB = XSDJJ_LXDHB;
        }

        public String getXSDJJ_LXDHC() {
            return XSDJJ_LXDHC;
        }

        public void setXSDJJ_LXDHC(String XSDJJ_LXDHC) {
            this.XSDJJ_LXDHC = XSDJJ_LXDHC;
        }

        public String getXSDJJ_LXFS() {
            return XSDJJ_LXFS;
        }

        public void setXSDJJ_LXFS(String XSDJJ_LXFS) {
            this.XSDJJ_LXFS = XSDJJ_LXFS;
        }

        public String getXSDJJ_LXR() {
            return XSDJJ_LXR;
        }

        public void setXSDJJ_LXR(String XSDJJ_LXR) {
            this.XSDJJ_LXR = XSDJJ_LXR;
        }

        public String getXSDJJ_LXRB() {
            return XSDJJ_LXRB;
        }

        public void setXSDJJ_LXRB(String XSDJJ_LXRB) {
            this.XSDJJ_LXRB = XSDJJ_LXRB;
        }

        public String getXSDJJ_LXRC() {
            return XSDJJ_LXRC;
        }

        public void setXSDJJ_LXRC(String XSDJJ_LXRC) {
            this.XSDJJ_LXRC = XSDJJ_LXRC;
        }

        public String getXSDJJ_QYZT() {
            return XSDJJ_QYZT;
        }

        public void setXSDJJ_QYZT(String XSDJJ_QYZT) {
            this.XSDJJ_QYZT = XSDJJ_QYZT;
        }

        public String getXSDJJ_SCFJ() {
            return XSDJJ_SCFJ;
        }

        public void setXSDJJ_SCFJ(String XSDJJ_SCFJ) {
            this.XSDJJ_SCFJ = XSDJJ_SCFJ;
        }

        public String getXSDJJ_SCFJJ() {
            return XSDJJ_SCFJJ;
        }

        public void setXSDJJ_SCFJJ(String XSDJJ_SCFJJ) {
            this.XSDJJ_SCFJJ = XSDJJ_SCFJJ;
        }

        public String getXSDJJ_SFTJGYS() {
            return XSDJJ_SFTJGYS;
        }

        public void setXSDJJ_SFTJGYS(String XSDJJ_SFTJGYS) {
            this.XSDJJ_SFTJGYS = XSDJJ_SFTJGYS;
        }

        public String getXSDJJ_SHR() {
            return XSDJJ_SHR;
        }

        public void setXSDJJ_SHR(String XSDJJ_SHR) {
            this.XSDJJ_SHR = XSDJJ_SHR;
        }

        public String getXSDJJ_SJFL() {
            return XSDJJ_SJFL;
        }

        public void setXSDJJ_SJFL(String XSDJJ_SJFL) {
            this.XSDJJ_SJFL = XSDJJ_SJFL;
        }

        public String getXSDJJ_SL() {
            return XSDJJ_SL;
        }

        public void setXSDJJ_SL(String XSDJJ_SL) {
            this.XSDJJ_SL = XSDJJ_SL;
        }

        public String getXSDJJ_TJLY() {
            return XSDJJ_TJLY;
        }

        public void setXSDJJ_TJLY(String XSDJJ_TJLY) {
            this.XSDJJ_TJLY = XSDJJ_TJLY;
        }

        public String getXSDJJ_TJLYB() {
            return XSDJJ_TJLYB;
        }

        public void setXSDJJ_TJLYB(String XSDJJ_TJLYB) {
            this.XSDJJ_TJLYB = XSDJJ_TJLYB;
        }

        public String getXSDJJ_TJLYC() {
            return XSDJJ_TJLYC;
        }

        public void setXSDJJ_TJLYC(String XSDJJ_TJLYC) {
            this.XSDJJ_TJLYC = XSDJJ_TJLYC;
        }

        public String getXSDJJ_TJQKA() {
            return XSDJJ_TJQKA;
        }

        public void setXSDJJ_TJQKA(String XSDJJ_TJQKA) {
            this.XSDJJ_TJQKA = XSDJJ_TJQKA;
        }

        public String getXSDJJ_TJQKB() {
            return XSDJJ_TJQKB;
        }

        public void setXSDJJ_TJQKB(String XSDJJ_TJQKB) {
            this.XSDJJ_TJQKB = XSDJJ_TJQKB;
        }

        public String getXSDJJ_TJQKC() {
            return XSDJJ_TJQKC;
        }

        public void setXSDJJ_TJQKC(String XSDJJ_TJQKC) {
            this.XSDJJ_TJQKC = XSDJJ_TJQKC;
        }

        public String getXSDJJ_TJQKD() {
            return XSDJJ_TJQKD;
        }

        public void setXSDJJ_TJQKD(String XSDJJ_TJQKD) {
            this.XSDJJ_TJQKD = XSDJJ_TJQKD;
        }

        public String getXSDJJ_TQCG() {
            return XSDJJ_TQCG;
        }

        public void setXSDJJ_TQCG(String XSDJJ_TQCG) {
            this.XSDJJ_TQCG = XSDJJ_TQCG;
        }

        public String getXSDJJ_TSCG() {
            return XSDJJ_TSCG;
        }

        public void setXSDJJ_TSCG(String XSDJJ_TSCG) {
            this.XSDJJ_TSCG = XSDJJ_TSCG;
        }

        public String getXSDJJ_TSCGTJ() {
            return XSDJJ_TSCGTJ;
        }

        public void setXSDJJ_TSCGTJ(String XSDJJ_TSCGTJ) {
            this.XSDJJ_TSCGTJ = XSDJJ_TSCGTJ;
        }

        public String getXSDJJ_XMBH() {
            return XSDJJ_XMBH;
        }

        public void setXSDJJ_XMBH(String XSDJJ_XMBH) {
            this.XSDJJ_XMBH = XSDJJ_XMBH;
        }

        public String getXSDJJ_XMBM() {
            return XSDJJ_XMBM;
        }

        public void setXSDJJ_XMBM(String XSDJJ_XMBM) {
            this.XSDJJ_XMBM = XSDJJ_XMBM;
        }

        public String getXSDJJ_XMCGJD() {
            return XSDJJ_XMCGJD;
        }

        public void setXSDJJ_XMCGJD(String XSDJJ_XMCGJD) {
            this.XSDJJ_XMCGJD = XSDJJ_XMCGJD;
        }

        public String getXSDJJ_XMJL() {
            return XSDJJ_XMJL;
        }

        public void setXSDJJ_XMJL(String XSDJJ_XMJL) {
            this.XSDJJ_XMJL = XSDJJ_XMJL;
        }

        public String getXSDJJ_XMMC() {
            return XSDJJ_XMMC;
        }

        public void setXSDJJ_XMMC(String XSDJJ_XMMC) {
            this.XSDJJ_XMMC = XSDJJ_XMMC;
        }

        public String getXSDJJ_XMZYNR() {
            return XSDJJ_XMZYNR;
        }

        public void setXSDJJ_XMZYNR(String XSDJJ_XMZYNR) {
            this.XSDJJ_XMZYNR = XSDJJ_XMZYNR;
        }

        public String getXSDJJ_XQBGLX() {
            return XSDJJ_XQBGLX;
        }

        public void setXSDJJ_XQBGLX(String XSDJJ_XQBGLX) {
            this.XSDJJ_XQBGLX = XSDJJ_XQBGLX;
        }

        public String getXSDJJ_XQCLJD() {
            return XSDJJ_XQCLJD;
        }

        public void setXSDJJ_XQCLJD(String XSDJJ_XQCLJD) {
            this.XSDJJ_XQCLJD = XSDJJ_XQCLJD;
        }

        public String getXSDJJ_XQSQDH() {
            return XSDJJ_XQSQDH;
        }

        public void setXSDJJ_XQSQDH(String XSDJJ_XQSQDH) {
            this.XSDJJ_XQSQDH = XSDJJ_XQSQDH;
        }

        public String getXSDJJ_XSHTBH() {
            return XSDJJ_XSHTBH;
        }

        public void setXSDJJ_XSHTBH(String XSDJJ_XSHTBH) {
            this.XSDJJ_XSHTBH = XSDJJ_XSHTBH;
        }

        public String getXSDJJ_XSHTMC() {
            return XSDJJ_XSHTMC;
        }

        public void setXSDJJ_XSHTMC(String XSDJJ_XSHTMC) {
            this.XSDJJ_XSHTMC = XSDJJ_XSHTMC;
        }

        public String getXSDJJ_XSHTZT() {
            return XSDJJ_XSHTZT;
        }

        public void setXSDJJ_XSHTZT(String XSDJJ_XSHTZT) {
            this.XSDJJ_XSHTZT = XSDJJ_XSHTZT;
        }

        public String getXSDJJ_YYJFXPG() {
            return XSDJJ_YYJFXPG;
        }

        public void setXSDJJ_YYJFXPG(String XSDJJ_YYJFXPG) {
            this.XSDJJ_YYJFXPG = XSDJJ_YYJFXPG;
        }

        public String getXSDJJ_YYJFXPGB() {
            return XSDJJ_YYJFXPGB;
        }

        public void setXSDJJ_YYJFXPGB(String XSDJJ_YYJFXPGB) {
            this.XSDJJ_YYJFXPGB = XSDJJ_YYJFXPGB;
        }

        public String getXSDJJ_YYMS() {
            return XSDJJ_YYMS;
        }

        public void setXSDJJ_YYMS(String XSDJJ_YYMS) {
            this.XSDJJ_YYMS = XSDJJ_YYMS;
        }

        public String getXSDJJ_YYYS() {
            return XSDJJ_YYYS;
        }

        public void setXSDJJ_YYYS(String XSDJJ_YYYS) {
            this.XSDJJ_YYYS = XSDJJ_YYYS;
        }

        public String getXSDJJ_ZXMBH() {
            return XSDJJ_ZXMBH;
        }

        public void setXSDJJ_ZXMBH(String XSDJJ_ZXMBH) {
            this.XSDJJ_ZXMBH = XSDJJ_ZXMBH;
        }

        public String getXSDJJ_ZXMBM() {
            return XSDJJ_ZXMBM;
        }

        public void setXSDJJ_ZXMBM(String XSDJJ_ZXMBM) {
            this.XSDJJ_ZXMBM = XSDJJ_ZXMBM;
        }

        public String getXSDJJ_ZXMCGJD() {
            return XSDJJ_ZXMCGJD;
        }

        public void setXSDJJ_ZXMCGJD(String XSDJJ_ZXMCGJD) {
            this.XSDJJ_ZXMCGJD = XSDJJ_ZXMCGJD;
        }

        public String getXSDJJ_ZXMJL() {
            return XSDJJ_ZXMJL;
        }

        public void setXSDJJ_ZXMJL(String XSDJJ_ZXMJL) {
            this.XSDJJ_ZXMJL = XSDJJ_ZXMJL;
        }

        public String getXSDJJ_ZXMMC() {
            return XSDJJ_ZXMMC;
        }

        public void setXSDJJ_ZXMMC(String XSDJJ_ZXMMC) {
            this.XSDJJ_ZXMMC = XSDJJ_ZXMMC;
        }

        public String getXSDJJ_ZXMXSSR() {
            return XSDJJ_ZXMXSSR;
        }

        public void setXSDJJ_ZXMXSSR(String XSDJJ_ZXMXSSR) {
            this.XSDJJ_ZXMXSSR = XSDJJ_ZXMXSSR;
        }

        public String getXSDJJ_ZXMXXBZ() {
            return XSDJJ_ZXMXXBZ;
        }

        public void setXSDJJ_ZXMXXBZ(String XSDJJ_ZXMXXBZ) {
            this.XSDJJ_ZXMXXBZ = XSDJJ_ZXMXXBZ;
        }

        public String getXSDJJ_ZYYS() {
            return XSDJJ_ZYYS;
        }

        public void setXSDJJ_ZYYS(String XSDJJ_ZYYS) {
            this.XSDJJ_ZYYS = XSDJJ_ZYYS;
        }
    }

    /**
     * Row type for the CG_QR list, with several int flags beside String fields. Its field set
     * differs from the three item beans that follow: it has no BillID and no Red bill trio.
     */
    public static class CGQRBean implements Serializable {
        /**
         * Availability, BizType and the four Is* fields are int, not boolean. Each reads 0 when
         * unset, and any value the source sends, such as 2 or -1, is stored unchanged.
         */
        private int Availability;
        private int BizType;
        private String CRTime;
        private String Corp;
        private String Creator;
        private String FileType;
        private String FullName;
        /**
         * The int Grade and the String GradeNo are separate fields, and neither is derived from
         * the other.
         */
        private int Grade;
        private String GradeNo;
        private int IsDetail;
        /**
         * Used as named. Its getter getIsForder gives the bean property "isForder", since the
         * boolean "is" prefix rule does not apply to an int getter.
         */
        private int IsForder;
        private int IsPublic;
        private int IsSys;
        private String Modifier;
        private String Name;
        private String NameExp;
        private String No;
        private String Note;
        private String OID;
        /**
         * Stored only. Nothing in the outer class sorts CG_QR by this value, so any order a caller
         * needs must be applied explicitly.
         */
        private int OrderNo;
        /**
         * A plain String. The CG_QR list stays flat, and this class builds no parent-child
         * structure from it.
         */
        private String ParentID;
        private int State;
        /**
         * Introspection keeps "UPTime" unchanged because its first two letters are upper case,
         * while CRTime in this bean maps the same way to "CRTime".
         */
        private String UPTime;

        public int getAvailability() {
            return Availability;
        }

        /**
         * Parameter and field share a name here, so "this." is required. Dropping it would leave
         * the field at its default 0.
         */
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

        /**
         * Getter named getIsDetail on an int. Introspection treats it as an ordinary read method
         * for "isDetail", not as a boolean "is" accessor.
         */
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
    }

    /**
     * Row type for CG_XSDJJ_CGXQJL. It shares BillID, BlueBillItemID, Note, OID, OrderNo, the Red
     * bill trio and State with the next two bean classes, but the classes are independent with no
     * common supertype.
     */
    public static class CGXSDJJCGXQJLBean implements Serializable {

        private String BillID;
        private String BlueBillItemID;
        /**
         * Two fields use the CGSQJL_ prefix while the rest use CGXQJL_. Accessors follow each
         * field name exactly, so the prefixes have to be kept as written.
         */
        private String CGSQJL_CGLX;
        /**
         * Text, as in every String field here. No time parsing happens in this bean.
         */
        private String CGSQJL_SQSJ;
        private String CGXQJL_EJFL;
        private String CGXQJL_SJFL;
        private String CGXQJL_SQYS;
        private String CGXQJL_XQSQDH;
        private String Note;
        private String OID;
        /**
         * Every row in the list has this int. Unset rows read 0, so several unset rows all carry
         * the same OrderNo.
         */
        private int OrderNo;
        /**
         * RedBillID, RedBillItemID and RedBillNo are three independent Strings beside the single
         * BlueBillItemID. No code checks that they are set together.
         */
        private String RedBillID;
        private String RedBillItemID;
        private String RedBillNo;
        private int State;

        public String getBillID() {
            return BillID;
        }

        /**
         * Assigns through "this." because the parameter shadows the field of the same name.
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

        public String getCGSQJL_CGLX() {
            return CGSQJL_CGLX;
        }

        public void setCGSQJL_CGLX(String CGSQJL_CGLX) {
            this.CGSQJL_CGLX = CGSQJL_CGLX;
        }

        public String getCGSQJL_SQSJ() {
            return CGSQJL_SQSJ;
        }

        public void setCGSQJL_SQSJ(String CGSQJL_SQSJ) {
            this.CGSQJL_SQSJ = CGSQJL_SQSJ;
        }

        public String getCGXQJL_EJFL() {
            return CGXQJL_EJFL;
        }

        public void setCGXQJL_EJFL(String CGXQJL_EJFL) {
            this.CGXQJL_EJFL = CGXQJL_EJFL;
        }

        public String getCGXQJL_SJFL() {
            return CGXQJL_SJFL;
        }

        public void setCGXQJL_SJFL(String CGXQJL_SJFL) {
            this.CGXQJL_SJFL = CGXQJL_SJFL;
        }

        public String getCGXQJL_SQYS() {
            return CGXQJL_SQYS;
        }

        public void setCGXQJL_SQYS(String CGXQJL_SQYS) {
            this.CGXQJL_SQYS = CGXQJL_SQYS;
        }

        public String getCGXQJL_XQSQDH() {
            return CGXQJL_XQSQDH;
        }

        public void setCGXQJL_XQSQDH(String CGXQJL_XQSQDH) {
            this.CGXQJL_XQSQDH = CGXQJL_XQSQDH;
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

        public int getState() {
            return State;
        }

        public void setState(int State) {
            this.State = State;
        }
    }

    /**
     * Row type for CG_XSDJJ_CGYS. It has the same key fields as CGXSDJJCGXQJLBean, with
     * CGYS_-prefixed payload strings in place of the CGXQJL_ ones.
     */
    public static class CGXSDJJCGYSBean implements Serializable {

        private String BillID;
        private String BlueBillItemID;
        private String CGYS_CGLX;
        /**
         * CGYS_SJYS, CGYS_SL and CGYS_SQYS are Strings. Any arithmetic across them requires the
         * caller to parse each one and deal with null.
         */
        private String CGYS_SJYS;
        private String CGYS_SL;
        private String CGYS_SQYS;
        /**
         * Kept as text, with no time conversion.
         */
        private String CGYS_YSCGSJ;
        private String Note;
        private String OID;
        /**
         * A primitive int like the OrderNo in the sibling beans, so an unset value reads 0.
         */
        private int OrderNo;
        private String RedBillID;
        private String RedBillItemID;
        private String RedBillNo;
        private int State;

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

        public String getCGYS_CGLX() {
            return CGYS_CGLX;
        }

        public void setCGYS_CGLX(String CGYS_CGLX) {
            this.CGYS_CGLX = CGYS_CGLX;
        }

        public String getCGYS_SJYS() {
            return CGYS_SJYS;
        }

        public void setCGYS_SJYS(String CGYS_SJYS) {
            this.CGYS_SJYS = CGYS_SJYS;
        }

        public String getCGYS_SL() {
            return CGYS_SL;
        }

        public void setCGYS_SL(String CGYS_SL) {
            this.CGYS_SL = CGYS_SL;
        }

        public String getCGYS_SQYS() {
            return CGYS_SQYS;
        }

        public void setCGYS_SQYS(String CGYS_SQYS) {
            this.CGYS_SQYS = CGYS_SQYS;
        }

        public String getCGYS_YSCGSJ() {
            return CGYS_YSCGSJ;
        }

        public void setCGYS_YSCGSJ(String CGYS_YSCGSJ) {
            this.CGYS_YSCGSJ = CGYS_YSCGSJ;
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

        public int getState() {
            return State;
        }

        public void setState(int State) {
            this.State = State;
        }
    }

    /**
     * Row type for the XSDJJ_CGJGJL list, with thirteen CGJGJL_ String fields on top of the shared
     * key fields.
     */
    public static class XSDJJCGJGJLBean implements Serializable {

        private String BillID;
        private String BlueBillItemID;
        private String CGJGJL_CGJGDH;
        private String CGJGJL_CGMS;
        private String CGJGJL_GYSMC;
        /**
         * CGJGJL_HTJE, CGJGJL_JZE and CGJGJL_ZHTJE are separate strings. No code computes one from
         * the others or checks that they agree.
         */
        private String CGJGJL_HTJE;
        private String CGJGJL_HTMC;
        private String CGJGJL_HTXH;
        private String CGJGJL_HTZT;
        private String CGJGJL_JZE;
        /**
         * The XQSQDH suffix also appears in the head bean (XSDJJ_XQSQDH) and in CGXQJL_XQSQDH. The
         * three values live in different objects, and nothing in these classes compares them.
         */
        private String CGJGJL_XQSQDH;
        private String CGJGJL_ZHTJE;
        /**
         * Also present as XSDJJ_ZYYS on the head bean. The two copies are stored independently, so
         * changing one leaves the other as it was.
         */
        private String CGJGJL_ZYYS;
        private String Note;
        private String OID;
        private int OrderNo;
        private String RedBillID;
        private String RedBillItemID;
        private String RedBillNo;
        /**
         * Int like the State in the head bean, defaulting to 0. No code interprets particular
         * values.
         */
        private int State;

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

        public String getCGJGJL_CGJGDH() {
            return CGJGJL_CGJGDH;
        }

        public void setCGJGJL_CGJGDH(String CGJGJL_CGJGDH) {
            this.CGJGJL_CGJGDH = CGJGJL_CGJGDH;
        }

        public String getCGJGJL_CGMS() {
            return CGJGJL_CGMS;
        }

        public void setCGJGJL_CGMS(String CGJGJL_CGMS) {
            this.CGJGJL_CGMS = CGJGJL_CGMS;
        }

        public String getCGJGJL_GYSMC() {
            return CGJGJL_GYSMC;
        }

        public void setCGJGJL_GYSMC(String CGJGJL_GYSMC) {
            this.CGJGJL_GYSMC = CGJGJL_GYSMC;
        }

        public String getCGJGJL_HTJE() {
            return CGJGJL_HTJE;
        }

        public void setCGJGJL_HTJE(String CGJGJL_HTJE) {
            this.CGJGJL_HTJE = CGJGJL_HTJE;
        }

        public String getCGJGJL_HTMC() {
            return CGJGJL_HTMC;
        }

        public void setCGJGJL_HTMC(String CGJGJL_HTMC) {
            this.CGJGJL_HTMC = CGJGJL_HTMC;
        }

        public String getCGJGJL_HTXH() {
            return CGJGJL_HTXH;
        }

        public void setCGJGJL_HTXH(String CGJGJL_HTXH) {
            this.CGJGJL_HTXH = CGJGJL_HTXH;
        }

        public String getCGJGJL_HTZT() {
            return CGJGJL_HTZT;
        }

        public void setCGJGJL_HTZT(String CGJGJL_HTZT) {
            this.CGJGJL_HTZT = CGJGJL_HTZT;
        }

        public String getCGJGJL_JZE() {
            return CGJGJL_JZE;
        }

        public void setCGJGJL_JZE(String CGJGJL_JZE) {
            this.CGJGJL_JZE = CGJGJL_JZE;
        }

        public String getCGJGJL_XQSQDH() {
            return CGJGJL_XQSQDH;
        }

        public void setCGJGJL_XQSQDH(String CGJGJL_XQSQDH) {
            this.CGJGJL_XQSQDH = CGJGJL_XQSQDH;
        }

        public String getCGJGJL_ZHTJE() {
            return CGJGJL_ZHTJE;
        }

        public void setCGJGJL_ZHTJE(String CGJGJL_ZHTJE) {
            this.CGJGJL_ZHTJE = CGJGJL_ZHTJE;
        }

        public String getCGJGJL_ZYYS() {
            return CGJGJL_ZYYS;
        }

        public void setCGJGJL_ZYYS(String CGJGJL_ZYYS) {
            this.CGJGJL_ZYYS = CGJGJL_ZYYS;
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

        public int getState() {
            return State;
        }

        public void setState(int State) {
            this.State = State;
        }
    }

    /**
     * Row type for the apprinfos list. All twenty fields are String, so unlike the other beans
     * every field reads null, never 0, when unset.
     */
    public static class ApprinfosBean implements Serializable {

        /**
         * Name kept as written. Introspection maps getApprUserADNo to the property "apprUserADNo",
         * because only the first letter A is upper case before the lower-case p.
         */
        private String ApprUserADNo;
        /**
         * Text only. Any check on particular result values happens outside this bean.
         */
        private String ApproveResult;
        private String ApproveText;
        /**
         * CorpSign, DeptSign, HandSign and UserSign are four unrelated Strings. Their content is
         * stored without any decoding.
         */
        private String CorpSign;
        private String DeptSign;
        /**
         * DocID and DocNo are separate Strings. This bean keeps no reference to the head bean and
         * does not check either one against it.
         */
        private String DocID;
        private String DocNo;
        /**
         * End time as raw text. Ordering rows by it requires parsing, because string order matches
         * time order only if every value uses the same fixed-width format.
         */
        private String EndTime;
        private String HandSign;
        /**
         * Node and NodeName are independent. Setting one leaves the other unchanged.
         */
        private String Node;
        private String NodeName;
        private String OID;
        private String Participant;
        private String ParticipantName;
        /**
         * ProcID, ProcName and ProcNo are three separate Strings with no derivation between them.
         */
        private String ProcID;
        private String ProcName;
        private String ProcNo;
        /**
         * TaskID and TaskTitle are stored side by side without any link between them.
         */
        private String TaskID;
        private String TaskTitle;
        private String UserSign;

        public String getApprUserADNo() {
            return ApprUserADNo;
        }

        /**
         * The parameter shadows the field, so "this." is what updates it. Without it the call
         * would have no effect.
         */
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

        public String getCorpSign() {
            return CorpSign;
        }

        public void setCorpSign(String CorpSign) {
            this.CorpSign = CorpSign;
        }

        public String getDeptSign() {
            return DeptSign;
        }

        public void setDeptSign(String DeptSign) {
            this.DeptSign = DeptSign;
        }

        public String getDocID() {
            return DocID;
        }

        public void setDocID(String DocID) {
            this.DocID = DocID;
        }

        public String getDocNo() {
            return DocNo;
        }

        public void setDocNo(String DocNo) {
            this.DocNo = DocNo;
        }

        public String getEndTime() {
            return EndTime;
        }

        public void setEndTime(String EndTime) {
            this.EndTime = EndTime;
        }

        public String getHandSign() {
            return HandSign;
        }

        public void setHandSign(String HandSign) {
            this.HandSign = HandSign;
        }

        public String getNode() {
            return Node;
        }

        public void setNode(String Node) {
            this.Node = Node;
        }

        public String getNodeName() {
            return NodeName;
        }

        public void setNodeName(String NodeName) {
            this.NodeName = NodeName;
        }

        public String getOID() {
            return OID;
        }

        public void setOID(String OID) {
            this.OID = OID;
        }

        public String getParticipant() {
            return Participant;
        }

        public void setParticipant(String Participant) {
            this.Participant = Participant;
        }

        public String getParticipantName() {
            return ParticipantName;
        }

        public void setParticipantName(String ParticipantName) {
            this.ParticipantName = ParticipantName;
        }

        public String getProcID() {
            return ProcID;
        }

        public void setProcID(String ProcID) {
            this.ProcID = ProcID;
        }

        public String getProcName() {
            return ProcName;
        }

        public void setProcName(String ProcName) {
            this.ProcName = ProcName;
        }

        public String getProcNo() {
            return ProcNo;
        }

        public void setProcNo(String ProcNo) {
            this.ProcNo = ProcNo;
        }

        public String getTaskID() {
            return TaskID;
        }

        public void setTaskID(String TaskID) {
            this.TaskID = TaskID;
        }

        public String getTaskTitle() {
            return TaskTitle;
        }

        public void setTaskTitle(String TaskTitle) {
            this.TaskTitle = TaskTitle;
        }

        public String getUserSign() {
            return UserSign;
        }

        /**
         * Last setter of the class. It stores the reference as given, so null clears the field.
         */
        public void setUserSign(String UserSign) {
            this.UserSign = UserSign;
        }
    }
}
