/*
 * Builds a fixed six-row summary of a whole project's cost from one serializable bean passed in
 * the arguments. Each row is made by ProportionUtils.getTotalProjectData from a label, the
 * category amount and the project total. The rows are then shown through TotalProjectCostAdapter,
 * using the shared comment_item layout.
 */
package cn.velvara.activity.pmscenter.ImplementationStart.fragment;

import android.os.Bundle;

import cn.velvara.R;
import cn.velvara.activity.pmscenter.ImplementationStart.bean.TotalProjectData;
import cn.velvara.activity.pmscenter.ImplementationStart.bean.XiangMuChengBenBean;
import cn.velvara.activity.pmscenter.ImplementationStart.fragment.adapter.TotalProjectCostAdapter;
import cn.velvara.activity.pmscenter.ImplementationStart.fragment.service.ProportionUtils;
import cn.velvara.project.base.BaseFragment;
import cn.velvara.util.ResourcesUtils;
import cn.velvara.view.MyListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 总项目费用
 */
public class TotalProjectCostFragment extends BaseFragment {
    private MyListView mTotalListView;
    @Override
    public void initView() {
        mTotalListView = findViewById(R.id.mTotalListView);
    }
    @Override
    public void initData() {
        Bundle arguments = getArguments();
        if(arguments == null){
            return;
        }
        XiangMuChengBenBean xiangMuChengBenBean = (XiangMuChengBenBean) arguments.getSerializable(ResourcesUtils.getString(R.string.KEY));
        // A missing or mistyped-as-null bean returns before any adapter is set, so the list stays
        // empty.
        if(xiangMuChengBenBean == null){
            return;
        }
        List<TotalProjectData> list = new ArrayList<>();
        // HEJI is read once and passed to every row as the reference amount for its proportion, so
        // all six rows are measured against the same total.
        String chengBenHeJi = xiangMuChengBenBean.getHEJI();
        // Row order is fixed here and is the display order: the five category sums first, then the
        // total itself.
        list.add(ProportionUtils.getTotalProjectData("内部人工",xiangMuChengBenBean.getSUMNB(),chengBenHeJi));
        list.add(ProportionUtils.getTotalProjectData("外协",xiangMuChengBenBean.getSUMWX(),chengBenHeJi));
        list.add(ProportionUtils.getTotalProjectData("软硬件",xiangMuChengBenBean.getSUMRYJ(),chengBenHeJi));
        list.add(ProportionUtils.getTotalProjectData("服务分包",xiangMuChengBenBean.getSUMFWFB(),chengBenHeJi));
        list.add(ProportionUtils.getTotalProjectData("费用",xiangMuChengBenBean.getSUMFY(),chengBenHeJi));
        // The last row passes the total as both amount and reference, so it shows the total
        // measured against itself.
        list.add(ProportionUtils.getTotalProjectData("成本合计",chengBenHeJi,chengBenHeJi));

        // The list is rebuilt on each initData call, so a second call replaces the rows rather
        // than appending to them.
        TotalProjectCostAdapter totalProjectCostAdapter = new TotalProjectCostAdapter(mContext,list,R.layout.comment_item);
        mTotalListView.setAdapter(totalProjectCostAdapter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_total_project;
    }
}
