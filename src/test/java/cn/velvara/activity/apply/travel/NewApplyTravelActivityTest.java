package cn.velvara.activity.apply.travel;

import android.widget.TextView;

import cn.velvara.AppTestRunner;
import cn.velvara.R;
import cn.velvara.OfficeServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** New travel application: the traveller's data comes from the server; submit then stops at the first trip field left empty. */
@RunWith(AppTestRunner.class)
public class NewApplyTravelActivityTest {
    @Rule
    public final OfficeServer server = new OfficeServer();

    @Test
    public void submitAsksForTheTravelPurposeFirst() throws Exception {
        server.replyPlain("travelApplyUserSessionAction_queryUsersInfo", "{\"empId\":\"YK001\",\"empName\":\"张三\",\"orgId\":\"O1\","
                + "\"orgName\":\"研发部\",\"orgSname\":\"研发\",\"expLevelName\":\"三级\",\"costCentCode\":\"C1\",\"costCentSname\":\"研发成本中心\"}");
        server.replyPlain("travelCostCenterAction_searchCostByOrgId", "{\"list\":[{\"costCentCode\":\"C1\",\"profCentCode\":\"P9\"}]}");
        NewApplyTravelActivity activity = Robolectric.buildActivity(NewApplyTravelActivity.class).setup().get();
        TextView name = activity.findViewById(R.id.tvName);
        assertTrue(OfficeServer.idleUntil(() -> "张三".equals(name.getText().toString())));
        assertEquals("研发部", ((TextView) activity.findViewById(R.id.tvDepartmentName)).getText().toString());

        activity.findViewById(R.id.tvSubmit).performClick();
        assertEquals("请选择出差目的", ShadowToast.getTextOfLatestToast());
    }
}
