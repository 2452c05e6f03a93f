package com.gallarel.xiaohuier.module.addressList.activity;

import android.app.Application;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gallarel.base.BaseApplication;
import com.gallarel.base.db.BaseDbHandler;
import com.gallarel.modules.R;
import com.gallarel.xiaohuier.MessageApplication;
import com.gallarel.xiaohuier.db.DbHandler;
import com.gallarel.xiaohuier.module.friend.bean.FriendBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

import cn.velvara.AppTestRunner;

import static org.junit.Assert.assertEquals;

/** Job 43 (friends): the friend list opens from the local store, ordered by first letter, then by spelling. */
@RunWith(AppTestRunner.class)
public class AddressListActivityTest {

    @Before
    public void startIm() {
        Application app = RuntimeEnvironment.getApplication();
        new BaseApplication().instance().init(app);
        new MessageApplication().instance().init(app);
        BaseDbHandler.deleteAll();
    }

    private static void friend(long id, String name, String letter, String spelling) {
        FriendBean friend = new FriendBean();
        friend.setId(id);
        friend.setName(name);
        friend.setFirstLetter(letter);
        friend.setFullChar(spelling);
        DbHandler.add(friend);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void listsStoredFriendsInLetterOrder() {
        friend(1, "王五", "W", "wangwu");
        friend(2, "刘六", "L", "liuliu");
        friend(3, "李四", "L", "lisi");

        AddressListActivity activity = Robolectric.buildActivity(AddressListActivity.class).setup().get();
        ShadowLooper.idleMainLooper();

        RecyclerView list = activity.findViewById(R.id.recylerView);
        List<FriendBean> shown = ((BaseQuickAdapter<FriendBean, ?>) list.getAdapter()).getData();
        assertEquals(3, shown.size());
        assertEquals("李四", shown.get(0).getName());
        assertEquals("刘六", shown.get(1).getName());
        assertEquals("王五", shown.get(2).getName());
    }
}
