/*
 * Holds one sales contract's display values for the kanban screen. These are six String fields
 * with plain accessors, null until set, and none derived from another.
 */
package cn.velvara.activity.operationnews.projectkanban.bean;

import java.io.Serializable;

/** 
* @ClassName: BeanProjectKanbanSaleContract 
* @Description: 大屏项目销售合同Bean
*/
public class BeanProjectKanbanSaleContract implements Serializable {
    /**合同id*/
    private String Con_id;
    /**合同界面展示编号后五位*/
    private String Con_No;
    /**合同界面展示名称*/
    private String Con_Name;
    /**合同界面展示签订日期*/
    private String Con_DocDate;
    /**合同界面展示金额（含税）*/
    private String Con_Doc;
    /**税额*/
    private String Con_Taxt;

    public String getCon_id() {
        return Con_id;
    }

    /**
     * Accessor names keep the underscores of the fields. Under JavaBeans naming, the properties
     * are "con_id", "con_No" and so on.
     */
    public void setCon_id(String con_id) {
        Con_id = con_id;
    }

    public String getCon_No() {
        return Con_No;
    }

    /**
     * The value is stored as given; this class does not trim it to any length.
     */
    public void setCon_No(String con_No) {
        Con_No = con_No;
    }

    public String getCon_Name() {
        return Con_Name;
    }

    public void setCon_Name(String con_Name) {
        Con_Name = con_Name;
    }

    public String getCon_DocDate() {
        return Con_DocDate;
    }

    public void setCon_DocDate(String con_DocDate) {
        Con_DocDate = con_DocDate;
    }

    public String getCon_Doc() {
        return Con_Doc;
    }

    public void setCon_Doc(String con_Doc) {
        Con_Doc = con_Doc;
    }

    public String getCon_Taxt() {
        return Con_Taxt;
    }

    /**
     * Con_Taxt is set independently of Con_Doc. No tax is computed here.
     */
    public void setCon_Taxt(String con_Taxt) {
        Con_Taxt = con_Taxt;
    }

}
