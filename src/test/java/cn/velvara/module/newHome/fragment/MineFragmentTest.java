package cn.velvara.module.newHome.fragment;

import android.view.View;

import com.mellavan.lib_common.pgyer.PgyerUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import cn.velvara.AppTestRunner;
import cn.velvara.R;
import cn.velvara.OfficeServer;
import cn.velvara.module.newHome.waixie.WaiXieHomeActivity;

import static org.junit.Assert.assertTrue;

/** Mine: the home's "mine" tab shows the signed-in user's card, loaded from Api/Tongxunlu. */
@RunWith(AppTestRunner.class)
public class MineFragmentTest {
    @Rule
    public final OfficeServer server = new OfficeServer();
    private String pgyerUrl;

    @Before
    public void setUp() throws Exception {
        // the update check (Pgyer) goes to this machine too
        pgyerUrl = PgyerUtils.checkUrl;
        PgyerUtils.checkUrl = "http://127.0.0.1:" + server.server.getPort() + "/apiv2/app/check";
    }

    @After
    public void tearDown() throws Exception {
        PgyerUtils.checkUrl = pgyerUrl;
    }

    @Test
    public void mineTabShowsTheUsersCard() throws Exception {
        server.reply("Tongxunlu/GetEmployeeByCodeInterface", "{\"errcode\":0,\"has_val\":true,\"result\":{\"EmployeeName\":\"钱九\","
                + "\"TelPhone\":\"13800000009\",\"Email\":\"qj@example.com\",\"Position\":\"工程师\",\"OrgName\":\"信息部\"}}");
        WaiXieHomeActivity activity = Robolectric.buildActivity(WaiXieHomeActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();

        activity.findViewById(R.id.ivMine).performClick();

        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.find(root, "钱九") != null));
        assertTrue(OfficeServer.find(root, "13800000009") != null);
        assertTrue(OfficeServer.find(root, "信息部") != null);
        assertTrue(server.asked("/apiv2/app/check"));
    }
}
