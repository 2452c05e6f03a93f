/*
 * Builds a two-tab switch, pending and done, by inflating a layout into itself and styling one tab
 * as selected. A tap on either tab is ignored when no OnListenerStateChange is set or when its
 * isSwitch returns true; otherwise setButtonStyle resets both tabs to the unselected look,
 * highlights the chosen one and calls doNot or haveTo. Setters change the tab labels and the done
 * tab's drawables, and setWaitCount drives the pending-count badge.
 */
package cn.velvara.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.velvara.R;

/**
 *
 * 描述:	可选标签页
 */
public class TabLinearLayout extends LinearLayout implements View.OnClickListener{

    private View tabView;
    private RelativeLayout rl_asset_wait;
    private RelativeLayout rl_asset_done;
    private ImageView iv_wait;
    private ImageView iv_done;
    private View line_left;
    private View line_right;
    private TextView tv_wait;
    private TextView tv_done;
    //完成按钮图片
    private int doneUnSelectResource = R.drawable.fyybct;
    private int doneSelectResource = R.drawable.fyybxz;

    private TextView tv_wait_count;//待办数量

    /**
     * All constructors go through the three-argument one, so initView runs exactly once per
     * instance.
     */
    public TabLinearLayout(Context context) {
        this(context,null);
    }

    public TabLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public TabLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context){
        //使用View的静态方法inflate
        tabView = View.inflate(context, R.layout.include_tab_switch, this);
        rl_asset_wait = tabView.findViewById(R.id.rl_asset_wait);
        rl_asset_done = tabView.findViewById(R.id.rl_asset_done);
        iv_wait = tabView.findViewById(R.id.iv_wait);
        iv_done = tabView.findViewById(R.id.iv_done);
        line_left = tabView.findViewById(R.id.line_left);
        line_right = tabView.findViewById(R.id.line_right);
        tv_wait = tabView.findViewById(R.id.tv_wait);
        // Equivalent to tabView.findViewById because tabView is this layout.
        tv_done = findViewById(R.id.tv_done);
        tv_wait_count = findViewById(R.id.tv_wait_count);

        setListener();
    }

    private void setListener(){
        rl_asset_wait.setOnClickListener(this);
        rl_asset_done.setOnClickListener(this);
    }

    /**
     * Without a listener set, onClick returns early and tab taps change nothing.
     */
    private OnListenerStateChange stateChange;
    public void setOnListenerStateChange(OnListenerStateChange stateChange){
        this.stateChange = stateChange;
    }

    @Override
    public void onClick(View v) {
        int vId = v.getId();

        // Checked before the switch so no restyle happens without someone to notify.
        if (this.stateChange == null) {
            return;
        }
        // isSwitch returning true blocks the tab change, letting the listener veto a switch.
        if (this.stateChange.isSwitch()) {
            return;
        }

        switch (vId) {
            case R.id.rl_asset_wait:
                setButtonStyle(0);
                break;

            case R.id.rl_asset_done:
                setButtonStyle(1);
                break;

            default:
                break;
        }
    }

    /**
     * Puts both tabs into the unselected look; the pending icon is fixed while the done icon uses
     * the configurable resource.
     */
    private void resetData(){
        iv_wait.setImageResource(R.drawable.fydbct);
        iv_done.setImageResource(doneUnSelectResource);
        tv_wait.setTextColor(getResources().getColor(R.color.wait_done_textview_unclick));
        line_left.setVisibility(GONE);

        tv_done.setTextColor(getResources().getColor(R.color.wait_done_textview_unclick));
        line_right.setVisibility(GONE);
    }

    /**
     *
     * @param state
     * 				0待办.1已办
     */
    public void setButtonStyle(int state){

        // Both tabs are reset first so exactly one ends up highlighted; a state other than 0 or 1
        // leaves both unselected and notifies nobody.
        resetData();
        // stateChange is used without a null check here, so calling this with 0 or 1 before
        // setOnListenerStateChange throws NullPointerException.
        if (state == 0) {
            iv_wait.setImageResource(R.drawable.fydbxz);
            tv_wait.setTextColor(getResources().getColor(R.color.wait_done_textview_click));
            line_left.setVisibility(VISIBLE);
            stateChange.doNot();
        }else if (state == 1) {
            iv_done.setImageResource(doneSelectResource);
            tv_done.setTextColor(getResources().getColor(R.color.wait_done_textview_click));
            line_right.setVisibility(VISIBLE);
            stateChange.haveTo();
        }

    }

    public void setDoneText(String text){
        tv_done.setText(text);
    }
    public void setWaitText(String text){
        tv_wait.setText(text);
    }
    /**
     * Takes effect at the next resetData or setButtonStyle call, not immediately.
     */
    public void setDoneUnSecectDrawable(int resouce){
        doneUnSelectResource = resouce;
    }
    public void setDoneSecectDrawable(int resouce){
        doneSelectResource = resouce;
    }
    public interface OnListenerStateChange{
        /**
         * 选中已办
         */
        void haveTo();

        /**
         * 选中待办
         */
        void doNot();

        /**
         * 返回true时忽略标签点击
         */
        boolean isSwitch();
    }

    /**
     * Badge rules: "0" hides it, "5" shows "5", "120" shows "99+", and "00" parses to 0 but still
     * shows "00".
     */
    public void setWaitCount(String content){
        if("0".equals(content)){
            tv_wait_count.setVisibility(GONE);
        }else{
            tv_wait_count.setVisibility(VISIBLE);
            try{
                // Text that is not a plain integer, such as null, "abc" or " 5", makes parseInt
                // throw NumberFormatException.
                if(Integer.parseInt(content) > 99){
                    tv_wait_count.setText("99+");
                }else{
                    tv_wait_count.setText(content);
                }
            }catch (Exception e){
                // A value that fails to parse hides the badge instead of showing raw text.
                e.printStackTrace();
                tv_wait_count.setVisibility(GONE);
            }
        }
    }
}
