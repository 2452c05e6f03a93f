package cn.velvara.module.resourcePlanning;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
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

/** Resource plans: the plans to approve and their count load from api/BOPWorkingHours; "批审" switches the list to batch selection. */
@RunWith(AppTestRunner.class)
public class ResourcePlanListAtyTest {
    @Rule
    public final OfficeServer server = new OfficeServer();

    @Test
    public void plansLoadAndBatchModeShowsSelections() throws Exception {
        server.reply("BOPWorkingHours/GetHrmAppList", "{\"Result\":1,\"DataValue\":{\"total\":1,\"data\":[{\"Name\":\"孙七\",\"UserCode\":\"E07\","
                + "\"SubProjectCode\":\"P-200\",\"SubProjectName\":\"门户升级\",\"WorkMonth\":\"2026-04\",\"PlanWorkingDays\":\"20\",\"Asum\":\"20\"}]}}");
        server.reply("BOPWorkingHours/GetHrmAppCount", "{\"DataValue\":\"3\"}");
        ResourcePlanListAty activity = Robolectric.buildActivity(ResourcePlanListAty.class).setup().get();
        View root = activity.getWindow().getDecorView();

        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.find(root, "孙七 E07") != null));
        assertTrue(OfficeServer.find(root, "门户升级") != null);
        TextView count = activity.findViewById(R.id.count);
        assertTrue(OfficeServer.idleUntil(() -> "待办数量: 3".contentEquals(count.getText())));

        Button batch = activity.findViewById(R.id.mHomeButton);
        batch.performClick();
        OfficeServer.idleUntil(() -> true);
        assertEquals("取消", batch.getText().toString());
        CheckBox select = root.findViewById(R.id.mSelect);
        assertEquals(View.VISIBLE, select.getVisibility());
    }
}
