/*
 * Carries one response as Result, Message and a DataValue list of BeanContractTerm entries, each
 * holding TermNo, TermCate, Amount and TermState as strings. Result defaults to 0 and DataValue to
 * null when never set, so callers test both before reading the list.
 */
package cn.velvara.activity.operationnews.projectkanban.bean;

import java.io.Serializable;
import java.util.List;

public class BeanGetSaleContractTermList implements Serializable {
    private List<BeanContractTerm> DataValue;
    private int Result;
    private String Message;

    public List<BeanContractTerm> getDataValue() {
        return DataValue;
    }

    public void setDataValue(List<BeanContractTerm> dataValue) {
        DataValue = dataValue;
    }

    public int getResult() {
        return Result;
    }

    public void setResult(int result) {
        Result = result;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

    /**
     * Named BeanContractTerm rather than DataBean as in the sibling response classes, so code that
     * reads it refers to BeanGetSaleContractTermList.BeanContractTerm.
     */
    public static class BeanContractTerm implements Serializable {
        /**
         * TermNo : 条款编号
         * TermCate : 条款种类
         * Amount : 金额
         * TermState : 状态
         */

        private String TermNo;
        private String TermCate;
        /**
         * Kept as text; a total over terms requires parsing each value, since "300" and "200" give
         * 500 only after conversion, while joining the strings gives "300200".
         */
        private String Amount;
        private String TermState;

        public String getTermNo() {
            return TermNo;
        }

        public void setTermNo(String TermNo) {
            this.TermNo = TermNo;
        }

        public String getTermCate() {
            return TermCate;
        }

        public void setTermCate(String TermCate) {
            this.TermCate = TermCate;
        }

        public String getAmount() {
            return Amount;
        }

        public void setAmount(String Amount) {
            this.Amount = Amount;
        }

        public String getTermState() {
            return TermState;
        }

        public void setTermState(String TermState) {
            this.TermState = TermState;
        }
    }
}
