package com.mellavan.xycollege.base;

import com.mellavan.lib_common.mvp.IBasePresenter;

public interface XYIBaseListPresenter extends IBasePresenter {

    /**
     * 获取列表数据
     *
     * @param pageNumber     当前加载的页数 , 默认是1
     * @param pageSize   加载大小，默认10
     */
    void getListData(int pageNumber, int pageSize);
}
