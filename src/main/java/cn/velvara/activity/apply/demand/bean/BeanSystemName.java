/*
 * Pairs an int system id with its name. SystemId reads 0 when unset, so an unset row looks the
 * same as one whose id is 0.
 */
package cn.velvara.activity.apply.demand.bean;

import java.io.Serializable;

public class BeanSystemName implements Serializable {

    private int SystemId;
    private String SystemName;

    public int getSystemId() {
        return SystemId;
    }

    public void setSystemId(int systemId) {
        SystemId = systemId;
    }

    public String getSystemName() {
        return SystemName;
    }

    public void setSystemName(String systemName) {
        SystemName = systemName;
    }
}
