/*
 * Shows each project-total cost line (label, formatted amount and proportion) in the shared
 * comment_item layout for TotalProjectCostFragment. It does the same work as CostNumberSonAdapter,
 * setting the same columns.
 */
package cn.velvara.activity.pmscenter.ImplementationStart.fragment.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.activity.pmscenter.ImplementationStart.bean.TotalProjectData;
import cn.velvara.project.component.CommonAdapter;
import cn.velvara.project.component.ViewHolder;
import cn.velvara.util.MoneyFormatUtil;
import cn.velvara.util.ResourcesUtils;

import java.util.List;

public class TotalProjectCostAdapter extends CommonAdapter<TotalProjectData> {
    public TotalProjectCostAdapter(Context context, List<TotalProjectData> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(ViewHolder holder, TotalProjectData totalProjectData) {
        TextView mTvOne = holder.getView(R.id.mTvOne);
        TextView mTvTwo = holder.getView(R.id.mTvTwo);
        TextView mTvThree = holder.getView(R.id.mTvThree);
        TextView mTvFour = holder.getView(R.id.mTvFour);
        // The layout's fourth column is removed with GONE because a total line carries only three
        // values.
        mTvFour.setVisibility(View.GONE);

        mTvOne.setText(totalProjectData.getType());
        // Amounts are shown through MoneyFormatUtil and the money colour, while the proportion
        // text goes in unchanged.
        mTvTwo.setText(MoneyFormatUtil.formatMoney(totalProjectData.getMoney()));
        mTvTwo.setTextColor(ResourcesUtils.getColor(R.color.common_money_color));
        mTvThree.setText(totalProjectData.getProportion());
    }
}
