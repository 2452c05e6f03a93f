/*
 * setUp registers a two-row contract payment wait list, opens the activity and waits until the
 * adapter holds both rows. Both tests share that loaded state through the list and activity
 * fields. The first test follows the second row into the payment detail and agrees it. The second
 * inflates both rows straight from the adapter to check the colour of the payment nature and
 * whether the unit label shows.
 */
package cn.velvara.ui.business.businessmanage;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import cn.velvara.AppTestRunner;
import cn.velvara.R;
import cn.velvara.OfficeServer;
import cn.velvara.Taps;
import cn.velvara.ui.business.contractpay.activity.ContractPayDetialActivity;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * PMS payment (api/PMSNew, api/Task): the screen opens on the contract payment wait list; a tap opens
 * the payment with its approval records and 同意 sends ProcessTask with the opinion; early and
 * non-back-to-back payments are marked red.
 */
@RunWith(AppTestRunner.class)
public class BusinessManageListActivityTest {
    @Rule
    public final OfficeServer server = new OfficeServer();
    private ListView list;
    private BusinessManageListActivity activity;

    @Before
    public void setUp() throws Exception {
        // Row one is an early payment (提前付款) with amount 12000. Row two is back-to-back (背靠背付款)
        // with an empty ZONGJINE. These two differences are what the row-style test checks.
        server.reply("api/PMSNew/getTaskListForCG_ZCSJWH", "["
                + "{\"OID\":\"P1\",\"BILL_NO\":\"FK-001\",\"DEPTNAME\":\"工程部\",\"CG_GSMC\":\"某建材公司\",\"ZONGJINE\":\"12000\",\"FKXZ\":\"提前付款\"},"
                + "{\"OID\":\"P2\",\"BILL_NO\":\"FK-002\",\"DEPTNAME\":\"工程部\",\"CG_GSMC\":\"某设备公司\",\"ZONGJINE\":\"\",\"FKXZ\":\"背靠背付款\"}]");
        activity = Robolectric.buildActivity(BusinessManageListActivity.class).setup().get();
        assertNotNull(server.take("getTaskListForCG_ZCSJWH"));
        list = activity.findViewById(R.id.pRLVContractPayWaitList);
        // The adapter is checked for null first, since it may not be set until the reply is
        // handled.
        assertTrue(OfficeServer.idleUntil(() -> list.getAdapter() != null && OfficeServer.rows(list).getCount() == 2));
    }

    @Test
    public void aContractPaymentIsAgreedFromTheList() throws Exception {
        // Two approval records, both with ApproveResult F. The detail wait looks for the first
        // record's text.
        server.reply("api/Task/getApprBillByBilltype", "{\"CG_ZCSJWH\":{\"Hetongbianhao\":\"HT-88\",\"Caigouhetongwb\":\"\",\"Creator\":\"钱七\"},"
                + "\"zhichushenqing\":[],\"fukuanjilu\":[],\"apprinfos\":[{\"ParticipantName\":\"孙八\",\"ApproveResult\":\"F\","
                + "\"ApproveText\":\"付款条件已满足\",\"ApprUserADNo\":\"SB\"},{\"ParticipantName\":\"周九\",\"ApproveResult\":\"F\","
                + "\"ApproveText\":\"同意付款\",\"ApprUserADNo\":\"ZJ\"}]}");
        server.reply("api/Task/ProcessTask", "{\"result\":\"true\"}");
        assertTrue(OfficeServer.shows(activity, "FK-001"));
        assertTrue(activity.findViewById(R.id.home_edit).isEnabled());
        Taps.row(list, "FK-002");
        ContractPayDetialActivity detail = Taps.follow(activity, ContractPayDetialActivity.class);
        // The row's OID P2 travels as the intent extra oid and comes back as staskid in the bill
        // request.
        assertEquals("P2", detail.getIntent().getStringExtra("oid"));
        assertEquals("P2", OfficeServer.sent(server.take("getApprBillByBilltype"), "staskid"));
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.shows(detail, "付款条件已满足")));
        Taps.decide(detail.findViewById(R.id.view_approve), "同意", "同意支付");

        RecordedRequest sent = server.take("api/Task/ProcessTask");
        // Agree is sent as sapprState "1", with the opinion in apprInfo and the OID as taskid.
        assertEquals("1", OfficeServer.sent(sent, "sapprState"));
        assertEquals("同意支付", OfficeServer.sent(sent, "apprInfo"));
        assertEquals("P2", OfficeServer.sent(sent, "taskid"));
    }

    @Test
    public void earlyPaymentIsRedAndAMissingAmountHidesTheUnit() {
        // getView with a null convertView inflates a fresh row for each position, independent of
        // what the ListView currently displays.
        View early = OfficeServer.rows(list).getView(0, null, list);
        View backToBack = OfficeServer.rows(list).getView(1, null, list);
        int red = activity.getResources().getColor(R.color.red);
        assertEquals(red, ((TextView) early.findViewById(R.id.tv_wait_payment_nature)).getCurrentTextColor());
        assertTrue(red != ((TextView) backToBack.findViewById(R.id.tv_wait_payment_nature)).getCurrentTextColor());
        assertEquals(View.VISIBLE, early.findViewById(R.id.tv_yuan).getVisibility());
        // An empty amount hides the unit as INVISIBLE, not GONE, so the row keeps its layout.
        assertEquals(View.INVISIBLE, backToBack.findViewById(R.id.tv_yuan).getVisibility());
    }
}
