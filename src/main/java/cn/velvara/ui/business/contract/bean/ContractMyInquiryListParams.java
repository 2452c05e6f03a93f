/*
 * A plain Serializable holder for three query strings, each set through its own setter; being
 * Serializable lets an instance be put into an Intent or Bundle.
 */
package cn.velvara.ui.business.contract.bean;

import java.io.Serializable;

//查询我的询报价数据传参
public class ContractMyInquiryListParams implements Serializable {

    /**
     * F_CreaterName :
     * IsAsker : 1
     * AskInfoCode :
     */


    private String F_CreaterName;
    /**
     * Kept as a String, so the flag is sent as text such as "1" rather than as a number.
     */
    private String IsAsker;
    private String AskInfoCode;

    public String getF_CreaterName() {
        return F_CreaterName;
    }

    public void setF_CreaterName(String F_CreaterName) {
        this.F_CreaterName = F_CreaterName;
    }

    public String getIsAsker() {
        return IsAsker;
    }

    public void setIsAsker(String IsAsker) {
        this.IsAsker = IsAsker;
    }

    public String getAskInfoCode() {
        return AskInfoCode;
    }

    public void setAskInfoCode(String AskInfoCode) {
        this.AskInfoCode = AskInfoCode;
    }
}
