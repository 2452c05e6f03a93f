package cn.velvara.activity.apply.leave;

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

/** Leave application: the screen lists the user's applications, page 1, from the office server. */
@RunWith(AppTestRunner.class)
public class ApplyAskForLeaveActivityTest {
    @Rule
    public final OfficeServer server = new OfficeServer();

    @Test
    public void listsMyApplications() throws Exception {
        server.reply("getHoildayApplyFormByUserCode", "[{\"HoildayApplyId\":7,\"Submiter\":\"张三\",\"StateName\":\"审批中\",\"SubmitDate\":\"2021-05-06\"},"
                + "{\"HoildayApplyId\":8,\"Submiter\":\"李四\",\"StateName\":\"已通过\"}]");
        ApplyAskForLeaveActivity activity = Robolectric.buildActivity(ApplyAskForLeaveActivity.class).setup().get();
        assertEquals("新建申请", ((TextView) activity.findViewById(R.id.mHomeButton)).getText().toString());

        RecordedRequest request = server.take("getHoildayApplyFormByUserCode");
        assertNotNull(request);
        Map<String, String> form = OfficeServer.form(request);
        assertEquals("1", form.get("pageCurrent"));
        assertEquals("10", form.get("pageSize"));

        ListView listView = activity.findViewById(R.id.authority_listView_wait);
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.rows(listView).getCount() == 2));
        ListAdapter rows = OfficeServer.rows(listView);
        View row = rows.getView(1, null, listView);
        assertEquals("李四", ((TextView) row.findViewById(R.id.tv_leave_name)).getText().toString());
        assertEquals("已通过", ((TextView) row.findViewById(R.id.tv_leave_state)).getText().toString());
    }
}
