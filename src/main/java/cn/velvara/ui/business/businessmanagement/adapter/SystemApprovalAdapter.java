/*
 * Feeds a ListView with approval records from a system repository detail, one row per
 * ApprinfosEntity, showing participant, a pass/fail label, opinion and end time. It reuses the
 * same row layout as the process approval list. Rows are inflated only when none is recycled, and
 * their four TextViews are cached in a ViewHolder kept in the view's tag.
 */
package cn.velvara.ui.business.businessmanagement.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.ui.business.businessmanagement.model.systemreposity.SystemReposityDetail;

import java.util.List;

public class SystemApprovalAdapter extends BaseAdapter {
    private LayoutInflater inflater = null;
    /**
     * Held as given and read on every getCount and getView call, so it must not be null, and
     * updates show once notifyDataSetChanged is called.
     */
    private List<SystemReposityDetail.ApprinfosEntity> datas = null;

    public SystemApprovalAdapter(Context context, List<SystemReposityDetail.ApprinfosEntity> datas) {
        inflater = LayoutInflater.from(context);
        this.datas = datas;
    }

    @Override
    public int getCount() {
        return datas.size();
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SystemReposityDetail.ApprinfosEntity entity = datas.get(position);
        // The label is "通过" only for an approve result of exactly "F"; null or any other code
        // gives "不通过".
        String resultText = "F".equals(entity.getApproveResult()) ? "通过" : "不通过";

        ViewHolder holder = null;
        // With no recycled view, a row is inflated against the parent for its layout params but
        // left unattached, because the ListView attaches it.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.listview_approval_common_item, parent, false);
            holder = new ViewHolder();
            holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            holder.tv_approveStatusName = (TextView) convertView.findViewById(R.id.tv_approveStatusName);
            holder.tv_opinion = (TextView) convertView.findViewById(R.id.tv_opinion);
            holder.tv_checkAtTime = (TextView) convertView.findViewById(R.id.tv_checkAtTime);
            convertView.setTag(holder);
        } else {
            // Rows are always tagged at creation, so the cast returns the holder made for this
            // row.
            holder = (ViewHolder) convertView.getTag();
        }

        holder.tv_name.setText(entity.getParticipantName());
        holder.tv_approveStatusName.setText(resultText);
        holder.tv_opinion.setText(entity.getApproveText());
        holder.tv_checkAtTime.setText(entity.getEndTime());

        return convertView;
    }

    private class ViewHolder {
        public TextView tv_name = null;
        public TextView tv_approveStatusName = null;
        public TextView tv_opinion = null;
        public TextView tv_checkAtTime = null;
    }
}
