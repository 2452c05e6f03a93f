/*
 * Shows a contract picker as a popup whose GridView lists a copy of the given Item list through
 * AdapterSelectContractPopup. Grid item taps go to the caller's item listener, and the "null" and
 * finish buttons both go to one caller click listener. The window fills the screen over a
 * semi-transparent dark background, and on dismissal it drops its list, adapter and grid
 * references.
 */
package cn.velvara.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.PopupWindow;

import cn.velvara.R;
import cn.velvara.ui.business.contract.adapter.AdapterSelectContractPopup;
import cn.velvara.ui.business.contract.model.detail.table.content.Item;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择合同  弹出界面
 */
public class SelectContractPopupWindow extends PopupWindow {

    private View viewPanel = null;//父容器
    /**
     * Public and also exposed by getGridContainer; both give null after the popup has been
     * dismissed.
     */
    public GridView gridContainer = null;//底部工具条对应的gridview容器
    private AdapterSelectContractPopup theAdapter = null;//gridview Adapter
    private Button buttonBottomNullSelectContract = null;//不可用按钮
    private Button btn_finish;
    /**
     * Private copy of the caller's items backing the adapter.
     */
    private List<Item> itemList = null;

    public SelectContractPopupWindow(Activity mActivity,
                                     View.OnClickListener mOnClickListener, AdapterView.OnItemClickListener itemsOnClick,
                                     List<Item> mItemList, int isWhiteSelect) {
        // mItemList must not be null, because addAll below would throw NullPointerException.
        super(mActivity);
        //清空重新生产
        if (itemList != null && itemList.size() != 0) {
            itemList.clear();
        }
        // The items are copied into a new list, so later adds or removes on the caller's list do
        // not change the grid.
        itemList = new ArrayList<Item>();
        itemList.addAll(mItemList);
        viewPanel = ((LayoutInflater) mActivity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
                R.layout.popup_window_select_contract, null); //父容器

        gridContainer = (GridView) viewPanel
                .findViewById(R.id.gridContainer);
        // isWhiteSelect is passed straight to the adapter and not used anywhere else here.
        theAdapter = new AdapterSelectContractPopup(mActivity,
                itemList, isWhiteSelect);
        gridContainer.setAdapter(theAdapter);
        theAdapter.notifyDataSetChanged();
        // The caller's item listener gets the clicked position, which indexes the copied list in
        // the same order as mItemList.
        gridContainer.setOnItemClickListener(itemsOnClick);
        buttonBottomNullSelectContract = viewPanel.findViewById(R.id.buttonBottomNullSelectContract);
        buttonBottomNullSelectContract.setOnClickListener(mOnClickListener);
        btn_finish = viewPanel.findViewById(R.id.btn_finish);
        btn_finish.setOnClickListener(mOnClickListener);
        // 设置弹出窗体的View
        this.setContentView(viewPanel);
        // 设置弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体可点击
        this.setFocusable(true);
        this.setOutsideTouchable(true);

        // 实例化一个ColorDrawable颜色为半透明
        ColorDrawable dw = new ColorDrawable(0x2F000000);
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(dw);

        // Clearing the references on dismiss means getGridContainer returns null afterwards, so
        // this instance is not meant to be reused once closed.
        this.setOnDismissListener(new PopupWindow.OnDismissListener() {

            public void onDismiss() {
                if (itemList != null) {
                    itemList = null;
                }
                if (theAdapter != null) {
                    theAdapter = null;
                }
                if (gridContainer != null) {
                    gridContainer = null;
                }
            }
        });

    }

    /**
     * Returns null after dismissal because onDismiss clears the field.
     */
    public GridView getGridContainer() {
        return gridContainer;
    }
    /**
     * On Android N the height is set to the space below the anchor, e.g. 1920 − 400 = 1520 px for
     * an anchor ending at 400.
     */
    public void showAsDropDown(View anchor) {
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            setHeight(h);
        }
        super.showAsDropDown(anchor);
    }
}
