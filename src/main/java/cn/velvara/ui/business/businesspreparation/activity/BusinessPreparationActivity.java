/*
 * Hosts the 商机报备 list screen with pending and done tabs. onCreate inflates the layout, registers
 * the activity with ActivityStackControlUtil and opens the pending fragment. onItemOnClick swaps
 * fragments by tab label, and requestCount fills the pending badge from the server.
 */
package cn.velvara.ui.business.businesspreparation.activity;

import android.os.Bundle;

import cn.velvara.R;
import cn.velvara.module.base.BaseListActivity;
import cn.velvara.module.interfaces.ICommonHandlerListener;
import cn.velvara.ui.business.businesspreparation.BusinessPreparationController;
import cn.velvara.ui.business.businesspreparation.fragment.BPDoneFragment;
import cn.velvara.ui.business.businesspreparation.fragment.BPWaitFragment;
import cn.velvara.util.ActivityStackControlUtil;
import cn.velvara.util.ResourcesUtils;
import cn.velvara.util.ReverseProxy;

public class BusinessPreparationActivity extends BaseListActivity
{

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.business_preparation);
        ActivityStackControlUtil.add(this);
        startNewFragment(new BPWaitFragment());
    }

    @Override
    public void requestCount()
    {
        //	商机报备列表数量
        String url = ReverseProxy.getInstance().BP_ToDoCount;
        // Queries BP_ToDoCount with the module name 商机报备 and writes the returned string straight
        // into the pending tab count.
        BusinessPreparationController.requestWaitData(mContext, url, "商机报备", new ICommonHandlerListener<String>()
        {

            @Override
            public void handlerResult(String t)
            {
                mTab.setWaitCount(t);
            }
        });
    }

    @Override
    public String titleName()
    {
        return "商机报备";
    }

    @Override
    public void onItemOnClick(String obj, int position)
    {
        // The pending tab opens through startNewFragment while done uses startFragment, and a
        // label matching neither string changes nothing.
        if (ResourcesUtils.getString(R.string._wait_name).equals(obj))
        {
            startNewFragment(new BPWaitFragment());
        }
        else if (ResourcesUtils.getString(R.string._done_name).equals(obj))
        {
            startFragment(new BPDoneFragment());
        }
    }
}
