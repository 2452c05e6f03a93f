/*
 * Inflates a shared layout into this LinearLayout and exposes one setter that writes text into the
 * TextView found in it. Every constructor chains down to the three-argument one, so the layout is
 * inflated once whichever constructor is used.
 */
package com.mellavan.xycollege.course.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mellavan.xycollege.R;

public class CourseDetailSubTitleView extends LinearLayout {

    private View view;
    private TextView tvSubTitleName;

    public CourseDetailSubTitleView(Context context) {
        this(context, null);
    }

    public CourseDetailSubTitleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CourseDetailSubTitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        loadLayout(context);
    }

    private void loadLayout(Context context) {
        // With a non-null root, inflate attaches the layout's content to this view and returns the
        // root, so view refers to this LinearLayout itself.
        view = LayoutInflater.from(context).inflate(R.layout.view_course_detail_introduce_common_list, this);
        initVie(view);
    }

    private void initVie(View view) {
        tvSubTitleName = (TextView) view.findViewById(R.id.tvSubTitleName);
    }

    public void setSubTitleName(String subTitleName) {
        // The field is null when the inflated layout has no view with that id; the setter then
        // does nothing.
        if (tvSubTitleName != null) {
            tvSubTitleName.setText(subTitleName);
        }
    }


}
