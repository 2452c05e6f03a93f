/*
 * Response for the sign-in address list. The result and message fields describe the call, and
 * dataValue wraps the list of places. Each place carries coordinates, a radius, address parts and
 * several code fields, all as strings, so callers must parse numbers such as latitude and radius
 * themselves.
 */
package cn.velvara.activity.clockin.bean;

import java.io.Serializable;
import java.util.List;

public class BeanSignAddressList implements Serializable {
    /**
     * No field has a default, so the getters return null, or 0 for result, until the bean is
     * filled.
     */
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
         * The place list is null, not empty, when it was never set.
         */
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean implements Serializable {
            /**
             * Latitude, longitude and radius are text. For example, a radius of "200" must be
             * parsed to 200 before it can be compared with a distance.
             */
            private String latitude;
            private String longitude;
            private String radius;
            private String formattedAddress;
            private String province;
            private String city;
            private String citycode;
            private String district;
            private String adcode;
            private String poiname;
            /**
             * customID, placeType, wbsName and wbsCode are held and returned unchanged.
             */
            private String customID;
            private String placeType;
            private String wbsName;
            private String wbsCode;

            public String getLatitude() {
                return latitude;
            }

            public String getLongitude() {
                return longitude;
            }

            public String getRadius() {
                return radius;
            }

            public String getFormattedAddress() {
                return formattedAddress;
            }

            public String getProvince() {
                return province;
            }

            public String getCity() {
                return city;
            }

            public String getCitycode() {
                return citycode;
            }

            public String getDistrict() {
                return district;
            }

            public String getAdcode() {
                return adcode;
            }

            public String getPoiname() {
                return poiname;
            }

            public String getCustomID() {
                return customID;
            }

            public String getPlaceType() {
                return placeType;
            }

            public String getWbsName() {
                return wbsName;
            }

            public String getWbsCode() {
                return wbsCode;
            }
        }
    }
}
