/*
 * Detail of a travel reimbursement bill: the trip's dates and place, bill identity and amounts,
 * cost centre and accounting object, and currency data. It also carries line items for journeys,
 * accommodation, allowances, meetings, training and other costs, alongside approvals, attachments
 * and payoffs. Each line-item type is a nested Serializable class whose rows record the employee,
 * what was spent, a date and a remark, plus an invoice currency, invoice amount and invoice rate.
 * All values, including dates, amounts and rates, are held as text, and every field is read-only
 * through its getter. No total is computed here, so billAmount and billBZAmount are not checked
 * against the sum of the line items.
 */
package cn.velvara.module.reimbursement.bean;

import java.io.Serializable;
import java.util.List;

public class ErsTravelBean implements Serializable {
    private String billCode;
    private String reimbursementCode;
    private String reimbursementName;
    private String billTypeName;
    /**
     * The start and end dates are strings, so nothing here enforces their format or checks that
     * begDate is not after endDate.
     */
    private String begDate;
    private String endDate;
    private String regionName;
    private String cityName;
    private String remark;
    private String billAmount;
    /**
     * Each of the nine list fields may be null when no rows were supplied. Each getter returns
     * that same list instance without copying it.
     */
    private List<ExpensesBean> expenses;
    private String billTypeCode;
    /**
     * This is a second amount held next to billAmount, also as text, and nothing here relates the
     * two.
     */
    private String billBZAmount;
    private String orgName;
    private String costCentCode;
    private String costCentName;
    private String accoObjName;
    private String accoObjValue;
    private String accoObjValueDesc;
    private List<JourneysBean> journeys;
    private List<AccommsBean> accomms;
    private List<SubsBean> subs;
    private List<OthersBean> others;
    private List<ApprovesBean> approves;
    private List<FileInfo> attachments;
    private List<Payoffs> payoffs;
    private String applyEmpId;
    private List<MeetsBean> meets;
    private List<TrainsBean> trains;
    /**
     * Four currency fields describe the bill currency, the base currency, the rate and the base
     * amount. No arithmetic ties them together in this class.
     */
    private String currcyName;
    private String bcurrcyName;
    private String rate;
    private String bcurrcyAmount;

    public String getBillCode() {
        return billCode;
    }

    public String getReimbursementCode() {
        return reimbursementCode;
    }

    public String getReimbursementName() {
        return reimbursementName;
    }

    public String getBillTypeName() {
        return billTypeName;
    }

    public String getBegDate() {
        return begDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getRegionName() {
        return regionName;
    }

    public String getCityName() {
        return cityName;
    }

    public String getRemark() {
        return remark;
    }

    public String getBillAmount() {
        return billAmount;
    }

    public List<ExpensesBean> getExpenses() {
        return expenses;
    }

    public String getBillTypeCode() {
        return billTypeCode;
    }

    public String getBillBZAmount() {
        return billBZAmount;
    }

    public String getOrgName() {
        return orgName;
    }

    public String getCostCentCode() {
        return costCentCode;
    }

    public String getCostCentName() {
        return costCentName;
    }

    public String getAccoObjName() {
        return accoObjName;
    }

    public String getAccoObjValue() {
        return accoObjValue;
    }

    public String getAccoObjValueDesc() {
        return accoObjValueDesc;
    }

    public List<JourneysBean> getJourneys() {
        return journeys;
    }

    public List<AccommsBean> getAccomms() {
        return accomms;
    }

    public List<SubsBean> getSubs() {
        return subs;
    }

    public List<OthersBean> getOthers() {
        return others;
    }

    public List<ApprovesBean> getApproves() {
        return approves;
    }

    public List<FileInfo> getAttachments() {
        return attachments;
    }

    public List<Payoffs> getPayoffs() {
        return payoffs;
    }

    public String getApplyEmpId() {
        return applyEmpId;
    }

    public List<MeetsBean> getMeets() {
        return meets;
    }

    public List<TrainsBean> getTrains() {
        return trains;
    }

    public String getCurrcyName() {
        return currcyName;
    }

    public String getBcurrcyName() {
        return bcurrcyName;
    }

    public String getRate() {
        return rate;
    }

    public String getBcurrcyAmount() {
        return bcurrcyAmount;
    }

    /**
     * One accommodation row: employee, hotelNum, hotel amount, start date and remark, plus the
     * invoice currency, amount and rate.
     */
    public static class AccommsBean implements Serializable {
        private String empName;
        private String hotelNum;
        private String hotelAmount;
        private String begDate;
        private String remark;
        private String invoCurrName;
        private String invoAmount;
        private String invoCurrRate;

        public String getEmpName() {
            return empName;
        }

        public String getHotelNum() {
            return hotelNum;
        }

        public String getHotelAmount() {
            return hotelAmount;
        }

        public String getBegDate() {
            return begDate;
        }

        public String getRemark() {
            return remark;
        }

        public String getInvoCurrName() {
            return invoCurrName;
        }

        public String getInvoAmount() {
            return invoAmount;
        }

        public String getInvoCurrRate() {
            return invoCurrRate;
        }
    }

    /**
     * One journey row: employee, trafName, journey amount, start date and remark, with invoice
     * currency data.
     */
    public static class JourneysBean implements Serializable {
        private String empName;
        private String trafName;
        private String jourAmount;
        private String begDate;
        private String remark;
        private String invoCurrName;
        private String invoAmount;
        private String invoCurrRate;

        public String getEmpName() {
            return empName;
        }

        public String getTrafName() {
            return trafName;
        }

        public String getJourAmount() {
            return jourAmount;
        }

        public String getBegDate() {
            return begDate;
        }

        public String getRemark() {
            return remark;
        }

        public String getInvoCurrName() {
            return invoCurrName;
        }

        public String getInvoAmount() {
            return invoAmount;
        }

        public String getInvoCurrRate() {
            return invoCurrRate;
        }
    }

    /**
     * One meeting cost row with an expense type, the bill amount and a single date. It has the
     * same fields as TrainsBean and OthersBean.
     */
    public static class MeetsBean implements Serializable {
        private String empName;
        private String expTypeName;
        private String invoCurrName;
        private String invoAmount;
        private String invoCurrRate;
        private String billAmount;
        private String date;
        private String remark;

        public String getEmpName() {
            return empName;
        }

        public String getExpTypeName() {
            return expTypeName;
        }

        public String getInvoCurrName() {
            return invoCurrName;
        }

        public String getInvoAmount() {
            return invoAmount;
        }

        public String getInvoCurrRate() {
            return invoCurrRate;
        }

        public String getBillAmount() {
            return billAmount;
        }

        public String getDate() {
            return date;
        }

        public String getRemark() {
            return remark;
        }
    }

    /**
     * One row for other costs, with the same fields as the meeting and training rows in a
     * different order.
     */
    public static class OthersBean implements Serializable {
        private String empName;
        private String expTypeName;
        private String billAmount;
        private String date;
        private String remark;
        private String invoCurrName;
        private String invoAmount;
        private String invoCurrRate;

        public String getEmpName() {
            return empName;
        }

        public String getExpTypeName() {
            return expTypeName;
        }

        public String getBillAmount() {
            return billAmount;
        }

        public String getDate() {
            return date;
        }

        public String getRemark() {
            return remark;
        }

        public String getInvoCurrName() {
            return invoCurrName;
        }

        public String getInvoAmount() {
            return invoAmount;
        }

        public String getInvoCurrRate() {
            return invoCurrRate;
        }
    }

    /**
     * One allowance row: allowance name, amount, standAmount and allowNum, plus invoice currency
     * data. Any relation between the standard amount, the count and the allowance amount is not
     * computed here.
     */
    public static class SubsBean implements Serializable {
        private String empName;
        private String allowName;
        private String allowAmount;
        private String begDate;
        private String remark;
        private String invoCurrName;
        private String standAmount;
        private String allowNum;
        private String invoCurrRate;
        private String invoAmount;

        public String getEmpName() {
            return empName;
        }

        public String getAllowName() {
            return allowName;
        }

        public String getAllowAmount() {
            return allowAmount;
        }

        public String getBegDate() {
            return begDate;
        }

        public String getRemark() {
            return remark;
        }

        public String getInvoCurrName() {
            return invoCurrName;
        }

        public String getStandAmount() {
            return standAmount;
        }

        public String getAllowNum() {
            return allowNum;
        }

        public String getInvoCurrRate() {
            return invoCurrRate;
        }

        public String getInvoAmount() {
            return invoAmount;
        }
    }

    /**
     * One training cost row, field for field the same as MeetsBean.
     */
    public static class TrainsBean implements Serializable {
        private String empName;
        private String expTypeName;
        private String invoCurrName;
        private String invoAmount;
        private String invoCurrRate;
        private String billAmount;
        private String date;
        private String remark;

        public String getEmpName() {
            return empName;
        }

        public String getExpTypeName() {
            return expTypeName;
        }

        public String getInvoCurrName() {
            return invoCurrName;
        }

        public String getInvoAmount() {
            return invoAmount;
        }

        public String getInvoCurrRate() {
            return invoCurrRate;
        }

        public String getBillAmount() {
            return billAmount;
        }

        public String getDate() {
            return date;
        }

        public String getRemark() {
            return remark;
        }
    }
}
