/*
 * Binds purchase-request rows into a list, optionally with a checkbox column for batch approval.
 * Selection state lives outside the adapter in mapListForSelected, a list parallel to the rows
 * whose entries hold "true" or "false" under the key "Selected". getView paints the checkboxes
 * from that list. A click only reports the row's stored value to MyCheckSelectListener, and the
 * adapter never writes to the map.
 */
package cn.velvara.ui.business.purchase.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.base.BasicAdapter;
import cn.velvara.ui.business.purchase.model.PurchaseList;
import cn.velvara.ui.business.recruitapprove.interf.MyCheckSelectListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PuchaseAdapter extends BasicAdapter<PurchaseList.PurchaseTtem> {
    public static boolean seletedState = false;
    public static final String TAG = "PuchaseAdapter";
    private  Context context;
    /**
     * When false, the checkbox and its two neighbouring views are hidden and stored selections are
     * ignored; setIsShow changes it, and each row picks up the change on its next getView call.
     */
    private  boolean isShow ;

    /**
     * Whenever it is non-null and isShow is true, it needs one entry per row, and each entry needs
     * a "Selected" value, since getView reads it by position.
     */
    private List<HashMap<String, String>> mapListForSelected = null;// 采购申请选中的数据
    private MyCheckSelectListener myCheckSelectListener = null;// 在checkBox点击事件有效

    public PuchaseAdapter(ArrayList<PurchaseList.PurchaseTtem> list, Context context,boolean isShow) {
        super(list);
        this.context = context;
        this.isShow = isShow;

    }

    @Override
    public View getView( int position, View convertView, ViewGroup parent) {
        final ViewHolder  holder;
        View view;
        if (convertView == null) {
            holder = new ViewHolder();
            view = View.inflate(context, R.layout.adapter_purchase_list_item, null);
            holder.tv_pur_number = (TextView) view.findViewById(R.id.tv_pur_number);
            holder.tv_pur_proName = (TextView) view.findViewById(R.id.tv_pur_proName);
            holder.tv_pur_person = (TextView) view.findViewById(R.id.tv_pur_person);
            holder.tv_pur_major = (TextView) view.findViewById(R.id.tv_pur_major);
            holder.tv_pur_level = (TextView) view.findViewById(R.id.tv_pur_level);
            holder.tv_pur_perNumber = (TextView) view.findViewById(R.id.tv_pur_perNumber);
            holder.tv_pur_data = (TextView) view.findViewById(R.id.tv_pur_data);
            holder.cb_pur_number = (CheckBox) view.findViewById(R.id.cb_pur_number);
            holder.view = (TextView) view.findViewById(R.id.view);
            holder.view1 = (TextView) view.findViewById(R.id.view1);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ViewHolder) convertView.getTag();
        }
        if (isShow) {
            holder.cb_pur_number.setVisibility(View.VISIBLE);
            holder.view.setVisibility(View.VISIBLE);
            holder.view1.setVisibility(View.VISIBLE);
        } else {
            holder.cb_pur_number.setVisibility(View.GONE);
            holder.view.setVisibility(View.GONE);
            holder.view1.setVisibility(View.GONE);
        }
        // Recycled rows keep their last checked state, so every row is cleared first and
        // re-checked only when its own entry is exactly "true"; the comparison is case-sensitive.
        holder.cb_pur_number.setChecked(false);// 每次都设为默认的false
        if(isShow){
            // 控制选中的数据
            if (mapListForSelected != null && mapListForSelected.get(position).get("Selected").equals("true")) {
                holder.cb_pur_number.setChecked(true);
            }
        }


        // 批量审批的监听事件
        holder.cb_pur_number.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (myCheckSelectListener != null) {
                    // Reads the map without a null check, so a listener should only be set after
                    // setMapListForSelected. Boolean.parseBoolean gives false for null or anything
                    // but "true" in any letter case. The listener receives the stored value, not
                    // the checkbox's new state, together with a null button.
                    String strSelected = mapListForSelected.get(position).get("Selected");
                    boolean selected = Boolean.parseBoolean(strSelected);

                    myCheckSelectListener.onCheckedChanged(null, selected, position);
                }
            }
        });
        holder.tv_pur_number.setText(list.get(position).RequestCode);
        holder.tv_pur_proName.setText(list.get(position).WBSName);
        holder.tv_pur_person.setText(list.get(position).CreateByUserName);
        holder.tv_pur_major.setText(list.get(position).ModelName);
        holder.tv_pur_level.setText(list.get(position).LevelName);
        // PeopleCount is a String, so setText shows it as text and does not treat a number as a
        // resource id.
        holder.tv_pur_perNumber.setText(list.get(position).PeopleCount);
        holder.tv_pur_data.setText(list.get(position).CreateAtTime);
        return view;
    }

    public List<HashMap<String, String>> getMapListForSelected() {
        return mapListForSelected;
    }

    public void setMapListForSelected(
            List<HashMap<String, String>> mapListForSelected) {
        this.mapListForSelected = mapListForSelected;
    }



    static class ViewHolder {
        TextView tv_pur_number;
        TextView tv_pur_proName;
        TextView tv_pur_person;
        TextView tv_pur_major;
        TextView tv_pur_level;
        TextView tv_pur_perNumber;
        TextView tv_pur_data;
        CheckBox cb_pur_number;
        TextView view;
        TextView view1;
    }

    public void setMyCheckSelectListener(MyCheckSelectListener myCheckSelectListener) {
        this.myCheckSelectListener = myCheckSelectListener;
    }

    public void setIsShow(boolean isShow) {
        this.isShow = isShow;
    }


}
