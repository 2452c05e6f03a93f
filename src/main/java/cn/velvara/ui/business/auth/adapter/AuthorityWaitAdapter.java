/*
 * Renders authority records in a list view with the adapter_authority layout, one Authority per
 * row taken from getmData(). Each call either inflates the layout and caches its views in a
 * ViewHolder tag or reuses a recycled row. It then writes every field again, so nothing from the
 * previous item stays visible.
 */
package cn.velvara.ui.business.auth.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.adapter.AdapterHome;
import cn.velvara.ui.business.auth.bean.Authority;

public class AuthorityWaitAdapter extends AdapterHome<Authority> {

    private Context mContext;

    public AuthorityWaitAdapter(Context context) {
        super();
        mContext = context;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = null;
        ViewHolder viewHolder = null;
        // The holder is stored as the view tag only when the row is first created; the else branch
        // depends on that tag to recover the cached views.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            view = View.inflate(mContext, R.layout.adapter_authority, null);
            viewHolder.tv_wait_person = (TextView) view.findViewById(R.id.tv_wait_person);
            viewHolder.tv_wait_depart = (TextView) view.findViewById(R.id.tv_wait_depart);
            viewHolder.tv_wait_level = (TextView) view.findViewById(R.id.tv_wait_level);
            viewHolder.tvSqr = (TextView) view.findViewById(R.id.tvSqr);
            viewHolder.tvBsqr = (TextView) view.findViewById(R.id.tvBsqr);
            viewHolder.tvSyjyj = (TextView) view.findViewById(R.id.tvSyjyj);
            viewHolder.tv_wait_statu = (TextView) view.findViewById(R.id.tv_wait_statu);
            viewHolder.tv_wait_date = (TextView) view.findViewById(R.id.tv_wait_date);
            view.setTag(viewHolder);
        } else {
            view = convertView;
            viewHolder = (ViewHolder) view.getTag();
        }
        // Degree 1 is drawn red, and any other degree uses the normal content color.
        if (getmData().get(position).getErgencyDegree() == 1) {
            viewHolder.tv_wait_level.setTextColor(mContext.getResources().getColor(R.color.red));
        } else {
            viewHolder.tv_wait_level.setTextColor(mContext.getResources().getColor(R.color.item_common_content_right));
        }
        // The date string is shown exactly as returned, with no conversion. A null date leaves the
        // date text empty.
        if (getmData().get(position).getApplyDate() != null) {
            viewHolder.tv_wait_date.setText(getmData().get(position).getApplyDate());
        } else {
            viewHolder.tv_wait_date.setText("");
        }
        // The label checks for 0: degree 0 shows 普通 and every other degree shows 紧急, so, for
        // example, degree 2 shows 紧急 without the red color.
        viewHolder.tv_wait_level.setText(getmData().get(position).getErgencyDegree() == 0 ? "普通" : "紧急");
        viewHolder.tv_wait_depart.setText(getmData().get(position).getDepartmentName());
        viewHolder.tv_wait_person.setText(getmData().get(position).getCreateUsername());
        // tvSqr receives the authorized value, tvBsqr the authorized person and tvSyjyj the
        // authorize reason.
        viewHolder.tvSqr.setText(getmData().get(position).getAuthorized());
        viewHolder.tvBsqr.setText(getmData().get(position).getAuthorizedPerson());
        viewHolder.tvSyjyj.setText(getmData().get(position).getAuthorizeReason());
        viewHolder.tv_wait_statu.setText(getmData().get(position).getState());
        return view;
    }

    class ViewHolder {
        TextView tv_wait_person, tv_wait_depart, tv_wait_level, tvSqr, tvBsqr, tvSyjyj, tv_wait_statu, tv_wait_date;
    }
}
