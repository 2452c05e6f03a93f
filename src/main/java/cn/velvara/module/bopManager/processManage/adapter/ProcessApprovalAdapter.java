/*
 * Lists the steps of an approval flow, one row per ApprovalInfoBeanX, showing approver name,
 * result, opinion and creation date. getView inflates a row only when no recycled view is passed
 * in. It caches the four TextViews in a ViewHolder kept as the view's tag, then rebinds the text
 * for the given position on every call. The name view is handed to the base class's
 * dealClickedTextView, and getClickApprovalNameAccountId gives that base class the email of the
 * entry at a position.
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

/*
 *   功能描述：流程管理审批步骤适配器
 */
public class ProcessApprovalAdapter  extends BaseApprovalNameClickAdapter  {

    private LayoutInflater inflater = null;

    /**
     * Kept by reference from the constructor, so later changes to the caller's list show up on the
     * next getView; a null list makes getCount and getView throw.
     */
    private List<WorkFlowDataBean.ApprovalInfoBeanX> theList = null;

    @Override
    public String getClickApprovalNameAccountId(int position) {
        // Returns the email field, not the user name, of the entry; a position outside the list
        // throws IndexOutOfBoundsException.
        return theList.get(position).getEmail();
    }

    public ProcessApprovalAdapter(Context context, List<WorkFlowDataBean.ApprovalInfoBeanX> theList) {
        inflater = LayoutInflater.from(context);
        this.theList = theList;
    }

    @Override
    public int getCount() {
        return theList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, boxed, rather than the bean, so getItem(3) yields 3 and
        // callers must read theList for the data.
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

            // Passing parent with attachToRoot false applies the parent's layout params to the row
            // root without adding it; the list adds it later.
            convertView = inflater.inflate(R.layout.adapter_pms_approve_opinion_new, parent, false);

            viewHolder = new ViewHolder(convertView, this);

            viewHolder.tv_name_pms = (TextView) convertView.findViewById(R.id.tv_name_pms);

            viewHolder.tv_approveStatusName_pms = (TextView) convertView
                    .findViewById(R.id.tv_approveStatusName_pms);

            viewHolder.tv_opinion_pms = (TextView) convertView
                    .findViewById(R.id.tv_opinion_pms);

            viewHolder.tv_checkAtTime_pms = (TextView) convertView
                    .findViewById(R.id.tv_checkAtTime_pms);

            // The tag lets recycled rows skip the findViewById lookups on later calls.
            convertView.setTag(viewHolder);

        } else {

            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Runs on every bind, recycled rows included, so the name view is tied to the current
        // position and not the one it was inflated for.
        dealClickedTextView(viewHolder.tv_name_pms, position);

        WorkFlowDataBean.ApprovalInfoBeanX approvalInfo = theList.get(position);

        viewHolder.tv_name_pms.setText(approvalInfo.getUserName());

        viewHolder.tv_approveStatusName_pms.setText(approvalInfo.getApproveResult());

        viewHolder.tv_opinion_pms.setText(approvalInfo.getApproveOpinion());

        viewHolder.tv_checkAtTime_pms.setText(approvalInfo.getDateCreated());

        return convertView;
    }

    private class ViewHolder extends BaseViewHolderNewApprovalLayout
    {

        public TextView tv_name_pms = null;

        public TextView tv_approveStatusName_pms = null;
        
        public TextView tv_opinion_pms = null;
        
        public TextView tv_checkAtTime_pms = null;

        public TextView tv_department = null;

        public ViewHolder(View view, Adapter fatherAdapter) {
            super(view, fatherAdapter);
        }
    }
}
