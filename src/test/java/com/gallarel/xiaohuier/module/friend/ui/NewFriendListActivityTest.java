/*
 * Drives the friend screens end to end, with ImServer answering the friend endpoints and
 * OfficeServer helpers finding and clicking views by their text. Each step builds an activity,
 * takes the Intent it started from its shadow, and asserts the target class and extras. It then
 * builds the next activity from that same Intent, so the extras carry across. setUp signs in as
 * 张三, answers an empty friend list and two invitations, and answers the accept and clear requests
 * with true. Requests the app sent are read back with im.take, and their form fields or JSON body
 * are checked.
 */
package com.gallarel.xiaohuier.module.friend.ui;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.gallarel.modules.R;
import com.gallarel.xiaohuier.ImServer;
import com.gallarel.xiaohuier.module.external.CodeGenerateActivity;
import com.gallarel.xiaohuier.module.homepage.NewAddressActivity;
import com.gallarel.xiaohuier.module.more.ui.UserViewActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import cn.velvara.AppTestRunner;
import cn.velvara.OfficeServer;
import cn.velvara.Taps;
import cn.velvara.module.newHome.HomeActivity;

import static com.gallarel.xiaohuier.ImServer.user;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Friends: from the IM tab's 好友管理 the contacts open; their 新的朋友 lists the
 * invitations the server sends; 查看 on a pending one opens it and 通过验证 accepts it. 添加朋友 finds a user by
 * phone, whose profile sends the invitation with its note. The mine tab's 我的二维码 shows the user's friend code.
 */
@RunWith(AppTestRunner.class)
public class NewFriendListActivityTest {
    @Rule
    public final OfficeServer office = new OfficeServer();
    @Rule
    public final ImServer im = new ImServer();

    /**
     * Builds one invitation in the shape the server sends. inviteDate is in seconds, id minutes
     * before now: id 31 is 1860 s old, so both invites fall in the recent group.
     */
    private static JSONObject invite(long id, long creatorId, String creator, String note, String status) {
        JSONObject invite = new JSONObject();
        invite.put("id", id);
        invite.put("creator", creator);
        invite.put("creatorId", creatorId);
        invite.put("inviteDate", System.currentTimeMillis() / 1000 - id * 60);
        invite.put("note", note);
        invite.put("status", status);
        return invite;
    }

    @Before
    public void setUp() {
        ImServer.startSignedIn("张三");
        // the contacts' own list is AddressListActivityTest's; here it holds no one yet
        im.reply("friend/friendList", new JSONArray());
        JSONArray invites = new JSONArray();
        // Status "0" marks 李四's invitation as pending. Its creatorId 8 is the value later expected
        // as friend_id.
        invites.add(invite(31, 8, "李四", "我是李四", "0"));
        invites.add(invite(32, 9, "王五", "我是王五", "1"));
        im.reply("friend/myInvitations", invites);
        im.reply("friend/acceptInvitation", true);
        im.reply("private/clearDynamic", true);
    }

    @Test
    public void acceptsAnInvitationReachedFromTheImTab() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // 好友管理 is a row in the IM tab's plus menu, and tapping it must start NewAddressActivity.
        Taps.row(ImServer.plusMenu(home), "好友管理");
        Intent contactsIntent = shadowOf(home).getNextStartedActivity();
        assertEquals(NewAddressActivity.class.getName(), contactsIntent.getComponent().getClassName());

        NewAddressActivity contacts = Robolectric.buildActivity(NewAddressActivity.class, contactsIntent).setup().get();
        // The contacts screen must request its friend list during setup.
        assertNotNull(im.take("friend/friendList"));
        Taps.view(contacts.findViewById(R.id.rl_add_friend));
        Intent listIntent = shadowOf(contacts).getNextStartedActivity();
        assertEquals(NewFriendListActivity.class.getName(), listIntent.getComponent().getClassName());

        NewFriendListActivity list = Robolectric.buildActivity(NewFriendListActivity.class, listIntent).setup().get();
        View listRoot = list.getWindow().getDecorView();
        // The rows arrive after the server answer, so the test waits until both names are drawn
        // before it checks any labels.
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.find(listRoot, "李四") != null && OfficeServer.find(listRoot, "王五") != null));
        assertNotNull(OfficeServer.find(listRoot, "近三天"));
        // the accepted one shows its state, the pending one can be looked at
        assertNotNull(OfficeServer.find(listRoot, "同意"));
        // Only 李四's row is pending, so this 查看 belongs to it, and its intent carries invitation id
        // 31.
        OfficeServer.clickText(listRoot, "查看");
        Intent inviteIntent = shadowOf(list).getNextStartedActivity();
        assertEquals(NewFriendAccessInviteActivity.class.getName(), inviteIntent.getComponent().getClassName());
        assertEquals(31L, inviteIntent.getLongExtra("id", 0));

        NewFriendAccessInviteActivity accept = Robolectric.buildActivity(NewFriendAccessInviteActivity.class, inviteIntent).setup().get();
        View acceptRoot = accept.getWindow().getDecorView();
        assertNotNull(OfficeServer.find(acceptRoot, "李四"));
        assertNotNull(OfficeServer.find(acceptRoot, "我是李四"));
        OfficeServer.clickText(acceptRoot, "通过验证");
        // Accepting posts the inviter's creatorId, 8, as the form field friend_id, not the
        // invitation id 31.
        assertEquals("8", OfficeServer.form(im.take("friend/acceptInvitation")).get("friend_id"));
        // The screen finishes only after the accept answer arrives, and then shows the 添加成功 toast.
        assertTrue(OfficeServer.idleUntil(accept::isFinishing));
        assertEquals("添加成功", ImServer.toast());
    }

    @Test
    public void findsAUserByPhoneAndSendsTheInvitation() throws Exception {
        // The search answers a single user object; userId 15 is added alongside the fields that
        // user(...) fills.
        JSONObject found = user(15, "孙八");
        found.put("userId", 15);
        im.reply("friend/search", found);
        im.reply("friend/sendInvite", true);
        NewFriendListActivity list = Robolectric.buildActivity(NewFriendListActivity.class).setup().get();
        OfficeServer.clickText(list.getWindow().getDecorView(), "添加朋友");
        Intent addIntent = shadowOf(list).getNextStartedActivity();
        assertEquals(NewFriendAddActivity.class.getName(), addIntent.getComponent().getClassName());

        NewFriendAddActivity add = Robolectric.buildActivity(NewFriendAddActivity.class, addIntent).setup().get();
        EditText phone = add.findViewById(R.id.search_et);
        phone.setText("13900001111");
        // The search runs from the keyboard's search action, and the typed number goes out as
        // "mobile" in the JSON body.
        phone.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("13900001111", ImServer.body(im.take("friend/search")).getString("mobile"));
        // A one-element array lets the lambda keep the Intent it found, because a lambda cannot
        // assign a local variable.
        Intent[] profile = new Intent[1];
        // The profile opens only after the search answer arrives, so the test polls for the
        // started activity.
        assertTrue(OfficeServer.idleUntil(() -> (profile[0] = shadowOf(add).getNextStartedActivity()) != null));
        assertEquals(UserViewActivity.class.getName(), profile[0].getComponent().getClassName());
        assertEquals(15L, profile[0].getLongExtra("user_id", 0));

        UserViewActivity view = Robolectric.buildActivity(UserViewActivity.class, profile[0]).setup().get();
        Taps.view(view.findViewById(R.id.rl_add_friend));
        Intent sendIntent = shadowOf(view).getNextStartedActivity();
        assertEquals(NewFriendSendInviteActivity.class.getName(), sendIntent.getComponent().getClassName());

        NewFriendSendInviteActivity send = Robolectric.buildActivity(NewFriendSendInviteActivity.class, sendIntent).setup().get();
        EditText note = send.findViewById(R.id.edit_note);
        // The note is prefilled with 我是 followed by the signed-in user's name.
        assertEquals("我是张三", note.getText().toString());
        note.setText("我是张三，项目组的");
        OfficeServer.clickText(send.getWindow().getDecorView(), "发送");
        JSONObject sent = ImServer.body(im.take("friend/sendInvite"));
        // friendId carries the found user's id, 15, which came through the profile intent's
        // user_id.
        assertEquals(15L, sent.getLongValue("friendId"));
        assertEquals("我是张三，项目组的", sent.getString("note"));
        assertTrue(OfficeServer.idleUntil(send::isFinishing));
    }

    @Test
    public void theMineTabShowsMyFriendCode() throws Exception {
        JSONObject code = new JSONObject();
        code.put("qr_code", "u7-2f9c");
        // The test only checks that an image gets drawn from this answer, not what the code says.
        im.reply("friend/qrCode", code);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The mine tab has to be shown, and given time to settle, before its mineQrCode view can
        // be tapped.
        Taps.view(home.findViewById(cn.velvara.R.id.ivMine));
        OfficeServer.settle();
        Taps.view(home.findViewById(cn.velvara.R.id.mineQrCode));
        Intent codeIntent = shadowOf(home).getNextStartedActivity();
        assertEquals(CodeGenerateActivity.class.getName(), codeIntent.getComponent().getClassName());

        CodeGenerateActivity screen = Robolectric.buildActivity(CodeGenerateActivity.class, codeIntent).setup().get();
        ImageView image = screen.findViewById(R.id.code_generate_image);
        assertNotNull(im.take("friend/qrCode"));
        // The image is set only after the qrCode answer is handled, so the test polls for a
        // drawable.
        assertTrue(OfficeServer.idleUntil(() -> image.getDrawable() != null));
        assertEquals(screen.getString(R.string.imscreens_my_code), ((TextView) screen.findViewById(R.id.title_tv)).getText().toString());
    }

    @Test
    public void aUserFoundInAListOpensThatUsersProfile() throws Exception {
        // Here the search answers with a one-element array instead of a single object, and user 16
        // must still reach the profile intent.
        JSONArray found = new JSONArray();
        found.add(user(16, "周九"));
        im.reply("friend/search", found);
        NewFriendAddActivity add = Robolectric.buildActivity(NewFriendAddActivity.class).setup().get();
        EditText phone = add.findViewById(R.id.search_et);
        phone.setText("13900002222");
        phone.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Intent[] profile = new Intent[1];
        assertTrue(OfficeServer.idleUntil(() -> (profile[0] = shadowOf(add).getNextStartedActivity()) != null));
        assertEquals(UserViewActivity.class.getName(), profile[0].getComponent().getClassName());
        assertEquals(16L, profile[0].getLongExtra("user_id", 0));
    }

    @Test
    public void aTapOnADayHeaderOpensNothing() throws Exception {
        NewFriendListActivity list = Robolectric.buildActivity(NewFriendListActivity.class).setup().get();
        View listRoot = list.getWindow().getDecorView();
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.find(listRoot, "近三天") != null));
        OfficeServer.clickText(listRoot, "近三天");
        // null means the click on the header started no activity.
        assertNull(shadowOf(list).getNextStartedActivity());
    }
}
