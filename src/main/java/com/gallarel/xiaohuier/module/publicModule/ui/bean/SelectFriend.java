package com.gallarel.xiaohuier.module.publicModule.ui.bean;

import com.gallarel.xiaohuier.module.friend.bean.FriendBean;

/**
 * A friend row of the friend picker with its selection state; edit marks a row that can still be changed.
 */
public class SelectFriend {
    private FriendBean friendBean;
    private boolean select;
    private boolean edit;

    public FriendBean getFriendBean() {
        return friendBean;
    }

    public void setFriendBean(FriendBean friendBean) {
        this.friendBean = friendBean;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public boolean isEdit() {
        return edit;
    }

    public void setEdit(boolean edit) {
        this.edit = edit;
    }
}
