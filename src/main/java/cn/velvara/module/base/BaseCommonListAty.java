/*
 * Base activity for common-style lists with wait and done tabs. onCreate sets the layout, which
 * the parent class wires to the tab bar, and opens the wait fragment. Later tab taps switch
 * between the subclass's wait and done fragments by comparing the tapped text with localized
 * names.
 */
package cn.velvara.module.base;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import cn.velvara.R;
import cn.velvara.util.ResourcesUtils;

/***
 * 用于通用样式列表的父类使用，使用时必须再AndroidManifest中注册
 */
public abstract class BaseCommonListAty extends BaseListActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // 默认展示待办数据，子类中如果不需要请求数据，直接重写吧
        startWaitFragment();
    }

    private void startWaitFragment() {
        Fragment fragment = getWaitFragment();
        // Only a BaseListCommFragment, and only when wait requests are enabled, gets this activity
        // as count listener; any other fragment is started without one.
        if (isRequestWait() && fragment instanceof BaseListCommFragment) {
            BaseListCommFragment fragment1 = (BaseListCommFragment) fragment;
            startNewFragment(fragment1);
        } else {
            startFragment(fragment);
        }

    }

    public abstract Fragment getWaitFragment();

    public abstract Fragment getDoneFragment();

    /**
     * 是否需要请求待办数据，默认需要啊～～～
     */
    public boolean isRequestWait() {
        return true;
    }

    @Override
    public void onItemOnClick(String message, int position) {
        // Messages matching neither name are ignored.
        if (ResourcesUtils.getString(R.string._wait_name).equals(message)) {
            startWaitFragment();
        } else if (ResourcesUtils.getString(R.string._done_name).equals(message)) {
            startFragment(getDoneFragment());
        }
    }

    public int getLayoutId() {
        return R.layout.activity_comment_list;
    }

}
