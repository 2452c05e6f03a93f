/*
 * Holds one hotel-stay record for one employee: the stay city and number of days, the standard and
 * actual lodging amounts, the company, cost-centre, profit-centre, organisation and employee
 * codes, a result flag and an error message. It is a plain getter/setter holder and implements
 * Serializable so it can be passed as a serialized object. No method here compares the two
 * amounts, so any check of one against the other happens outside this class.
 */
package cn.velvara.activity.apply.travel.bean;

import java.io.Serializable;

public class BeanCheckHotelInfoExceed implements Serializable {
    private String accomCityCode;
    /**
     * A primitive int, so it reads 0 when never set rather than null, unlike the String fields
     * around it.
     */
    private int accomDays;
    /**
     * Both amounts are kept as text, so a caller comparing them must parse them first and handle
     * null or non-numeric values itself.
     */
    private String accomStandardAmount;
    private String actualAccomAmount;
    private String compCode;
    private String costCentCode;
    private String empCode;
    /**
     * Typed Object rather than String, so it can hold whatever shape it is given; callers must
     * check its type before casting.
     */
    private Object errorMsg;
    private String orgCode;
    private String profCentCode;
    /**
     * Kept as a String, so compare it as text, not as a boolean.
     */
    private String resultFlag;

    public String getAccomCityCode() {
        return accomCityCode;
    }

    public void setAccomCityCode(String accomCityCode) {
        this.accomCityCode = accomCityCode;
    }

    public int getAccomDays() {
        return accomDays;
    }

    public void setAccomDays(int accomDays) {
        this.accomDays = accomDays;
    }

    public String getAccomStandardAmount() {
        return accomStandardAmount;
    }

    public void setAccomStandardAmount(String accomStandardAmount) {
        this.accomStandardAmount = accomStandardAmount;
    }

    public String getActualAccomAmount() {
        return actualAccomAmount;
    }

    public void setActualAccomAmount(String actualAccomAmount) {
        this.actualAccomAmount = actualAccomAmount;
    }

    public String getCompCode() {
        return compCode;
    }

    public void setCompCode(String compCode) {
        this.compCode = compCode;
    }

    public String getCostCentCode() {
        return costCentCode;
    }

    public void setCostCentCode(String costCentCode) {
        this.costCentCode = costCentCode;
    }

    public String getEmpCode() {
        return empCode;
    }

    public void setEmpCode(String empCode) {
        this.empCode = empCode;
    }

    public Object getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(Object errorMsg) {
        this.errorMsg = errorMsg;
    }

    public String getOrgCode() {
        return orgCode;
    }

    public void setOrgCode(String orgCode) {
        this.orgCode = orgCode;
    }

    public String getProfCentCode() {
        return profCentCode;
    }

    public void setProfCentCode(String profCentCode) {
        this.profCentCode = profCentCode;
    }

    public String getResultFlag() {
        return resultFlag;
    }

    public void setResultFlag(String resultFlag) {
        this.resultFlag = resultFlag;
    }

}
