/*
 * Feeds a ListView with approval history rows, one per RecruitDetailHistoryrecordList entry. Each
 * row shows the step name, approver, status, opinion and time. Row views are reused through a
 * ViewHolder stored in the view tag, so each layout is inflated and looked up only once. The list
 * passed to the constructor is used as it is, so the caller's later changes show after the list is
 * refreshed.
 */
package cn.velvara.ui.business.recruitapprove.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.ui.business.recruitapprove.model.RecruitDetailHistoryrecordList;

import java.util.List;

public class AdapterRecruitDetailApprovalInfos extends BaseAdapter {
    private LayoutInflater inflater = null;
    private List<RecruitDetailHistoryrecordList> theList = null;

    public AdapterRecruitDetailApprovalInfos(Context context, List<RecruitDetailHistoryrecordList> theList) {
        inflater = LayoutInflater.from(context);
        this.theList = theList;
    }

    @Override
    public int getCount() {
        // The list must not be null, because the count is read straight from it.
        return theList.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns the position number, not the history record, so callers must read records from
        // their own list.
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        View cv;
        // A new view is inflated against the parent without attaching it, and its holder is kept
        // in the tag. A recycled view gets its holder back from that tag.
        if(convertView == null) {
            holder = new ViewHolder();
            cv = inflater.inflate(R.layout.adapter_recruit_detail_approval_info, parent, false);
            holder.textApprovalStepRecruit = (TextView)cv.findViewById(R.id.textApprovalStepRecruit);
            holder.textApprovalerRecruit = (TextView)cv.findViewById(R.id.textApprovalerRecruit);
            holder.textStatusRecruit = (TextView)cv.findViewById(R.id.textStatusRecruit);
            holder.textOpinionRecruit = (TextView)cv.findViewById(R.id.textOpinionRecruit);
            holder.textTimeRecruit = (TextView)cv.findViewById(R.id.textTimeRecruit);

            cv.setTag(holder);
        } else {
            cv = convertView;
            holder = (ViewHolder)convertView.getTag();
        }

        // Every field is set on every call because a recycled view still shows the text of the row
        // it last displayed.
        RecruitDetailHistoryrecordList aItem = theList.get(position);
        holder.textApprovalStepRecruit.setText(aItem.getActivityName());
        holder.textApprovalerRecruit.setText(aItem.getUserName());
        holder.textStatusRecruit.setText(aItem.getStatusName());
        holder.textOpinionRecruit.setText(aItem.getContent());
        holder.textTimeRecruit.setText(aItem.getTimeModified());

        return cv;
    }

    private class ViewHolder {
        public TextView textApprovalStepRecruit = null; // 审批环节
        public TextView textApprovalerRecruit = null; // 审批人
        public TextView textStatusRecruit = null; // 状态
        public TextView textOpinionRecruit = null; // 审批意见
        public TextView textTimeRecruit = null; // 审批时间
    }
}
