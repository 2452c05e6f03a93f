package cn.velvara.ui.business.businessmanage;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import cn.velvara.AppTestRunner;
import cn.velvara.R;
import cn.velvara.OfficeServer;
import cn.velvara.ui.business.contractpay.activity.ContractPayDetialActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * PMS payment (api/PMSNew): the screen opens on the contract payment wait list, whose rows open the
 * payment's detail; early and non-back-to-back payments are marked red.
 */
@RunWith(AppTestRunner.class)
public class BusinessManageListActivityTest {
    @Rule
    public final OfficeServer server = new OfficeServer();
    private ListView list;
    private BusinessManageListActivity activity;

    @Before
    public void setUp() throws Exception {
        server.reply("api/PMSNew/getTaskListForCG_ZCSJWH", "["
                + "{\"OID\":\"P1\",\"BILL_NO\":\"FK-001\",\"DEPTNAME\":\"工程部\",\"CG_GSMC\":\"某建材公司\",\"ZONGJINE\":\"12000\",\"FKXZ\":\"提前付款\"},"
                + "{\"OID\":\"P2\",\"BILL_NO\":\"FK-002\",\"DEPTNAME\":\"工程部\",\"CG_GSMC\":\"某设备公司\",\"ZONGJINE\":\"\",\"FKXZ\":\"背靠背付款\"}]");
        activity = Robolectric.buildActivity(BusinessManageListActivity.class).setup().get();
        assertNotNull(server.take("getTaskListForCG_ZCSJWH"));
        list = activity.findViewById(R.id.pRLVContractPayWaitList);
        assertTrue(OfficeServer.idleUntil(() -> list.getAdapter() != null && OfficeServer.rows(list).getCount() == 2));
    }

    @Test
    public void contractPaymentRowOpensItsDetail() {
        assertTrue(OfficeServer.shows(activity, "FK-001"));
        assertTrue(activity.findViewById(R.id.home_edit).isEnabled());

        list.performItemClick(list.getChildAt(2), 2, 0);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ContractPayDetialActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("P2", next.getStringExtra("oid"));
    }

    @Test
    public void earlyPaymentIsRedAndAMissingAmountHidesTheUnit() {
        View early = OfficeServer.rows(list).getView(0, null, list);
        View backToBack = OfficeServer.rows(list).getView(1, null, list);
        int red = activity.getResources().getColor(R.color.red);
        assertEquals(red, ((TextView) early.findViewById(R.id.tv_wait_payment_nature)).getCurrentTextColor());
        assertTrue(red != ((TextView) backToBack.findViewById(R.id.tv_wait_payment_nature)).getCurrentTextColor());
        assertEquals(View.VISIBLE, early.findViewById(R.id.tv_yuan).getVisibility());
        assertEquals(View.INVISIBLE, backToBack.findViewById(R.id.tv_yuan).getVisibility());
    }
}
