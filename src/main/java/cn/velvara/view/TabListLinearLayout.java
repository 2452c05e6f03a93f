/*
 * Renders a two-tab switch, a wait tab and a done tab, each with an icon, a label and an
 * underline, plus a count badge on the wait tab. A tap on either tab row goes through onClick,
 * which checks the registered listener's isSwitch and then calls setButtonStyle. That method first
 * clears both tabs, then highlights one and reports its label and position back to the listener.
 * Callers supply the labels, the badge count and the done tab's two drawables through setters.
 */
package cn.velvara.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.velvara.R;

public class TabListLinearLayout extends LinearLayout implements OnClickListener {

    private View tabView;
    private RelativeLayout rl_asset_wait;
    private RelativeLayout rl_asset_done;
    private ImageView iv_wait;
    private ImageView iv_done;
    private View line_left;
    private View line_right;
    private TextView tv_wait;
    private TextView tv_done;
    private TextView tv_wait_count;
    /**
     * Receives selection callbacks and can block tab changes through isSwitch; while it is null,
     * taps change nothing.
     */
    private OnStateChangeListener stateChange;
    /**
     * Icons for the done tab's unselected and selected states; a change made through the setters
     * appears only on the next resetData or setButtonStyle call, since nothing redraws the icon at
     * once.
     */
    private int doneUnSelectResource = R.drawable.fyybct;
    private int doneSelectResource = R.drawable.fyybxz;

    public interface OnStateChangeListener {
        void onItemOnClick(String name, int currentNum);

        boolean isSwitch();
    }

    public TabListLinearLayout(Context context) {
        this(context, null);
    }

    public TabListLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TabListLinearLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    private void initView(Context context) {
        // With a non-null root, inflate attaches the layout to this view and returns it, so
        // tabView.findViewById and the plain findViewById calls below search the same tree.
        tabView = View.inflate(context, R.layout.include_tab_switch, this);
        rl_asset_wait = (RelativeLayout) tabView.findViewById(R.id.rl_asset_wait); 
        rl_asset_done = (RelativeLayout) tabView.findViewById(R.id.rl_asset_done); 
        iv_wait = (ImageView) tabView.findViewById(R.id.iv_wait); 
        iv_done = (ImageView) tabView.findViewById(R.id.iv_done); 
        line_left = tabView.findViewById(R.id.line_left); 
        line_right = tabView.findViewById(R.id.line_right); 
        tv_wait = (TextView) tabView.findViewById(R.id.tv_wait); 
        tv_done = (TextView) findViewById(R.id.tv_done); 
        tv_wait_count = (TextView) findViewById(R.id.tv_wait_count); 
        setListener();
    }

    private void setListener() {
        rl_asset_wait.setOnClickListener(this);
        rl_asset_done.setOnClickListener(this);
    }

    public void setStateChangeOnListener(OnStateChangeListener stateChange) {
        this.stateChange = stateChange;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();

        // Without a listener, or while isSwitch reports true, a tap leaves the current selection
        // as it is.
        if (stateChange == null) {
            return;
        } else {
        	if (stateChange.isSwitch()) {
                return;
            } else {
                switch (id) {
                    case R.id.rl_asset_wait:
                        setButtonStyle(0);
                        break;
                    case R.id.rl_asset_done:
                        setButtonStyle(1);
                        break;
                }
            }
        }

    }

    private void resetData() {
        iv_wait.setImageResource(R.drawable.fydbct);
        iv_done.setImageResource(doneUnSelectResource);
        tv_wait.setTextColor(getResources().getColor(R.color.wait_done_textview_unclick));
        line_left.setVisibility(View.GONE);

        tv_done.setTextColor(getResources().getColor(R.color.wait_done_textview_unclick));
        line_right.setVisibility(View.GONE);
    }

    /**
     * Selects a tab and notifies the listener.
     *
     * @param position 0 for the wait tab, 1 for the done tab
     */
    public void setButtonStyle(int position) {
        // Clearing both tabs first keeps exactly one highlighted; any position other than 0 or 1
        // leaves both unselected and reports nothing.
        resetData();
        if (position == 0) {
            iv_wait.setImageResource(R.drawable.fydbxz);
            tv_wait.setTextColor(getResources().getColor(R.color.wait_done_textview_click));
            line_left.setVisibility(View.VISIBLE);
            // Expects a listener to be set, since each selection is reported to it with the
            // trimmed label and the position.
            stateChange.onItemOnClick(tv_wait.getText().toString().trim(), position);
        } else if (position == 1) {
            iv_done.setImageResource(doneSelectResource);
            tv_done.setTextColor(getResources().getColor(R.color.wait_done_textview_click));
            line_right.setVisibility(View.VISIBLE);
            stateChange.onItemOnClick(tv_done.getText().toString().trim(), position);
        }
    }

    public void setDoneText(String str){
        tv_done.setText(str);
    }

    public void setWaitText(String str){
        tv_wait.setText(str);
    }

    public void setDoneUnSecectDrawable(int res){ this.doneUnSelectResource = res; }

    public void setDoneSecectDrawable(int res){ this.doneSelectResource = res; }

    public void setWaitCount(String count){
        // Only the exact string "0" hides the badge here; null or "" reach parseInt, which throws,
        // and the catch hides the badge instead.
        if("0".equals(count)){
            tv_wait_count.setVisibility(GONE);
        }else{
            tv_wait_count.setVisibility(VISIBLE);
            try {
                // Example: "150" parses above 99 and shows "99+", "42" is shown as given, and
                // "abc" throws NumberFormatException and hides the badge.
                if (Integer.parseInt(count) > 99) {
                    tv_wait_count.setText("99+");
                } else {
                    tv_wait_count.setText(count);
                }
            } catch (Exception e) {
                e.printStackTrace();
                tv_wait_count.setVisibility(GONE);
            }
        }
    }
}
