/*
 * Drives the resignation approval screens under Robolectric against a mock server.
 * openSecondResignation queues replies for the list, count, detail and approve endpoints, then
 * opens the list. It waits for both rows and the count, taps the second person, and follows into
 * the detail. The tests press 同意 or 退回 with an opinion and read the decision back out of the
 * approve request. That decision arrives as a JSON array in a form field, alongside a separate
 * last-day field.
 */
package cn.velvara.module.departureApproval;

import android.view.View;
import android.widget.TextView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import cn.velvara.AppTestRunner;
import cn.velvara.OfficeServer;
import cn.velvara.Taps;
import cn.velvara.R;
import okhttp3.mockwebserver.RecordedRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Resignations (api/Dimission): the resignations to approve and their count, a tap opens the detail with the
 * approval history, and 同意 / 退回 with an opinion send TongGuo / BuTongGuo for the record with the last day shown.
 */
@RunWith(AppTestRunner.class)
public class DepartureApprovalListAtyTest {
    @Rule
    public final OfficeServer server = new OfficeServer();

    /**
     * Uses the second row (R10, E10) so the approve request shows the tapped row's ids rather than
     * the first row's.
     */
    private DepartureApprovalDetailAty openSecondResignation() throws Exception {
        server.reply("Dimission/getDB_DepartureList", "{\"boolResult\":\"true\",\"DepartureList\":["
                + "{\"RecordUserName\":\"赵六\",\"RecordDepartmentName\":\"研发部\",\"RecordId\":\"R9\",\"RecordUserId\":\"E09\",\"LastTime\":\"2026-03-01\"},"
                + "{\"RecordUserName\":\"孙七\",\"RecordDepartmentName\":\"市场部\",\"RecordId\":\"R10\",\"RecordUserId\":\"E10\",\"LastTime\":\"2026-03-15\"}]}");
        server.reply("Dimission/getDepartureNum", "{\"Count\":\"2\"}");
        // The detail reply carries RecordUserId E10 but no RecordId, so the rId R10 sent later
        // must come from the list row.
        server.reply("Dimission/getDepartureDetail", "{\"DepartureDetail_info\":{\"RecordUserName\":\"孙七\",\"RecordUserId\":\"E10\","
                + "\"RecordDepartmentName\":\"市场部\",\"LastTime\":\"2026-03-15\",\"LiZhiYuanYin\":\"个人发展\"},"
                + "\"HistoryRecord_list\":[{\"ActivityName\":\"员工申请\",\"Name\":\"孙七\",\"Statuas\":\"提交\",\"TimeModified\":\"2026-03-01\"},"
                + "{\"ActivityName\":\"直线领导\",\"Name\":\"周八\",\"Statuas\":\"同意\",\"Content\":\"工作已交接\",\"TimeModified\":\"2026-03-02\"}]}");
        // The result is the string "true", not a JSON boolean.
        server.reply("Dimission/DepartureApprove", "{\"result\":\"true\",\"msg\":\"审批成功\"}");
        DepartureApprovalListAty list = Robolectric.buildActivity(DepartureApprovalListAty.class).setup().get();
        View root = list.getWindow().getDecorView();
        // Waits on the second row's name; 研发部 belongs to the first row, so finding it too shows
        // both rows were drawn.
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.find(root, "孙七") != null));
        assertNotNull(OfficeServer.find(root, "研发部"));
        TextView count = list.findViewById(R.id.tv_wait_count);
        assertTrue(OfficeServer.idleUntil(() -> "2".contentEquals(count.getText())));

        OfficeServer.clickText(root, "孙七");
        DepartureApprovalDetailAty detail = Taps.follow(list, DepartureApprovalDetailAty.class);
        // The opinion of the last history record appears only once the detail reply is rendered,
        // so this wait gates the checks after it.
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.shows(detail, "工作已交接")));
        assertTrue(OfficeServer.shows(detail, "个人发展"));
        assertTrue(OfficeServer.shows(detail, "直线领导"));
        return detail;
    }

    /**
     * Parses the jsonValue form field of the approve request as a JSON array and returns its first
     * object. It throws if the field isn't a JSON array or the array is empty.
     */
    private static JSONObject decision(RecordedRequest request) throws Exception {
        return new JSONArray(OfficeServer.sent(request, "jsonValue")).getJSONObject(0);
    }

    @Test
    public void agreeSendsTongGuoWithTheOpinionAndLastDay() throws Exception {
        DepartureApprovalDetailAty detail = openSecondResignation();
        Taps.decide(detail.findViewById(R.id.mApprove), "同意", "同意离职");
        RecordedRequest approve = server.take("Dimission/DepartureApprove");
        assertNotNull(approve);
        JSONObject sent = decision(approve);
        // rId and userId are R10 and E10, the second row's RecordId and RecordUserId.
        assertEquals("R10", sent.getString("rId"));
        assertEquals("E10", sent.getString("userId"));
        // 同意 maps to the status value TongGuo, and the opinion goes in Content.
        assertEquals("TongGuo", sent.getString("StatusValue"));
        assertEquals("同意离职", sent.getString("Content"));
        // The last day is sent as its own form field, outside jsonValue, with the record's
        // LastTime of 2026-03-15.
        assertEquals("2026-03-15", OfficeServer.sent(approve, "setLastTime"));
        // The detail activity finishes once the approve reply reports success.
        assertTrue(OfficeServer.idleUntil(detail::isFinishing));
    }

    @Test
    public void returnSendsBuTongGuo() throws Exception {
        DepartureApprovalDetailAty detail = openSecondResignation();
        Taps.decide(detail.findViewById(R.id.mApprove), "退回", "交接未完成");
        JSONObject sent = decision(server.take("Dimission/DepartureApprove"));
        // 退回 maps to BuTongGuo, with the opinion still sent in Content.
        assertEquals("BuTongGuo", sent.getString("StatusValue"));
        assertEquals("交接未完成", sent.getString("Content"));
    }
}
