/*
 * Covers the profile screens: UserViewActivity reached from a chat avatar, EditUserInfoActivity
 * opened from it with the stored profile, and the PUT to /user/update sent by 确定. setUp signs in
 * 张三 and stores phone, position, description and gender on the local MyUser. It also answers group
 * info and a two-post timeline for a chat with 李四, friend details for 张三, and a true update. The
 * other tests open the screens directly with an id extra and check the keyboard on touch, the
 * no-change toast, an external contact's viewer names and the email dialog.
 */
package com.gallarel.xiaohuier.module.homepage.ui.myselfModule;

import cn.velvara.Taps;
import android.content.Context;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.gallarel.modules.R;
import com.gallarel.xiaohuier.db.DbHandler;
import com.gallarel.xiaohuier.db.model.New.MyUser;
import com.gallarel.xiaohuier.ImServer;
import com.gallarel.xiaohuier.module.chat.ui.ChatDetailsActivity;
import com.gallarel.xiaohuier.module.more.ui.UserViewActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import cn.velvara.AppTestRunner;
import cn.velvara.OfficeServer;
import okhttp3.mockwebserver.RecordedRequest;

import static com.gallarel.xiaohuier.ImServer.group;
import static com.gallarel.xiaohuier.ImServer.post;
import static com.gallarel.xiaohuier.ImServer.user;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Profile: the user's own avatar in a chat opens the profile, whose edit icon opens the edit screen with the
 * stored profile; a changed phone number goes to the server with 确定.
 */
@RunWith(AppTestRunner.class)
public class EditUserInfoActivityTest {
    @Rule
    public final ImServer im = new ImServer();

    @Before
    public void setUp() {
        MyUser user = ImServer.startSignedIn("张三");
        user.setPhone("13800000000");
        user.setPosition("工程师");
        user.setDescription("你好");
        user.setGender("m");
        DbHandler.add(user);
        // me and li are the chat's two members; post 2, written by me, gives the user's own row.
        JSONObject me = user(ImServer.USER_ID, "张三");
        JSONObject li = user(8, "李四");
        im.reply("private/groupInfo", group("link-li", "李四", false, me, li));
        JSONArray timeline = new JSONArray();
        timeline.add(post(1, "link-li", 0, "资料改好了吗", li));
        timeline.add(post(2, "link-li", 0, "马上改", me));
        im.reply("private/timeline", timeline);
        JSONObject mine = user(ImServer.USER_ID, "张三");
        mine.put("telephone", "13800000000");
        mine.put("position", "工程师");
        im.reply("friend/details", mine);
        im.reply("/user/update", true);
    }

    @Test
    public void sendsTheChangedPhoneNumber() throws Exception {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ChatDetailsActivity.class)
                .putExtra("linkId", "link-li").putExtra("link_name", "李四");
        ChatDetailsActivity chat = Robolectric.buildActivity(ChatDetailsActivity.class, open).setup().get();
        View chatRoot = chat.getWindow().getDecorView();
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.find(chatRoot, "马上改") != null));
        // the user's own row: its avatar opens the user's profile
        View ownRow = OfficeServer.find(chatRoot, "马上改");
        // Climbs up the parents from the message text until a view contains user_logo_iv, which is
        // the row that holds 马上改.
        while (ownRow.findViewById(R.id.user_logo_iv) == null) {
            ownRow = (View) ownRow.getParent();
        }
        Taps.view(ownRow.findViewById(R.id.user_logo_iv));
        Intent profile = shadowOf(chat).getNextStartedActivity();
        assertEquals(UserViewActivity.class.getName(), profile.getComponent().getClassName());
        // The avatar on the user's own message opens the user's own profile.
        assertEquals(ImServer.USER_ID, profile.getLongExtra("user_id", 0));

        UserViewActivity view = Robolectric.buildActivity(UserViewActivity.class, profile).setup().get();
        // The name is drawn once the profile has loaded, and only then is the edit icon tapped.
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.find(view.getWindow().getDecorView(), "张三") != null));
        Taps.view(view.findViewById(R.id.outside_user_edit_iv));
        Intent edit = shadowOf(view).getNextStartedActivity();
        assertEquals(EditUserInfoActivity.class.getName(), edit.getComponent().getClassName());

        EditUserInfoActivity activity = Robolectric.buildActivity(EditUserInfoActivity.class, edit).setup().get();
        EditText phone = activity.findViewById(R.id.edit_user_phone_edittext);
        // The phone, name and position are prefilled from the stored profile.
        assertEquals("13800000000", phone.getText().toString());
        assertEquals("张三", ((EditText) activity.findViewById(R.id.et_username)).getText().toString());
        assertEquals("工程师", ((EditText) activity.findViewById(R.id.edit_user_position_edittext)).getText().toString());

        phone.setText("13911112222");
        Taps.view(activity.findViewById(R.id.right_text_tv));
        RecordedRequest request = im.take("/user/update");
        // The update is a PUT with a JSON body.
        assertEquals("PUT", request.getMethod());
        JSONObject sent = ImServer.body(request);
        assertEquals("13911112222", sent.getString("phone"));
        assertEquals(ImServer.USER_ID, sent.getLongValue("userId"));
        // Gender is never typed here: "m" comes from the user stored in setUp, so the body carries
        // the whole profile, not only the changed field.
        assertEquals("m", sent.getString("gender"));
        assertTrue(OfficeServer.idleUntil(activity::isFinishing));
    }

    @Test
    public void touchingThePhoneNumberOpensTheKeyboard() {
        Intent edit = new Intent(RuntimeEnvironment.getApplication(), EditUserInfoActivity.class)
                .putExtra("id", ImServer.USER_ID);
        EditUserInfoActivity activity = Robolectric.buildActivity(EditUserInfoActivity.class, edit).setup().get();
        EditText phone = activity.findViewById(R.id.edit_user_phone_edittext);
        // A single ACTION_DOWN at (1, 1), with no up event, must be enough to show the keyboard.
        phone.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        assertTrue(shadowOf(imm).isSoftInputVisible());
    }

    @Test
    public void anUnchangedProfileIsNotSentAgain() throws Exception {
        Intent edit = new Intent(RuntimeEnvironment.getApplication(), EditUserInfoActivity.class)
                .putExtra("id", ImServer.USER_ID);
        EditUserInfoActivity activity = Robolectric.buildActivity(EditUserInfoActivity.class, edit).setup().get();
        // Tapping 确定 with nothing edited gives the 资料没有变化 toast, and the screen stays open.
        Taps.view(activity.findViewById(R.id.right_text_tv));
        assertEquals("资料没有变化", ImServer.toast());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void anOutsideContactsProfileNamesTheViewersKnownHere() throws Exception {
        MyUser outside = new MyUser();
        outside.setId(30);
        outside.setName("王五");
        outside.setIs_external(true);
        outside.setExt_linker_id(ImServer.USER_ID);
        outside.setExt_linker_name("张三");
        // user 99 is not stored on this phone
        outside.setExt_viewer("[{\"id\":7},{\"id\":99}]");
        DbHandler.add(outside);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), UserViewActivity.class).putExtra("user_id", 30L);
        UserViewActivity view = Robolectric.buildActivity(UserViewActivity.class, open).setup().get();
        assertNotNull(OfficeServer.find(view.findViewById(R.id.out_user_can_view), "张三 "));
    }

    @Test
    public void theEmailOnTheProfileOpensTheMailComposer() throws Exception {
        JSONObject mine = user(ImServer.USER_ID, "张三");
        mine.put("email", "zhangsan@example.com");
        // Answers friend/details again, this time with an email, before the profile is built.
        im.reply("friend/details", mine);
        Intent profile = new Intent(RuntimeEnvironment.getApplication(), UserViewActivity.class)
                .putExtra("user_id", ImServer.USER_ID);
        UserViewActivity view = Robolectric.buildActivity(UserViewActivity.class, profile).setup().get();
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.find(view.getWindow().getDecorView(), "zhangsan@example.com") != null));

        Taps.view(view.findViewById(R.id.work_email_layout));
        // Tapping the email row opens a dialog, and its 发邮件 entry starts the composer.
        OfficeServer.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "发邮件");
        // The composer's start is read from the application's shadow.
        Intent mail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(mail);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        // The mailto URI is built from the address shown on the profile.
        assertEquals("mailto:zhangsan@example.com", mail.getDataString());
    }
}
