/*
 * Callback that passes a list of members of type T plus an openType string to the implementer.
 */
package com.gallarel.xiaohuier.module.chat.listener;

import java.util.List;

public interface OnAddHeadImageViewListener <T>{

    void addHeadImageView(List<T> memberList,String openType);
}
