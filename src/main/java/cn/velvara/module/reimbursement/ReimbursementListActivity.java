/*
 * Hosts the reimbursement approval list: it opens on the waiting tab and swaps in a waiting or
 * done fragment when a tab is picked. requestCount posts type "2" to the count endpoint. It then
 * writes the returned number into mWaitCount and the tab bar through NetCommentHandlerService's
 * listener. The activity owns bt_select_all, which the done fragment reads as its filter, and it
 * resets that button to "全部" with an empty tag on every tab switch.
 */
package cn.velvara.module.reimbursement;

import android.os.Bundle;
import android.widget.Button;

import cn.velvara.R;
import cn.velvara.module.base.BaseListActivity;
import cn.velvara.module.bean.WaitCount;
import cn.velvara.module.interfaces.IHandlerResultListener;
import cn.velvara.module.service.NetCommentHandlerService;
import cn.velvara.net.bean.NetResult;
import cn.velvara.net.callback.http.XmlCallBack;
import cn.velvara.net.home.NetRequest;
import cn.velvara.util.ResourcesUtils;
import cn.velvara.util.ReverseProxy;

import java.util.HashMap;
import java.util.Map;

public class ReimbursementListActivity extends BaseListActivity {
    /**
     * Shared with ReimbursementDoneFragment, which finds it by id through the activity and uses
     * its text and tag as the filter.
     */
    private Button bt_select_all;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_reimbursement_list);

        // The waiting tab is shown first, and bt_select_all is looked up right after it.
        startNewFragment(new ReimbursementWaitFragment());
        bt_select_all = (Button) findViewById(R.id.bt_select_all);
    }

    @Override
    public String titleName() {
        return "费用报销";
    }

    /**
     * 请求待办数量
     */
    @Override
    public void requestCount() {

        String url = ReverseProxy.getInstance().URL_ERS_CmMobile_GetMellavanNum;

        Map<String, String> maps = new HashMap<>();

        maps.put("type", "2");

        NetRequest.sendPostEncrypt(this, url, maps,
                new XmlCallBack<WaitCount>(WaitCount.class) {

                    @Override
                    protected void onFinish(final NetResult<WaitCount> netResult) {

                        // The count is read only inside resultListener, which
                        // NetCommentHandlerService decides whether to call for this result.
                        NetCommentHandlerService.handlerErsResult(netResult,
                                new IHandlerResultListener() {
                                    @Override
                                    public void resultListener() {
                                        WaitCount waitCount = netResult.getT();

                                        // The same number goes to both the base field and the tab
                                        // badge, so the two stay equal.
                                        mWaitCount = waitCount.getNumber();
                                        mTab.setWaitCount(waitCount.getNumber());
                                    }
                                });
                    }
                });
    }

    @Override
    public void onItemOnClick(String keyName, int position) {

        // keyName is compared with the resource names of the two tabs; any other name leaves the
        // current fragment and filter unchanged.
        if (ResourcesUtils.getString(R.string._wait_name).equals(keyName)) {

            startNewFragment(new ReimbursementWaitFragment());
            // Resetting to "全部" makes the new fragment's filter start by showing every row with
            // paging enabled.
            bt_select_all.setText("全部");
            bt_select_all.setTag("");

        } else if (ResourcesUtils.getString(R.string._done_name).equals(keyName)) {

            // The done tab goes through startFragment while the waiting tab uses startNewFragment,
            // and a new fragment instance is created either way.
            startFragment(new ReimbursementDoneFragment());
            bt_select_all.setText("全部");
            bt_select_all.setTag("");
        }
    }

}
