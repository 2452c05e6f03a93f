/*
 * Callbacks a view implements to learn whether the new-friend network load succeeded or failed.
 */
package com.gallarel.xiaohuier.module.friend.view;

import com.gallarel.xiaohuier.module.base.baseInterface.IView;

public interface NewFriendListView extends IView {

    /**
     * 成功
     */
    void onLoadNetSuccess();


    /**
     * 失败
     */
    void onLoadNetError();
}
