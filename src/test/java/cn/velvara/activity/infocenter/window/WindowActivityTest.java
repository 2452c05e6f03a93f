/*
 * Checks that the window list pages by id. After the first page loads, a second getData call must
 * ask from the last window of that page.
 */
package cn.velvara.activity.infocenter.window;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import cn.velvara.AppTestRunner;
import cn.velvara.OfficeServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The window list: each page after the first asks from the last window of the page before. */
@RunWith(AppTestRunner.class)
public class WindowActivityTest {
    @Rule
    public final OfficeServer office = new OfficeServer();

    @Test
    public void theNextPageAsksFromTheLastWindow() throws Exception {
        office.reply("GetGSKWList", "[{\"Id\":\"w1\",\"Title\":\"一号窗口\"},{\"Id\":\"w2\",\"Title\":\"二号窗口\"}]");
        WindowActivity activity = Robolectric.buildActivity(WindowActivity.class).setup().get();
        assertNotNull(office.take("GetGSKWList"));
        // The test waits until no dialog shows, which means the first page is in, before it asks
        // for the next one.
        assertTrue(OfficeServer.idleUntil(() -> !OfficeServer.dialogShowing()));

        // Calling getData again asks for the next page. The first reply ended with w2, so
        // InformationID must be w2.
        activity.getData();
        assertEquals("w2", OfficeServer.sent(office.take("GetGSKWList"), "InformationID"));
    }
}
