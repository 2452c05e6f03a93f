/*
 * A serializable data holder with a name and a list of nearby-place entries, each giving
 * coordinates, a radius, address parts and a place name. It has only getters and no setters, so
 * nothing shown here sets its fields; whatever fills them must write the fields directly.
 */
package cn.velvara.activity.jsbrige.bean;

import java.io.Serializable;
import java.util.List;

public class BeanGetAroundLocation implements Serializable {
    private String jsName;
    private List<AroundBean> arounds;

    public String getJsName() {
        return jsName;
    }

    public List<AroundBean> getArounds() {
        return arounds;
    }

    /**
     * Each entry is read-only. It pairs double coordinates with String address parts: province,
     * city, district, their codes and a place name.
     */
    public static class AroundBean implements Serializable {
        private double latitude;
        private double longitude;
        /**
         * radius is a String, unlike the double coordinates, so callers must parse it before doing
         * any arithmetic with it.
         */
        private String radius;
        private String formattedAddress;
        private String province;
        private String city;
        private String citycode;
        private String district;
        private String adcode;
        private String poiname;

        public double getLatitude() {
            return latitude;
        }

        public double getLongitude() {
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
    }
}
