/*
 * Hosts a YServiceFragment in the flContainer slot as the feedback screen. goToActivity starts it.
 * After the activity is recreated, initView reuses the fragment the fragment manager restored
 * under the tag "childFragment" and adds a new one only when none was found.
 */
package com.mellavan.xycollege.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.mellavan.xycollege.R;
import com.mellavan.xycollege.base.XYBaseActivity;

/**
 * 意见反馈 Activity
 */
public class SuggestFeedbackActivity extends XYBaseActivity {
    public static void goToActivity(Context context) {
        Intent goIntent = new Intent(context, SuggestFeedbackActivity.class);
        context.startActivity(goIntent);
    }

    @Override
    public int setLayoutId() {
        return R.layout.xy_college_activity_suggest_feedback;
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        YServiceFragment childFragment;
        // Only a recreated activity can have a restored fragment, so on first launch the lookup is
        // skipped and a fresh fragment is made.
        if (savedInstanceState != null) {
            childFragment = (YServiceFragment) getSupportFragmentManager().findFragmentByTag("childFragment");
        } else {
            childFragment = null;
        }
        if (null == childFragment) {
            childFragment = new YServiceFragment();
        }
        // Adding an already-added fragment throws, so a restored one is only shown; the tag used
        // when adding must match the one in the lookup above.
        if (!childFragment.isAdded()) {
            getSupportFragmentManager().beginTransaction().add(R.id.flContainer, childFragment, "childFragment")
                    .commit();
        } else {
            getSupportFragmentManager().beginTransaction().show(childFragment).commit();
        }
    }
}
