/*
 * Binds ProcessListBean.ListBean items to rows inflated from adapter_system_fragment_wait. Each
 * row shows the title, the task type name, the applicant, the formatted apply time and the
 * applicant's department. A click on a row's root layout is forwarded, with the view and its bound
 * position, to the listener registered through BaseRecyclerAdapter. The two fragments use this
 * adapter for both their wait and done lists.
 */
package cn.velvara.module.bopManager.systemManage.fragment.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.velvara.R;
import cn.velvara.module.bopManager.BopManagerController;
import cn.velvara.module.bopManager.processManage.bean.ProcessListBean;
import cn.velvara.project.base.BaseRecyclerAdapter;

import java.util.List;

/**
 * BOP系统管理
 */
public class SystemAdapter extends BaseRecyclerAdapter<SystemAdapter.MyViewHolder,ProcessListBean.ListBean>
{

    public SystemAdapter(List<ProcessListBean.ListBean> list, Context mContext)
    {
        super(list, mContext);
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        // Because the view is inflated with a null parent, layout parameters from the row layout's
        // root are not applied against the RecyclerView.
        View view = View.inflate(mContext, R.layout.adapter_system_fragment_wait,null);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position)
    {
        ProcessListBean.ListBean listBean = mList.get(position);
        holder.mTvSystemName.setText(listBean.getTitle());
        holder.mTvSystemType.setText(listBean.getTaskTypeName());
        holder.mTvApplyPerson.setText(listBean.getApplyUserName());
        // The raw apply time goes through BopManagerController.handlerDate before it is shown.
        holder.mTvApplyDate.setText(BopManagerController.handlerDate(listBean.getApplyTime()));
        // The view held in mTvPayment displays the applicant's department.
        holder.mTvPayment.setText(listBean.getApplyUserDepartment());
        // A row bound while no listener is registered gets no click handler until it is bound
        // again.
        if(onItemOnClickListener != null)
        {
            holder.mRLRoot.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    // The position is captured when the row is bound, and that bound index is what
                    // the fragments use to look up mList.
                    onItemOnClickListener.onItemClick(view,position);
                }
            });
        }
    }


    /**
     * The holder looks up each row's child views once, when the row is inflated, so binding only
     * sets text.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder
    {

        private LinearLayout mRLRoot;
        private CheckBox mSelect;
        private TextView mTvSystemName;
        private CheckBox mSelectCb;
        private TextView mTvSystemType;
        private TextView mTvApplyPerson;
        private TextView mTvApplyDate;
        private TextView mTvPayment;
        public MyViewHolder(View rootView)
        {
            super(rootView);
            mRLRoot = (LinearLayout) rootView.findViewById(R.id.mRLRoot);
            mSelect = (CheckBox) rootView.findViewById(R.id.mSelect);
            mTvSystemName = (TextView) rootView.findViewById(R.id.mTvSystemName);
            mSelectCb = (CheckBox) rootView.findViewById(R.id.mSelectCb);
            mTvSystemType = (TextView) rootView.findViewById(R.id.mTvSystemType);
            mTvApplyPerson = (TextView) rootView.findViewById(R.id.mTvApplyPerson);
            mTvApplyDate = (TextView) rootView.findViewById(R.id.mTvApplyDate);
            mTvPayment = (TextView) rootView.findViewById(R.id.mTvPayment);
        }
    }
}
