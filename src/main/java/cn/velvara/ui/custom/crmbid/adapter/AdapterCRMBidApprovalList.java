package cn.velvara.ui.custom.crmbid.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import cn.velvara.module.newHome.adapter.MyFragmentPageAdapter;

import java.util.List;

/**
 * Pages over the wait/done CRM approval fragments, one page per entry (MyFragmentPageAdapter).
 */
public class AdapterCRMBidApprovalList extends MyFragmentPageAdapter {

    public AdapterCRMBidApprovalList(FragmentManager fm, List<Fragment> dataSource) {
        super(fm, dataSource);
    }
}
