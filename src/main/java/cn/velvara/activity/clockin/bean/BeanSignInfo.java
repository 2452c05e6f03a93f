/*
 * Holds a sign-record query reply: a Result code, a Message, Object-typed envelope extras and a
 * DataValue that is already a structured DataValueBean. DataValueBean pairs a total with a list of
 * DataBean rows. Each row carries a SignDate and matching sign-in and sign-out data, all stored as
 * strings, next to HSGS_-prefixed fields. Callers go from getDataValue() to getData() to each row,
 * handling null at each step, since nothing is initialised.
 */
package cn.velvara.activity.clockin.bean;

import java.io.Serializable;
import java.util.List;

public class BeanSignInfo implements Serializable {

    /**
     * Result defaults to 0 when it is never set, like every int field in this file.
     */
    private int Result;
    /**
     * A structured payload, unlike the replies that keep DataValue as a String. It is null until
     * set, so getDataValue() may return null.
     */
    private DataValueBean DataValue;
    /**
     * These Object-typed fields take any value a mapper produces. Reading them needs an instanceof
     * check before casting.
     */
    private Object MessageCode;
    private String Message;
    private Object ContentEncoding;
    private Object ContentType;
    private int JsonRequestBehavior;
    private Object MaxJsonLength;
    private Object RecursionLimit;

    public int getResult() {
        return Result;
    }

    public void setResult(int Result) {
        this.Result = Result;
    }

    public DataValueBean getDataValue() {
        return DataValue;
    }

    public void setDataValue(DataValueBean DataValue) {
        this.DataValue = DataValue;
    }

    public Object getMessageCode() {
        return MessageCode;
    }

    public void setMessageCode(Object MessageCode) {
        this.MessageCode = MessageCode;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public Object getContentEncoding() {
        return ContentEncoding;
    }

    public void setContentEncoding(Object ContentEncoding) {
        this.ContentEncoding = ContentEncoding;
    }

    public Object getContentType() {
        return ContentType;
    }

    public void setContentType(Object ContentType) {
        this.ContentType = ContentType;
    }

    public int getJsonRequestBehavior() {
        return JsonRequestBehavior;
    }

    public void setJsonRequestBehavior(int JsonRequestBehavior) {
        this.JsonRequestBehavior = JsonRequestBehavior;
    }

    public Object getMaxJsonLength() {
        return MaxJsonLength;
    }

    public void setMaxJsonLength(Object MaxJsonLength) {
        this.MaxJsonLength = MaxJsonLength;
    }

    public Object getRecursionLimit() {
        return RecursionLimit;
    }

    public void setRecursionLimit(Object RecursionLimit) {
        this.RecursionLimit = RecursionLimit;
    }

    /**
     * total is its own int and is not computed from data, so the two can disagree. data is null
     * until set.
     */
    public static class DataValueBean {

        private int total;
        private List<DataBean> data;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        /**
         * One sign row. The getters come in a different order from the fields, but each of the
         * fifteen fields has a matching get/set pair named after it.
         */
        public static class DataBean {

            private int peta_rn;
            private String HSGS_SignGroupCode;
            /**
             * SignDate is an unparsed String, so ordering or comparing dates needs the caller to
             * parse it.
             */
            private String SignDate;
            private String HS_YiChangType;
            /**
             * Sign-in and sign-out each have a time, a WaiQin flag, a company name and an address.
             * The HS_SignIn fields with InComName form one set, and the HS_SignOut fields with
             * OutComName form the other.
             */
            private String HS_SignInTime;
            /**
             * The WaiQin flags are Strings, not booleans, so callers compare text and must allow
             * for null.
             */
            private String HS_SignInIsWaiQin;
            private String HS_SignOutTime;
            private String HS_SignOutIsWaiQin;
            private String InComName;
            private String OutComName;
            private String HS_SignInAddress;
            private String HS_SignOutAddress;
            /**
             * HSGS_Day and peta_rn are the only ints in the row, so an unset value reads as 0
             * rather than null.
             */
            private int HSGS_Day;
            /**
             * HSGS_SignInTime and HSGS_SignOutTime are kept apart from HS_SignInTime and
             * HS_SignOutTime. The class never compares or links them, so any check between them
             * happens in the caller.
             */
            private String HSGS_SignInTime;
            private String HSGS_SignOutTime;

            public int getPeta_rn() {
                return peta_rn;
            }

            public void setPeta_rn(int peta_rn) {
                this.peta_rn = peta_rn;
            }

            public String getSignDate() {
                return SignDate;
            }

            public void setSignDate(String SignDate) {
                this.SignDate = SignDate;
            }

            public String getHS_YiChangType() {
                return HS_YiChangType;
            }

            public void setHS_YiChangType(String HS_YiChangType) {
                this.HS_YiChangType = HS_YiChangType;
            }

            public String getHS_SignInIsWaiQin() {
                return HS_SignInIsWaiQin;
            }

            public void setHS_SignInIsWaiQin(String HS_SignInIsWaiQin) {
                this.HS_SignInIsWaiQin = HS_SignInIsWaiQin;
            }

            public String getHS_SignOutIsWaiQin() {
                return HS_SignOutIsWaiQin;
            }

            public void setHS_SignOutIsWaiQin(String HS_SignOutIsWaiQin) {
                this.HS_SignOutIsWaiQin = HS_SignOutIsWaiQin;
            }

            public String getInComName() {
                return InComName;
            }

            public void setInComName(String InComName) {
                this.InComName = InComName;
            }

            public String getOutComName() {
                return OutComName;
            }

            public void setOutComName(String OutComName) {
                this.OutComName = OutComName;
            }

            public String getHS_SignInAddress() {
                return HS_SignInAddress;
            }

            public void setHS_SignInAddress(String HS_SignInAddress) {
                this.HS_SignInAddress = HS_SignInAddress;
            }

            public String getHS_SignOutAddress() {
                return HS_SignOutAddress;
            }

            public void setHS_SignOutAddress(String HS_SignOutAddress) {
                this.HS_SignOutAddress = HS_SignOutAddress;
            }

            public String getHS_SignInTime() {
                return HS_SignInTime;
            }

            public void setHS_SignInTime(String HS_SignInTime) {
                this.HS_SignInTime = HS_SignInTime;
            }

            public String getHS_SignOutTime() {
                return HS_SignOutTime;
            }

            public void setHS_SignOutTime(String HS_SignOutTime) {
                this.HS_SignOutTime = HS_SignOutTime;
            }

            public String getHSGS_SignGroupCode() {
                return HSGS_SignGroupCode;
            }

            public void setHSGS_SignGroupCode(String HSGS_SignGroupCode) {
                this.HSGS_SignGroupCode = HSGS_SignGroupCode;
            }

            public int getHSGS_Day() {
                return HSGS_Day;
            }

            public void setHSGS_Day(int HSGS_Day) {
                this.HSGS_Day = HSGS_Day;
            }

            public String getHSGS_SignInTime() {
                return HSGS_SignInTime;
            }

            public void setHSGS_SignInTime(String HSGS_SignInTime) {
                this.HSGS_SignInTime = HSGS_SignInTime;
            }

            public String getHSGS_SignOutTime() {
                return HSGS_SignOutTime;
            }

            public void setHSGS_SignOutTime(String HSGS_SignOutTime) {
                this.HSGS_SignOutTime = HSGS_SignOutTime;
            }
        }
    }
}
