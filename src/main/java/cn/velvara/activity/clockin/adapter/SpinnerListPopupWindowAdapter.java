/*
 * Adapts a list of history project entries for a popup list, showing each entry's code and name on
 * a row and reusing row views through a holder kept in the view tag. getItem returns null and
 * getItemId returns 0 for every position, so a caller wanting the chosen entry indexes the list it
 * passed in.
 */
package cn.velvara.activity.clockin.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.activity.clockin.bean.BeanHistoryProjectList;

import java.util.List;

public class SpinnerListPopupWindowAdapter extends BaseAdapter {
    private List<BeanHistoryProjectList> dataSource;

    public SpinnerListPopupWindowAdapter(List<BeanHistoryProjectList> dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public int getCount() {
        // A null list reports zero rows, so getView is never asked for a position.
        return dataSource == null ? 0 : dataSource.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (view == null) {
            holder = new ViewHolder();
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_spinner_list_popup_window, null);
            view.setTag(holder);

            holder.tvProjectNo = view.findViewById(R.id.tvProjectNo);
            holder.tvProjectName = view.findViewById(R.id.tvProjectName);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        // The position indexes the constructor's list directly, and since that same list object is
        // kept, changes to it show once the adapter is told the data changed.
        BeanHistoryProjectList dataBean = dataSource.get(i);
        holder.tvProjectName.setText(dataBean.getHS_InWbsName());
        holder.tvProjectNo.setText(dataBean.getHS_InWbsCode());
        return view;
    }

    public static class ViewHolder {
        TextView tvProjectNo;
        TextView tvProjectName;
    }
}
