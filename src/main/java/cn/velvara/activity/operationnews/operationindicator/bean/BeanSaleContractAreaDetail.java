package cn.velvara.activity.operationnews.operationindicator.bean;

import java.io.Serializable;

public class BeanSaleContractAreaDetail implements Serializable {
    private int result;
    private String dataValue;
    private String message;

    public int getResult() {
        return result;
    }

    public String getDataValue() {
        return dataValue;
    }

    public String getMessage() {
        return message;
    }

    public static class DataValueBean implements Serializable {
        private String regionList;

        public String getRegionList() {
            return regionList;
        }

        public static class RegionListBean implements Serializable {
            private String regionName;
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
