/*
 * Opens the overtime to-do list, taps the second row by its department, and waits for the detail
 * to show the overtime reason and a history opinion. It then agrees with a typed opinion and finds
 * the approval among the requests on the shared path.
 */
package cn.velvara.ui.business.work;


import cn.velvara.AppTestRunner;
import cn.velvara.OfficeServer;
import cn.velvara.Taps;
import cn.velvara.R;
import cn.velvara.ui.business.work.activity.DoWorkActivity;
import cn.velvara.ui.business.work.activity.WorkDetailActivity;
import cn.velvara.util.DESUtil;

import okhttp3.mockwebserver.RecordedRequest;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Overtime approval (api/XYBG/XYApi, told apart by APIID): the to-do row opens the overtime with its
 * approval records; 同意 with an opinion sends TongGuo for the record and its worker.
 */
@RunWith(AppTestRunner.class)
public class DoWorkActivityTest {
    @Rule
    public final OfficeServer server = new OfficeServer();

    @Test
    public void anOvertimeIsAgreedFromTheList() throws Exception {
        // one reply serves the list, the detail and the approval answer
        server.reply("api/XYBG/XYApi", "{\"boolResult\":\"true\",\"JBList\":[{\"RecordId\":\"j1\",\"AddWordID\":\"1001\",\"UserName\":\"吴六\","
                + "\"HQDepartmentName\":\"研发中心\",\"JBSS\":\"3\"},{\"RecordId\":\"j2\",\"AddWordID\":\"1002\",\"UserName\":\"郑七\","
                + "\"HQDepartmentName\":\"运维中心\",\"JBSS\":\"4\"}],"
                + "\"JBDetail_info\":{\"UserName\":\"郑七\",\"AddWordID\":\"1002\",\"JBSY\":\"系统割接\"},"
                + "\"HistoryRecord_list\":[{\"ActivityName\":\"申请\",\"Name\":\"郑七\",\"Statuas\":\"提交\",\"Content\":\"夜间割接\"},"
                + "{\"ActivityName\":\"部门审批\",\"Name\":\"王八\",\"Statuas\":\"同意\",\"Content\":\"情况属实\"}]}");
        DoWorkActivity activity = Robolectric.buildActivity(DoWorkActivity.class).setup().get();

        // 运维中心 is only the second row's department, so this opens record j2.
        Taps.text(activity, "运维中心");
        WorkDetailActivity detail = Taps.follow(activity, WorkDetailActivity.class);
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.shows(detail, "系统割接") && OfficeServer.shows(detail, "情况属实")));

        Taps.decide(detail.findViewById(R.id.mApprove), "同意", "同意加班");

        // The list and detail requests share this path with the approval, so requests are taken in
        // turn and skipped until one carries the APIID expected for the approval. A null take also
        // ends the loop.
        RecordedRequest sent;
        do {
            sent = server.take("api/XYBG/XYApi");
        } while (sent != null && !"379f4e95-e9d2-487f-8069-1ccaffebee3e".equals(OfficeServer.sent(sent, "APIID")));
        // JsonParas holds JSON whose jsonValue is DES-encrypted. The decrypted text must name the
        // record, its AddWordID 1002, the TongGuo result and the typed opinion.
        String approval = DESUtil.decrypt2(new JSONObject(OfficeServer.sent(sent, "JsonParas")).getString("jsonValue"));
        assertTrue(approval, approval.contains("\"j2\"") && approval.contains("1002") && approval.contains("TongGuo") && approval.contains("同意加班"));
    }
}
