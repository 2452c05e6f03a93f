/*
 * Holds a region-level breakdown of sales contract amounts. At the top are a result code and a
 * message, and beside them a data object carrying a list of regions. Each region has a name, a
 * total and three contract amounts. Each nested class is Serializable like the outer one, so the
 * whole tree can be serialized together.
 */
package cn.velvara.activity.operationnews.operationindicator.bean;

import java.io.Serializable;
import java.util.List;

public class BeanSaleContractAreaDetail implements Serializable {
    private int result;
    private DataValueBean dataValue;
    private String message;

    public int getResult() {
        return result;
    }

    public DataValueBean getDataValue() {
        return dataValue;
    }

    public String getMessage() {
        return message;
    }

    public static class DataValueBean implements Serializable {
        /**
         * May be null or empty, since nothing here gives it a default, so callers should check
         * before iterating.
         */
        private List<RegionListBean> regionList;

        public List<RegionListBean> getRegionList() {
            return regionList;
        }

        public static class RegionListBean implements Serializable {
            private String regionName;
            /**
             * All amounts are plain strings, so any sum or comparison needs parsing first.
             */
            private String totalAmt;
            private String hqContract;
            private String companyContract;
            private String outsideContract;

            public String getRegionName() {
                return regionName;
            }

            public String getTotalAmt() {
                return totalAmt;
            }

            public String getHqContract() {
                return hqContract;
            }

            public String getCompanyContract() {
                return companyContract;
            }

            public String getOutsideContract() {
                return outsideContract;
            }
        }
    }
}
