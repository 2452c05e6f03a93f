package cn.velvara.ui.business.auth.activity;

import cn.velvara.AppTestRunner;
import cn.velvara.OfficeServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertTrue;

/** Authorization: the screen opens on its waiting tab and lists the authorizations the server returns, with their urgency. */
@RunWith(AppTestRunner.class)
public class AuthorityListActivityTest {
    @Rule
    public final OfficeServer office = new OfficeServer();

    @Test
    public void waitingAuthorizationsAreListed() throws Exception {
        office.reply("api/Authorize/GetPreparedList", "{\"AuthorizeModel\":[{\"CreateUsername\":\"李四\",\"DepartmentName\":\"法务部\","
                + "\"AuthorizedPerson\":\"王五\",\"ErgencyDegree\":1,\"ApplyDate\":\"2026-12-01\"}]}");
        AuthorityListActivity activity = Robolectric.buildActivity(AuthorityListActivity.class).setup().get();

        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.shows(activity, "李四") && OfficeServer.shows(activity, "紧急")));
    }
}
