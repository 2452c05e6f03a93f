package cn.velvara.module.service;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import cn.velvara.AppTestRunner;
import cn.velvara.activity.jsbrige.ERSAndPPSH5Activity;
import cn.velvara.activity.jsbrige.ERSPaymentH5Activity;
import cn.velvara.module.publicPayment.PublicNewDetailListAty;
import cn.velvara.module.publicPayment.bean.PublicPayNewInfo;
import cn.velvara.module.reimbursement.bean.ErsListInfo;
import cn.velvara.module.reimbursement.detail.LoanApplicationDetailAty;
import cn.velvara.module.reimbursement.detail.ReimbursementOverseasTravelDetailAty;
import cn.velvara.module.reimbursement.detail.ReimbursementTravelDetailAty;
import cn.velvara.module.utils.WaitOrDoneFlagUtils;
import cn.velvara.ui.business.contractpay.activity.ContractPayDetialActivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Payments and reimbursement: which detail screen a bill opens, by its ERS bill type code, bill type, remark and oid. */
@RunWith(AppTestRunner.class)
public class ErsRoutingTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    private String reimbursementOpens(String billTypeCode) {
        ErsListInfo info = new Gson().fromJson("{\"billTypeCode\":\"" + billTypeCode + "\",\"executeId\":\"X1\"}", ErsListInfo.class);
        ErsHandlerService.startNewActivity(info, WaitOrDoneFlagUtils.getWaitType(), activity);
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    private Intent paymentOpens(String json) {
        PublicNewService.startNewActivity(new Gson().fromJson(json, PublicPayNewInfo.class), WaitOrDoneFlagUtils.getWaitType(), activity);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void reimbursementBillTypeCodesPickTheirDetailScreens() {
        assertEquals(ReimbursementTravelDetailAty.class.getName(), reimbursementOpens("001"));
        assertEquals(ReimbursementTravelDetailAty.class.getName(), reimbursementOpens("005"));
        assertEquals(LoanApplicationDetailAty.class.getName(), reimbursementOpens("009"));
        assertEquals(ReimbursementOverseasTravelDetailAty.class.getName(), reimbursementOpens("042"));
        assertEquals(PublicNewDetailListAty.class.getName(), reimbursementOpens("999"));
    }

    @Test
    public void repaymentGoesToTheWebPageOnlyWithBothMarkers() {
        Intent web = paymentOpens("{\"billType\":\"MYHK\",\"remark\":\"TP01-TS\",\"billCode\":\"B1\"}");
        assertEquals(ERSAndPPSH5Activity.class.getName(), web.getComponent().getClassName());
        assertEquals("B1", web.getStringExtra("billCode"));

        Intent nativeScreen = paymentOpens("{\"billType\":\"MYHK\",\"remark\":\"TP01\",\"billCode\":\"B2\",\"executeId\":\"E2\"}");
        assertEquals(ContractPayDetialActivity.class.getName(), nativeScreen.getComponent().getClassName());
        assertEquals("E2", nativeScreen.getStringExtra("ERSID"));
    }

    @Test
    public void advancePaymentWithAPbm3OidOpensTheWebPayment() {
        Intent intent = paymentOpens("{\"billType\":\"YFK\",\"remark\":\"\",\"oid\":\"PBM3-001\"}");
        assertEquals(ERSPaymentH5Activity.class.getName(), intent.getComponent().getClassName());
        assertEquals("PBM3-001", intent.getStringExtra("oid"));
    }
}
