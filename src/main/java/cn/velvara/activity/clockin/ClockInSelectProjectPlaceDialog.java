/*
 * Shows a full-screen dialog with a scrollable list of candidate project clock-in locations and
 * lets the user pick one. The constructor inflates the layout and sets up the list, which has a
 * height limit of five rows. The adapter draws from the same dataSource list that setDataSource
 * refills. setDataSource keeps the current selection when the new items carry the same ids in the
 * same order, and otherwise replaces the items and resets the selection to the first row. The
 * buttons only notify MyListener, which reads the choice through getSelectItemBean.
 */
package cn.velvara.activity.clockin;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.velvara.R;
import cn.velvara.activity.clockin.adapter.ClockInSelectProjectPlaceAdapter;
import cn.velvara.activity.jsbrige.bean.BeanLocationCallback;
import cn.velvara.view.MaxHeightRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 项目打卡地点选择弹出框
 */
public class ClockInSelectProjectPlaceDialog implements View.OnClickListener {

    private ClockInSelectProjectPlaceAdapter adapter;

    private MaxHeightRecyclerView recyclerViewProjectList;

    //按钮
    private Button btnSubmit;
    private Button btnCancel;

    /**
     * The adapter shares this same list instance, so refilling it in place and then notifying the
     * adapter updates the rows.
     */
    private List<BeanLocationCallback> dataSource = new ArrayList<>();

    private Dialog dialog;
    protected Context context;


    private MyListener listener;

    /**
     * Reads the adapter's selected row and returns that item from dataSource. It falls back to
     * index 0 only when no adapter exists.
     */
    public BeanLocationCallback getSelectItemBean() {
        int selectIndex = 0;
        if (adapter != null) {
            selectIndex = adapter.getSelectPosition();
        }
        return dataSource.get(selectIndex);
    }


    public ClockInSelectProjectPlaceDialog(Context context, MyListener listener) {
        this.context = context;
        this.listener = listener;

        /**
         * 创建dialog窗口
         */
        dialog = new Dialog(context, R.style.selectorDialog);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_clock_in_select_project_place, null);
        dialog.setContentView(view);
        dialog.setCancelable(true);
        // The back key can close the dialog, but a touch outside it cannot.
        dialog.setCanceledOnTouchOutside(false);

        /**
         * 设置window属性
         */
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        params.copyFrom(window.getAttributes());

        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);

        initView(view);
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        // The content view is kept, so the list and its selection survive the next show.
        dialog.dismiss();
    }


    private void initView(View itemView) {
        //提交、取消按钮
        btnSubmit = (Button) itemView.findViewById(R.id.btnSubmit);
        btnCancel = (Button) itemView.findViewById(R.id.btnCancel);
        recyclerViewProjectList = (MaxHeightRecyclerView) itemView.findViewById(R.id.recyclerViewProjectList);

        btnSubmit.setOnClickListener(this);
        btnCancel.setOnClickListener(this);

        //项目列表初始化
        initRecyclerView();
    }

    /**
     * A null input counts as an empty list. Two lists are equal when they have the same size and
     * matching custom ids at each index. For example, [A,B] followed by [A,B] keeps the selection,
     * while [B,A] resets it to row 0. Two empty lists also count as equal, so nothing is redrawn.
     */
    public void setDataSource(List<BeanLocationCallback> data) {
        if (data == null) {
            data = new ArrayList<>();
        }
        // 是否相同
        boolean isEquals = false;

        if (data.size() == dataSource.size()) {
            isEquals = true;
            for (int i = 0; i < data.size(); i++) {
                // Each pass overwrites the flag, and the loop stops at the first mismatch, so the
                // flag ends up true only if every id matched.
                isEquals = TextUtils.equals(data.get(i).getCustomId(), dataSource.get(i).getCustomId());
                if (!isEquals) {
                    break;
                }
            }
        }

        if (isEquals) {
            return;
        }
        dataSource.clear();
        dataSource.addAll(data);
        // The selection is reset before notifying the adapter, so the redrawn list highlights the
        // first row of the new data.
        adapter.setSelectPosition(0);
        adapter.notifyDataSetChanged();
    }

    /**
     * A sample row is inflated and measured with unspecified size to find its natural height. For
     * example, a 60 px row caps the list at 300 px, and longer lists scroll inside that limit.
     */
    private void initRecyclerView() {
        recyclerViewProjectList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        //最高高度限制值
        View temp = LayoutInflater.from(context).inflate(R.layout.item_clock_in_select_project_place, null);
        //测量高度
        temp.measure(0, 0);
        //限制高度为5行
        recyclerViewProjectList.setmMaxHeight(temp.getMeasuredHeight() * 5);
        adapter = new ClockInSelectProjectPlaceAdapter(dataSource);
        recyclerViewProjectList.setAdapter(adapter);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnCancel:
                if (listener != null) {
                    listener.onCancelBtnClick(this, v);
                }
                break;
            // Submit does no validation or dismissal; the listener decides what to do with the
            // selected item.
            case R.id.btnSubmit:
                if (listener != null) {
                    listener.onConfirmBtnClick(this, v);
                }
                break;
        }
    }


    /**
     * 外界可通过实现此接口，实现 点击 事件的监听
     */
    public interface MyListener {
        //取消按钮点击的监听
        void onCancelBtnClick(ClockInSelectProjectPlaceDialog v, View view);

        //确认按钮点击的监听
        void onConfirmBtnClick(ClockInSelectProjectPlaceDialog v, View view);
    }
}
