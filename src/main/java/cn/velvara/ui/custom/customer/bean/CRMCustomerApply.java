/*
 * Models a customer application record as plain getter/setter beans. A top-level holder carries a
 * page ID and a DataBean. The DataBean in turn carries one header record, CUSTOMERAPPLYBean, and a
 * list of linked contacts, CstmlinkmanBean. Nothing here validates or converts values: most leaf
 * fields are strings kept exactly as supplied, and only the two Status fields and OrderNo are
 * ints. Every class in the tree implements Serializable, which Java serialization requires of each
 * object it reaches. The whole record can therefore be written as one object graph, as long as the
 * contact List is a serializable implementation too.
 */
package cn.velvara.ui.custom.customer.bean;

import java.io.Serializable;
import java.util.List;

/**
 * @Description: 客户申请详情bean类
 * @Filename: CRMCustomerApply
 */

public class CRMCustomerApply implements Serializable {

    /**
     * pageID : S_CRM_Customer_Apply
     */

    private String pageID;
    /**
     * Null until setData is called; no default DataBean is created, so callers must check before
     * reading nested values.
     */
    private DataBean data;

    public String getPageID() {
        return pageID;
    }

    public void setPageID(String pageID) {
        this.pageID = pageID;
    }

    /**
     * Returns the stored reference itself, so changes made through it alter this record.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Groups the two parts of an application, the header and its contacts; either part is null if
     * its setter never ran.
     */
    public static class DataBean implements Serializable {

        /**
         * The field's capitals and underscore carry over into getCUSTOMER_APPLY and
         * setCUSTOMER_APPLY, so renaming one means renaming all three together.
         */
        private CUSTOMERAPPLYBean CUSTOMER_APPLY;
        /**
         * Stored and returned by reference, so edits made through getCstmlinkman change this
         * bean's contacts directly; null until setCstmlinkman runs.
         */
        private List<CstmlinkmanBean> cstmlinkman;

        public CUSTOMERAPPLYBean getCUSTOMER_APPLY() {
            return CUSTOMER_APPLY;
        }

        /**
         * Keeps the header reference as given, with no copy and no null check.
         */
        public void setCUSTOMER_APPLY(CUSTOMERAPPLYBean CUSTOMER_APPLY) {
            this.CUSTOMER_APPLY = CUSTOMER_APPLY;
        }

        public List<CstmlinkmanBean> getCstmlinkman() {
            return cstmlinkman;
        }

        /**
         * Replaces the whole contact list reference; passing null clears the contacts.
         */
        public void setCstmlinkman(List<CstmlinkmanBean> cstmlinkman) {
            this.cstmlinkman = cstmlinkman;
        }

        /**
         * One application header. Dates and flags stay raw strings: BillDate, CRTime and UPTime
         * hold date-time text with a T separator, and no code here parses it. Is_group and
         * IS_NEWCUSTOMERS hold text such as Y rather than booleans.
         */
        public static class CUSTOMERAPPLYBean implements Serializable {
            /**
             * OID : b41dd9fb4666b69a48e196694cac59f2_347202dda88e44899
             * No : KHSQ2020192195
             * BillDate : 2020-05-25T15:41:00
             * BlueBillID : d1c74f7d6523b1bea91fc32c960b3403_2e7f607bb3ff4aa
             * BlueBillNo : KH2020128588
             * RedFlag : N
             * CRTime : 2020-05-25T15:41:00
             * UPTime : 2020-05-25T15:41:00
             * ProcState :
             * Creator :
             * CreateDept : 0048
             * CreateCorp : c5b4143204efae7702a0516858d7334e
             * State :
             * Note :
             * Cstm_name :
             * Cstm_parientid :
             * Group_manager :
             * Cstm_Mandept :
             * Is_group : Y
             * Cstm_Manager :
             * Cstm_backgrd : b5c4b797a875ab8a798afbf853reads35d736
             * Cstm_country :
             * Cstm_city :
             * Area_id :
             * Cstm_industry : 333523dcfb0de9fdd9bebac8686aab49
             * Cstm_address :
             * Cstm_yearin : 2020-05-25
             * Cstm_relatype :
             * Cstm_cate :
             * Cstm_statusquo :
             * CSTM_Organization :
             * QYDYBM : 1
             * Cstm_Nature : 0101
             * IS_NEWCUSTOMERS : Y
             * Up_group :
             * Status : 0
             */

            private String OID;
            /**
             * Field names keep their leading capitals, so the setters come in two styles, with and
             * without this., according to whether the parameter's spelling matches the field.
             */
            private String No;
            private String BillDate;
            private String BlueBillID;
            private String BlueBillNo;
            private String RedFlag;
            private String CRTime;
            private String UPTime;
            private String ProcState;
            private String Creator;
            private String CreateDept;
            private String CreateCorp;
            private String State;
            private String Note;
            private String Cstm_name;
            private String Cstm_parientid;
            private String Group_manager;
            private String Cstm_Mandept;
            private String Is_group;
            private String Cstm_Manager;
            private String Cstm_backgrd;
            private String Cstm_country;
            private String Cstm_city;
            private String Area_id;
            private String Cstm_industry;
            private String Cstm_address;
            private String Cstm_yearin;
            private String Cstm_relatype;
            private String Cstm_cate;
            private String Cstm_statusquo;
            private String CSTM_Organization;
            private String QYDYBM;
            private String Cstm_Nature;
            private String IS_NEWCUSTOMERS;
            private String Up_group;
            /**
             * Typed int, so a header whose setStatus never ran reports 0, the same value the
             * sample shows; a 0 from getStatus cannot tell unset from set.
             */
            private int Status;

            public String getUp_group() {
                return Up_group;
            }

            /**
             * up_group differs from Up_group only by case, and Java treats those as different
             * names, so the bare assignment writes the field.
             */
            public void setUp_group(String up_group) {
                Up_group = up_group;
            }

            public String getIS_NEWCUSTOMERS() {
                return IS_NEWCUSTOMERS;
            }

            /**
             * Here the parameter has exactly the field's name and hides it, so this. is needed;
             * without it the value would go back into the parameter and the field would stay
             * unchanged.
             */
            public void setIS_NEWCUSTOMERS(String IS_NEWCUSTOMERS) {
                this.IS_NEWCUSTOMERS = IS_NEWCUSTOMERS;
            }

            public String getCstm_Nature() {
                return Cstm_Nature;
            }

            public void setCstm_Nature(String cstm_Nature) {
                Cstm_Nature = cstm_Nature;
            }

            /**
             * Returned as stored; the sample holds 1 as text, so any numeric use needs the caller
             * to parse it.
             */
            public String getQYDYBM() {
                return QYDYBM;
            }

            public void setQYDYBM(String QYDYBM) {
                this.QYDYBM = QYDYBM;
            }

            public String getOID() {
                return OID;
            }

            public void setOID(String OID) {
                this.OID = OID;
            }

            public String getNo() {
                return No;
            }

            /**
             * No and no differ by case, so No = no writes the field without this.
             */
            public void setNo(String no) {
                No = no;
            }

            public String getBillDate() {
                return BillDate;
            }

            /**
             * The parameter shadows the field of the same name, so the value is stored only
             * through this.BillDate.
             */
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

            public String getRedFlag() {
                return RedFlag;
            }

            public void setRedFlag(String redFlag) {
                RedFlag = redFlag;
            }

            public String getCRTime() {
                return CRTime;
            }

            /**
             * Kept as the raw time string; anything needing a date must parse it.
             */
            public void setCRTime(String CRTime) {
                this.CRTime = CRTime;
            }

            public String getUPTime() {
                return UPTime;
            }

            public void setUPTime(String UPTime) {
                this.UPTime = UPTime;
            }

            public String getProcState() {
                return ProcState;
            }

            public void setProcState(String procState) {
                ProcState = procState;
            }

            public String getCreator() {
                return Creator;
            }

            public void setCreator(String creator) {
                Creator = creator;
            }

            public String getCreateDept() {
                return CreateDept;
            }

            public void setCreateDept(String createDept) {
                CreateDept = createDept;
            }

            public String getCreateCorp() {
                return CreateCorp;
            }

            /**
             * CreateCorp is stored as given; no format is checked here.
             */
            public void setCreateCorp(String createCorp) {
                CreateCorp = createCorp;
            }

            public String getState() {
                return State;
            }

            public void setState(String state) {
                State = state;
            }

            public String getNote() {
                return Note;
            }

            public void setNote(String note) {
                Note = note;
            }

            public String getCstm_name() {
                return Cstm_name;
            }

            public void setCstm_name(String cstm_name) {
                Cstm_name = cstm_name;
            }

            public String getCstm_parientid() {
                return Cstm_parientid;
            }

            public void setCstm_parientid(String cstm_parientid) {
                Cstm_parientid = cstm_parientid;
            }

            public String getGroup_manager() {
                return Group_manager;
            }

            public void setGroup_manager(String group_manager) {
                Group_manager = group_manager;
            }

            public String getCstm_Mandept() {
                return Cstm_Mandept;
            }

            public void setCstm_Mandept(String cstm_Mandept) {
                Cstm_Mandept = cstm_Mandept;
            }

            /**
             * Returns the raw flag text, so checks must compare strings, for example against Y as
             * in the sample, rather than treating it as a boolean.
             */
            public String getIs_group() {
                return Is_group;
            }

            public void setIs_group(String is_group) {
                Is_group = is_group;
            }

            public String getCstm_Manager() {
                return Cstm_Manager;
            }

            public void setCstm_Manager(String cstm_Manager) {
                Cstm_Manager = cstm_Manager;
            }

            public String getCstm_backgrd() {
                return Cstm_backgrd;
            }

            public void setCstm_backgrd(String cstm_backgrd) {
                Cstm_backgrd = cstm_backgrd;
            }

            public String getCstm_country() {
                return Cstm_country;
            }

            public void setCstm_country(String cstm_country) {
                Cstm_country = cstm_country;
            }

            public String getCstm_city() {
                return Cstm_city;
            }

            public void setCstm_city(String cstm_city) {
                Cstm_city = cstm_city;
            }

            public String getArea_id() {
                return Area_id;
            }

            public void setArea_id(String area_id) {
                Area_id = area_id;
            }

            public String getCstm_industry() {
                return Cstm_industry;
            }

            public void setCstm_industry(String cstm_industry) {
                Cstm_industry = cstm_industry;
            }

            public String getCstm_address() {
                return Cstm_address;
            }

            public void setCstm_address(String cstm_address) {
                Cstm_address = cstm_address;
            }

            /**
             * Cstm_yearin holds a date-only string in the sample, unlike the date-time strings in
             * BillDate, CRTime and UPTime, so one parser will not fit both.
             */
            public String getCstm_yearin() {
                return Cstm_yearin;
            }

            public void setCstm_yearin(String cstm_yearin) {
                Cstm_yearin = cstm_yearin;
            }

            public String getCstm_relatype() {
                return Cstm_relatype;
            }

            public void setCstm_relatype(String cstm_relatype) {
                Cstm_relatype = cstm_relatype;
            }

            public String getCstm_cate() {
                return Cstm_cate;
            }

            public void setCstm_cate(String cstm_cate) {
                Cstm_cate = cstm_cate;
            }

            public String getCstm_statusquo() {
                return Cstm_statusquo;
            }

            public void setCstm_statusquo(String cstm_statusquo) {
                Cstm_statusquo = cstm_statusquo;
            }

            public String getCSTM_Organization() {
                return CSTM_Organization;
            }

            public void setCSTM_Organization(String CSTM_Organization) {
                this.CSTM_Organization = CSTM_Organization;
            }

            /**
             * A primitive value: never null, and 0 when unset.
             */
            public int getStatus() {
                return Status;
            }

            /**
             * Accepts any int; no range is enforced.
             */
            public void setStatus(int status) {
                Status = status;
            }
        }

        /**
         * One contact linked to the application. In the sample, both OID and BillID equal the
         * header sample's OID. OrderNo and Status are the only int fields here; the rest are
         * strings passed through untouched.
         */
        public static class CstmlinkmanBean implements Serializable {
            /**
             * OID : b41dd9fb4666b69a48e196694cac59f2_347202dda88e44899
             * BillID : b41dd9fb4666b69a48e196694cac59f2_347202dda88e44899
             * RedBillID : 8096d2ec51851dcc39fe4e8e076b7a1c
             * RedBillNo : LXR2003140680
             * RedBillItemID : f8d35e9178641844c6c7e1a27a317bcd
             * BlueBillItemID : 270ff94694a57c2b6a9e596404c187c0_00000001
             * OrderNo : 1
             * State :
             * Dict_name :
             * Dict_sex :
             * Dict_marstatus :
             * Dict_mate :
             * Dict_backgrd : 2b06c4339846b2708c868c6605564d3e
             * Dict_dept :
             * Dict_post :
             * Dict_email :
             * Dict_busphone :
             * Dict_phone :
             * Dict_fax :
             * Dict_address :
             * Note :
             * Dict_birthday :
             * Dict_markday :
             * Status : 0
             */

            private String OID;
            private String BillID;
            private String RedBillID;
            private String RedBillNo;
            private String RedBillItemID;
            private String BlueBillItemID;
            /**
             * int, so a contact with no order number reads as 0 and sorts ahead of any positive
             * number.
             */
            private int OrderNo;
            private String State;
            private String Dict_name;
            private String Dict_sex;
            private String Dict_marstatus;
            private String Dict_mate;
            private String Dict_backgrd;
            private String Dict_dept;
            private String Dict_post;
            private String Dict_email;
            private String Dict_busphone;
            private String Dict_phone;
            private String Dict_fax;
            private String Dict_address;
            private String Note;
            private String Dict_birthday;
            private String Dict_markday;
            /**
             * Also reads 0 when unset, like the header's Status.
             */
            private int Status;

            public int getStatus() {
                return Status;
            }

            public void setStatus(int status) {
                Status = status;
            }

            /**
             * Returns the primitive, never null.
             */
            public int getOrderNo() {
                return OrderNo;
            }

            public void setOrderNo(int orderNo) {
                OrderNo = orderNo;
            }

            public String getBillID() {
                return BillID;
            }

            /**
             * The parameter BillID hides the field, so this. is what makes the assignment reach
             * the bean.
             */
            public void setBillID(String BillID) {
                this.BillID = BillID;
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

            public String getRedBillNo() {
                return RedBillNo;
            }

            public void setRedBillNo(String RedBillNo) {
                this.RedBillNo = RedBillNo;
            }

            public String getRedBillItemID() {
                return RedBillItemID;
            }

            public void setRedBillItemID(String RedBillItemID) {
                this.RedBillItemID = RedBillItemID;
            }

            public String getBlueBillItemID() {
                return BlueBillItemID;
            }

            public void setBlueBillItemID(String BlueBillItemID) {
                this.BlueBillItemID = BlueBillItemID;
            }

            public String getState() {
                return State;
            }

            /**
             * The parameter State hides the field, so this.State is what stores the value.
             */
            public void setState(String State) {
                this.State = State;
            }

            /**
             * The Dict_ accessors from here on share one pattern: each returns or replaces its
             * string with no trimming, checks or conversion.
             */
            public String getDict_name() {
                return Dict_name;
            }

            public void setDict_name(String Dict_name) {
                this.Dict_name = Dict_name;
            }

            public String getDict_dept() {
                return Dict_dept;
            }

            public void setDict_dept(String Dict_dept) {
                this.Dict_dept = Dict_dept;
            }

            public String getDict_post() {
                return Dict_post;
            }

            public void setDict_post(String Dict_post) {
                this.Dict_post = Dict_post;
            }

            public String getDict_email() {
                return Dict_email;
            }

            public void setDict_email(String Dict_email) {
                this.Dict_email = Dict_email;
            }

            public String getDict_busphone() {
                return Dict_busphone;
            }

            public void setDict_busphone(String Dict_busphone) {
                this.Dict_busphone = Dict_busphone;
            }

            public String getDict_phone() {
                return Dict_phone;
            }

            public void setDict_phone(String Dict_phone) {
                this.Dict_phone = Dict_phone;
            }

            public String getDict_fax() {
                return Dict_fax;
            }

            public void setDict_fax(String Dict_fax) {
                this.Dict_fax = Dict_fax;
            }

            public String getDict_address() {
                return Dict_address;
            }

            public void setDict_address(String Dict_address) {
                this.Dict_address = Dict_address;
            }

            /**
             * The Dict_sex, Dict_marstatus and Dict_mate accessors sit after Dict_address, out of
             * field order; their position has no effect on behaviour.
             */
            public String getDict_sex() {
                return Dict_sex;
            }

            public void setDict_sex(String Dict_sex) {
                this.Dict_sex = Dict_sex;
            }

            public String getDict_marstatus() {
                return Dict_marstatus;
            }

            public void setDict_marstatus(String Dict_marstatus) {
                this.Dict_marstatus = Dict_marstatus;
            }

            public String getDict_mate() {
                return Dict_mate;
            }

            public void setDict_mate(String Dict_mate) {
                this.Dict_mate = Dict_mate;
            }

            public String getDict_backgrd() {
                return Dict_backgrd;
            }

            public void setDict_backgrd(String Dict_backgrd) {
                this.Dict_backgrd = Dict_backgrd;
            }

            public String getNote() {
                return Note;
            }

            public void setNote(String Note) {
                this.Note = Note;
            }

            /**
             * Dict_birthday and Dict_markday are empty in the sample, so readers should expect
             * empty text as well as null.
             */
            public String getDict_birthday() {
                return Dict_birthday;
            }

            public void setDict_birthday(String Dict_birthday) {
                this.Dict_birthday = Dict_birthday;
            }

            public String getDict_markday() {
                return Dict_markday;
            }

            public void setDict_markday(String Dict_markday) {
                this.Dict_markday = Dict_markday;
            }
        }
    }
}
