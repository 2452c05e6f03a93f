/*
 * Exercises the group chat screens against ImServer replies set in setUp, where the signed-in user
 * is the team's manager. Helpers chain the screens: openTeamChat builds ChatDetailsActivity and
 * waits for its timeline, openTeamSettings opens that chat before building EditChatGroupActivity,
 * and openAllMembersOf continues to the all-members screen through the intent the settings screen
 * started. Activities started for a result are answered by hand with receiveResult. Requests are
 * read back with im.take, or checked for absence with im.asked. The last two tests destroy a
 * screen, then push a group event through ServiceManager and check the destroyed screen did not
 * change.
 */
package com.gallarel.xiaohuier.module.chat.ui;

import cn.velvara.Taps;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.gallarel.modules.R;
import com.gallarel.xiaohuier.ImServer;
import com.gallarel.xiaohuier.db.model.New.MyUser;
import com.gallarel.xiaohuier.module.globeNetwork.ServiceManager;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

import cn.velvara.AppTestRunner;
import cn.velvara.OfficeServer;

import static com.gallarel.xiaohuier.ImServer.group;
import static com.gallarel.xiaohuier.ImServer.post;
import static com.gallarel.xiaohuier.ImServer.user;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Group chat: @mentions go out with the text, the group settings rename the group, history search finds a message. */
@RunWith(AppTestRunner.class)
public class ChatGroupTest {
    @Rule
    public final ImServer im = new ImServer();

    private final JSONObject me = user(ImServer.USER_ID, "张三");
    private final JSONObject li = user(8, "李四");
    private final JSONObject wang = user(9, "王五");

    @Before
    public void setUp() {
        ImServer.startSignedIn("张三");
        JSONObject team = group("link-team", "项目组", true, me, li, wang);
        // The user manages the team, which is what gives the settings grid its remove tile counted
        // later.
        team.put("managerUser", me);
        im.reply("private/groupInfo", team);
        JSONArray timeline = new JSONArray();
        timeline.add(post(20, "link-team", 0, "版本已提测", li));
        timeline.add(post(21, "link-team", 0, "周五发版", wang));
        im.reply("private/timeline", timeline);
        // The send handler echoes the text back as post 30 from the user, with the request's
        // sendUniqueValue copied in.
        im.answer("private/sendTextMessage", request -> {
            JSONObject sent = ImServer.body(request);
            JSONObject reply = post(30, "link-team", 0, sent.getJSONObject("body").getString("text"), me);
            reply.put("sendUniqueValue", sent.getString("sendUniqueValue"));
            return ImServer.ok(reply);
        });
        // The rename request is answered with true.
        im.reply("private/updateGroupTitle", true);
    }

    /**
     * Builds the chat directly from an intent with the team's linkId, name and multi flag, and
     * returns only after post 21's text is found, so callers start from a loaded timeline.
     */
    private ChatDetailsActivity openTeamChat() throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatDetailsActivity.class)
                .putExtra("linkId", "link-team").putExtra("link_name", "项目组").putExtra("link_mult", true);
        ChatDetailsActivity chat = Robolectric.buildActivity(ChatDetailsActivity.class, intent).setup().get();
        View root = chat.getWindow().getDecorView();
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.find(root, "周五发版") != null));
        return chat;
    }

    private EditChatGroupActivity openTeamSettings() throws InterruptedException {
        // The chat is opened first and then left; the settings screen is built from its own
        // intent, not from one the chat started.
        openTeamChat();
        Intent settings = new Intent(RuntimeEnvironment.getApplication(), EditChatGroupActivity.class)
                .putExtra("linkId", "link-team").putExtra("link_mult", true);
        return Robolectric.buildActivity(EditChatGroupActivity.class, settings).setup().get();
    }

    /** The screen of all the members of team, which the user manages, opened from the group settings. */
    private ChatGroupMemberActivity openAllMembersOf(JSONObject team) throws InterruptedException {
        // Sets the manager and registers this team as the groupInfo reply before any screen opens,
        // so the screens that follow are answered with it instead of the three-member team from
        // setUp.
        team.put("managerUser", me);
        im.reply("private/groupInfo", team);
        EditChatGroupActivity edit = openTeamSettings();
        OfficeServer.clickText(edit.getWindow().getDecorView(), "查看全部群成员");
        // The all-members screen is built from the intent the settings screen started after the
        // tap on 查看全部群成员.
        return Robolectric.buildActivity(ChatGroupMemberActivity.class, shadowOf(edit).getNextStartedActivity()).setup().get();
    }

    @Test
    public void anAtOpensTheMemberPickerAndTheMentionGoesOut() throws Exception {
        ChatDetailsActivity chat = openTeamChat();
        // the member count in the title shows the group's members, whom the picker needs, have arrived
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.find(chat.getWindow().getDecorView(), "(3)") != null));
        EditText input = chat.findViewById(R.id.txtMessage);
        // The input is focused, then "@" is appended; that typed "@" is what starts the picker
        // read on the next line.
        input.requestFocus();
        input.getText().append("@");
        // The picker is started for a result, so its answer has to be handed back through
        // receiveResult below.
        Intent picker = shadowOf(chat).getNextStartedActivityForResult().intent;
        assertEquals(ChatMentionUserActivity.class.getName(), picker.getComponent().getClassName());

        ChatMentionUserActivity mention = Robolectric.buildActivity(ChatMentionUserActivity.class, picker).setup().get();
        View pickerRoot = mention.getWindow().getDecorView();
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.find(pickerRoot, "李四") != null));
        // the user himself is not offered
        assertEquals(2, ((RecyclerView) mention.findViewById(R.id.recylerView)).getAdapter().getItemCount());
        OfficeServer.clickText(pickerRoot, "李四");
        // Choosing a member finishes the picker. Robolectric does not pass a result between
        // separately built activities, so the picker's result intent is delivered to the chat by
        // hand.
        assertTrue(mention.isFinishing());
        shadowOf(chat).receiveResult(picker, Activity.RESULT_OK, shadowOf(mention).getResultIntent());

        // The chosen name follows the "@" with a trailing space, giving "@李四 ", and the text typed
        // next is appended after it.
        assertEquals("@李四 ", input.getText().toString());
        input.append("请看一下");
        Taps.view(chat.findViewById(R.id.btnSend));
        JSONObject sent = ImServer.body(im.take("private/sendTextMessage"));
        assertEquals("@李四 请看一下", sent.getJSONObject("body").getString("text"));
        // mentionUsers holds 李四's id 8 as a string inside a JSON array.
        assertEquals("[\"8\"]", sent.getJSONArray("mentionUsers").toJSONString());
    }

    @Test
    public void theGroupSettingsRenameTheGroup() throws Exception {
        ChatDetailsActivity chat = openTeamChat();
        Taps.view(chat.findViewById(R.id.right_iv));
        Intent settings = null;
        // The settings screen may start only after pending work runs, so the loop settles and
        // checks up to 50 times; if it never starts, settings stays null and the next assertion
        // fails.
        for (int i = 0; i < 50 && settings == null; i++) {
            OfficeServer.settle();
            settings = shadowOf(chat).getNextStartedActivity();
        }
        assertNotNull(settings);
        assertEquals(EditChatGroupActivity.class.getName(), settings.getComponent().getClassName());

        EditChatGroupActivity edit = Robolectric.buildActivity(EditChatGroupActivity.class, settings).setup().get();
        View root = edit.getWindow().getDecorView();
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.find(root, "王五") != null));
        GridView members = edit.findViewById(R.id.gridView);
        // three members, the add tile and (for the manager) the remove tile
        assertEquals(5, members.getAdapter().getCount());
        assertNotNull(OfficeServer.find(root, "项目组"));

        // Tapping the 群聊名称 row opens a dialog, and findEditText takes the text field out of that
        // dialog's view tree.
        OfficeServer.clickText(root, "群聊名称");
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText name = findEditText(dialog.getWindow().getDecorView());
        name.setText("发版小组");
        OfficeServer.clickText(dialog.getWindow().getDecorView(), "确定");
        // The confirmed name goes out as the title together with the team's linkId.
        JSONObject sent = ImServer.body(im.take("private/updateGroupTitle"));
        assertEquals("link-team", sent.getString("linkId"));
        assertEquals("发版小组", sent.getString("title"));
    }

    @Test
    public void theHistorySearchFindsAMessageAndOpensItInTheChat() throws Exception {
        // The chat is opened first, then the settings screen, as openTeamSettings does.
        EditChatGroupActivity edit = openTeamSettings();
        OfficeServer.clickText(edit.getWindow().getDecorView(), "查找聊天记录");
        Intent search = shadowOf(edit).getNextStartedActivity();
        assertEquals(ChatHistoryActivity.class.getName(), search.getComponent().getClassName());

        ChatHistoryActivity history = Robolectric.buildActivity(ChatHistoryActivity.class, search).setup().get();
        View root = history.getWindow().getDecorView();
        ((EditText) history.findViewById(R.id.search_et)).setText("发版");
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.find(root, "周五发版") != null));
        assertNotNull(OfficeServer.find(root, "王五"));
        assertEquals(1, ((RecyclerView) history.findViewById(R.id.recylerView)).getAdapter().getItemCount());

        OfficeServer.clickText(root, "周五发版");
        Intent found = shadowOf(history).getNextStartedActivity();
        assertEquals(ChatDetailsActivity.class.getName(), found.getComponent().getClassName());
        // The chat opens at the found message: searchId is post 21's id, and linkId names the
        // team.
        assertEquals(21L, found.getLongExtra("searchId", 0));
        assertEquals("link-team", found.getStringExtra("linkId"));
    }

    /**
     * Walks the view tree depth-first, children in index order, and returns the first EditText
     * met, or null when the tree has none.
     */
    private static EditText findEditText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = findEditText(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void addingOnlyPeopleAlreadyInTheGroupSendsNothing() throws Exception {
        // all members are listed on their own screen once the group has more than 40
        JSONObject big = group("link-team", "项目组", true, me, li, wang);
        // The three members plus 38 placeholders make 41, one past the 40 the comment above names.
        for (int i = 0; i < 38; i++) {
            big.getJSONArray("groupUsers").add(user(100 + i, "成员" + i));
        }
        ChatGroupMemberActivity members = openAllMembersOf(big);
        GridView tiles = members.findViewById(R.id.gridView);
        int add = 0;
        // Scans the grid's items until it reaches the tile whose id is
        // ChatGroupMemberActivity.ID_ADD_BUTTON; add ends as that tile's position.
        while (((MyUser) tiles.getAdapter().getItem(add)).getId() != ChatGroupMemberActivity.ID_ADD_BUTTON) {
            add++;
        }
        // The click is given a null view, with the add tile's position doubling as its id.
        tiles.performItemClick(null, add, add);
        Intent picker = shadowOf(members).getNextStartedActivityForResult().intent;
        ArrayList<Long> picked = new ArrayList<>();
        picked.add(8L);
        // The picker's answer lists only 8, 李四, who is already a member, under the key
        // extra.param.obj.key.
        shadowOf(members).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("extra.param.obj.key", picked));
        OfficeServer.settle();
        // No addToGroup request goes out, and the members screen stays open.
        assertFalse(im.asked("private/addToGroup"));
        assertFalse(members.isFinishing());
    }

    @Test
    public void theMemberSearchFindsANameSpeltWithCapitals() throws Exception {
        JSONObject big = group("link-team", "项目组", true, me, li, wang);
        // Three members, 37 placeholders and Kevin make 41, again past 40, so the members are
        // listed on their own screen.
        for (int i = 0; i < 37; i++) {
            big.getJSONArray("groupUsers").add(user(100 + i, "成员" + i));
        }
        big.getJSONArray("groupUsers").add(user(200, "Kevin"));
        ChatGroupMemberActivity members = openAllMembersOf(big);

        ((EditText) members.findViewById(R.id.search_et)).setText("Kevin");
        GridView tiles = members.findViewById(R.id.gridView);
        assertEquals(1, tiles.getAdapter().getCount());
        assertEquals("Kevin", ((MyUser) tiles.getAdapter().getItem(0)).getName());
    }

    @Test
    public void aClosedGroupSettingsScreenNoLongerTakesGroupEvents() throws Exception {
        openTeamChat();
        Intent settings = new Intent(RuntimeEnvironment.getApplication(), EditChatGroupActivity.class)
                .putExtra("linkId", "link-team").putExtra("link_mult", true);
        // The controller is kept so the screen can later be taken through pause, stop and destroy.
        ActivityController<EditChatGroupActivity> screen = Robolectric.buildActivity(EditChatGroupActivity.class, settings).setup();
        View root = screen.get().getWindow().getDecorView();
        // The screen is torn down completely before the event arrives.
        screen.pause().stop().destroy();

        renameTheGroup();
        // root is the destroyed screen's view tree, captured before teardown; the new title must
        // not show up in it.
        assertNull(OfficeServer.find(root, "发版小组"));
    }

    @Test
    public void aClosedGroupChatNoLongerTakesGroupEvents() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatDetailsActivity.class)
                .putExtra("linkId", "link-team").putExtra("link_name", "项目组").putExtra("link_mult", true);
        ActivityController<ChatDetailsActivity> chat = Robolectric.buildActivity(ChatDetailsActivity.class, intent).setup();
        View root = chat.get().getWindow().getDecorView();
        // The chat waits for its timeline before teardown, so whatever it loaded is already shown
        // when the event comes.
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.find(root, "周五发版") != null));
        chat.pause().stop().destroy();

        renameTheGroup();
        // The destroyed chat's title is not changed to the new group name.
        assertNotEquals("发版小组", String.valueOf(chat.get().getTitle()));
    }

    /** The socket's event that the group's title is now 发版小组, handed to the group-event listeners. */
    private static void renameTheGroup() {
        JSONObject event = new JSONObject();
        event.put("eventType", "SESSION_PROP_CHANGED");
        event.put("eventData", new JSONObject().fluentPut("title", "发版小组"));
        ServiceManager.getIntence().onEventNotificationGroupEditListeners(event);
    }
}
