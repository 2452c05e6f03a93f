/*
 * Read-only wrapper whose nested map holds a plain list of city name strings.
 */
package cn.velvara.activity.apply.travel.bean;

import java.io.Serializable;
import java.util.List;

public class BeanTravelCityList implements Serializable {
    private MapBean map;

    public MapBean getMap() {
        return map;
    }

    public static class MapBean implements Serializable {
        private List<String> result;

        public List<String> getResult() {
            return result;
        }
    }
}
