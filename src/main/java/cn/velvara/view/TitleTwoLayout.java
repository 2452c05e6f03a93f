/*
 * Renders a two-title header, left and right, where each title has a count badge and an underline
 * image. A tap on either title row runs onClick, which first calls resetView to put both sides in
 * the unclicked color and hide every badge and underline. It then highlights the tapped side and
 * calls the listener's leftClick or rightClick. Badges are shown only through setLeftCount or
 * setRightCount, and any later tap hides them again.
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

public class TitleTwoLayout extends LinearLayout implements OnClickListener {

    private View titleLayout;
    private RelativeLayout rl_left_title;
    private RelativeLayout rl_right_title;
    private TextView tv_left;
    private TextView tv_right;

    private TextView tv_left_count;
    private TextView tv_right_count;

    private ImageView iv_left_line;
    private ImageView iv_right_line;
    /**
     * onClick calls it on every title tap, so it has to be set through setClickChangeListener
     * before the first tap.
     */
    private OnClickChangeListener listener;


    public TitleTwoLayout(Context context) {
        this(context, null);
    }

    public TitleTwoLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleTwoLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

private void initView(Context context) {
    titleLayout = View.inflate(context, R.layout.top_tab_title_common_layout, this);
    rl_left_title = (RelativeLayout) titleLayout.findViewById(R.id.rl_left_title);
    rl_right_title = (RelativeLayout) titleLayout.findViewById(R.id.rl_right_title);
    tv_left = (TextView) titleLayout.findViewById(R.id.tv_left);
    tv_right = (TextView) titleLayout.findViewById(R.id.tv_right);
    tv_left_count = (TextView) titleLayout.findViewById(R.id.tv_left_count); 
    tv_right_count = (TextView) titleLayout.findViewById(R.id.tv_right_count); 
    iv_left_line = (ImageView) titleLayout.findViewById(R.id.iv_left_line);
    iv_right_line = (ImageView) titleLayout.findViewById(R.id.iv_right_line);

    setListener();
}

    private void setListener() {
        rl_left_title.setOnClickListener(this);
        rl_right_title.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {

    	// Resetting before the switch leaves only the tapped side highlighted. It also hides both
    	// count badges, so a caller that wants counts shown after a tap has to set them again, for
    	// example from leftClick.
    	resetView();
        int id = v.getId();
        switch (id) {
            case R.id.rl_left_title:
                tv_left.setTextColor(getResources().getColor(R.color.title_textview_click));
                iv_left_line.setVisibility(View.VISIBLE);
                listener.leftClick();
                break;

            case R.id.rl_right_title:
                tv_right.setTextColor(getResources().getColor(R.color.title_textview_click));
                iv_right_line.setVisibility(View.VISIBLE);
                listener.rightClick();
                break;
        }
    }

    private void resetView() {
        tv_left.setTextColor(getResources().getColor(R.color.title_textview_unclick));
        tv_left_count.setVisibility(View.GONE);
        iv_left_line.setVisibility(View.GONE);
        
        tv_right.setTextColor(getResources().getColor(R.color.title_textview_unclick));
        tv_right_count.setVisibility(View.GONE);
        iv_right_line.setVisibility(View.GONE);


}

    public void setLeftTitle(String title) {
        tv_left.setText(title);
    }

    public void setRightTitle(String title) {
        tv_right.setText(title);
    }
    
    /**
     * Hides the badge without touching its text, so a later setLeftCount replaces that text.
     */
    public void setLeftCountGone(){
    	tv_left_count.setVisibility(View.GONE);
    }
    
    public void setRightCountGone(){
    	tv_right_count.setVisibility(View.GONE);
    }
    
    /**
     * Shows the badge with the text exactly as given; no 99+ cap or zero check is applied here, so
     * passing "0" shows 0.
     */
    public void setLeftCount(String count) { 
        tv_left_count.setVisibility(View.VISIBLE); 
        tv_left_count.setText(count); 
        
    }
      
    public void setRightCount(String count) { 
        tv_right_count.setVisibility(View.VISIBLE); 
        tv_right_count.setText(count); 
        
    }

    public void setClickChangeListener(OnClickChangeListener listener){
        this.listener = listener;
    }

    public interface OnClickChangeListener{
        void leftClick();
        void rightClick();
    }
}
