/*
 * Same list screen as BaseListActivity, but with a light grey background on the pull-refresh list.
 */
package com.gallarel.xiaohuier.module.base;

import com.gallarel.modules.R;

public abstract class BaseGrayListActivity<T> extends BaseListActivity<T> {
    @Override
    protected void initView() {
        super.initView();

        getPullRecycler().setBackgroundColor(getResources().getColor(R.color.grey1_f5f5f5));
    }
}
