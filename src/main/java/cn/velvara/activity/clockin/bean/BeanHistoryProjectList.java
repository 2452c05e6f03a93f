/*
 * Holds one history project entry as a pair of strings, HS_InWbsCode and HS_InWbsName, with plain
 * getters and setters. Nothing links or checks the two values.
 */
package cn.velvara.activity.clockin.bean;

import java.io.Serializable;

public class BeanHistoryProjectList implements Serializable {
    private String HS_InWbsCode;
    private String HS_InWbsName;

    public String getHS_InWbsCode() {
        return HS_InWbsCode;
    }

    public void setHS_InWbsCode(String hs_InWbsCode) {
        this.HS_InWbsCode = hs_InWbsCode;
    }

    public String getHS_InWbsName() {
        return HS_InWbsName;
    }

    public void setHS_InWbsName(String hs_InWbsName) {
        this.HS_InWbsName = hs_InWbsName;
    }
}
