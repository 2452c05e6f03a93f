/*
 * Lists attachment names as plain text rows using the same item layout as the other attachment
 * adapter, but it never sets the bottom divider, so that view keeps whatever visibility the layout
 * gives it. Rows are recycled through a ViewHolder stored in the tag.
 */
package cn.velvara.ui.custom.crmbid.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.velvara.R;

import java.util.List;

public class BidDetaileFuJianNewAdapter extends BaseAdapter {

    private Context context;
    private List<String> datas ;
    public BidDetaileFuJianNewAdapter(List<String> datas, Context context) {
        this.datas = datas;
        this.context = context;
    }

    @Override
    public int getCount() {
        return datas.size();
    }

    @Override
    public Object getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        View view;
        if(convertView==null){
            holder = new ViewHolder();
            // Passing the parent supplies layout params, while false leaves the row unattached;
            // the list attaches rows itself and would throw if inflate added the row.
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_fujian_common_style_new, parent, false);
            holder.tv_other_fujian = view.findViewById(R.id.tv_other_fujian);
            view.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
            view = convertView;
        }
        holder.tv_other_fujian.setText(datas.get(position));
        return view;
    }

    static class ViewHolder{
        TextView tv_other_fujian;
    }
}
