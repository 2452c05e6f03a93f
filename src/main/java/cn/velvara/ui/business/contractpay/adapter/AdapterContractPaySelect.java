/*
 * Drives a grid of filter options for SelectContractPayPopupWindow, rendering each string in
 * arrayData as a blue (chosen) or white cell. In multi-select mode the chosen state lives in the
 * global array from MyApplication.getChooseArray, which setWhich updates through setChooseArray;
 * in single-select mode only the position in which is highlighted. getView reads which,
 * canChooseMore and the global array, so a click changes the cells only when the grid redraws.
 */
package cn.velvara.ui.business.contractpay.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.base.MyApplication;
import cn.velvara.view.SelectContractPayPopupWindow;

/**
 * 合同付款筛选条件列表，支持单选或多选
 */
public class AdapterContractPaySelect extends BaseAdapter {
    private Context mContext = null;
    private LayoutInflater inflater = null;
    private String[] arrayData = null;
    private SelectContractPayPopupWindow.MyBugetSelectListener myBugetSelectListener;
    /**
     * Last clicked position from setWhich; defaults to 0, so in single-select mode the first cell
     * starts highlighted.
     */
    private int which = 0;

    public AdapterContractPaySelect(Context context, String[] arrayData, SelectContractPayPopupWindow.MyBugetSelectListener st) {
        mContext = context;
        inflater = LayoutInflater.from(context);
        this.arrayData = arrayData;
        this.myBugetSelectListener = st;
    }


    @Override
    public int getCount() {
        return arrayData.length;
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;

        if (convertView == null) {
            convertView = inflater.inflate(R.layout.adapter_cost_reimburse_select_item, parent, false);

            holder = new ViewHolder();
            holder.tv_grid_item = (TextView) convertView.findViewById(R.id.tv_grid_item);
            convertView.setTag(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.tv_grid_item.setText(arrayData[position]);

        int[] chooseArray = MyApplication.getChooseArray();
        // Multi-select indexes the global array by position, so it must be at least as long as
        // arrayData.
        if (canChooseMore) {

            if (chooseArray[position] == 1) {
                holder.tv_grid_item.setBackgroundResource(R.drawable.cost_reimburse_select_blue);
                holder.tv_grid_item.setTextColor(Color.parseColor("#FFFFFF"));

            } else {

                holder.tv_grid_item.setBackgroundResource(R.drawable.cost_reimburse_select_white);
                holder.tv_grid_item.setTextColor(mContext.getResources().getColor(R.color.mylinearlayoutforcostreimburse_text));
            }
        } else {
            // White is applied first and then replaced for the chosen cell, so a recycled cell
            // never stays blue.
            holder.tv_grid_item.setBackgroundResource(R.drawable.cost_reimburse_select_white);
            holder.tv_grid_item.setTextColor(mContext.getResources().getColor(R.color.mylinearlayoutforcostreimburse_text));
            if (position == which) {

                holder.tv_grid_item.setBackgroundResource(R.drawable.cost_reimburse_select_blue);
                holder.tv_grid_item.setTextColor(Color.parseColor("#FFFFFF"));
            }
        }


        return convertView;
    }

    private class ViewHolder {
        public TextView tv_grid_item = null;

    }

    /**
     * Set only through setWhich; until then getView uses single-select rendering.
     */
    private boolean canChooseMore = false;

    // 多选时更新全局选中状态：第 0 项与其他项互斥，已选项仅在还有其他选中项时才取消
    private void setChooseArray() {
        int[] chooseArray = MyApplication.getChooseArray();
        // Index 0 acts as an exclusive option: choosing it when unset sets it and clears every
        // other slot, and choosing it again changes nothing.
        if (which == 0) {
            if (chooseArray[0] == 0) {
                chooseArray[0] = 1;
                for (int i = 1; i < chooseArray.length; i++) {
                    chooseArray[i] = 0;
                }
            }

        } else if (which == 90) {

        } else {
            if (chooseArray[0] == 0) {
                if (chooseArray[which] == 0) {
                    chooseArray[which] = 1;
                } else {
                    // Deselects only when another slot from index 1 up is also set. For [0,1,0,1]
                    // with which 3, slot 1 is set so slot 3 becomes 0; for [0,0,0,1] slot 3 stays
                    // 1, so at least one option remains.
                    for (int i = 1; i < chooseArray.length; i++) {
                        if (i != which && chooseArray[i] == 1) {
                            chooseArray[which] = 0;
                        }
                    }
                }
            } else {
                // With index 0 set, choosing another option moves the selection: [1,0,0,0] with
                // which 2 becomes [0,0,1,0].
                chooseArray[0] = 0;
                chooseArray[which] = 1;

            }
        }

        // Index 0 or 2 being set calls selectBeyand(false); otherwise selectNull. The check reads
        // index 2, so the array needs at least three entries.
        if (chooseArray[0] == 1 || chooseArray[2] == 1) {
            myBugetSelectListener.selectBeyand(false);
        } else {
            myBugetSelectListener.selectNull();
        }

        StringBuilder sb = new StringBuilder();
        for (int i = 0, len = chooseArray.length; i < len; i++) {
            sb.append(chooseArray[i] + " ");
        }

        MyApplication.setChooseArray(chooseArray);
    }

    public int[] getCostArray() {
        return new int[]{};
    }

    /**
     * @param which         点中的位置
     * @param canChooseMore 是否能多选
     */
    public void setWhich(int which, boolean canChooseMore) {
        this.which = which;
        this.canChooseMore = canChooseMore;
        // The global array is changed only in multi-select mode; single-select just records which.
        if (canChooseMore) {
            setChooseArray();
        }
    }
}
