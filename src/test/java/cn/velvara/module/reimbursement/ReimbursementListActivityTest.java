package cn.velvara.module.reimbursement;

import android.view.View;
import android.widget.GridView;
import android.widget.PopupWindow;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import cn.velvara.AppTestRunner;
import cn.velvara.R;
import cn.velvara.OfficeServer;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Reimbursement: the bills to approve load from ERS; the filter keeps the bills of the chosen bill type code. */
@RunWith(AppTestRunner.class)
public class ReimbursementListActivityTest {
    @Rule
    public final OfficeServer server = new OfficeServer();

    @Test
    public void filterKeepsTheChosenBillType() throws Exception {
        server.reply("ERSReimbursement/CmMobile_ApprovalListForMellavan", "[{\"billCode\":\"BX003\",\"billTypeCode\":\"004\"},"
                + "{\"billCode\":\"BX001\",\"billTypeCode\":\"001\"},{\"billCode\":\"BX002\",\"billTypeCode\":\"001\"}]");
        server.reply("ERSReimbursement/CmMobile_GetMellavanNum", "{\"number\":\"3\"}");
        ReimbursementListActivity activity = Robolectric.buildActivity(ReimbursementListActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.find(root, "BX003") != null));

        activity.findViewById(R.id.mConditionalQuery).performClick();
        PopupWindow filter = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        GridView types = filter.getContentView().findViewById(R.id.mGridView);
        types.performItemClick(null, 1, 1); // 001_差旅费报销
        filter.getContentView().findViewById(R.id.mBtnFinish).performClick();
        OfficeServer.idleUntil(() -> true);

        assertNotNull(OfficeServer.find(root, "BX001"));
        assertNotNull(OfficeServer.find(root, "BX002"));
        assertNull(OfficeServer.find(root, "BX003"));
    }
}
