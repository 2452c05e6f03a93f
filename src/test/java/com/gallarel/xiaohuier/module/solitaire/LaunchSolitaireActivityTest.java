/*
 * Drives the 接龙 launch screen and its member picker against a stubbed server. One test sends a
 * free chain for group g-9 and checks the request path and body, plus the created chain returned
 * to the caller. Another test holds the group-members answer behind a latch until a search word is
 * typed, then checks the filter. The last picks a deadline by dragging the date wheels and checks
 * that the picked day is both shown and sent. setUp signs in and stubs the create reply for every
 * test.
 */
package com.gallarel.xiaohuier.module.solitaire;

import cn.velvara.Taps;
import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.gallarel.base.utils.DateUtils;
import com.gallarel.modules.R;
import com.gallarel.xiaohuier.db.model.New.IMSolitaire;
import com.gallarel.xiaohuier.ImServer;
import com.gallarel.xiaohuier.util.wheel.JW_WheelView;
import com.gallarel.xiaohuier.widget.ContentRelativeLayout;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.Calendar;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import cn.velvara.AppTestRunner;
import cn.velvara.OfficeServer;
import okhttp3.mockwebserver.RecordedRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** 接龙: a free sign-up chain is sent for the group and the created chain goes back to the chat. */
@RunWith(AppTestRunner.class)
public class LaunchSolitaireActivityTest {
    @Rule
    public final ImServer im = new ImServer();

    @Before
    public void setUp() throws Exception {
        ImServer.startSignedIn("张三");
        // This is the server's created chain; its id s-1 is what the screen must hand back in its
        // result.
        JSONObject created = new JSONObject();
        created.put("id", "s-1");
        created.put("type", 0);
        created.put("content", "周五聚餐报名");
        im.reply("solitaire/createSolitaire", created);
    }

    @Test
    public void sendsAFreeChainForTheGroup() throws Exception {
        // linkId names the group the chain is for and must reappear in the request body.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LaunchSolitaireActivity.class).putExtra("linkId", "g-9");
        LaunchSolitaireActivity activity = Robolectric.buildActivity(LaunchSolitaireActivity.class, intent).setup().get();
        ((EditText) activity.findViewById(R.id.solitaire_content)).setText("周五聚餐报名");
        Taps.view(activity.findViewById(R.id.btn_submit));
        // Sending is asynchronous, so the test waits for the screen to finish before reading the
        // request.
        ImServer.waitFor(activity::isFinishing);

        RecordedRequest request = im.take("solitaire/createSolitaire");
        // The exact path, including the /api/v2 prefix, is checked, not just its ending.
        assertEquals("/api/v2/solitaire/createSolitaire", request.getPath());
        // The body is JSON, so its fields are read by name rather than matched as text.
        JSONObject sent = JSONObject.parseObject(request.getBody().readUtf8());
        assertEquals("g-9", sent.getString("linkId"));
        assertEquals(0, sent.getIntValue("type"));
        assertEquals(0, sent.getIntValue("release_way"));
        ShadowActivity shadow = shadowOf(activity);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        // The result carries the chain parsed from the server's reply, so its id is the stubbed
        // s-1.
        IMSolitaire solitaire = (IMSolitaire) shadow.getResultIntent().getSerializableExtra(LaunchSolitaireActivity.JIELONG_BEAN);
        assertEquals("s-1", solitaire.getId());
    }

    @Test
    public void aNameTypedBeforeTheMembersArriveFiltersThePresetPicker() throws Exception {
        // The latch holds the members reply until the search word is typed, so the filter exists
        // before any member does.
        CountDownLatch arrive = new CountDownLatch(1);
        String members = ImServer.ok(ImServer.group("g-9", "项目群", true, ImServer.user(8, "李四"), ImServer.user(9, "王五")));
        im.answer("private/groupInfo", request -> {
            try {
                // The wait is capped at 10 seconds; after that the members are returned anyway.
                arrive.await(10, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                // The interrupt flag is restored so the interruption stays visible to the server
                // thread.
                Thread.currentThread().interrupt();
            }
            return members;
        });
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelectSolitairePersonActivity.class).putExtra("linkGroupId", "g-9");
        SelectSolitairePersonActivity picker = Robolectric.buildActivity(SelectSolitairePersonActivity.class, intent).setup().get();
        ((EditText) picker.findViewById(R.id.search_et)).setText("王");
        // The latch is released only after 王 is typed, which makes the typed word the older state.
        arrive.countDown();
        im.take("private/groupInfo");
        final RecyclerView list = picker.findViewById(R.id.recylerView);
        ImServer.waitFor(() -> list.getAdapter().getItemCount() > 0);
        ImServer.settle();
        // Only 王五 contains 王, so one row must remain once the late members arrive.
        assertEquals(1, list.getAdapter().getItemCount());
        assertNotNull(OfficeServer.find(list, "王五"));
    }

    /** Drags the wheel one item at a time, as a finger would, until the label (2036年, 5月, 17日) is in its middle. */
    private static void scrollTo(JW_WheelView wheel, String label) {
        OfficeServer.sized(wheel, label);
        // Linear search for the label's index; if the label is absent, target ends equal to the
        // item count.
        int target = 0;
        while (target < wheel.getAdapter().getItemsCount() && !label.equals(wheel.getAdapter().getItem(target))) {
            target++;
        }
        // Each drag starts at the wheel's middle and moves one fifth of its height.
        float x = wheel.getWidth() / 2f, y = wheel.getHeight() / 2f, item = wheel.getHeight() / 5f;
        // At most 200 drags. A wheel that stops moving ends the loop, and the assertion after it
        // then fails instead of the test hanging.
        for (int i = 0; i < 200 && wheel.getCurrentItem() != target; i++) {
            // The finger moves up while the current item is below the target, and down while it is
            // above.
            float to = wheel.getCurrentItem() < target ? y - item : y + item;
            // All three events share down time t and follow 10 and 20 ms apart, one full drag per
            // pass.
            long t = SystemClock.uptimeMillis();
            wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
            wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, x, to, 0));
            wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, x, to, 0));
        }
        assertEquals(label, wheel.getAdapter().getItem(wheel.getCurrentItem()));
    }

    @Test
    public void aDeadlineDayPickedBeforeTheYearIsScrolledStaysPicked() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LaunchSolitaireActivity.class).putExtra("linkId", "g-9");
        LaunchSolitaireActivity activity = Robolectric.buildActivity(LaunchSolitaireActivity.class, intent).setup().get();
        ((EditText) activity.findViewById(R.id.solitaire_content)).setText("周五聚餐报名");
        ContentRelativeLayout deadline = activity.findViewById(R.id.solitaire_time);
        Taps.view(deadline);
        // the wheels open on the current minute: the day first, then the month and the year
        View wheels = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // a day other than today's
        String day = Calendar.getInstance().get(Calendar.DAY_OF_MONTH) == 17 ? "16" : "17";
        // The day is set first, and the month and year only later, so the day must survive the
        // later scrolls.
        scrollTo(wheels.findViewById(R.id.third_wheelview), day + "日");
        scrollTo(wheels.findViewById(R.id.second_wheelview), "5月");
        scrollTo(wheels.findViewById(R.id.first_wheelview), "2036年");
        Taps.text(wheels, "确定");
        // The row text starts with yyyy-MM-dd, for example 2036-05-17.
        assertEquals("2036-05-" + day, deadline.getRightTextViewText().substring(0, 10));

        Taps.view(activity.findViewById(R.id.btn_submit));
        ImServer.waitFor(activity::isFinishing);
        JSONObject sent = JSONObject.parseObject(im.take("solitaire/createSolitaire").getBody().readUtf8());
        // end_time is parsed as a long and formatted back to a date, so it must carry the picked
        // day, not today's.
        assertEquals("2036-05-" + day, DateUtils.format(Long.parseLong(sent.getString("end_time")), "yyyy-MM-dd"));
    }
}
