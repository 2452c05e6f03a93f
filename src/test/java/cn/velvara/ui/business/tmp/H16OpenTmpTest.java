package cn.velvara.ui.business.tmp;

import android.app.Activity;
import android.os.Looper;
import cn.velvara.AppTestRunner;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import static org.robolectric.Shadows.shadowOf;

@RunWith(AppTestRunner.class)
public class H16OpenTmpTest {
    @SuppressWarnings("unchecked")
    static void open(String s) throws Exception {
        Robolectric.buildActivity((Class<? extends Activity>) Class.forName(s)).setup();
        for (int i = 0; i < 10; i++) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50); }
    }
    @Test public void t00_ReceiveDocManageNewActivity() throws Exception { open("cn.velvara.ui.business.receivedocmanage.activity.ReceiveDocManageNewActivity"); }
    @Test public void t01_SealManagementAty() throws Exception { open("cn.velvara.ui.business.seal.activity.SealManagementAty"); }
    @Test public void t02_SealQueryActivity() throws Exception { open("cn.velvara.activity.query.SealQueryActivity"); }
    @Test public void t03_BusinessAssessActivity() throws Exception { open("cn.velvara.ui.business.BusinessAssess.activity.BusinessAssessActivity"); }
    @Test public void t04_BidMoneyActivity() throws Exception { open("cn.velvara.ui.business.BusinessAssess.activity.BidMoneyActivity"); }
    @Test public void t05_ContractListActivity() throws Exception { open("cn.velvara.ui.business.contract.activity.ContractListActivity"); }
    @Test public void t06_SearchContractAty() throws Exception { open("cn.velvara.ui.business.contract.activity.SearchContractAty"); }
    @Test public void t07_ContractFlowAty() throws Exception { open("cn.velvara.ui.business.contract.activity.ContractFlowAty"); }
    @Test public void t08_PurchaseManagementActivity() throws Exception { open("cn.velvara.ui.business.purchasemanagement.activity.PurchaseManagementActivity"); }
    @Test public void t09_CaigouListActivity() throws Exception { open("cn.velvara.ui.business.purchasemanagement.activity.CaigouListActivity"); }
    @Test public void t10_BusinessManageListActivity() throws Exception { open("cn.velvara.ui.business.businessmanage.BusinessManageListActivity"); }
    @Test public void t11_PropertyActivity() throws Exception { open("cn.velvara.ui.business.propertycombine.PropertyActivity"); }
}
