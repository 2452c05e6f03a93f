/*
 * Drives the resource-plan approval list against canned BOPWorkingHours replies. A shared helper
 * loads two plans and a count of 3, switches the list into batch mode, scrolls to the second plan
 * and ticks it. Each test then submits through the batch bar and reads back the single
 * ProcessSubmit request. The agree path goes through a confirmation dialog and expects AppStatus
 * "1" with the plan's keys. The return path types an opinion in a dialog and expects AppStatus "0"
 * with that opinion.
 */
package cn.velvara.module.resourcePlanning;

import cn.velvara.Taps;
import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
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
import okhttp3.mockwebserver.RecordedRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Resource plans (api/BOPWorkingHours): the plans to approve and their count; 批审 shows the rows' check boxes,
 * a tap selects a row, and the batch bar's 同意 (after the confirmation) or 退回 (with an opinion) submits the
 * selected plans in one ProcessSubmit.
 */
@RunWith(AppTestRunner.class)
public class ResourcePlanListAtyTest {
    /**
     * Holds this test's canned replies and records the requests the screen sends.
     */
    @Rule
    public final OfficeServer server = new OfficeServer();

    /**
     * Registers all three replies before the activity is built, including the ProcessSubmit reply
     * the tests use later. Returns the activity in batch mode with only the second plan ticked.
     */
    private ResourcePlanListAty selectSecondPlan() throws Exception {
        server.reply("BOPWorkingHours/GetHrmAppList", "{\"Result\":1,\"DataValue\":{\"total\":2,\"data\":["
                + "{\"Name\":\"孙七\",\"UserCode\":\"E07\",\"SubProjectID\":\"S1\",\"SubProjectCode\":\"P-200\",\"SubProjectName\":\"门户升级\",\"WorkMonth\":\"2026-04\",\"PlanWorkingDays\":\"20\",\"Asum\":\"20\"},"
                + "{\"Name\":\"周八\",\"UserCode\":\"E08\",\"SubProjectID\":\"S2\",\"SubProjectCode\":\"P-201\",\"SubProjectName\":\"数据中台\",\"WorkMonth\":\"2026-04\",\"PlanWorkingDays\":\"18\",\"Asum\":\"18\"}]}}");
        // The count label shows this DataValue as "待办数量: 3", as checked below; it does not follow
        // the list's total of 2.
        server.reply("BOPWorkingHours/GetHrmAppCount", "{\"DataValue\":\"3\"}");
        server.reply("BOPWorkingHours/ProcessSubmit", "{\"Result\":\"1\",\"Message\":\"审批成功\"}");
        ResourcePlanListAty activity = Robolectric.buildActivity(ResourcePlanListAty.class).setup().get();
        View root = activity.getWindow().getDecorView();
        // A row label joins Name and UserCode with a space, so the second entry of the reply reads
        // "周八 E08".
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.find(root, "周八 E08") != null));
        assertNotNull(OfficeServer.find(root, "门户升级"));
        TextView count = activity.findViewById(R.id.count);
        assertTrue(OfficeServer.idleUntil(() -> "待办数量: 3".contentEquals(count.getText())));

        Button batch = activity.findViewById(R.id.mHomeButton);
        assertEquals("批审", batch.getText().toString());
        // One tap toggles batch mode, and the button text flips between 批审 and 取消; that text is
        // how the test tells which mode is on.
        Taps.view(batch);
        assertEquals("取消", batch.getText().toString());
        // the batch bar takes the lower part of the screen: scroll to the second plan
        View plans = activity.findViewById(R.id.mPullRecyclerView);
        assertTrue(OfficeServer.idleUntil(() -> {
            // Each pass scrolls by one list height and then looks for the row again; idleUntil
            // repeats this until the row is found.
            plans.scrollBy(0, plans.getHeight());
            return OfficeServer.find(root, "周八 E08") != null;
        }));
        OfficeServer.clickText(root, "周八 E08");
        // The row's check box is looked up from the third ancestor of the label. In batch mode the
        // tap on the row is expected to tick it.
        assertTrue(OfficeServer.idleUntil(() -> {
            TextView name = OfficeServer.find(root, "周八 E08");
            return name != null && ((CheckBox) ((View) name.getParent().getParent().getParent()).findViewById(R.id.mSelect)).isChecked();
        }));
        return activity;
    }

    /**
     * Parses the Project form field of the submit request as a JSON array and requires exactly one
     * plan, so ticking one row of two must not send both.
     */
    private static JSONObject onlyPlan(RecordedRequest submit) throws Exception {
        JSONArray plans = new JSONArray(OfficeServer.sent(submit, "Project"));
        assertEquals(1, plans.length());
        return plans.getJSONObject(0);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // text is measured as drawn
    public void agreeSubmitsTheSelectedPlanAfterConfirming() throws Exception {
        ResourcePlanListAty activity = selectSecondPlan();
        // with the check boxes shown, the row's 合计 still reads on its line
        View row = (View) OfficeServer.find(activity.getWindow().getDecorView(), "周八 E08").getParent().getParent();
        // A line count of 1 means the month total does not wrap even though the check boxes take
        // width; NATIVE graphics mode makes this measurement meaningful.
        assertEquals(1, ((TextView) row.findViewById(R.id.mTvMonthTotal)).getLineCount());
        Taps.view(activity.findViewById(R.id.mApprovalButton));
        // The latest dialog is the confirmation that 同意 opens; nothing is submitted until 确认 is
        // tapped in it.
        Dialog confirm = ShadowDialog.getLatestDialog();
        OfficeServer.clickText(confirm.getWindow().getDecorView(), "确认");

        JSONObject plan = onlyPlan(server.take("BOPWorkingHours/ProcessSubmit"));
        // AppStatus "1" marks approval. The keys checked below come from the second row of the
        // list reply (S2, E08, 2026-04), which shows that the ticked row was sent and not the
        // first.
        assertEquals("1", plan.getString("AppStatus"));
        assertEquals("S2", plan.getString("SubProjectID"));
        assertEquals("E08", plan.getString("UserCode"));
        assertEquals("2026-04", plan.getString("WorkMonth"));
        // the list leaves batch mode and loads again
        assertTrue(OfficeServer.idleUntil(() -> "批审".contentEquals(((Button) activity.findViewById(R.id.mHomeButton)).getText())));
    }

    @Test
    public void returnSubmitsTheSelectedPlanWithTheOpinion() throws Exception {
        ResourcePlanListAty activity = selectSecondPlan();
        // 退回 opens a dialog that asks for an opinion, instead of the confirmation.
        Taps.view(activity.findViewById(R.id.mApprovalReturn));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_opinion)).setText("人天过多");
        OfficeServer.clickText(dialog.getWindow().getDecorView(), "确定");

        JSONObject plan = onlyPlan(server.take("BOPWorkingHours/ProcessSubmit"));
        // AppStatus "0" marks a return, and the typed opinion travels in the same plan object.
        assertEquals("0", plan.getString("AppStatus"));
        assertEquals("人天过多", plan.getString("Opinion"));
    }
}
