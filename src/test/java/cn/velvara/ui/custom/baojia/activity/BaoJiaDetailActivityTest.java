package cn.velvara.ui.custom.baojia.activity;

import android.content.Intent;
import android.view.View;

import cn.velvara.AppTestRunner;
import cn.velvara.R;
import cn.velvara.entity.crm.CRMListItem;
import cn.velvara.OfficeServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Legacy CRM quotation approval: a waiting quotation sent back to its submitter (trace type "B") can't be approved here, and says so. */
@RunWith(AppTestRunner.class)
public class BaoJiaDetailActivityTest {
    @Rule
    public final OfficeServer office = new OfficeServer();

    @Test
    public void returnedQuotationHidesTheApprovalButtons() {
        BaoJiaDetailActivity returned = open("B");
        assertEquals(View.GONE, returned.findViewById(R.id.ll_root).getVisibility());
        assertTrue(ShadowToast.showedToast(returned.getString(R.string.toast_crm_return)));

        ShadowToast.reset();
        BaoJiaDetailActivity waiting = open("A");
        assertEquals(View.VISIBLE, waiting.findViewById(R.id.ll_root).getVisibility());
        assertFalse(ShadowToast.showedToast(waiting.getString(R.string.toast_crm_return)));
    }

    private static BaoJiaDetailActivity open(String traceType) {
        CRMListItem item = new CRMListItem();
        item.setOID("q-1");
        item.setUSERID("u-1");
        item.setTRACETYPE(traceType);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BaoJiaDetailActivity.class)
                .putExtra("BeanItem", item).putExtra("theType", "Wait").putExtra("billtype", "CRM_BJ");
        return Robolectric.buildActivity(BaoJiaDetailActivity.class, intent).setup().get();
    }
}
