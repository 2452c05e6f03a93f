/*
 * Single callback that hands back the selected type as a string.
 */
package com.gallarel.xiaohuier.commons;

public interface SelectTypeInterFace {
    /**
     * 回调选中的类型
     * @param typeStr
     */
    void getTypeBack(String typeStr);
}
