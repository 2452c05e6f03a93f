/*
 * Shows a full-screen popup with a grid of options built from a string array resource, where each
 * entry is split on "_" into an id and a title. The constructor sets up and shows the window, then
 * builds the list and adapter, then wires the listeners. That order matters because initEvent uses
 * the grid and the adapter created before it. A grid tap only records a position in the adapter.
 * The finish button reads that position back, hands the matching item to the registered listener
 * and closes the window.
 */
package cn.velvara.module.publicPayment.window;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.PopupWindow;

import cn.velvara.R;
import cn.velvara.module.publicPayment.adapter.SelectWindowAdapter;
import cn.velvara.module.publicPayment.bean.PaymentParams;
import cn.velvara.util.ResourcesUtils;

import java.util.ArrayList;
import java.util.List;

public class SelectWindow extends PopupWindow implements View.OnClickListener {

    private View mView;
    private GridView mGridView;
    private Context mContext;
    private Button mBtnFinish;
    /**
     * Filled by initData and shared with the adapter, so a position from the adapter indexes
     * straight into this list.
     */
    private List<PaymentParams> mParamsList = new ArrayList<>();
    private SelectWindowAdapter selectWindowAdapter;

    public interface OnSelectListener {
        void getSelectItem(PaymentParams item);
    }

    private OnSelectListener onSelectListener;

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    public SelectWindow(Context mContext) {
        super(mContext);
        this.mContext = mContext;

        // The window is already shown when initView returns, before any data or listener is set.
        initView();
        initData();
        initEvent();
    }

    private void initEvent() {
        mBtnFinish.setOnClickListener(this);
        mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                selectWindowAdapter.setSelectPosition(position);

            }
        });
        mView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Any touch that reaches the root view closes the window, and returning false
                // leaves the event unconsumed.
                dismiss();
                return false;
            }
        });
    }

    private void initData() {
        // Clearing first keeps a rebuild from appending duplicates to the list the adapter already
        // holds.
        mParamsList.clear();
        String[] array = ResourcesUtils.getResStrArray(R.array.conditionalQuery_Array);
        for (String str : array) {
            PaymentParams item = new PaymentParams();
            // Each entry needs at least one "_", or dataStr[1] throws; for example, "x_y" gives id
            // "x" and title "y", and any third part is ignored.
            String[] dataStr = str.split("_");
            item.setId(dataStr[0]);
            item.setTitleName(dataStr[1]);
            mParamsList.add(item);
        }
        setAdapter();
    }

    private void setAdapter() {
        selectWindowAdapter = new SelectWindowAdapter(mContext, mParamsList,
                R.layout.list_popup_window_public);
        mGridView.setAdapter(selectWindowAdapter);

    }

    private void initView() {
        mView = View.inflate(mContext, R.layout.popup_window_public, null);
        mGridView = (GridView) mView.findViewById(R.id.mGridView);
        mBtnFinish = (Button) mView.findViewById(R.id.mBtnFinish);
        this.setContentView(mView);
        // 设置外面可点击
        this.setOutsideTouchable(true);
        // 设置背景透明度
        this.setBackgroundDrawable(new ColorDrawable(0x2f000000));
        this.setOutsideTouchable(true);
        // Focusable lets the popup take touches and the back key away from the window beneath it.
        this.setFocusable(true);
        // 设置窗口的宽高
        this.setWidth(LayoutParams.MATCH_PARENT);
        this.setHeight(LayoutParams.MATCH_PARENT);
        showAsDropDown(mView);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.mBtnFinish:
                // With no listener set, the button still closes the window without reporting a
                // choice.
                if (onSelectListener != null) {
                    int position = selectWindowAdapter.getSelectPosition();
                    PaymentParams t = mParamsList.get(position);
                    onSelectListener.getSelectItem(t);
                }
                dismiss();
                break;
        }

    }
}
