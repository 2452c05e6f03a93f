package cn.velvara.ui.business.seal;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import cn.velvara.AppTestRunner;
import cn.velvara.R;
import cn.velvara.activity.query.SealQueryActivity;
import cn.velvara.OfficeServer;
import cn.velvara.ui.business.seal.activity.SealManagementAty;
import cn.velvara.ui.business.seal.model.KeepSealSate;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Seal use and seal query (api/SealApply): the wait list and the query list are filled from the
 * server, and batch approval is offered only to a user who is not a seal keeper and needs a selection.
 */
@RunWith(AppTestRunner.class)
public class SealManagementAtyTest {
    private static final String ROWS = "[{\"SealapplyId\":11,\"CreateUsername\":\"王五\",\"DepartmentName\":\"法务部\","
            + "\"ApplyDate\":\"2026-12-01 09:30:00\",\"State\":\"审批中\",\"SealType\":\"合同章\"}]";
    @Rule
    public final OfficeServer server = new OfficeServer();

    private static String applicant(ListView list) {
        View row = OfficeServer.rows(list).getView(0, null, list);
        return ((TextView) row.findViewById(R.id.tv_apply_person)).getText().toString();
    }

    private SealManagementAty openWith(boolean keeper) throws Exception {
        server.reply("api/SealApply/GetPreparedSealApplyByUserCode", ROWS);
        server.reply("api/SealApply/IsSealKeeper", "{\"IsKeeper\":" + keeper + "}");
        SealManagementAty activity = Robolectric.buildActivity(SealManagementAty.class).setup().get();
        assertNotNull(server.take("GetPreparedSealApplyByUserCode"));
        ListView list = activity.findViewById(R.id.lv_asset_done);
        assertTrue(OfficeServer.idleUntil(() -> list.getAdapter() != null && OfficeServer.rows(list).getCount() == 1));
        assertEquals("王五", applicant(list));
        return activity;
    }

    @Test
    public void aNonKeeperBatchApprovesOnlyWithASelection() throws Exception {
        SealManagementAty activity = openWith(false);
        View batch = activity.findViewById(R.id.home_edit);
        assertTrue(OfficeServer.idleUntil(() -> KeepSealSate.getInstance().getResult() != null));
        assertEquals(View.VISIBLE, batch.getVisibility());

        batch.performClick();
        assertTrue(activity.isApproval());
        activity.findViewById(R.id.bt_all_approval).performClick();
        assertEquals("请选择审批数据", String.valueOf(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aSealKeeperCannotBatchApprove() throws Exception {
        SealManagementAty activity = openWith(true);
        View batch = activity.findViewById(R.id.home_edit);
        assertTrue(OfficeServer.idleUntil(() -> KeepSealSate.getInstance().isKeepSeal()));
        assertEquals(View.GONE, batch.getVisibility());

        batch.performClick();
        assertFalse(activity.isApproval());
    }

    @Test
    public void sealQueryListIsFilledFromTheServer() throws Exception {
        server.reply("api/SealApply/GetSealApplyCollectInfo", ROWS);
        SealQueryActivity activity = Robolectric.buildActivity(SealQueryActivity.class).setup().get();

        assertNotNull(server.take("GetSealApplyCollectInfo"));
        ListView list = activity.findViewById(R.id.lv_asset_done);
        assertTrue(OfficeServer.idleUntil(() -> list.getAdapter() != null && OfficeServer.rows(list).getCount() == 1));
        assertEquals("王五", applicant(list));
    }
}
