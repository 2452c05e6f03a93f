/*
 * Lists departments by name, each with an image toggle whose state comes from an owner-supplied
 * map from row position to Boolean. setmCheckStates must be called before rows are bound, because
 * getView reads the map with no null check. The adapter never writes the map. A tap only tells the
 * listener which state the row should take, so a row changes only after the owner updates the map
 * and redraws the list.
 */
package cn.velvara.ui.business.receivedocmanage.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.base.BasicAdapter;
import cn.velvara.ui.business.receivedocmanage.model.ReceiveDocDeptEntity;
import cn.velvara.ui.business.recruitapprove.interf.MyCheckSelectListener;

import java.util.ArrayList;
import java.util.HashMap;

public class AdapterReceiveDocSelecteDept extends BasicAdapter<ReceiveDocDeptEntity.ResultBean> {

    private Context context;

    public AdapterReceiveDocSelecteDept(ArrayList<ReceiveDocDeptEntity.ResultBean> list, Context context) {
        super(list);
        this.context = context;
    }

    /**
     * Key is the row position. A missing key and a stored false both mean unchecked.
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
            convertView = View.inflate(context, R.layout.adapter_item_selecte_dept, null);
            holder = new ViewHolder();
            holder.cbRecruitItem = (ImageView) convertView.findViewById(R.id.cbRecruitItem);
            holder.tv_leader = (TextView) convertView.findViewById(R.id.tv_leader);
            // setTag
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tv_leader.setText(list.get(position).getDptName());

        // A new listener is set on every bind so that it captures this bind's position, and a
        // recycled view reports the row it now shows.
        holder.cbRecruitItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The null check comes first because unboxing a missing Boolean would throw. For
                // example, position 3 stored as true reports false, and any other case reports
                // true.
                if (mCheckStates.get(position) != null && mCheckStates.get(position)) {
                    myCheckSelectListener.onCheckedChanged(null, false, position);
                } else {
                    myCheckSelectListener.onCheckedChanged(null, true, position);
                }
            }
        });
        // Uses the same rule as the tap: only a stored true shows as selected.
        holder.cbRecruitItem.setSelected(mCheckStates.get(position) != null && mCheckStates.get(position));
        return convertView;

    }

    /**
     * Called without a null check on every tap, so it must be set before rows can be tapped.
     */
    private MyCheckSelectListener myCheckSelectListener = null;

    public void setMyCheckSelectListener(MyCheckSelectListener myCheckSelectListener) {
        this.myCheckSelectListener = myCheckSelectListener;
    }

    static class ViewHolder {
        TextView tv_leader;
        ImageView cbRecruitItem;
    }
}
