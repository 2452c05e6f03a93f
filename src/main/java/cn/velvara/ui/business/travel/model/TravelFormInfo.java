/*
 * Holds one travel reimbursement form as a flat record of public String fields: filer, cost
 * allocation, fee type, approval state, leave and return times, reason and workflow instance.
 * Because it implements Serializable, a whole form can be handled with standard Java
 * serialization.
 */
package cn.velvara.ui.business.travel.model;

import java.io.Serializable;

/**
 * Every field is a public String with no accessors or validation, so amounts such as Cost and the
 * leave and return times are kept as text and must be parsed by whoever reads them.
 */
public class TravelFormInfo implements Serializable {

    /**
     * 公司代码
     */
    public String CompanyCode;

    /**
     * 中心名称
     */
    public String CenterName;

    /**
     * 组ID
     */
    public String GroupID;

    /**
     * 组名称
     */
    public String GroupName;

    /**
     * 报销单号
     */
    public String ReimburseCode;

    /**
     * 员工代码
     */
    public String EmployeeCode;

    /**
     * 员工名称
     */
    public String EmployeeName;

    /**
     * 城市代码
     */
    public String CityCode;

    /**
     * 国家代码
     */
    public String CountryCode;

    /**
     * 公务报销ID
     */
    public String GeneralTravelId;

    /**
     * 费用类别
     */
    public String FeeCategory;

    /**
     * 费用类型代码
     */
    public String FeeTypeCode;

    /**
     * 费用类型名称
     */
    public String FeeTypeName;

    /**
     * 费用
     */
    public String Cost;

    /**
     * 成本中心代码
     */
    public String CostCenterCode;

    /**
     * 成本名称
     */
    public String CostName;

    /**
     * 组织名称
     */
    public String OrgName;

    /**
     * 批准状态代码
     */
    public String ApproveStatusCode;

    /**
     * 开始时间
     */
    public String LeaveAtTime;

    /**
     * 返回时间
     */
    public String ReturnAtTime;

    /**
     * 理由
     */
    public String Reason;
    /**
     * This field has no description; like every other field it is a String, not a boolean.
     */
    public String IsBorrowing;

    /**
     * 借入代码
     */
    public String BorrowingCode;

    /**
     * 客户管理
     */
    public String CustomerManager;

    /**
     * WBSCode
     */
    public String WBSCode;
    /**
     * TravelType and TravelTypeValue are two independent strings, and nothing in this class keeps
     * them consistent.
     */
    public String TravelType;
    public String TravelTypeValue;
    public String BusinessInfo;
    public String Reader;
    /**
     * 流程ID
     */
    public String WFLInstanceId;
}
