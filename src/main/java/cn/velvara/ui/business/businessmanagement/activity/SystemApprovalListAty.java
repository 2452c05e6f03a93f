/*
 * Hosts the pending and done lists for system approvals and switches between them. onCreate opens
 * the pending fragment first, and onItemOnClick swaps fragments by comparing the selected tab
 * label with the two resource strings. requestCount asks the server for the pending total, and
 * count lets the BusinessManagementCallBack side trigger that refresh.
 */
package cn.velvara.ui.business.businessmanagement.activity;

import android.os.Bundle;

import cn.velvara.R;
import cn.velvara.entity.TaskAllCount;
import cn.velvara.module.base.BaseListActivity;
import cn.velvara.net.bean.NetResult;
import cn.velvara.net.callback.http.XmlCallBack;
import cn.velvara.net.home.NetRequest;
import cn.velvara.ui.business.businessmanagement.fragment.systemrepository.SystemRepositoryDoneFragment;
import cn.velvara.ui.business.businessmanagement.fragment.systemrepository.SystemRepositoryWaitFragment;
import cn.velvara.ui.business.businessmanagement.inter.BusinessManagementCallBack;
import cn.velvara.util.ResourcesUtils;
import cn.velvara.util.ReverseProxy;
import cn.velvara.util.StaticTag;

import java.util.HashMap;
import java.util.Map;

/**
 * 制度审批(已办和待办)的列表页面
 */

public class SystemApprovalListAty extends BaseListActivity implements BusinessManagementCallBack {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_system_approval);
        // The pending list is the one shown when the screen opens.
        startFragment(new SystemRepositoryWaitFragment());
    }

    @Override
    public void requestCount() {

        Map<String, String> maps = new HashMap<>();
        // The count request identifies the user by account as empno and the record kind by the
        // system-repository bill type.
        maps.put("empno", StaticTag.getUserAccount());
        maps.put("billtype", ResourcesUtils.getString(R.string.system_repository_billtype));
        String url = ReverseProxy.getInstance().URL_PMS_COUNT;
        NetRequest.sendPostEncrypt(mContext, url, maps, new XmlCallBack<TaskAllCount>(TaskAllCount.class) {
            @Override
            protected void onFinish(NetResult<TaskAllCount> result) {
                // The tab badge is updated only when the code is 200 and the body parses to a
                // non-null TaskAllCount; otherwise the current count stays.
                if (200 == result.getCode()) {
                    TaskAllCount total = result.getT();
                    if (total != null) {
                        mTab.setWaitCount(total.getTotalNum());
                    }
                }
            }
        });

    }

    @Override
    public void onItemOnClick(String select, int position) {

        // Only the two known labels switch fragments; any other label leaves the current fragment
        // in place.
        if (ResourcesUtils.getString(R.string._wait_name).equals(select)) {
            startFragment(new SystemRepositoryWaitFragment());
        } else if (ResourcesUtils.getString(R.string._done_name).equals(select)) {
            startFragment(new SystemRepositoryDoneFragment());
        }
    }

    @Override
    public void count() {
        requestCount();
    }

    @Override
    public void setInstitutionalRepositoryState(int selectIndex) {

    }

    @Override
    public void setProcessRepositoryState(int selectIndex) {

    }

    @Override
    public String titleName() {
        // Title for this list screen: system approval.
        return "制度审批";
    }
}
