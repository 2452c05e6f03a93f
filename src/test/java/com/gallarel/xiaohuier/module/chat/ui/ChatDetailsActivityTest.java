package com.gallarel.xiaohuier.module.chat.ui;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.widget.ListView;

import com.gallarel.base.BaseApplication;
import com.gallarel.base.db.BaseDbHandler;
import com.gallarel.modules.R;
import com.gallarel.xiaohuier.MessageApplication;
import com.gallarel.xiaohuier.db.DbHandler;
import com.gallarel.xiaohuier.db.model.New.MyMessage;
import com.gallarel.xiaohuier.db.model.New.MyMessageGroup;
import com.gallarel.xiaohuier.module.globeNetwork.IMTimerService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import cn.velvara.AppTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/** Job 41 (chat): a conversation opens from the chat list with the messages kept in the local store. */
@RunWith(AppTestRunner.class)
public class ChatDetailsActivityTest {

    @Before
    public void startIm() {
        Application app = RuntimeEnvironment.getApplication();
        new BaseApplication().instance().init(app);
        new MessageApplication().instance().init(app);
        BaseDbHandler.deleteAll();
        // the chat screen binds the IM timer service; the bind is answered by that service's binder
        IMTimerService service = Robolectric.setupService(IMTimerService.class);
        Shadows.shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, IMTimerService.class), service.onBind(IMTimerService.getIntent(app)));
    }

    @Test
    public void opensAConversationWithItsStoredMessages() {
        MyMessageGroup group = new MyMessageGroup();
        group.setLinkId("link-1");
        group.setTitle("Team");
        DbHandler.add(group);
        for (long id = 1; id <= 2; id++) {
            MyMessage message = new MyMessage();
            message.setId(id);
            message.setLinkId("link-1");
            message.setText("hello " + id);
            message.setCreatedAt(1_700_000_000L + id);
            DbHandler.add(message);
        }

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatDetailsActivity.class)
                .putExtra("linkId", "link-1").putExtra("link_name", "Team");
        ChatDetailsActivity activity = Robolectric.buildActivity(ChatDetailsActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();

        ListView list = activity.findViewById(R.id.recyclerview);
        assertNotNull(list.getAdapter());
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("hello 1", ((MyMessage) list.getAdapter().getItem(0)).getText());
    }
}
