/*
 * Shows a full-screen popup with a three-column grid of types read from a string array resource,
 * and reports the one chosen when the finish button is pressed. The constructor builds the views,
 * then the list and its adapter, then the listeners, and each step needs the ones before it. Which
 * item is chosen is kept only in the adapter. The finish handler reads that position back and
 * looks the entry up in mParamsList by index. notifyWaitCount rewrites each title from its saved
 * original, so it can be called repeatedly.
 */
package cn.velvara.module.reimbursement.window;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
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

/**
 * 报销中用于选择类型的弹出窗口
 */
public class ReimbursementSelectWindow extends PopupWindow implements View.OnClickListener {
    private View mView;
    private GridView mGridView;
    private Button mBtnFinish;
    private List<PaymentParams> mParamsList = new ArrayList<>();
    private SelectWindowAdapter selectWindowAdapter;
    private OnSelectListener onSelectListener;
    private Context mContext;

    /**
     * The order matters: initData needs mGridView from initView, and initEvent needs both the
     * views and selectWindowAdapter.
     */
    public ReimbursementSelectWindow(Context context) {
        super(context);
        mContext = context;
        initView();
        initData();
        initEvent();
    }

    private void initEvent() {
        mBtnFinish.setOnClickListener(this);
        mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //其他的都设为false,选中的当前的item
                selectWindowAdapter.setSelectPosition(position);
            }
        });
        // Touches that reach the root content view close the window. Returning false lets the
        // event carry on to normal handling.
        mView.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                dismiss();
                return false;
            }
        });
    }

    /**
     * Each resource entry is split on "_". For example "01_A" gives id "01" and title "A", and any
     * parts after the second are ignored. An entry with no underscore yields a one-element array,
     * so reading index 1 throws.
     */
    private void initData() {
        //清理原先数据
        mParamsList.clear();
        //获取数据
        String[] rawArr = ResourcesUtils.getResStrArray(R.array.ersReimbursement_Array);
        for (String raw : rawArr) {
            PaymentParams params = new PaymentParams();
            String[] goodAry = raw.split("_");
            params.setId(goodAry[0]);
            params.setTitleName(goodAry[1]);
            // Keeps the bare title so notifyWaitCount can rebuild the label without stacking
            // counts.
            params.setTitleNameOrigin(params.getTitleName());
            mParamsList.add(params);
        }
        setAdapter();
    }

    private void setAdapter() {
        selectWindowAdapter = new SelectWindowAdapter(mContext, mParamsList, R.layout.list_popup_window_public);
        mGridView.setAdapter(selectWindowAdapter);
    }

    private void initView() {
        mView = View.inflate(mContext, R.layout.popup_window_public, null);
        mGridView = (GridView) mView.findViewById(R.id.mGridView);
        mGridView.setNumColumns(3);
        mBtnFinish = (Button) mView.findViewById(R.id.mBtnFinish);
        setContentView(mView);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0x2F000000));
        setOutsideTouchable(true);
        setFocusable(true);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
    }

    /**
     * Returns the live list, not a copy. Callers can set wait counts on its entries and then call
     * notifyWaitCount.
     */
    public List<PaymentParams> getmParamsList() {
        return mParamsList;
    }

    /**
     * Builds each label as original title plus the wait count in parentheses, so "A" with count 3
     * becomes "A(3)". A second call with count 5 gives "A(5)", not "A(3)(5)".
     */
    public void notifyWaitCount() {
        for (int i = 0; i < mParamsList.size(); i++) {
            PaymentParams params = mParamsList.get(i);
            params.setTitleName(params.getTitleNameOrigin() + "(" + params.getWaitCount() + ")");
        }
        selectWindowAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        // The listener gets the entry at the adapter's selected position. The window closes
        // whether or not a listener is set.
        if (v.getId() == R.id.mBtnFinish) {
            if (onSelectListener != null) {
                int position = selectWindowAdapter.getSelectPosition();
                PaymentParams params = mParamsList.get(position);
                onSelectListener.getSelectItem(params);
            }
            dismiss();
        }
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    public interface OnSelectListener {
        void getSelectItem(PaymentParams params);
    }
}
