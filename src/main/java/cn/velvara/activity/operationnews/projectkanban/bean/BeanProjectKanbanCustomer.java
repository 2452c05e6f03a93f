/*
 * Holds the customer details shown for a project on the kanban screen. These are five String
 * fields with plain accessors, no validation, and null until set.
 */
package cn.velvara.activity.operationnews.projectkanban.bean;

import java.io.Serializable;

/** 
* @ClassName: BeanProjectKanbanCustomer 
* @Description: 大屏项目基础客户Bean
*/
public class BeanProjectKanbanCustomer implements Serializable {

    /**客户名称*/
    private String Name;
    /**集团SAPID*/
    private String SAPID;
    /**市场类型*/
    private String MarketTypeText;
    /**客户经理部门*/
    private String Department;
    /**客户经理*/
    private String ProjManager;

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    /**
     * Under JavaBeans naming the property stays "SAPID", because its first two letters are
     * uppercase. The setter parameter is sAPID.
     */
    public String getSAPID() {
        return SAPID;
    }

    public void setSAPID(String sAPID) {
        SAPID = sAPID;
    }

    public String getMarketTypeText() {
        return MarketTypeText;
    }


    public void setMarketTypeText(String marketTypeText) {
        MarketTypeText = marketTypeText;
    }

    public String getDepartment() {
        return Department;
    }

    public void setDepartment(String department) {
        Department = department;
    }

    /**
     * This ProjManager field belongs to this class alone. Setting it does not touch the
     * identically named field in the base-info bean.
     */
    public String getProjManager() {
        return ProjManager;
    }

    public void setProjManager(String projManager) {
        ProjManager = projManager;
    }

}
