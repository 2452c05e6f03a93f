/*
 * Read-only model of one travel application's detail. travelJson carries the header fields plus
 * lists of members, journeys, accommodations, subsidies, tickets, expense lines and entrusts, and
 * approves lists the approval records. Every scalar value, including amounts, flags and dates, is
 * a String. The list fields have no default, so a missing list stays null. All nested types are
 * static and Serializable, so the whole graph can be serialized with the outer object.
 */
package cn.velvara.activity.apply.travel.bean;

import java.io.Serializable;
import java.util.List;

public class BeanTravelApplyDetail implements Serializable {
    /**
     * Holds nearly all of the detail; getTravelJson returns null if it was never set.
     */
    private TravelJsonBean travelJson;
    /**
     * One entry per approval record, in the order the list was filled.
     */
    private List<ApprovesBean> approves;

    public TravelJsonBean getTravelJson() {
        return travelJson;
    }

    public List<ApprovesBean> getApproves() {
        return approves;
    }

    /**
     * One approval record: who executed it, the employee, the result, the opinion and the time,
     * all as strings. Its getters keep the field spellings exactly.
     */
    public static class ApprovesBean implements Serializable {
        private String execName;
        private String empName;
        private String operationRusult;
        private String operationOppinion;
        private String operationTime;

        public String getExecName() {
            return execName;
        }

        public String getEmpName() {
            return empName;
        }

        public String getOperationRusult() {
            return operationRusult;
        }

        public String getOperationOppinion() {
            return operationOppinion;
        }

        public String getOperationTime() {
            return operationTime;
        }
    }

    /**
     * Header of the application plus its child lists. Amounts such as bcurrcyAmount are strings,
     * so any arithmetic on them needs parsing first.
     */
    public static class TravelJsonBean implements Serializable {
        private List<MembersBean> members;
        private List<JourneysBean> journeys;
        private List<AccommsBean> accomms;
        private List<SubsidiesBean> subsidies;
        private List<TicketsBean> tickets;
        /**
         * Expense lines with an applied amount per expense type, holding the same kind of data the
         * fragment builds when it groups journeys and hotels.
         */
        private List<RmaApplyExpensesBean> rmaApplyExpenses;
        private String applyCode;
        private String applyDate;
        /**
         * A string, not a boolean; this class gives no mapping of its values.
         */
        private String isLoan;
        private String applyOrgSfname;
        private String costCentSname;
        private String bcurrcyAmount;
        private String bcurrcyName;
        private String applyEmpName;
        private String forReimbursementName;
        private String accoObjName;
        private String accoObjValue;
        private String travelAimName;
        private String regionName;
        private String cityName;
        /**
         * Start and end dates are plain strings; no format or ordering between them is checked
         * here.
         */
        private String applyBegDate;
        private String applyEndDate;
        private String urgencyTravel;
        /**
         * The fully qualified type is the same nested RmaEntrustsBean declared below.
         */
        private List<BeanTravelApplyDetail.TravelJsonBean.RmaEntrustsBean> rmaEntrusts;
        private String remark;

        public List<MembersBean> getMembers() {
            return members;
        }

        public List<JourneysBean> getJourneys() {
            return journeys;
        }

        public List<AccommsBean> getAccomms() {
            return accomms;
        }

        public List<SubsidiesBean> getSubsidies() {
            return subsidies;
        }

        public List<TicketsBean> getTickets() {
            return tickets;
        }

        public List<RmaApplyExpensesBean> getRmaApplyExpenses() {
            return rmaApplyExpenses;
        }

        public String getApplyCode() {
            return applyCode;
        }

        public String getApplyDate() {
            return applyDate;
        }

        public String getIsLoan() {
            return isLoan;
        }

        public String getApplyOrgSfname() {
            return applyOrgSfname;
        }

        public String getCostCentSname() {
            return costCentSname;
        }

        public String getBcurrcyAmount() {
            return bcurrcyAmount;
        }

        public String getBcurrcyName() {
            return bcurrcyName;
        }

        public String getApplyEmpName() {
            return applyEmpName;
        }

        public String getForReimbursementName() {
            return forReimbursementName;
        }

        public String getAccoObjName() {
            return accoObjName;
        }

        public String getAccoObjValue() {
            return accoObjValue;
        }

        public String getTravelAimName() {
            return travelAimName;
        }

        public String getRegionName() {
            return regionName;
        }

        public String getCityName() {
            return cityName;
        }

        public String getApplyBegDate() {
            return applyBegDate;
        }

        public String getApplyEndDate() {
            return applyEndDate;
        }

        public String getUrgencyTravel() {
            return urgencyTravel;
        }

        public List<BeanTravelApplyDetail.TravelJsonBean.RmaEntrustsBean> getRmaEntrusts() {
            return rmaEntrusts;
        }

        public String getRemark() {
            return remark;
        }

        /**
         * One expense line: type name, fourth-level type name, applied amount as a string, and a
         * remark.
         */
        public static class RmaApplyExpensesBean implements Serializable {
            private String expTypeName;
            private String expTypeFouthName;
            private String applyAmount;
            private String remark;

            public String getExpTypeName() {
                return expTypeName;
            }

            public String getExpTypeFouthName() {
                return expTypeFouthName;
            }

            public String getApplyAmount() {
                return applyAmount;
            }

            public String getRemark() {
                return remark;
            }
        }

        /**
         * One journey row, with the employee, date range, origin, destination, transport, amount,
         * over-standard reason and remark. It carries the same display fields the fragment prints
         * for a new journey.
         */
        public static class JourneysBean implements Serializable {
            private String empName;
            private String begDate;
            private String endDate;
            private String originName;
            private String destinName;
            private String trafName;
            private String jourAmount;
            private String extReason;
            private String remark;

            public String getEmpName() {
                return empName;
            }

            public String getBegDate() {
                return begDate;
            }

            public String getEndDate() {
                return endDate;
            }

            public String getOriginName() {
                return originName;
            }

            public String getDestinName() {
                return destinName;
            }

            public String getTrafName() {
                return trafName;
            }

            public String getJourAmount() {
                return jourAmount;
            }

            public String getExtReason() {
                return extReason;
            }

            public String getRemark() {
                return remark;
            }
        }

        /**
         * One ticket: a flight number and date, the route and transport names, and a remark.
         */
        public static class TicketsBean implements Serializable {
            private String flightNum;
            private String flightDate;
            private String originName;
            private String destinName;
            private String trafName;
            private String remark;

            public String getFlightNum() {
                return flightNum;
            }

            public String getFlightDate() {
                return flightDate;
            }

            public String getOriginName() {
                return originName;
            }

            public String getDestinName() {
                return destinName;
            }

            public String getTrafName() {
                return trafName;
            }

            public String getRemark() {
                return remark;
            }
        }

        /**
         * One allowance per employee and city. Amount and count are separate strings, and no
         * product of the two is computed here.
         */
        public static class SubsidiesBean implements Serializable {
            private String empName;
            private String cityName;
            private String allowName;
            private String allowAmount;
            private String allowNum;
            private String remark;

            public String getEmpName() {
                return empName;
            }

            public String getCityName() {
                return cityName;
            }

            public String getAllowName() {
                return allowName;
            }

            public String getAllowAmount() {
                return allowAmount;
            }

            public String getAllowNum() {
                return allowNum;
            }

            public String getRemark() {
                return remark;
            }
        }

        /**
         * One accommodation: employee, date range, city, room count, amount, reason and remark,
         * matching the display fields of BeanParamsHotelInfo.
         */
        public static class AccommsBean implements Serializable {
            private String empName;
            private String begDate;
            private String endDate;
            private String cityName;
            private String hotelNum;
            private String hotelAmount;
            private String extReason;
            private String remark;

            public String getEmpName() {
                return empName;
            }

            public String getBegDate() {
                return begDate;
            }

            public String getEndDate() {
                return endDate;
            }

            public String getCityName() {
                return cityName;
            }

            public String getHotelNum() {
                return hotelNum;
            }

            public String getHotelAmount() {
                return hotelAmount;
            }

            public String getExtReason() {
                return extReason;
            }

            public String getRemark() {
                return remark;
            }
        }

        /**
         * One traveling member, with organization and level names alongside the employee code and
         * name.
         */
        public static class MembersBean implements Serializable {
            private String empCode;
            private String empName;
            private String orgName;
            private String expName;
            private String dutyLvlName;
            private String tecLvlName;

            public String getEmpCode() {
                return empCode;
            }

            public String getEmpName() {
                return empName;
            }

            public String getOrgName() {
                return orgName;
            }

            public String getExpName() {
                return expName;
            }

            public String getDutyLvlName() {
                return dutyLvlName;
            }

            public String getTecLvlName() {
                return tecLvlName;
            }
        }

        /**
         * One entrust record, holding only an applicant name and an organization name.
         */
        public static class RmaEntrustsBean implements Serializable {
            private String applyEmpName;
            private String entrustOrgname;

            public String getApplyEmpName() {
                return applyEmpName;
            }

            public String getEntrustOrgname() {
                return entrustOrgname;
            }
        }
    }
}
