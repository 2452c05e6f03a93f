/*
 * Hosts a CourseFragment in the flContainer view; goToActivity starts this screen from any Context
 * with a plain Intent.
 */
package com.mellavan.xycollege.course;

import android.content.Context;
import android.content.Intent;

import com.mellavan.xycollege.R;
import com.mellavan.xycollege.base.XYBaseActivity;

public class CourseActivity extends XYBaseActivity {

    @Override
    public int setLayoutId() {
        return R.layout.activity_course;
    }
    public static void goToActivity(Context context) {
        Intent intent = new Intent(context, CourseActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        super.initView();
        CourseFragment fragment = new CourseFragment();
        // replace removes any fragment already in the container before adding the new one.
        getSupportFragmentManager().beginTransaction().replace(R.id.flContainer, fragment).commit();
    }
}
