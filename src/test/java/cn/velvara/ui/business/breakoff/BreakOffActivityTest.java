package cn.velvara.ui.business.breakoff;

import cn.velvara.AppTestRunner;
import cn.velvara.OfficeServer;
import cn.velvara.Taps;
import cn.velvara.R;
import cn.velvara.ui.business.breakoff.activity.BreakOffActivity;
import cn.velvara.util.DESUtil;

import okhttp3.mockwebserver.RecordedRequest;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertTrue;

/**
 * Time off in lieu (api/XYBG/XYApi, told apart by APIID): the to-do rows have no detail screen; a tap
 * on a row ticks it for batch approval, and 退回 with an opinion sends BuTongGuo for the ticked record.
 */
@RunWith(AppTestRunner.class)
public class BreakOffActivityTest {
    @Rule
    public final OfficeServer server = new OfficeServer();

    @Test
    public void aTickedTimeOffIsReturned() throws Exception {
        // one reply serves the list and the approval answer
        server.reply("api/XYBG/XYApi", "{\"boolResult\":\"true\",\"TiaoXiouList\":[{\"RecordId\":\"b1\",\"RecordUserId\":\"3001\","
                + "\"RecordUserName\":\"尤一\",\"TXSS\":\"8\"},{\"RecordId\":\"b2\",\"RecordUserId\":\"3002\",\"RecordUserName\":\"许二\","
                + "\"TXSS\":\"4\"}]}");
        BreakOffActivity activity = Robolectric.buildActivity(BreakOffActivity.class).setup().get();

        Taps.text(activity, "许二  3002");
        Taps.decide(activity.findViewById(R.id.ll_button), "退回", "项目期间暂缓");

        RecordedRequest sent;
        do {
            sent = server.take("api/XYBG/XYApi");
        } while (sent != null && !"379f4e95-e9d2-487f-8069-1ccaffebee4e".equals(OfficeServer.sent(sent, "APIID")));
        String approval = DESUtil.decrypt2(new JSONObject(OfficeServer.sent(sent, "JsonParas")).getString("jsonValue"));
        assertTrue(approval, approval.contains("\"b2\"") && !approval.contains("\"b1\"") && approval.contains("BuTongGuo")
                && approval.contains("项目期间暂缓"));
    }
}
