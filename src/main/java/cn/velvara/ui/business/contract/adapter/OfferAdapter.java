/*
 * Lists SearchBeanInfo.DataBean entries, with each row built from adapter_offerid and showing only
 * the offeree name. The base class provides mList and mContext. getView inflates a row once and
 * keeps its TextView in a ViewHolder on the tag, so reused rows only have their text replaced.
 */
package cn.velvara.ui.business.contract.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.project.component.BaseCommonAdapter;
import cn.velvara.ui.business.contract.bean.SearchBeanInfo;

import java.util.List;

public class OfferAdapter extends BaseCommonAdapter<SearchBeanInfo.DataBean> {
    public OfferAdapter(List<SearchBeanInfo.DataBean> list, Context context) {
        super(list, context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        if (convertView == null) {
            holder = new ViewHolder();
            convertView = View.inflate(mContext, R.layout.adapter_offerid, null);
            holder.mTvContent = convertView.findViewById(R.id.mTvContent);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The position indexes mList directly, so the count reported by the base class must match
        // mList's size.
        SearchBeanInfo.DataBean bean = mList.get(position);
        holder.mTvContent.setText(bean.getOffereeName());

        return convertView;
    }

    class ViewHolder {
        TextView mTvContent;
    }
}
