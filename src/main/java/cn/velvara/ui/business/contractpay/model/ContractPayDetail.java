/*
 * Holds the full detail of one contract payment as a tree of plain data objects: one header
 * record, five lists of row records, a list of approval entries, and two kinds of attachment
 * record. Nothing here computes, validates or fetches anything; callers fill the tree through
 * setters and read it back through getters. Each getter returns exactly what its setter last
 * stored, or the default (null, or 0 for an int) when it was never called. Every nested type is
 * static, so each one can be created, held and serialized without an outer instance. No call order
 * is required, and there are no static fields, so instances share no state.
 */
package cn.velvara.ui.business.contractpay.model;

import java.io.Serializable;
import java.util.List;

/**
 *
 * 合同支付详情的model
 */

public class ContractPayDetail implements Serializable{

    /**
     * The header is one object rather than a list, so a caller reads it directly. It stays null
     * until setCG_ZCSJWH runs, because no constructor or initializer creates a default instance.
     * Code that reads header values must check for null first, or it fails on a detail whose
     * header was never supplied.
     */
    private CGZCSJWHBean CG_ZCSJWH;	//采购支出
    /**
     * Every list field here starts as null, not as an empty list, because nothing initializes it.
     * A caller that loops over a list without a null check fails when that part was never set. An
     * explicitly set empty list and a never-set list stay distinct: the first returns an empty
     * list, the second returns null.
     */
    private List<ChengbenchaifenBean> chengbenchaifen; // 成本拆分
    /**
     * This field shares its name with the String field fapiaoxinxi inside FapiaoxinxiBean, but
     * this one holds the whole list of those rows. The two are separate storage, and setting one
     * never touches the other.
     */
    private List<FapiaoxinxiBean> fapiaoxinxi; //发票信息
    private List<FukuanjiluBean> fukuanjilu; //付款记录
    private List<ZhichujihuaBean> zhichujihua; //支出计划
    private List<ZhichushenqingBean> zhichushenqing; //支出申请
    private List<ApprinfosBean> apprinfos; //审批信息
    /**
     * This field is two levels deep: the outer list holds groups, and each group is its own list
     * of JIAOFUWUFUJIANBean records. Either level can be null or empty independently. A reader has
     * to check the outer list, then each inner list, before touching an element.
     */
    private List<List<JIAOFUWUFUJIANBean>> JIAOFUWUFUJIAN; // 交付物附件
    /**
     * This field shares its name with the String TQFKFJ inside CGZCSJWHBean. The header keeps a
     * single text value, while this field keeps a list of TQFKFJBean records, and nothing copies
     * one into the other.
     */
    private List<TQFKFJBean> TQFKFJ; // 提前付款附件

    /**
     * Returns the stored reference itself, not a copy, so changing the returned header changes the
     * one held here. Under the JavaBeans naming rule, a name whose first two letters are capitals
     * keeps its case, so the property seen through this getter is CG_ZCSJWH, the same as the
     * field.
     */
    public CGZCSJWHBean getCG_ZCSJWH() {
        return CG_ZCSJWH;
    }

    /**
     * Stores the argument as given, null included, and replaces any earlier header without copying
     * it. Whoever still holds the passed object can keep changing it, and those changes show up
     * through the getter.
     */
    public void setCG_ZCSJWH(CGZCSJWHBean CG_ZCSJWH) {
        this.CG_ZCSJWH = CG_ZCSJWH;
    }

    /**
     * Returns the live list, not a copy. Adding or removing rows through the returned list changes
     * this object's contents. A null return means either that no list was ever set or that null
     * was set on purpose.
     */
    public List<ChengbenchaifenBean> getChengbenchaifen() {
        return chengbenchaifen;
    }

    /**
     * Keeps the caller's list instance, so rows added to that list after this call are visible
     * here too. Passing null clears the field; passing an empty list leaves the field non-null but
     * empty.
     */
    public void setChengbenchaifen(List<ChengbenchaifenBean> chengbenchaifen) {
        this.chengbenchaifen = chengbenchaifen;
    }

    public List<FapiaoxinxiBean> getFapiaoxinxi() {
        return fapiaoxinxi;
    }

    public void setFapiaoxinxi(List<FapiaoxinxiBean> fapiaoxinxi) {
        this.fapiaoxinxi = fapiaoxinxi;
    }

    /**
     * Like the other outer getters, this returns null until its setter runs. There is no empty
     * default, so a caller that wants to show nothing for an absent part has to handle that null
     * case itself.
     */
    public List<FukuanjiluBean> getFukuanjilu() {
        return fukuanjilu;
    }

    public void setFukuanjilu(List<FukuanjiluBean> fukuanjilu) {
        this.fukuanjilu = fukuanjilu;
    }

    public List<ZhichujihuaBean> getZhichujihua() {
        return zhichujihua;
    }

    public void setZhichujihua(List<ZhichujihuaBean> zhichujihua) {
        this.zhichujihua = zhichujihua;
    }

    public List<ZhichushenqingBean> getZhichushenqing() {
        return zhichushenqing;
    }

    public void setZhichushenqing(List<ZhichushenqingBean> zhichushenqing) {
        this.zhichushenqing = zhichushenqing;
    }

    /**
     * Approval entries keep whatever order the list was built in. ApprinfosBean has no ordering
     * field, so list position is the only order available, and reordering the list here changes
     * what any reader sees.
     */
    public List<ApprinfosBean> getApprinfos() {
        return apprinfos;
    }

    public void setApprinfos(List<ApprinfosBean> apprinfos) {
        this.apprinfos = apprinfos;
    }

    /**
     * Returns the outer list of groups. The inner lists come back through it as live references
     * too, so callers can change a single group in place. An inner list can be null even when the
     * outer list is not.
     */
    public List<List<JIAOFUWUFUJIANBean>> getJIAOFUWUFUJIAN() {
        return JIAOFUWUFUJIAN;
    }

    /**
     * The parameter has the same spelling as the field, so the this. prefix is what directs the
     * assignment to the field. Without it, the statement would assign the parameter to itself and
     * leave the field null.
     */
    public void setJIAOFUWUFUJIAN(List<List<JIAOFUWUFUJIANBean>> JIAOFUWUFUJIAN) {
        this.JIAOFUWUFUJIAN = JIAOFUWUFUJIAN;
    }

    public List<TQFKFJBean> getTQFKFJ() {
        return TQFKFJ;
    }

    /**
     * Stores the list of TQFKFJBean records. The same-named String in the header is set only
     * through CGZCSJWHBean.setTQFKFJ, so filling one leaves the other exactly as it was.
     */
    public void setTQFKFJ(List<TQFKFJBean> TQFKFJ) {
        this.TQFKFJ = TQFKFJ;
    }

    /**
     * 采购支出
     */
    public static class CGZCSJWHBean  implements Serializable{
        /**
         * The header keeps every value as a String except three ints (ProcState, RedFlag and
         * State) and one Object (FKRQ). No method here parses, trims or checks a value. Converting
         * text to numbers or dates, and deciding what a null or malformed string means, is left
         * entirely to whoever reads the header.
         */
        private String BillDate;

        private String BlueBillID;

        /**
         * Field names mix capitalized and lower-case spellings as they stand, and each accessor
         * follows its field: BlueBillNo pairs with getBlueBillNo, bizhong with getBizhong. No
         * serialVersionUID is declared, so Java derives one from the class's structure. Renaming
         * or adding a field changes that value, and data serialized before the change then fails
         * to deserialize with InvalidClassException.
         */
        private String BlueBillNo;

        private String CGHTLX;

        private String CGJINGLI;

        private String CRTime;

        private String CreateCorp;

        private String CreateDept;

        private String Creator;

        private String DQYWYFK;

        /**
         * Typed as Object, so whatever is assigned is kept unconverted: a String, a boxed number
         * or null all pass through unchanged. Readers must test the runtime type before casting.
         * The value must also be Serializable, or writing the header with Java serialization
         * throws NotSerializableException.
         */
        private Object FKRQ;

        private String FKXZ;

        private String GYSJC;

        private String KJXYWB;

        private String No;

        private String Note;

        private String OID;

        /**
         * A primitive int, so a header whose ProcState was never set reads as 0. That case cannot
         * be told apart from one explicitly set to 0, and the same holds for RedFlag and State
         * below.
         */
        private int ProcState;

        private int RedFlag;

        private String SFFYL;

        /**
         * Held as text like most header values. Adding or comparing such values means parsing
         * first. Comparing the raw strings with compareTo is lexical, so "100" orders before "99"
         * because '1' sorts before '9'.
         */
        private String SJFKJE;

        private int State;

        private String TQFK;

        private String TQFKFJ;

        private String UPTime;

        private String Y3PZH;

        private String YYJPG;

        private String ZCSQD;

        private String ZCSQZJE;

        private String ZHYY;

        /**
         * This field is spelled bizhong in lower case here, while ZhichushenqingBean spells the
         * same word BIZHONG in capitals. Code that copies between the two types has to call
         * getBizhong on one side and getBIZHONG on the other.
         */
        private String bizhong;

        private String caigouhetongwb;

        private String cghetongbianhao;

        private String cghetongjine;

        private String cghetongleibie;

        private String cghetongmingcheng;

        private String cghetongxuhao;

        private String faqishijian;

        private String guidangshijian;

        private String gysbianma;

        private String kaihuhangdm;

        private String kehujingli;

        private String kehumingcheng;

        private String kuangjiadingdan;

        private String sapdingdanhao;

        private String sapid;

        private String shangwujingli;

        private String shifouhebing;

        private String shifoukuangjia;

        private String shifouxiangmu;

        private String shifouyufukuan;

        private String shuilv;

        private String wofangqianyue;

        private String xiangduiren;

        /**
         * This field is spelled xiangmubianh here, but xiangmubianhao in ChengbenchaifenBean and
         * FukuanjiluBean. No single accessor name fetches this kind of value from all three types,
         * so generic code needs a branch per class.
         */
        private String xiangmubianh;

        private String xiangmujingli;

        private String xiangmumingcheng;

        private String xiaoshouhetongwb;

        private String yinhangmingcheng;

        private String yinhangzhanghao;

        private String youwushoufukuan;

        private String zhuangtai;

        private String zhudaobumen;

        private String zongjine;

        /**
         * Each accessor only reads or writes one field, with no side effects and no checks. The
         * pairs are listed in a different order from the fields, so find a pair by its name, not
         * by its position.
         */
        public String getFKXZ() {
            return FKXZ;
        }

        public void setFKXZ(String FKXZ) {
            this.FKXZ = FKXZ;
        }

        public String getSFFYL() {
            return SFFYL;
        }

        public void setSFFYL(String SFFYL) {
            this.SFFYL = SFFYL;
        }

        public String getGuidangshijian() {
            return guidangshijian;
        }

        public void setGuidangshijian(String guidangshijian) {
            this.guidangshijian = guidangshijian;
        }

        public String getXiangmujingli() {
            return xiangmujingli;
        }

        public void setXiangmujingli(String xiangmujingli) {
            this.xiangmujingli = xiangmujingli;
        }

        public String getCGJINGLI() {
            return CGJINGLI;
        }

        public void setCGJINGLI(String CGJINGLI) {
            this.CGJINGLI = CGJINGLI;
        }

        public String getShuilv() {
            return shuilv;
        }

        public void setShuilv(String shuilv) {
            this.shuilv = shuilv;
        }

        public String getSapid() {
            return sapid;
        }

        public void setSapid(String sapid) {
            this.sapid = sapid;
        }

        /**
         * Under JavaBeans naming, getCRTime exposes a property called CRTime, because its first
         * two letters are capitals. getBillDate, by contrast, exposes billDate while the field is
         * BillDate. Tools that go through getters and tools that read fields directly therefore
         * see different names for some of these values.
         */
        public String getCRTime() {
            return CRTime;
        }

        public void setCRTime(String CRTime) {
            this.CRTime = CRTime;
        }

        public String getXiangduiren() {
            return xiangduiren;
        }

        public void setXiangduiren(String xiangduiren) {
            this.xiangduiren = xiangduiren;
        }

        public String getKehumingcheng() {
            return kehumingcheng;
        }

        public void setKehumingcheng(String kehumingcheng) {
            this.kehumingcheng = kehumingcheng;
        }

        public String getDQYWYFK() {
            return DQYWYFK;
        }

        public void setDQYWYFK(String DQYWYFK) {
            this.DQYWYFK = DQYWYFK;
        }

        public String getShifouhebing() {
            return shifouhebing;
        }

        public void setShifouhebing(String shifouhebing) {
            this.shifouhebing = shifouhebing;
        }

        public String getY3PZH() {
            return Y3PZH;
        }

        /**
         * The parameter y3PZH differs from the field Y3PZH only in case. Java names are
         * case-sensitive, so the unqualified assignment still writes the field.
         */
        public void setY3PZH(String y3PZH) {
            Y3PZH = y3PZH;
        }

        public String getKuangjiadingdan() {
            return kuangjiadingdan;
        }

        public void setKuangjiadingdan(String kuangjiadingdan) {
            this.kuangjiadingdan = kuangjiadingdan;
        }

        public String getZhuangtai() {
            return zhuangtai;
        }

        public void setZhuangtai(String zhuangtai) {
            this.zhuangtai = zhuangtai;
        }

        public String getNote() {
            return Note;
        }

        public void setNote(String Note) {
            this.Note = Note;
        }

        public String getGYSJC() {
            return GYSJC;
        }

        public void setGYSJC(String GYSJC) {
            this.GYSJC = GYSJC;
        }

        public String getZongjine() {
            return zongjine;
        }

        public void setZongjine(String zongjine) {
            this.zongjine = zongjine;
        }

        public String getBizhong() {
            return bizhong;
        }

        public void setBizhong(String bizhong) {
            this.bizhong = bizhong;
        }

        public String getCghetongxuhao() {
            return cghetongxuhao;
        }

        public void setCghetongxuhao(String cghetongxuhao) {
            this.cghetongxuhao = cghetongxuhao;
        }

        public String getBillDate() {
            return BillDate;
        }

        public void setBillDate(String BillDate) {
            this.BillDate = BillDate;
        }

        public String getWofangqianyue() {
            return wofangqianyue;
        }

        public void setWofangqianyue(String wofangqianyue) {
            this.wofangqianyue = wofangqianyue;
        }

        public String getFaqishijian() {
            return faqishijian;
        }

        public void setFaqishijian(String faqishijian) {
            this.faqishijian = faqishijian;
        }

        public String getYinhangzhanghao() {
            return yinhangzhanghao;
        }

        public void setYinhangzhanghao(String yinhangzhanghao) {
            this.yinhangzhanghao = yinhangzhanghao;
        }

        public String getCreator() {
            return Creator;
        }

        public void setCreator(String Creator) {
            this.Creator = Creator;
        }

        public String getShifoukuangjia() {
            return shifoukuangjia;
        }

        public void setShifoukuangjia(String shifoukuangjia) {
            this.shifoukuangjia = shifoukuangjia;
        }

        public String getShangwujingli() {
            return shangwujingli;
        }

        public void setShangwujingli(String shangwujingli) {
            this.shangwujingli = shangwujingli;
        }

        public String getZCSQD() {
            return ZCSQD;
        }

        public void setZCSQD(String ZCSQD) {
            this.ZCSQD = ZCSQD;
        }

        public String getUPTime() {
            return UPTime;
        }

        public void setUPTime(String UPTime) {
            this.UPTime = UPTime;
        }

        public String getShifouxiangmu() {
            return shifouxiangmu;
        }

        public void setShifouxiangmu(String shifouxiangmu) {
            this.shifouxiangmu = shifouxiangmu;
        }

        public String getCGHTLX() {
            return CGHTLX;
        }

        public void setCGHTLX(String CGHTLX) {
            this.CGHTLX = CGHTLX;
        }

        /**
         * Returns the primitive value, so a missing ProcState comes back as 0, never as null. A
         * caller that needs to know whether the value was ever supplied cannot learn that from
         * this object.
         */
        public int getProcState() {
            return ProcState;
        }

        /**
         * The parameter procState is lower case while the field ProcState is capitalized. The
         * this. prefix makes the target explicit, although Java's case sensitivity would resolve
         * the name the same way without it.
         */
        public void setProcState(int procState) {
            this.ProcState = procState;
        }

        public String getCaigouhetongwb() {
            return caigouhetongwb;
        }

        public void setCaigouhetongwb(String caigouhetongwb) {
            this.caigouhetongwb = caigouhetongwb;
        }

        public String getBlueBillNo() {
            return BlueBillNo;
        }

        public void setBlueBillNo(String BlueBillNo) {
            this.BlueBillNo = BlueBillNo;
        }

        /**
         * Returns the header's own text TQFKFJ, not the list of TQFKFJBean records that the outer
         * class holds under the same name.
         */
        public String getTQFKFJ() {
            return TQFKFJ;
        }

        public void setTQFKFJ(String TQFKFJ) {
            this.TQFKFJ = TQFKFJ;
        }

        public String getCreateCorp() {
            return CreateCorp;
        }

        public void setCreateCorp(String CreateCorp) {
            this.CreateCorp = CreateCorp;
        }

        public String getYouwushoufukuan() {
            return youwushoufukuan;
        }

        public void setYouwushoufukuan(String youwushoufukuan) {
            this.youwushoufukuan = youwushoufukuan;
        }

        public String getXiangmubianh() {
            return xiangmubianh;
        }

        public void setXiangmubianh(String xiangmubianh) {
            this.xiangmubianh = xiangmubianh;
        }

        public int getState() {
            return State;
        }

        public void setState(int State) {
            this.State = State;
        }

        public String getCghetongmingcheng() {
            return cghetongmingcheng;
        }

        public void setCghetongmingcheng(String cghetongmingcheng) {
            this.cghetongmingcheng = cghetongmingcheng;
        }

        public String getXiaoshouhetongwb() {
            return xiaoshouhetongwb;
        }

        public void setXiaoshouhetongwb(String xiaoshouhetongwb) {
            this.xiaoshouhetongwb = xiaoshouhetongwb;
        }

        public String getZHYY() {
            return ZHYY;
        }

        public void setZHYY(String ZHYY) {
            this.ZHYY = ZHYY;
        }

        /**
         * Returns the raw Object set by setFKRQ with no conversion. A value set as the String "x"
         * comes back as a String, and one set as an Integer comes back as an Integer, so cast only
         * after an instanceof check.
         */
        public Object getFKRQ() {
            return FKRQ;
        }

        /**
         * Accepts any Object, including one that is not Serializable. The compiler cannot reject
         * such a value here; the problem only shows up later, as NotSerializableException, when
         * the header is serialized.
         */
        public void setFKRQ(Object FKRQ) {
            this.FKRQ = FKRQ;
        }

        public String getKehujingli() {
            return kehujingli;
        }

        public void setKehujingli(String kehujingli) {
            this.kehujingli = kehujingli;
        }

        public int getRedFlag() {
            return RedFlag;
        }

        public void setRedFlag(int RedFlag) {
            this.RedFlag = RedFlag;
        }

        public String getCghetongbianhao() {
            return cghetongbianhao;
        }

        public void setCghetongbianhao(String cghetongbianhao) {
            this.cghetongbianhao = cghetongbianhao;
        }

        public String getSJFKJE() {
            return SJFKJE;
        }

        public void setSJFKJE(String SJFKJE) {
            this.SJFKJE = SJFKJE;
        }

        public String getZhudaobumen() {
            return zhudaobumen;
        }

        public void setZhudaobumen(String zhudaobumen) {
            this.zhudaobumen = zhudaobumen;
        }

        public String getCreateDept() {
            return CreateDept;
        }

        public void setCreateDept(String CreateDept) {
            this.CreateDept = CreateDept;
        }

        public String getTQFK() {
            return TQFK;
        }

        public void setTQFK(String TQFK) {
            this.TQFK = TQFK;
        }

        public String getKJXYWB() {
            return KJXYWB;
        }

        public void setKJXYWB(String KJXYWB) {
            this.KJXYWB = KJXYWB;
        }

        public String getCghetongjine() {
            return cghetongjine;
        }

        public void setCghetongjine(String cghetongjine) {
            this.cghetongjine = cghetongjine;
        }

        public String getYYJPG() {
            return YYJPG;
        }

        public void setYYJPG(String YYJPG) {
            this.YYJPG = YYJPG;
        }

        public String getGysbianma() {
            return gysbianma;
        }

        public void setGysbianma(String gysbianma) {
            this.gysbianma = gysbianma;
        }

        public String getShifouyufukuan() {
            return shifouyufukuan;
        }

        public void setShifouyufukuan(String shifouyufukuan) {
            this.shifouyufukuan = shifouyufukuan;
        }

        public String getBlueBillID() {
            return BlueBillID;
        }

        public void setBlueBillID(String BlueBillID) {
            this.BlueBillID = BlueBillID;
        }

        public String getOID() {
            return OID;
        }

        public void setOID(String OID) {
            this.OID = OID;
        }

        public String getCghetongleibie() {
            return cghetongleibie;
        }

        public void setCghetongleibie(String cghetongleibie) {
            this.cghetongleibie = cghetongleibie;
        }

        public String getZCSQZJE() {
            return ZCSQZJE;
        }

        public void setZCSQZJE(String ZCSQZJE) {
            this.ZCSQZJE = ZCSQZJE;
        }

        public String getKaihuhangdm() {
            return kaihuhangdm;
        }

        public void setKaihuhangdm(String kaihuhangdm) {
            this.kaihuhangdm = kaihuhangdm;
        }

        public String getXiangmumingcheng() {
            return xiangmumingcheng;
        }

        public void setXiangmumingcheng(String xiangmumingcheng) {
            this.xiangmumingcheng = xiangmumingcheng;
        }

        public String getYinhangmingcheng() {
            return yinhangmingcheng;
        }

        public void setYinhangmingcheng(String yinhangmingcheng) {
            this.yinhangmingcheng = yinhangmingcheng;
        }

        public String getNo() {
            return No;
        }

        public void setNo(String No) {
            this.No = No;
        }

        /**
         * This is the header's last accessor pair. The class declares no equals, hashCode or
         * toString, so two headers holding identical values compare unequal with equals and print
         * in Object's default class-name-and-hash form.
         */
        public String getSapdingdanhao() {
            return sapdingdanhao;
        }

        public void setSapdingdanhao(String sapdingdanhao) {
            this.sapdingdanhao = sapdingdanhao;
        }
    }



    /**
     * 成本拆分
     */
    public static class ChengbenchaifenBean implements Serializable{
        /**
         * This row begins with nine fields: BillID, BlueBillItemID, Note, OID, OrderNo, RedBillID,
         * RedBillItemID, RedBillNo and State. FapiaoxinxiBean, FukuanjiluBean, ZhichujihuaBean and
         * ZhichushenqingBean declare the same nine with the same names and types. The five classes
         * share no supertype or interface other than Serializable, so code that reads these common
         * values from any row type needs a separate branch for each class.
         */
        private String BillID;

        private String BlueBillItemID;

        private String Note;

        private String OID;

        /**
         * An int that nothing here uses for sorting. The list keeps rows in the order the setter
         * received them, so a row with OrderNo 2 can sit before one with OrderNo 1 unless the
         * caller sorts.
         */
        private int OrderNo;

        private String RedBillID;

        private String RedBillItemID;

        private String RedBillNo;

        /**
         * Defaults to 0 when absent, like OrderNo. Because the type is int, State can never be
         * null, and a missing State looks identical to a State of 0.
         */
        private int State;

        /**
         * The remaining fields are all Strings. No method cross-checks one field against another,
         * so any consistency rule between them has to be enforced by whoever fills or reads the
         * row.
         */
        private String caigoujine;

        private String huikuanbili;

        private String huikuanjine;

        private String xiangmubianhao;

        private String xiangmujingli;

        private String xiangmumingcheng;

        private String xiaoshoujine;

        private String yusuanjine;

        /**
         * This field is spelled zixiangmubh here and in FapiaoxinxiBean, FukuanjiluBean and
         * ZhichujihuaBean, but zixiangmubianhao in ZhichushenqingBean. Matching rows across lists
         * by this value means calling getZixiangmubh on four types and getZixiangmubianhao on the
         * fifth.
         */
        private String zixiangmubh;

        private String zixiangmubumen;

        private String zixiangmujingli;

        private String zixiangmumc;

        public String getRedBillID() {
            return RedBillID;
        }

        /**
         * The bare field name is assigned because the parameter is spelled redBillID in lower
         * case. The two are distinct identifiers, so the field is what changes.
         */
        public void setRedBillID(String redBillID) {
            RedBillID = redBillID;
        }

        public String getRedBillItemID() {
            return RedBillItemID;
        }

        public void setRedBillItemID(String redBillItemID) {
            RedBillItemID = redBillItemID;
        }

        public String getZixiangmujingli() {
            return zixiangmujingli;
        }

        public void setZixiangmujingli(String zixiangmujingli) {
            this.zixiangmujingli = zixiangmujingli;
        }

        public String getCaigoujine() {
            return caigoujine;
        }

        public void setCaigoujine(String caigoujine) {
            this.caigoujine = caigoujine;
        }

        public String getZixiangmubumen() {
            return zixiangmubumen;
        }

        public void setZixiangmubumen(String zixiangmubumen) {
            this.zixiangmubumen = zixiangmubumen;
        }

        public String getNote() {
            return Note;
        }

        public void setNote(String Note) {
            this.Note = Note;
        }

        public String getXiangmujingli() {
            return xiangmujingli;
        }

        public void setXiangmujingli(String xiangmujingli) {
            this.xiangmujingli = xiangmujingli;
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

        public String getOID() {
            return OID;
        }

        public void setOID(String OID) {
            this.OID = OID;
        }

        public String getHuikuanbili() {
            return huikuanbili;
        }

        public void setHuikuanbili(String huikuanbili) {
            this.huikuanbili = huikuanbili;
        }

        public String getZixiangmubh() {
            return zixiangmubh;
        }

        public void setZixiangmubh(String zixiangmubh) {
            this.zixiangmubh = zixiangmubh;
        }

        public String getBlueBillItemID() {
            return BlueBillItemID;
        }

        public void setBlueBillItemID(String BlueBillItemID) {
            this.BlueBillItemID = BlueBillItemID;
        }

        public String getHuikuanjine() {
            return huikuanjine;
        }

        public void setHuikuanjine(String huikuanjine) {
            this.huikuanjine = huikuanjine;
        }

        public int getOrderNo() {
            return OrderNo;
        }

        public void setOrderNo(int OrderNo) {
            this.OrderNo = OrderNo;
        }

        public String getBillID() {
            return BillID;
        }

        public void setBillID(String BillID) {
            this.BillID = BillID;
        }

        public String getXiaoshoujine() {
            return xiaoshoujine;
        }

        public void setXiaoshoujine(String xiaoshoujine) {
            this.xiaoshoujine = xiaoshoujine;
        }

        public String getXiangmubianhao() {
            return xiangmubianhao;
        }

        public void setXiangmubianhao(String xiangmubianhao) {
            this.xiangmubianhao = xiangmubianhao;
        }

        public String getZixiangmumc() {
            return zixiangmumc;
        }

        public void setZixiangmumc(String zixiangmumc) {
            this.zixiangmumc = zixiangmumc;
        }

        public String getXiangmumingcheng() {
            return xiangmumingcheng;
        }

        public void setXiangmumingcheng(String xiangmumingcheng) {
            this.xiangmumingcheng = xiangmumingcheng;
        }

        public String getYusuanjine() {
            return yusuanjine;
        }

        public void setYusuanjine(String yusuanjine) {
            this.yusuanjine = yusuanjine;
        }

    }

    /**
     * 发票信息
     */
    public static class FapiaoxinxiBean implements Serializable{
        /**
         * This class declares the same nine leading fields as ChengbenchaifenBean, followed only
         * by Strings. Its accessors are independent copies, so a change to a shared field, such as
         * retyping State, has to be repeated by hand in every row class.
         */
        private String BillID;

        private String BlueBillItemID;

        private String Note;

        private String OID;

        private int OrderNo;

        private String RedBillID;

        private String RedBillItemID;

        private String RedBillNo;

        private int State;

        private String bili;

        private String fapiaojine;

        /**
         * This String shares its name with the outer list of FapiaoxinxiBean rows. Inside a row it
         * is a single text value, with no link to the list that holds the row.
         */
        private String fapiaoxinxi;

        private String fapiaoyuzhihao;

        private String jiaoyanjine;

        private String jiaoyanriqi;

        private String jiaoyanyuzhihao;

        /**
         * shuilv is also declared in CGZCSJWHBean and ZhichushenqingBean, always as a String. The
         * three copies are separate, and nothing here keeps them in step.
         */
        private String shuilv;

        private String yuzhiriqi;

        private String zixiangmubh;

        private String zixiangmumc;

        public String getRedBillID() {
            return RedBillID;
        }

        public void setRedBillID(String redBillID) {
            RedBillID = redBillID;
        }

        public String getRedBillItemID() {
            return RedBillItemID;
        }

        public void setRedBillItemID(String redBillItemID) {
            RedBillItemID = redBillItemID;
        }

        public String getBili() {
            return bili;
        }

        public void setBili(String bili) {
            this.bili = bili;
        }

        public String getJiaoyanyuzhihao() {
            return jiaoyanyuzhihao;
        }

        public void setJiaoyanyuzhihao(String jiaoyanyuzhihao) {
            this.jiaoyanyuzhihao = jiaoyanyuzhihao;
        }

        public String getYuzhiriqi() {
            return yuzhiriqi;
        }

        public void setYuzhiriqi(String yuzhiriqi) {
            this.yuzhiriqi = yuzhiriqi;
        }

        public String getNote() {
            return Note;
        }

        public void setNote(String Note) {
            this.Note = Note;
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

        public String getOID() {
            return OID;
        }

        public void setOID(String OID) {
            this.OID = OID;
        }

        public String getFapiaoyuzhihao() {
            return fapiaoyuzhihao;
        }

        public void setFapiaoyuzhihao(String fapiaoyuzhihao) {
            this.fapiaoyuzhihao = fapiaoyuzhihao;
        }

        public String getZixiangmubh() {
            return zixiangmubh;
        }

        public void setZixiangmubh(String zixiangmubh) {
            this.zixiangmubh = zixiangmubh;
        }

        public String getBlueBillItemID() {
            return BlueBillItemID;
        }

        public void setBlueBillItemID(String BlueBillItemID) {
            this.BlueBillItemID = BlueBillItemID;
        }

        public String getJiaoyanjine() {
            return jiaoyanjine;
        }

        public void setJiaoyanjine(String jiaoyanjine) {
            this.jiaoyanjine = jiaoyanjine;
        }

        public String getJiaoyanriqi() {
            return jiaoyanriqi;
        }

        public void setJiaoyanriqi(String jiaoyanriqi) {
            this.jiaoyanriqi = jiaoyanriqi;
        }

        public String getFapiaojine() {
            return fapiaojine;
        }

        public void setFapiaojine(String fapiaojine) {
            this.fapiaojine = fapiaojine;
        }

        public int getOrderNo() {
            return OrderNo;
        }

        public void setOrderNo(int OrderNo) {
            this.OrderNo = OrderNo;
        }

        public String getShuilv() {
            return shuilv;
        }

        public void setShuilv(String shuilv) {
            this.shuilv = shuilv;
        }

        public String getBillID() {
            return BillID;
        }

        public void setBillID(String BillID) {
            this.BillID = BillID;
        }

        public String getZixiangmumc() {
            return zixiangmumc;
        }

        public void setZixiangmumc(String zixiangmumc) {
            this.zixiangmumc = zixiangmumc;
        }

        public String getFapiaoxinxi() {
            return fapiaoxinxi;
        }

        public void setFapiaoxinxi(String fapiaoxinxi) {
            this.fapiaoxinxi = fapiaoxinxi;
        }
    }

    /**
     * 付款记录
     */
    public static class FukuanjiluBean implements Serializable{
        /**
         * Besides the nine shared fields, this row has only String fields. The last two fields are
         * declared after the others rather than in name order. That has no effect on behavior,
         * because Java serialization writes fields in its own order, not in declaration order.
         */
        private String BillID;

        private String BlueBillItemID;

        private String Note;

        private String OID;

        private int OrderNo;

        private String RedBillID;

        private String RedBillItemID;

        private String RedBillNo;

        private int State;

        private String Y3PINGZHENGHAO;

        /**
         * This field has the same name and type as fapiaojine in FapiaoxinxiBean, but it is stored
         * separately. A payment row's copy is not updated when an invoice row changes.
         */
        private String fapiaojine;

        private String fukuanbili;

        private String fukuanjine;

        private String fukuanriqi;

        private String hetongjine;

        private String shenpijieshu;

        private String xiangmubianhao;

        private String xiangmumingcheng;

        private String zhichuxingzhi;

        private String zixiangmubh;

        private String zixiangmubm;

        private String zixiangmumc;

        private String ERSZHIFUSHENQINGDANHAO;

        private String JIAOYILIUSHUIHAO;

        public String getRedBillID() {
            return RedBillID;
        }

        public void setRedBillID(String redBillID) {
            RedBillID = redBillID;
        }

        public String getRedBillItemID() {
            return RedBillItemID;
        }

        public void setRedBillItemID(String redBillItemID) {
            RedBillItemID = redBillItemID;
        }

        public String getY3PINGZHENGHAO() {
            return Y3PINGZHENGHAO;
        }

        /**
         * The this. prefix is used here even though the lower-case parameter y3PINGZHENGHAO could
         * not clash with the field; both setter styles in this file write the field.
         */
        public void setY3PINGZHENGHAO(String y3PINGZHENGHAO) {
            this.Y3PINGZHENGHAO = y3PINGZHENGHAO;
        }

        public String getHetongjine() {
            return hetongjine;
        }

        public void setHetongjine(String hetongjine) {
            this.hetongjine = hetongjine;
        }

        public String getFukuanjine() {
            return fukuanjine;
        }

        public void setFukuanjine(String fukuanjine) {
            this.fukuanjine = fukuanjine;
        }

        public String getShenpijieshu() {
            return shenpijieshu;
        }

        public void setShenpijieshu(String shenpijieshu) {
            this.shenpijieshu = shenpijieshu;
        }

        public String getFukuanbili() {
            return fukuanbili;
        }

        public void setFukuanbili(String fukuanbili) {
            this.fukuanbili = fukuanbili;
        }

        public String getNote() {
            return Note;
        }

        public void setNote(String Note) {
            this.Note = Note;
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

        public String getOID() {
            return OID;
        }

        public void setOID(String OID) {
            this.OID = OID;
        }

        public String getERSZHIFUSHENQINGDANHAO() {
            return ERSZHIFUSHENQINGDANHAO;
        }

        public void setERSZHIFUSHENQINGDANHAO(String ERSZHIFUSHENQINGDANHAO) {
            this.ERSZHIFUSHENQINGDANHAO = ERSZHIFUSHENQINGDANHAO;
        }

        public String getZixiangmubh() {
            return zixiangmubh;
        }

        public void setZixiangmubh(String zixiangmubh) {
            this.zixiangmubh = zixiangmubh;
        }

        public String getBlueBillItemID() {
            return BlueBillItemID;
        }

        public void setBlueBillItemID(String BlueBillItemID) {
            this.BlueBillItemID = BlueBillItemID;
        }

        public String getZixiangmubm() {
            return zixiangmubm;
        }

        public void setZixiangmubm(String zixiangmubm) {
            this.zixiangmubm = zixiangmubm;
        }

        public String getFukuanriqi() {
            return fukuanriqi;
        }

        public void setFukuanriqi(String fukuanriqi) {
            this.fukuanriqi = fukuanriqi;
        }

        public String getJIAOYILIUSHUIHAO() {
            return JIAOYILIUSHUIHAO;
        }

        public void setJIAOYILIUSHUIHAO(String JIAOYILIUSHUIHAO) {
            this.JIAOYILIUSHUIHAO = JIAOYILIUSHUIHAO;
        }

        public String getFapiaojine() {
            return fapiaojine;
        }

        public void setFapiaojine(String fapiaojine) {
            this.fapiaojine = fapiaojine;
        }

        public int getOrderNo() {
            return OrderNo;
        }

        public void setOrderNo(int OrderNo) {
            this.OrderNo = OrderNo;
        }

        public String getBillID() {
            return BillID;
        }

        public void setBillID(String BillID) {
            this.BillID = BillID;
        }

        public String getXiangmubianhao() {
            return xiangmubianhao;
        }

        public void setXiangmubianhao(String xiangmubianhao) {
            this.xiangmubianhao = xiangmubianhao;
        }

        public String getZhichuxingzhi() {
            return zhichuxingzhi;
        }

        public void setZhichuxingzhi(String zhichuxingzhi) {
            this.zhichuxingzhi = zhichuxingzhi;
        }

        public String getZixiangmumc() {
            return zixiangmumc;
        }

        public void setZixiangmumc(String zixiangmumc) {
            this.zixiangmumc = zixiangmumc;
        }

        public String getXiangmumingcheng() {
            return xiangmumingcheng;
        }

        public void setXiangmumingcheng(String xiangmumingcheng) {
            this.xiangmumingcheng = xiangmumingcheng;
        }
    }

    /**
     * 支出计划
     */
    public static class ZhichujihuaBean implements Serializable{
        /**
         * Besides the nine shared fields, this row has Strings and one Object, jihuajiedianrq.
         * That makes it the only row class with a value that is neither a String nor an int.
         */
        private String BillID;

        private String BlueBillItemID;

        private String Note;

        private String OID;

        private int OrderNo;

        private String RedBillID;

        private String RedBillItemID;

        private String RedBillNo;

        private int State;

        private String fukuanbili;

        private String fukuanjine;

        private String fukuantiaokuan;

        /**
         * Stored untyped, like FKRQ in the header: the getter returns exactly the object that was
         * set. The value has to be Serializable for this row, and the whole detail tree above it,
         * to be written with Java serialization.
         */
        private Object jihuajiedianrq;

        /**
         * jihuariqi is a String, while jihuajiedianrq beside it is an Object. Code that formats
         * both cannot treat them alike without first checking the second one's runtime class.
         */
        private String jihuariqi;

        private String zhichuxingzhi;

        private String zixiangmubh;

        private String zixiangmujhjd;

        private String zixiangmumc;

        public String getFukuantiaokuan() {
            return fukuantiaokuan;
        }

        public void setFukuantiaokuan(String fukuantiaokuan) {
            this.fukuantiaokuan = fukuantiaokuan;
        }

        public String getRedBillID() {
            return RedBillID;
        }

        public void setRedBillID(String redBillID) {
            RedBillID = redBillID;
        }

        public String getRedBillItemID() {
            return RedBillItemID;
        }

        public void setRedBillItemID(String redBillItemID) {
            RedBillItemID = redBillItemID;
        }

        public String getFukuanjine() {
            return fukuanjine;
        }

        public void setFukuanjine(String fukuanjine) {
            this.fukuanjine = fukuanjine;
        }

        public String getFukuanbili() {
            return fukuanbili;
        }

        public void setFukuanbili(String fukuanbili) {
            this.fukuanbili = fukuanbili;
        }

        public String getNote() {
            return Note;
        }

        public void setNote(String Note) {
            this.Note = Note;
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

        public String getOID() {
            return OID;
        }

        public void setOID(String OID) {
            this.OID = OID;
        }

        public String getZixiangmujhjd() {
            return zixiangmujhjd;
        }

        public void setZixiangmujhjd(String zixiangmujhjd) {
            this.zixiangmujhjd = zixiangmujhjd;
        }

        public String getZixiangmubh() {
            return zixiangmubh;
        }

        public void setZixiangmubh(String zixiangmubh) {
            this.zixiangmubh = zixiangmubh;
        }

        public String getBlueBillItemID() {
            return BlueBillItemID;
        }

        public void setBlueBillItemID(String BlueBillItemID) {
            this.BlueBillItemID = BlueBillItemID;
        }

        public String getJihuariqi() {
            return jihuariqi;
        }

        public void setJihuariqi(String jihuariqi) {
            this.jihuariqi = jihuariqi;
        }

        public int getOrderNo() {
            return OrderNo;
        }

        public void setOrderNo(int OrderNo) {
            this.OrderNo = OrderNo;
        }

        /**
         * Returns the stored Object with no cast. Null comes back both when nothing was set and
         * when null was set on purpose.
         */
        public Object getJihuajiedianrq() {
            return jihuajiedianrq;
        }

        public void setJihuajiedianrq(Object jihuajiedianrq) {
            this.jihuajiedianrq = jihuajiedianrq;
        }

        public String getBillID() {
            return BillID;
        }

        public void setBillID(String BillID) {
            this.BillID = BillID;
        }

        public String getZhichuxingzhi() {
            return zhichuxingzhi;
        }

        public void setZhichuxingzhi(String zhichuxingzhi) {
            this.zhichuxingzhi = zhichuxingzhi;
        }

        public String getZixiangmumc() {
            return zixiangmumc;
        }

        public void setZixiangmumc(String zixiangmumc) {
            this.zixiangmumc = zixiangmumc;
        }
    }

    /**
     * 支出申请
     */
    public static class ZhichushenqingBean implements Serializable{
        /**
         * This class has 26 fields, the most of the five row classes, and the nine shared fields
         * are among them. Some names are spelled in capitals, such as BILI and BIZHONG, which keep
         * their case as JavaBeans property names. The lower-case bili in FapiaoxinxiBean stays
         * bili, so the two never line up by name.
         */
        private String BILI;

        private String BIZHONG;

        private String BillID;

        private String BlueBillItemID;

        /**
         * CWNote, sqrnote and Note are three separate text fields. Reading one never falls back to
         * another, so a reader that wants whichever remark is present must check each one.
         */
        private String CWNote;

        /**
         * LJFKBL and LJHKBL sit beside leijifukuan and leijihuikuan, all four as Strings. Nothing
         * here computes any of them from the others or checks them against each other.
         */
        private String LJFKBL;

        private String LJHKBL;

        private String Note;

        private String OID;

        private int OrderNo;

        private String RedBillID;

        private String RedBillItemID;

        private String RedBillNo;

        private int State;

        private String feiyongmingcheng;

        private String fukuantiaojian;

        private String jiaofuwu;

        private String jine;

        private String leijifukuan;

        private String leijihuikuan;

        private String shuilv;

        private String sqrnote;

        private String zhichuxingzhi;

        private String zhifufangshi;

        private String zixiangmubianhao;

        private String zixiangmumingcheng;

        public String getZixiangmubianhao() {
            return zixiangmubianhao;
        }

        /**
         * This value is named zixiangmubianhao here rather than zixiangmubh as in the other row
         * classes, so a single accessor name cannot fetch it from every row type.
         */
        public void setZixiangmubianhao(String zixiangmubianhao) {
            this.zixiangmubianhao = zixiangmubianhao;
        }

        public String getCWNote() {
            return CWNote;
        }

        public void setCWNote(String CWNote) {
            this.CWNote = CWNote;
        }

        public String getRedBillItemID() {
            return RedBillItemID;
        }

        public void setRedBillItemID(String redBillItemID) {
            RedBillItemID = redBillItemID;
        }

        public String getJiaofuwu() {
            return jiaofuwu;
        }

        public void setJiaofuwu(String jiaofuwu) {
            this.jiaofuwu = jiaofuwu;
        }

        public String getSqrnote() {
            return sqrnote;
        }

        public void setSqrnote(String sqrnote) {
            this.sqrnote = sqrnote;
        }

        public String getFeiyongmingcheng() {
            return feiyongmingcheng;
        }

        public void setFeiyongmingcheng(String feiyongmingcheng) {
            this.feiyongmingcheng = feiyongmingcheng;
        }

        public String getBIZHONG() {
            return BIZHONG;
        }

        public void setBIZHONG(String BIZHONG) {
            this.BIZHONG = BIZHONG;
        }

        public int getState() {
            return State;
        }

        public void setState(int State) {
            this.State = State;
        }

        public String getOID() {
            return OID;
        }

        public void setOID(String OID) {
            this.OID = OID;
        }

        public String getLJFKBL() {
            return LJFKBL;
        }

        public void setLJFKBL(String LJFKBL) {
            this.LJFKBL = LJFKBL;
        }

        public String getJine() {
            return jine;
        }

        public void setJine(String jine) {
            this.jine = jine;
        }

        public String getZixiangmumingcheng() {
            return zixiangmumingcheng;
        }

        public void setZixiangmumingcheng(String zixiangmumingcheng) {
            this.zixiangmumingcheng = zixiangmumingcheng;
        }

        public String getNote() {
            return Note;
        }

        public void setNote(String Note) {
            this.Note = Note;
        }

        public String getBlueBillItemID() {
            return BlueBillItemID;
        }

        public void setBlueBillItemID(String BlueBillItemID) {
            this.BlueBillItemID = BlueBillItemID;
        }

        public String getFukuantiaojian() {
            return fukuantiaojian;
        }

        public void setFukuantiaojian(String fukuantiaojian) {
            this.fukuantiaojian = fukuantiaojian;
        }

        public String getBILI() {
            return BILI;
        }

        public void setBILI(String BILI) {
            this.BILI = BILI;
        }

        public String getLeijifukuan() {
            return leijifukuan;
        }

        public void setLeijifukuan(String leijifukuan) {
            this.leijifukuan = leijifukuan;
        }

        public String getZhifufangshi() {
            return zhifufangshi;
        }

        public void setZhifufangshi(String zhifufangshi) {
            this.zhifufangshi = zhifufangshi;
        }

        public int getOrderNo() {
            return OrderNo;
        }

        public void setOrderNo(int OrderNo) {
            this.OrderNo = OrderNo;
        }

        public String getLeijihuikuan() {
            return leijihuikuan;
        }

        public void setLeijihuikuan(String leijihuikuan) {
            this.leijihuikuan = leijihuikuan;
        }

        public String getShuilv() {
            return shuilv;
        }

        public void setShuilv(String shuilv) {
            this.shuilv = shuilv;
        }

        public String getBillID() {
            return BillID;
        }

        public void setBillID(String BillID) {
            this.BillID = BillID;
        }

        public String getRedBillNo() {
            return RedBillNo;
        }

        public void setRedBillNo(String RedBillNo) {
            this.RedBillNo = RedBillNo;
        }

        public String getZhichuxingzhi() {
            return zhichuxingzhi;
        }

        public void setZhichuxingzhi(String zhichuxingzhi) {
            this.zhichuxingzhi = zhichuxingzhi;
        }

        public String getLJHKBL() {
            return LJHKBL;
        }

        public void setLJHKBL(String LJHKBL) {
            this.LJHKBL = LJHKBL;
        }

        public String getRedBillID() {
            return RedBillID;
        }

        public void setRedBillID(String redBillID) {
            RedBillID = redBillID;
        }
    }

    /**
     * 审批信息
     */
    public static class ApprinfosBean implements Serializable{
        /**
         * Approval entries have no OID, BillID or OrderNo, only five Strings. Two entries with the
         * same text can be told apart only by their place in the list, and equals compares
         * identity because it is not overridden.
         */
        private String ApprUserADNo;

        private String ParticipantName;

        private String ApproveResult;

        private String ApproveText;

        /**
         * EndTime is plain text. Sorting entries by it with String comparison matches time order
         * only when every value uses the same fixed-width layout; as text, "9" sorts after "10".
         */
        private String EndTime;

        public String getApprUserADNo() {
            return ApprUserADNo;
        }

        /**
         * Each parameter starts in lower case while its field starts with a capital. The case
         * difference already keeps the two apart, and this. makes the target explicit.
         */
        public void setApprUserADNo(String apprUserADNo) {
            this.ApprUserADNo = apprUserADNo;
        }

        public String getParticipantName() {
            return ParticipantName;
        }

        public void setParticipantName(String participantName) {
            this.ParticipantName = participantName;
        }

        public String getApproveResult() {
            return ApproveResult;
        }

        public void setApproveResult(String approveResult) {
            this.ApproveResult = approveResult;
        }

        public String getApproveText() {
            return ApproveText;
        }

        public void setApproveText(String approveText) {
            this.ApproveText = approveText;
        }

        public String getEndTime() {
            return EndTime;
        }

        public void setEndTime(String endTime) {
            this.EndTime = endTime;
        }
    }

    /**
     * 交付物附件
     */
    public static class JIAOFUWUFUJIANBean implements Serializable{
        /**
         * This class declares exactly the same fields, types and accessors as TQFKFJBean, yet the
         * two are unrelated types. A JIAOFUWUFUJIANBean cannot be stored in a List<TQFKFJBean> or
         * passed where one is expected, so code that handles both kinds must be written twice or
         * copy values field by field.
         */
        private int Availability;

        private int BizType;

        private String CRTime;

        private String Corp;

        private String Creator;

        private String FileType;

        private String FullName;

        private int Grade;

        private String GradeNo;

        /**
         * IsDetail, IsForder, IsPublic and IsSys are ints, not booleans. The class accepts any int
         * value for them and defaults each to 0 when unset; which values count as set is decided
         * outside this class.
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

        /**
         * ParentID is only stored. No method here looks up a parent, builds a hierarchy or checks
         * this value against any other record.
         */
        private String ParentID;

        private int State;

        private String UPTime;

        /**
         * Stored as given. This class does not resolve the value to a file, download anything, or
         * check that it is non-null or non-empty.
         */
        private String YunxinFileID;

        public String getGradeNo() {
            return GradeNo;
        }

        public void setGradeNo(String gradeNo) {
            this.GradeNo = gradeNo;
        }

        public String getName() {
            return Name;
        }

        public void setName(String name) {
            this.Name = name;
        }

        public String getCorp() {
            return Corp;
        }

        public void setCorp(String corp) {
            this.Corp = corp;
        }

        public String getModifier() {
            return Modifier;
        }

        public void setModifier(String modifier) {
            this.Modifier = modifier;
        }

        /**
         * Availability is an int like the flags, so an unset record reads 0 here and in TQFKFJBean
         * alike. The two types behave the same only because their declarations are kept identical
         * by hand.
         */
        public int getAvailability() {
            return Availability;
        }

        public void setAvailability(int availability) {
            this.Availability = availability;
        }

        public String getUPTime() {
            return UPTime;
        }

        public void setUPTime(String UPTime) {
            this.UPTime = UPTime;
        }

        public String getCreator() {
            return Creator;
        }

        public void setCreator(String Creator) {
            this.Creator = Creator;
        }

        public String getCRTime() {
            return CRTime;
        }

        public void setCRTime(String CRTime) {
            this.CRTime = CRTime;
        }

        public int getIsForder() {
            return IsForder;
        }

        public void setIsForder(int IsForder) {
            this.IsForder = IsForder;
        }

        public int getState() {
            return State;
        }

        public void setState(int state) {
            this.State = state;
        }

        public String getOID() {
            return OID;
        }

        public void setOID(String OID) {
            this.OID = OID;
        }

        public String getYunxinFileID() {
            return YunxinFileID;
        }

        public void setYunxinFileID(String yunxinFileID) {
            this.YunxinFileID = yunxinFileID;
        }

        public int getBizType() {
            return BizType;
        }

        public void setBizType(int bizType) {
            this.BizType = bizType;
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

        public int getIsSys() {
            return IsSys;
        }

        public void setIsSys(int IsSys) {
            this.IsSys = IsSys;
        }

        public int getIsPublic() {
            return IsPublic;
        }

        public void setIsPublic(int IsPublic) {
            this.IsPublic = IsPublic;
        }

        /**
         * Grade is an int while GradeNo is a String. They are independent fields, and neither is
         * derived from the other here.
         */
        public int getGrade() {
            return Grade;
        }

        public void setGrade(int grade) {
            this.Grade = grade;
        }

        public int getOrderNo() {
            return OrderNo;
        }

        public void setOrderNo(int OrderNo) {
            this.OrderNo = OrderNo;
        }

        public String getFileType() {
            return FileType;
        }

        public void setFileType(String fileType) {
            this.FileType = fileType;
        }

        public String getFullName() {
            return FullName;
        }

        public void setFullName(String fullName) {
            this.FullName = fullName;
        }

        public String getNameExp() {
            return NameExp;
        }

        public void setNameExp(String nameExp) {
            this.NameExp = nameExp;
        }

        public int getIsDetail() {
            return IsDetail;
        }

        public void setIsDetail(int isDetail) {
            this.IsDetail = isDetail;
        }

        public String getParentID() {
            return ParentID;
        }

        public void setParentID(String ParentID) {
            this.ParentID = ParentID;
        }
    }

    /**
     * 提前付款附件
     */
    public static class TQFKFJBean implements Serializable{
        /**
         * This class is a field-for-field twin of JIAOFUWUFUJIANBean. Adding or retyping a field
         * in one does not change the other, so the two drift apart unless both are edited
         * together.
         */
        private int Availability;

        private int BizType;

        private String CRTime;

        private String Corp;

        private String Creator;

        private String FileType;

        private String FullName;

        private int Grade;

        private String GradeNo;

        private int IsDetail;

        /**
         * The outer class keeps these records in a flat List<TQFKFJBean>, but keeps its twin type
         * in a list of lists. The element shape is the same; only the nesting differs, so
         * traversal code for the two cannot be shared as is.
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

        private int OrderNo;

        private String ParentID;

        private int State;

        private String UPTime;

        private String YunxinFileID;

        public String getGradeNo() {
            return GradeNo;
        }

        public void setGradeNo(String gradeNo) {
            this.GradeNo = gradeNo;
        }

        public String getName() {
            return Name;
        }

        public void setName(String name) {
            this.Name = name;
        }

        public String getCorp() {
            return Corp;
        }

        public void setCorp(String corp) {
            this.Corp = corp;
        }

        public String getModifier() {
            return Modifier;
        }

        public void setModifier(String modifier) {
            this.Modifier = modifier;
        }

        public int getAvailability() {
            return Availability;
        }

        public void setAvailability(int availability) {
            this.Availability = availability;
        }

        public String getUPTime() {
            return UPTime;
        }

        public void setUPTime(String UPTime) {
            this.UPTime = UPTime;
        }

        public String getCreator() {
            return Creator;
        }

        public void setCreator(String Creator) {
            this.Creator = Creator;
        }

        public String getCRTime() {
            return CRTime;
        }

        public void setCRTime(String CRTime) {
            this.CRTime = CRTime;
        }

        public int getIsForder() {
            return IsForder;
        }

        public void setIsForder(int IsForder) {
            this.IsForder = IsForder;
        }

        public int getState() {
            return State;
        }

        public void setState(int state) {
            this.State = state;
        }

        public String getOID() {
            return OID;
        }

        public void setOID(String OID) {
            this.OID = OID;
        }

        public String getYunxinFileID() {
            return YunxinFileID;
        }

        public void setYunxinFileID(String yunxinFileID) {
            this.YunxinFileID = yunxinFileID;
        }

        public int getBizType() {
            return BizType;
        }

        public void setBizType(int bizType) {
            this.BizType = bizType;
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

        public int getIsSys() {
            return IsSys;
        }

        public void setIsSys(int IsSys) {
            this.IsSys = IsSys;
        }

        public int getIsPublic() {
            return IsPublic;
        }

        public void setIsPublic(int IsPublic) {
            this.IsPublic = IsPublic;
        }

        public int getGrade() {
            return Grade;
        }

        public void setGrade(int grade) {
            this.Grade = grade;
        }

        public int getOrderNo() {
            return OrderNo;
        }

        public void setOrderNo(int OrderNo) {
            this.OrderNo = OrderNo;
        }

        public String getFileType() {
            return FileType;
        }

        public void setFileType(String fileType) {
            this.FileType = fileType;
        }

        public String getFullName() {
            return FullName;
        }

        public void setFullName(String fullName) {
            this.FullName = fullName;
        }

        public String getNameExp() {
            return NameExp;
        }

        public void setNameExp(String nameExp) {
            this.NameExp = nameExp;
        }

        public int getIsDetail() {
            return IsDetail;
        }

        public void setIsDetail(int isDetail) {
            this.IsDetail = isDetail;
        }

        /**
         * This is the last accessor pair in the file. Like every class here, this one declares no
         * serialVersionUID, so Java derives one from the class's structure. Any edit to its fields
         * or non-private methods changes that value and makes older serialized data unreadable.
         */
        public String getParentID() {
            return ParentID;
        }

        public void setParentID(String ParentID) {
            this.ParentID = ParentID;
        }
    }
}
