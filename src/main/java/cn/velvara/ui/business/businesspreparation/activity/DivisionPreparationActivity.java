/*
 * Hosts the division preparation list screen, built like the 商机报备 screen but with its own layout,
 * fragments and resource title. onCreate registers the activity with ActivityStackControlUtil and
 * opens the pending fragment. Tab clicks swap the pending and done fragments, and requestCount
 * fills the pending badge.
 */
package cn.velvara.ui.business.businesspreparation.activity;

import android.os.Bundle;

import cn.velvara.R;
import cn.velvara.module.base.BaseListActivity;
import cn.velvara.module.interfaces.ICommonHandlerListener;
import cn.velvara.ui.business.businesspreparation.BusinessPreparationController;
import cn.velvara.ui.business.businesspreparation.fragment.DivisionPreparationDoneFragment;
import cn.velvara.ui.business.businesspreparation.fragment.DivisionPreparationWaitFragment;
import cn.velvara.util.ActivityStackControlUtil;
import cn.velvara.util.ResourcesUtils;
import cn.velvara.util.ReverseProxy;

public class DivisionPreparationActivity extends BaseListActivity
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_division_preparation);
        ActivityStackControlUtil.add(this);
        startNewFragment(new DivisionPreparationWaitFragment());
    }

    @Override
    public String titleName()
    {
        return ResourcesUtils.getString(R.string.work_module_name_division_preparation);
    }

    @Override
    public void requestCount()
    {
        //	商机报备列表数量
        String url = ReverseProxy.getInstance().BP_ToDoCount;
        // Uses the same BP_ToDoCount endpoint as the 商机报备 list; the only difference in the request
        // is the module name read from resources, and the returned string goes straight into the
        // pending tab count.
        BusinessPreparationController.requestWaitData(mContext, url, ResourcesUtils
                .getString(R.string.requestModuleName_work_module_division_preparation), new ICommonHandlerListener<String>()
        {

            @Override
            public void handlerResult(String t)
            {
                mTab.setWaitCount(t);
            }
        });
    }

    @Override
    public void onItemOnClick(String obj, int position)
    {
        // The pending tab opens through startNewFragment while done uses startFragment, and a
        // label matching neither string leaves the current fragment in place.
        if (ResourcesUtils.getString(R.string._wait_name).equals(obj))
        {
            startNewFragment(new DivisionPreparationWaitFragment());
        }
        else if (ResourcesUtils.getString(R.string._done_name).equals(obj))
        {
            startFragment(new DivisionPreparationDoneFragment());
        }
    }
}
