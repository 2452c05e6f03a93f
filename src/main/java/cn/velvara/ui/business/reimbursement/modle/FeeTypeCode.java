/*
 * Wraps one fee-type code string in a serializable object; toString renders it as
 * FeeTypeCode{feeTypeCode='…'} and prints null when the field is unset.
 */
package cn.velvara.ui.business.reimbursement.modle;

import java.io.Serializable;

public class FeeTypeCode implements Serializable {
    public String feeTypeCode;

    @Override
    public String toString() {
        return "FeeTypeCode{" +
                "feeTypeCode='" + feeTypeCode + '\'' +
                '}';
    }
}
