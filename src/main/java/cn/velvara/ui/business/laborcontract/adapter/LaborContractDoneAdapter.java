/*
 * Shows finished labor contract renewals as read-only rows in the list layout that the waiting
 * adapter also uses. Rows come from the list held by BasicAdapter, and a ViewHolder stored in each
 * row's tag keeps recycled rows from repeating the view lookups. The layout's checkbox and its
 * four spacer views, view to view3, are always hidden, so these rows look like waiting rows with
 * selection turned off.
 */
package cn.velvara.ui.business.laborcontract.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.base.BasicAdapter;
import cn.velvara.ui.business.laborcontract.model.LaborContractList;

import java.util.ArrayList;

public class LaborContractDoneAdapter extends BasicAdapter<LaborContractList.RenewalListBean> {
    /**
     * Used only to inflate rows.
     */
    private Context context;

    public LaborContractDoneAdapter(ArrayList<LaborContractList.RenewalListBean> list, Context context) {
        super(list);
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = View.inflate(context, R.layout.adapter_labor_contract_list, null);
            holder.tv_employ_name = (TextView) convertView.findViewById(R.id.tv_employ_name);
            holder.tv_employ_nature = (TextView) convertView.findViewById(R.id.tv_employ_nature);
            holder.tv_depart = (TextView) convertView.findViewById(R.id.tv_depart);
            holder.tv_position = (TextView) convertView.findViewById(R.id.tv_position);
            holder.tv_induction_date = (TextView) convertView.findViewById(R.id.tv_induction_date);
            holder.tv_dueto_date = (TextView) convertView.findViewById(R.id.tv_dueto_date);
            holder.cbIsSelect = (CheckBox) convertView.findViewById(R.id.cb_IsSelect);

            holder.view = (TextView) convertView.findViewById(R.id.view);
            holder.view1 = (TextView) convertView.findViewById(R.id.view1);
            holder.view2 = (TextView) convertView.findViewById(R.id.view2);
            holder.view3 = (TextView) convertView.findViewById(R.id.view3);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.tv_employ_name.setText(list.get(position).getUserName());
        holder.tv_employ_nature.setText(list.get(position).getFormsName());
        holder.tv_depart.setText(list.get(position).getDepartmentName());
        // Joins post name and rank with a slash, so "Engineer" and "P5" give "Engineer/P5"; a null
        // part prints as the text "null".
        holder.tv_position.setText(list.get(position).getPost2Name() + "/" + list.get(position).getRank());
        holder.tv_induction_date.setText(list.get(position).getEntryTime());
        holder.tv_dueto_date.setText(list.get(position).getContractDueDay());



        // These views are hidden on every bind, not once at inflate; GONE also removes the space
        // they would take.
        holder.cbIsSelect.setVisibility(View.GONE);
        holder.view.setVisibility(View.GONE);
        holder.view1.setVisibility(View.GONE);
        holder.view2.setVisibility(View.GONE);
        holder.view3.setVisibility(View.GONE);
        return convertView;
    }

    static class ViewHolder {
        TextView tv_employ_name;
        TextView tv_employ_nature;
        TextView tv_depart;
        TextView tv_position;
        TextView tv_induction_date;
        TextView tv_dueto_date;
        CheckBox cbIsSelect;
        TextView view;
        TextView view1;
        TextView view2;
        TextView view3;
    }
}
