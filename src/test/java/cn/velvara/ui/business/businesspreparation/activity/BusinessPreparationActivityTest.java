package cn.velvara.ui.business.businesspreparation.activity;

import cn.velvara.AppTestRunner;
import cn.velvara.OfficeServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertTrue;

/** Opportunities: the opportunity screen lists the server's to-do reports; a failed request says so. */
@RunWith(AppTestRunner.class)
public class BusinessPreparationActivityTest {
    @Rule
    public final OfficeServer office = new OfficeServer();

    @Test
    public void toDoReportsAreListedWithTheirDay() throws Exception {
        office.reply("api/BOPOP/GetToDoList", "{\"Result\":\"1\",\"List\":[{\"Title\":\"智慧园区商机\",\"ApplyUserName\":\"赵六\","
                + "\"ApplyTime\":\"2026-11-30T09:15:00\"}]}");
        BusinessPreparationActivity activity = Robolectric.buildActivity(BusinessPreparationActivity.class).setup().get();

        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.shows(activity, "智慧园区商机")));
        assertTrue(OfficeServer.shows(activity, "2026-11-30"));
    }

    @Test
    public void serverErrorIsReported() throws Exception {
        Robolectric.buildActivity(BusinessPreparationActivity.class).setup();

        assertTrue(OfficeServer.idleUntil(() -> "服务器出错,请稍候重试!".equals(String.valueOf(ShadowToast.getTextOfLatestToast()))));
    }
}
