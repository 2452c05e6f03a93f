/*
 * Lists the file name of each FileSealBean in an item_file_list row. A bottom spacer view is
 * visible only under the final row. The list is held by reference and returned as is by getList.
 */
package cn.velvara.ui.business.seal.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.ui.business.seal.model.SealDetailsInfo;

import java.util.ArrayList;
import java.util.List;

public class SealDetailForFuJianAdapter extends BaseAdapter {
    private Context context;
    /**
     * The constructor replaces this initial empty list with its argument; a null argument is
     * treated as empty by getCount.
     */
    public List<SealDetailsInfo.FileSealBean> datas = new ArrayList<SealDetailsInfo.FileSealBean>();

    public SealDetailForFuJianAdapter(List<SealDetailsInfo.FileSealBean> datas, Context context) {
        this.context = context;
        this.datas = datas;
    }

    public List<SealDetailsInfo.FileSealBean> getList() {
        return datas;
    }

    @Override
    public int getCount() {
        // A null list gives 0 rows.
        return datas == null ? 0 : datas.size();
    }

    @Override
    public Object getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row index is used as the id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        View rootView;
        if (convertView == null) {
            holder = new ViewHolder();
            rootView = View.inflate(context, R.layout.item_file_list, null);
            holder.tv_other_fujian = (TextView) rootView.findViewById(R.id.tv_other_fujian);
            holder.view_bottom = rootView.findViewById(R.id.view_bottom);
            rootView.setTag(holder);
        } else {
            rootView = convertView;
            holder = (ViewHolder) rootView.getTag();
        }
        // Only the last row shows view_bottom: with 4 files, only position 3 shows it. Visibility
        // is set in both branches because rows are recycled.
        if (position == datas.size() - 1) {
            holder.view_bottom.setVisibility(View.VISIBLE);
        } else {
            holder.view_bottom.setVisibility(View.GONE);
        }
        SealDetailsInfo.FileSealBean seal = datas.get(position);
        // A null entry skips setText, so the row keeps whatever text its view already holds.
        if (seal != null) {
            holder.tv_other_fujian.setText(seal.getFileName());
        }
        return rootView;
    }

    static class ViewHolder {
        TextView tv_other_fujian;
        View view_bottom;
    }
}
