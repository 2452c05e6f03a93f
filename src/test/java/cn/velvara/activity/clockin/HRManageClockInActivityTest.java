package cn.velvara.activity.clockin;

import android.widget.TextView;

import cn.velvara.AppTestRunner;
import cn.velvara.R;
import cn.velvara.OfficeServer;

import com.amap.api.location.AMapLocation;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Clock-in: after the IOP login the screen offers sign-in at a sign address when the fix is within that
 * address's radius, and field (外勤) sign-in outside it; a refused IOP login is retried, then reported.
 */
@RunWith(AppTestRunner.class)
public class HRManageClockInActivityTest {
    @Rule
    public final OfficeServer server = new OfficeServer();

    private static AMapLocation fix(double lat, double lon) {
        AMapLocation location = new AMapLocation("gps");
        location.setErrorCode(0);
        location.setLatitude(lat);
        location.setLongitude(lon);
        location.setPoiName("当前位置");
        return location;
    }

    @Test
    public void signInInsideTheRadiusFieldSignInOutside() throws Exception {
        server.replyPlain("API/Login/Login", "{\"Result\":1,\"Message\":\"ok\"}");
        server.replyPlain("CommonFun/GetCurrentUser", "{\"Result\":1,\"DataValue\":{\"Username\":\"E01\"}}");
        server.replyPlain("SignAddress/GetSignAddressList", "{\"result\":1,\"dataValue\":{\"data\":[{\"latitude\":\"39.9000\","
                + "\"longitude\":\"116.4000\",\"radius\":\"200\",\"poiname\":\"总部大楼\",\"formattedAddress\":\"长安街1号\",\"customID\":\"P1\",\"placeType\":\"1\"}]}}");
        server.replyPlain("Sign/GetSignStatus", "{\"Result\":1,\"DataValue\":0}");
        HRManageClockInActivity activity = Robolectric.buildActivity(HRManageClockInActivity.class).setup().get();
        assertNotNull(server.take("SignAddress/GetSignAddressList"));
        assertNotNull(server.take("Sign/GetSignStatus"));
        TextView tip = activity.findViewById(R.id.tvClockInButtonTip);

        // fixes arrive one after another, as from the location client, until the sign addresses are in
        boolean signIn = OfficeServer.idleUntil(() -> {
            activity.onLocationResultCallback(fix(39.9010, 116.4000));
            return "上班打卡".equals(tip.getText().toString());
        });
        assertTrue(tip.getText().toString(), signIn);
        assertEquals("总部大楼", ((TextView) activity.findViewById(R.id.tvClockInPlaceStartWork)).getText().toString());

        activity.onLocationResultCallback(fix(39.9100, 116.4000));
        assertEquals("外勤打卡", tip.getText().toString());
    }

    @Test
    public void refusedLoginIsRetriedThenReported() throws Exception {
        server.replyPlain("API/Login/Login", "{\"Result\":0,\"Message\":\"no\"}");
        Robolectric.buildActivity(HRManageClockInActivity.class).setup();
        assertTrue(OfficeServer.idleUntil(() -> "iOP登录失败，请联系管理员".equals(String.valueOf(ShadowToast.getTextOfLatestToast()))));
        for (int attempt = 1; attempt <= 5; attempt++) {
            assertNotNull("login attempt " + attempt, server.take("API/Login/Login"));
        }
    }
}
