/*
 * Binds NeedListEntity items into rows showing code number, code name, applicant, department and
 * start date. It inflates the same adapter_need_fragment_wait_list layout as
 * AdapterNeedWaitFragmentList and stores that class's ViewHolder in the tag, so rows from both
 * adapters are built the same way. The data comes from the list held by BasicAdapter.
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

public class AdapterNeedDoneFragmentList extends BasicAdapter<NeedListEntity> {

    private Context context;

    public AdapterNeedDoneFragmentList(ArrayList<NeedListEntity> list, Context context) {
        super(list);
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The cast in the recycle branch expects the AdapterNeedWaitFragmentList.ViewHolder that
        // the create branch stores. Changing one branch without the other breaks the cast.
        AdapterNeedWaitFragmentList.ViewHolder holder = null;
        View view;
        if (convertView == null) {
            holder = new AdapterNeedWaitFragmentList.ViewHolder();
            view = View.inflate(context, R.layout.adapter_need_fragment_wait_list, null);
            holder.tv_zxmbh = (TextView) view.findViewById(R.id.tv_zxmbh);
            holder.tv_zxmmc = (TextView) view.findViewById(R.id.tv_zxmmc);
            holder.tv_sqr = (TextView) view.findViewById(R.id.tv_sqr);
            holder.tv_sqbm = (TextView) view.findViewById(R.id.tv_sqbm);
            holder.tv_sqrq = (TextView) view.findViewById(R.id.tv_sqrq);
            view.setTag(holder);
        } else {
            holder = (AdapterNeedWaitFragmentList.ViewHolder) convertView.getTag();
            view = convertView;
        }
        // All five fields are rewritten on every bind, so a recycled row never keeps the previous
        // entry's text.
        holder.tv_zxmbh.setText(list.get(position).getCGXQ_ZXMBH());
        holder.tv_zxmmc.setText(list.get(position).getCGXQ_ZXMMC());
        holder.tv_sqr.setText(list.get(position).getCreatorName());
        holder.tv_sqbm.setText(list.get(position).getDeptName());
        holder.tv_sqrq.setText(list.get(position).getSTARTTIME());
        return view;
    }

    static class ViewHolder {
        TextView tv_zxmbh;//执行码编号
        TextView tv_zxmmc;//执行码名称
        TextView tv_sqr;//申请人
        TextView tv_sqbm;//申请部门
        TextView tv_sqrq;//申请日期
    }

}
