/*
 * Lists attachment names as text rows and shows a bottom divider view only under the last row.
 * Each row is inflated from the shared attachment item layout with a ViewHolder kept in its tag.
 * getView sets the divider's visibility on every call because a recycled row carries over its
 * previous state.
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

public class BidDetaileFuJianAdapter extends BaseAdapter {

    private Context context;
    private List<String> datas ;
    public BidDetaileFuJianAdapter(List<String> datas, Context context) {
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
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_fujian_common_style_new, parent, false);
            holder.bgFuJian = view.findViewById(R.id.tv_other_fujian);
            holder.view_bottom = view.findViewById(R.id.view_bottom);
            view.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
            view = convertView;
        }

        // With three names, position 2 shows the divider and positions 0 and 1 hide it; both
        // branches are needed because a recycled last row may be reused higher up.
        if(position == datas.size()-1){
            holder.view_bottom.setVisibility(View.VISIBLE);
        }else{
            holder.view_bottom.setVisibility(View.GONE);
        }
        holder.bgFuJian.setText(datas.get(position));
        return view;
    }

    static class ViewHolder{
        TextView bgFuJian;
        View view_bottom;
    }
}
