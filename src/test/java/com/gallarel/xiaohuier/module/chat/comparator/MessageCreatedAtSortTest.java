/*
 * Checks MessageCreatedAtSort as a comparator: three messages are added out of order by createdAt,
 * sorted with Collections.sort, and their ids must then read 1, 2, 3.
 */
package com.gallarel.xiaohuier.module.chat.comparator;

import com.gallarel.xiaohuier.db.model.New.MyMessage;

import org.junit.Test;
import org.junit.runner.RunWith;

import cn.velvara.AppTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;

/** The chat list shows a conversation oldest first, whatever order the messages arrived in. */
@RunWith(AppTestRunner.class)
public class MessageCreatedAtSortTest {

    /**
     * Sets only the id and creation time, the two fields the sort and the assertions read.
     */
    private static MyMessage message(long id, long createdAt) {
        MyMessage message = new MyMessage();
        message.setId(id);
        message.setCreatedAt(createdAt);
        return message;
    }

    @Test
    public void ordersMessagesOldestFirst() {
        List<MyMessage> list = new ArrayList<>();
        list.add(message(3, 1700000300L));
        list.add(message(1, 1700000100L));
        list.add(message(2, 1700000200L));
        Collections.sort(list, new MessageCreatedAtSort());
        assertEquals(1, list.get(0).getId());
        assertEquals(2, list.get(1).getId());
        assertEquals(3, list.get(2).getId());
    }
}
