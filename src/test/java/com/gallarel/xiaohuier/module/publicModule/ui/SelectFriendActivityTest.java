/*
 * Checks the friend picker against a stubbed friend list of 李四 (8) and 王五 (9). One test taps both
 * rows, drops 李四 by tapping his chip, confirms, and expects only id 9. The other test types a word
 * into the search field and checks that the list narrows, then returns to full when cleared. setUp
 * signs in and registers the friend list reply before each test.
 */
package com.gallarel.xiaohuier.module.publicModule.ui;

import cn.velvara.Taps;
import android.app.Activity;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.gallarel.modules.R;
import com.gallarel.xiaohuier.ImServer;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.List;

import cn.velvara.AppTestRunner;
import cn.velvara.OfficeServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Pickers: the friend picker lists the server's friends, filters them by name, and returns the ones tapped. */
@RunWith(AppTestRunner.class)
public class SelectFriendActivityTest {
    @Rule
    public final ImServer im = new ImServer();

    @Before
    public void setUp() throws Exception {
        ImServer.startSignedIn("张三");
        JSONArray friends = new JSONArray();
        // Each friend is wrapped with its id and name under friendDetail, the nested shape this
        // reply uses.
        for (Object[] f : new Object[][]{{8L, "李四"}, {9L, "王五"}}) {
            JSONObject detail = new JSONObject();
            detail.put("userId", f[0]);
            detail.put("nickName", f[1]);
            JSONObject friend = new JSONObject();
            friend.put("friendDetail", detail);
            friends.add(friend);
        }
        im.reply("friend/friendList", friends);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void returnsTheTappedFriends() throws Exception {
        SelectFriendActivity activity = Robolectric.buildActivity(SelectFriendActivity.class).setup().get();
        final RecyclerView list = activity.findViewById(R.id.recylerView);
        ImServer.waitFor(() -> list.getAdapter().getItemCount() == 2);
        // Idling lets the rows lay out, so findViewHolderForAdapterPosition has holders to return.
        ShadowLooper.idleMainLooper();

        // Row order is not assumed: the loop records which of the two positions shows 王五, and 1 -
        // wangwu is then the other row. For example, if 王五 is at 1, the second tap goes to row 0,
        // which is 李四.
        int wangwu = -1;
        for (int i = 0; i < 2; i++) {
            if (OfficeServer.find(list.findViewHolderForAdapterPosition(i).itemView, "王五") != null) {
                wangwu = i;
            }
        }
        Taps.view(list.findViewHolderForAdapterPosition(wangwu).itemView);
        // Pending work from the first tap runs before the second row is tapped.
        ImServer.settle();
        Taps.view(list.findViewHolderForAdapterPosition(1 - wangwu).itemView);
        // the picked friends show as chips; a tapped chip drops its friend again
        RecyclerView chips = activity.findViewById(R.id.selected_user_layout);
        ImServer.settle();
        // Both tapped friends show as chips; tapping 李四's chip must bring the count down to 1.
        assertEquals(2, chips.getAdapter().getItemCount());
        cn.velvara.OfficeServer.clickText(chips, "李四");
        assertEquals(1, chips.getAdapter().getItemCount());
        Taps.view(activity.findViewById(R.id.right_text_tv));

        ShadowActivity shadow = shadowOf(activity);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        // Only 9 remains, because 李四 (8) was dropped through his chip before confirming.
        assertEquals(Arrays.asList(9L), (List<Long>) shadow.getResultIntent().getSerializableExtra("extra.param.obj.key"));
    }

    @Test
    public void searchKeepsTheNamesThatContainTheWord() throws Exception {
        SelectFriendActivity activity = Robolectric.buildActivity(SelectFriendActivity.class).setup().get();
        final RecyclerView list = activity.findViewById(R.id.recylerView);
        ImServer.waitFor(() -> list.getAdapter().getItemCount() == 2);

        ((EditText) activity.findViewById(R.id.search_et)).setText("五");
        // Only 王五 contains 五, so one row remains; clearing the text brings both back.
        assertEquals(1, list.getAdapter().getItemCount());
        ((EditText) activity.findViewById(R.id.search_et)).setText("");
        assertEquals(2, list.getAdapter().getItemCount());
    }
}
