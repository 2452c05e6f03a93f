/*
 * Binds requirement change list entries into rows of adapter_requirement_list showing code number,
 * code name, applicant and start date. A holder of the four TextViews is created once per inflated
 * row and kept in its tag. Every bind then refills all four fields from the list held by
 * BasicAdapter.
 */
package cn.velvara.ui.business.purchasemanagement.adapter.requirementadapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.base.BasicAdapter;
import cn.velvara.ui.business.purchasemanagement.model.change.RequirementChangeListEntity;

import java.util.ArrayList;

public class AdapterRequirementList extends BasicAdapter<RequirementChangeListEntity> {

    private Context context;

    public AdapterRequirementList(ArrayList<RequirementChangeListEntity> list, Context context) {
        super(list);
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The holder is created only when no view is offered for reuse. Otherwise it is read back
        // from the tag, so the tag must always be a Viewholder.
        Viewholder holder = null;
        View view;
        if (convertView == null) {
            holder = new Viewholder();
            view = View.inflate(context, R.layout.adapter_requirement_list, null);
            holder.tv_zxmbh = (TextView) view.findViewById(R.id.tv_zxmbh);
            holder.tv_zxmmc = (TextView) view.findViewById(R.id.tv_zxmmc);
            holder.tv_sqr = (TextView) view.findViewById(R.id.tv_sqr);
            holder.tv_sqrq = (TextView) view.findViewById(R.id.tv_sqrq);

            view.setTag(holder);
        } else {
            holder = (Viewholder) convertView.getTag();
            view = convertView;
        }
        // Each field is reset on every bind, which keeps recycled rows from showing a previous
        // entry.
        holder.tv_zxmbh.setText(list.get(position).getCGXQBG_ZXMBH());
        holder.tv_zxmmc.setText(list.get(position).getXQCGBG_ZXMMC());
        holder.tv_sqr.setText(list.get(position).getCreatorName());
        holder.tv_sqrq.setText(list.get(position).getSTARTTIME());

        return view;
    }

    static class Viewholder {
        TextView tv_zxmbh;//执行码编号
        TextView tv_zxmmc;//执行码名称
        TextView tv_sqr;//申请人
        TextView tv_sqrq;//申请日期
    }
}
