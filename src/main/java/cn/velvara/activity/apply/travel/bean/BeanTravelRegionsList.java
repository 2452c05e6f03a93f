/*
 * Read-only wrapper whose nested map holds a list of travel regions, each a name and an id.
 */
package cn.velvara.activity.apply.travel.bean;

import java.io.Serializable;
import java.util.List;

public class BeanTravelRegionsList implements Serializable {
    private MapBean map;

    public MapBean getMap() {
        return map;
    }

    public static class MapBean implements Serializable {
        private List<ResultBean> result;

        public List<ResultBean> getResult() {
            return result;
        }

        /**
         * One region: the display name and its id, both strings.
         */
        public static class ResultBean implements Serializable {
            private String regionName;
            private String travRegionId;

            public String getRegionName() {
                return regionName;
            }

            public String getTravRegionId() {
                return travRegionId;
            }
        }
    }
}
