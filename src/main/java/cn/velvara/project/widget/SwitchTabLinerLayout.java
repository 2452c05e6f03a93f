/*
 * A two-option switch inflated from widget_switch. Tapping the left or right label restyles both
 * labels and moves a negative margin on mViewLeft, then reports the tapped label's id and text to
 * OnSwitchListener. setLeft and setRight can also be called directly to set the state without
 * notifying the listener.
 */
package cn.velvara.project.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.util.DpUtils;
import cn.velvara.util.ResourcesUtils;

public class SwitchTabLinerLayout extends LinearLayout implements View.OnClickListener{

    private Context mContext;
    private View mView;
    private TextView mTvSwitchLeft, mTvSwitchRight;
    private View mViewLeft;
    private OnSwitchListener onSwitchListener;

    public SwitchTabLinerLayout(Context context) {
        this(context, null);
    }

    public SwitchTabLinerLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwitchTabLinerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;

        mView = View.inflate(mContext, R.layout.widget_switch, this);
        mTvSwitchLeft = (TextView) mView.findViewById(R.id.mTvSwitchLeft);
        mViewLeft = mView.findViewById(R.id.mViewLeft);
        mTvSwitchRight = (TextView) mView.findViewById(R.id.mTvSwitchRight);

        mTvSwitchLeft.setOnClickListener(this);
        mTvSwitchRight.setOnClickListener(this);
    }

    public void setName(String nameLeft, String nameRight) {
        mTvSwitchLeft.setText(nameLeft);
        mTvSwitchRight.setText(nameRight);
    }

    public void setRight() {
        mTvSwitchLeft.setBackground(ResourcesUtils.getDrawable(R.drawable.switch_shape_no_right_select_bg));
        // The cast needs mViewLeft's parent in widget_switch to be a LinearLayout, because
        // LayoutParams here means LinearLayout.LayoutParams. Any other parent type throws
        // ClassCastException.
        LayoutParams lpLeft = (LayoutParams) mViewLeft.getLayoutParams();
        // The negative margin from DpUtils.dip2Px(15, ...) sits on the right edge here and on the
        // left edge in setLeft, with the other edges set to zero. Each call therefore fully
        // overwrites the margins set by the previous one.
        lpLeft.setMargins(0, 0, -DpUtils.dip2Px(15, mContext), 0);
        mViewLeft.setLayoutParams(lpLeft);
        mTvSwitchRight.setBackground(ResourcesUtils.getDrawable(R.drawable.switch_shape_select_bg));

        mTvSwitchRight.setTextColor(ResourcesUtils.getColor(R.color.color_0995e7));
        mTvSwitchLeft.setTextColor(ResourcesUtils.getColor(R.color.white));
    }

    public void setLeft() {
        mTvSwitchLeft.setBackground(ResourcesUtils.getDrawable(R.drawable.switch_shape_select_bg));
        LayoutParams lpLeft = (LayoutParams) mViewLeft.getLayoutParams();
        lpLeft.setMargins(-DpUtils.dip2Px(15, mContext), 0, 0, 0);
        mViewLeft.setLayoutParams(lpLeft);
        mTvSwitchRight.setBackground(ResourcesUtils.getDrawable(R.drawable.switch_shape_no_left_select_bg));

        mTvSwitchLeft.setTextColor(ResourcesUtils.getColor(R.color.color_0995e7));
        mTvSwitchRight.setTextColor(ResourcesUtils.getColor(R.color.white));
    }

    @Override
    public void onClick(View v) {
        // The look changes before the listener runs, so the listener sees the new state.
        switch (v.getId()) {
            case R.id.mTvSwitchLeft:
                setLeft();
                break;
            case R.id.mTvSwitchRight:
                setRight();
                break;
        }

        if (onSwitchListener != null) {
            String name = "";
            // Both registered views are TextViews; for any other view, name stays empty.
            if (v instanceof TextView) {
                name = ((TextView) v).getText().toString().trim();
            }
            // The id is the label's resource id, R.id.mTvSwitchLeft or R.id.mTvSwitchRight, and
            // the name is its trimmed text.
            onSwitchListener.onSwitchClick(v.getId(), name);
        }
    }

    public void setOnSwitchListener(OnSwitchListener onSwitchListener) {
        this.onSwitchListener = onSwitchListener;
    }

    public interface OnSwitchListener {
        void onSwitchClick(int id, String name);
    }
}
