/*
 * Lists chosen people, with user name, department and user code, plus an image toggle driven by an
 * owner-supplied map keyed by row position. Only whether a key is present matters, not its value.
 * A row with no entry shows as selected, and a row with any entry shows as unselected. Taps do not
 * change the map. They only report a state to the listener, so the owner must update the map and
 * redraw. The map and the listener must both be set before rows are bound or tapped, since neither
 * is null-checked.
 */
package cn.velvara.ui.business.receivedocmanage.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.base.BasicAdapter;
import cn.velvara.ui.business.receivedocmanage.model.ReceiveDocPeopleEntity;
import cn.velvara.ui.business.recruitapprove.interf.MyCheckSelectListener;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * @Description 选中的人
 */
public class AdapterReceiveDocSelected extends BasicAdapter<ReceiveDocPeopleEntity.ResultBean> {

    private Context context;

    public AdapterReceiveDocSelected(ArrayList<ReceiveDocPeopleEntity.ResultBean> list, Context context) {
        super(list);
        this.context = context;

    }

    /**
     * Presence of a key decides the state. A stored false counts the same as a stored true.
     */
    private HashMap<Integer, Boolean> mCheckStates;

    public HashMap<Integer, Boolean> getmCheckStates() {
        return mCheckStates;
    }

    public void setmCheckStates(HashMap<Integer, Boolean> mCheckStates) {
        this.mCheckStates = mCheckStates;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.adapter_item_selected, null);
            holder = new ViewHolder();
            holder.tv_userName = (TextView) convertView.findViewById(R.id.tv_userName);
            holder.tv_department = (TextView) convertView.findViewById(R.id.tv_department);
            holder.tv_loadingName = (TextView) convertView.findViewById(R.id.tv_loadingName);
            holder.cbRecruitItem = (ImageView) convertView.findViewById(R.id.cbRecruitItem);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        //数据填充
        ReceiveDocPeopleEntity.ResultBean resultBean = list.get(position);
        holder.tv_userName.setText(resultBean.getUserName());
        holder.tv_department.setText(resultBean.getDepartmentName());
        // This view shows the user code.
        holder.tv_loadingName.setText(resultBean.getUserCode());
        // A new listener on every bind captures the current position, so a recycled view reports
        // the right row.
        holder.cbRecruitItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A row with no entry reports true. A row with any entry, even false, reports
                // false.
                if (mCheckStates.get(position) == null) {
                    myCheckSelectListener.onCheckedChanged(null, true, position);
                } else {
                    myCheckSelectListener.onCheckedChanged(null, false, position);
                }

            }
        });
        // A missing entry shows as selected. For example, an empty map shows every row selected.
        holder.cbRecruitItem.setSelected(mCheckStates.get(position) == null ? true : false);
        return convertView;
    }

    /**
     * Called without a null check when a row is tapped.
     */
    private MyCheckSelectListener myCheckSelectListener = null;

    public void setMyCheckSelectListener(MyCheckSelectListener myCheckSelectListener) {
        this.myCheckSelectListener = myCheckSelectListener;
    }

    static class ViewHolder {
        private TextView tv_userName;
        private TextView tv_department;
        private TextView tv_loadingName;
        private ImageView cbRecruitItem;
    }
}
