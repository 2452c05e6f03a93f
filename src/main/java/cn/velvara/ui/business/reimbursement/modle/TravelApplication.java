/*
 * Holds a travel application in public fields: a form header, its approval history, the trip legs
 * with times and destinations, the planned expenditure lines and the receipt lines. Every value,
 * including rates, amounts and times, is kept as text, and every field starts null, so readers
 * must check for null and parse numbers themselves. No behaviour lives here; instances are only
 * filled and read.
 */
package cn.velvara.ui.business.reimbursement.modle;

import java.io.Serializable;
import java.util.List;

public class TravelApplication implements Serializable {
    /**
     * Fixed at 1, so Java serialization of the outer class keeps accepting older data after
     * compatible field changes; the inner classes declare no such constant and get computed ones.
     */
    private static final long serialVersionUID = 1l;

    public FormInfo form_info;
    public List<Historyrecord> historyrecord_list;
    public List<Address> addresslist;
    public List<Expenditure> planexpendds_list;
    public List<Receive> receive_list;

    /**
     * Non-static inner class like the other four, so serializing one also writes its enclosing
     * TravelApplication through the hidden outer reference.
     */
    public class Receive implements Serializable {
        public String ReceiptDate;
        public String FeeTypeCode;
        public String CurrencyCode;
        public String Rate;
        public String Amount;
        public String RmbAmount;
        public String Remark;
    }

    public class Historyrecord implements Serializable {
        public String ReimburseCode;
        public String Opinion;
        public String CheckByUserName;
        public String CheckAtTime;
        public String ApproveStatusName;
        public String FeeTypeName;
    }

    public class FormInfo implements Serializable {
        //事由
        public String Reason;

        public String FeeCategory;

        public String LeaveAtTime;
        public String ApproveStatusCode;
        public String ReturnAtTime;
        public String FeeTypeName;
        public String FeeTypeCode;
        public String Cost;
        public String EmployeeName;
        public String TravelType;
        public String TravelTypeValue;
        public String EmployeeCode;
        public String WFLInstanceId;
        public String CostCenterCode;
        //项目WBS
        public String WBSCode;
        public String Reader;
        public String CompanyCode;
        public String EmpDepartName;
        public String OrgName;
        public String CenterName;
        public String IsBorrowing;
        public String ReimburseCode;
        public String GroupID;
        public String BorrowingCode;
        public String CustomerManager;
        public String BusinessInfo;
        public String GeneralTravelId;
        public String GroupName;
        public String CityCode;
        //国家
        public String CountryCode;


    }

    public class Expenditure implements Serializable {
        public String ReceiptDate;
        public String FeeTypeCode;
        public String FeeTypeName;
        public String CurrencyCode;
        public String CurrencyName;
        public String Rate;
        public String Amount;
        public String RmbAmount;
        public String Remark;
        public String IsPlanExpend;
    }

    public class Address implements Serializable {
        public String LeaveAtTime;
        public String ArriveAtTime;
        public String Target;
        public String Reason;
        public String CountryCode;
    }
}
