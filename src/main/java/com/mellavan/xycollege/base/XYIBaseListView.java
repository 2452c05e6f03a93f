/*
 * View contract for paged lists: receives each page and reports whether another may exist.
 */
package com.mellavan.xycollege.base;

import com.mellavan.lib_common.mvp.IBaseView;

import java.util.List;

public interface XYIBaseListView<D> extends IBaseView {

    /**
     * 获取列表数据回调方法
     */
    void loadListData(List<D> data);

    /**
     * 是否有更多数据
     */
    boolean isHaveMore();
}
