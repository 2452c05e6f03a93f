/*
 * Checks the seal query screen. The list loads collected applications, the 筛选 popup re-queries
 * with an applicant name, and tapping a row opens the seal detail activity with its approval
 * history. Replies for the list and the detail are queued up front, and each request is then taken
 * from the server to check its parameters.
 */
package cn.velvara.activity.query;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import cn.velvara.AppTestRunner;
import cn.velvara.OfficeServer;
import cn.velvara.Taps;
import cn.velvara.R;
import cn.velvara.ui.business.seal.activity.SealManagementDetailsAty;
import okhttp3.mockwebserver.RecordedRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Seal query (api/SealApply): the collected seal applications, 筛选 by applicant sends the filter, and a tap on an
 * application opens its detail (as done: no approval bar) with the approval history.
 */
@RunWith(AppTestRunner.class)
public class SealQueryActivityTest {
    @Rule
    public final OfficeServer server = new OfficeServer();

    @Test
    public void filterThenOpenAnApplicationWithItsHistory() throws Exception {
        // The list reply is a bare JSON array of two applications. The second one, id 12, is the
        // one later filtered and opened.
        server.reply("api/SealApply/GetSealApplyCollectInfo", "[{\"SealapplyId\":11,\"CreateUsername\":\"王五\",\"DepartmentName\":\"法务部\","
                + "\"ApplyDate\":\"2026-12-01 09:30:00\",\"State\":\"审批中\",\"SealType\":\"合同章\"},"
                + "{\"SealapplyId\":12,\"CreateUsername\":\"赵六\",\"DepartmentName\":\"财务部\",\"ApplyDate\":\"2026-12-02 10:00:00\",\"State\":\"已完成\",\"SealType\":\"财务章\"}]");
        // The detail reply has two audit entries; only the second carries an ApprovalOption, whose
        // text the test waits for on the detail screen.
        server.reply("api/SealApply/GetDetail", "{\"FormInfo\":{\"SealApplyId\":12,\"CreateUserName\":\"赵六\",\"DepartmentName\":\"财务部\","
                + "\"SealType\":\"财务章\",\"UseSealCause\":\"年度审计\",\"IsLoan\":\"盖章\"},\"AuditInfoList\":["
                + "{\"ApprovalUsername\":\"赵六\",\"ApprovalState\":\"提交\",\"RoleName\":\"申请人\"},"
                + "{\"ApprovalUsername\":\"钱九\",\"ApprovalState\":\"同意\",\"ApprovalOption\":\"准予用印\",\"RoleName\":\"部门领导\"}]}");
        SealQueryActivity activity = Robolectric.buildActivity(SealQueryActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.find(root, "赵六") != null));
        assertNotNull(OfficeServer.find(root, "王五"));
        // The first list request is taken here, so the next take of the same endpoint returns the
        // filtered request.
        assertNotNull(server.take("GetSealApplyCollectInfo"));

        OfficeServer.clickText(root, "筛选");
        // The filter opens as a PopupWindow, so it is reached through the shadow application's
        // latest popup rather than the activity's views.
        PopupWindow filter = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((EditText) filter.getContentView().findViewById(R.id.etApplierName)).setText("赵六");
        Taps.view(filter.getContentView().findViewById(R.id.btnFinish));
        RecordedRequest filtered = server.take("GetSealApplyCollectInfo");
        assertNotNull(filtered);
        // The applicant name typed into the popup is sent as createUserName.
        assertEquals("赵六", OfficeServer.sent(filtered, "createUserName"));

        ListView list = activity.findViewById(R.id.lv_asset_done);
        // The filtered reply is the same stub, so the test only waits for the row to be present
        // before tapping it.
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.find(list, "赵六") != null));
        Taps.row(list, "赵六");
        SealManagementDetailsAty detail = Taps.follow(activity, SealManagementDetailsAty.class);
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.shows(detail, "准予用印")));
        // The detail request carries sealApplyId 12, the id of the row that was tapped.
        assertEquals("12", OfficeServer.sent(server.take("api/SealApply/GetDetail"), "sealApplyId"));
        assertTrue(OfficeServer.shows(detail, "年度审计"));
    }
}
