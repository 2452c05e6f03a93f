/*
 * Exercises several picker screens against a stubbed IM server. The screens covered are the user
 * picker's address-book search (found and failed), the claim row, the department tree,
 * expense-detail deletion, repicked department and group chips, and a comment sent as a reply with
 * its @ handling. setUp signs in and registers replies for the friend list, tree root, user search
 * and status reply. tearDown clears the static fragment instances that the tests reach through
 * newInstance(). The small helpers build picked entries and search hits and walk view trees.
 */
package com.gallarel.xiaohuier.module.publicModule.ui;

import cn.velvara.Taps;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.gallarel.modules.R;
import com.gallarel.xiaohuier.ImServer;
import com.gallarel.xiaohuier.db.model.New.MyExpenseDetail;
import com.gallarel.xiaohuier.module.publicModule.ui.bean.SelectDepartmentData;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import cn.velvara.AppTestRunner;
import cn.velvara.OfficeServer;
import okhttp3.mockwebserver.RecordedRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Pickers: a person found in the address-book tab is picked by a tap on the row; the
 * claim row of the people picker turns claiming on; a comment is sent as a reply to its status;
 * deleting every expense detail returns an empty list.
 */
@RunWith(AppTestRunner.class)
public class PickersTest {
    @Rule
    public final ImServer im = new ImServer();

    @Before
    public void setUp() throws Exception {
        ImServer.startSignedIn("张三");
        JSONArray roots = new JSONArray();
        // Two root departments, each reporting one child; this reply is taken when the
        // address-book tab first loads.
        roots.add(new JSONObject().fluentPut("deptId", 1).fluentPut("deptName", "星辰科技").fluentPut("childCount", 1).fluentPut("bookOrder", 1));
        roots.add(new JSONObject().fluentPut("deptId", 2).fluentPut("deptName", "海川分公司").fluentPut("childCount", 1).fluentPut("bookOrder", 2));
        JSONArray found = new JSONArray();
        found.add(person(12, "韩梅梅"));
        found.add(person(13, "韩磊"));
        // The friend list comes back empty, so only the address-book tab has content in these
        // tests.
        im.reply("friend/friendList", new JSONArray())
                .reply("company/treeRoot", roots)
                .reply("user/search", found)
                .reply("status/reply", new JSONObject().fluentPut("id", 99));
    }

    @After
    public void tearDown() throws Exception {
        // The tests reach the shown page through SelectGroupFragment.newInstance().getView(), so
        // both static instances are set to null afterwards to keep one test's fragment out of the
        // next.
        SelectGroupFragment.setIntance(null);
        SelectFriendFragment.setIntance(null);
    }

    /**
     * Builds a search hit with the given id and nickname; the remaining flags stay fixed for every
     * person.
     */
    private static JSONObject person(long id, String name) {
        return new JSONObject().fluentPut("userId", id).fluentPut("nickName", name).fluentPut("bookOrder", 1)
                .fluentPut("isHide", 0).fluentPut("avatar", "").fluentPut("allowGroupChat", 1);
    }

    /**
     * Depth-first search in child order that returns the first EditText, the view itself if it is
     * one, or null if the tree has none.
     */
    private static EditText firstEditText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = firstEditText(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aPersonFoundInTheAddressBookIsPickedByTappingTheRow() throws Exception {
        SelectUsersActivity activity = Robolectric.buildActivity(SelectUsersActivity.class).setup().get();
        TabLayout tabs = activity.findViewById(R.id.main_tab_layout);
        // Tab 1 is the address-book tab; its label gains the pick count, as checked below.
        tabs.getTabAt(1).select();
        // settle, take, settle: the tree-root request must have been sent and its answer shown
        // before the search runs.
        ImServer.settle();
        im.take("company/treeRoot");
        ImServer.settle();
        View page = SelectGroupFragment.newInstance().getView();
        EditText search = page.findViewById(R.id.search_et);
        search.setText("韩");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecordedRequest asked = im.take("user/search");
        // The typed word travels in the query string percent-encoded as UTF-8, which is what this
        // path check looks for.
        assertTrue(asked.getPath(), asked.getPath().contains("nickName=%E9%9F%A9"));
        final RecyclerView hits = page.findViewById(R.id.search_list);
        ImServer.waitFor(() -> hits.getAdapter().getItemCount() == 2);
        ImServer.settle();

        // A single tap on the row picks the person, and the tab text then counts it as (1).
        OfficeServer.clickText(hits, "韩梅梅");
        assertEquals("按通讯录选(1)", tabs.getTabAt(1).getText().toString());
        Taps.view(activity.findViewById(R.id.right_text_tv));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The result is the list of picked user ids, here only 12 for 韩梅梅.
        assertEquals(Arrays.asList(12L), (List<Long>) shadowOf(activity).getResultIntent().getSerializableExtra("extra.param.obj.key"));
    }

    @Test
    public void aFailedSearchInTheAddressBookEndsItsLoading() throws Exception {
        SelectUsersActivity activity = Robolectric.buildActivity(SelectUsersActivity.class).setup().get();
        ((TabLayout) activity.findViewById(R.id.main_tab_layout)).getTabAt(1).select();
        ImServer.settle();
        im.take("company/treeRoot");
        ImServer.settle();
        // Replaces setUp's search reply with a handler that returns null, the failing case this
        // test covers.
        im.answer("user/search", request -> null);
        View page = SelectGroupFragment.newInstance().getView();
        EditText search = page.findViewById(R.id.search_et);
        search.setText("韩");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        im.take("user/search");
        final View noResult = page.findViewById(R.id.search_no);
        // The no-result view is polled because it appears only after the failed answer is handled.
        ImServer.waitFor(() -> noResult.getVisibility() == View.VISIBLE);
        // The latest dialog, the one shown while searching, must be closed once the search ends.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void theClaimRowTurnsClaimingOn() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelectNewDGOUserActivity.class)
                .putExtra(SelectNewDGOUserActivity.IS_CAN_GRAB_SINGLE, true);
        SelectNewDGOUserActivity picker = Robolectric.buildActivity(SelectNewDGOUserActivity.class, intent).setup().get();
        ImServer.settle();
        OfficeServer.clickText(picker.findViewById(R.id.recyclerview), "认领");
        // Turning claiming on hides the department entry.
        assertEquals(View.GONE, picker.findViewById(R.id.task_select_department_layout).getVisibility());
        Taps.view(picker.findViewById(R.id.right_text_tv));
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        // The result echoes the claim flag under the same key it came in on.
        assertTrue(shadowOf(picker).getResultIntent().getBooleanExtra(SelectNewDGOUserActivity.IS_CAN_GRAB_SINGLE, false));
    }

    @Test
    public void extrasWithoutAnOrgModelStillOpenTheDepartmentTree() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelectNewDGOUserActivity.class)
                .putExtra(SelectNewDGOUserActivity.IS_CAN_GRAB_SINGLE, false);
        SelectNewDGOUserActivity picker = Robolectric.buildActivity(SelectNewDGOUserActivity.class, intent).setup().get();
        Taps.view(picker.findViewById(R.id.task_select_department_layout));
        // Follows the activity the tap started; the tree screen must still build its list adapter.
        SelectNewOrgActivity org = Taps.follow(picker, SelectNewOrgActivity.class);
        assertNotNull(((ListView) org.findViewById(R.id.org_List)).getAdapter());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void deletingEveryExpenseDetailReturnsNone() {
        MyExpenseDetail detail = new MyExpenseDetail();
        detail.setUsage("差旅");
        detail.setAmount("12.5");
        detail.setBegin_date("1700000000");
        detail.setEnd_date("1700000000");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MoreExpenseDetailsActivity.class)
                .putExtra(MoreExpenseDetailsActivity.IS_EDIT_KEY, true)
                .putExtra("extra.param.obj.key", new ArrayList<>(Arrays.asList(detail)));
        MoreExpenseDetailsActivity details = Robolectric.buildActivity(MoreExpenseDetailsActivity.class, intent).setup().get();
        // One remove tap on the only detail, then confirm, so the list returned is empty rather
        // than absent.
        Taps.view(details.findViewById(R.id.remove_detail_layout));
        Taps.view(details.findViewById(R.id.right_text_tv));
        assertEquals(Activity.RESULT_OK, shadowOf(details).getResultCode());
        assertTrue(((List<MyExpenseDetail>) shadowOf(details).getResultIntent().getSerializableExtra("extra.param.obj.key")).isEmpty());
    }

    /**
     * Builds one picked department or group entry as the picker returns it.
     */
    private static SelectDepartmentData picked(long id, String name, int type) {
        SelectDepartmentData data = new SelectDepartmentData();
        data.setId(id);
        data.setName(name);
        data.setType(type);
        return data;
    }

    /**
     * Collects chip texts depth-first in view order, matching each view by its chip id.
     */
    private static void chipTexts(View view, List<String> into) {
        if (view.getId() == R.id.every_user_name_content) {
            into.add(((TextView) view).getText().toString());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            chipTexts(((ViewGroup) view).getChildAt(i), into);
        }
    }

    /** Opens the entry twice, picking 1 and 2, then 1 and 3; returns the chips shown. */
    private static List<String> chipsAfterPickingTwice(int entry, int type, String one, String two, String three) {
        // Opened with an empty intent, so no preset selection exists before the two picks.
        SelectNewDGOUserActivity picker = Robolectric.buildActivity(SelectNewDGOUserActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SelectNewDGOUserActivity.class)).setup().get();
        ImServer.settle();
        // Two batches: (1, 2) then (1, 3). Id 1 repeats and id 2 is left out of the second batch,
        // so the expected chips are the first and third names, each shown once.
        for (List<SelectDepartmentData> batch : Arrays.asList(Arrays.asList(picked(1, one, type), picked(2, two, type)),
                Arrays.asList(picked(1, one, type), picked(3, three, type)))) {
            Taps.view(picker.findViewById(entry));
            // The entry tap starts an activity for a result; the test answers it directly with the
            // batch under the type key instead of running that picker.
            Intent asked = shadowOf(picker).getNextStartedActivityForResult().intent;
            shadowOf(picker).receiveResult(asked, Activity.RESULT_OK,
                    new Intent().putParcelableArrayListExtra("extra.param.type.key", new ArrayList<>(batch)));
        }
        List<String> chips = new ArrayList<>();
        chipTexts(picker.findViewById(R.id.selected_user_layout), chips);
        return chips;
    }

    @Test
    public void departmentsPickedAgainShowTheirChipsOnce() {
        assertEquals(Arrays.asList("研发部", "市场部"), chipsAfterPickingTwice(R.id.task_select_department_layout,
                SelectNewDGOUserActivity.TYPE_DEPARTMENT, "研发部", "财务部", "市场部"));
    }

    @Test
    public void groupsPickedAgainShowTheirChipsOnce() {
        assertEquals(Arrays.asList("项目一组", "项目三组"), chipsAfterPickingTwice(R.id.task_select_group_layout,
                SelectNewDGOUserActivity.TYPE_GROUP, "项目一组", "项目二组", "项目三组"));
    }

    @Test
    public void aCommentIsSentAsAReplyToItsStatus() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewCommentActivity.class)
                .putExtra("extra.param.id.key", 55L).putExtra("extra.param.type.key", 1);
        NewCommentActivity activity = Robolectric.buildActivity(NewCommentActivity.class, intent).setup().get();
        // firstEditText reaches the editable field whether the id names the field itself or a
        // layout around it.
        firstEditText(activity.findViewById(R.id.status_content_edittext)).setText("收到，下午处理");
        Taps.view(activity.findViewById(R.id.right_text_tv));

        RecordedRequest sent = im.take("status/reply");
        // The form body is URL-decoded first, so the Chinese text can be compared as typed.
        String body = java.net.URLDecoder.decode(sent.getBody().readUtf8(), "UTF-8");
        assertTrue(body, body.contains("in_reply_to_status_id=55"));
        assertTrue(body, body.contains("status=收到，下午处理"));
        // idleUntil runs the looper until the activity is finishing and returns whether it got
        // there.
        assertTrue(OfficeServer.idleUntil(activity::isFinishing));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void deletingBackToAnEarlierAtSignOpensNoSecondPicker() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewCommentActivity.class)
                .putExtra("extra.param.id.key", 55L).putExtra("extra.param.type.key", 1);
        NewCommentActivity activity = Robolectric.buildActivity(NewCommentActivity.class, intent).setup().get();
        EditText text = firstEditText(activity.findViewById(R.id.status_content_edittext));
        // Text is appended one character at a time, as typing would arrive.
        text.getText().append("请");
        text.getText().append("@");
        // Typing @ starts SelectDGOUserActivity. Reading it here removes it from the started list,
        // so the later null check only sees starts that happen after this point.
        assertEquals(SelectDGOUserActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        text.getText().append("看");
        // Deleting 看 brings the text back to "请@", ending in the @ already handled, and that must
        // not start the picker again.
        text.getText().delete(text.length() - 1, text.length());
        assertEquals("请@", text.getText().toString());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
