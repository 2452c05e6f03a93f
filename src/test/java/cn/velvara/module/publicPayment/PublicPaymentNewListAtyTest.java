package cn.velvara.module.publicPayment;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import cn.velvara.AppTestRunner;
import cn.velvara.R;
import cn.velvara.activity.jsbrige.ERSAndPPSH5Activity;
import cn.velvara.OfficeServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Payments (ERS public payment): the bills to approve and their count load from api/ERSReimbursement; a bill opens its detail. */
@RunWith(AppTestRunner.class)
public class PublicPaymentNewListAtyTest {
    @Rule
    public final OfficeServer server = new OfficeServer();

    @Test
    public void billsLoadAndABillOpensItsDetail() throws Exception {
        server.reply("ERSReimbursement/CmMobile_ApprovalListForMellavan", "[{\"billCode\":\"FK2026001\",\"billType\":\"MYYFK\","
                + "\"applyEmpName\":\"周八\",\"orgName\":\"财务部\",\"billAmount\":\"1200\",\"paymentName\":\"对公付款\"}]");
        server.reply("ERSReimbursement/CmMobile_GetMellavanNum", "{\"number\":\"5\"}");
        PublicPaymentNewListAty activity = Robolectric.buildActivity(PublicPaymentNewListAty.class).setup().get();
        View root = activity.getWindow().getDecorView();

        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.find(root, "FK2026001") != null));
        assertTrue(OfficeServer.find(root, "周八") != null);
        TextView count = activity.findViewById(R.id.tv_wait_count);
        assertTrue(OfficeServer.idleUntil(() -> "5".contentEquals(count.getText())));

        OfficeServer.clickText(root, "FK2026001");
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ERSAndPPSH5Activity.class.getName(), next.getComponent().getClassName());
        assertEquals("FK2026001", next.getStringExtra("billCode"));
    }
}
