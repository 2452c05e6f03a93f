/*
 * Holds one reimbursement record as a tree of public fields: a FormInfo header plus ten lists of
 * row objects, each row type a non-static inner class. Every value is a String, including amounts,
 * rates, dates and flags, so any parsing or validation is up to the code that reads the data. No
 * constructor or accessor sets anything, so every field starts null and callers fill and read the
 * fields directly. The outer class and every row class implement Serializable, so the whole tree
 * can be serialized together.
 */
package cn.velvara.ui.business.reimbursement.modle;

import java.io.Serializable;
import java.util.List;

public class Aeimbursement implements Serializable  {

    /**
     * The single header block. It stays null until some caller assigns it, and nothing here
     * creates it.
     */
    public FormInfo form_info;
    public List<Extra> attachment_list;
    /**
     * Receive rows keep Amount, Rate and RmbAmount as three separate strings. Nothing here derives
     * one from another, so they agree only if whoever fills them keeps them that way.
     */
    public List<Receive> receive_list;
    /**
     * planexpendds_list is typed with Expenditure, the only row class here that has an
     * IsPlanExpend field.
     */
    public  List<Expenditure> planexpendds_list;
    /**
     * Realspendingds has the same fields as Expenditure except IsPlanExpend.
     */
    public List<Realspendingds> realspendingds_list;
    public List<Historyrecord> historyrecord_list;
    public List<Address> addressList;
    public List<AirTicket> airTicket_list;
    public List<Addressplanlist> addressplanlist;
    /**
     * addressreallist is typed with Additional. Additional, Address and Addressplanlist have the
     * same five fields but are distinct types, so a row of one cannot go into a list declared for
     * another.
     */
    public List<Additional> addressreallist;
    public List<AgvGrogshop> agvGrogshop_list;


    /**
     * FormInfo, like every row class below, is a non-static inner class. Creating one needs an
     * existing Aeimbursement, as in outer.new FormInfo(). Each instance keeps a hidden reference
     * to that outer object, and serializing the row writes the outer object too.
     */
    public class FormInfo implements Serializable  {
        /**
         * The Account…, Apply… and unprefixed LeaveAtTime/ReturnAtTime/CityCode/CountryCode groups
         * are independent fields. Setting one group never updates another.
         */
        public String AccountLeaveAtTime;
        public String AccountReturnAtTime;
        public String AccountCityCode;
        public String AccountCountryCode;
        public String CityCode;
        public String WBSCode;
        public String CostCenterCode;
        public String TravelType;
        public String TravelTypeValue;
        public String GroupName;
        public String GroupID;
        public String FeeCategory;
        public String EstimatedCost;
        public String Cost;
        public String BalanceRemark;
        /**
         * IsBorrowing is text rather than a boolean, so a check must compare strings. A null here
         * means it was never set.
         */
        public String IsBorrowing;
        public String CustomerManager;
        public String BusinessInfo;
        public String CenterName;


        public String AccountReason;
        public String BorrowingCode;

        public String WFLInstanceId;
        public String OrgName;

        public String ApplyLeaveAtTime;
        public String FeeTypeName;
        public String ReimburseCode;
        public String ApplyReturnAtTime;
        public String ApplyCityCode;
        public String ApplyReason;
        public String Reader;

        public String CompanyCode;
        public String LeaveAtTime;
        public String ReturnAtTime;
        public String EmployeeCode;
        public String ApproveStatusCode;
        public String EmpDepartName;
        public String GeneralTravelId;

        public String CountryCode;
        public String EmployeeName;
        public String ApplyCountryCode;
        public String Reason;
        public String FeeTypeCode;

    }
    /**
     * An attachment entry holds two plain strings. Url is stored as given and never parsed or
     * checked here.
     */
    public class Extra implements Serializable  {
        public String Name;
        public String Url;
    }

  public class Receive  implements Serializable {
        public String Rate;
        public String Amount;
        public String ReceiptDate;
        public String FeeTypeCode;
        public String CurrencyCode;
        public String Remark;
        public String RmbAmount;
    }
    public class Expenditure  implements Serializable {
        public String Rate;
        public String Amount;
        public String ReceiptDate;
        public String FeeTypeCode;
        public String CurrencyCode;
        public String Remark;
        public String RmbAmount;
        public String IsPlanExpend;
        public String CurrencyName;
        public String FeeTypeName;
    }
    public class Realspendingds  implements Serializable {
        public String Rate;
        public String Amount;
        public String ReceiptDate;
        public String FeeTypeCode;
        public String CurrencyCode;
        public String Remark;
        public String RmbAmount;
        public String CurrencyName;
        public String FeeTypeName;
    }
    public class Historyrecord  implements Serializable {
        public String ReimburseCode;
        public String Opinion;
        public String ApproveStatusName;
        public String CheckByUserName;
        public String CheckAtTime;
        public String FeeTypeName;
    }
    public class Address  implements Serializable {
        public String CountryCode;
        public String ArriveAtTime;
        public String Reason;
        public String LeaveAtTime;
        public String Target;
    }
    public class AirTicket implements Serializable  {
        public String Flight;
        public String OrderDetailType;
        public String TakeOffTime;
        public String OrderDesc;
        public String LastRealAmount;
        public String ReceiptType;
    }
    public class Addressplanlist implements Serializable  {
        public String CountryCode;
        public String ArriveAtTime;
        public String Reason;
        public String LeaveAtTime;
        public String Target;
    }
    public class Additional implements Serializable  {
        public String CountryCode;
        public String ArriveAtTime;
        public String Reason;
        public String LeaveAtTime;
        public String Target;
    }
    /**
     * ETA and ETD are strings, so putting stays in time order means parsing them first.
     */
    public class AgvGrogshop implements Serializable {
        public String City;
        public String ETA;
        public String ETD;
        public String HotelName;
        public String LastAmount;
        public String ReceiptType ;
    }
}
