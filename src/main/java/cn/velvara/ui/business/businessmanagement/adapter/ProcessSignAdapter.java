/*
 * Adapter for a ListView that shows one department name per CountDepartcEntity. Rows are reused
 * when the list passes back a recycled view.
 */
package cn.velvara.ui.business.businessmanagement.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.ui.business.businessmanagement.model.processreposity.ProcessReposityDetail;

import java.util.List;

/**
 * Lists the countersigning departments of a process entry, one row per entry.
 */
public class ProcessSignAdapter extends BaseAdapter {
    private LayoutInflater inflater = null;
    private List<ProcessReposityDetail.CountDepartcEntity> datas = null;

    public ProcessSignAdapter(Context context, List<ProcessReposityDetail.CountDepartcEntity> datas) {
        inflater = LayoutInflater.from(context);
        this.datas = datas;
    }

    @Override
    public int getCount() {
        // The list must be non-null, since its size is read without a check.
        return datas.size();
    }

    @Override
    public Object getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A view is only inflated when none is passed in for reuse. Passing false attaches the
        // parent's layout params without adding the view to the parent.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.listview_sign_department_item, parent, false);
        }
        // The text view is looked up again on every call, because no holder is stored on the row.
        TextView tv_name = (TextView) convertView.findViewById(R.id.tv_sign_department);
        tv_name.setText(datas.get(position).getCount_depart_name());
        return convertView;
    }
}
