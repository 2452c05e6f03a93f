/*
 * Response wrapper whose nested ResultBean holds one count kept as a string, read through
 * getPreCcount.
 */
package cn.velvara.module.leaderInfo.bean;

import java.io.Serializable;

public class LeaderWaitBean implements Serializable {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean implements Serializable {
        private String preCcount;

        public String getPreCcount() {
            return preCcount;
        }
    }
}
