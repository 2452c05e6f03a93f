/*
 * Fills a ListView-style list with DfListBean rows that each show their V_NAME text, reusing row
 * views through a ViewHolder kept as the view's tag. The data list and context come from
 * BaseCommonAdapter as mList and mContext.
 */
package cn.velvara.module.leaderInfo.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.module.leaderInfo.bean.LeadInfoDetailBean;
import cn.velvara.project.component.BaseCommonAdapter;

import java.util.List;

public class LeaderFileAdapter extends BaseCommonAdapter<LeadInfoDetailBean.ResultBean.DfListBean> {
    public LeaderFileAdapter(List<LeadInfoDetailBean.ResultBean.DfListBean> beanList, Context context) {
        super(beanList, context);
    }

    @Override
    public View getView(int i, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        View view;
        // A new row is inflated only when no recycled view is passed in, and its holder is
        // attached with setTag so that later reuse skips the findViewById lookups.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            view = View.inflate(mContext, R.layout.item_file_list, null);
            viewHolder.tv_other_fujian = (TextView) view.findViewById(R.id.tv_other_fujian);
            viewHolder.view_bottom = view.findViewById(R.id.view_bottom);
            view.setTag(viewHolder);

        } else {
            view = convertView;
            viewHolder = (ViewHolder) view.getTag();
        }

        String name = mList.get(i).getV_NAME();
        // Only the last row shows the bottom view: with 3 items, only position 2 shows it. GONE is
        // set explicitly because a reused row may have been the last one before.
        if (i == mList.size() - 1) {
            viewHolder.view_bottom.setVisibility(View.VISIBLE);
        } else {
            viewHolder.view_bottom.setVisibility(View.GONE);
        }
        viewHolder.tv_other_fujian.setText(name);
        return view;
    }

    static class ViewHolder {
        TextView tv_other_fujian;
        View view_bottom;
    }
}
