/*
 * Renders authority records in a list view with the adapter_authority layout, one Authority per
 * row taken from getmData(). It uses the same layout and field mapping as the wait adapter and
 * differs only in how the apply date is formatted. Each call either inflates the layout and caches
 * its views in a ViewHolder tag or reuses a recycled row. It then rewrites every field, so no
 * value from the previous item stays visible.
 */
package cn.velvara.ui.business.auth.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.adapter.AdapterHome;
import cn.velvara.ui.business.auth.bean.Authority;
import cn.velvara.util.DateUtils;

public class AuthorityDoneAdapter extends AdapterHome<Authority> {
    private Context mContext;

    public AuthorityDoneAdapter(Context context) {
        super();
        mContext = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = null;
        ViewHolder viewHolder = null;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            view = View.inflate(mContext, R.layout.adapter_authority, null);
            viewHolder.tv_wait_person = (TextView) view
                    .findViewById(R.id.tv_wait_person);
            viewHolder.tv_wait_depart = (TextView) view
                    .findViewById(R.id.tv_wait_depart);
            viewHolder.tv_wait_level = (TextView) view
                    .findViewById(R.id.tv_wait_level);
            viewHolder.tvSqr = (TextView) view.findViewById(R.id.tvSqr);
            viewHolder.tvBsqr = (TextView) view.findViewById(R.id.tvBsqr);
            viewHolder.tvSyjyj = (TextView) view.findViewById(R.id.tvSyjyj);
            viewHolder.tv_wait_statu = (TextView) view
                    .findViewById(R.id.tv_wait_statu);
            viewHolder.tv_wait_date = (TextView) view
                    .findViewById(R.id.tv_wait_date);
            view.setTag(viewHolder);
        } else {
            view = convertView;
            viewHolder = (ViewHolder) view.getTag();
        }
        // Only a degree of exactly 1 gets the red color, and every other value, including 0, uses
        // the normal content color; both branches set a color because rows are recycled.
        if (getmData().get(position).getErgencyDegree() == 1) {
            viewHolder.tv_wait_level.setTextColor(mContext.getResources()
                    .getColor(R.color.red));
        } else {
            viewHolder.tv_wait_level.setTextColor(mContext.getResources()
                    .getColor(R.color.item_common_content_right));
        }
        // A null apply date clears the date text. A non-null one is reformatted with
        // DateUtils.strToDateForm1, unlike the wait list, which shows the raw string.
        if (getmData().get(position).getApplyDate() != null) {
            viewHolder.tv_wait_date.setText(DateUtils
                    .strToDateForm1(getmData().get(position).getApplyDate()));
        } else {
            viewHolder.tv_wait_date.setText("");
        }
        // The label tests for 0 instead of 1: 0 reads 普通 and any other value reads 紧急, so a degree
        // of 2 would read 紧急 but keep the normal color set above.
        viewHolder.tv_wait_level
                .setText(getmData().get(position).getErgencyDegree() == 0 ? "普通"
                        : "紧急");
        viewHolder.tv_wait_depart.setText(getmData().get(position)
                .getDepartmentName());
        viewHolder.tv_wait_person.setText(getmData().get(position)
                .getCreateUsername());
        // tvSqr, tvBsqr and tvSyjyj take the authorized value, the authorized person and the
        // authorize reason, in that order.
        viewHolder.tvSqr.setText(getmData().get(position).getAuthorized());
        viewHolder.tvBsqr.setText(getmData().get(position)
                .getAuthorizedPerson());
        viewHolder.tvSyjyj.setText(getmData().get(position)
                .getAuthorizeReason());
        viewHolder.tv_wait_statu.setText(getmData().get(position).getState());
        return view;
    }

    class ViewHolder {
        TextView tv_wait_person, tv_wait_depart, tv_wait_level, tvSqr, tvBsqr,
                tvSyjyj, tv_wait_statu, tv_wait_date;
    }
}
