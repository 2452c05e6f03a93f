/*
 * Quotation assessment screen with the same wait and done layout as the other business lists. It
 * loads business_preparation, adds itself to ActivityStackControlUtil and opens the wait fragment
 * first. requestCount asks BusinessPreparationController for the wait count and shows it on the
 * tab. Tab clicks switch between the wait and done assessment fragments.
 */
package cn.velvara.ui.business.BusinessAssess.activity;

import android.os.Bundle;

import cn.velvara.R;
import cn.velvara.module.base.BaseListActivity;
import cn.velvara.module.interfaces.ICommonHandlerListener;
import cn.velvara.ui.business.BusinessAssess.fragment.AssessDoneFragment;
import cn.velvara.ui.business.BusinessAssess.fragment.AssessWaitFragment;
import cn.velvara.ui.business.businesspreparation.BusinessPreparationController;
import cn.velvara.util.ActivityStackControlUtil;
import cn.velvara.util.ResourcesUtils;
import cn.velvara.util.ReverseProxy;

/**
 * 商务报价评估
 */
public class BusinessAssessActivity extends BaseListActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.business_preparation);
        ActivityStackControlUtil.add(this);
        startNewFragment(new AssessWaitFragment());
    }

    @Override
    public void requestCount() {
        String toDoCount = ReverseProxy.getInstance().BP_ToDoCount;
        // The module name is a literal string here, not a resource, and titleName returns the same
        // text. If one is changed, the other has to be changed as well.
        BusinessPreparationController.requestWaitData(mContext, toDoCount, "报价评估", new ICommonHandlerListener<String>() {
            @Override
            public void handlerResult(String obj) {
                mTab.setWaitCount(obj);
            }
        });
    }


    @Override
    public void onItemOnClick(String method, int groupid) {
        // Labels are matched against the shared _wait_name and _done_name resources. Any other
        // label is ignored.
        if (ResourcesUtils.getString(R.string._wait_name).equals(method)) {
            startNewFragment(new AssessWaitFragment());
        } else if (ResourcesUtils.getString(R.string._done_name).equals(method)) {
            startFragment(new AssessDoneFragment());
        }
    }

    @Override
    public String titleName() {
        return "报价评估";
    }
}
