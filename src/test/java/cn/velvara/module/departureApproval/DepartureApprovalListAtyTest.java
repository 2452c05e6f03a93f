package cn.velvara.module.departureApproval;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import cn.velvara.AppTestRunner;
import cn.velvara.R;
import cn.velvara.OfficeServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Departure approval: the resignations to approve and their count load from api/Dimission; a row opens its detail. */
@RunWith(AppTestRunner.class)
public class DepartureApprovalListAtyTest {
    @Rule
    public final OfficeServer server = new OfficeServer();

    @Test
    public void resignationsLoadAndARowOpensItsDetail() throws Exception {
        server.reply("Dimission/getDB_DepartureList", "{\"boolResult\":\"true\",\"DepartureList\":[{\"RecordUserName\":\"赵六\","
                + "\"RecordDepartmentName\":\"研发部\",\"RecordId\":\"R9\",\"LastTime\":\"2026-03-01\"}]}");
        server.reply("Dimission/getDepartureNum", "{\"Count\":\"1\"}");
        DepartureApprovalListAty activity = Robolectric.buildActivity(DepartureApprovalListAty.class).setup().get();
        View root = activity.getWindow().getDecorView();

        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.find(root, "赵六") != null));
        assertTrue(OfficeServer.find(root, "研发部") != null);
        TextView count = activity.findViewById(R.id.tv_wait_count);
        assertTrue(OfficeServer.idleUntil(() -> "1".contentEquals(count.getText())));

        OfficeServer.clickText(root, "赵六");
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(DepartureApprovalDetailAty.class.getName(), next.getComponent().getClassName());
    }
}
