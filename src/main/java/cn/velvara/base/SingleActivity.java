/*
 * Activity base that holds a list of BaseSingleUtils helpers passed in through setInstance and
 * calls each helper's onDestroy when the activity is destroyed.
 */
package cn.velvara.base;

import android.os.Bundle;

import cn.velvara.activity.BasicActivity;
import cn.velvara.single.BaseSingleUtils;

import java.util.List;

/**
 * 带有Single的Activity
 */

public class SingleActivity extends BasicActivity {
    private List<BaseSingleUtils> mBaseSingleList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * 将提供的接口 对外提供的工具类 统一管理，然后在当前Activity销毁的时候 统一执行相应的onDestroy方法
     *
     * @param instance
     */
    public void setInstance(List<BaseSingleUtils> instance) {
        mBaseSingleList = instance;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A null or empty list is skipped. Otherwise the list is cleared after every helper is
        // notified, which also empties the caller's list, since the same reference is held.
        if (mBaseSingleList != null && mBaseSingleList.size() > 0) {
            for (BaseSingleUtils singleUtils : mBaseSingleList) {
                singleUtils.onDestroy();
            }
            mBaseSingleList.clear();
            mBaseSingleList = null;
        }
    }

}
