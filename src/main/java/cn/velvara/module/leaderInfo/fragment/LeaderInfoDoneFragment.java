/*
 * Supplies fragment type 1 to BaseLeaderFragment; the wait fragment supplies 0.
 */
package cn.velvara.module.leaderInfo.fragment;

import cn.velvara.module.leaderInfo.base.BaseLeaderFragment;

public class LeaderInfoDoneFragment extends BaseLeaderFragment {

    @Override
    public int getFragmentType() {
        return 1;
    }
}
