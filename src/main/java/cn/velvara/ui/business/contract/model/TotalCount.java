/*
 * Serializable holder for a single total-count value kept as a string, exposed through a getter
 * and setter.
 */
package cn.velvara.ui.business.contract.model;

import java.io.Serializable;

public class TotalCount implements Serializable {
    private String TotalCount;

    public String getTotalCount() {
        return TotalCount;
    }

    public void setTotalCount(String totalCount) {
        TotalCount = totalCount;
    }
}
