/*
 * Hosts the two fragments returned by setFragment in the container R.id.id_content and switches
 * between them. setSelect hides both fragments, adds the chosen one the first time and only shows
 * it later; two booleans track what has been added. When the activity is recreated from saved
 * state, fragments restored into the container are removed first, so only those added by setSelect
 * remain.
 */
package cn.velvara.ui.business;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.velvara.R;
import cn.velvara.activity.BasicActivity;

import java.util.List;

/**
 * <p> 描述：两个tab  切换 基类</p>
 */
public abstract class TabSwitchActivity extends BasicActivity {


    /**
     * 待办已办的fragment对象
     */
    protected Fragment mWaitFragment, mDoneFragment;
    /**
     * 待办是否已经添加
     */
    private boolean mWaitBoolean = false;
    /**
     * 已办是否已经添加
     */
    private boolean mDoneBoolean = false;
    /**
     * 待办已办的作为容器的集合
     */
    private List<Fragment> mFragmentList;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setFragment is called once here. The list needs at least two entries, otherwise
        // setSelect does nothing.
        mFragmentList = setFragment();
        if (savedInstanceState != null) {
            // Fragments restored into the container are dropped so the new copies are the only ones shown.
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction transaction = fm.beginTransaction();
            for (Fragment fragment : fm.getFragments()) {
                if (fragment != null && fragment.getId() == R.id.id_content)
                    transaction.remove(fragment);
            }
            // commitNow applies the removal synchronously, before any setSelect in a subclass's
            // onCreate adds new copies.
            transaction.commitNow();
        }
    }


    /**
     * 点击切换控件
     *
     * @param index 0表示待办 1表示已办
     */
    protected void setSelect(int index) {
        if (null == mFragmentList || mFragmentList.size() < 2)
            return;
        FragmentManager fm = getSupportFragmentManager();
        //开启事务
        FragmentTransaction transaction = fm.beginTransaction();

        //隐藏所有的fragment 预防界面重叠
        hideFragment(transaction);
        // Index 0 takes list entry 0 and index 1 takes entry 1. Any other index only hides both
        // fragments.
        switch (index) {
            case 0:
                mWaitFragment = mFragmentList.get(index);

                //如果fragment未被添加就先添加到事务中去
                if (!mWaitBoolean) {
                    // The flag flips once, so each later selection of this tab shows the fragment
                    // instead of adding it again.
                    mWaitBoolean = !mWaitBoolean;
                    transaction.add(R.id.id_content, mWaitFragment);
                } else {
                    transaction.show(mWaitFragment);
                }
                break;
            case 1:
                mDoneFragment = mFragmentList.get(index);
                //如果fragment未被添加就先添加到事务中去
                if (!mDoneBoolean) {
                    mDoneBoolean = !mDoneBoolean;
                    transaction.add(R.id.id_content, mDoneFragment);
                } else {
                    transaction.show(mDoneFragment);
                }
                break;
            default:
                break;
        }

        //提交事务
        transaction.commit();
    }

    /***
     * 将所有的fragment都置为隐藏状态。
     *
     * @param transaction 用于对Fragment执行操作的事务
     */
    private void hideFragment(FragmentTransaction transaction) {
        // Before the first selection both fields are null, so nothing is hidden.
        if (mDoneFragment != null)
            transaction.hide(mDoneFragment);

        if (mWaitFragment != null)
            transaction.hide(mWaitFragment);
    }

    /**
     * 需要选择的方法
     *
     * @return 待办、已办的fragment集合
     */
    public abstract List<Fragment> setFragment();

}
