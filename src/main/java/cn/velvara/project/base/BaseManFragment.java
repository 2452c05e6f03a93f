/*
 * Fragment base that hosts nested fragments. startFragment replaces the content of a container
 * inside this fragment through the child fragment manager, using R.id.base_content by default. It
 * also holds one boolean flag, false by default. That flag is the answer isSwitch gives to the
 * TabListLinearLayout state listener, and it is also exposed through its own getter and setter.
 */
package cn.velvara.project.base;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.velvara.R;
import cn.velvara.view.TabListLinearLayout;

public abstract class BaseManFragment extends BaseFragment  implements TabListLinearLayout.OnStateChangeListener {
    protected FragmentManager mFragmentManager;// fragment管理者
    protected FragmentTransaction mTransaction;// Fragment事务

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The child manager places fragments inside this fragment's view, not the activity's, so
        // containerID must be in this fragment's layout. startFragment needs onCreate to have run
        // first, or mFragmentManager is null.
        mFragmentManager = this.getChildFragmentManager();//区分Activity的fragment管理者
    }



    /**
     * @param fragment
     * @param bundle      传递值的bundle
     * @param containerID 放在哪个容器
     */
    protected void startFragment(BaseFragment fragment, Bundle bundle, int containerID) {
        if (null != bundle) {
            fragment.setArguments(bundle);
        }
        mTransaction = mFragmentManager.beginTransaction();// 开始事务
        mTransaction.replace(containerID, fragment);// 替换fragment
        mTransaction.commit();// 提交事务
    }

    /**
     * @param fragment
     * @param bundle   传递值的bundle
     */
    protected void startFragment(BaseFragment fragment, Bundle bundle) {
        startFragment(fragment, bundle, R.id.base_content);
    }

    /**
     * @param fragment
     * @param containerID
     */
    protected void startFragment(BaseFragment fragment, int containerID) {
        startFragment(fragment, null, containerID);
    }

    /**
     * @param fragment
     */
    protected void startFragment(BaseFragment fragment) {
        startFragment(fragment, null);
    }

    private boolean isNotSwitchWaitOrDown = false;

    @Override
    public boolean isSwitch() {
        // Returns the same flag as isNotSwitchWaitOrDown(), so setNotSwitchWaitOrDown changes what
        // the listener sees.
        return isNotSwitchWaitOrDown;
    }

    public boolean isNotSwitchWaitOrDown() {
        return isNotSwitchWaitOrDown;
    }

    public void setNotSwitchWaitOrDown(boolean notSwitchWaitOrDown) {
        isNotSwitchWaitOrDown = notSwitchWaitOrDown;
    }




}
