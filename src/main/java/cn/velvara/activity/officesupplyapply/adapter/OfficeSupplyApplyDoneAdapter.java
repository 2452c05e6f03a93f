/*
 * Binds a list of office-supply applications to rows showing the applicant, department, apply
 * date, level and workflow state. The layout and the binding match OfficeSupplyApplyWaitAdapter.
 * Each row is inflated once and reused through a static view holder stored in the row's tag.
 */
package cn.velvara.activity.officesupplyapply.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.activity.officesupplyapply.bean.OfficeSupplyApply;

import java.util.List;

public class OfficeSupplyApplyDoneAdapter extends BaseAdapter {
    /**
     * Holds the caller's list itself, so its changes appear once the adapter is told its data
     * changed.
     */
    private List<OfficeSupplyApply> datas;
    private Context context;

    public OfficeSupplyApplyDoneAdapter(List<OfficeSupplyApply> datas,Context context) {
        this.datas = datas;
        this.context = context;
    }

    @Override
    public int getCount() {
        return datas.size();
    }

    @Override
    public Object getItem(int i) {
        return datas.get(i);
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (view == null) {
            // Passing the parent with false gives the row the parent's layout parameters without
            // attaching it, since the list attaches rows itself.
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_office_fragment_list, viewGroup,false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        OfficeSupplyApply bean = datas.get(i);
        holder.sqr.setText(bean.getCreateUsername());
        holder.gsbm.setText(bean.getDepartmentName());
        // A null or empty date is set to "" explicitly, so a recycled row doesn't keep the
        // previous item's date. Otherwise every "-" becomes "/", e.g. "YYYY-MM-DD" shows as
        // "YYYY/MM/DD".
        if (!TextUtils.isEmpty(bean.getApplyDate())){
            String time = bean.getApplyDate().replace("-", "/");
            holder.sqsj.setText(time);
        }else {
            holder.sqsj.setText("");
        }
        // Level 1 shows "公司级" (company level); any other value, such as 0 or 2, shows "部门级"
        // (department level).
        holder.sqlx.setText(bean.getApplyLevel()==1?"公司级":"部门级");
        holder.lczt.setText(bean.getState());
        return view;
    }
    /**
     * Being static, the holder keeps no reference to the adapter; its constructor looks up the
     * five views once per inflated row.
     */
    static class ViewHolder {
        TextView sqr;
        TextView gsbm;
        TextView sqsj;
        TextView sqlx;
        TextView lczt;

        public ViewHolder(View view) {
            this.sqr = view.findViewById(R.id.sqr);
            this.gsbm = view.findViewById(R.id.gsbm);
            this.sqsj = view.findViewById(R.id.sqsj);
            this.sqlx = view.findViewById(R.id.sqlx);
            this.lczt = view.findViewById(R.id.lczt);
        }
    }
}
