/*
 * A list adapter for done approvals. dataSource only sets the number of rows. Each row shows
 * placeholder text with the row position added to it. getItem returns the position itself, and
 * getItemId returns the position too. Rows are recycled through a ViewHolder kept in each view's
 * tag.
 */
package cn.velvara.activity.projectapproval;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.velvara.R;

import java.util.List;

public class ProjectApprovalDoneListAdapter extends BaseAdapter {

    private List<String> dataSource;

    public ProjectApprovalDoneListAdapter(List<String> data ){
        dataSource = data;
    }

    @Override
    public int getCount() {
        // A null list gives zero rows.
        return dataSource == null? 0 : dataSource.size();
    }

    @Override
    public Object getItem(int i) {
        // The position is boxed into an Integer, so getItem(2) returns 2, not a string from
        // dataSource.
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new view is inflated and its holder looked up once. A recycled view takes its holder
        // from the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_project_approval_done_list, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The text comes from the position, not from dataSource, so row 2 shows 所属部门2.
        holder.tv_wait_dept.setText("所属部门" + i);
        holder.tv_wait_project_name.setText("任务标题任务标题任务标题任务标题任务标题任务标题" + i);
        holder.tv_wait_receipt_name.setText("制单人" + i);
        holder.tv_wait_receipt_time.setText("制单时间" + i);
        return convertView;
    }

    private class ViewHolder {
        TextView tv_wait_project_name, tv_wait_dept, tv_wait_receipt_name, tv_wait_receipt_time;

        public ViewHolder(View convertView) {
            tv_wait_project_name = convertView.findViewById(R.id.tv_wait_project_name);
            tv_wait_dept = convertView.findViewById(R.id.tv_wait_dept);
            tv_wait_receipt_name = convertView.findViewById(R.id.tv_wait_receipt_name);
            tv_wait_receipt_time = convertView.findViewById(R.id.tv_wait_receipt_time);
        }
    }
}
