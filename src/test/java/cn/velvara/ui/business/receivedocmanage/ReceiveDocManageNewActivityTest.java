package cn.velvara.ui.business.receivedocmanage;

import android.os.Looper;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.TextView;

import cn.velvara.AppTestRunner;
import cn.velvara.R;
import cn.velvara.OfficeServer;
import cn.velvara.ui.business.receivedocmanage.activity.ReceiveDocManageNewActivity;
import cn.velvara.view.PulldownRefreshListView;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Official documents: the document screen opens on the receive tab, whose wait list is filled from
 * api/DocumentForm and whose tab shows the receive wait count.
 */
@RunWith(AppTestRunner.class)
public class ReceiveDocManageNewActivityTest {
    @Rule
    public final OfficeServer server = new OfficeServer();

    @Test
    public void receiveWaitListAndCountAreShown() throws Exception {
        server.reply("api/DocumentForm/GetPreparedDocFormsByUserCode", "{\"errcode\":0,\"has_val\":true,\"result\":{\"pageAllCount\":1,"
                + "\"documentFormViewModel\":[{\"ID\":7,\"DOCTITLE\":\"关于年度预算的通知\",\"FNO\":\"\",\"FORG\":\"财务部\","
                + "\"DOCDATE\":\"2026-12-01\",\"StateName\":\"待办理\"}]}}");
        server.reply("api/DocumentForm/GetCount", "{\"errcode\":0,\"has_val\":true,\"result\":5}");
        ReceiveDocManageNewActivity activity = Robolectric.buildActivity(ReceiveDocManageNewActivity.class).setup().get();

        RecordedRequest request = server.take("GetPreparedDocFormsByUserCode");
        assertNotNull(request);
        PulldownRefreshListView list = activity.findViewById(R.id.pRLVContractPayList);
        assertTrue(OfficeServer.idleUntil(() -> list.getAdapter() != null && OfficeServer.rows(list).getCount() == 1));
        ListAdapter rows = OfficeServer.rows(list);
        View row = rows.getView(0, null, list);
        assertEquals("关于年度预算的通知", ((TextView) row.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("--", ((TextView) row.findViewById(R.id.tv_wenhao)).getText().toString());

        View receiveTab = ((android.view.ViewGroup) activity.findViewById(R.id.llTabContainer)).getChildAt(0);
        TextView badge = receiveTab.findViewById(R.id.tvTabWaitCount);
        assertTrue(OfficeServer.idleUntil(() -> badge.getVisibility() == View.VISIBLE));
        assertEquals("5", badge.getText().toString());
    }

    @Test
    public void onlyTheFileSignTabOffersSigning() throws Exception {
        ReceiveDocManageNewActivity activity = Robolectric.buildActivity(ReceiveDocManageNewActivity.class).setup().get();
        android.view.ViewGroup tabs = activity.findViewById(R.id.llTabContainer);
        View approval = activity.findViewById(R.id.tvApproval);
        assertEquals(View.INVISIBLE, approval.getVisibility());

        tabs.getChildAt(3).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, approval.getVisibility());
        tabs.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, approval.getVisibility());
    }

    @Test
    public void aFailedListRequestSaysSo() throws Exception {
        Robolectric.buildActivity(ReceiveDocManageNewActivity.class).setup();

        assertNotNull(server.take("GetPreparedDocFormsByUserCode"));
        assertTrue(OfficeServer.idleUntil(() -> ShadowToast.showedToast("网络连接失败")));
    }
}
