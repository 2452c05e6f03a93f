/*
 * Shows a vertical list of text rows, one per string passed to setData, and reports taps by row
 * index. setData copies the list, removes all existing rows and builds each row with
 * generateLineView, which wraps a two-line AutoSplitTextView in a padded LinearLayout tagged with
 * its index. Text size, text color and row background are read when rows are built, so the setters
 * take effect only at the next setData. Tapping a row calls OnExtraFileClickListener with that
 * index, which is also the position in the list.
 */
package cn.velvara.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import cn.velvara.R;
import cn.velvara.util.UiUtils;
import cn.velvara.view.textview.AutoSplitTextView;

import java.util.ArrayList;

public class ExtraFileView extends LinearLayout implements View.OnClickListener {

    private OnExtraFileClickListener mExtraFileClickListener;
    /**
     * 单独附件名称图标和背景
     */
    private int textSize = 13;
    /**
     * Field initializers run after the superclass constructor, so getContext() is already set
     * here.
     */
    private int textColor = getContext().getResources().getColor(R.color.enclosure_textview_color);
    private int noEnclosure_color = getContext().getResources().getColor(R.color.enclosure_textview_color_no);
    private int background = Color.parseColor("#FAFAFA");
    private int extraFileView_background = Color.parseColor("#FFFFFF");
    private int dividerColor = Color.parseColor("#dddddd");
    private int dividerHeight = 1;
    private ArrayList<String> mDatas = new ArrayList<>();

    public ExtraFileView(Context context) {
        super(context);
        init();
    }

    public ExtraFileView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ExtraFileView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setOrientation(LinearLayout.VERTICAL);
        setBackgroundColor(extraFileView_background);
    }

    public void setData(ArrayList<String> datas) {
        // A null list leaves the current rows untouched.
        if (datas == null) {
            return;
        }

        // The previously held list is emptied. It is the view's own copy of the list passed
        // before, so the caller's list keeps its items.
        if (!mDatas.isEmpty() && mDatas != datas) {
            mDatas.clear();
            mDatas = null;
        }

        // Because of this copy, later changes to the caller's list do not reach the view until
        // setData is called again.
        mDatas = new ArrayList<>(datas);

        // Every old row is removed before the new ones are built; an empty list leaves the view
        // with no rows.
        removeAllViews();
        int nums = mDatas.size();
        for (int i = 0; i < nums; i++) {
            View singleLineView = generateLineView(i, mDatas.get(i), nums);
            addView(singleLineView);
        }
    }

    public OnExtraFileClickListener getExtraFileClickListener() {
        return mExtraFileClickListener;
    }

    public void setExtraFileClickListener(OnExtraFileClickListener listener) {
        mExtraFileClickListener = listener;
    }

    public int getTextSize() {
        return textSize;
    }

    /**
     * Used only by rows built after this call; call setData again to restyle existing rows.
     */
    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public int getLayoutBackground() {
        return background;
    }

    public void setLayoutBackground(int background) {
        this.background = background;
    }

    private View generateLineView(int index, String text, int nums) {
        LinearLayout lineLayout = new LinearLayout(getContext());
        lineLayout.setGravity(Gravity.CENTER_VERTICAL);
        lineLayout.setBackgroundColor(background);

        // Despite its name, dpToSp returns pixels; at density 2.0 this gives 22 and 28.
        int height = dpToSp(getContext(), 11);
        int width = dpToSp(getContext(), 14);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Only the last row gets the 11dp bottom margin. Example with three items: rows 0 and 1
        // have none, and row 2 has it.
        if (index == (nums - 1)) {
            layoutParams.setMargins(width, 0, width, height);
        } else {
            layoutParams.setMargins(width, 0, width, 0);
        }
        lineLayout.setLayoutParams(layoutParams);

        AutoSplitTextView fileText = new AutoSplitTextView(getContext());
        fileText.setMaxLines(2);
        // Text equal to "无附件" is drawn in noEnclosure_color instead of textColor.
        if (!("无附件".equals(text))) {
            fileText.setTextColor(textColor);

        } else {
            fileText.setTextColor(noEnclosure_color);
        }

        fileText.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        // A null text becomes an empty string here.
        fileText.setText(TextUtils.isEmpty(text) ? "" : text);

        // A width of 0 with weight 1 makes the text fill the row's width.
        LinearLayout.LayoutParams fileTextParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f);
        fileTextParams.setMargins(0, 0, 0, 0);
        fileTextParams.gravity = Gravity.CENTER_VERTICAL;
        fileText.setLayoutParams(fileTextParams);

        int padding = UiUtils.dipToPx(getContext(), 7);

        // Rows other than the last get no bottom padding, so the gap between rows comes from the
        // next row's top padding.
        if (index == (nums - 1)) {
            fileText.setPadding(padding, padding, padding, padding);
        } else {
            fileText.setPadding(padding, padding, padding, 0);
        }

        lineLayout.addView(fileText);
        // onClick reports this tag, so it must stay an Integer.
        lineLayout.setTag(index);
        lineLayout.setOnClickListener(this);
        return lineLayout;
    }

    private View generateDividerView() {
        View dividerView = new View(getContext());
        dividerView.setBackgroundColor(dividerColor);
        // The divider is dividerHeight dp tall, with a 15dp left inset and 4dp above and below.
        LinearLayout.LayoutParams dividerParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dpToSp(getContext(), dividerHeight));
        int height = dpToSp(getContext(), 4);
        int width = dpToSp(getContext(), 15);
        dividerParams.setMargins(width, height, 0, height);

        dividerView.setLayoutParams(dividerParams);

        return dividerView;
    }

    /**
     * dp转px
     */
    private int dpToSp(Context context, float dp) {
        // Multiplies dp by the display density and truncates; 11dp at density 1.5 gives 16.5, then
        // 16.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    @Override
    public void onClick(View v) {
        if (mExtraFileClickListener != null) {
            // Within this class only row layouts register this listener, so the tag is always the
            // Integer row index.
            mExtraFileClickListener.onExtraFileClick((Integer) v.getTag());
        }
    }

    /**
     * 编目附件点击监听器
     */
    public interface OnExtraFileClickListener {
        /**
         * 附件点击时触发
         *
         * @param position 附件下标
         */
        void onExtraFileClick(int position);
    }
}
