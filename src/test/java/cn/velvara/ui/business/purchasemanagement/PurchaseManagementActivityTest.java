package cn.velvara.ui.business.purchasemanagement;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import cn.velvara.AppTestRunner;
import cn.velvara.R;
import cn.velvara.project.widget.LoadLinearLayout;
import cn.velvara.OfficeServer;
import cn.velvara.ui.business.purchasemanagement.activity.CaigouListActivity;
import cn.velvara.ui.business.purchasemanagement.activity.PurchaseManagementActivity;
import cn.velvara.ui.business.purchasemanagement.activity.need.NeedApprovalDetialActivity;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Procurement (api/Task/GetTaskList): the needs screen lists the purchase requests (CG_CGXQSQ) and a
 * row opens its detail; the results screen's goods tab lists shop orders, and batch approval is
 * offered only when there is one.
 */
@RunWith(AppTestRunner.class)
public class PurchaseManagementActivityTest {
    @Rule
    public final OfficeServer server = new OfficeServer();

    @Test
    public void needWaitListOpensItsDetail() throws Exception {
        server.reply("api/Task/GetTaskList", "[{\"DOCID\":\"D1\",\"CGXQ_ZXMBH\":\"XM-01\",\"CGXQ_ZXMMC\":\"服务器采购\","
                + "\"CreatorName\":\"张三\",\"DeptName\":\"信息部\",\"STARTTIME\":\"2026-12-01\"}]");
        PurchaseManagementActivity activity = Robolectric.buildActivity(PurchaseManagementActivity.class).setup().get();

        RecordedRequest request = server.take("api/Task/GetTaskList");
        assertNotNull(request);
        assertEquals("CG_CGXQSQ", OfficeServer.sent(request, "billtype"));
        ListView list = activity.findViewById(R.id.pRLVContractPayWaitList);
        assertTrue(OfficeServer.idleUntil(() -> list.getAdapter() != null && OfficeServer.rows(list).getCount() == 1));
        assertTrue(OfficeServer.shows(activity, "服务器采购"));

        list.performItemClick(list.getChildAt(1), 1, 0);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(NeedApprovalDetialActivity.class.getName(), next.getComponent().getClassName());
    }

    private CaigouListActivity openShopTab(String reply) throws Exception {
        server.reply("api/Task/GetTaskList", reply);
        CaigouListActivity activity = Robolectric.buildActivity(CaigouListActivity.class).setup().get();
        activity.findViewById(R.id.rl_second_title).performClick();
        return activity;
    }

    @Test
    public void shopTabListsShopOrdersForBatchApproval() throws Exception {
        CaigouListActivity activity = openShopTab("[{\"DOCID\":\"S1\",\"XSDJJ_XQSQDH\":\"SQ-778\",\"SRSJ_XSHTMC\":\"办公用品\","
                + "\"XSDJJ_JBR\":\"李四\",\"XSDJJ_JSSJ\":\"2026-12-02\"}]");

        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.shows(activity, "SQ-778")));
        assertTrue(activity.findViewById(R.id.home_edit).isEnabled());
    }

    @Test
    public void anEmptyShopListShowsTheEmptyStateWithoutBatchApproval() throws Exception {
        CaigouListActivity activity = openShopTab("[]");

        assertTrue(OfficeServer.idleUntil(() -> activity.findViewById(R.id.mLLRootLoading) != null
                && ((LoadLinearLayout) activity.findViewById(R.id.mLLRootLoading)).getView().getVisibility() == View.VISIBLE));
        assertFalse(activity.findViewById(R.id.home_edit).isEnabled());
    }
}
