/*
 * Binds result entities awaiting approval into rows like those of the finished list, and adds a
 * checkbox for batch approval that is shown only when isShow is true. The checked state of each
 * row is kept by position in the static isSelected map, so every instance shares it. Each new
 * adapter replaces the map and fills every position with the static seletedState. Checkbox clicks
 * update the map and call back into the owning fragment to restyle its controls, and the number of
 * selected rows is capped at 40.
 */
package cn.velvara.ui.business.purchasemanagement.adapter.resultadapter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.base.BasicAdapter;
import cn.velvara.ui.business.purchasemanagement.fragment.resultfragment.ResultVerificationWaitFragment;
import cn.velvara.ui.business.purchasemanagement.model.result.ResultListEntity;
import cn.velvara.util.MoneyFormatUtil;
import cn.velvara.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class AdapterResultWaitApprovalFragmentList extends BasicAdapter<ResultListEntity> {
    private Context context;
    //是否展示checkbox
    private Boolean isShow;
    /**
     * Must hold an entry for every position shown, because getView unboxes the stored value
     * directly; initData fills it only for the list size at construction time.
     */
    public static HashMap<Integer, Boolean> isSelected;
    /**
     * Default given to every position when an adapter is built; being static, whatever value was
     * last assigned carries over into the next adapter.
     */
    public static boolean seletedState;
    /**
     * Scratch list rebuilt on each click to count the entries that match. getView reassigns it on
     * every bind, and the listeners read it through the adapter, so they all use whichever list is
     * current.
     */
    private ArrayList trueList;
    private ResultVerificationWaitFragment contractPayWaitFragment;

    public AdapterResultWaitApprovalFragmentList(ArrayList<ResultListEntity> list, Context context, Boolean isShow, ResultVerificationWaitFragment contractPayWaitFragment) {
        super(list);
        this.context = context;
        this.isShow = isShow;
        isSelected = new HashMap<>();
        this.contractPayWaitFragment = contractPayWaitFragment;

        initData();

    }

    /**
     * Runs in the constructor after isSelected has been replaced, so selections made in an earlier
     * adapter are dropped.
     */
    private void initData() {
        for (int i = 0; i < list.size(); i++) {
            isSelected.put(i, seletedState);
        }
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = View.inflate(context, R.layout.adapter_result_fragment_wait_list_new, null);
            holder.tv_zxmbh = (TextView) convertView.findViewById(R.id.tv_zxmbh);
            holder.tv_zxmmc = (TextView) convertView.findViewById(R.id.tv_zxmmc);
            holder.tv_cjgys = (TextView) convertView.findViewById(R.id.tv_cjgys);
            holder.tv_cjjg = (TextView) convertView.findViewById(R.id.tv_cjjg);
            holder.tv_sqr = (TextView) convertView.findViewById(R.id.tv_sqr);
            holder.tv_sqrq = (TextView) convertView.findViewById(R.id.tv_sqrq);
            holder.tv_yuan = (TextView) convertView.findViewById(R.id.tv_yuan);
            holder.view = (TextView) convertView.findViewById(R.id.view);
            holder.view1 = (TextView) convertView.findViewById(R.id.view1);
            holder.cb_isSelect = (CheckBox) convertView.findViewById(R.id.cb_isSelect);
            holder.ll_title = (LinearLayout) convertView.findViewById(R.id.ll_title);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        //根据isShow显示或隐藏选择框
        if (isShow) {
            holder.cb_isSelect.setVisibility(View.VISIBLE);
            holder.view.setVisibility(View.VISIBLE);
            holder.view1.setVisibility(View.VISIBLE);
        } else {
            holder.cb_isSelect.setVisibility(View.GONE);
            holder.view.setVisibility(View.GONE);
            holder.view1.setVisibility(View.GONE);
        }

        trueList = new ArrayList();
        // setChecked does not fire the OnClickListener, so restoring a reused row's state runs
        // none of the selection logic below.
        holder.cb_isSelect.setChecked(isSelected.get(position));
        // Captures the final position, and each rebind installs a new listener, so a recycled row
        // acts on its current position.
        holder.cb_isSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The branch follows the state stored in the map before the click, not the
                // checkbox's new state.
                if (isSelected.get(position)) {
                    contractPayWaitFragment.changeTextColor();
                    isSelected.put(position, false);
                    setIsSelected(isSelected);
                    trueList.clear();
                    // Counts the false entries. If every position is now unselected, the fragment
                    // is told nothing is selected; otherwise it gets the partly selected styling.
                    // For example, with 3 rows and one still true, 2 of 3 are false, so the else
                    // branch runs.
                    for (Map.Entry<Integer, Boolean> entry : isSelected.entrySet()) {
                        String s1 = entry.getValue().toString();
                        if (s1.equals("false")) {
                            trueList.add(s1);
                        }
                    }
                    if (trueList.size() == isSelected.size()) {
                        contractPayWaitFragment.changeTextSelectedFalse();
                    } else {
                        //调用改变选中图标的方法
                        contractPayWaitFragment.changeAllCheckBlue();
                        contractPayWaitFragment.changeTextCorlor();
                    }

                } else {
                    trueList.clear();
                    isSelected.put(position, true);
                    //调用改变字体颜色的方法
                    contractPayWaitFragment.changeTextCorlor();
                    setIsSelected(isSelected);
                    Log.i("list.size()", "onClick: " + trueList.size());
                    for (Map.Entry<Integer, Boolean> entry : isSelected.entrySet()) {
                        String s1 = entry.getValue().toString();
                        if (s1.equals("true")) {
                            // The check runs before each add, so it trips on the 41st true entry:
                            // with 40 already counted, the next true entry finds a size of 40,
                            // which is over 39. The checkbox and map entry are then reverted and a
                            // toast is shown. The entry that was just set is counted too, so the
                            // cap includes the row being clicked.
                            if (trueList.size() > 39) {
                                ((CheckBox) v).setChecked(false);
                                isSelected.put(position, false);
                                setIsSelected(isSelected);
                                ToastUtils.show("批审每次最多审批40条");
                                return;
                            } else {
                                trueList.add(s1);
                            }
                        }
                    }
                    // Reached only when the cap was not hit; equal sizes mean every position is
                    // selected.
                    if (isSelected.size() == trueList.size()) {
                        contractPayWaitFragment.changeTextColorTwo();
                    }
                }
            }
        });


        // Bill number and category code are joined with no separator, the same as in the finished
        // list.
        holder.tv_zxmbh.setText(list.get(position).getBILL_NO()
                + list.get(position).getCgzxfl());
        holder.tv_zxmmc.setText(list.get(position).getXsdjj_Zxmmc());
        holder.tv_cjgys.setText(list.get(position).getXSDJJ_CJGYSMC());
        String xsdjj_CJJG = list.get(position).getXSDJJ_CJJG();
        holder.tv_cjjg.setText(MoneyFormatUtil.formatMoney(xsdjj_CJJG));
        // The unit label is hidden only when the raw amount string is exactly empty.
        if ("".equals(xsdjj_CJJG)) {
            holder.tv_yuan.setVisibility(View.INVISIBLE);
        } else {
            holder.tv_yuan.setVisibility(View.VISIBLE);
        }
        holder.tv_sqr.setText(list.get(position).getCreatorName());
        holder.tv_sqrq.setText(list.get(position).getBILL_BILLDATE());

        return convertView;
    }

    public static HashMap<Integer, Boolean> getIsSelected() {
        return isSelected;
    }

    /**
     * Replaces the map shared by every instance; the click handler passes back the same map it
     * already holds, so there the field keeps the same object.
     */
    public static void setIsSelected(HashMap<Integer, Boolean> isSelected) {
        AdapterResultWaitApprovalFragmentList.isSelected = isSelected;
    }


    static class ViewHolder {
        CheckBox cb_isSelect;
        LinearLayout ll_title;
        TextView tv_zxmbh;
        TextView tv_zxmmc;
        TextView tv_cjgys;
        TextView tv_cjjg;
        TextView tv_sqr;
        TextView tv_sqrq;
        TextView tv_yuan;
        TextView view;
        TextView view1;
    }
}
