package cn.velvara.activity.settings;

import cn.velvara.Taps;
import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.Switch;

import com.gallarel.base.commons.URLConstants;
import com.mellavan.lib_common.pgyer.PgyerUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import cn.velvara.AppTestRunner;
import cn.velvara.OfficeServer;
import cn.velvara.R;
import cn.velvara.activity.LoginActivity;
import cn.velvara.module.newHome.HomeActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Mine / settings: the home's 我的 tab shows the user's card (Api/Tongxunlu) and its menu; 系统设置 opens the
 * settings, whose 隐私设置 shows the IM privacy switches as the server has them and sends a change;
 * 清除缓存 asks first; 意见反馈 opens the feedback screen; 退出登录 asks and returns to the sign-in.
 */
@RunWith(AppTestRunner.class)
public class MineTest {
    @Rule
    public final OfficeServer server = new OfficeServer();
    private String pgyerUrl;
    private String imServer;

    @Before
    public void setUp() {
        pgyerUrl = PgyerUtils.checkUrl;
        PgyerUtils.checkUrl = server.url("/apiv2/app/check");
        imServer = URLConstants.SERVER_URL;
        URLConstants.SERVER_URL = server.url("/").replaceAll("/$", "");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void tearDown() {
        PgyerUtils.checkUrl = pgyerUrl;
        URLConstants.SERVER_URL = imServer;
    }

    private HomeActivity mine() throws Exception {
        server.reply("Tongxunlu/GetEmployeeByCodeInterface", "{\"errcode\":0,\"has_val\":true,\"result\":{\"EmployeeName\":\"钱九\","
                + "\"TelPhone\":\"13800000009\",\"Email\":\"qj@example.com\",\"Position\":\"工程师\",\"OrgName\":\"信息部\"}}");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        while (shadowOf(home).getNextStartedActivity() != null) {
            // the commitment letter
        }
        Taps.view(home.findViewById(R.id.ivMine));
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.shows(home, "钱九")));
        return home;
    }

    @Test
    public void settingsOpenThePrivacySwitchesAsTheServerHasThem() throws Exception {
        HomeActivity home = mine();
        assertTrue(OfficeServer.shows(home, "信息部"));
        assertTrue(OfficeServer.shows(home, "13800000009"));
        assertTrue(server.asked("/apiv2/app/check"));

        OfficeServer.clickText(home.getWindow().getDecorView(), "系统设置");
        Intent settings = shadowOf(home).getNextStartedActivity();
        assertEquals(SettingActivity.class.getName(), settings.getComponent().getClassName());
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class, settings).setup().get();
        assertTrue(OfficeServer.shows(setting, "设置"));

        OfficeServer.clickText(setting.getWindow().getDecorView(), "清除缓存");
        AlertDialog ask = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertNotNull(OfficeServer.find(ask.getWindow().getDecorView(), "是否清除缓存？"));
        Taps.view(ask.findViewById(R.id.btn_agreement));
        assertEquals("缓存已清除", ShadowToast.getTextOfLatestToast());

        server.replyPlain("private/isTempSessionEnabled", "{\"code\":200,\"data\":true}");
        server.replyPlain("private/isGroupChatEnabled", "{\"code\":200,\"data\":false}");
        OfficeServer.clickText(setting.getWindow().getDecorView(), "隐私设置");
        Intent privacy = shadowOf(setting).getNextStartedActivity();
        PrivacyActivity switches = Robolectric.buildActivity(PrivacyActivity.class, privacy).setup().get();
        Switch tempChat = switches.findViewById(R.id.switchTempChat);
        Switch groupChat = switches.findViewById(R.id.switchGroupChat);
        assertTrue(OfficeServer.idleUntil(tempChat::isChecked));
        // the group switch's own state comes in a reply of its own: let it arrive before the tap
        assertNotNull(server.take("private/isGroupChatEnabled"));
        OfficeServer.settle();
        assertFalse(groupChat.isChecked());

        server.replyPlain("private/enableGroupChat", "{\"code\":200}");
        Taps.view(groupChat);
        assertEquals("/api/v2/private/enableGroupChat/true", server.take("private/enableGroupChat").getPath());
        assertTrue(groupChat.isChecked());
    }

    @Test
    public void feedbackOpensAndLogoutAsksAndReturnsToSignIn() throws Exception {
        HomeActivity home = mine();
        OfficeServer.clickText(home.getWindow().getDecorView(), "意见反馈");
        assertEquals(SuggestFeedbackActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        OfficeServer.clickText(home.getWindow().getDecorView(), "退出登录");
        AlertDialog ask = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertNotNull(OfficeServer.find(ask.getWindow().getDecorView(), "确定注销？"));
        Taps.view(ask.findViewById(R.id.btn_agreement));

        Intent login = shadowOf(home).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertTrue(home.isFinishing());
    }
}
