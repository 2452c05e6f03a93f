package cn.velvara.ui.business.auth.activity;

import cn.velvara.AppTestRunner;
import cn.velvara.OfficeServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertTrue;

/** Authorization: the screen opens on its waiting tab and lists the authorizations the server returns, with their urgency. */
@RunWith(AppTestRunner.class)
public class AuthorityListActivityTest {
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
    public void waitingAuthorizationsAreListed() throws Exception {
        office.reply("api/Authorize/GetPreparedList", "{\"AuthorizeModel\":[{\"CreateUsername\":\"李四\",\"DepartmentName\":\"法务部\","
                + "\"AuthorizedPerson\":\"王五\",\"ErgencyDegree\":1,\"ApplyDate\":\"2026-12-01\"}]}");
        AuthorityListActivity activity = Robolectric.buildActivity(AuthorityListActivity.class).setup().get();

        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.shows(activity, "李四") && OfficeServer.shows(activity, "紧急")));
    }
}
