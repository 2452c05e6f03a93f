package cn.velvara.ui.custom.customer.activity;

import cn.velvara.AppTestRunner;
import cn.velvara.OfficeServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertTrue;

/** Customers (CRM): the customer screen opens on its to-do tab and lists the server's pending customers. */
@RunWith(AppTestRunner.class)
public class NewCustomerManageActivityTest {
    private OfficeServer office;

    @Before
    public void setUp() throws Exception {
        office = new OfficeServer().start();
    }

    @After
    public void tearDown() throws Exception {
        office.shutdown();
    }

    @Test
    public void pendingCustomersAreListed() throws Exception {
        office.reply("api/BOPCRM/GetCRMToDoList", "{\"Result\":\"1\",\"Count\":\"1\",\"List\":[{\"Title\":\"新客户报备-甲公司\",\"TaskId\":\"7\",\"BusinessId\":\"B7\"}]}");
        NewCustomerManageActivity activity = Robolectric.buildActivity(NewCustomerManageActivity.class).setup().get();

        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.shows(activity, "新客户报备-甲公司")));
    }
}
