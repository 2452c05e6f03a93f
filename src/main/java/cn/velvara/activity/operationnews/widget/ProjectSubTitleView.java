/*
 * Inflates a section header layout directly into this LinearLayout and exposes a title text and a
 * right-hand action text. Setting the right text also makes it visible. Taps on it are passed to
 * the listener set through setOnRightTitleClickListener.
 */
package cn.velvara.activity.operationnews.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.velvara.R;

public class ProjectSubTitleView extends LinearLayout implements View.OnClickListener{


    private View view;
    private TextView tvName;
    private TextView tvRight;
    private MyOnClickListener listener;

    public ProjectSubTitleView(Context context) {
        this(context, null);
    }

    public ProjectSubTitleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProjectSubTitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        loadLayout(context);
    }

    private void loadLayout(Context context) {
        // Passing this as the root attaches the inflated layout, so the returned view is this view
        // itself.
        view = LayoutInflater.from(context).inflate(R.layout.view_project_sub_title, this);
        initVie(view);
    }

    private void initVie(View view) {
        tvName = view.findViewById(R.id.tvName);
        tvRight = view.findViewById(R.id.tvRight);
        // Only the right text is wired here; onClick passes on any click it receives without
        // checking the view.
        tvRight.setOnClickListener(this);
    }

    public void setSubTitleName(String name){
        if(tvName!=null) {
            tvName.setText(name);
        }
    }

    public void setRightTitleName(String name){
        if(tvRight!=null) {
            tvRight.setText(name);
            // Visibility is forced on; nothing in this class hides it again.
            tvRight.setVisibility(VISIBLE);
        }
    }

    public void setOnRightTitleClickListener(MyOnClickListener listener){
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        if(listener!= null){
            listener.onHomeSubTitleSeeMoreClick(v);
        }
    }

    public interface MyOnClickListener{
        void onHomeSubTitleSeeMoreClick(View view);
    }
}
