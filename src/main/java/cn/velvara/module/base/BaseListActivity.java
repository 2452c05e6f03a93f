/*
 * Base list activity: setting any layout hooks up its TabListLinearLayout and registers this
 * activity as the tab's state listener, whose isSwitch answer is a flag that subclasses set.
 * Fragments started through it get this activity as count listener. showHideFragment swaps them
 * into R.id.base_content by hiding the current one and then showing or adding the new one.
 */
package cn.velvara.module.base;

import androidx.fragment.app.FragmentTransaction;

import cn.velvara.R;
import cn.velvara.module.interfaces.OnCountListener;
import cn.velvara.project.base.BaseActivity;
import cn.velvara.view.TabListLinearLayout;

public abstract class BaseListActivity extends BaseActivity implements OnCountListener, TabListLinearLayout.OnStateChangeListener {
    protected String mWaitCount;

    public String getWaitCount() {
        return mWaitCount;
    }

    protected BaseListCommFragment currentFragment;
    protected TabListLinearLayout mTab;
    private boolean isNotSwitchWaitOrDown = false;

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        initListView();
    }

    private void initListView() {
        mTab = findViewById(R.id.ll_tab_root);
        // Layouts without ll_tab_root leave mTab null and register nothing.
        if (mTab != null) {
            mTab.setStateChangeOnListener(this);
        }
    }

    @Override
    public boolean isSwitch() {
        return isNotSwitchWaitOrDown;
    }

    public boolean isNotSwitchWaitOrDown() {
        return isNotSwitchWaitOrDown;
    }

    /**
     * 设置在新建View期间是否响应点击事件
     */
    public void setNotSwitchWaitOrDown(boolean notSwitchWaitOrDown) {
        isNotSwitchWaitOrDown = notSwitchWaitOrDown;
    }

    /**
     * 拿到Fragment进行开启
     */
    public void startNewFragment(BaseListCommFragment fragment) {
        fragment.setOnCountListener(this);
        startFragment(fragment);
    }

    /**
     * show/hide方式显示Fragment
     */
    protected void showHideFragment(BaseListCommFragment fragment) {
        fragment.setOnCountListener(this);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // This is null on the first call, so nothing is hidden then.
        if (currentFragment != null) {
            transaction.hide(currentFragment);
        }
        // A fragment is added only on its first use and later calls just show it again, so it is
        // never added to the container twice.
        if (!fragment.isAdded()) {
            transaction.add(R.id.base_content, fragment).commit();
        } else {
            transaction.show(fragment).commit();
        }
        // startNewFragment does not set this field, so fragments started that way are not hidden
        // here.
        currentFragment = fragment;
    }
}
