/*
 * Binds approval history records into rows that show the step name, approver, status, opinion and
 * time, and reuses row views through a ViewHolder kept in each row's tag. It extends an
 * approval-name click base adapter. Each bound name TextView is passed to the base class with its
 * position, and getClickApprovalNameAccountId gives that row's user code. The list is held by
 * reference, so its size when getCount runs sets the row count.
 */
package cn.velvara.ui.business.laborcontract.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.im.BaseApprovalNameClickAdapter;
import cn.velvara.ui.business.laborcontract.model.LaborContractDetail;

import java.util.List;

public class LaborContractApprovalOpinionAdapter extends BaseApprovalNameClickAdapter {

    private LayoutInflater inflater = null;
    private List<LaborContractDetail.HistoryrecordListBean> recordsList = null;

    /**
     * Returns the user code of the record at position; a position outside recordsList makes get
     * throw.
     */
    @Override
    public String getClickApprovalNameAccountId(int position) {
        return recordsList.get(position).getUserCode();
    }

    public LaborContractApprovalOpinionAdapter(Context context, List<LaborContractDetail.HistoryrecordListBean> recordsList) {
        this.inflater = LayoutInflater.from(context);
        this.recordsList = recordsList;
    }

    @Override
    public int getCount() {
        return recordsList.size();
    }

    /**
     * Returns the position itself, boxed as an Integer, not the record, so callers who need the
     * data must index recordsList.
     */
    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        final LaborContractDetail.HistoryrecordListBean mEntity = recordsList.get(position);
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.item_approval_opinion_labor_contract, parent, false);
            holder.tv_roleName = (TextView) convertView.findViewById(R.id.tv_roleName);
            holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            holder.tv_approveStatusName = (TextView) convertView.findViewById(R.id.tv_approveStatusName);
            holder.tv_opinion = (TextView) convertView.findViewById(R.id.tv_opinion);
            holder.tv_checkAtTime = (TextView) convertView.findViewById(R.id.tv_checkAtTime);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        //处理审批人点击事件
        dealClickedTextView(holder.tv_name, position);
        holder.tv_roleName.setText(mEntity.getActivityName());
        holder.tv_name.setText(mEntity.getName());
        holder.tv_approveStatusName.setText(mEntity.getStatuas());
        holder.tv_opinion.setText(mEntity.getContent());
        holder.tv_checkAtTime.setText(mEntity.getTimeModified());
        return convertView;
    }

    private class ViewHolder {
        public TextView tv_roleName = null;
        public TextView tv_name = null;
        public TextView tv_approveStatusName = null;
        public TextView tv_opinion = null;
        public TextView tv_checkAtTime = null;
    }
}
