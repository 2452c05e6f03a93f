package cn.velvara.activity.projectassess;

import android.widget.TextView;

import cn.velvara.AppTestRunner;
import cn.velvara.R;
import cn.velvara.OfficeServer;
import cn.velvara.util.DESUtil;

import okhttp3.mockwebserver.RecordedRequest;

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

    private static JSONObject sent(RecordedRequest request) throws Exception {
        return new JSONObject(DESUtil.decrypt2(OfficeServer.form(request).get("json")));
    }

    @Test
    public void countsAndTabsDriveTheList() throws Exception {
        server.reply("APP/GetEvaluateCostNoCount", "{\"Result\":1,\"DataValue\":{\"UserCode\":\"E01\",\"UserName\":\"张三\","
                + "\"Department\":\"研发部\",\"CostNoCount\":4,\"SubmitCount\":1,\"WaitSubmitCount\":150,\"WaitAddCount\":0}}");
        server.reply("APP/GetEvaluateCostNoList", "{\"Result\":1,\"DataValue\":{\"Data\":[]}}");
        ProjectTeamAssessListActivity activity = Robolectric.buildActivity(ProjectTeamAssessListActivity.class).setup().get();
        String month = ((TextView) activity.findViewById(R.id.tvBtnSelectDate)).getText().toString();

        JSONObject countQuery = sent(server.take("APP/GetEvaluateCostNoCount"));
        assertEquals(month, countQuery.getString("EvaluateMonth"));
        TextView waitTab = activity.findViewById(R.id.radioBtnWaitEvaluate);
        assertTrue(OfficeServer.idleUntil(() -> "待评价 99+".equals(waitTab.getText().toString())));
        assertEquals("已提交 1", ((TextView) activity.findViewById(R.id.radioBtnHaveSubmit)).getText().toString());
        assertEquals("补充评价", ((TextView) activity.findViewById(R.id.radioBtnReplenish)).getText().toString());
        assertEquals("张三", ((TextView) activity.findViewById(R.id.tvEmployeeName)).getText().toString());

        JSONObject firstList = sent(server.take("APP/GetEvaluateCostNoList"));
        assertEquals("0", firstList.getString("IsSubmit"));
        assertEquals(month, firstList.getString("EvaluateMonth"));

        activity.findViewById(R.id.radioBtnHaveSubmit).performClick();
        RecordedRequest submitted = server.take("APP/GetEvaluateCostNoList");
        assertNotNull(submitted);
        assertEquals("1", sent(submitted).getString("IsSubmit"));
    }
}
