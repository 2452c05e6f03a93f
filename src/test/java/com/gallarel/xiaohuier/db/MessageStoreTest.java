/*
 * Exercises the message store on a Robolectric app. The setup initialises the base application and
 * then wipes the database, so every test starts from an empty store. The first test adds
 * message-list entries through BaseDbHandler and checks four things: their ordering, the linked
 * group counters, replacement by the type key, and deletion. The second test parses server JSON
 * with PrivateHelper and stores it through DbHandler. It checks that a repeated id merges into the
 * stored record and that the per-link unread counter is set and then cleared.
 */
package com.gallarel.xiaohuier.db;

import android.app.Application;

import com.gallarel.base.BaseApplication;
import com.alibaba.fastjson.JSON;
import com.gallarel.base.db.BaseDbHandler;
import com.gallarel.xiaohuier.db.Helper.PrivateHelper;
import com.gallarel.xiaohuier.db.model.New.MessageGroupNumber;
import com.gallarel.xiaohuier.db.model.New.MyMessage;
import com.gallarel.xiaohuier.db.model.New.MyMessageInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import cn.velvara.AppTestRunner;

import java.util.List;

import io.realm.RealmList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The IM part's message list store: BaseApplication opens the per-user Realm file, the db handler stores,
 * queries, updates by primary key and deletes message entries in it, and PrivateHelper merges received messages.
 */
@RunWith(AppTestRunner.class)
public class MessageStoreTest {

    /**
     * init must run before deleteAll, because the handlers work on the database it prepares; the
     * wipe keeps entries from an earlier test out of the counts asserted below.
     */
    @Before
    public void startIm() {
        new BaseApplication().instance().init(RuntimeEnvironment.getApplication());
        BaseDbHandler.deleteAll();
    }

    /**
     * Builds an unsaved entry; type is the field the later lookups and deletes use as key, and
     * date is the field the queries below sort on.
     */
    private static MyMessageInfo info(String type, String userId, double date, String text) {
        MyMessageInfo info = new MyMessageInfo();
        info.setType(type);
        info.setUser_id(userId);
        info.setDate(date);
        info.setMessage(text);
        return info;
    }

    @Test
    public void storesQueriesUpdatesAndDeletesMessages() {
        // The assertion message reads NetLog as the sign that init finished its database check
        // before anything is stored.
        assertTrue("init finished its database check", BaseApplication.NetLog);
        BaseDbHandler.add(info("private", "7", 100, "hello"));
        BaseDbHandler.add(info("task", "7", 300, "a task"));
        BaseDbHandler.add(info("flow", "8", 200, "a flow"));
        // This entry carries one MessageGroupNumber link, and adding it stores that link as a row
        // of its own, which the count of 1 below checks.
        MyMessageInfo withLinks = info("platform", "7", 200, "platform news");
        MessageGroupNumber number = new MessageGroupNumber();
        number.setLinkId("group-1");
        number.setNumber(3);
        RealmList<MessageGroupNumber> links = new RealmList<>();
        links.add(number);
        withLinks.setLink_ids(links);
        BaseDbHandler.add(withLinks);

        // user 7's entries, newest first
        List<MyMessageInfo> mine = BaseDbHandler.findAllWithEqual(MyMessageInfo.class, "date", "user_id", "7");
        // User 8's flow entry is filtered out, leaving three, ordered by date descending: task at
        // 300, platform at 200, private at 100.
        assertEquals(3, mine.size());
        assertEquals("task", mine.get(0).getType());
        assertEquals("platform", mine.get(1).getType());
        assertEquals("private", mine.get(2).getType());
        assertEquals(3, mine.get(1).getLink_ids().get(0).getNumber());
        assertEquals(1, BaseDbHandler.findAllCount(MessageGroupNumber.class));

        // the same type replaces the stored entry
        BaseDbHandler.add(info("private", "7", 400, "hello again"));
        // Four, not five: the new entry shares the type key "private" with the one at date 100, so
        // it overwrites that row instead of adding one.
        assertEquals(4, BaseDbHandler.findAllCount(MyMessageInfo.class));
        MyMessageInfo updated = BaseDbHandler.findById(MyMessageInfo.class, "type", "private");
        assertEquals("hello again", updated.getMessage());
        // With date 400 the replaced entry is now the newest, so the single top element sorted on
        // date is the private one.
        assertEquals("private", BaseDbHandler.findTopElements(MyMessageInfo.class, "date", 1).get(0).getType());

        // Deleting by key also invalidates the object fetched earlier, as isValid shows, so a
        // managed reference must not be used after a delete.
        BaseDbHandler.delete(MyMessageInfo.class, "type", "private");
        assertNull(BaseDbHandler.findById(MyMessageInfo.class, "type", "private"));
        assertFalse(updated.isValid());
        assertEquals(3, BaseDbHandler.findAllCount(MyMessageInfo.class));
        // The assertion expects the stored text "a flow" to count as containing "flow".
        assertTrue(BaseDbHandler.contains(MyMessageInfo.class, "message", "flow"));
    }

    @Test
    public void receivedMessagesAreMergedByIdAndCounted() {
        // The dictionary holds a numeric id, a link id, a creation time, a text and one picture;
        // the picture's remoteFSId becomes its id, as asserted below.
        MyMessage received = PrivateHelper.messageWithDictionary(JSON.parseObject("{\"id\":9,\"linkId\":\"chat-a\","
                + "\"createdAt\":5000,\"text\":\"photo\",\"pictures\":[{\"remoteFSId\":\"fs-9\","
                + "\"remoteFilePath\":\"http://127.0.0.1/fs-9.png\"}]}"));
        DbHandler.add(received);
        // Sets the unread count of link chat-a to 1 and records message 9 as its last message,
        // which the assertions on unread read back.
        PrivateHelper.setMessageGroupNumber(received.getId(), received.getLinkId(), 1);

        // the server sends the same message again with a new text: it is merged into the stored one
        MyMessage again = PrivateHelper.messageWithDictionary(JSON.parseObject("{\"id\":9,\"text\":\"photo!\"}"));
        DbHandler.add(again);
        // Still one MyMessage: id 9 is the key, so the second add lands on the first record, and
        // findById with 9L fetches it.
        assertEquals(1, DbHandler.findAllCount(MyMessage.class));
        MyMessage stored = DbHandler.findById(MyMessage.class, 9L);
        assertEquals("photo!", stored.getText());
        assertEquals("chat-a", stored.getLinkId());
        assertEquals("fs-9", stored.getPictures().get(0).getId());

        MessageGroupNumber unread = DbHandler.findById(MessageGroupNumber.class, "linkId", "chat-a");
        assertEquals(1, unread.getNumber());
        assertEquals(9, unread.getLastMsgId());
        // The count on the already fetched managed object drops to 0, so the clear is seen on the
        // live record without a new query.
        PrivateHelper.clearMessageGroupNumber("chat-a", stored);
        assertEquals(0, unread.getNumber());
    }
}
