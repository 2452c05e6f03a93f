/*
 * Binds one fee-type cost row: the bean's name goes into one text view and its subtotal, formatted
 * by MoneyFormatUtil, into the other, and a trailing view is shown only under the last row of the
 * list.
 */
package cn.velvara.activity.pmscenter.ImplementationStart.aty.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.activity.pmscenter.ImplementationStart.bean.FeiBean;
import cn.velvara.project.component.CommonAdapter;
import cn.velvara.project.component.ViewHolder;
import cn.velvara.util.MoneyFormatUtil;

import java.util.List;

/**
 * 详情项目人力成本界面的费用类型的listView-adapter
 */
public class ManFeiAdapter extends CommonAdapter<FeiBean> {
    public ManFeiAdapter(Context context, List<FeiBean> dataList, int layoutId) {
        super(context, dataList, layoutId);
    }

    @Override
    public void convert(ViewHolder holder, FeiBean feiBean) {
        // indexOf returns the index of the first element equal to this bean, or -1 if it is not in
        // mDataList.
        int position = mDataList.indexOf(feiBean);

        TextView mTvName = (TextView) holder.getView(R.id.mTvName);
        TextView mTvInfo = (TextView) holder.getView(R.id.mTvInfo);
        View mView = holder.getView(R.id.mView);

        mTvName.setText(feiBean.getNAME());
        mTvInfo.setText(MoneyFormatUtil.formatMoney(feiBean.getXIAOJI()));
        // With 3 items sizeFlag is 2, so only the row at index 2 shows mView. Setting GONE in the
        // other branch keeps every other row's view hidden whatever state it was in before.
        int sizeFlag = mDataList.size() - 1;
        if (position == sizeFlag) {
            mView.setVisibility(View.VISIBLE);
        } else {
            mView.setVisibility(View.GONE);
        }
    }
}
