/*
 * Feeds ProcessListBean.ListBean items into a RecyclerView, one row per item showing title, task
 * type name, applicant, formatted apply time and applicant department. The list, the context and
 * an optional item click listener come from BaseRecyclerAdapter as mList, mContext and
 * onItemOnClickListener. onCreateViewHolder inflates a row and MyViewHolder caches its views, then
 * onBindViewHolder fills those views from mList for each position. A click on the row's root
 * layout is passed to the listener along with the row's position.
 */
package cn.velvara.ui.custom.customer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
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
 * @Description: 待办界面
 * @Filename: NewCustomerAdapter
 */

public class NewCustomerAdapter extends BaseRecyclerAdapter<NewCustomerAdapter.MyViewHolder, ProcessListBean.ListBean> {
    public NewCustomerAdapter(List<ProcessListBean.ListBean> list, Context context) {
        super(list, context);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent without attaching keeps the row's layout params from the XML.
        // The root's layout_width and layout_height from the XML are therefore applied.
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.adapter_newcustomer_fragment_wait, parent, false);
        MyViewHolder myViewHolder = new MyViewHolder(inflate);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // Reads from the base class's list by adapter position, so mList must still hold at least
        // position + 1 items whenever a bind happens.
        ProcessListBean.ListBean data = mList.get(position);

        holder.mTvSystemName.setText(data.getTitle());
        holder.mTvSystemType.setText(data.getTaskTypeName());

        holder.mTvApplyPerson.setText(data.getApplyUserName());
        // The raw apply time is passed through BopManagerController.handlerDate, so the displayed
        // format is decided there and not here.
        holder.mTvApplyDate.setText(BopManagerController.handlerDate(data.getApplyTime()));

        // mTvPayment is filled with the applicant's department.
        holder.mTvPayment.setText(data.getApplyUserDepartment());
        // The click handler is attached only if a listener exists at bind time, and it reports the
        // position captured when the row was bound rather than one read at click time.
        if (onItemOnClickListener != null) {
            holder.mRLRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemOnClickListener.onItemClick(v, position);
                }
            });
        }

    }

    /**
     * Looks up every view once when a row is created, so later binds can reuse the references
     * without any further findViewById calls.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout mRLRoot;
        private CheckBox mSelect;
        private TextView mTvSystemName;
        private CheckBox mSelectCb;
        private TextView mTvSystemType;
        private TextView mTvApplyPerson;
        private TextView mTvApplyDate;
        private TextView mTvPayment;

        public MyViewHolder(View itemView) {
            super(itemView);
            mRLRoot = itemView.findViewById(R.id.mRLRoot);
            mSelect = itemView.findViewById(R.id.mSelect);
            mTvSystemName = itemView.findViewById(R.id.mTvSystemName);
            mSelectCb = itemView.findViewById(R.id.mSelectCb);
            mTvSystemType = itemView.findViewById(R.id.mTvSystemType);
            mTvApplyPerson = itemView.findViewById(R.id.mTvApplyPerson);
            mTvApplyDate = itemView.findViewById(R.id.mTvApplyDate);
            mTvPayment = itemView.findViewById(R.id.mTvPayment);
        }
    }
}
