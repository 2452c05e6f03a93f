/*
 * Binds each pending contract-payment row to a list item view and keeps each row's checkbox state
 * in a static map keyed by row position. Other code reads and replaces that map through the static
 * getter and setter. The constructor swaps in a new map and fills one entry per row with the
 * static seletedState default, so building an adapter resets the selection for every row. Each
 * checkbox click first checks an ERS precondition and a cap of 40 checked rows, then updates the
 * row's entry. It then counts the map's values to decide which ContractPayWaitFragment method to
 * call for the select-all controls.
 */
package cn.velvara.ui.business.contractpay.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.base.BasicAdapter;
import cn.velvara.module.ErsCodeUtils;
import cn.velvara.ui.business.contractpay.fragment.ContractPayWaitFragment;
import cn.velvara.ui.business.contractpay.model.ContractPayNewWait;
import cn.velvara.util.MoneyFormatUtil;
import cn.velvara.util.ResourcesUtils;
import cn.velvara.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class AdapterContractPayWaitFragmentList extends BasicAdapter<ContractPayNewWait> {

    /**
     * Used to inflate row layouts and to resolve text colours.
     */
    private Context context;

    /**
     * Static, so every adapter instance and every caller of getIsSelected share one map, and each
     * constructor call replaces it. Keys are row positions 0 to list.size()-1, as filled in by
     * initData.
     */
    public static HashMap<Integer, Boolean> isSelected;
    /**
     * Fixed in the constructor; when false, the checkbox and view1, view2 and view3 are GONE on
     * every row.
     */
    private Boolean isShow;
    /**
     * Scratch list used only to count matching map values during a click; it holds the strings
     * "true" or "false", not positions.
     */
    private ArrayList trueList;
    /**
     * Default checked value that initData writes into every row; because it is static, it must be
     * set before the adapter is built to take effect.
     */
    public static boolean seletedState;
    private ContractPayWaitFragment contractPayWaitFragment;

    public AdapterContractPayWaitFragmentList(ArrayList<ContractPayNewWait> list, Context context, Boolean
            isShow, ContractPayWaitFragment contractPayWaitFragment) {
        super(list);
        this.context = context;
        this.isShow = isShow;
        isSelected = new HashMap<Integer, Boolean>();
        this.contractPayWaitFragment = contractPayWaitFragment;
        initData();
    }

    // 初始化isSelected的数据
    private void initData() {
        // An empty list leaves the map empty. Rows appended to list later get no entry, so they
        // show unchecked until clicked.
        for (int i = 0; i < list.size(); i++) {
            isSelected.put(i, seletedState);
        }
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Only a freshly inflated view looks up its children; a recycled convertView brings back
        // its holder through the tag set below.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = View.inflate(context, R.layout
                    .adapter_contract_pay_fragment_wait_list, null);
            holder.tv_wait_contract_name = (TextView) convertView.findViewById(R.id
                    .tv_wait_contract_name);
            holder.tv_wait_depart = (TextView) convertView.findViewById(R.id.tv_wait_depart);
            holder.tv_wait_provider = (TextView) convertView.findViewById(R.id.tv_wait_provider);
            holder.tv_wait_money = (TextView) convertView.findViewById(R.id.tv_wait_money);
            holder.tv_wait_payment_nature = (TextView) convertView.findViewById(R.id
                    .tv_wait_payment_nature);
            holder.tv_yuan = (TextView) convertView.findViewById(R.id.tv_yuan);
            holder.cb_isSelect = (CheckBox) convertView.findViewById(R.id.cb_isSelect);
            holder.view3 = (TextView) convertView.findViewById(R.id.view3);
            holder.view1 = (TextView) convertView.findViewById(R.id.view1);
            holder.view2 = (TextView) convertView.findViewById(R.id.view2);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }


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

        // The click listener reads this field at click time, so it uses whichever list the latest
        // getView created; each click branch clears it before counting.
        trueList = new ArrayList();

        // A row with no map entry is shown unchecked.
        if (isSelected != null && isSelected.get(position) != null) {
            holder.cb_isSelect.setChecked(isSelected.get(position));
        } else {
            holder.cb_isSelect.setChecked(false);
        }

        // A new listener is set on every bind and replaces the one from the view's previous
        // position, so the captured position always matches the row currently shown.
        holder.cb_isSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //遍历集合后状态是否为false，让全选变色
                if (Boolean.TRUE.equals(isSelected.get(position))) {
                    contractPayWaitFragment.changeTextColor();
                    isSelected.put(position, false);
                    setIsSelected(isSelected);
                    trueList.clear();
                    // Counts unchecked entries. For example, with 3 rows where only this one was
                    // checked, all 3 are now false, trueList.size() equals isSelected.size(), and
                    // changeTextSelectedFalse runs instead of the other two calls.
                    for (Map.Entry<Integer, Boolean> entry : isSelected.entrySet()) {
                        String toString = entry.getValue().toString();
                        if (toString.equals("false")) {
                            trueList.add(toString);
                        }
                    }
                    if (trueList.size() == isSelected.size()) {
                        contractPayWaitFragment.changeTextSelectedFalse();
                    }else {
                        contractPayWaitFragment.changeAllCheckBlue();
                        contractPayWaitFragment.changeTextCorlor();
                    }

                } else {
                    // When an ERS code is set, a row without an ERSID cannot be checked: the box
                    // is unchecked again, a message is shown and the map entry is left unchanged.
                    if (!TextUtils.isEmpty(ErsCodeUtils.getErsCode()) && TextUtils.isEmpty(list.get(position).getERSID())) {
                        ((CheckBox)v).setChecked(false);
                        ToastUtils.show(ResourcesUtils.getString(R.string.ERS_ERROR));
                        return;
                    }
                    trueList.clear();
                    isSelected.put(position, true);
                    contractPayWaitFragment.changeTextCorlor();
                    setIsSelected(isSelected);
                    Log.i("list.size()", "onClick: " + trueList.size());

                    for (Map.Entry<Integer, Boolean> entry : isSelected.entrySet()) {
                        String toString = entry.getValue().toString();
                        if (toString.equals("true")) {
                            // Cap of 40. True entries are added until trueList holds 40, and
                            // meeting one more means this click went over the cap. The clicked
                            // row, not whichever entry tripped the check, is then set back to
                            // false. For example, with 40 rows checked, a click on another row
                            // gives 41 trues and is refused, while the 40th click itself succeeds.
                            if (trueList.size() > 39) {
                                ((CheckBox)v).setChecked(false);
                                isSelected.put(position, false);
                                setIsSelected(isSelected);
                                ToastUtils.show("批审每次最多审批40条");
                                return;
                            } else {
                                trueList.add(toString);
                            }
                        }
                    }
                    // Reached only when every row in the map is checked.
                    if (isSelected.size() == trueList.size()) {
                        contractPayWaitFragment.changeTextColorTwo();
                    }
                }

                for (Map.Entry<Integer, Boolean> entry : isSelected.entrySet()) {
                    String toString = entry.getValue().toString();
                    if (toString.equals("true")) {
                    } else {
                    }
                }

            }


        });

        // 设置单号位置
        holder.tv_wait_contract_name.setText(list.get(position).getBILL_NO());

        // 设置部门位置
        holder.tv_wait_depart.setText(list.get(position).getDEPTNAME());

        // 供应商位置
        holder.tv_wait_provider.setText(list.get(position).getCG_GSMC());

        // 设置金额为位置
        holder.tv_wait_money.setText(MoneyFormatUtil.formatMoney(list.get(position)
                .getZONGJINE()));
        // When the formatted amount is empty, the currency label becomes INVISIBLE rather than
        // GONE, so it keeps its space and the row layout does not shift.
        if (TextUtils.isEmpty(MoneyFormatUtil.formatMoney(list.get(position).getZONGJINE()))) {
            holder.tv_yuan.setVisibility(View.INVISIBLE);
        } else {
            holder.tv_yuan.setVisibility(View.VISIBLE);
        }


        String fkxz = list.get(position).getFKXZ();
        //非背靠背和提前付款显示红色
        if ("非背靠背付款".equals(fkxz) || "提前付款".equals(fkxz)) {
            holder.tv_wait_payment_nature.setTextColor(context.getResources().getColor(R.color
                    .red));
        } else {
            holder.tv_wait_payment_nature.setTextColor(context.getResources().getColor(R.color
                    .table_content_color));
        }
        holder.tv_wait_payment_nature.setText(fkxz);

        return convertView;
    }


    /**
     * Returns the live map, so changes a caller makes to it show up in rows on the next getView.
     */
    public static HashMap<Integer, Boolean> getIsSelected() {
        return isSelected;
    }

    /**
     * Replaces the reference for all instances; the click handler passes back the same map, so the
     * reference stays the same there.
     */
    public static void setIsSelected(HashMap<Integer, Boolean> isSelected) {
        AdapterContractPayWaitFragmentList.isSelected = isSelected;
    }


    /**
     * Cached on each inflated row through setTag, so findViewById runs once per row view.
     */
    static class ViewHolder {
        TextView tv_wait_contract_name;
        TextView tv_wait_depart;
        TextView tv_wait_provider;
        TextView tv_wait_money;
        TextView tv_wait_payment_nature;
        TextView tv_yuan;
        CheckBox cb_isSelect;
        TextView view1;
        TextView view2;
        TextView view3;

    }

}
