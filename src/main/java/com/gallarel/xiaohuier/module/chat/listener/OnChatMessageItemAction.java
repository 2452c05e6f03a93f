/*
 * Callback that gives the implementer the MyMessageGroup targeted by an item action, with one
 * method per action.
 */
package com.gallarel.xiaohuier.module.chat.listener;

import com.gallarel.xiaohuier.db.model.New.MyMessageGroup;

public interface OnChatMessageItemAction {
    //置顶
    void top(MyMessageGroup meesage);
    //取消置顶
    void cancleTop(MyMessageGroup meesage);

    //删除
    void delete(MyMessageGroup meesage);
}
