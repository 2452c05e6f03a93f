package cn.velvara.activity;

import java.io.Serializable;
import java.util.List;

public class BeanLoginThemeImage implements Serializable {
    private boolean success;
    private DataBean data;

    public boolean isSuccess() {
        return success;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String background;
        private String logo;
        private String button;
        private String bottom;
        private List<String> workbench;

        public String getBackground() {
            return background;
        }

        public String getLogo() {
            return logo;
        }

        public String getButton() {
            return button;
        }

        public String getBottom() {
            return bottom;
        }

        public List<String> getWorkbench() {
            return workbench;
        }
    }
}
