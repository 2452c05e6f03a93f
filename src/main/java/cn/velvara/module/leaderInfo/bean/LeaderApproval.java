/*
 * Response wrapper whose ResultBean holds a success value kept as a string plus an error message.
 * Both are read through getters only, with no setters.
 */
package cn.velvara.module.leaderInfo.bean;

import java.io.Serializable;

public class LeaderApproval implements Serializable {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean implements Serializable {
        private String success;
        private String errMsg;

        public String getSuccess() {
            return success;
        }

        public String getErrMsg() {
            return errMsg;
        }
    }
}
