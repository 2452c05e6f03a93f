/*
 * Response wrapper whose nested ResultBean carries the list of CompanyLeadershipViewModelBean
 * entries. Neither getter guards against null, so callers check both the result and the list.
 */
package cn.velvara.module.leaderInfo.bean;

import java.io.Serializable;
import java.util.List;

public class LeadInfoListBean implements Serializable {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean implements Serializable {
        private List<CompanyLeadershipViewModelBean> companyLeadershipViewModel;

        public List<CompanyLeadershipViewModelBean> getCompanyLeadershipViewModel() {
            return companyLeadershipViewModel;
        }
    }
}
