/*
 * Swaps the given Fragment into the R.id.contentfragment container with commit(), which runs
 * asynchronously and throws if the activity has already saved its state.
 */
package cn.velvara.util;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import cn.velvara.R;

/**
 * 把 Fragment 放进页面的 contentfragment 容器，替换其中原有的 Fragment
 */
public class FragmentSetting {

    public static void setFragment(FragmentActivity activity, Fragment fragment) {
        activity.getSupportFragmentManager().beginTransaction()
                .replace(R.id.contentfragment, fragment).commit();
    }
}
