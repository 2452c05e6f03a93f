/*
 * Builds a home-page course-type tile with an image, a name and an action button, and gates its
 * clicks on a jump-enabled flag. Clicks on the whole tile and on the button both reach onClick.
 * onClick either forwards to a MyOnClickListener or, when jumping is disabled, shows a toast
 * instead. setJumpEnable keeps the flag, the toast text and the normal or greyed-out styling in
 * step.
 */
package com.mellavan.xycollege.home.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mellavan.lib_common.utils.UIUtils;
import com.mellavan.xycollege.R;


public class HomeTopModuleView extends LinearLayout implements View.OnClickListener {

    private View view;
    private ImageView ivCourseType;
    private TextView tvCourseType;
    private Button btnOperating;
    private MyOnClickListener listener;
    /**
     * Field initializers run after the LinearLayout super constructor returns, so getResources()
     * is available here. This default stays in place until setJumpEnable receives a non-empty
     * message.
     */
    private String toastString = getResources().getString(R.string.home_top_module_click_toast_default);
    private boolean jumpEnable=true;

    public HomeTopModuleView(Context context) {
        this(context, null);
    }

    public HomeTopModuleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeTopModuleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        loadLayout(context);
    }

    private void loadLayout(Context context) {

        view = View.inflate(context, R.layout.view_home_top_module, this);
        initView(view);
        // Because inflating with this as the root returns the root, view is this widget, and the
        // whole tile becomes clickable. The button is clickable itself, so it needs its own
        // listener.
        view.setOnClickListener(this);
        btnOperating.setOnClickListener(this);

    }

    private void initView(View view) {

        tvCourseType=(TextView) view.findViewById(R.id.tvCourseType);
        btnOperating=(Button) view.findViewById(R.id.btnOperating);
        ivCourseType=(ImageView)view.findViewById(R.id.ivCourseType);
    }
    public void setListener(MyOnClickListener listener) {
        this.listener = listener;
    }
    public void setCourseTypeName(String name){
        if(tvCourseType!=null){
            tvCourseType.setText(name);
        }
    }

    public void setCourseTypeImage(int imageResId){
        if(ivCourseType!=null){
            ivCourseType.setImageResource(imageResId);
        }
    }

    public void setOperatingBtnName(String name){
        if(btnOperating!=null){
            btnOperating.setText(name);
        }

    }
    public void setJumpEnable(boolean jumpEnabel){
        setJumpEnable(jumpEnabel,null);
    }

    public void setJumpEnable(boolean jumpEnable,String toastString){
        // A null or empty message keeps the previous one. So setJumpEnable(false) on its own
        // reuses whichever text was set last, or the default.
        if(!TextUtils.isEmpty(toastString)){
            this.toastString =toastString;
        }
        this.jumpEnable=jumpEnable;
        // Styling is applied only when tvCourseType was found. btnOperating is not checked
        // separately.
        if(jumpEnable){
            if(tvCourseType!=null){
                tvCourseType.setTextColor(UIUtils.getColor(R.color.color333));
                btnOperating.setBackground(UIUtils.getDrawable(R.drawable.shape_home_top_module_btn_bg_normal));
            }

        }else {
            if(tvCourseType!=null){
                tvCourseType.setTextColor(UIUtils.getColor(R.color.color666));
                btnOperating.setBackground(UIUtils.getDrawable(R.drawable.shape_home_top_module_btn_bg_disable));
            }
        }


    }



    @Override
    public void onClick(View v) {

        // With jumping disabled, the listener is never called, even if one is set.
        if(jumpEnable){
            if(listener!=null){
                listener.onHomeTopModuleClick(v);
            }

        }else {
            UIUtils.showToast(toastString);
        }

    }

    public interface MyOnClickListener{
        void onHomeTopModuleClick(View view);
    }
}
