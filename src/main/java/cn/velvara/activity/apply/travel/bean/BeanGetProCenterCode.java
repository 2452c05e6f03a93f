/*
 * Holds one page of profit-centre lookup results. The paging fields describe which slice of the
 * full result set came back, and list carries that page's rows as ListBean objects. Every paging
 * number is a String, so callers parse it before doing arithmetic such as deciding whether another
 * page exists. Each ListBean row pairs a company with a cost centre and a profit centre and adds
 * organisation, finance-system and validity-date details. Both the outer and the nested class
 * implement Serializable, so a whole page can be serialized as one object.
 */
package cn.velvara.activity.apply.travel.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 获取利润中心接口接受的bean类
 *
 */

public class BeanGetProCenterCode implements Serializable {
    /**
     * All six paging values are Strings; a missing one stays null and a non-numeric one makes
     * Integer.parseInt throw, so guard before parsing.
     */
    private String currentPage;
    private String end;
    private String pageSize;
    private String start;
    private String totalPage;
    private String totalRow;
    /**
     * Null when never set, so check for null as well as for an empty list before reading rows.
     */
    private List<ListBean> list;

    public String getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(String currentPage) {
        this.currentPage = currentPage;
    }

    public String getEnd() {
        return end;
    }

    public void setEnd(String end) {
        this.end = end;
    }

    public String getPageSize() {
        return pageSize;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public String getStart() {
        return start;
    }

    public void setStart(String start) {
        this.start = start;
    }

    public String getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(String totalPage) {
        this.totalPage = totalPage;
    }

    public String getTotalRow() {
        return totalRow;
    }

    public void setTotalRow(String totalRow) {
        this.totalRow = totalRow;
    }

    /**
     * Returns the held list itself, so changes a caller makes to it show through this bean.
     */
    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One result row; every field is a plain String with its own getter and setter and no
     * validation or defaults.
     */
    public static class ListBean implements Serializable {
        private String bankReceRemark;
        /**
         * begDate and endDate are kept as text, so deciding whether a row is in force needs
         * parsing in whatever format the data uses.
         */
        private String begDate;
        private String bkzkp;
        private String compCode;
        private String compName;
        private String costCentCode;
        private String costCentName;
        private String costCentSname;
        /**
         * compCode, displayCompCode and originalCompCode are held side by side and nothing here
         * keeps them in step, so use the one the caller needs rather than assuming they match.
         */
        private String displayCompCode;
        private String endDate;
        private String fiSysCode;
        private String fiSysName;
        private String funcArea;
        private String gsber;
        /**
         * Nothing here ties id to orgId or to any of the codes; each is set on its own.
         */
        private String id;
        private String kokrs;
        private String mdmOrgCode;
        private String orgCostDefa;
        private String orgId;
        private String orgSfname;
        private String originalCompCode;
        /**
         * costCentCode, profCentCode and compCode are separate fields with no link enforced
         * between them.
         */
        private String profCentCode;

        public String getMdmOrgCode() {
            return mdmOrgCode;
        }

        public void setMdmOrgCode(String mdmOrgCode) {
            this.mdmOrgCode = mdmOrgCode;
        }

        public String getCostCentName() {
            return costCentName;
        }

        public void setCostCentName(String costCentName) {
            this.costCentName = costCentName;
        }

        public String getCostCentSname() {
            return costCentSname;
        }

        public void setCostCentSname(String costCentSname) {
            this.costCentSname = costCentSname;
        }

        public String getDisplayCompCode() {
            return displayCompCode;
        }

        public void setDisplayCompCode(String displayCompCode) {
            this.displayCompCode = displayCompCode;
        }

        public String getGsber() {
            return gsber;
        }

        public void setGsber(String gsber) {
            this.gsber = gsber;
        }

        public String getFiSysName() {
            return fiSysName;
        }

        public void setFiSysName(String fiSysName) {
            this.fiSysName = fiSysName;
        }

        public String getCompName() {
            return compName;
        }

        public void setCompName(String compName) {
            this.compName = compName;
        }

        public String getOrgSfname() {
            return orgSfname;
        }

        public void setOrgSfname(String orgSfname) {
            this.orgSfname = orgSfname;
        }

        public String getEndDate() {
            return endDate;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        public String getBkzkp() {
            return bkzkp;
        }

        public void setBkzkp(String bkzkp) {
            this.bkzkp = bkzkp;
        }

        public String getCostCentCode() {
            return costCentCode;
        }

        public void setCostCentCode(String costCentCode) {
            this.costCentCode = costCentCode;
        }

        public String getFuncArea() {
            return funcArea;
        }

        public void setFuncArea(String funcArea) {
            this.funcArea = funcArea;
        }

        public String getOrgId() {
            return orgId;
        }

        public void setOrgId(String orgId) {
            this.orgId = orgId;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getProfCentCode() {
            return profCentCode;
        }

        public void setProfCentCode(String profCentCode) {
            this.profCentCode = profCentCode;
        }

        public String getOrgCostDefa() {
            return orgCostDefa;
        }

        public void setOrgCostDefa(String orgCostDefa) {
            this.orgCostDefa = orgCostDefa;
        }

        public String getBegDate() {
            return begDate;
        }

        public void setBegDate(String begDate) {
            this.begDate = begDate;
        }

        public String getKokrs() {
            return kokrs;
        }

        public void setKokrs(String kokrs) {
            this.kokrs = kokrs;
        }

        public String getBankReceRemark() {
            return bankReceRemark;
        }

        public void setBankReceRemark(String bankReceRemark) {
            this.bankReceRemark = bankReceRemark;
        }

        public String getFiSysCode() {
            return fiSysCode;
        }

        public void setFiSysCode(String fiSysCode) {
            this.fiSysCode = fiSysCode;
        }

        public String getOriginalCompCode() {
            return originalCompCode;
        }

        public void setOriginalCompCode(String originalCompCode) {
            this.originalCompCode = originalCompCode;
        }

        public String getCompCode() {
            return compCode;
        }

        public void setCompCode(String compCode) {
            this.compCode = compCode;
        }
    }
}
