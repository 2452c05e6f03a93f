/*
 * Groups one CUSTOMER_APPLY record with two lists, one of Apprinfos and one of Cstmlinkman
 * entries, into a single serializable bean. Both nested types are non-static inner classes, so
 * each of their instances is tied to a CustomerDetail and can only be created through one, as in
 * detail.new Cstmlinkman(). The outer getters and setters pass the stored references straight
 * through, so the lists are shared with callers rather than copied. Every field of every type here
 * is a string or a reference that starts as null, and nothing is validated.
 */
package cn.velvara.ui.custom.customer.bean;

import cn.velvara.ui.custom.businessdeclare.model.Apprinfos;

import java.io.Serializable;
import java.util.List;

/**
 * Without a serialVersionUID, Java serialization derives one from each class's shape, so adding,
 * removing or renaming a field in this class or in either inner class breaks reading instances
 * written before the change.
 */
public class CustomerDetail implements Serializable {
    /**
     * The field reuses the name of the inner type it holds; Java keeps type and variable names
     * apart, so CUSTOMER_APPLY in a declaration means the class and in an expression means this
     * field.
     */
    private CUSTOMER_APPLY CUSTOMER_APPLY;
    /**
     * Java serialization of this object succeeds only if the list supplied here and each Apprinfos
     * in it are themselves serializable; no check is made when the list is set.
     */
    private List<Apprinfos> apprinfos;
    /**
     * Each element is an inner-class instance with a hidden reference to the CustomerDetail that
     * created it, which need not be this one; serializing this list writes those enclosing objects
     * too.
     */
    private List<Cstmlinkman> cstmlinkman;

    /**
     * Stores the caller's list itself, so later changes the caller makes to it show up here; null
     * is accepted and clears the list.
     */
    public void setCstmlinkman(List<Cstmlinkman> cstmlinkman) {
        this.cstmlinkman = cstmlinkman;
    }

    /**
     * Returns the live list, or null rather than an empty default, so callers iterating it must
     * check for null when nothing was set.
     */
    public List<Cstmlinkman> getCstmlinkman() {
        return cstmlinkman;
    }

    /**
     * Accepts any CUSTOMER_APPLY instance, including one created through a different
     * CustomerDetail; the stored object keeps its own enclosing reference, not this one.
     */
    public void setCUSTOMER_APPLY(CUSTOMER_APPLY CUSTOMER_APPLY) {
        this.CUSTOMER_APPLY = CUSTOMER_APPLY;
    }

    /**
     * Returns null until setCUSTOMER_APPLY has been called with a non-null value.
     */
    public CUSTOMER_APPLY getCUSTOMER_APPLY() {
        return CUSTOMER_APPLY;
    }

    /**
     * Same sharing rule as setCstmlinkman: the list reference is stored, not copied.
     */
    public void setApprinfos(List<Apprinfos> apprinfos) {
        this.apprinfos = apprinfos;
    }

    public List<Apprinfos> getApprinfos() {
        return apprinfos;
    }

    /**
     * The implicit constructor of an inner class takes the enclosing CustomerDetail as a
     * parameter, so code that tries to instantiate this class reflectively through a no-argument
     * constructor cannot do so.
     */
    public class CUSTOMER_APPLY implements Serializable {
        /**
         * Every field, including CRTime, BillDate, RedFlag and Cstm_yearin, is a plain String; no
         * parsing or format check happens here, so callers converting them must handle null, empty
         * or malformed text.
         */
        private String Up_group;
        private String IS_NEWCUSTOMERS;
        private String Cstm_Nature;
        private String State;
        private String Cstm_Manager;
        private String Cstm_backgrd;
        private String Is_group;
        private String CRTime;
        private String No;
        private String Cstm_industry;
        private String Creator;
        private String Cstm_address;
        private String OID;
        private String BillDate;
        private String RedFlag;
        private String Cstm_Mandept;
        private String BlueBillID;
        private String Note;
        private String ProcState;
        private String Cstm_cate;
        private String Cstm_city;
        private String Area_id;
        private String Cstm_yearin;
        private String Cstm_relatype;
        private String CreateCorp;
        private String UPTime;
        private String CSTM_Organization;
        private String Group_manager;
        private String CreateDept;
        private String Cstm_statusquo;
        private String BlueBillNo;
        private String Cstm_parientid;
        private String Cstm_name;
        private String Cstm_country;

        public String getUp_group() {
            return Up_group;
        }

        /**
         * Assigns without this because the parameter's lower-case first letter keeps it distinct
         * from the field; the setters below qualify with this because their parameters share the
         * field's exact name, so dropping this. from any of them would make the assignment change
         * only the parameter.
         */
        public void setUp_group(String up_group) {
            Up_group = up_group;
        }

        public String getIS_NEWCUSTOMERS() {
            return IS_NEWCUSTOMERS;
        }

        public void setIS_NEWCUSTOMERS(String IS_NEWCUSTOMERS) {
            this.IS_NEWCUSTOMERS = IS_NEWCUSTOMERS;
        }

        public String getCstm_Nature() {
            return Cstm_Nature;
        }

        public void setCstm_Nature(String Cstm_Nature) {
            this.Cstm_Nature = Cstm_Nature;
        }

        public String getState() {
            return State;
        }

        public void setState(String State) {
            this.State = State;
        }

        public String getCstm_Manager() {
            return Cstm_Manager;
        }

        public void setCstm_Manager(String Cstm_Manager) {
            this.Cstm_Manager = Cstm_Manager;
        }

        public String getCstm_backgrd() {
            return Cstm_backgrd;
        }

        public void setCstm_backgrd(String Cstm_backgrd) {
            this.Cstm_backgrd = Cstm_backgrd;
        }

        public String getIs_group() {
            return Is_group;
        }

        public void setIs_group(String Is_group) {
            this.Is_group = Is_group;
        }

        public String getCRTime() {
            return CRTime;
        }

        public void setCRTime(String CRTime) {
            this.CRTime = CRTime;
        }

        public String getNo() {
            return No;
        }

        public void setNo(String No) {
            this.No = No;
        }

        public String getCstm_industry() {
            return Cstm_industry;
        }

        public void setCstm_industry(String Cstm_industry) {
            this.Cstm_industry = Cstm_industry;
        }

        public String getCreator() {
            return Creator;
        }

        public void setCreator(String Creator) {
            this.Creator = Creator;
        }

        public String getCstm_address() {
            return Cstm_address;
        }

        public void setCstm_address(String Cstm_address) {
            this.Cstm_address = Cstm_address;
        }

        /**
         * Nothing in this bean ties this OID to the OID or BillID of the Cstmlinkman entries in
         * the outer list; any such relation must be kept by whoever fills both.
         */
        public String getOID() {
            return OID;
        }

        public void setOID(String OID) {
            this.OID = OID;
        }

        public String getBillDate() {
            return BillDate;
        }

        public void setBillDate(String BillDate) {
            this.BillDate = BillDate;
        }

        public String getRedFlag() {
            return RedFlag;
        }

        public void setRedFlag(String RedFlag) {
            this.RedFlag = RedFlag;
        }

        public String getCstm_Mandept() {
            return Cstm_Mandept;
        }

        public void setCstm_Mandept(String Cstm_Mandept) {
            this.Cstm_Mandept = Cstm_Mandept;
        }

        public String getBlueBillID() {
            return BlueBillID;
        }

        public void setBlueBillID(String BlueBillID) {
            this.BlueBillID = BlueBillID;
        }

        public String getNote() {
            return Note;
        }

        public void setNote(String Note) {
            this.Note = Note;
        }

        public String getProcState() {
            return ProcState;
        }

        public void setProcState(String ProcState) {
            this.ProcState = ProcState;
        }

        public String getCstm_cate() {
            return Cstm_cate;
        }

        public void setCstm_cate(String Cstm_cate) {
            this.Cstm_cate = Cstm_cate;
        }

        public String getCstm_city() {
            return Cstm_city;
        }

        public void setCstm_city(String Cstm_city) {
            this.Cstm_city = Cstm_city;
        }

        public String getArea_id() {
            return Area_id;
        }

        public void setArea_id(String Area_id) {
            this.Area_id = Area_id;
        }

        public String getCstm_yearin() {
            return Cstm_yearin;
        }

        public void setCstm_yearin(String Cstm_yearin) {
            this.Cstm_yearin = Cstm_yearin;
        }

        public String getCstm_relatype() {
            return Cstm_relatype;
        }

        public void setCstm_relatype(String Cstm_relatype) {
            this.Cstm_relatype = Cstm_relatype;
        }

        public String getCreateCorp() {
            return CreateCorp;
        }

        public void setCreateCorp(String CreateCorp) {
            this.CreateCorp = CreateCorp;
        }

        public String getUPTime() {
            return UPTime;
        }

        public void setUPTime(String UPTime) {
            this.UPTime = UPTime;
        }

        public String getCSTM_Organization() {
            return CSTM_Organization;
        }

        public void setCSTM_Organization(String CSTM_Organization) {
            this.CSTM_Organization = CSTM_Organization;
        }

        public String getGroup_manager() {
            return Group_manager;
        }

        public void setGroup_manager(String Group_manager) {
            this.Group_manager = Group_manager;
        }

        public String getCreateDept() {
            return CreateDept;
        }

        public void setCreateDept(String CreateDept) {
            this.CreateDept = CreateDept;
        }

        public String getCstm_statusquo() {
            return Cstm_statusquo;
        }

        public void setCstm_statusquo(String Cstm_statusquo) {
            this.Cstm_statusquo = Cstm_statusquo;
        }

        public String getBlueBillNo() {
            return BlueBillNo;
        }

        public void setBlueBillNo(String BlueBillNo) {
            this.BlueBillNo = BlueBillNo;
        }

        public String getCstm_parientid() {
            return Cstm_parientid;
        }

        public void setCstm_parientid(String Cstm_parientid) {
            this.Cstm_parientid = Cstm_parientid;
        }

        public String getCstm_name() {
            return Cstm_name;
        }

        public void setCstm_name(String Cstm_name) {
            this.Cstm_name = Cstm_name;
        }

        public String getCstm_country() {
            return Cstm_country;
        }

        public void setCstm_country(String Cstm_country) {
            this.Cstm_country = Cstm_country;
        }
    }

    /**
     * Another non-static inner class with the same construction rule as CUSTOMER_APPLY, holding
     * one entry of the outer cstmlinkman list; every field is a String that starts as null.
     */
    public class Cstmlinkman implements Serializable {
        /**
         * State and Note repeat names used in CUSTOMER_APPLY but are separate fields of each
         * entry, so setting one on the record leaves every entry unchanged.
         */
        private String State;
        private String Dict_busphone;
        /**
         * RedBillNo and the other bill and item identifiers below are held as text like every
         * value here, so they must be compared with equals, not ==.
         */
        private String RedBillNo;
        private String Dict_fax;
        private String RedBillItemID;
        private String OID;
        private String Dict_marstatus;
        private String Dict_birthday;
        private String Dict_name;
        private String BillID;
        private String Dict_phone;
        private String Dict_backgrd;
        private String Dict_dept;
        private String Dict_sex;
        private String Dict_address;
        private String Dict_mate;
        private String Dict_markday;
        private String Note;
        /**
         * OrderNo is a String, so sorting entries by it compares text character by character: "10"
         * sorts before "9" unless the caller parses it to a number first.
         */
        private String OrderNo;
        private String Dict_post;
        private String BlueBillItemID;
        private String Dict_email;
        private String RedBillID;

        public String getState() {
            return State;
        }

        public void setState(String State) {
            this.State = State;
        }

        public String getDict_busphone() {
            return Dict_busphone;
        }

        public void setDict_busphone(String Dict_busphone) {
            this.Dict_busphone = Dict_busphone;
        }

        public String getRedBillNo() {
            return RedBillNo;
        }

        public void setRedBillNo(String RedBillNo) {
            this.RedBillNo = RedBillNo;
        }

        public String getDict_fax() {
            return Dict_fax;
        }

        public void setDict_fax(String Dict_fax) {
            this.Dict_fax = Dict_fax;
        }

        public String getRedBillItemID() {
            return RedBillItemID;
        }

        public void setRedBillItemID(String RedBillItemID) {
            this.RedBillItemID = RedBillItemID;
        }

        public String getOID() {
            return OID;
        }

        public void setOID(String OID) {
            this.OID = OID;
        }

        public String getDict_marstatus() {
            return Dict_marstatus;
        }

        public void setDict_marstatus(String Dict_marstatus) {
            this.Dict_marstatus = Dict_marstatus;
        }

        public String getDict_birthday() {
            return Dict_birthday;
        }

        public void setDict_birthday(String Dict_birthday) {
            this.Dict_birthday = Dict_birthday;
        }

        public String getDict_name() {
            return Dict_name;
        }

        public void setDict_name(String Dict_name) {
            this.Dict_name = Dict_name;
        }

        public String getBillID() {
            return BillID;
        }

        public void setBillID(String BillID) {
            this.BillID = BillID;
        }

        public String getDict_phone() {
            return Dict_phone;
        }

        public void setDict_phone(String Dict_phone) {
            this.Dict_phone = Dict_phone;
        }

        public String getDict_backgrd() {
            return Dict_backgrd;
        }

        public void setDict_backgrd(String Dict_backgrd) {
            this.Dict_backgrd = Dict_backgrd;
        }

        public String getDict_dept() {
            return Dict_dept;
        }

        public void setDict_dept(String Dict_dept) {
            this.Dict_dept = Dict_dept;
        }

        public String getDict_sex() {
            return Dict_sex;
        }

        public void setDict_sex(String Dict_sex) {
            this.Dict_sex = Dict_sex;
        }

        public String getDict_address() {
            return Dict_address;
        }

        public void setDict_address(String Dict_address) {
            this.Dict_address = Dict_address;
        }

        public String getDict_mate() {
            return Dict_mate;
        }

        public void setDict_mate(String Dict_mate) {
            this.Dict_mate = Dict_mate;
        }

        public String getDict_markday() {
            return Dict_markday;
        }

        public void setDict_markday(String Dict_markday) {
            this.Dict_markday = Dict_markday;
        }

        public String getNote() {
            return Note;
        }

        public void setNote(String Note) {
            this.Note = Note;
        }

        public String getOrderNo() {
            return OrderNo;
        }

        public void setOrderNo(String OrderNo) {
            this.OrderNo = OrderNo;
        }

        public String getDict_post() {
            return Dict_post;
        }

        public void setDict_post(String Dict_post) {
            this.Dict_post = Dict_post;
        }

        public String getBlueBillItemID() {
            return BlueBillItemID;
        }

        public void setBlueBillItemID(String BlueBillItemID) {
            this.BlueBillItemID = BlueBillItemID;
        }

        public String getDict_email() {
            return Dict_email;
        }

        public void setDict_email(String Dict_email) {
            this.Dict_email = Dict_email;
        }

        public String getRedBillID() {
            return RedBillID;
        }

        /**
         * Accepts null, which is also the value an entry has before any setter runs, so a null
         * RedBillID cannot tell an unset entry from one cleared on purpose.
         */
        public void setRedBillID(String RedBillID) {
            this.RedBillID = RedBillID;
        }
    }
}
