/*
 * Hosts the transfer approval list with a pending tab and a done tab, and shows the pending
 * fragment at start. requestCount asks the server for the pending count and writes it onto the tab
 * bar. Tab clicks swap fragments by comparing the tab name with string resources.
 */
package cn.velvara.ui.business.transfer.activity;

import android.os.Bundle;

import cn.velvara.R;
import cn.velvara.module.base.BaseListActivity;
import cn.velvara.module.interfaces.ICommonHandlerListener;
import cn.velvara.ui.business.transfer.TransferController;
import cn.velvara.ui.business.transfer.fragment.TransferDoneFragment;
import cn.velvara.ui.business.transfer.fragment.TransferWaitFragment;
import cn.velvara.util.ActivityStackControlUtil;
import cn.velvara.util.ResourcesUtils;
import cn.velvara.util.ReverseProxy;

/**
 * @描述: 人力调动界面
 */
public class TransferActivity extends BaseListActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transfer);
        ActivityStackControlUtil.add(this);
        startNewFragment(new TransferWaitFragment());
    }

    @Override
    public String titleName() {
        return "调动审批";
    }

    @Override
    public void requestCount() {
        String url = ReverseProxy.getInstance().TRANSFER;
        TransferController.requestWaitData(mContext, url, new ICommonHandlerListener<String>() {
            @Override
            public void handlerResult(String result) {
                // result is an empty string when the server sent no count, so the tab gets text
                // either way.
                mTab.setWaitCount(result);
            }
        });
    }

    @Override
    public void onItemOnClick(String name, int position) {
        String _wait_name = ResourcesUtils.getString(R.string._wait_name);
        String _done_name = ResourcesUtils.getString(R.string._done_name);

        // A name matching neither string does nothing.
        if (_wait_name.equals(name)) {
            startNewFragment(new TransferWaitFragment());
        } else if (_done_name.equals(name)) {
            startFragment(new TransferDoneFragment());
        }
    }
}
