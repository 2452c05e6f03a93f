/*
 * Supplies fragment type 0 to BaseLeaderFragment; the done fragment supplies 1.
 */
package cn.velvara.module.leaderInfo.fragment;

import cn.velvara.module.leaderInfo.base.BaseLeaderFragment;

public class LeaderInfoWaitFragment extends BaseLeaderFragment {

    @Override
    public int getFragmentType() {
        return 0;
    }
}
