/*
 * Tests InviteActivity's company invitations and the invite screens it leads to. setUp saves
 * MessageApplication.mNewUrlFlag, which tearDown restores because one test changes it. It then
 * signs in and answers two invitations, id 1 accepted (state 1) and id 2 pending (state 0), plus
 * true for accept and invite. The list order is not assumed: the first test finds the accepted row
 * by its "[已接受]" prefix. Accepting sends the nested invite_id, and the row's text gains that
 * prefix. A later test checks that the right row is still marked when a refresh adds a newer
 * invitation above it.
 */
package com.gallarel.xiaohuier.module.invite.ui;

import cn.velvara.Taps;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.gallarel.modules.R;
import com.gallarel.xiaohuier.MessageApplication;
import com.gallarel.xiaohuier.db.DbHandler;
import com.gallarel.xiaohuier.db.model.New.MyUser;
import com.gallarel.xiaohuier.ImServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import cn.velvara.AppTestRunner;
import cn.velvara.OfficeServer;
import okhttp3.mockwebserver.RecordedRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Invitations: the invitations come from the server, only a pending one asks whether to
 * join, and joining is sent and shown; 邀请外部成员 opens the two invite tabs; an admin invites a colleague by typing name and mobile.
 */
@RunWith(AppTestRunner.class)
public class InviteActivityTest {
    @Rule
    public final ImServer im = new ImServer();
    private int urlFlag;

    @Before
    public void setUp() throws Exception {
        urlFlag = MessageApplication.mNewUrlFlag;
        ImServer.startSignedIn("张三");
        JSONArray invites = new JSONArray();
        invites.add(invite(1, 1, "已加入星辰科技", "星辰科技", 1_700_000_000_000L));
        invites.add(invite(2, 0, "邀请你加入海川贸易", "海川贸易", 1_700_000_100_000L));
        im.reply("company/invitations", invites)
                .reply("company/acceptInvitation", true)
                .reply("company/invite", true);
    }

    @After
    public void tearDown() throws Exception {
        MessageApplication.mNewUrlFlag = urlFlag;
    }

    /**
     * Nests the company data under "invitation". invite_id is 700 + id and company_id is 500 + id,
     * so accepting invitation 2 sends 702. Each later id gets a date 100000 larger, so id 3 is the
     * newest.
     */
    private static JSONObject invite(long id, int state, String text, String company, long date) {
        JSONObject invitation = new JSONObject().fluentPut("invite_id", 700 + id).fluentPut("company_id", 500 + id)
                .fluentPut("company_name", company).fluentPut("state", state);
        return new JSONObject().fluentPut("id", id).fluentPut("title", "邀请").fluentPut("text", text)
                .fluentPut("date", date).fluentPut("sender", new JSONObject().fluentPut("id", 100 + id).fluentPut("name", "李四"))
                .fluentPut("invitation", invitation);
    }

    /**
     * The position must already be bound to a view holder, or findViewHolderForAdapterPosition
     * returns null.
     */
    private static TextView content(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tvItemContent);
    }

    @Test
    public void aPendingInvitationIsAccepted() throws Exception {
        InviteActivity activity = Robolectric.buildActivity(InviteActivity.class).setup().get();
        RecordedRequest asked = im.take("company/invitations");
        // The first load asks with since_time=0.
        assertTrue(asked.getPath(), asked.getPath().contains("since_time=0"));
        final RecyclerView list = activity.findViewById(R.id.recyclerview);
        ImServer.waitFor(() -> list.getAdapter().getItemCount() == 2);
        ImServer.settle();
        // Picks whichever of the two rows carries the "[已接受]" prefix; the other row is at 1 -
        // accepted.
        int accepted = content(list, 0).getText().toString().startsWith("[已接受]") ? 0 : 1;
        assertEquals("[已接受]已加入星辰科技", content(list, accepted).getText().toString());

        Taps.view(list.findViewHolderForAdapterPosition(accepted).itemView);
        // Tapping the accepted row must open no dialog.
        assertNull(ShadowDialog.getLatestDialog());
        Taps.view(list.findViewHolderForAdapterPosition(1 - accepted).itemView);
        MaterialDialog ask = (MaterialDialog) ShadowDialog.getLatestDialog();
        // The question names the company from the nested company_name.
        assertNotNull(OfficeServer.find(ask.getWindow().getDecorView(), "是否加入公司海川贸易?"));
        Taps.view(ask.getButton(AlertDialog.BUTTON_POSITIVE));

        RecordedRequest join = im.take("company/acceptInvitation");
        // 702 is 700 + invitation id 2, the nested invite_id, not the outer id.
        assertEquals(702L, JSONObject.parseObject(join.getBody().readUtf8()).getLongValue("invite_id"));
        ImServer.waitFor(() -> content(list, 1 - accepted).getText().toString().equals("[已接受]邀请你加入海川贸易"));

        // The 邀请外部成员 label sits in right_text_tv.
        OfficeServer.clickText(activity.findViewById(R.id.right_text_tv), "邀请外部成员");
        Intent external = shadowOf(activity).getNextStartedActivity();
        InviteExternalActivity tabs = Robolectric.buildActivity(InviteExternalActivity.class, external).setup().get();
        ImServer.settle();
        OfficeServer.clickText(tabs.findViewById(R.id.tab_layout), "外部联系人");
        // the pager slides to the tab's page as the screen's frames are drawn; the row of 手动输入邀请 is then wholly on screen
        View screen = tabs.getWindow().getDecorView();
        // An offscreen bitmap the size of the window, drawn into on each poll.
        Canvas frame = new Canvas(Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888));
        View byHand = (View) OfficeServer.find(tabs.findViewById(R.id.incite_viewpager), "手动输入邀请").getParent();
        Rect seen = new Rect();
        assertTrue("外部联系人 page not on screen", OfficeServer.idleUntil(() -> {
            screen.draw(frame);
            // The check passes only when the row's visible width equals its full width, that is,
            // when the page is fully on screen before the click.
            return byHand.getGlobalVisibleRect(seen) && seen.width() == byHand.getWidth();
        }));
        OfficeServer.clickText(tabs.findViewById(R.id.incite_viewpager), "手动输入邀请");
        assertEquals(InviteBySelfActivity.class.getName(), shadowOf(tabs).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anAdminInvitesAColleagueByTyping() throws Exception {
        // Sets the flag to 0 for this test; tearDown restores the saved value.
        MessageApplication.mNewUrlFlag = 0;
        // copyFromRealm returns an unmanaged copy that can be changed outside a transaction.
        // DbHandler.add then stores the change.
        MyUser me = DbHandler.getRealm().copyFromRealm(DbHandler.findById(MyUser.class, ImServer.USER_ID));
        me.setIs_company_admin(true);
        DbHandler.add(me);
        InviteActivity invitations = Robolectric.buildActivity(InviteActivity.class).setup().get();
        // For an admin, right_text_tv opens InviteTableActivity.
        Taps.view(invitations.findViewById(R.id.right_text_tv));
        Intent table = shadowOf(invitations).getNextStartedActivity();
        InviteTableActivity tabs = Robolectric.buildActivity(InviteTableActivity.class, table).setup().get();
        assertEquals("邀请", tabs.getTitleText());
        Taps.view(tabs.findViewById(R.id.muxie_invite_from_input_layout));
        Intent byHand = shadowOf(tabs).getNextStartedActivity();
        assertEquals(InviteBySelfActivity.class.getName(), byHand.getComponent().getClassName());

        InviteBySelfActivity form = Robolectric.buildActivity(InviteBySelfActivity.class, byHand).setup().get();
        ((EditText) form.findViewById(R.id.invite_user_name_et)).setText("王五");
        ((EditText) form.findViewById(R.id.invite_user_phone_et)).setText("13812345678");
        Taps.view(form.findViewById(R.id.right_text_tv));

        RecordedRequest sent = im.take("company/invite");
        JSONObject body = JSONObject.parseObject(sent.getBody().readUtf8());
        // names and accounts are sent as JSON arrays with one entry each, and active is "1".
        assertEquals("[\"王五\"]", body.getString("names"));
        assertEquals("[\"13812345678\"]", body.getString("accounts"));
        assertEquals("1", body.getString("active"));
        ImServer.waitFor(form::isFinishing);
        // The 邀请已发送 toast is checked after the form has finished.
        assertEquals("邀请已发送", ImServer.toast());
    }

    @Test
    public void anInvitationAnsweredWhileANewerOneArrivesIsTheOneMarked() throws Exception {
        InviteActivity activity = Robolectric.buildActivity(InviteActivity.class).setup().get();
        final RecyclerView list = activity.findViewById(R.id.recyclerview);
        ImServer.waitFor(() -> list.getAdapter().getItemCount() == 2);
        ImServer.settle();
        // a pull brings a newer invitation; the user taps the pending row before it lands above the rows
        JSONArray newer = new JSONArray();
        newer.add(invite(3, 0, "邀请你加入云帆物流", "云帆物流", 1_700_000_200_000L));
        im.reply("company/invitations", newer);
        // Calls the refresh handler directly instead of making a pull gesture.
        activity.onRefresh();
        // Until the newer answer lands, the pending 海川贸易 row is at position 0.
        assertEquals("邀请你加入海川贸易", content(list, 0).getText().toString());
        Taps.view(list.findViewHolderForAdapterPosition(0).itemView);
        // The dialog opened for 海川贸易 stays open while the list grows to three rows.
        MaterialDialog ask = (MaterialDialog) ShadowDialog.getLatestDialog();
        ImServer.waitFor(() -> list.getAdapter().getItemCount() == 3);
        ImServer.settle();

        Taps.view(ask.getButton(AlertDialog.BUTTON_POSITIVE));
        // Still 702: the answer goes to the invitation that was tapped, not to whatever row now
        // sits at position 0.
        assertEquals(702L, JSONObject.parseObject(im.take("company/acceptInvitation").getBody().readUtf8()).getLongValue("invite_id"));
        // The marked row has moved down to position 1, and the new pending row at 0 stays
        // unmarked.
        ImServer.waitFor(() -> content(list, 1).getText().toString().equals("[已接受]邀请你加入海川贸易"));
        assertEquals("邀请你加入云帆物流", content(list, 0).getText().toString());
    }
}
