package cn.velvara.activity.apply.travel.bean;

import java.io.Serializable;

public class BeanTravelRegionsList implements Serializable {
    private MapBean map;

    public MapBean getMap() {
        return map;
    }

    public static class MapBean implements Serializable {
        private boolean result;

        public boolean getResult() {
            return result;
        }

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
