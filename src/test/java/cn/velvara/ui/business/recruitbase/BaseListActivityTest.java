/*
 * Runs BaseListActivity, the recruitment list screen, against the OfficeServer rule. The first
 * test goes from a to-do row to RecruitDetailActivity, which loads the candidate and the history
 * records, then agrees and checks the jsonValue of the Approve request. The second test pages the
 * to-do list: a page of twenty rows loads on setup, then a failed 加载更多 and a successful retry must
 * both ask for CurPage 2, and the retry adds its row to the list.
 */
package cn.velvara.ui.business.recruitbase;

import android.widget.ListView;

import cn.velvara.AppTestRunner;
import cn.velvara.OfficeServer;
import cn.velvara.Taps;
import cn.velvara.R;
import cn.velvara.ui.business.recruitapprove.activity.RecruitDetailActivity;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Recruitment approval (api/Recruitment): the recruitment screen opens on the hiring approvals, whose
 * to-do row opens the candidate with the approval records; 同意 with an opinion sends result 1 for the
 * record.
 */
@RunWith(AppTestRunner.class)
public class BaseListActivityTest {
    @Rule
    public final OfficeServer office = new OfficeServer();

    @Test
    public void aHireIsAgreedFromTheList() throws Exception {
        // Replies are chained on the returned server; the list holds two to-do rows, c1 and c2.
        office.reply("api/Recruitment/GetWorkTodoList", "{\"boolResult\":true,\"WorkInfoList\":[{\"recordId\":\"c1\",\"Name\":\"卫一\","
                + "\"DepartName\":\"研发部\",\"JobPosition\":\"工程师\",\"Rank\":\"P5\"},{\"recordId\":\"c2\",\"Name\":\"蒋二\","
                + "\"DepartName\":\"市场部\",\"JobPosition\":\"销售经理\",\"Rank\":\"P6\"}]}")
                .reply("api/Recruitment/GetWorkTodoDetail", "{\"form_info\":{\"recordId\":\"c2\",\"Usernam\":\"蒋二\","
                        + "\"DepartName\":\"市场部\",\"Position\":\"销售经理\",\"StatusKey\":\"21\"},\"historyrecord_list\":["
                        + "{\"ActivityName\":\"用人部门\",\"UserName\":\"沈三\",\"StatusName\":\"同意\",\"Content\":\"面试通过\"},"
                        + "{\"ActivityName\":\"人力资源部\",\"UserName\":\"韩四\",\"StatusName\":\"同意\",\"Content\":\"薪资合理\"}]}")
                .reply("api/Recruitment/Approve", "{\"boolResult\":\"true\",\"Msg\":\"ok\"}");
        BaseListActivity activity = Robolectric.buildActivity(BaseListActivity.class).setup().get();

        // Tapping the second candidate's name opens that candidate's detail.
        Taps.row((ListView) activity.findViewById(R.id.recurit_WaitList), "蒋二");
        RecruitDetailActivity detail = Taps.follow(activity, RecruitDetailActivity.class);
        // A form field and the second history opinion must both show before deciding, so the form
        // and the history list have both been read.
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.shows(detail, "销售经理") && OfficeServer.shows(detail, "薪资合理")));

        Taps.decide(detail.findViewById(R.id.ll_root), "同意", "同意录用");

        RecordedRequest sent = office.take("api/Recruitment/Approve");
        String approval = OfficeServer.sent(sent, "jsonValue");
        // The sent JSON is the assertion message, so a failure prints what was posted; it must
        // carry recordId c2, Result "1" for 同意 and the typed opinion.
        assertTrue(approval, approval.contains("\"c2\"") && approval.contains("\"Result\":\"1\"") && approval.contains("同意录用"));
    }

    /** A 加载更多 of the hires that the server fails shows the error; the next 加载更多 asks for the same page again. */
    @Test
    public void aFailedLoadMoreOfTheHiresAsksForTheSamePageAgain() throws Exception {
        StringBuilder page = new StringBuilder();
        // Twenty rows, c1 to c20, with a comma before every row but the first.
        for (int i = 1; i <= 20; i++) {
            page.append(i > 1 ? "," : "").append("{\"recordId\":\"c").append(i).append("\",\"Name\":\"候选").append(i)
                    .append("\",\"DepartName\":\"研发部\",\"JobPosition\":\"工程师\",\"Rank\":\"P5\"}");
        }
        office.reply("api/Recruitment/GetWorkTodoList", "{\"boolResult\":true,\"WorkInfoList\":[" + page + "]}");
        BaseListActivity activity = Robolectric.buildActivity(BaseListActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.recurit_WaitList);
        assertTrue(OfficeServer.idleUntil(() -> list.getAdapter() != null && OfficeServer.rows(list).getCount() == 20));
        // the first page, asked for when the screen opened
        office.take("api/Recruitment/GetWorkTodoList");

        // From here the same path answers with HTTP status 500.
        office.replyStatus("api/Recruitment/GetWorkTodoList", 500);
        Taps.loadMore(activity.getWindow().getDecorView(), list);
        // The 500 reply shows up as the 服务器返回数据错误 toast.
        assertTrue(OfficeServer.idleUntil(() -> "服务器返回数据错误".equals(String.valueOf(ShadowToast.getTextOfLatestToast()))));
        // Even the failed request asked for page 2.
        assertEquals("2", OfficeServer.sent(office.take("api/Recruitment/GetWorkTodoList"), "CurPage"));

        office.reply("api/Recruitment/GetWorkTodoList", "{\"boolResult\":true,\"WorkInfoList\":[{\"recordId\":\"c21\",\"Name\":\"候选21\","
                + "\"DepartName\":\"市场部\",\"JobPosition\":\"销售\",\"Rank\":\"P4\"}]}");
        Taps.loadMore(activity.getWindow().getDecorView(), list);
        RecordedRequest again = office.take("api/Recruitment/GetWorkTodoList");
        assertNotNull(again);
        // The failure did not move the page counter, so the retry asks for page 2 again rather
        // than page 3.
        assertEquals("2", OfficeServer.sent(again, "CurPage"));
        // The retry's single row is added to the first page: 20 + 1 = 21 rows.
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.rows(list).getCount() == 21));
    }
}
