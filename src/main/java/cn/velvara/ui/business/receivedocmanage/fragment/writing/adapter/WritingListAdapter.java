/*
 * Shows a recycler list of writing documents, one card per ListWritingBean. Each bind fills title,
 * document number, dispatch number, type, state and submission time. Missing numbers are shown as
 * "--". Row clicks are reported by position to the item click listener held by the base adapter.
 */
package cn.velvara.ui.business.receivedocmanage.fragment.writing.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.velvara.R;
import cn.velvara.project.base.BaseRecyclerAdapter;
import cn.velvara.ui.business.receivedocmanage.fragment.writing.bean.ListWritingBean;

import java.util.List;

public class WritingListAdapter extends BaseRecyclerAdapter<WritingListAdapter.MyViewHolder, ListWritingBean> {
    public WritingListAdapter(List<ListWritingBean> list, Context context) {
        super(list, context);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(mContext, R.layout.adapter_list_writing, null);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        ListWritingBean bean = mList.get(position);
        String dispatchtitle = bean.getDISPATCHTITLE();// DISPATCHTITLE
        // A record with ISFORWOD equal to 1 gets the 【转发】 prefix before its title. For example,
        // title "A" becomes "【转发】A"; any other value leaves "A" unchanged.
        String isforwod = (bean.getISFORWOD() == 1 ? "【转发】" : "") + dispatchtitle;// ISFORWOD
        holder.mTvTitle.setText(isforwod);
        // Both number fields show "--" when the value is null or empty, so a row never shows a
        // blank number.
        holder.tvGongWenWenHao.setText(TextUtils.isEmpty(bean.getDOCUMENTNO()) ? "--" : bean.getDOCUMENTNO());
        holder.mTvNumber.setText(!TextUtils.isEmpty(bean.getDISPATCHNO()) ? bean.getDISPATCHNO() : "--"); // 发文编号
        holder.mTvDISPATCHTYPESTR.setText(bean.getDISPATCHTYPESTR());
        holder.mTvFILETYPESTR.setText(bean.getSTATESTR());
        holder.mTvDate.setText(bean.getSUBMISSIONTIME1());

        // The click handler is only attached if a listener is already set at bind time; rows bound
        // earlier stay unclickable until they are bound again.
        if (onItemOnClickListener != null) {
            holder.mLLRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemOnClickListener.onItemClick(v, position);
                }
            });
        }
    }

    /**
     * Caches the row's views once per created holder so binding does no view lookups.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout mLLRoot;
        private TextView mTvTitle; // 公文标题
        private TextView tvGongWenWenHao;// 公文文号
        private TextView mTvNumber; // 发文编号
        private TextView mTvDISPATCHTYPESTR;// 公文类型
        /**
         * Despite its name this view shows the state text, taken from getSTATESTR and found by the
         * mTvSTATESTR id.
         */
        private TextView mTvFILETYPESTR;// STATESTR
        private TextView mTvDate;// 发起日期

        public MyViewHolder(View view) {
            super(view);
            mLLRoot = (LinearLayout) view.findViewById(R.id.mLLRoot);
            mTvTitle = (TextView) view.findViewById(R.id.mTvTitle);
            mTvNumber = (TextView) view.findViewById(R.id.mTvNumber);
            mTvDISPATCHTYPESTR = (TextView) view.findViewById(R.id.mTvDISPATCHTYPESTR);
            mTvFILETYPESTR = (TextView) view.findViewById(R.id.mTvSTATESTR);
            mTvDate = (TextView) view.findViewById(R.id.mTvDate); // 发起日期 // SUBMISSIONTIME1
            tvGongWenWenHao = (TextView) view.findViewById(R.id.tvGongWenWenHao);// 公文文号
        }
    }
}
