/*
 * Describes one sub-project for the kanban screen. It mixes text fields with an int state code, an
 * int count and a double amount share. Each field has a plain getter and setter, and none is
 * derived from another. Unset text returns null, unset ints return 0, and the unset double returns
 * 0.0.
 */
package cn.velvara.activity.operationnews.projectkanban.bean;

import java.io.Serializable;

/** 
* @ClassName: BeanProjectKanbanProjectStructure 
* @Description: 大屏子项目立项数据结构Bean
*/
public class BeanProjectKanbanProjectStructure implements Serializable {

    /**子项目编号*/
    private String ItemProjNo;
    /**子项目编号对应金额*/
    private String PartContractAmt;
    /**子项目编号对应名称*/
    private String ItemProjName;
    /**子项目所在部门*/
    private String ItemProjDept;
    /**项目经理*/
    private String ItemProjManager;
    /**项目状态名称*/
    private String ItemProjState;
    /**项目状态Code*/
    private int ItemProjStateCode;
    /**中标金额*/
    private double ContractAmtZB;
    /**费用编制表未填写人数*/
    private int CostNoCount;

    public String getItemProjNo() {
        return ItemProjNo;
    }

    public void setItemProjNo(String itemProjNo) {
        ItemProjNo = itemProjNo;
    }

    public String getItemProjName() {
        return ItemProjName;
    }

    public void setItemProjName(String itemProjName) {
        ItemProjName = itemProjName;
    }

    /**
     * PartContractAmt is text while ContractAmtZB is a double. Neither is computed from the other,
     * so the caller keeps them consistent.
     */
    public String getPartContractAmt() {
        return PartContractAmt;
    }

    public void setPartContractAmt(String partContractAmt) {
        PartContractAmt = partContractAmt;
    }

    public String getItemProjDept() {
        return ItemProjDept;
    }

    public void setItemProjDept(String itemProjDept) {
        ItemProjDept = itemProjDept;
    }

    public String getItemProjManager() {
        return ItemProjManager;
    }

    public void setItemProjManager(String itemProjManager) {
        ItemProjManager = itemProjManager;
    }

    public String getItemProjState() {
        return ItemProjState;
    }

    public void setItemProjState(String itemProjState) {
        ItemProjState = itemProjState;
    }

    /**
     * The state code is independent of the state name. Setting one leaves the other unchanged.
     */
    public int getItemProjStateCode() {
        return ItemProjStateCode;
    }

    public void setItemProjStateCode(int itemProjStateCode) {
        ItemProjStateCode = itemProjStateCode;
    }

    /**
     * Returns 0 until set, the same value as an explicit count of zero.
     */
    public int getCostNoCount() {
        return CostNoCount;
    }

    public void setCostNoCount(int costNoCount) {
        CostNoCount = costNoCount;
    }

    public double getContractAmtZB() {
        return ContractAmtZB;
    }

    /**
     * Accepts any double, including negative values or NaN, without checks.
     */
    public void setContractAmtZB(double contractAmtZB) {
        ContractAmtZB = contractAmtZB;
    }

}
