/*
 * Fills a list with industry rows, each showing one bean's dictionary name in a single label.
 * getView reads items from the list field held by the BasicAdapter base, and setList swaps that
 * field out. Rows are recycled through a ViewHolder kept in each row's tag.
 */
package cn.velvara.ui.custom.crmbid.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.base.BasicAdapter;
import cn.velvara.ui.custom.customer.bean.CRMEmployeeInfo;

import java.util.ArrayList;

public class AdapterForIndustry extends BasicAdapter<CRMEmployeeInfo.HYBean> {
    private LayoutInflater inflater = null;
    private Context context;

    public AdapterForIndustry(ArrayList<CRMEmployeeInfo.HYBean> list, Context context) {
        super(list);
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A null convertView means no recycled row is available, so the layout is inflated once
        // and its label is cached in the tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.adapter_industry_layout, parent, false);
            holder = new ViewHolder();
            holder.tv_industry = convertView.findViewById(R.id.tv_industry);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        CRMEmployeeInfo.HYBean bean = list.get(position);
        holder.tv_industry.setText(bean.getDICT_NAME());
        return convertView;
    }

    /**
     * Replaces the inherited list reference with the caller's list object itself; rows read from
     * it on their next getView.
     */
    public void setList(ArrayList<CRMEmployeeInfo.HYBean> list) {
        this.list = null;
        this.list = list;
    }

    class ViewHolder {
        TextView tv_industry;
    }
}
