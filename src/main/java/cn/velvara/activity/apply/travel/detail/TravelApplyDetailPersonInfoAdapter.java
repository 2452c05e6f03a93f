/*
 * Adapts the member entries of a travel application's detail data into list rows, one row per
 * person. Each row shows the employee code, name, department, who bears the expense, the
 * administrative level and the technical level. Rows are recycled the same way as in the other
 * detail adapters, with a ViewHolder kept as the view tag so the child views are looked up only
 * once per inflated row.
 */
package cn.velvara.activity.apply.travel.detail;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.activity.apply.travel.bean.BeanTravelApplyDetail;
import cn.velvara.project.component.BaseCommonAdapter;

import java.util.List;

public class TravelApplyDetailPersonInfoAdapter extends BaseCommonAdapter<BeanTravelApplyDetail.TravelJsonBean.MembersBean> {


    public TravelApplyDetailPersonInfoAdapter(List<BeanTravelApplyDetail.TravelJsonBean.MembersBean> list, Context context) {
        super(list, context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        // A new row is inflated only when nothing is recycled; a recycled view is assumed to carry
        // the ViewHolder set below in its tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_travel_apply_detail_person_info, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        BeanTravelApplyDetail.TravelJsonBean.MembersBean bean = mList.get(position);

        viewHolder.tvEmpCode.setText(bean.getEmpCode());
        viewHolder.tvEmpName.setText(bean.getEmpName());
        viewHolder.tvOrgName.setText(bean.getOrgName());
        viewHolder.tvExpName.setText(bean.getExpName());
        // TextUtils.isEmpty is true for both null and "", so a missing administrative level shows
        // the placeholder "无" instead of a blank field.
        viewHolder.tvDutyLvlName.setText(TextUtils.isEmpty(bean.getDutyLvlName())?"无":bean.getDutyLvlName());
        // This uses the inverted test but gives the same result as the previous line: a null or
        // empty technical level shows "无", and any other value is shown as it is.
        viewHolder.tvTecLvlName.setText(!TextUtils.isEmpty(bean.getTecLvlName())?bean.getTecLvlName():"无");

        return convertView;
    }

    static
    class ViewHolder {
        private View itemView;
        //人员信息工号
        private TextView tvEmpCode;
        //人员信息出差人
        private TextView tvEmpName;
        //人员信息部门
        private TextView tvOrgName;
        //人员信息费用承担
        private TextView tvExpName;
        //人员信息行政等级
        private TextView tvDutyLvlName;
        //人员信息专业技术等级
        private TextView tvTecLvlName;

        /**
         * Each view is found once, when the row is first inflated, and the references are kept for
         * every later bind of that row.
         */
        public ViewHolder(View itemView) {
            this.itemView = itemView;
            tvEmpCode = itemView.findViewById(R.id.tvEmpCode);
            tvEmpName = itemView.findViewById(R.id.tvEmpName);
            tvOrgName = itemView.findViewById(R.id.tvOrgName);
            tvExpName = itemView.findViewById(R.id.tvExpName);
            tvDutyLvlName = itemView.findViewById(R.id.tvDutyLvlName);
            tvTecLvlName = itemView.findViewById(R.id.tvTecLvlName);
        }
    }
}
