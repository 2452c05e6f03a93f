/*
 * A BaseFragment subclass whose only member of its own is a nested listener interface with three
 * callbacks.
 */
package cn.velvara.ui.business.reimbursement.fragment;

import cn.velvara.fragment.BaseFragment;

/**
 * 待处理
 */
public class WaitFragment extends BaseFragment {

    public interface BugetSelectListener {
        void selectUnder(boolean active);

        void selectBeyand(boolean active);

        void selectNull();
    }
}
