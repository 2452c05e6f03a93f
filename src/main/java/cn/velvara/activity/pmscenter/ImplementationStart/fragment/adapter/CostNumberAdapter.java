/*
 * Draws one row per cost-number entry: its number and name in two text views, plus a nested list
 * of four cost lines. The nested list is built with ProportionUtils.getTotalProjectData and shown
 * by CostNumberSonAdapter.
 */
package cn.velvara.activity.pmscenter.ImplementationStart.fragment.adapter;

import android.content.Context;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.activity.pmscenter.ImplementationStart.bean.ChengBenHaoBean;
import cn.velvara.activity.pmscenter.ImplementationStart.bean.TotalProjectData;
import cn.velvara.activity.pmscenter.ImplementationStart.fragment.service.ProportionUtils;
import cn.velvara.project.component.CommonAdapter;
import cn.velvara.project.component.ViewHolder;
import cn.velvara.view.MyListView;

import java.util.ArrayList;
import java.util.List;

public class CostNumberAdapter extends CommonAdapter<ChengBenHaoBean> {

    public CostNumberAdapter(Context context, List<ChengBenHaoBean> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(ViewHolder holder, ChengBenHaoBean chengBenHaoBean) {

        TextView mTvCBBH = holder.getView(R.id.mTvCBBH);
        TextView mTvCBMC = holder.getView(R.id.mTvCBMC);

        MyListView mCostItemListView = holder.getView(R.id.mCostItemListView);

        mTvCBBH.setText(chengBenHaoBean.getCBH_NO());
        mTvCBMC.setText(chengBenHaoBean.getCBH_NAME());

        // HE serves as the reference amount for every line. The first line, the subtotal,
        // therefore compares HE with itself.
        String totalPrice = chengBenHaoBean.getHE();
        // Only internal labour, outsourcing and expenses follow the subtotal here. There is no
        // software or hardware line as in the sub-project rows.
        List<TotalProjectData> totalProjectDatas = new ArrayList<>();
        totalProjectDatas.add(ProportionUtils.getTotalProjectData("成本小计",chengBenHaoBean.getHE(),totalPrice));
        totalProjectDatas.add(ProportionUtils.getTotalProjectData("内部人工",chengBenHaoBean.getNB(),totalPrice));
        totalProjectDatas.add(ProportionUtils.getTotalProjectData("外协",chengBenHaoBean.getWX(),totalPrice));
        totalProjectDatas.add(ProportionUtils.getTotalProjectData("费用",chengBenHaoBean.getFY(),totalPrice));
        // A new inner adapter is made on each convert call, so a recycled row view shows the
        // current bean's breakdown, not the one it held before.
        CostNumberSonAdapter adapter = new CostNumberSonAdapter(mContext,totalProjectDatas,R.layout.comment_item);
        mCostItemListView.setAdapter(adapter);
    }
}
