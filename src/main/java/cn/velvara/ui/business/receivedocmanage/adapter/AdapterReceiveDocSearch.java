/*
 * Binds each person entry, with user name, department name and user code, to a row of
 * adapter_item_search. A new row looks up its three TextViews once and keeps them in a ViewHolder
 * tag, so recycled rows skip the lookups.
 */
package cn.velvara.ui.business.receivedocmanage.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.base.BasicAdapter;
import cn.velvara.ui.business.receivedocmanage.model.ReceiveDocPeopleEntity;

import java.util.ArrayList;

public class AdapterReceiveDocSearch extends BasicAdapter<ReceiveDocPeopleEntity.ResultBean> {

    private Context context;

    public AdapterReceiveDocSearch(ArrayList<ReceiveDocPeopleEntity.ResultBean> list, Context context) {
        super(list);
        this.context = context;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // A null root means the root layout_* attributes of the row XML are dropped.
            convertView = View.inflate(context, R.layout.adapter_item_search, null);
            holder = new ViewHolder();
            holder.tv_userName = (TextView) convertView.findViewById(R.id.tv_userName);
            holder.tv_department = (TextView) convertView.findViewById(R.id.tv_department);
            holder.tv_loadingName = (TextView) convertView.findViewById(R.id.tv_loadingName);
            convertView.setTag(holder);
        } else {
            // A recycled row brings back the holder it was tagged with when it was inflated.
            holder = (ViewHolder) convertView.getTag();
        }
        //数据填充
        ReceiveDocPeopleEntity.ResultBean resultBean = list.get(position);
        holder.tv_userName.setText(resultBean.getUserName());
        holder.tv_department.setText(resultBean.getDepartmentName());
        // This view shows the user code, not a name.
        holder.tv_loadingName.setText(resultBean.getUserCode());
        return convertView;
    }

    static class ViewHolder {
        private TextView tv_userName;
        private TextView tv_department;
        private TextView tv_loadingName;
    }
}
