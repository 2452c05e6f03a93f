/*
 * Builds the demand-management detail screen from an intent made the way the wait list makes it,
 * with canned detail and save replies on the office server. The test waits for the bar, taps agree
 * and confirms the dialog. It then reads the recorded requests in order to check the decision's
 * encrypted form fields.
 */
package cn.velvara.module.base;

import cn.velvara.Taps;
import android.content.Intent;
import android.view.View;

import cn.velvara.AppTestRunner;
import cn.velvara.R;
import cn.velvara.activity.apply.demand.ApprovalDemandManagementDetailActivity;
import cn.velvara.activity.apply.demand.bean.BeanDemandManagementApplyList;
import cn.velvara.module.utils.WaitOrDoneFlagUtils;
import cn.velvara.okhttp.EncryptUtils;
import cn.velvara.OfficeServer;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.net.URLDecoder;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * An approval detail opened from the wait list shows the bottom approval bar (BaseApprovalActivity) once its
 * detail arrives; agreeing through the bar posts the decision for the item to the office server.
 */
@RunWith(AppTestRunner.class)
public class ApprovalDetailBarTest {
    @Rule
    public final OfficeServer office = new OfficeServer();

    @Test
    public void waitItemShowsBarAndAgreePostsDecision() throws Exception {
        // reply returns the rule, so both replies are registered in one chain before the screen is
        // built.
        office.reply("DemandManage/GetDetail", "{\"FormInfo\":{\"ApplyId\":42,\"State\":\"待测试负责人确认\"}}")
                .reply("DemandManage/SaveApply", "{\"boolResult\":true,\"Msg\":\"审批成功\"}");
        // As DemandManagementWaitFragment's item click starts it.
        BeanDemandManagementApplyList.DemandManageModelBean item = new BeanDemandManagementApplyList.DemandManageModelBean();
        // Apply id 42 matches the detail reply's ApplyId and is the formId checked in the posted
        // decision.
        item.setApplyId(42);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ApprovalDemandManagementDetailActivity.class)
                .putExtra("itemBean", item)
                .putExtra(WaitOrDoneFlagUtils.getWaitOrDoneTypeKey(), WaitOrDoneFlagUtils.getWaitType());
        ApprovalDemandManagementDetailActivity activity =
                Robolectric.buildActivity(ApprovalDemandManagementDetailActivity.class, intent).setup().get();

        View bar = activity.findViewById(R.id.mLApprove);
        assertTrue(OfficeServer.idleUntil(() -> bar.getVisibility() == View.VISIBLE));
        // At the tester-confirm step only agree is offered.
        assertEquals(View.GONE, activity.findViewById(R.id.item_return).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.item_agree).getVisibility());

        // Agree opens a confirmation dialog; its confirm button sends the decision, and the screen
        // then finishes.
        Taps.view(activity.findViewById(R.id.item_agree));
        Taps.view(ShadowDialog.getLatestDialog().findViewById(R.id.btn_agreement));
        assertTrue(OfficeServer.idleUntil(activity::isFinishing));

        // Requests come off the server in arrival order, the detail load and then the decision.
        // Each take waits at most 5 seconds and returns null on timeout, which fails here with a
        // NullPointerException.
        RecordedRequest detail = office.server.takeRequest(5, TimeUnit.SECONDS);
        assertTrue(detail.getPath().endsWith("GetDetail"));
        RecordedRequest decision = office.server.takeRequest(5, TimeUnit.SECONDS);
        assertTrue(decision.getPath().endsWith("SaveApply"));
        // Agree is state 2; every value but systemId goes out encrypted.
        String dataJson = URLDecoder.decode(decision.getBody().readUtf8(), "UTF-8");
        // The expected values are built with EncryptUtils itself, so the check holds only while
        // encrypting the same text gives the same output every time.
        assertTrue(dataJson, dataJson.startsWith("DataJson=state=" + EncryptUtils.encryptString("2") + "&")
                && dataJson.contains("&formId=" + EncryptUtils.encryptString("42") + "&"));
    }
}
