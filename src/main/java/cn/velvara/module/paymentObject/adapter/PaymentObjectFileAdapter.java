/*
 * Lists a detail record's attachments in a ListView-style widget, one text row per EnclosureBean
 * name. Rows are recycled through a tag-held ViewHolder. A name that matches the no_file string
 * resource is drawn in a separate color. A bottom divider is shown only under the last row.
 */
package cn.velvara.module.paymentObject.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.module.paymentObject.fragment.bean.PaymentObjectDetailBean;

import java.util.List;

public class PaymentObjectFileAdapter extends BaseAdapter {
    private Context context;
    private List<PaymentObjectDetailBean.EnclosureBean> attachmentList;

    public PaymentObjectFileAdapter(Context context, List<PaymentObjectDetailBean.EnclosureBean> attachmentList) {
        this.context = context;
        this.attachmentList = attachmentList;
    }

    @Override
    public int getCount() {
        return attachmentList.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // When convertView is null, a new row is inflated and its views are cached in a holder
        // stored as the tag. Otherwise the recycled row and its tagged holder are reused, so every
        // view state must be set again below.
        ViewHolder viewHolder = null;
        View view = null;

        if (convertView == null) {
            viewHolder = new ViewHolder();
            view = View.inflate(context, R.layout.item_fujian_common_style_new, null);

            viewHolder.tv_other_fujian = (TextView) view.findViewById(R.id.tv_other_fujian);
            viewHolder.view_bottom = view.findViewById(R.id.view_bottom);

            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
            view = convertView;
        }

        String showName = attachmentList.get(position).getName();
        // The text color is set on both branches, so a recycled row that once showed the no_file
        // entry does not keep the other color.
        if (context.getResources().getString(R.string.no_file).equals(showName)) {
            viewHolder.tv_other_fujian.setTextColor(context.getResources().getColor(R.color.enclosure_textview_color_no));
        } else {
            viewHolder.tv_other_fujian.setTextColor(context.getResources().getColor(R.color.enclosure_textview_color));
        }

        // With three attachments, only position 2 shows view_bottom. Every other row hides it with
        // GONE, which also resets recycled rows.
        if (position == attachmentList.size() - 1) {
            viewHolder.view_bottom.setVisibility(View.VISIBLE);
        } else {
            viewHolder.view_bottom.setVisibility(View.GONE);
        }

        viewHolder.tv_other_fujian.setText(showName);

        return view;
    }

    static class ViewHolder {
        TextView tv_other_fujian;
        View view_bottom;
    }
}
