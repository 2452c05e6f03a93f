package cn.velvara.ui.business.outsourcepay;

import cn.velvara.AppTestRunner;
import cn.velvara.R;
import cn.velvara.OfficeServer;
import cn.velvara.ui.business.businessmanage.BusinessManageListActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertTrue;

/** Outsourcing payment: the PMS payment screen's outsourcing tab lists the waiting payment bills with supplier and department. */
@RunWith(AppTestRunner.class)
public class OutSourcePayTest {
    @Rule
    public final OfficeServer office = new OfficeServer();

    @Test
    public void outsourcingTabListsWaitingBills() throws Exception {
        office.reply("api/Task/GetTaskList", "[{\"OID\":\"wx-1\",\"BILL_NO\":\"WXFK-2026-017\",\"CG_GSMC\":\"恒远软件有限公司\","
                + "\"DeptName\":\"交付三部\",\"WX_FKJE\":\"12000\"}]");
        BusinessManageListActivity activity = Robolectric.buildActivity(BusinessManageListActivity.class).setup().get();

        activity.findViewById(R.id.rl_outsource_pay).performClick();

        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.shows(activity, "WXFK-2026-017")));
        assertTrue(OfficeServer.shows(activity, "恒远软件有限公司"));
        assertTrue(OfficeServer.shows(activity, "交付三部"));
    }
}
