/*
 * Feeds a String array to the wheel and records each distinct item TextView it binds in one list.
 * getTestViews returns that list itself, so later bindings keep adding to what callers already
 * hold. Because WheelView reuses one cached view per index, the list grows by at most one TextView
 * per index shown.
 */
package cn.velvara.view.wheelview.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * 显示字符串数组的滚轮适配器；getTestViews 给出已显示过的条目 TextView，供调用方按当前项重设字号和颜色。
 */
public class CustomerWheelAdapter extends AbstractWheelTextAdapter {

    private String[] items;
    private int flag;
    private int position;
    /**
     * Membership is checked with contains, which for views compares identity.
     */
    private ArrayList<View> arrayList = new ArrayList<View>();

    public CustomerWheelAdapter(Context context, String[] items, int flag) {
        super(context);
        this.items = items;
        this.flag = flag;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    /** 已生成的条目 TextView（每个只记一次），不是副本 */
    public ArrayList<View> getTestViews() {
        return arrayList;
    }

    @Override
    public int getItemsCount() {
        // A null array counts as no items, so the wheel shows only blank slots.
        return items == null ? 0 : items.length;
    }

    @Override
    public CharSequence getItemText(int index) {
        if (index >= 0 && index < getItemsCount()) {
            return items[index];
        }
        return null;
    }

    @Override
    public View getItem(int index, View convertView, ViewGroup parent) {
        // The base class does the range check and writes the text; this override only records the
        // TextView.
        View view = super.getItem(index, convertView, parent);
        if (view != null) {
            TextView textView = getTextView(view, itemTextResourceId);
            // contains is a linear scan, so each binding costs time in proportion to the views
            // already recorded.
            if (textView != null && !arrayList.contains(textView)) {
                arrayList.add(textView);
            }
        }
        return view;
    }
}
