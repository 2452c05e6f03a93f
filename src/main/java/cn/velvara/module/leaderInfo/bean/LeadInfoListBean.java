package cn.velvara.module.leaderInfo.bean;

import java.io.Serializable;

public class LeadInfoListBean implements Serializable {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean implements Serializable {
        private String companyLeadershipViewModel;

        public String getCompanyLeadershipViewModel() {
            return companyLeadershipViewModel;
        }
    }
}
