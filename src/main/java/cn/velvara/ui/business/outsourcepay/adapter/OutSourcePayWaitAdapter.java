/*
 * Backs the outsource-payment lists with rows showing bill number, department, supplier, formatted
 * amount and payment period. When isShow is true, each row also shows a checkbox. Its checked
 * state lives in a static map keyed by row position, so every adapter instance and any caller of
 * getIsSelected see the same selections. A click updates that map and enforces the ERS code check
 * and the 40-row limit. It then tells the optional OutSourcePayWaitFragment to restyle its
 * controls. Each constructor replaces the static map and seeds one entry per current row.
 */
package cn.velvara.ui.business.outsourcepay.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.module.ErsCodeUtils;
import cn.velvara.ui.business.outsourcepay.fragment.OutSourcePayWaitFragment;
import cn.velvara.ui.business.outsourcepay.model.OutSourcePayBean;
import cn.velvara.util.MoneyFormatUtil;
import cn.velvara.util.ResourcesUtils;
import cn.velvara.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OutSourcePayWaitAdapter extends BaseAdapter {
    /**
     * Scratch list used only to count matching map values inside a click. Because getView assigns
     * a new list on every bind, a click counts into whichever list the latest bind created.
     */
    private ArrayList trueList;
    private List<OutSourcePayBean> datas;
    private Context context;
    /**
     * Static and keyed by adapter position rather than by bean, so constructing any new instance
     * discards the previous selections for all screens.
     */
    public static HashMap<Integer, Boolean> isSelected;
    /**
     * Static default for every seeded position; setting it to true before constructing an adapter
     * starts with all rows checked.
     */
    public static boolean seletedState = false;
    private Boolean isShow;
    private OutSourcePayWaitFragment outSourcePayWaitFragment = null;

    public OutSourcePayWaitAdapter(List<OutSourcePayBean> list, Context context, Boolean isShow) {
        this.datas = list;
        this.context = context;
        this.isShow = isShow;
        isSelected = new HashMap<Integer, Boolean>();
        initData();
    }

    public OutSourcePayWaitAdapter(List<OutSourcePayBean> list, Context context, Boolean isShow, OutSourcePayWaitFragment outSourcePayWaitFragment) {
        this.datas = list;
        this.context = context;
        this.isShow = isShow;
        this.outSourcePayWaitFragment = outSourcePayWaitFragment;
        isSelected = new HashMap<Integer, Boolean>();
        initData();
    }

    /**
     * Seeds positions 0 to size minus 1 only. Rows appended to datas later have no entry and are
     * drawn unchecked until clicked.
     */
    private void initData() {
        for (int i = 0; i < datas.size(); i++) {
            isSelected.put(i, seletedState);
        }
    }

    @Override
    public int getCount() {
        return datas.size();
    }

    @Override
    public Object getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_outsource_pay_wait, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // With isShow false, the checkbox and the three extra views are GONE, so the checkbox is
        // never shown in that mode.
        if (isShow) {
            holder.cb_isSelect.setVisibility(View.VISIBLE);
            holder.view3.setVisibility(View.VISIBLE);
            holder.view1.setVisibility(View.VISIBLE);
            holder.view2.setVisibility(View.VISIBLE);
        } else {
            holder.cb_isSelect.setVisibility(View.GONE);
            holder.view3.setVisibility(View.GONE);
            holder.view1.setVisibility(View.GONE);
            holder.view2.setVisibility(View.GONE);
        }
        trueList = new ArrayList();
        // Positions with no entry are shown unchecked.
        if (isSelected != null && isSelected.get(position) != null) {
            holder.cb_isSelect.setChecked(isSelected.get(position));
        } else {
            holder.cb_isSelect.setChecked(false);
        }
        // The listener is set again on every bind, so the captured position always matches the row
        // this recycled view currently shows.
        holder.cb_isSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The map holds the state from before this click; the CheckBox has already toggled
                // itself. A position with no entry counts as unchecked.
                if (Boolean.TRUE.equals(isSelected.get(position))) {
                    //取消选中
                    if (null != OutSourcePayWaitAdapter.this.outSourcePayWaitFragment) {
                        outSourcePayWaitFragment.changeTextColor();
                    }
                    // Counts the entries still false after this deselect. If the count equals the
                    // map size, nothing is selected. For example, with three entries and one still
                    // true, the count is 2 against 3, so the else branch runs.
                    isSelected.put(position, false);
                    setIsSelected(isSelected);
                    trueList.clear();
                    for (Map.Entry<Integer, Boolean> entry : isSelected.entrySet()) {
                        String str = entry.getValue().toString();
                        if (str.equals("false")) {
                            trueList.add(str);
                        }
                    }
                    if (null != outSourcePayWaitFragment) {
                        if (trueList.size() == isSelected.size()) {
                            outSourcePayWaitFragment.changeTextSelectedFalse();
                        } else {
                            outSourcePayWaitFragment.changeAllCheckBlue();
                            outSourcePayWaitFragment.changeTextCorlor();
                        }
                    }
                } else {
                    // When a global ERS code is set but this bill has no ERSID, the click is
                    // undone on the checkbox only. The map keeps false, and a message is shown.
                    if (!TextUtils.isEmpty(ErsCodeUtils.getErsCode()) && TextUtils.isEmpty(datas.get(position).ERSID)) {
                        ((CheckBox) v).setChecked(false);
                        ToastUtils.show(ResourcesUtils.getString(R.string.ERS_ERROR));
                        return;
                    }
                    trueList.clear();
                    // Marked true before counting, so the new selection is included in the total
                    // checked against the limit.
                    isSelected.put(position, true);
                    if (null != outSourcePayWaitFragment) {
                        outSourcePayWaitFragment.changeTextCorlor();
                    }
                    setIsSelected(isSelected);
                    Log.i("list.size()", "onClick: " + trueList.size());
                    for (Map.Entry<Integer, Boolean> entry : isSelected.entrySet()) {
                        String str = entry.getValue().toString();
                        if (str.equals("true")) {
                            // The 40 earlier true entries are already in trueList when a 41st true
                            // entry is reached, so the size is 40 and this branch reverts the
                            // click. Exactly 40 selections pass: the 40th is reached at size 39
                            // and added.
                            if (trueList.size() > 39) {
                                ((CheckBox) v).setChecked(false);
                                isSelected.put(position, false);
                                setIsSelected(isSelected);
                                ToastUtils.show("批审每次最多审批40条");
                                return;
                            } else {
                                trueList.add(str);
                            }
                        }

                    }
                    // Every seeded row is now checked, which lets the fragment show its
                    // all-selected styling.
                    if (isSelected.size() == trueList.size()) {
                        if (null != OutSourcePayWaitAdapter.this.outSourcePayWaitFragment) {
                            outSourcePayWaitFragment.changeTextColorTwo();
                        }
                    }
                }
                for (Map.Entry<Integer, Boolean> entry : isSelected.entrySet()) {
                    String str = entry.getValue().toString();
                    if (str.equals("true")) {
                    }
                }
            }
        });
        OutSourcePayBean bean = datas.get(position);
        // If either date is empty, this text view is cleared.
        if (!TextUtils.isEmpty(bean.WX_FKKSSJ) && !TextUtils.isEmpty(bean.WX_FKJSSJ)) {
            holder.fkzq.setText(bean.WX_FKKSSJ + " -- " + bean.WX_FKJSSJ);
        } else {
            holder.fkzq.setText("");
        }
        // Empty or null fields are shown as an empty string, so a recycled row never keeps text
        // from its previous bean.
        holder.tv_outsource_pay_bill.setText(TextUtils.isEmpty(bean.BILL_NO) ? "" : bean.BILL_NO);
        holder.sqbm.setText(TextUtils.isEmpty(bean.DeptName) ? "" : bean.DeptName);
        holder.gys.setText(TextUtils.isEmpty(bean.CG_GSMC) ? "" : bean.CG_GSMC);
        holder.fkje.setText(TextUtils.isEmpty(bean.WX_FKJE) ? "" : "" + MoneyFormatUtil.formatMoney(bean.WX_FKJE));
        // INVISIBLE rather than GONE keeps the currency label's space, so rows with and without an
        // amount stay aligned.
        if (TextUtils.isEmpty(bean.WX_FKJE)) {
            holder.tv_yuan.setVisibility(View.INVISIBLE);
        } else {
            holder.tv_yuan.setVisibility(View.VISIBLE);
        }
        return convertView;
    }

    /**
     * Replaces the shared map read by getView and by every click handler; the click handler passes
     * the same map back.
     */
    public static void setIsSelected(HashMap<Integer, Boolean> isSelected) {
        OutSourcePayWaitAdapter.isSelected = isSelected;
    }

    public static HashMap<Integer, Boolean> getIsSelected() {
        return isSelected;
    }

    /**
     * Returns the same list passed to the constructor, which fragments use to turn a clicked
     * position into its bean.
     */
    public List<OutSourcePayBean> getList() {
        return this.datas;
    }

    static class ViewHolder {
        CheckBox cb_isSelect;
        TextView fkzq;

        TextView sqbm;

        TextView gys;

        TextView fkje;

        TextView tv_yuan;

        TextView tv_outsource_pay_bill;

        View view1;
        View view2;
        View view3;

        public ViewHolder(View itemView) {
            fkzq = itemView.findViewById(R.id.fkzq);
            sqbm = itemView.findViewById(R.id.sqbm);
            gys = itemView.findViewById(R.id.gys);
            fkje = itemView.findViewById(R.id.fkje);
            tv_yuan = itemView.findViewById(R.id.tv_yuan);
            tv_outsource_pay_bill = itemView.findViewById(R.id.tv_outsource_pay_bill);
            cb_isSelect = (CheckBox) itemView.findViewById(R.id.cb_isSelect);
            view3 = itemView.findViewById(R.id.view3);
            view1 = itemView.findViewById(R.id.view1);
            view2 = itemView.findViewById(R.id.view2);
        }
    }
}
