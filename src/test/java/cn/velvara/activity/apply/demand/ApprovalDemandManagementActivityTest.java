package cn.velvara.activity.apply.demand;

import android.view.View;
import android.widget.TextView;

import cn.velvara.AppTestRunner;
import cn.velvara.R;
import cn.velvara.OfficeServer;
import cn.velvara.util.DESUtil;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Demand management approval: the wait tab shows the server's pending count; the done tab asks for the done list. */
@RunWith(AppTestRunner.class)
public class ApprovalDemandManagementActivityTest {
    @Rule
    public final OfficeServer server = new OfficeServer();

    @Test
    public void pendingCountAndDoneTab() throws Exception {
        server.reply("DemandManage/GetPreCount", "{\"preCcount\":3}");
        server.reply("DemandManage/GetPreparedList", "{\"PageAllCount\":0,\"DemandManageModel\":[]}");
        ApprovalDemandManagementActivity activity = Robolectric.buildActivity(ApprovalDemandManagementActivity.class).setup().get();

        RecordedRequest waitList = server.take("DemandManage/GetPreparedList");
        assertNotNull(waitList);
        assertEquals("1", DESUtil.decrypt2(OfficeServer.form(waitList).get("pageCurrent")));
        TextView badge = activity.findViewById(R.id.tv_wait_count);
        assertTrue(OfficeServer.idleUntil(() -> "3".equals(badge.getText().toString())));
        assertEquals(View.VISIBLE, badge.getVisibility());

        activity.findViewById(R.id.rl_asset_done).performClick();
        OfficeServer.idleUntil(() -> true);
        assertNotNull(server.take("DemandManage/GetReceipt"));
    }
}
