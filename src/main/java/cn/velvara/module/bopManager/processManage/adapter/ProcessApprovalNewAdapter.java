/*
 * Lists approval steps, one row per ApprovalInfoBeanX, binding name, result, date, opinion and the
 * workflow task name into a row layout that includes a department field. Each value goes through
 * the base class's deal* helpers instead of plain setText. dealSplitLineAndProgressBar is called
 * last, with the position. Rows are recycled: views are looked up once when a row is inflated and
 * kept in a ViewHolder stored as the view tag.
 */
package cn.velvara.module.bopManager.processManage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.im.BaseApprovalNameClickAdapter;
import cn.velvara.module.bopManager.processManage.bean.WorkFlowDataBean;
import cn.velvara.ui.business.seal.adapter.BaseViewHolderNewApprovalLayout;

import java.util.List;

public class ProcessApprovalNewAdapter extends BaseApprovalNameClickAdapter {
    private LayoutInflater inflater = null;

    /**
     * Held by reference from the constructor; a null list makes getCount and getView throw.
     */
    private List<WorkFlowDataBean.ApprovalInfoBeanX> theList = null;

    @Override
    public String getClickApprovalNameAccountId(int position) {
        // Gives the base class the email of the entry at this position; a position beyond the list
        // size throws IndexOutOfBoundsException.
        return theList.get(position).getEmail();
    }

    public ProcessApprovalNewAdapter(Context context, List<WorkFlowDataBean.ApprovalInfoBeanX> theList) {
        inflater = LayoutInflater.from(context);
        this.theList = theList;
    }

    @Override
    public int getCount() {
        return theList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the boxed position, not the bean, so getItem(2) is 2.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder;

        if (null == convertView) {

            // This layout uses ids without the _pms suffix, while the holder fields keep the _pms
            // names, so fields and ids must be matched by hand when either changes.
            convertView = inflater.inflate(R.layout.listview_history_dep_item_seal_management, parent, false);

            viewHolder = new ViewHolder(convertView, this);

            viewHolder.tv_name_pms = (TextView) convertView.findViewById(R.id.tv_name);

            viewHolder.tv_approveStatusName_pms = (TextView) convertView
                    .findViewById(R.id.tv_approveStatusName);

            viewHolder.tv_opinion_pms = (TextView) convertView
                    .findViewById(R.id.tv_opinion);

            viewHolder.tv_checkAtTime_pms = (TextView) convertView
                    .findViewById(R.id.tv_checkAtTime);

            viewHolder.tv_department = (TextView) convertView.findViewById(R.id.tv_department);

            convertView.setTag(viewHolder);

        } else {

            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Called on each bind, recycled rows included, so the name view follows the current
        // position.
        dealClickedTextView(viewHolder.tv_name_pms, position);

        WorkFlowDataBean.ApprovalInfoBeanX approvalInfo = theList.get(position);

        dealApprovalName(viewHolder.tv_name_pms,approvalInfo.getUserName());

        dealApprovalStatusName(viewHolder.tv_approveStatusName_pms,approvalInfo.getApproveResult());

        dealApprovalDate(viewHolder.tv_checkAtTime_pms,approvalInfo.getDateCreated());

        dealApprovalOpinion(viewHolder.tv_opinion_pms,approvalInfo.getApproveOpinion());

        // The department view receives the workflow task name from getWFTaskName, not a department
        // value.
        dealApprovalDepartment(viewHolder.tv_department,approvalInfo.getWFTaskName());

        // Runs after the text is bound and on every bind, recycled rows included, giving the
        // holder the row position for its separator and progress bar handling.
        viewHolder.dealSplitLineAndProgressBar(position);

        return convertView;
    }

    private class ViewHolder extends BaseViewHolderNewApprovalLayout {

        public TextView tv_name_pms = null;

        public TextView tv_approveStatusName_pms = null;

        public TextView tv_opinion_pms = null;

        public TextView tv_checkAtTime_pms = null;

        public TextView tv_department = null;

        /**
         * getView passes this adapter in as fatherAdapter.
         */
        public ViewHolder(View view, Adapter fatherAdapter) {
            super(view, fatherAdapter);
        }
    }
}
