/*
 * Checks the working-hour approval list end to end against canned BOPWorkingHours replies. Two
 * entries load, one flagged as project hours and one as cost-centre hours; each row labels its
 * code accordingly, and the count reads 2. The test then turns on batch mode, ticks the second
 * entry, confirms 同意, and reads the single entry sent in BatchSubmitAtteManHour.
 */
package cn.velvara.module.workingHours;

import cn.velvara.Taps;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import cn.velvara.AppTestRunner;
import cn.velvara.OfficeServer;
import cn.velvara.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Working-hour approval (api/BOPWorkingHours): project (WBS) and cost-centre hours are labelled as such; 批审, a tap
 * on a row and 同意 after the confirmation submit that entry's hours in BatchSubmitAtteManHour.
 */
@RunWith(AppTestRunner.class)
public class WorkingHoursListAtyTest {
    @Rule
    public final OfficeServer server = new OfficeServer();

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // text is measured as drawn
    public void aSelectedEntryIsAgreedInOneBatch() throws Exception {
        // IsWBSHour chooses the row label: "True" gives 项目编号：, while "false" gives 成本中心：, as the
        // asserts on each row show. The two values also differ in letter case.
        server.reply("BOPWorkingHours/GetHourAppList", "{\"Result\":1,\"DataValue\":{\"total\":2,\"data\":["
                + "{\"EmployeeName\":\"张三\",\"EmployeeCode\":\"E01\",\"WBSCode\":\"P-100\",\"WBSDesc\":\"云平台\",\"IsWBSHour\":\"True\",\"WorkMonth\":\"2026-05\",\"Acount\":\"21\"},"
                + "{\"EmployeeName\":\"李四\",\"EmployeeCode\":\"E02\",\"WBSCode\":\"C-300\",\"WBSDesc\":\"行政中心\",\"IsWBSHour\":\"false\",\"WorkMonth\":\"2026-05\",\"Acount\":\"19\"}]}}");
        server.reply("BOPWorkingHours/GetHourAppCount", "{\"DataValue\":\"2\"}");
        server.reply("BOPWorkingHours/BatchSubmitAtteManHour", "{\"Result\":\"1\",\"Message\":\"审批成功\"}");
        WorkingHoursListAty activity = Robolectric.buildActivity(WorkingHoursListAty.class).setup().get();
        View root = activity.getWindow().getDecorView();
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.find(root, "李四 E02") != null));
        // The label's parent holds the whole entry, so the finds below stay within one row.
        View wbsRow = (View) OfficeServer.find(root, "张三 E01").getParent();
        View costRow = (View) OfficeServer.find(root, "李四 E02").getParent();
        assertNotNull(OfficeServer.find(wbsRow, "项目编号："));
        assertNotNull(OfficeServer.find(costRow, "成本中心："));
        assertNotNull(OfficeServer.find(costRow, "行政中心"));
        assertEquals(1, OfficeServer.find(costRow, "C-300").getLineCount()); // a value reads on its line
        TextView count = activity.findViewById(R.id.count);
        // The count comes from the DataValue "2" in the GetHourAppCount reply, shown as 待办数量: 2.
        assertTrue(OfficeServer.idleUntil(() -> "待办数量: 2".contentEquals(count.getText())));

        // Turns on batch mode, so the next tap on a row ticks it instead of opening it.
        Taps.view(activity.findViewById(R.id.mHomeButton));
        OfficeServer.clickText(root, "李四 E02");
        // 同意 only opens the confirmation; the batch call goes out after 确认.
        Taps.view(activity.findViewById(R.id.mApprovalButton));
        Dialog confirm = ShadowDialog.getLatestDialog();
        OfficeServer.clickText(confirm.getWindow().getDecorView(), "确认");

        // The ticked entries go out as a JSON array in the AtteManHour field. Exactly one is
        // expected because only the cost-centre row was tapped.
        JSONArray hours = new JSONArray(OfficeServer.sent(server.take("BOPWorkingHours/BatchSubmitAtteManHour"), "AtteManHour"));
        assertEquals(1, hours.length());
        JSONObject entry = hours.getJSONObject(0);
        assertEquals("1", entry.getString("AppStatus"));
        // AppStatus and SubmitStatus are both "1" on agreement. The remaining keys match the
        // second list entry (E02, C-300, 2026-05).
        assertEquals("1", entry.getString("SubmitStatus"));
        assertEquals("E02", entry.getString("EmployeeCode"));
        assertEquals("C-300", entry.getString("WBSCode"));
        assertEquals("2026-05", entry.getString("WorkMonth"));
    }
}
