package cn.velvara.activity.okr;

import android.content.Intent;
import android.widget.TextView;

import cn.velvara.AppTestRunner;
import cn.velvara.R;
import cn.velvara.OfficeServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * OKR: the splash screen shows the server's title, subtitle and points (by type), and its button goes on to
 * the OKR home screen.
 */
@RunWith(AppTestRunner.class)
public class OKRSplashActivityTest {
    @Rule
    public final OfficeServer server = new OfficeServer();

    @Test
    public void showsTheAcceptTextThenOpensHome() throws Exception {
        server.reply("api/Business/GetAcceptList", "[{\"Type\":\"1\",\"ContentStr\":\"目标\"},{\"Type\":\"3\",\"ContentStr\":\"聚焦\"},"
                + "{\"Type\":\"2\",\"ContentStr\":\"副标题\"},{\"Type\":\"3\",\"ContentStr\":\"对齐\"}]");
        OKRSplashActivity activity = Robolectric.buildActivity(OKRSplashActivity.class).setup().get();
        TextView content = activity.findViewById(R.id.tvAcceptContent);
        assertTrue(OfficeServer.idleUntil(() -> content.getText().length() > 0));
        assertEquals("◆聚焦\n◆对齐", content.getText().toString());
        assertEquals("目标", ((TextView) activity.findViewById(R.id.tvAcceptTitle)).getText().toString());
        assertEquals("副标题", ((TextView) activity.findViewById(R.id.tvAcceptSubtitle)).getText().toString());
        assertEquals("15s", ((TextView) activity.findViewById(R.id.tvTimeCount)).getText().toString());

        activity.findViewById(R.id.tvBtnClose).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(OKRHomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
