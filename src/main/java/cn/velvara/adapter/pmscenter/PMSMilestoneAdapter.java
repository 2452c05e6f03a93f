/*
 * Shows planned and finished milestone counts per department. Whether the figures are monthly or
 * yearly is fixed when the adapter is built. getView inflates or recycles a row, stores the text
 * views it finds in the shared holder field, then calls setData. setData reads that field and
 * writes the department name with the planned and finished counts. Because setData writes through
 * whichever holder getView assigned last, it only reaches the right row when called just after
 * getView for the same position.
 */
package cn.velvara.adapter.pmscenter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.entity.pmscenter.pmsdecision.MileStoneEntity;

import java.util.List;

/**
 * 项目里程碑
 */
public class PMSMilestoneAdapter extends BaseAdapter {

    private List<MileStoneEntity.DepartMilestoneBean> departMilestone;
    /**
     * Set from the constructor's third argument. 0 selects PMONTH and FMONTH, and any other value
     * selects PYEAR and FYEAR.
     */
    private int type = 0;
    private Context mContext;
    /**
     * An instance field rather than a local. It holds the holder of the row bound most recently
     * and is the only link between getView and setData.
     */
    private PMSMilestoneAdapter.ViewHolder holder;

    public PMSMilestoneAdapter(Context context, List<MileStoneEntity.DepartMilestoneBean> departMilestoneList,int position) {
        this.departMilestone = departMilestoneList;
        this.mContext = context;
        this.type=position;

    }

    @Override
    public int getCount() {
        // The list must be non-null, because size() is called with no null check.
        return departMilestone.size();
    }

    @Override
    public Object getItem(int position) {
        // Unlike the other adapters here, returns the milestone bean itself rather than the
        // position.
        return departMilestone.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.listview_milestone_num, null);
            holder = new ViewHolder();
            holder.tv_milestone_dep = (TextView) convertView.findViewById(R.id.tv_milestone_dep);
            holder.tv_plan_num = (TextView) convertView.findViewById(R.id.tv_plan_num);
            holder.tv_finish_num = (TextView) convertView.findViewById(R.id.tv_finish_num);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Must come after the holder assignment above, because setData writes to the holder field
        // and not to this row directly.
        setData(position);
        return convertView;
    }

    /** type 为 0 时显示月度数据，否则显示年度数据 */
    public void setData(int position) {

        // A position outside the list throws IndexOutOfBoundsException from List.get.
        MileStoneEntity.DepartMilestoneBean departMilestoneBean = departMilestone.get(position);
        if (type == 0) {
            holder.tv_milestone_dep.setText(departMilestoneBean.getDEPT_NAME());
            holder.tv_plan_num.setText(departMilestoneBean.getPMONTH());
            holder.tv_finish_num.setText(departMilestoneBean.getFMONTH());
        } else {
            holder.tv_milestone_dep.setText(departMilestoneBean.getDEPT_NAME());
            holder.tv_plan_num.setText(departMilestoneBean.getPYEAR());
            holder.tv_finish_num.setText(departMilestoneBean.getFYEAR());
        }
    }

    class ViewHolder {
        private TextView tv_milestone_dep;

        private TextView tv_plan_num;

        private TextView tv_finish_num;
    }


}
