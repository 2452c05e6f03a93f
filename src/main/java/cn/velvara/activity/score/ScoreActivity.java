/*
 * Assessment-scoring screen that switches between waiting and done fragments by tab name, shows
 * the waiting count on the tab bar, and opens the user's own score list from the header button.
 */
package cn.velvara.activity.score;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import cn.velvara.R;
import cn.velvara.module.base.BaseListActivity;
import cn.velvara.module.interfaces.ICommonHandlerListener;
import cn.velvara.util.ActivityStackControlUtil;
import cn.velvara.util.ResourcesUtils;

public class ScoreActivity extends BaseListActivity {

    private Button mHomeButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_score);
        ActivityStackControlUtil.add(this);
        mHomeButton = findViewById(R.id.mHomeButton);
        mHomeButton.setText("我的评分");
        mHomeButton.setVisibility(View.VISIBLE);
        // The activity is the click listener; onClick first passes the click to the base class,
        // then checks for this button.
        mHomeButton.setOnClickListener(this);
        // The waiting list is shown first.
        startNewFragment(new ScoreWaitFragment());
    }

    @Override
    public void requestCount() {
        ScoreController.requestWaitData(mContext, new ICommonHandlerListener<String>() {
            @Override
            public void handlerResult(String t) {
                // Shows the count string from ScoreController, which is empty when the reply had
                // no data.
                mTab.setWaitCount(t);
            }
        });

    }

    @Override
    public void onItemOnClick(String tabName, int type) {
        // Tabs are matched by their display name from string resources, so a tab name that matches
        // neither resource does nothing.
        if (ResourcesUtils.getString(R.string._wait_name).equals(tabName)) {
            startNewFragment(new ScoreWaitFragment());
        } else if (ResourcesUtils.getString(R.string._done_name).equals(tabName)) {
            startFragment(new ScoreDoneFragment());
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.mHomeButton) {
            startActivity(new Intent(this, MyScoreListActivity.class));
        }
    }

    @Override
    public String titleName() {
        return "考核评分";
    }
}
