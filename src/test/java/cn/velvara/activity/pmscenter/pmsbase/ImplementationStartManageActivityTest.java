package cn.velvara.activity.pmscenter.pmsbase;

import android.content.Intent;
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
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * PMS project start: opened from the workbench in start mode, the pending list asks for PROJECTSTART bills and
 * the start badge shows the server's count, capped at 99+.
 */
@RunWith(AppTestRunner.class)
public class ImplementationStartManageActivityTest {
    @Rule
    public final OfficeServer server = new OfficeServer();

    @Test
    public void startModeListsStartBillsWithTheirCount() throws Exception {
        server.reply("api/Task/GetTaskListNum", "{\"tasknum\":\"120\"}");
        server.reply("api/Task/GetTaskList", "[]");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImplementationStartManageActivity.class);
        intent.putExtra("pmstype", RuntimeEnvironment.getApplication().getString(R.string.pms_projectstartapp));
        ImplementationStartManageActivity activity = Robolectric.buildActivity(ImplementationStartManageActivity.class, intent).setup().get();
        assertEquals(View.GONE, activity.findViewById(R.id.tab_layout).getVisibility());

        RecordedRequest list = server.take("api/Task/GetTaskList");
        assertNotNull(list);
        assertEquals("PROJECTSTART", DESUtil.decrypt2(OfficeServer.form(list).get("billtype")));
        TextView startCount = activity.findViewById(R.id.tv_first_title_count);
        assertTrue(OfficeServer.idleUntil(() -> "99+".equals(startCount.getText().toString())));
        assertEquals(View.VISIBLE, startCount.getVisibility());
    }
}
