/*
 * A vertical LinearLayout, built in code, that shows a title TextView above a four-column
 * MyGridView of choices, both inset 10sp from the left. setOptions builds the
 * AdapterContractPaySelect that holds the choices and their selection state.
 * setMyGridItemListener, setWhichSelected and getCostChoose all work through that adapter, so
 * setOptions must be called before any of them. A grid click first updates the adapter's selection
 * and redraws the grid, then forwards the same click to the caller's MyGridItemListener.
 */
package cn.velvara.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.inter.MyGridItemListener;
import cn.velvara.ui.business.contractpay.adapter.AdapterContractPaySelect;
import cn.velvara.util.MyGridView;
import cn.velvara.util.MyItemClickListenerWithException;

/**
 * 合同付款选项：标题加选项网格
 */
public class MyLinearLayoutForContractPay extends LinearLayout {

    private Context mContext = null;
    private TextView textTitle = null;
    private MyGridView gridChoice = null;
    private AdapterContractPaySelect adapterGrid = null;

    private MyItemClickListenerWithException myItemClickListener = null;
    private MyGridItemListener myGridItemListener = null;

    public MyLinearLayoutForContractPay(Context context) {
        super(context);
        init(context);
    }

    public MyLinearLayoutForContractPay(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MyLinearLayoutForContractPay(Context context, AttributeSet attrs,
                                        int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        this.setOrientation(VERTICAL);
        // Both insets are fixed sp values converted to pixels and truncated by the cast. size10 is
        // 10sp, so at a density of 2.0 with the default font scale it is 20px.
        int size10 = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP, 10, mContext.getResources()
                        .getDisplayMetrics());
        // The same 5sp value gives the title's top and bottom margins, for example 10px at a
        // density of 2.0 with the default font scale.
        int size5 = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP, 5, mContext.getResources()
                        .getDisplayMetrics());

        LayoutParams params_text = new LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);

        params_text.leftMargin = size10;
        params_text.topMargin = size5;
        params_text.bottomMargin = size5;
        textTitle = new TextView(context);
        textTitle.setLayoutParams(params_text);
        textTitle.setTextColor(this.getResources().getColor(
                R.color.mylinearlayoutforcostreimburse_title));
        addView(textTitle);

        LayoutParams params_gridChoice = new LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        params_gridChoice.leftMargin = size10;
        params_gridChoice.rightMargin = size10;
        gridChoice = new MyGridView(context);
        gridChoice.setLayoutParams(params_gridChoice);
        gridChoice.setNumColumns(4);
        // A transparent selector means the grid itself draws no highlight on press or focus.
        gridChoice.setSelector(new ColorDrawable(Color.TRANSPARENT));
        // 竖间距
        int mVerticalSpacing = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP, 10, mContext.getResources()
                        .getDisplayMetrics());
        // 横间距
        int mHorizontalSpacing = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP, 20, mContext.getResources()
                        .getDisplayMetrics());
        // With the same conversion, rows are 10sp apart and columns 20sp apart, which is 20px and
        // 40px at a density of 2.0.
        gridChoice.setVerticalSpacing(mVerticalSpacing);
        gridChoice.setHorizontalSpacing(mHorizontalSpacing);
        addView(gridChoice);
    }

    public void setTextTitle(String text) {
        textTitle.setText(text);
    }

    /**
     * Each call builds a new adapter and replaces the old one, so any selection held in the
     * previous adapter is dropped. The select listener goes to the adapter, not to the grid.
     */
    public void setOptions(String[] choiceStrs,
                           SelectContractPayPopupWindow.MyBugetSelectListener onBugetSelectLinster) {
        adapterGrid = new AdapterContractPaySelect(mContext, choiceStrs,
                onBugetSelectLinster);
        gridChoice.setAdapter(adapterGrid);

    }

    /**
     * optionType is captured once in the anonymous listener. The caller's listener is kept in a
     * field and read at click time, and calling this method again replaces both.
     */
    public void setMyGridItemListener(MyGridItemListener myGridItemListener,
                                      final int optionType) {
        this.myGridItemListener = myGridItemListener;
        this.myItemClickListener = new MyItemClickListenerWithException() {

            @Override
            public void onItemClickWithException(AdapterView<?> parent,
                    View view, int position, long id) {
                // 多选
                if (optionType == 2) {
                    adapterGrid.setWhich(position, true);
                }
                // 单选
                else {
                    adapterGrid.setWhich(position, false);
                }
                // The grid is refreshed before the caller's listener runs, so that listener
                // already sees the new state through getCostChoose.
                adapterGrid.notifyDataSetChanged();
                MyLinearLayoutForContractPay.this.myGridItemListener.onItemClick(parent, view, position, id);
            }
        };
        gridChoice.setOnItemClickListener(this.myItemClickListener);
    }

    public GridView getGridChoice() {
        return gridChoice;
    }

    public void setGridChoiceID(int id) {
        gridChoice.setId(id);
    }

    /**
     * Sets the selection for keyindex directly and redraws the grid, without firing the item
     * listener.
     */
    public void setWhichSelected(int keyindex, boolean someValue) {
        adapterGrid.setWhich(keyindex, someValue);
        adapterGrid.notifyDataSetChanged();
    }

    /**
     * Returns the array the adapter builds from its current selection.
     */
    public int[] getCostChoose() {
        return adapterGrid.getCostArray();
    }

}
