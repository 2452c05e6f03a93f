package com.gallarel.xiaohuier.module.chat.comparator;

import com.gallarel.xiaohuier.db.model.New.MyMessage;

import java.util.Comparator;

/**
 * Orders chat messages oldest first by their creation time.
 */
public class MessageCreatedAtSort implements Comparator<MyMessage> {
    @Override
    public int compare(MyMessage o1, MyMessage o2) {
        return Long.compare(o1.getCreatedAt(), o2.getCreatedAt());
    }
}
