package cn.velvara.ui.business.BusinessAssess;

import android.content.Intent;
import android.view.View;

import cn.velvara.AppTestRunner;
import cn.velvara.R;
import cn.velvara.ui.business.BusinessAssess.activity.AssessDetailActivity;
import cn.velvara.ui.business.BusinessAssess.activity.BidMoneyActivity;
import cn.velvara.ui.business.BusinessAssess.activity.BusinessAssessActivity;
import cn.velvara.OfficeServer;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Quotation assessment and bid bond (api/BOPOP): each screen asks for the to-do list of its own flow
 * (250 assessment, 306 bid bond); a row opens its detail, the done tab loads the done list.
 */
@RunWith(AppTestRunner.class)
public class BusinessAssessActivityTest {
    private static final String LIST = "{\"Result\":1,\"List\":[{\"Title\":\"园区项目报价\",\"ApplyUserName\":\"赵六\","
            + "\"ApplyTime\":\"2026-11-30T09:15:00\",\"BusinessId\":\"B-9\"}]}";
    @Rule
    public final OfficeServer server = new OfficeServer();

    @Test
    public void assessmentWaitListIsOfFlow250AndARowOpensItsDetail() throws Exception {
        server.reply("api/BOPOP/GetToDoList", LIST);
        BusinessAssessActivity activity = Robolectric.buildActivity(BusinessAssessActivity.class).setup().get();

        RecordedRequest request = server.take("api/BOPOP/GetToDoList");
        assertNotNull(request);
        assertEquals("250", OfficeServer.sent(request, "TaskTypes"));
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.shows(activity, "园区项目报价")));

        View row = OfficeServer.find(activity.getWindow().getDecorView(), "园区项目报价");
        while (row.findViewById(R.id.mRLRoot) == null) {
            row = (View) row.getParent();
        }
        row.findViewById(R.id.mRLRoot).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(AssessDetailActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void bidBondDoneTabLoadsTheDoneListOfFlow306() throws Exception {
        server.reply("api/BOPOP/GetHaveDoList", LIST);
        BidMoneyActivity activity = Robolectric.buildActivity(BidMoneyActivity.class).setup().get();
        assertEquals("306", OfficeServer.sent(server.take("api/BOPOP/GetToDoList"), "TaskTypes"));

        activity.findViewById(R.id.rl_asset_done).performClick();
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.shows(activity, "园区项目报价")));
        assertEquals("306", OfficeServer.sent(server.take("api/BOPOP/GetHaveDoList"), "TaskTypes"));
    }
}
