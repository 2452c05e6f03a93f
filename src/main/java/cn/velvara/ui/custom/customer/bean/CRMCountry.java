/*
 * Holds one country dictionary entry as three strings (an OID, a code and a display name) with
 * plain accessors, and is Serializable so it can go through Java serialization.
 */
package cn.velvara.ui.custom.customer.bean;

import java.io.Serializable;

/**
 * @Description: 国家bean类
 * @Filename: CRMCountry
 */

public class CRMCountry implements Serializable {
    /**
     * DICT_OID : 7bb29f30e669499d4ede32d5d9503c4b_00000076
     * DICT_NO : CN
     * DICT_NAME : 中国
     */

    private String DICT_OID;
    /**
     * Has the same three fields as CRMEmployeeInfo.HYBean but is a separate type, so one cannot be
     * passed where the other is expected.
     */
    private String DICT_NO;
    private String DICT_NAME;

    public String getDICT_OID() {
        return DICT_OID;
    }

    public void setDICT_OID(String DICT_OID) {
        this.DICT_OID = DICT_OID;
    }

    public String getDICT_NO() {
        return DICT_NO;
    }

    public void setDICT_NO(String DICT_NO) {
        this.DICT_NO = DICT_NO;
    }

    public String getDICT_NAME() {
        return DICT_NAME;
    }

    public void setDICT_NAME(String DICT_NAME) {
        this.DICT_NAME = DICT_NAME;
    }
}
