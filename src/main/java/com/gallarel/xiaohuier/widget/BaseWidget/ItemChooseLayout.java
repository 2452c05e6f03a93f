/*
 * Row view that puts a checkbox beside an item layout the caller supplies. Only the constructor
 * that takes a resource id inflates the checkbox and the child layout, and the selection methods
 * rely on that. Selection counts only while the checkbox is visible. setCanSelectable(false)
 * disables the checkbox and makes it INVISIBLE, which keeps its space, and isSelect then returns
 * false whatever the checked state.
 */
package com.gallarel.xiaohuier.widget.BaseWidget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.gallarel.modules.R;

public class ItemChooseLayout extends RelativeLayout {

    private CheckBox itemChooseCb;
    private boolean needSelect;
    private OtherSelect otherSelect;
    public ItemChooseLayout(Context context) {
        this(context, null);
    }

    /**
     * needSelect sets the starting visibility. GONE removes the checkbox from layout, so isSelect
     * stays false until setCanSelectable(true) shows it.
     */
    public ItemChooseLayout(Context context, int resId, boolean needSelect) {
        this(context, (AttributeSet)null);
        this.needSelect = needSelect;
        init(context, resId);
        if (needSelect) {
            itemChooseCb.setVisibility(View.VISIBLE);
        }else {
            itemChooseCb.setVisibility(View.GONE);
        }
    }

    public ItemChooseLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public ItemChooseLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void init(Context context, int resId){
        View.inflate(context, R.layout.choose_view_layout, this);
        itemChooseCb = (CheckBox) findViewById(R.id.item_choose_cb);
        FrameLayout childContainer = (FrameLayout) findViewById(R.id.item_choose_container);
        View.inflate(context, resId, childContainer);
    }

    public boolean isNeedSelect() {
        return needSelect;
    }

    public boolean isSelect() {
        // Example: a box that is checked but INVISIBLE after setCanSelectable(false) gives false,
        // and so does one left GONE by needSelect false.
        boolean canSelect = itemChooseCb.getVisibility() == VISIBLE;
        return canSelect && itemChooseCb.isChecked();
    }

    public void setSelect(boolean isSelect) {
        itemChooseCb.setChecked(isSelect);
    }

    public void setCanSelectable(boolean canSelect) {
        // Enabled, clickable and visible change together, so canSelectAble agrees with what the
        // user sees after this call.
        itemChooseCb.setEnabled(canSelect);
        itemChooseCb.setClickable(canSelect);
        itemChooseCb.setVisibility(canSelect ? VISIBLE : INVISIBLE);
    }

    public OtherSelect getOtherSelect() {
        return otherSelect;
    }

    public void setOtherSelect(OtherSelect otherSelect) {
        this.otherSelect = otherSelect;
    }

    public boolean canSelectAble() {
        return itemChooseCb.isEnabled();
    }


    public interface OtherSelect<T> {
        boolean itemChoose(T t);
        boolean otherConditions(T t);

    }
}
