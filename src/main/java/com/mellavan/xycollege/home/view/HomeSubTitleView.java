/*
 * Builds a home-page section header from the view_home_sub_title layout, holding an icon, a title
 * and a see-more text. The constructors chain to loadLayout, which inflates the layout into this
 * LinearLayout and keeps references to the child views. Setters then fill those views in. Only
 * taps on the see-more text are passed on, to a MyOnClickListener supplied by the caller.
 */
package com.mellavan.xycollege.home.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mellavan.xycollege.R;

/**
 * @description:首页 小标题
 */


public class HomeSubTitleView extends LinearLayout implements View.OnClickListener {

    private  View  view;
    private TextView tvSubTitleName;
    private ImageView ivSubTitleIcon;
    private TextView tvSeeMore;
    private MyOnClickListener listener;

    public HomeSubTitleView(Context context) {
        this(context, null);
    }

    public HomeSubTitleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeSubTitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        loadLayout(context);

    }

    private void loadLayout(Context context) {
        // Inflating with this as the root attaches the layout's children to this view and returns
        // this view itself, so view is the widget, not a separate child.
        view = LayoutInflater.from(context).inflate(R.layout.view_home_sub_title, this);
        initVie(view);
    }

    private void initVie(View view) {

        ivSubTitleIcon=(ImageView) view.findViewById(R.id.ivSubTitleIcon);
        tvSubTitleName=(TextView) view.findViewById(R.id.tvSubTitleName);
        tvSeeMore=(TextView) view.findViewById(R.id.tvSeeMore);
        // Only tvSeeMore gets the click handler, so taps on the icon or the title go nowhere.
        tvSeeMore.setOnClickListener(this);
    }
    public void setSubTitleName(String name){
        if(tvSubTitleName!=null){
            tvSubTitleName.setText(name);
        }
    }
    public void setSubTitleIcon(int iconResId){
        if(ivSubTitleIcon!=null){
            ivSubTitleIcon.setImageResource(iconResId);
        }
    }

    /**
     * 设置点击监听
     * @param listener
     */
    public void setOnClickListener(MyOnClickListener listener) {
        // This overloads View.setOnClickListener rather than overriding it, because its parameter
        // type differs. Passing null stops forwarding, because onClick checks for it.
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        if(listener!=null){
            listener.onHomeSubTitleSeeMoreClick(v);
        }
    }

    /**
     * It is a class rather than an interface and has an empty default method, so callers subclass
     * it and override only what they need.
     */
    public static class MyOnClickListener{

        public void onHomeSubTitleSeeMoreClick(View view) {
        }
    }
}
