/*
 * Binds NeedListEntity items into rows of the adapter_need_fragment_wait_list layout, showing code
 * number, code name, applicant, department and start date. A new row is inflated and its holder
 * stored in the tag only when no view is offered for reuse. Otherwise the tagged holder is read
 * back, and every field is then refilled from the list held by BasicAdapter.
 */
package cn.velvara.ui.business.purchasemanagement.adapter.needadapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.base.BasicAdapter;
import cn.velvara.ui.business.purchasemanagement.model.need.NeedListEntity;

import java.util.ArrayList;

public class AdapterNeedWaitFragmentList extends BasicAdapter<NeedListEntity> {

    private Context context;

    public AdapterNeedWaitFragmentList(ArrayList<NeedListEntity> list, Context context) {
        super(list);
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        View view;
        if (convertView == null) {
            holder = new ViewHolder();
            // View.inflate with a null root returns the inflated row without attaching it
            // anywhere.
            view = View.inflate(context, R.layout.adapter_need_fragment_wait_list, null);
            holder.tv_zxmbh = (TextView) view.findViewById(R.id.tv_zxmbh);
            holder.tv_zxmmc = (TextView) view.findViewById(R.id.tv_zxmmc);
            holder.tv_sqr = (TextView) view.findViewById(R.id.tv_sqr);
            holder.tv_sqbm = (TextView) view.findViewById(R.id.tv_sqbm);
            holder.tv_sqrq = (TextView) view.findViewById(R.id.tv_sqrq);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
            view = convertView;
        }
        // The position must be valid for the list, or get throws.
        holder.tv_zxmbh.setText(list.get(position).getCGXQ_ZXMBH());
        holder.tv_zxmmc.setText(list.get(position).getCGXQ_ZXMMC());
        holder.tv_sqr.setText(list.get(position).getCreatorName());
        holder.tv_sqbm.setText(list.get(position).getDeptName());
        holder.tv_sqrq.setText(list.get(position).getSTARTTIME());
        return view;
    }

    /**
     * This holder is package-visible and is also created by AdapterNeedDoneFragmentList, so
     * changing its fields changes both adapters.
     */
    static class ViewHolder {
        TextView tv_zxmbh;//执行码编号
        TextView tv_zxmmc;//执行码名称
        TextView tv_sqr;//申请人
        TextView tv_sqbm;//申请部门
        TextView tv_sqrq;//申请日期
    }

}
