/*
 * Fills one cost line (label, formatted amount, proportion) into the shared comment_item layout.
 * It is used as the inner adapter for both the cost-number and the sub-project rows.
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

public class CostNumberSonAdapter extends CommonAdapter<TotalProjectData> {
    public CostNumberSonAdapter(Context context, List<TotalProjectData> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(ViewHolder holder, TotalProjectData totalProjectData) {

        TextView mTvOne = holder.getView(R.id.mTvOne);
        TextView mTvTwo = holder.getView(R.id.mTvTwo);
        TextView mTvThree = holder.getView(R.id.mTvThree);
        TextView mTvFour = holder.getView(R.id.mTvFour);
        // The layout has four columns but a cost line only needs three. The fourth is hidden with
        // GONE, so it takes no space.
        mTvFour.setVisibility(View.GONE);

        mTvOne.setText(totalProjectData.getType());
        mTvThree.setText(totalProjectData.getProportion());

        // The raw amount string goes through MoneyFormatUtil before display and is drawn in the
        // shared money colour. The proportion column above is shown as given.
        mTvTwo.setText(MoneyFormatUtil.formatMoney(totalProjectData.getMoney()));
        mTvTwo.setTextColor(ResourcesUtils.getColor(R.color.common_money_color));
    }
}
