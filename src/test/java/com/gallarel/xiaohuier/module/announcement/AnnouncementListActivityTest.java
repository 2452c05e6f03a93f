/*
 * Runs the announcement list and editor against the IM test server. setUp signs in and makes
 * notice/list answer from a shared array, so items added later show up on a refresh. It also
 * stores two colleagues in the local database for the people picker. The main test walks from the
 * list through the editor, the send-range picker and the reviewer result, then checks the
 * createNotice body and the refreshed list. The other tests check that the editor refuses to send
 * when content is missing or the review setting has not loaded, reporting each case by a toast.
 */
package com.gallarel.xiaohuier.module.announcement;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.gallarel.modules.R;
import com.gallarel.xiaohuier.db.DbHandler;
import com.gallarel.xiaohuier.db.model.New.MyAnnouncement;
import com.gallarel.xiaohuier.db.model.New.MyUser;
import com.gallarel.xiaohuier.ImServer;
import com.gallarel.xiaohuier.module.publicModule.ui.SelectDGOUserActivity;
import com.gallarel.xiaohuier.module.publicModule.ui.SelectNewDGOUserActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import cn.velvara.AppTestRunner;
import cn.velvara.OfficeServer;
import cn.velvara.Taps;
import okhttp3.mockwebserver.RecordedRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Announcements: the list shows the company's announcements from the server; "新建" opens the editor, which loads the review setting; with
 * review on, the title, content, a send range picked in the people picker and a reviewer go out as
 * one post, and back on the list the new one shows. Nothing is sent while the review setting is not loaded.
 */
@RunWith(AppTestRunner.class)
public class AnnouncementListActivityTest {
    @Rule
    public final ImServer im = new ImServer();

    /**
     * Kept as a field and given live to the list reply, so adding to it after setUp changes later
     * list responses.
     */
    private final JSONArray announcements = new JSONArray();

    @Before
    public void setUp() {
        ImServer.startSignedIn("张三");
        announcements.add(announcement(1, "年会通知", 1_700_000_000L));
        announcements.add(announcement(2, "放假安排", 1_700_000_500L));
        im.reply("notice/list", new JSONObject().fluentPut("list", announcements));
        // Stored locally for the send-range picker; tapping the first colleague's row there makes
        // id 8 the only user in the post.
        colleague(8, "李四");
        colleague(9, "王五");
    }

    /**
     * created_at is in seconds; the formatted-date check below uses 1_700_000_000_000 ms, that is
     * the value times 1000.
     */
    private static JSONObject announcement(long id, String text, long createdAt) {
        return new JSONObject().fluentPut("id", id).fluentPut("text", text).fluentPut("content", text + "内容")
                .fluentPut("created_at", createdAt);
    }

    private static void colleague(long id, String name) {
        MyUser user = new MyUser();
        user.setId(id);
        user.setName(name);
        user.setState(1);
        user.setFirstLetter("l");
        user.setFullChar(name);
        DbHandler.add(user);
    }

    @Test
    public void anAnnouncementWithSendRangeAndReviewerIsPosted() throws Exception {
        JSONObject audit = new JSONObject();
        audit.put("is_audit", 1);
        JSONArray reviewers = new JSONArray();
        reviewers.add(new JSONObject().fluentPut("check_user_id", 12));
        reviewers.add(new JSONObject().fluentPut("check_user_id", 13));
        audit.put("list", reviewers);
        im.reply("notice/getAuditInfo", audit)
                .reply("notice/createNotice", new JSONObject().fluentPut("id", 3));

        ActivityController<AnnouncementListActivity> shown = Robolectric.buildActivity(AnnouncementListActivity.class).setup();
        AnnouncementListActivity list = shown.get();
        ListView rows = list.findViewById(R.id.announcement_list);
        // The list request is expected to carry company_id=0 in its query.
        assertTrue(im.take("notice/list").getPath().contains("company_id=0"));
        ImServer.waitFor(() -> rows.getAdapter().getCount() == 2);
        // The announcement created at 1_700_000_500 comes before the one at 1_700_000_000, so rows
        // are newest first.
        assertEquals("放假安排", ((MyAnnouncement) rows.getAdapter().getItem(0)).getText());
        assertTrue(OfficeServer.shows(list, "年会通知"));
        // Formatted with the default locale and time zone, the same way the row is expected to
        // show it.
        assertTrue(OfficeServer.shows(list, new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date(1_700_000_000_000L))));
        Taps.view(list.findViewById(R.id.right_text_tv));
        Intent next = shadowOf(list).getNextStartedActivity();
        CreateAnnouncementActivity editor = Robolectric.buildActivity(CreateAnnouncementActivity.class, next).setup().get();
        assertEquals("新增公告", editor.getTitleText());
        // Taking getAuditInfo confirms the editor asked for the review setting; the audit row
        // turns visible once the answer with is_audit 1 arrives.
        im.take("notice/getAuditInfo");
        final View auditRow = editor.findViewById(R.id.audit_layout);
        ImServer.waitFor(() -> auditRow.getVisibility() == View.VISIBLE);

        ((EditText) editor.findViewById(R.id.announcement_title_et)).setText("周五消防演练");
        ((EditText) editor.findViewById(R.id.announcement_content_et)).setText("下午三点在一楼集合");

        Taps.view(editor.findViewById(R.id.send_range_layout));
        Intent pickerIntent = shadowOf(editor).getNextStartedActivity();
        assertEquals(SelectNewDGOUserActivity.class.getName(), pickerIntent.getComponent().getClassName());
        SelectNewDGOUserActivity picker = Robolectric.buildActivity(SelectNewDGOUserActivity.class, pickerIntent).setup().get();
        ImServer.settle();
        Taps.row((ListView) picker.findViewById(R.id.recyclerview), "李四");
        Taps.view(picker.findViewById(R.id.right_text_tv));
        // Robolectric does not pass results between activities by itself, so the picker's result
        // code and intent are handed to the editor here.
        shadowOf(editor).receiveResult(pickerIntent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertTrue(OfficeServer.shows(editor, "李四"));

        Taps.view(auditRow);
        Intent reviewerPicker = shadowOf(editor).getNextStartedActivity();
        assertEquals(SelectDGOUserActivity.class.getName(), reviewerPicker.getComponent().getClassName());
        // The reviewer picker is limited to the check_user_id values from the audit info, joined
        // by a comma: 12 and 13 give "12,13".
        assertEquals("12,13", reviewerPicker.getStringExtra("user_id_can_view"));
        HashMap<Long, String> reviewer = new HashMap<>();
        reviewer.put(12L, "韩梅梅");
        // The result carries the chosen ids as a list and an id-to-name map under two extra keys;
        // choosing 12 puts check_type 12 in the post.
        shadowOf(editor).receiveResult(reviewerPicker, Activity.RESULT_OK, new Intent()
                .putExtra("extra.param.obj.key", new ArrayList<>(Arrays.asList(12L)))
                .putExtra("extra.param.obj1.key", reviewer));

        Taps.view(editor.findViewById(R.id.right_text_tv));
        // The post must hold the title, the content (sent as HTML, hence fromHtml and trim),
        // status 2, the reviewer id as check_type and the send range under launch_scope.user, here
        // only user 8.
        RecordedRequest post = im.take("notice/createNotice");
        JSONObject sent = JSONObject.parseObject(post.getBody().readUtf8());
        assertEquals("周五消防演练", sent.getString("title"));
        assertEquals("下午三点在一楼集合", android.text.Html.fromHtml(sent.getString("content")).toString().trim());
        assertEquals(2, sent.getIntValue("status"));
        assertEquals(12L, sent.getLongValue("check_type"));
        JSONArray users = sent.getJSONObject("launch_scope").getJSONArray("user");
        assertEquals(1, users.size());
        assertEquals(8L, users.getJSONObject(0).getLongValue("id"));
        // The editor closes only after the post is answered, and then shows the
        // submitted-for-review toast.
        ImServer.waitFor(editor::isFinishing);
        assertEquals("已提交审核", ImServer.toast());

        // Adding to the shared array, then pausing and resuming the list, must make it fetch again
        // and show a third row.
        announcements.add(announcement(3, "周五消防演练", 1_700_001_000L));
        shown.pause().resume();
        ImServer.waitFor(() -> rows.getAdapter().getCount() == 3);
        assertTrue(OfficeServer.shows(list, "周五消防演练"));
    }

    @Test
    public void anAnnouncementWithoutContentIsNotSent() throws Exception {
        // Review is on, but no reviewer list comes with it.
        im.reply("notice/getAuditInfo", new JSONObject().fluentPut("is_audit", 1));
        CreateAnnouncementActivity editor = Robolectric.buildActivity(CreateAnnouncementActivity.class).setup().get();
        final View auditRow = editor.findViewById(R.id.audit_layout);
        ImServer.waitFor(() -> auditRow.getVisibility() == View.VISIBLE);
        ((EditText) editor.findViewById(R.id.announcement_title_et)).setText("周五消防演练");
        // With a title but no content, sending stops at a toast asking for the content, and
        // createNotice is never requested.
        Taps.view(editor.findViewById(R.id.right_text_tv));
        assertEquals("请填写公告内容", ImServer.toast());
        assertFalse(im.asked("notice/createNotice"));
    }

    @Test
    public void theEditorSendsNothingWithoutTheReviewSetting() throws Exception {
        // No getAuditInfo answer is set in this test, so the review setting never loads; both the
        // send and the staging buttons must answer with the not-loaded toast and leave the editor
        // open.
        CreateAnnouncementActivity editor = Robolectric.buildActivity(CreateAnnouncementActivity.class).setup().get();
        im.take("notice/getAuditInfo");
        ImServer.settle();
        Taps.view(editor.findViewById(R.id.right_text_tv));
        assertEquals("未加载审批模板", ImServer.toast());
        // Resetting the toasts makes the second check see only the toast raised by the staging
        // button.
        ShadowToast.reset();
        Taps.view(editor.findViewById(R.id.right_staging_tv));
        assertEquals("未加载审批模板", ImServer.toast());
        assertFalse(editor.isFinishing());
    }
}
