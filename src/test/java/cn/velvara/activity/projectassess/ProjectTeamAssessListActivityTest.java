/*
 * Checks the team assessment flow against a stubbed office server. Each test queues JSON replies
 * per endpoint, builds an activity, waits with idleUntil for the asynchronous response to reach
 * the views, and then takes the recorded request to check what was sent. The sent helper decrypts
 * each request's json form field so its fields can be asserted. The second test walks three
 * screens in order: list, then assessment types, then member detail, each reached with Taps.follow
 * from the one before. The last two tests open the detail screen on its own with a single member
 * to check how bulb taps and the rating bar stay in step.
 */
package cn.velvara.activity.projectassess;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import cn.velvara.AppTestRunner;
import cn.velvara.R;
import cn.velvara.OfficeServer;
import cn.velvara.Taps;
import cn.velvara.util.DESUtil;

import okhttp3.mockwebserver.RecordedRequest;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Team assessment: the list screen shows the employee and per-tab counts (capped at 99+) for the month shown,
 * asks for the "to assess" cost items first, and the "submitted" tab asks again with IsSubmit 1.
 */
@RunWith(AppTestRunner.class)
public class ProjectTeamAssessListActivityTest {
    @Rule
    public final OfficeServer server = new OfficeServer();

    /**
     * Requests carry their payload DES-encrypted in the form field "json"; decrypt2 turns it back
     * into text that parses as a JSONObject.
     */
    private static JSONObject sent(RecordedRequest request) throws Exception {
        return new JSONObject(DESUtil.decrypt2(OfficeServer.form(request).get("json")));
    }

    @Test
    public void countsAndTabsDriveTheList() throws Exception {
        // WaitSubmitCount 150 is above 99, so the pending tab is expected to read "99+".
        // SubmitCount 1 is shown as is, and WaitAddCount 0 leaves the replenish tab with its bare
        // label.
        server.reply("APP/GetEvaluateCostNoCount", "{\"Result\":1,\"DataValue\":{\"UserCode\":\"E01\",\"UserName\":\"张三\","
                + "\"Department\":\"研发部\",\"CostNoCount\":4,\"SubmitCount\":1,\"WaitSubmitCount\":150,\"WaitAddCount\":0}}");
        // An empty list reply is enough here, because only the request parameters of the list call
        // are checked.
        server.reply("APP/GetEvaluateCostNoList", "{\"Result\":1,\"DataValue\":{\"Data\":[]}}");
        ProjectTeamAssessListActivity activity = Robolectric.buildActivity(ProjectTeamAssessListActivity.class).setup().get();
        // The month is read back from the date button rather than hard-coded, so the test holds
        // whatever month the screen opens on.
        String month = ((TextView) activity.findViewById(R.id.tvBtnSelectDate)).getText().toString();

        // The count request is checked before the list request, and both must carry the same month
        // that the button shows.
        JSONObject countQuery = sent(server.take("APP/GetEvaluateCostNoCount"));
        assertEquals(month, countQuery.getString("EvaluateMonth"));
        TextView waitTab = activity.findViewById(R.id.radioBtnWaitEvaluate);
        // The counts arrive asynchronously, so the test polls until the capped label appears
        // instead of reading it at once.
        assertTrue(OfficeServer.idleUntil(() -> "待评价 99+".equals(waitTab.getText().toString())));
        assertEquals("已提交 1", ((TextView) activity.findViewById(R.id.radioBtnHaveSubmit)).getText().toString());
        assertEquals("补充评价", ((TextView) activity.findViewById(R.id.radioBtnReplenish)).getText().toString());
        assertEquals("张三", ((TextView) activity.findViewById(R.id.tvEmployeeName)).getText().toString());

        JSONObject firstList = sent(server.take("APP/GetEvaluateCostNoList"));
        // The first list load asks for unsubmitted items, IsSubmit "0".
        assertEquals("0", firstList.getString("IsSubmit"));
        assertEquals(month, firstList.getString("EvaluateMonth"));

        // Switching to the submitted tab must issue a new list request with IsSubmit "1". A null
        // take would mean no request was made.
        Taps.view(activity.findViewById(R.id.radioBtnHaveSubmit));
        RecordedRequest submitted = server.take("APP/GetEvaluateCostNoList");
        assertNotNull(submitted);
        assertEquals("1", sent(submitted).getString("IsSubmit"));
    }

    /**
     * The counts reply is shared by the tests that need the list screen to load without checking
     * its numbers.
     */
    private static final String EMPLOYEE = "{\"Result\":1,\"DataValue\":{\"UserCode\":\"E01\",\"UserName\":\"张三\","
            + "\"Department\":\"研发部\",\"CostNoCount\":2,\"SubmitCount\":0,\"WaitSubmitCount\":2,\"WaitAddCount\":0}}";

    @Test
    public void aTeamMemberRatedExcellentIsSavedFromTheCostItem() throws Exception {
        server.reply("APP/GetEvaluateCostNoCount", EMPLOYEE);
        // Two cost items arrive; the test taps the second one, C-200, so the type request can be
        // checked for that cost number.
        server.reply("APP/GetEvaluateCostNoList", "{\"Result\":1,\"DataValue\":{\"total\":2,\"data\":["
                + "{\"CostNO\":\"C-100\",\"CostName\":\"云平台\",\"ItemProjID\":11,\"IsSubmit\":0,\"EvaluateMonth\":\"2026.04\",\"UsingEmpCount\":3},"
                + "{\"CostNO\":\"C-200\",\"CostName\":\"门户升级\",\"ItemProjID\":12,\"IsSubmit\":0,\"EvaluateMonth\":\"2026.04\",\"UsingEmpCount\":2}]}}");
        // The monthly type has status 0 with no FinishTime or excellentEmp, while the yearly type
        // has both. The monthly row is later checked for the "--" and "暂无" placeholders.
        server.reply("APP/GetEvaluateTypeList", "{\"Result\":1,\"DataValue\":{\"CostNo\":{\"CostNO\":\"C-200\",\"CostName\":\"门户升级\","
                + "\"ItemProjID\":12,\"IsSubmit\":0,\"IsSubmitText\":\"待提交\",\"EvaluateMonth\":\"2026.04\"},\"EvaTypeList\":["
                + "{\"EvaluateType\":1,\"EvaluateTypeText\":\"月度评价\",\"EvaluateStatus\":0},"
                + "{\"EvaluateType\":2,\"EvaluateTypeText\":\"年度评价\",\"EvaluateStatus\":1,\"FinishTime\":\"2026-04-20\",\"excellentEmp\":\"王五\"}]}}");
        // MaxCount "1" allows one excellent member. The first member starts at Star 0, and the
        // second already has Star 1, which must come back unchanged in the save request.
        server.reply("APP/GetEmpEvaluateInfo", "{\"Result\":1,\"DataValue\":{\"CostNo\":{\"CostNO\":\"C-200\",\"CostName\":\"门户升级\","
                + "\"ItemProjID\":12,\"IsSubmit\":0,\"EvaluateMonth\":\"2026.04\"},\"EmpEvaInfo\":{\"TMETID\":5,\"EvaluateType\":1,\"MaxCount\":\"1\","
                + "\"Parcent\":\"20%\",\"WaitEvaCount\":2,\"InnerEmpList\":[{\"Emp_Code\":\"E21\",\"Name\":\"李四\",\"MH_Days\":\"20\",\"Star\":0},"
                + "{\"Emp_Code\":\"E22\",\"Name\":\"赵六\",\"MH_Days\":\"18\",\"Star\":1}],\"OuterEmpList\":[]}}}");
        server.reply("APP/SaveEmpEvaluateInfo", "{\"Result\":1,\"DataValue\":1,\"Message\":\"保存成功\"}");
        ProjectTeamAssessListActivity list = Robolectric.buildActivity(ProjectTeamAssessListActivity.class).setup().get();
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.shows(list, "云平台")));

        Taps.row((ListView) list.findViewById(R.id.authority_listView_wait), "门户升级");
        ProjectTeamAssessAssessActivity types = Taps.follow(list, ProjectTeamAssessAssessActivity.class);
        ListView typeList = types.findViewById(R.id.listView);
        // The adapter count of 2 matches the two entries of EvaTypeList.
        assertTrue(OfficeServer.idleUntil(() -> typeList.getAdapter().getCount() == 2));
        assertEquals("C-200", sent(server.take("APP/GetEvaluateTypeList")).getString("CostNo"));
        // Two getParent steps climb from the type label to its row, so the placeholder lookups
        // stay inside the monthly row and cannot match the yearly one.
        View monthly = (View) OfficeServer.find(types.getWindow().getDecorView(), "月度评价").getParent().getParent();
        assertNotNull(OfficeServer.find(monthly, "--"));
        assertNotNull(OfficeServer.find(monthly, "暂无"));

        Taps.row(typeList, "月度评价");
        ProjectTeamAssessDetailActivity detail = Taps.follow(types, ProjectTeamAssessDetailActivity.class);
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.shows(detail, "李四")));
        // Tapping the monthly row passes its EvaluateType 1 on to the detail request.
        assertEquals("1", sent(server.take("APP/GetEmpEvaluateInfo")).getString("EvaluateType"));
        // 李四 gets both bulbs: 出色 (2 stars), within the limit of one excellent member
        View row = rowOfLiSi(detail);
        // Each bulb adds one star: 0 becomes 1, then 2, which marks the member as excellent within
        // MaxCount 1.
        Taps.view(row.findViewById(R.id.ibOne));
        Taps.view(row.findViewById(R.id.ibTwo));
        OfficeServer.clickText(detail.getWindow().getDecorView(), "提交");

        // The save request echoes the cost number and TMETID 5 from the detail reply, along with
        // the edited InnerEmpList in its original order.
        JSONObject saved = sent(server.take("APP/SaveEmpEvaluateInfo"));
        assertEquals("C-200", saved.getString("CostNo"));
        assertEquals("5", saved.getString("TMETID"));
        JSONArray inner = saved.getJSONArray("InnerEmpList");
        assertEquals("E21", inner.getJSONObject(0).getString("Emp_Code"));
        // The first member now has 2 stars from the two taps, and the second keeps the 1 star the
        // server sent.
        assertEquals(2, inner.getJSONObject(0).getInt("Star"));
        assertEquals(1, inner.getJSONObject(1).getInt("Star"));
        // The detail screen closes once the save reply with Result 1 has been handled.
        assertTrue(OfficeServer.idleUntil(detail::isFinishing));
    }

    /** A bulb tap adds a star, and the row's rating bar shows it. */
    @Test
    public void aBulbTapMovesTheRatingBar() throws Exception {
        ProjectTeamAssessDetailActivity detail = openOneMemberDetail();
        View row = rowOfLiSi(detail);
        Taps.view(row.findViewById(R.id.ibOne));
        // The row is looked up again inside the poll, because the list may rebind the row after
        // the star changes.
        assertTrue(OfficeServer.idleUntil(() -> ((RatingBar) rowOfLiSi(detail).findViewById(R.id.ratingBar)).getRating() == 1f));
    }

    /** Two stars set on the bar light both bulbs, so a tap on the first one takes a star off again. */
    @Test
    public void aBulbTapAfterTheBarTakesAStarOff() throws Exception {
        ProjectTeamAssessDetailActivity detail = openOneMemberDetail();
        RatingBar bar = rowOfLiSi(detail).findViewById(R.id.ratingBar);
        long t = SystemClock.uptimeMillis();
        // A down and up touch at the bar's right edge sets it to its highest rating. The test
        // expects 2, so the bar has two steps.
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, bar.getWidth() - 1, 1, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, bar.getWidth() - 1, 1, 0));
        assertEquals(2f, bar.getRating(), 0f);
        // Lets the rating change reach the row before the bulb tap, so the tap acts on two lit
        // bulbs rather than on zero.
        OfficeServer.settle();
        View row = rowOfLiSi(detail);
        // With both bulbs lit from the bar, a tap on the first one lowers the rating from 2 to 1
        // instead of raising it.
        Taps.view(row.findViewById(R.id.ibOne));
        assertTrue(OfficeServer.idleUntil(() -> ((RatingBar) rowOfLiSi(detail).findViewById(R.id.ratingBar)).getRating() == 1f));
    }

    /** The assessment of one member, 李四, with no star yet and room for one excellent member. */
    private ProjectTeamAssessDetailActivity openOneMemberDetail() throws Exception {
        // Only the fields the detail screen needs are given: one inner member at Star 0 and
        // MaxCount "1".
        server.reply("APP/GetEmpEvaluateInfo", "{\"Result\":1,\"DataValue\":{\"CostNo\":{\"CostNO\":\"C-200\",\"IsSubmit\":0},"
                + "\"EmpEvaInfo\":{\"MaxCount\":\"1\",\"InnerEmpList\":[{\"Emp_Code\":\"E21\",\"Name\":\"李四\",\"MH_Days\":\"20\",\"Star\":0}],\"OuterEmpList\":[]}}}");
        // The detail activity is built directly rather than reached from the list, so only
        // GetEmpEvaluateInfo needs a reply.
        ProjectTeamAssessDetailActivity detail = Robolectric.buildActivity(ProjectTeamAssessDetailActivity.class).setup().get();
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.shows(detail, "李四")));
        return detail;
    }

    private static View rowOfLiSi(ProjectTeamAssessDetailActivity detail) {
        // The member's row is two parents above the name label. Its bulb buttons and rating bar
        // are found from there.
        return (View) OfficeServer.find(detail.getWindow().getDecorView(), "李四").getParent().getParent();
    }
}
