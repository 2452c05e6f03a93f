package cn.velvara.ui.custom.customer.activity;

import cn.velvara.AppTestRunner;
import cn.velvara.OfficeServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertTrue;

/** Customers (CRM): the customer screen opens on its to-do tab and lists the server's pending customers. */
@RunWith(AppTestRunner.class)
public class NewCustomerManageActivityTest {
    @Rule
    public final OfficeServer office = new OfficeServer();

    @Test
    public void pendingCustomersAreListed() throws Exception {
        office.reply("api/BOPCRM/GetCRMToDoList", "{\"Result\":\"1\",\"Count\":\"1\",\"List\":[{\"Title\":\"新客户报备-甲公司\",\"TaskId\":\"7\",\"BusinessId\":\"B7\"}]}");
        NewCustomerManageActivity activity = Robolectric.buildActivity(NewCustomerManageActivity.class).setup().get();

        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.shows(activity, "新客户报备-甲公司")));
    }
}
