package cn.velvara.ui.business.propertyborrow.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import cn.velvara.module.newHome.adapter.MyFragmentPageAdapter;

import java.util.List;

/**
 * Pages over the wait/done approval fragments, one page per entry (MyFragmentPageAdapter).
 */
public class AdapterAssetBorrowingApprovalList extends MyFragmentPageAdapter {

    public AdapterAssetBorrowingApprovalList(FragmentManager fm, List<Fragment> dataSource) {
        super(fm, dataSource);
    }
}
