/*
 * List screen for leader information with wait and done tabs. It opens the wait fragment on
 * creation, swaps fragments when a tab item is clicked, and fills the wait tab's count from
 * LeaderInfoClient.
 */
package cn.velvara.module.leaderInfo;

import android.os.Bundle;

import cn.velvara.R;
import cn.velvara.module.base.BaseListActivity;
import cn.velvara.module.interfaces.ICommonHandlerListener;
import cn.velvara.module.leaderInfo.fragment.LeaderInfoDoneFragment;
import cn.velvara.module.leaderInfo.fragment.LeaderInfoWaitFragment;
import cn.velvara.util.ResourcesUtils;

public class LeadInfoAty extends BaseListActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comment_list);
        startNewFragment(new LeaderInfoWaitFragment());
    }

    @Override
    public void requestCount() {
        // The activity context is the request tag; if the reply has no body or no result, the
        // callback never runs and the tab keeps its previous count.
        LeaderInfoClient.getWait(this.mContext, new ICommonHandlerListener<String>() {
            @Override
            public void handlerResult(String s) {
                LeadInfoAty.this.mTab.setWaitCount(s);
            }
        });
    }

    @Override
    public void onItemOnClick(String name, int pos) {
        // A name that matches neither the wait nor the done label is ignored.
        if (ResourcesUtils.getString(R.string._wait_name).equals(name)) {
            startNewFragment(new LeaderInfoWaitFragment());
        } else if (ResourcesUtils.getString(R.string._done_name).equals(name)) {
            startFragment(new LeaderInfoDoneFragment());
        }
    }

    @Override
    public String titleName() {
        return "领导信息";
    }
}
