package cn.velvara.module.leaderInfo.bean;

import java.io.Serializable;

public class LeaderApproval implements Serializable {
    private boolean result;

    public boolean getResult() {
        return result;
    }

    public static class ResultBean implements Serializable {
        private boolean success;
        private String errMsg;

        public boolean getSuccess() {
            return success;
        }

        public String getErrMsg() {
            return errMsg;
        }
    }
}
