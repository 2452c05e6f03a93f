/*
 * Shows history project entries in a drop-down popup under an anchor view, with the same width as
 * the anchor. The caller fills it with setDataSource and opens it with show. A tapped row closes
 * the popup, and the row's position is then passed to MyOnItemClickListener.
 */
package cn.velvara.activity.clockin;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;

import java.util.ArrayList;
import java.util.List;

import cn.velvara.activity.clockin.adapter.SpinnerListPopupWindowAdapter;
import cn.velvara.activity.clockin.bean.BeanHistoryProjectList;

/**
 * 输入框下方弹出的历史项目列表，与输入框同宽；选中一项后关闭并回调 MyOnItemClickListener
 */
public class ListSpinnerPopupWindow extends PopupWindow implements AdapterView.OnItemClickListener {

    private final View anchor;
    private final MyOnItemClickListener listener;
    /**
     * This list belongs to the popup, and the adapter is built on this same list, so whatever is
     * copied in here is what the list shows.
     */
    private final List<BeanHistoryProjectList> dataSource = new ArrayList<>();
    private final SpinnerListPopupWindowAdapter adapter;

    public ListSpinnerPopupWindow(Context context, View anchor, MyOnItemClickListener listener) {
        super(context);
        this.anchor = anchor;
        this.listener = listener;
        ListView listView = new ListView(context);
        adapter = new SpinnerListPopupWindowAdapter(dataSource);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
        setContentView(listView);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(0xffffffff));
        // Focusable lets the popup take key input such as back, and touches outside the popup also
        // close it.
        setFocusable(true);
        setOutsideTouchable(true);
    }

    /**
     * Replaces every row. A null argument leaves the list empty. The adapter is notified after the
     * copy so the list redraws.
     */
    public void setDataSource(List<BeanHistoryProjectList> dataSource) {
        this.dataSource.clear();
        if (dataSource != null) {
            this.dataSource.addAll(dataSource);
        }
        adapter.notifyDataSetChanged();
    }

    public void show() {
        // The width is read on each show rather than in the constructor, because an anchor that
        // has not been laid out yet reports a width of 0.
        setWidth(anchor.getWidth());
        showAsDropDown(anchor);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Closes the popup first, then reports. The position indexes the rows last given to
        // setDataSource.
        dismiss();
        if (listener != null) {
            listener.onItemSpinnerClick(this, view, position);
        }
    }

    public interface MyOnItemClickListener {
        void onItemSpinnerClick(ListSpinnerPopupWindow spinnerWindow, View view, int position);
    }
}
