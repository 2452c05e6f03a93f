/*
 * Shows the names of a requirement change detail's CGXQBGSCFJAEntity attachments, one row each in
 * item_fujian_common_style_new. Rows are reused through a ViewHolder in the tag. Each bind sets
 * the name and shows the bottom view only on the last row. getItem returns the entity at a
 * position.
 */
package cn.velvara.ui.business.purchasemanagement.adapter.requirementadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.ui.business.purchasemanagement.model.change.RequirementChangeDetailEntity;

import java.util.List;

public class RequirementChangeBGFuJiandapter extends BaseAdapter {
    private List<RequirementChangeDetailEntity.CGXQBGSCFJAEntity> datas;
    private Context context;

    public RequirementChangeBGFuJiandapter(List<RequirementChangeDetailEntity.CGXQBGSCFJAEntity> datas, Context context) {
        this.datas = datas;
        this.context = context;
    }

    @Override
    public int getCount() {
        // The list must be non-null. An empty list yields no rows.
        return datas.size();
    }

    @Override
    public Object getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        View view = null;
        if (convertView == null) {
            holder = new ViewHolder();
            // The row is inflated with the parent's context, and attachToRoot is false because the
            // list view adds the row itself.
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_fujian_common_style_new, parent, false);
            holder.bgFuJian = (TextView) view.findViewById(R.id.tv_other_fujian);
            holder.view_bottom = view.findViewById(R.id.view_bottom);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
            view = convertView;
        }
        // Both branches run so that a recycled row resets its bottom view. With four items, only
        // position 3 shows it.
        if (position == datas.size() - 1) {
            holder.view_bottom.setVisibility(View.VISIBLE);
        } else {
            holder.view_bottom.setVisibility(View.GONE);
        }
        // The name is set after the visibility, on every bind, so recycled rows always show the
        // current entity's name.
        RequirementChangeDetailEntity.CGXQBGSCFJAEntity bgSCFJAEntity = datas.get(position);
        holder.bgFuJian.setText(bgSCFJAEntity.getName());
        return view;
    }

    static class ViewHolder {
        TextView bgFuJian;
        View view_bottom;
    }
}
