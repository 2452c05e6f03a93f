/*
 * Lists the sub-projects of a project, taken from a serializable list of ChengBenBean under the
 * shared KEY argument. initView must run first so the list view is bound. initData then attaches a
 * SubProjectCostAdapter, which draws each sub-project with its cost breakdown and its two links to
 * detail screens.
 */
package cn.velvara.activity.pmscenter.ImplementationStart.fragment;

import android.os.Bundle;

import cn.velvara.R;
import cn.velvara.activity.pmscenter.ImplementationStart.bean.ChengBenBean;
import cn.velvara.activity.pmscenter.ImplementationStart.fragment.adapter.SubProjectCostAdapter;
import cn.velvara.project.base.BaseFragment;
import cn.velvara.project.utils.CollectionUtil;
import cn.velvara.util.ResourcesUtils;
import cn.velvara.view.MyListView;

import java.util.List;

/**
 * 子项目费用
 */
public class SubProjectCostFragment extends BaseFragment {
    private MyListView mSonProjectListView;
    @Override
    public void initView() {
        mSonProjectListView = findViewById(R.id.mSonProjectListView);
    }
    @Override
    public void initData() {
        Bundle arguments = getArguments();
        if(arguments == null){
            return;
        }
        // The cast is unchecked because of erasure, so the sender must store ChengBenBean elements
        // under this key.
        List<ChengBenBean> listBeans = (List<ChengBenBean>) arguments.getSerializable(ResourcesUtils.getString(R.string.KEY));
        // An empty or null list skips the adapter entirely, leaving an empty list view.
        if(!CollectionUtil.isEmpty(listBeans)) {
            SubProjectCostAdapter subProjectCostAdapter = new SubProjectCostAdapter(mContext,listBeans,R.layout.listview_sub_project_info);
            mSonProjectListView.setAdapter(subProjectCostAdapter);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_sub_project;
    }
}
