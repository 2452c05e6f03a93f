/*
 * Bundles many sub-results into one response: DataValue is a single DataValueBean holding fourteen
 * fields, thirteen of them single objects and one, ProjStruct, a list. The sub-types come from
 * this package, except RiskStatistics from the risksection bean package, and none of them are
 * built or checked here; each field is set and read through its own accessor pair. Any part left
 * unset stays null, so a caller that reads several parts must null-check each one on its own,
 * because one missing part says nothing about the others.
 */
package cn.velvara.activity.operationnews.projectkanban.bean;

import cn.velvara.activity.operationnews.risksection.bean.RiskStatistics;

import java.io.Serializable;
import java.util.List;

public class BeanGetXMKBDetail implements Serializable {
    private int Result;
    /**
     * A single object, not a list, so the response holds at most one DataValueBean.
     */
    private DataValueBean DataValue;
    private String Message;

    public int getResult() {
        return Result;
    }

    public void setResult(int result) {
        Result = result;
    }

    public DataValueBean getDataValue() {
        return DataValue;
    }

    public void setDataValue(DataValueBean dataValue) {
        DataValue = dataValue;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

    /**
     * Serializing this bean writes every non-null referenced object too, so it succeeds only if
     * each of those types, and the list implementation behind ProjStruct, is Serializable.
     */
    public static class DataValueBean implements Serializable {
        /**
         * Typed with RiskStatistics from the risksection bean package, so changes to that class
         * also change what this field can hold and whether this bean serializes.
         */
        private RiskStatistics ProjRisk;
        private BeanProjectLaborCost ProjGSCost;
        private BeanProjectkanbanKeyQuotaDetail IndexInfo;
        private BeanProjectKanbanCustomer CustomerInfo;
        private BeanProjectKanbanBaseInfo ProjBaseInfo;
        private BeanProjectKanbanPurchaseContract PurContract;
        private BeanProjectKanbanPurchasePlan PurPlan;
        /**
         * The only collection among the fields; an empty list and a null list are distinct states,
         * and the getter returns the stored list itself rather than a copy.
         */
        private List<BeanProjectKanbanProjectStructure> ProjStruct;
        private BeanProjectKanbanProjectAssess ProjExaInfo;
        private BeanProjectKanbanMonthlyReport MonthReport;
        private BeanProjectKanbanBudgetCost ProjBudgetAndCost;
        private BeanProjectKanbanProjectPayback ProjHK;
        private BeanProjectKanbanProjectIncome ProjIncome;
        private BeanProjectKanbanSaleContract SaleContractInfo;

        public void setProjRisk(RiskStatistics projRisk) {
            ProjRisk = projRisk;
        }

        public RiskStatistics getProjRisk() {
            return ProjRisk;
        }

        public BeanProjectKanbanPurchasePlan getPurPlan() {
            return PurPlan;
        }

        public void setPurPlan(BeanProjectKanbanPurchasePlan purPlan) {
            PurPlan = purPlan;
        }

        public BeanProjectKanbanPurchaseContract getPurContract() {
            return PurContract;
        }

        public void setPurContract(BeanProjectKanbanPurchaseContract purContract) {
            PurContract = purContract;
        }

        public BeanProjectKanbanProjectAssess getProjExaInfo() {
            return ProjExaInfo;
        }

        public void setProjExaInfo(BeanProjectKanbanProjectAssess projExaInfo) {
            ProjExaInfo = projExaInfo;
        }

        public BeanProjectLaborCost getProjGSCost() {
            return ProjGSCost;
        }

        public void setProjGSCost(BeanProjectLaborCost projGSCost) {
            ProjGSCost = projGSCost;
        }

        public BeanProjectKanbanBudgetCost getProjBudgetAndCost() {
            return ProjBudgetAndCost;
        }

        public void setProjBudgetAndCost(BeanProjectKanbanBudgetCost projBudgetAndCost) {
            ProjBudgetAndCost = projBudgetAndCost;
        }

        /**
         * ProjHK holds a BeanProjectKanbanProjectPayback and ProjGSCost a BeanProjectLaborCost;
         * the field names differ from the type names, so search by type when tracing where each
         * part is used.
         */
        public BeanProjectKanbanProjectPayback getProjHK() {
            return ProjHK;
        }

        public void setProjHK(BeanProjectKanbanProjectPayback projHK) {
            ProjHK = projHK;
        }

        public BeanProjectKanbanProjectIncome getProjIncome() {
            return ProjIncome;
        }

        public void setProjIncome(BeanProjectKanbanProjectIncome projIncome) {
            ProjIncome = projIncome;
        }

        public BeanProjectKanbanMonthlyReport getMonthReport() {
            return MonthReport;
        }

        public void setMonthReport(BeanProjectKanbanMonthlyReport monthReport) {
            MonthReport = monthReport;
        }

        public List<BeanProjectKanbanProjectStructure> getProjStruct() {
            return ProjStruct;
        }

        /**
         * Stores the given list reference as is, so a caller that keeps and later edits its list
         * changes this bean's contents as well.
         */
        public void setProjStruct(List<BeanProjectKanbanProjectStructure> projStruct) {
            ProjStruct = projStruct;
        }

        public BeanProjectKanbanCustomer getCustomerInfo() {
            return CustomerInfo;
        }

        public void setCustomerInfo(BeanProjectKanbanCustomer customerInfo) {
            CustomerInfo = customerInfo;
        }

        public BeanProjectKanbanSaleContract getSaleContractInfo() {
            return SaleContractInfo;
        }

        public void setSaleContractInfo(BeanProjectKanbanSaleContract saleContractInfo) {
            SaleContractInfo = saleContractInfo;
        }

        public BeanProjectkanbanKeyQuotaDetail getIndexInfo() {
            return IndexInfo;
        }

        public void setIndexInfo(BeanProjectkanbanKeyQuotaDetail indexInfo) {
            IndexInfo = indexInfo;
        }

        public BeanProjectKanbanBaseInfo getProjBaseInfo() {
            return ProjBaseInfo;
        }

        public void setProjBaseInfo(BeanProjectKanbanBaseInfo projBaseInfo) {
            ProjBaseInfo = projBaseInfo;
        }
    }
}
