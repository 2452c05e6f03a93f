/*
 * Workbench response that holds a status, a timestamp and a DataBean with two lists of
 * ApplicationBean, named index and workbench. Each ApplicationBean pairs a HomeItems group with
 * its own Item list. A caller therefore walks data, then one of the two lists, then each group and
 * its applications. Only data has a setter, and the int status stays 0 unless it is filled.
 */
package cn.velvara.module.newHome.bean;

import java.io.Serializable;
import java.util.List;

import cn.velvara.module.home.bean.HomeItems;
import cn.velvara.module.home.bean.Item;

public class BeanGetWorkBench implements Serializable {
    private DataBean data;
    private int status;
    private String timestamp;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public int getStatus() {
        return status;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public static class ApplicationBean implements Serializable {
        private HomeItems appGroup;
        private List<Item> appApplications;

        public HomeItems getAppGroup() {
            return appGroup;
        }

        public List<Item> getAppApplications() {
            return appApplications;
        }
    }

    public static class DataBean implements Serializable {
        private List<BeanGetWorkBench.ApplicationBean> index;
        private List<BeanGetWorkBench.ApplicationBean> workbench;

        public List<BeanGetWorkBench.ApplicationBean> getIndex() {
            return index;
        }

        public List<BeanGetWorkBench.ApplicationBean> getWorkbench() {
            return workbench;
        }
    }
}
