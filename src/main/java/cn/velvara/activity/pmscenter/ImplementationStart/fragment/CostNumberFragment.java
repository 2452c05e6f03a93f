/*
 * Shows a list of cost-number entries handed in through the fragment arguments. initView binds the
 * list view, and initData then reads a serializable list under the shared KEY string. Only when
 * that list is non-empty does it attach a CostNumberAdapter, which draws each entry with its own
 * nested cost breakdown.
 */
package cn.velvara.activity.pmscenter.ImplementationStart.fragment;

import android.os.Bundle;

import cn.velvara.R;
import cn.velvara.activity.pmscenter.ImplementationStart.bean.ChengBenHaoBean;
import cn.velvara.activity.pmscenter.ImplementationStart.fragment.adapter.CostNumberAdapter;
import cn.velvara.project.base.BaseFragment;
import cn.velvara.project.utils.CollectionUtil;
import cn.velvara.util.ResourcesUtils;
import cn.velvara.view.MyListView;

import java.util.List;

/**
 *  成本号
 */
public class CostNumberFragment extends BaseFragment {
    private MyListView mCostListView;
    @Override
    public void initView() {
        mCostListView = findViewById(R.id.mCostListView);
    }
    @Override
    public void initData() {
        Bundle arguments = getArguments();
        // With no Bundle, or a null or empty list, the list view gets no adapter and the screen
        // stays blank instead of failing.
        if(arguments == null){
            return;
        }
        // The generic cast is unchecked: any List passes here, and an element of the wrong type
        // only fails later, when the adapter reads it.
        List<ChengBenHaoBean> listBeans = (List<ChengBenHaoBean>) arguments.getSerializable(ResourcesUtils.getString(R.string.KEY));
        if(!CollectionUtil.isEmpty(listBeans)) {
            CostNumberAdapter costNumberAdapter = new CostNumberAdapter(mContext,listBeans,R.layout.listview_cost_number_info);
            mCostListView.setAdapter(costNumberAdapter);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_cost_number;
    }
}
