/*
 * Lists public-payment applications in two tabs, waiting and done, each shown by its own fragment
 * inside the base list activity. Tab clicks swap the fragment by matching the tab name against
 * string resources. requestCount posts an encrypted request with type "1" and pushes the returned
 * number into the inherited wait-count field and the tab bar.
 */
package cn.velvara.module.publicPayment;

import android.os.Bundle;
import android.widget.Button;

import cn.velvara.R;
import cn.velvara.module.base.BaseListActivity;
import cn.velvara.module.bean.WaitCount;
import cn.velvara.module.interfaces.IHandlerResultListener;
import cn.velvara.module.publicPayment.fragment.PublicPayNewDoneFragment;
import cn.velvara.module.publicPayment.fragment.PublicPayNewWaitFragment;
import cn.velvara.module.service.NetCommentHandlerService;
import cn.velvara.net.bean.NetResult;
import cn.velvara.net.callback.http.XmlCallBack;
import cn.velvara.net.home.NetRequest;
import cn.velvara.util.ResourcesUtils;
import cn.velvara.util.ReverseProxy;

import java.util.HashMap;
import java.util.Map;

public class PublicPaymentNewListAty extends BaseListActivity {


    private Button bt_select_all;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_new_aty);
        // The screen opens on the waiting tab.
        startNewFragment(new PublicPayNewWaitFragment());
        bt_select_all = (Button) findViewById(R.id.bt_select_all);
    }

    @Override
    public void onItemOnClick(String name, int index) {

        // A tab name that matches neither string resource is ignored.
        if (ResourcesUtils.getString(R.string._wait_name).equals(name)) {
            startNewFragment(new PublicPayNewWaitFragment());
            // Switching tabs resets the button label to "全部" (all).
            bt_select_all.setText("全部");
        } else if (ResourcesUtils.getString(R.string._done_name).equals(name)) {
            startFragment(new PublicPayNewDoneFragment());
            bt_select_all.setText("全部");
        }
    }

    @Override
    public void requestCount() {
        String url = ReverseProxy.getInstance().URL_ERS_CmMobile_GetMellavanNum;
        Map<String, String> map = new HashMap<>();
        // The type "1" parameter is the only field the count request sends.
        map.put("type", "1");
        NetRequest.sendPostEncrypt(this, url, map, new XmlCallBack<WaitCount>(WaitCount.class) {

            @Override
            protected void onFinish(final NetResult<WaitCount> netResult) {
                NetCommentHandlerService.handlerErsResult(netResult, new IHandlerResultListener() {
                    @Override
                    public void resultListener() {
                        WaitCount waitCount = netResult.getT();
                        // mWaitCount and mTab are inherited; both receive the same number only
                        // after the result handler's success listener fires.
                        mWaitCount = waitCount.getNumber();
                        mTab.setWaitCount(waitCount.getNumber());
                    }
                });
            }
        });
    }

    @Override
    public String titleName() {
        return "对公付款";
    }
}
