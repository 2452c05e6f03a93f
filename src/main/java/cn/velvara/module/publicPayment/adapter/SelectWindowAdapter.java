/*
 * Lists payment-mode options as text cells and highlights the one at the selected position, which
 * starts at 0, so the first option is marked before any choice is made. Changing the selection
 * through the setter redraws the whole list.
 */
package cn.velvara.module.publicPayment.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.module.publicPayment.bean.PaymentParams;
import cn.velvara.project.component.CommonAdapter;
import cn.velvara.project.component.ViewHolder;

import java.util.List;

/**
 * @ Content : SelectWindowAdapter
 */
public class SelectWindowAdapter extends CommonAdapter<PaymentParams> {

    /**
     * 选中的位置
     */
    private int selectPosition = 0;


    public SelectWindowAdapter(Context context, List<PaymentParams> mDataList, int layoutId) {
        super(context, mDataList, layoutId);
    }

    @Override
    public void convert(ViewHolder holder, PaymentParams bean) {
        // The position comes from indexOf, which returns the first equal entry: two equal entries
        // share that index, and an item not found gives -1, which never matches.
        int position = mDataList.indexOf(bean);
        TextView mTvContent = (TextView) holder.getView(R.id.mTvContent);
        mTvContent.setText(bean.getTitleName());

        // 判断是否选中，改变UI
        if (selectPosition == position) {
            mTvContent.setBackgroundResource(R.drawable.wt_bg_select);
            mTvContent.setTextColor(0xffffffff);
        } else {
            mTvContent.setBackgroundResource(R.drawable.wt_bg_unselect_contract);
            mTvContent.setTextColor(Color.parseColor("#666666"));
        }


    }

    /**
     * 获取选中的位置
     */
    public int getSelectPosition() {
        return selectPosition;
    }

    /**
     * 设置选中的位置
     */
    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
        notifyDataSetChanged();
    }
}
