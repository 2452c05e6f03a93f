package com.gallarel.xiaohuier.db;

import android.app.Application;

import com.gallarel.base.BaseApplication;
import com.alibaba.fastjson.JSON;
import com.gallarel.base.db.BaseDbHandler;
import com.gallarel.xiaohuier.db.Helper.PrivateHelper;
import com.gallarel.xiaohuier.db.model.New.IMImage;
import com.gallarel.xiaohuier.db.model.New.MessageGroupNumber;
import com.gallarel.xiaohuier.db.model.New.MyMessage;
import com.gallarel.xiaohuier.db.model.New.MyMessageInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import cn.velvara.AppTestRunner;

import java.util.List;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.Sort;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/**
 * The IM part's message list store: BaseApplication opens (and compacts) the per-user Realm file, and the
 * db handler stores, queries, updates by primary key and deletes message entries in it.
 */
@RunWith(AppTestRunner.class)
public class MessageStoreTest {

    @Before
    public void startIm() {
        new BaseApplication().instance().init(RuntimeEnvironment.getApplication());
        BaseDbHandler.deleteAll();
    }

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
        assertTrue("init finished its database check", BaseApplication.NetLog);
        BaseDbHandler.add(info("private", "7", 100, "hello"));
        BaseDbHandler.add(info("task", "7", 300, "a task"));
        BaseDbHandler.add(info("flow", "8", 200, "a flow"));
        MyMessageInfo withLinks = info("platform", "7", 200, "platform news");
        MessageGroupNumber number = new MessageGroupNumber();
        number.setLinkId("group-1");
        number.setNumber(3);
        withLinks.setLink_ids(new RealmList<>(number));
        BaseDbHandler.add(withLinks);

        // user 7's entries, newest first
        List<MyMessageInfo> mine = BaseDbHandler.findAllWithEqual(MyMessageInfo.class, "date", "user_id", "7");
        assertEquals(3, mine.size());
        assertEquals("task", mine.get(0).getType());
        assertEquals("platform", mine.get(1).getType());
        assertEquals("private", mine.get(2).getType());
        assertEquals(3, mine.get(1).getLink_ids().first().getNumber());
        assertEquals(1, BaseDbHandler.findAllCount(MessageGroupNumber.class));

        // the same type replaces the stored entry
        BaseDbHandler.add(info("private", "7", 400, "hello again"));
        assertEquals(4, BaseDbHandler.findAllCount(MyMessageInfo.class));
        MyMessageInfo updated = (MyMessageInfo) BaseDbHandler.findById(MyMessageInfo.class, "type", "private");
        assertEquals("hello again", updated.getMessage());
        assertEquals("private", ((MyMessageInfo) BaseDbHandler.findTopElements(MyMessageInfo.class, "date", 1).get(0)).getType());

        BaseDbHandler.delete(MyMessageInfo.class, "type", "private");
        assertNull(BaseDbHandler.findById(MyMessageInfo.class, "type", "private"));
        assertFalse(updated.isValid());
        assertEquals(3, BaseDbHandler.findAllCount(MyMessageInfo.class));
        assertTrue(BaseDbHandler.contains(MyMessageInfo.class, "message", "flow"));
    }

    private static MyMessage message(long id, String linkId, long createdAt, String text) {
        MyMessage message = new MyMessage();
        message.setId(id);
        message.setLinkId(linkId);
        message.setCreatedAt(createdAt);
        message.setText(text);
        return message;
    }

    @Test
    public void storesQueriesUpdatesAndDeletesChatMessages() {
        DbHandler.add(message(1, "chat-a", 1000, "first"));
        DbHandler.add(message(2, "chat-b", 1500, "elsewhere"));
        MyMessage withPicture = message(3, "chat-a", 3000, "look");
        IMImage picture = new IMImage();
        picture.setId("fs-1");
        picture.setRemoteFilePath("http://127.0.0.1/fs-1.png");
        withPicture.setPictures(picture);
        DbHandler.add(withPicture);
        DbHandler.add(message(4, "chat-a", 2000, "second"));

        // one conversation, oldest first, as the chat screen reads it
        List<MyMessage> chat = DbHandler.getRealm().where(MyMessage.class).equalTo("linkId", "chat-a")
                .findAll().sort("createdAt", Sort.ASCENDING);
        assertEquals(3, chat.size());
        assertEquals("first", chat.get(0).getText());
        assertEquals("second", chat.get(1).getText());
        assertEquals("http://127.0.0.1/fs-1.png", chat.get(2).getPictures().first().getRemoteFilePath());
        assertEquals(1, DbHandler.getRealm().where(MyMessage.class).equalTo("pictures.id", "fs-1").count());

        // a resent message with the same id replaces the stored one
        DbHandler.add(message(4, "chat-a", 2000, "second, edited"));
        assertEquals(4, DbHandler.findAllCount(MyMessage.class));
        assertEquals("second, edited", ((MyMessage) DbHandler.findById(MyMessage.class, 4L)).getText());

        DbHandler.delete(MyMessage.class, 4L);
        assertNull(DbHandler.findById(MyMessage.class, 4L));
        assertEquals(2, DbHandler.findAllWithEqual(MyMessage.class, "linkId", "chat-a").size());
    }

    @Test
    public void receivedMessagesAreMergedByIdAndCounted() {
        MyMessage received = PrivateHelper.messageWithDictionary(JSON.parseObject("{\"id\":9,\"linkId\":\"chat-a\","
                + "\"createdAt\":5000,\"text\":\"photo\",\"pictures\":[{\"remoteFSId\":\"fs-9\","
                + "\"remoteFilePath\":\"http://127.0.0.1/fs-9.png\"}]}"));
        DbHandler.add(received);
        PrivateHelper.setMessageGroupNumber(received.getId(), received.getLinkId(), 1);

        // the server sends the same message again with a new text: it is merged into the stored one
        MyMessage again = PrivateHelper.messageWithDictionary(JSON.parseObject("{\"id\":9,\"text\":\"photo!\"}"));
        DbHandler.add(again);
        assertEquals(1, DbHandler.findAllCount(MyMessage.class));
        MyMessage stored = (MyMessage) DbHandler.findById(MyMessage.class, 9L);
        assertEquals("photo!", stored.getText());
        assertEquals("chat-a", stored.getLinkId());
        assertEquals("fs-9", stored.getPictures().first().getId());

        MessageGroupNumber unread = DbHandler.getRealm().where(MessageGroupNumber.class).equalTo("linkId", "chat-a").findFirst();
        assertEquals(1, unread.getNumber());
        assertEquals(9, unread.getLastMsgId());
        PrivateHelper.clearMessageGroupNumber("chat-a", stored);
        assertEquals(0, unread.getNumber());
    }

    @Test
    public void insertingAnExistingKeyFailsAndRollsBack() {
        BaseDbHandler.add(info("task", "7", 300, "a task"));
        try {
            BaseDbHandler.update(info("task", "7", 500, "changed"));
            fail("copyToRealm must refuse a stored primary key");
        } catch (IllegalArgumentException expected) {
            // the transaction was cancelled
        }
        Realm realm = BaseDbHandler.getRealm();
        assertFalse(realm.isInTransaction());
        MyMessageInfo stored = realm.where(MyMessageInfo.class).equalTo("type", "task").findFirst();
        assertNotNull(stored);
        assertEquals("a task", stored.getMessage());
        assertEquals(1, realm.where(MyMessageInfo.class).count());
    }

    @Test
    public void dataSurvivesCompactionAtTheNextStart() {
        BaseDbHandler.add(info("task", "7", 300, "a task"));
        Realm realm = BaseDbHandler.getRealm();
        while (!realm.isClosed()) {
            realm.close();
        }
        new BaseApplication().instance().init(RuntimeEnvironment.getApplication());
        assertEquals(1, BaseDbHandler.findAllCount(MyMessageInfo.class));
    }
}
