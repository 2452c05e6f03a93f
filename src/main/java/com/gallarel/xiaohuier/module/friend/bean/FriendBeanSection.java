package com.gallarel.xiaohuier.module.friend.bean;

import com.chad.library.adapter.base.entity.SectionEntity;

/**
 * A row of the new-friend list: either a day-range header or one invite record.
 */
public class FriendBeanSection extends SectionEntity<FriendRecordBean> {
    public FriendBeanSection(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public FriendBeanSection(FriendRecordBean t) {
        super(t);
    }
}
