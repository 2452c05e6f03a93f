package cn.velvara.activity.apply.travel;

import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import cn.velvara.AppTestRunner;
import cn.velvara.R;
import cn.velvara.OfficeServer;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Business travel: the screen lists the user's travel applications (plain JSON reply); booking shows for an
 * urgent trip under approval but not for a normal one.
 */
@RunWith(AppTestRunner.class)
public class ApplyTravelActivityTest {
    @Rule
    public final OfficeServer server = new OfficeServer();

    @Test
    public void listsTripsAndOffersBookingForUrgentOnes() throws Exception {
        server.replyPlain("travelApplyPubAction_queryApplysOder", "{\"list\":["
                + "{\"applyCode\":\"T1\",\"cityName\":\"北京\",\"bcurrcyAmount\":\"1200\",\"applyState\":\"2\",\"urgentProcess\":\"1\"},"
                + "{\"applyCode\":\"T2\",\"cityName\":\"上海\",\"bcurrcyAmount\":\"800\",\"applyState\":\"2\",\"urgentProcess\":\"0\"}]}");
        ApplyTravelActivity activity = Robolectric.buildActivity(ApplyTravelActivity.class).setup().get();
        assertEquals("石化差旅", ((TextView) activity.findViewById(R.id.btnTitleRightSecond)).getText().toString());

        RecordedRequest request = server.take("travelApplyPubAction_queryApplysOder");
        assertNotNull(request);
        Map<String, String> form = OfficeServer.form(request);
        assertEquals("1", form.get("currentPage"));
        assertTrue(form.get("empId").startsWith("YK"));

        ListView listView = activity.findViewById(R.id.authority_listView_wait);
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.rows(listView).getCount() == 2));
        ListAdapter rows = OfficeServer.rows(listView);
        View urgent = rows.getView(0, null, listView);
        assertEquals("北京", ((TextView) urgent.findViewById(R.id.tvTravelCity)).getText().toString());
        assertEquals("审批中", ((TextView) urgent.findViewById(R.id.tvTravelState)).getText().toString());
        assertEquals(View.VISIBLE, urgent.findViewById(R.id.btnOrderTicket).getVisibility());
        View normal = rows.getView(1, null, listView);
        assertEquals(View.INVISIBLE, normal.findViewById(R.id.btnOrderTicket).getVisibility());
    }
}
