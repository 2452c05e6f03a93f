/*
 * Hosts the tab bar for the _crm_billType_PRESALE_EVAL lists and swaps in a fresh list fragment
 * whenever a tab is chosen. initView finds mTab and makes this class its listener, and
 * onItemOnClick picks a fragment by comparing the tab name with string resources. initData opens
 * the wait list first and registers this class as its OnCountListener. requestCount fetches the
 * waiting-task count and writes it into the tab bar.
 */
package cn.velvara.module.pse.fragment;

import android.text.TextUtils;

import cn.velvara.R;
import cn.velvara.entity.TaskCount;
import cn.velvara.module.ErsCodeUtils;
import cn.velvara.module.interfaces.ICommonHandlerListener;
import cn.velvara.module.interfaces.OnCountListener;
import cn.velvara.module.service.CrmHandlerService;
import cn.velvara.net.bean.NetResult;
import cn.velvara.project.base.BaseManFragment;
import cn.velvara.util.ResourcesUtils;
import cn.velvara.view.TabListLinearLayout;

public class PseTabFragment extends BaseManFragment implements
        OnCountListener {

    protected TabListLinearLayout mTab;

    @Override
    public void initView() {
        mTab = (TabListLinearLayout) findViewById(R.id.ll_tab_root);
        // Only wires the tab listener when the layout contains ll_tab_root.
        if (mTab != null) {
            mTab.setStateChangeOnListener(this);
        }
    }

    @Override
    public void initData() {
        startCountFragment();

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tab_pse;
    }

    @Override
    public void onItemOnClick(String name, int position) {
        // Matching is by the tab's name against string resources, not by position; a name that
        // matches neither does nothing.
        if (ResourcesUtils.getString(R.string._wait_name).equals(name)) {
            //待办
            startCountFragment();
        } else if (ResourcesUtils.getString(R.string._done_name).equals(name)) {
            // A new PseDoneFragment is created on every tap, so its mList and adapter start empty
            // each time.
            PseDoneFragment doneFragment = new PseDoneFragment();
            startFragment(doneFragment);
        }
    }

    /**
     * 待办列表
     */
    private void startCountFragment() {
        PseWaitFragment waitFragment = new PseWaitFragment();
        // Each newly created wait fragment gets this class as its count listener.
        waitFragment.setOnCountListener(this);
        startFragment(waitFragment);
    }

    @Override
    public void requestCount() {
        // The count is requested only when ErsCodeUtils.getErsCode() is empty, and the value sent
        // is ErsCodeUtils.getRealCode().
        if (TextUtils.isEmpty(ErsCodeUtils.getErsCode())) {
            CrmHandlerService.requestCrmWaitCount(
                    mContext,
                    ResourcesUtils.getString(R.string._crm_billType_PRESALE_EVAL),
                    ErsCodeUtils.getRealCode(),
                    new ICommonHandlerListener<NetResult<TaskCount>>() {

                        @Override
                        public void handlerResult(NetResult<TaskCount> netResult) {
                            // The result's T object supplies the task count shown on the wait tab.
                            mTab.setWaitCount(netResult.getT().getTasknum());
                        }
                    });
        }
    }
}
