/*
 * Runs the contacts, organisation and address-tree screens against the test IM server. setUp signs
 * in and loads the server with canned replies: friends, company tree roots and children,
 * department members, search hits, and the private users and orgs used by the organisation screen.
 * Each test builds a screen with Robolectric and waits for the network results to reach the views.
 * It then taps rows by their text and reads the next started activity to see which screen opens
 * and with which user id. Requests are taken from the server by path, and their query or JSON body
 * is checked.
 */
package com.gallarel.xiaohuier.module.addressList.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gallarel.base.utils.PreferencesUtils;
import com.gallarel.modules.R;
import com.gallarel.xiaohuier.ImServer;
import com.gallarel.xiaohuier.module.friend.bean.FriendBean;
import com.gallarel.xiaohuier.module.more.ui.UserViewActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.net.InetAddress;
import java.util.List;
import java.util.concurrent.TimeUnit;

import cn.velvara.AppTestRunner;
import cn.velvara.OfficeServer;
import cn.velvara.Taps;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Organisation and contacts: the contacts screen lists the friends by letter; "组织架构" opens
 * the organisation, whose people come from the server, and a pull fetches its departments; a tapped
 * department opens, a tapped person (in either tree, or a search hit) opens the person.
 */
@RunWith(AppTestRunner.class)
public class AddressListActivityTest {
    /**
     * Rule-managed server; reply, answer and take below set its answers and read the requests it
     * recorded, by path.
     */
    @Rule
    public final ImServer im = new ImServer();

    @Before
    public void setUp() throws Exception {
        ImServer.startSignedIn("张三");
        // The organisation screen sends this company id, 500, in its request bodies, as the first
        // test checks.
        PreferencesUtils.putPreferenceValue(RuntimeEnvironment.getApplication(), "mx.company_id", 500L);
        PreferencesUtils.putPreferenceValue(RuntimeEnvironment.getApplication(), "mx.company_name", "星辰科技");
        JSONArray friends = new JSONArray();
        // Friends are added out of letter order; the assertions expect the last one added at the
        // top of the list and the first one added at the bottom.
        for (Object[] f : new Object[][]{{21L, "王五"}, {22L, "刘六"}, {23L, "李四"}}) {
            JSONObject detail = new JSONObject();
            detail.put("userId", f[0]);
            detail.put("nickName", f[1]);
            JSONObject friend = new JSONObject();
            friend.put("friendDetail", detail);
            friends.add(friend);
        }
        // The organisation screen builds its tree from these users and orgs: org 0 is the root,
        // orgs 1 and 2 hang under it through parent 0, and each has one user.
        JSONArray users = new JSONArray();
        users.add(user(11, "李雷", 1));
        users.add(user(12, "韩梅梅", 2));
        JSONArray orgs = new JSONArray();
        orgs.add(org(0, "星辰科技", 0));
        orgs.add(org(1, "研发部", 0));
        orgs.add(org(2, "市场部", 0));
        // The address tree's first level; it opens the first root, id 1, and asks for its children
        // with deptId=1, as the second test checks.
        JSONArray roots = new JSONArray();
        roots.add(dept(1, "星辰科技"));
        roots.add(dept(2, "海川分公司"));
        JSONArray depts = new JSONArray();
        depts.add(dept(3, "研发部"));
        JSONArray deptPeople = new JSONArray();
        deptPeople.add(person(11, "李雷"));
        JSONArray found = new JSONArray();
        found.add(person(12, "韩梅梅"));
        found.add(person(13, "梅花"));
        im.reply("friend/friendList", friends)
                .reply("company/treeRoot", roots)
                .reply("company/tree", depts)
                .reply("user/deptTree", deptPeople)
                .reply("user/search", found)
                .reply("private/users", users)
                .reply("private/orgs", orgs);
    }

    /**
     * Builds one private/users entry, placing the user in department org, with fullChar set to the
     * name itself.
     */
    private static JSONObject user(long id, String name, long org) {
        JSONObject u = new JSONObject();
        u.put("id", id);
        u.put("nickName", name);
        u.put("org_id", org);
        u.put("state", 1);
        u.put("fullChar", name);
        return u;
    }

    /**
     * Builds one private/orgs entry; parent links it to the department above, and order is set to
     * the id.
     */
    private static JSONObject org(long id, String name, long parent) {
        JSONObject o = new JSONObject();
        o.put("id", id);
        o.put("name", name);
        o.put("parent", parent);
        o.put("status", 1);
        o.put("order", (int) id);
        return o;
    }

    /**
     * Builds one company/tree node; childCount 1 marks each fixture department as having children,
     * and bookOrder is set to the id.
     */
    private static JSONObject dept(long id, String name) {
        JSONObject d = new JSONObject();
        d.put("deptId", id);
        d.put("deptName", name);
        d.put("childCount", 1);
        d.put("bookOrder", (int) id);
        return d;
    }

    /**
     * Builds one person row in the shape returned for department members and search hits; userId
     * and nickName are what the assertions use.
     */
    private static JSONObject person(long id, String name) {
        JSONObject p = new JSONObject();
        p.put("userId", id);
        p.put("nickName", name);
        p.put("bookOrder", 1);
        p.put("isHide", 0);
        p.put("avatar", "");
        return p;
    }

    /** The pull-down gesture of a SwipeRefreshLayout ends in its refresh listener. */
    private static void pull(SwipeRefreshLayout layout) throws Exception {
        // The refresh listener is held only in the private mListener field, so reflection is
        // needed to call it, and this depends on that field name.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
    }

    /** Taps the row (or header entry) that shows text, once the list has laid out its rows. */
    private static void tap(View list, String text) {
        // settle lets pending work finish, so the rows exist before clickText looks for the text.
        ImServer.settle();
        OfficeServer.clickText(list, text);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void theOrganisationOpensFromTheContacts() throws Exception {
        AddressListActivity contacts = Robolectric.buildActivity(AddressListActivity.class).setup().get();
        final RecyclerView friendList = contacts.findViewById(R.id.recylerView);
        final List<FriendBean> shown = ((BaseQuickAdapter<FriendBean, ?>) friendList.getAdapter()).getData();
        // The friend list arrives asynchronously, so the test waits for all three rows before
        // reading their order.
        ImServer.waitFor(() -> shown.size() == 3);
        assertEquals("李四", shown.get(0).getName());
        assertEquals("王五", shown.get(2).getName());

        // The organisation entry is found by its text as a header entry of the friend list, not as
        // a friend row.
        tap(friendList, "组织架构");
        Intent next = shadowOf(contacts).getNextStartedActivity();
        assertEquals(OrganizationActivity.class.getName(), next.getComponent().getClassName());
        OrganizationActivity organisation = Robolectric.buildActivity(OrganizationActivity.class, next).setup().get();
        // Building the screen already sends private/users, with company_id 500 from preferences in
        // its JSON body.
        RecordedRequest users = im.take("private/users");
        assertEquals(500L, JSONObject.parseObject(users.getBody().readUtf8()).getLongValue("company_id"));

        // The pull sends private/orgs; waiting for four rows afterwards marks that its reply has
        // been applied to the tree.
        pull((SwipeRefreshLayout) organisation.findViewById(R.id.swipeRefreshLayout));
        RecordedRequest orgs = im.take("private/orgs");
        assertEquals(500L, JSONObject.parseObject(orgs.getBody().readUtf8()).getLongValue("company_id"));
        final RecyclerView tree = Taps.first(organisation.findViewById(R.id.swipeRefreshLayout), RecyclerView.class);
        ImServer.waitFor(() -> tree.getAdapter().getItemCount() == 4);
        ImServer.settle();
        // Department labels are the name, two spaces, then the member count in parentheses.
        assertNotNull(OfficeServer.find(tree, "星辰科技  (3)"));
        assertNotNull(OfficeServer.find(tree, "市场部  (1)"));

        // Expanding a department with one member adds one row, taking the count from 4 to 5, after
        // which the member can be tapped.
        tap(tree, "研发部  (1)");
        assertEquals(5, tree.getAdapter().getItemCount());
        tap(tree, "李雷");
        Intent person = shadowOf(organisation).getNextStartedActivity();
        assertEquals(UserViewActivity.class.getName(), person.getComponent().getClassName());
        // The person screen gets the tapped user's id as the long extra user_id.
        assertEquals(11L, person.getLongExtra("user_id", 0));

        ((EditText) organisation.findViewById(R.id.search_et)).setText("韩");
        RecyclerView hits = organisation.findViewById(R.id.search_list);
        assertEquals(View.VISIBLE, hits.getVisibility());
        tap(hits, "韩梅梅");
        assertEquals(12L, shadowOf(organisation).getNextStartedActivity().getLongExtra("user_id", 0));
    }

    @Test
    public void theAddressTreeOpensItsFirstCompanyAndFindsPeople() throws Exception {
        AddressTreeActivity activity = Robolectric.buildActivity(AddressTreeActivity.class).setup().get();
        final View tree = activity.findViewById(R.id.container);
        // Waiting for the member name means both the children and the member requests have been
        // answered.
        ImServer.waitFor(() -> OfficeServer.find(tree, "李雷") != null);
        assertNotNull(OfficeServer.find(tree, "研发部"));
        assertNotNull(OfficeServer.find(tree, "海川分公司"));
        // The trailing question mark separates the children request from company/treeRoot, and its
        // query must name deptId=1, the first root.
        assertTrue(im.take("company/tree?").getPath().contains("deptId=1"));
        tap(tree, "李雷");
        Intent lilei = shadowOf(activity).getNextStartedActivity();
        assertEquals(UserViewActivity.class.getName(), lilei.getComponent().getClassName());
        assertEquals(11L, lilei.getLongExtra("user_id", 0));

        ((EditText) activity.findViewById(R.id.search_et)).setText("梅梅");
        final RecyclerView hits = activity.findViewById(R.id.search_list);
        // Of the two fixture hits, the list is expected to show exactly one.
        ImServer.waitFor(() -> hits.getAdapter().getItemCount() == 1);
        assertTrue(im.take("user/search").getPath().contains("nickName=%E6%A2%85%E6%A2%85"));
        assertEquals(View.GONE, tree.getVisibility());
        tap(hits, "韩梅梅");
        Intent person = shadowOf(activity).getNextStartedActivity();
        assertEquals(UserViewActivity.class.getName(), person.getComponent().getClassName());
        assertEquals(12L, person.getLongExtra("user_id", 0));
    }

    @Test
    public void aFailedSearchInTheAddressTreeEndsItsLoading() throws Exception {
        AddressTreeActivity activity = Robolectric.buildActivity(AddressTreeActivity.class).setup().get();
        // A null answer makes the search fail; the screen must still show its no-result view and
        // close its loading dialog.
        im.answer("user/search", request -> null);
        ((EditText) activity.findViewById(R.id.search_et)).setText("梅梅");
        im.take("user/search");
        final View noResult = activity.findViewById(R.id.search_no);
        ImServer.waitFor(() -> noResult.getVisibility() == View.VISIBLE);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aFriendsAvatarOnAnotherHostIsFetchedWithoutTheSignInToken() throws Exception {
        // A separate server on its own port receives the avatar fetch; one 404 is queued because
        // only the request itself is examined.
        MockWebServer elsewhere = new MockWebServer();
        elsewhere.enqueue(new MockResponse().setResponseCode(404));
        elsewhere.start(InetAddress.getByName("127.0.0.1"), 0);
        try {
            JSONObject detail = new JSONObject();
            detail.put("userId", 21L);
            detail.put("nickName", "王五");
            // localhost on the second server's port gives the avatar a host other than the IM
            // server's, the case this test is about.
            detail.put("avatar", "http://localhost:" + elsewhere.getPort() + "/wangwu.png");
            JSONArray friends = new JSONArray();
            friends.add(new JSONObject().fluentPut("friendDetail", detail));
            im.reply("friend/friendList", friends);
            Robolectric.buildActivity(AddressListActivity.class).setup();

            RecordedRequest fetched = null;
            // Polls up to 100 times, settling and then waiting 100 ms each time, about ten seconds
            // at most, because the image load is asynchronous.
            for (int i = 0; i < 100 && fetched == null; i++) {
                ImServer.settle();
                fetched = elsewhere.takeRequest(100, TimeUnit.MILLISECONDS);
            }
            assertNotNull(fetched);
            assertEquals("/wangwu.png", fetched.getPath());
            // The sign-in token must not be sent in an Authorization header to a host other than
            // the IM server.
            assertNull(fetched.getHeader("Authorization"));
        } finally {
            // Shut down in finally so the server stops even when an assertion fails.
            elsewhere.shutdown();
        }
    }
}
