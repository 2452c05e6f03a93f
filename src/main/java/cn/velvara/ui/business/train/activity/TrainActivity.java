/*
 * Training-approval list screen that starts on the pending fragment and switches fragments when a
 * tab item is clicked. requestCount fills the pending badge from a server count.
 */
package cn.velvara.ui.business.train.activity;

import android.os.Bundle;

import cn.velvara.R;
import cn.velvara.module.base.BaseListActivity;
import cn.velvara.module.interfaces.ICommonHandlerListener;
import cn.velvara.ui.business.train.TrainController;
import cn.velvara.ui.business.train.fragment.TrainDoneFragment;
import cn.velvara.ui.business.train.fragment.TrainWaitFragment;
import cn.velvara.util.ActivityStackControlUtil;
import cn.velvara.util.ResourcesUtils;
import cn.velvara.util.ReverseProxy;

/**
 * 培训审批列表页面
 */
public class TrainActivity extends BaseListActivity
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_train);
        ActivityStackControlUtil.add(this);
        startNewFragment(new TrainWaitFragment());
    }
    @Override
    public void requestCount()
    {
    	// The count comes back as a string from the TRAIN_NUM endpoint and is handed to the tab
    	// unchanged.
    	String trainUrl = ReverseProxy.getInstance().TRAIN_NUM;
    	TrainController.requestWaitData(mContext, trainUrl, new ICommonHandlerListener<String>() {
			
			@Override
			public void handlerResult(String t) {
				mTab.setWaitCount(t);
			}
		});
    }
    @Override
    public void onItemOnClick(String itemText, int position)
    {
        // The pending tab uses startNewFragment and the done tab uses startFragment; an item text
        // matching neither leaves the current fragment in place.
        if (ResourcesUtils.getString(R.string._wait_name).equals(itemText))
        {
            startNewFragment(new TrainWaitFragment());
        }else if (ResourcesUtils.getString(R.string._done_name).equals(itemText))
        {
            startFragment(new TrainDoneFragment());
        }
    }

	@Override
	public String titleName() {
		return "培训审批";
	}
}
