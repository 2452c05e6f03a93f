/*
 * Binds business opportunity entries (BPListBean.ListBean) to RecyclerView rows, using the list
 * and context held by BaseRecyclerAdapter. Each row shows the title, task type name, applicant,
 * applicant department and the apply time formatted by BusinessPreparationController.handlerDate.
 * A tap on the row's root layout is reported to the inherited item click listener together with
 * the bound position.
 */
package cn.velvara.ui.business.businesspreparation.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.velvara.R;
import cn.velvara.project.base.BaseRecyclerAdapter;
import cn.velvara.ui.business.businesspreparation.BusinessPreparationController;
import cn.velvara.ui.business.businesspreparation.bean.BPListBean;

import java.util.List;

/**
 * 商机列表的适配器
 */
public class BusinessPreparationAdapter extends BaseRecyclerAdapter<BusinessPreparationAdapter.MyViewHolder, BPListBean.ListBean>
{

    public BusinessPreparationAdapter(List<BPListBean.ListBean> list, Context context)
    {
        super(list, context);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {

        // Inflates with a null root, so the view is not attached here; the RecyclerView attaches
        // the holder's view itself.
        View view = View.inflate(mContext, R.layout.adapter_bp_fragment, null);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position)
    {
        BPListBean.ListBean bean = mList.get(position);
        holder.mTvBPName.setText(bean.getTitle()); // 赋值
        holder.mTvBPSourceName.setText(bean.getTaskTypeName()); // 赋值
        holder.mTvBPApplyName.setText(bean.getApplyUserName()); // 赋值
        holder.mTvBPApplyDate.setText(BusinessPreparationController.handlerDate(bean.getApplyTime())); // 赋值
        holder.mTvBPApplyMent.setText(bean.getApplyUserDepartment()); // 赋值

        // The listener is read at bind time. Rows bound before it is set get no click handler
        // until they are bound again. When the listener is null, a handler set on a recycled row
        // during an earlier bind stays in place.
        if (onItemOnClickListener != null)
        {
            holder.mRLRoot.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    // Passes the position captured when this row was bound, not a position looked
                    // up at click time.
                    onItemOnClickListener.onItemClick(v, position);
                }
            });
        }
    }

    /**
     * ViewHolder
     */
    static class MyViewHolder extends RecyclerView.ViewHolder
    {
        /**
         * 根布局
         */
        private LinearLayout mRLRoot;

        /**
         * 商机名称
         */
        private TextView mTvBPName;

        /**
         * 类型
         */
        private TextView mTvBPSourceName;

        /**
         * 申请人名称
         */
        private TextView mTvBPApplyName;

        /**
         * 申请时间
         */
        private TextView mTvBPApplyDate;

        /**
         * 部门
         */
        private TextView mTvBPApplyMent;

        /**
         * Resolves the six views once per holder so that binds only set text. An id absent from
         * adapter_bp_fragment leaves its field null, and onBindViewHolder then throws on it.
         */
        public MyViewHolder(View itemView)
        {

            super(itemView);

            mRLRoot = itemView.findViewById(R.id.mRLRoot);
            mTvBPName = itemView.findViewById(R.id.mTvBPName);
            mTvBPSourceName = itemView.findViewById(R.id.mTvBPSourceName);
            mTvBPApplyName = itemView.findViewById(R.id.mTvBPApplyName);
            mTvBPApplyDate = itemView.findViewById(R.id.mTvBPApplyDate);
            mTvBPApplyMent = itemView.findViewById(R.id.mTvBPApplyMent);
        }
    }
}
