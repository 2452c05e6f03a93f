/*
 * Reports a popup menu pick with the selected items and the clicked index.
 */
package com.gallarel.xiaohuier.commons;

import java.util.List;

/**
 * 单列表弹出选择回调
 *
 */
public interface PopMenuCallback<T> {

    void onPopMenuItemClick(List<T> selectDatas, int index);
}
