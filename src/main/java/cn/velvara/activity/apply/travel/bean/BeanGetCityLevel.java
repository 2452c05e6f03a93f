/*
 * Read-only wrapper whose nested map carries one city grade as a code and a name, with getters and
 * no setters.
 */
package cn.velvara.activity.apply.travel.bean;

import java.io.Serializable;

public class BeanGetCityLevel implements Serializable {
    private MapBean map;

    public MapBean getMap() {
        return map;
    }

    public static class MapBean implements Serializable {
        private String gradCode;
        private String gradName;

        public String getGradCode() {
            return gradCode;
        }

        public String getGradName() {
            return gradName;
        }
    }
}
