/*
 * Keeps the page cursor for a list view. A refresh resets it to 1, a load-more advances it only
 * while the view reports more data, and subclasses fetch the chosen page through getListData. A
 * failed load can step the cursor back with rollBackPageNumber.
 */
package com.mellavan.xycollege.base;

import com.mellavan.lib_common.mvp.BasePresenterImpl;
import com.mellavan.lib_common.utils.UIUtils;
import com.mellavan.xycollege.R;

public abstract class XYBaseListPresenter<V extends XYIBaseListView> extends BasePresenterImpl<V> implements XYIBaseListPresenter {

    /**
     * 当前加载的页数,初始值为1
     */
    private int pageNumber = 1;
    /**
     * 加载大小,默认10
     */
    private int pageSize = 10;

    public XYBaseListPresenter(V view) {
        super(view);
    }

    public void requestListData(boolean isRefresh) {
        if (isRefresh) {
            /*如果是刷新,将当前页设为1*/
            pageNumber = 1;
        } else {
            /*如果还有数据,pageNumber++,否则,不能加载*/
            if (view.isHaveMore()) {
                ++pageNumber;
            } else {
                UIUtils.showToast(UIUtils.getString(R.string.toast_no_more_date));
                /*停止刷新控件*/
                view.stopRefreshAnimation();
                // Returning here skips getListData and leaves pageNumber unchanged.
                return;
            }
        }
        /*子类获取数据*/
        getListData(pageNumber, pageSize);
    }

    /**
     * 加载失败时退回上一页,下次加载更多重新请求失败的那一页
     */
    protected void rollBackPageNumber() {
        // Never goes below 1: after pages 1, 2 and 3, a failed page 3 returns the cursor to 2, and
        // the next load-more asks for 3 again.
        if (pageNumber > 1) {
            pageNumber--;
        }
    }
}
