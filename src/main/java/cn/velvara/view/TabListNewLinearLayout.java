/*
 * Renders a two-tab switch, wait and done, where the wait tab also carries a count badge. A tap on
 * either tab goes through onClick, which does nothing without a registered listener. Otherwise it
 * calls resetData to unselect both tabs, highlights the tapped one with its label color and
 * underline, and passes the trimmed label and the tapped view's id to the listener. The id, not a
 * position index, is what callers must compare against.
 */
package cn.velvara.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.util.ResourcesUtils;

public class TabListNewLinearLayout extends LinearLayout implements View.OnClickListener{

    private View mView;
    private LinearLayout mLLWait;
    private LinearLayout mLLDone;
    private TextView mTvWaitName;
    private TextView mTvDoneName;
    private TextView mTvWaitCount;
    private View mLeftLine;
    private View mDoneLine;
    /**
     * Receives tab taps; while it is null, onClick leaves the tabs untouched.
     */
    private OnStateChangeListener stateChangeListener;



    public TabListNewLinearLayout(Context context) {
       this(context, null);
    }

    public TabListNewLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TabListNewLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        mView = View.inflate(context, R.layout.include_new_tab_switch, this);
        mLLWait = mView.findViewById(R.id.mLLWait);
        mLLDone = mView.findViewById(R.id.mLLDone);
        mTvWaitName = mView.findViewById(R.id.mTvWaitName);
        mTvWaitCount = mView.findViewById(R.id.mTvWaitCount);
        mLeftLine = mView.findViewById(R.id.mLeftLine);
        mTvDoneName = mView.findViewById(R.id.mTvDoneName);
        mDoneLine = mView.findViewById(R.id.mDoneLine);

        setListener();
    }

    private void setListener() {
       mLLDone.setOnClickListener(this);
       mLLWait.setOnClickListener(this);
    }

    public void setStateChangeOnListener(OnStateChangeListener stateChangeListener) {
        this.stateChangeListener = stateChangeListener;
    }

    @Override
    public void onClick(View v) {

        int id = v.getId();

        if (stateChangeListener == null) {
            return;
        } else {
                resetData();
               // Stays null for any id other than the two tab rows; in that case both tabs end up
               // unselected and the listener still gets the id with a null label.
               String curText = null;
                switch (id) {
                    case R.id.mLLDone:
                        curText = mTvDoneName.getText().toString().trim();
                        mTvDoneName.setTextColor(ResourcesUtils.getColor(R.color.color_0995e7));
                        mDoneLine.setVisibility(View.VISIBLE);
                        break;
                    case R.id.mLLWait:
                        curText = mTvWaitName.getText().toString().trim();
                        mTvWaitName.setTextColor(ResourcesUtils.getColor(R.color.color_0995e7));
                        mLeftLine.setVisibility(View.VISIBLE);
                        break;
                    default:
                        break;
                }
            // The second argument is the resource id of the tapped row, for example R.id.mLLDone,
            // not a tab index.
            stateChangeListener.onItemOnClick(curText, id);
            }

    }

    /**
     *  重置所有效果
     */
    private void resetData() {
        mTvWaitName.setTextColor(ResourcesUtils.getColor(R.color.wait_done_textview_unclick));
        mTvDoneName.setTextColor(ResourcesUtils.getColor(R.color.wait_done_textview_unclick));
        // INVISIBLE rather than GONE keeps the underlines' space in the layout while they are
        // hidden.
        mLeftLine.setVisibility(View.INVISIBLE);
        mDoneLine.setVisibility(View.INVISIBLE);
    }

    /**
     *  设置待审批数量
     */
    public void setWaitCount(String count){
        // Null, empty and "0" all hide the badge while keeping its space. "150" shows "99+", "7"
        // shows "7", and a non-numeric string such as "x" throws in parseInt and is hidden by the
        // catch.
        if(TextUtils.isEmpty(count) || "0".equals(count)){
            mTvWaitCount.setVisibility(INVISIBLE);
        }else{
            mTvWaitCount.setVisibility(VISIBLE);
            try {
                if (Integer.parseInt(count) > 99) {
                    mTvWaitCount.setText("99+");
                } else {
                    mTvWaitCount.setText(count);
                }
            } catch (Exception e) {
                e.printStackTrace();
                mTvWaitCount.setVisibility(INVISIBLE);
            }
        }
    }

    public interface OnStateChangeListener {
        void onItemOnClick(String name, int id);

    }
}
