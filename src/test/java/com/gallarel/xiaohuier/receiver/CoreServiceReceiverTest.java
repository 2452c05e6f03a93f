/*
 * Feeds socket chat events straight into CoreServiceReceiver.onReceive and reads the results back
 * from the local store. startIm initialises both application objects with the test app, empties
 * the database, stores user id 7 and creates one conversation with a fresh linkId. chatEvent wraps
 * a JSON event in a CHATEVENT intent under "data", and unread reads that conversation's
 * MessageGroupNumber. The last test calls PrivateHelper's read-receipt methods directly on a
 * stored message.
 */
package com.gallarel.xiaohuier.receiver;

import android.app.Application;
import android.content.Intent;

import com.gallarel.base.BaseApplication;
import com.gallarel.base.db.BaseDbHandler;
import com.gallarel.base.utils.PreferencesUtils;
import com.gallarel.xiaohuier.MessageApplication;
import com.gallarel.xiaohuier.db.DbHandler;
import com.gallarel.xiaohuier.db.Helper.PrivateHelper;
import com.gallarel.xiaohuier.db.model.New.MessageGroupNumber;
import com.gallarel.xiaohuier.db.model.New.MyMessage;
import com.gallarel.xiaohuier.db.model.New.MyMessageGroup;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import cn.velvara.AppTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Chat events from the socket (CoreServiceReceiver): a message of someone else becomes the latest of
 * its conversation and counts one unread once, however often it comes; the user's own message counts
 * none; a read receipt lowers the waiting readers of the user's message.
 */
@RunWith(AppTestRunner.class)
public class CoreServiceReceiverTest {
    private Application app;
    private String linkId;

    @Before
    public void startIm() {
        app = RuntimeEnvironment.getApplication();
        new BaseApplication().instance().init(app);
        new MessageApplication().instance().init(app);
        // Clearing all rows keeps counters and messages left by earlier tests out of this one.
        BaseDbHandler.deleteAll();
        // User id 7 is the sender id in the own-message test and one of the ids in the mention
        // list.
        PreferencesUtils.putPreferenceValue(app, "mx.userid", 7L);
        // A linkId unique to each run keeps each test's conversation and counter apart.
        linkId = "link-" + System.nanoTime();
        MyMessageGroup group = new MyMessageGroup();
        group.setLinkId(linkId);
        DbHandler.add(group);
    }

    private void chatEvent(String json) {
        new CoreServiceReceiver().onReceive(app, new Intent(CoreServiceReceiver.CHATEVENT).putExtra("data", json));
    }

    private int unread() {
        MessageGroupNumber n = PrivateHelper.getRealm().where(MessageGroupNumber.class).equalTo("linkId", linkId).findFirst();
        // No counter row yet means no unread messages, so 0.
        return n == null ? 0 : n.getNumber();
    }

    @Test
    public void anIncomingMessageUpdatesItsConversationAndCountsOnce() {
        // The same message id 11 is sent twice below; the counter must read 1, not 2.
        String json = "{\"id\":11,\"linkId\":\"" + linkId + "\",\"text\":\"hi\",\"createdAt\":1700000000,\"sender\":{\"id\":9,\"name\":\"Li\"}}";
        chatEvent(json);
        chatEvent(json);
        MyMessageGroup group = PrivateHelper.getLocalMessageGroupById(linkId);
        assertEquals("hi", group.getMessage());
        assertEquals(1700000000L, group.getDate());
        assertEquals(1, unread());
    }

    @Test
    public void theUsersOwnMessageCountsNoUnread() {
        chatEvent("{\"id\":12,\"linkId\":\"" + linkId + "\",\"text\":\"mine\",\"createdAt\":1700000001,\"sender\":{\"id\":7}}");
        assertEquals(0, unread());
        assertEquals("mine", PrivateHelper.getLocalMessageGroupById(linkId).getMessage());
    }

    @Test
    public void aMentionOfTheUserMarksTheConversation() {
        // metion_users is a comma list, "3,7", that includes the user's id 7.
        chatEvent("{\"id\":13,\"linkId\":\"" + linkId + "\",\"text\":\"@[Me] look\",\"metion_users\":\"3,7\",\"sender\":{\"id\":9}}");
        assertTrue(PrivateHelper.getLocalMessageGroupById(linkId).getHasMention());
    }

    @Test
    public void aReadReceiptLowersTheWaitingReaders() {
        MyMessage mine = new MyMessage();
        mine.setId(20);
        mine.setLinkId(linkId);
        mine.setUn_read(2);
        DbHandler.add(mine);
        java.util.List<MyMessage> shown = new java.util.ArrayList<>();
        shown.add(mine);
        // The receipt's post_id 20 names the stored message, whose waiting readers go from 2 to 1.
        PrivateHelper.updateMsgUnreadNum(shown, PrivateHelper.parseUnreadEventMsgBean(
                com.alibaba.fastjson.JSON.parseObject("{\"link_id\":\"link-1\",\"user_id\":7,\"post_id\":20}")));
        assertEquals(1, shown.get(0).getUn_read());
        // The list entry in memory and the stored row are both lowered.
        assertEquals(1, PrivateHelper.getRealm().where(MyMessage.class).equalTo("id", 20L).findFirst().getUn_read());
    }
}
