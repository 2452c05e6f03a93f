package com.gallarel.xiaohuier.module.homepage.ui.fragment;

import android.app.Application;
import android.content.ComponentName;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.gallarel.base.BaseApplication;
import com.gallarel.base.db.BaseDbHandler;
import com.gallarel.modules.R;
import com.gallarel.xiaohuier.MessageApplication;
import com.gallarel.xiaohuier.db.DbHandler;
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

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Job 41 (chat list): the IM tab lists the conversations kept in the local store. */
@RunWith(AppTestRunner.class)
public class MessageFragmentTest {

    @Before
    public void startIm() {
        Application app = RuntimeEnvironment.getApplication();
        new BaseApplication().instance().init(app);
        new MessageApplication().instance().init(app);
        BaseDbHandler.deleteAll();
        // the chat list binds the IM timer service; the bind is answered by that service's binder
        IMTimerService service = Robolectric.setupService(IMTimerService.class);
        Shadows.shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, IMTimerService.class), service.onBind(IMTimerService.getIntent(app)));
    }

    @Test
    public void listsTheStoredConversations() {
        MyMessageGroup group = new MyMessageGroup();
        group.setLinkId("link-1");
        group.setTitle("Team");
        group.setMessage("hello");
        group.setDate(1_700_000_000L);
        DbHandler.add(group);

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MessageFragment fragment = new MessageFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        ShadowLooper.idleMainLooper();

        RecyclerView list = fragment.getView().findViewById(R.id.recyclerview);
        assertNotNull(list.getAdapter());
        assertTrue(list.getAdapter().getItemCount() >= 1);
    }
}
