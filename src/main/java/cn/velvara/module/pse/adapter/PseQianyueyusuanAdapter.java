/*
 * Fills each row of the contract budget list from a bean, one text view per field. Money values go
 * through the shared money formatter. Tax and margin rates are shown as the raw value with a
 * percent sign appended.
 */
package cn.velvara.module.pse.adapter;

import android.content.Context;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.module.pse.bean.PseDetailBean;
import cn.velvara.project.component.CommonAdapter;
import cn.velvara.project.component.ViewHolder;
import cn.velvara.util.MoneyFormatUtil;

import java.util.List;

public class PseQianyueyusuanAdapter extends CommonAdapter<PseDetailBean.ContBudgetBean> {
    /**
     * The layout id passed in must contain every view id looked up in convert.
     */
    public PseQianyueyusuanAdapter(Context context, List<PseDetailBean.ContBudgetBean> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(ViewHolder holder, PseDetailBean.ContBudgetBean bean) {
        TextView mTvzishangjibianma = holder.getView(R.id.mTvzishangjibianma);
        TextView mTvxiangmujingli = holder.getView(R.id.mTvxiangmujingli);
        TextView mTvjiaohubumen = holder.getView(R.id.mTvjiaohubumen);
        TextView mTvyewuneixing = holder.getView(R.id.mTvyewuneixing);
        TextView mTvxiangmuleixing = holder.getView(R.id.mTvxiangmuleixing);
        TextView mTvshuilv = holder.getView(R.id.mTvshuilv);
        TextView mTvqianyuebaojia = holder.getView(R.id.mTvqianyuebaojia);
        TextView mTvyujihanshuichengben = holder.getView(R.id.mTvyujihanshuichengben);
        TextView mTvcaigou = holder.getView(R.id.mTvcaigou);
        TextView mTvFei = holder.getView(R.id.mTvFei);
        TextView mTvwaixi = holder.getView(R.id.mTvwaixi);
        TextView mTvneibuyuangong = holder.getView(R.id.mTvneibuyuangong);
        TextView mTvZidaomaolilv = holder.getView(R.id.mTvZidaomaolilv);
        TextView mTvqianyuemaolilv = holder.getView(R.id.mTvqianyuemaolilv);
        TextView mTvNote = holder.getView(R.id.mTvNote);

        mTvzishangjibianma.setText(bean.getSJYM_BM());
        mTvxiangmujingli.setText(bean.getFAmanager());
        mTvjiaohubumen.setText(bean.getJFdept());
        mTvyewuneixing.setText(bean.getYWtype());
        mTvxiangmuleixing.setText(bean.getXMtype());
        // The value is not parsed or rounded, so a rate of "13" shows as "13%".
        mTvshuilv.setText(bean.getShuilv() + "%");
        // The offer, estimated cost, purchase, fee, outsourcing and internal staff amounts all
        // share the money format.
        mTvqianyuebaojia.setText(MoneyFormatUtil.formatMoney(bean.getQybj()));
        mTvyujihanshuichengben.setText(MoneyFormatUtil.formatMoney(bean.getYGCB()));
        mTvcaigou.setText(MoneyFormatUtil.formatMoney(bean.getCaigou()));
        mTvFei.setText(MoneyFormatUtil.formatMoney(bean.getFei()));
        mTvwaixi.setText(MoneyFormatUtil.formatMoney(bean.getWaixie()));
        mTvneibuyuangong.setText(MoneyFormatUtil.formatMoney(bean.getNeibu()));
        mTvZidaomaolilv.setText(bean.getZdmaolilv() + "%");
        mTvqianyuemaolilv.setText(bean.getQymaolilv() + "%");
        mTvNote.setText(bean.getNote());
    }

}
