/*
 * Drives the signed-in home screen's Mine tab, and the screens it leads to, under Robolectric
 * against the OfficeServer rule's mock server. setUp points two static endpoints, the update check
 * URL and the IM server base URL, at that server, and tearDown puts the saved values back so the
 * change does not carry into other tests. Most tests start from mine(), which registers the
 * employee reply, builds the home screen, drains the intents it starts on its own and opens the
 * tab. Robolectric records started activities instead of launching them, so each screen the app
 * starts is then built by hand from the recorded intent.
 */
package cn.velvara.activity.settings;

import cn.velvara.Taps;
import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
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
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.concurrent.TimeUnit;

import cn.velvara.AppTestRunner;
import cn.velvara.OfficeServer;
import cn.velvara.R;
import cn.velvara.entity.User;
import cn.velvara.util.StaticTag;
import cn.velvara.activity.LoginActivity;
import cn.velvara.activity.face.FaceXFActivity;
import cn.velvara.activity.settings.face.FaceSettingActivity;
import cn.velvara.activity.settings.search.SearchByWordActivity;
import cn.velvara.module.newHome.HomeActivity;
import cn.velvara.ui.tools.yellowpages.activity.PersonInfoAcivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Mine / settings: the home's 我的 tab shows the user's card (Api/Tongxunlu) and its menu; 系统设置 opens the
 * settings, whose 隐私设置 shows the IM privacy switches as the server has them and sends a change;
 * 清除缓存 asks first; 意见反馈 opens the feedback screen; 退出登录 asks and returns to the sign-in; the search finds
 * applications and people; 人脸登录 asks for the password before the face is recorded.
 */
@RunWith(AppTestRunner.class)
public class MineTest {
    /**
     * A new rule instance for each test; as each test below does, replies are registered on it
     * before the screen or tap that makes the request.
     */
    @Rule
    public final OfficeServer server = new OfficeServer();
    /**
     * These hold the static values replaced in setUp so that tearDown can restore them.
     */
    private String pgyerUrl;
    private String imServer;

    @Before
    public void setUp() {
        pgyerUrl = PgyerUtils.checkUrl;
        // The update check goes to the mock server; the first test asserts that this path was
        // asked for once the Mine tab shows.
        PgyerUtils.checkUrl = server.url("/apiv2/app/check");
        imServer = URLConstants.SERVER_URL;
        URLConstants.SERVER_URL = server.url("/").replaceAll("/$", "");
        // The grant is made in the shadow application, so the screens' permission checks for
        // storage pass without any dialog.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void tearDown() {
        // These restores run even when a test fails, because JUnit runs @After methods after a
        // failing test too.
        PgyerUtils.checkUrl = pgyerUrl;
        URLConstants.SERVER_URL = imServer;
    }

    /**
     * Returns the home screen with its Mine tab open and the card filled in; the calling test
     * fails if the user's name never appears.
     */
    private HomeActivity mine() throws Exception {
        // The reply is registered before the home screen is built so the card's lookup finds it;
        // the name in it is the text that the wait below looks for.
        server.reply("Tongxunlu/GetEmployeeByCodeInterface", "{\"errcode\":0,\"has_val\":true,\"result\":{\"EmployeeName\":\"钱九\","
                + "\"TelPhone\":\"13800000009\",\"Email\":\"qj@example.com\",\"Position\":\"工程师\",\"OrgName\":\"信息部\"}}");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Runs the main-looper tasks that fall due within the next 20 ms of the paused clock, so
        // posted start-up work runs, including the activity started once the window shows.
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        // Empties the queue of started intents so that later getNextStartedActivity calls see only
        // intents caused by the test's own taps; the body is empty because the condition itself
        // pops one intent on each pass.
        while (shadowOf(home).getNextStartedActivity() != null) {
            // the commitment letter, asked for once the window shows
        }
        // Switches to the Mine tab; the wait that follows passes only once the employee reply's
        // name is on screen.
        Taps.view(home.findViewById(R.id.ivMine));
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.shows(home, "钱九")));
        return home;
    }

    @Test
    public void settingsOpenThePrivacySwitchesAsTheServerHasThem() throws Exception {
        HomeActivity home = mine();
        // The department and phone number come from the same employee reply as the name.
        assertTrue(OfficeServer.shows(home, "信息部"));
        assertTrue(OfficeServer.shows(home, "13800000009"));
        assertTrue(server.asked("/apiv2/app/check"));

        OfficeServer.clickText(home.getWindow().getDecorView(), "系统设置");
        // The settings intent is only recorded, so the test builds SettingActivity itself from
        // that intent.
        Intent settings = shadowOf(home).getNextStartedActivity();
        assertEquals(SettingActivity.class.getName(), settings.getComponent().getClassName());
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class, settings).setup().get();
        assertTrue(OfficeServer.shows(setting, "设置"));

        OfficeServer.clickText(setting.getWindow().getDecorView(), "清除缓存");
        // The confirmation is a custom dialog whose confirm button is btn_agreement; the toast is
        // checked right after that button is tapped.
        AlertDialog ask = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertNotNull(OfficeServer.find(ask.getWindow().getDecorView(), "是否清除缓存？"));
        Taps.view(ask.findViewById(R.id.btn_agreement));
        assertEquals("缓存已清除", ShadowToast.getTextOfLatestToast());

        // Both privacy replies are registered before PrivacyActivity is built, so they are ready
        // whenever it asks: temp session comes back true, group chat false.
        server.replyPlain("private/isTempSessionEnabled", "{\"code\":200,\"data\":true}");
        server.replyPlain("private/isGroupChatEnabled", "{\"code\":200,\"data\":false}");
        OfficeServer.clickText(setting.getWindow().getDecorView(), "隐私设置");
        Intent privacy = shadowOf(setting).getNextStartedActivity();
        PrivacyActivity switches = Robolectric.buildActivity(PrivacyActivity.class, privacy).setup().get();
        Switch tempChat = switches.findViewById(R.id.switchTempChat);
        Switch groupChat = switches.findViewById(R.id.switchGroupChat);
        // Waits until the temp-session reply has turned its switch on.
        assertTrue(OfficeServer.idleUntil(tempChat::isChecked));
        // the group switch's own state comes in a reply of its own: let it arrive before the tap
        assertNotNull(server.take("private/isGroupChatEnabled"));
        // Once the group request has been taken, pending work is let run so that the reply's false
        // state has reached the switch before it is read.
        OfficeServer.settle();
        assertFalse(groupChat.isChecked());

        server.replyPlain("private/enableGroupChat", "{\"code\":200}");
        Taps.view(groupChat);
        // The new state goes in the path: the switch was off, so the tap sends
        // enableGroupChat/true under /api/v2, and the switch ends up on.
        assertEquals("/api/v2/private/enableGroupChat/true", server.take("private/enableGroupChat").getPath());
        assertTrue(groupChat.isChecked());
    }

    /** 人脸登录's 重新采集 asks for the sign-in password and only then opens the face capture. */
    @Test
    public void recordingTheFaceAsksForThePassword() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // The signed-in user is set statically with a known password; the two passes below show
        // that the dialog's input is compared with it.
        User user = new User();
        user.setPassWord("pw1");
        StaticTag.USER = user;
        HomeActivity home = mine();
        OfficeServer.clickText(home.getWindow().getDecorView(), "人脸登录");
        FaceSettingActivity face = Taps.follow(home, FaceSettingActivity.class);
        // Two passes through the same dialog: the first uses a wrong password, the second the
        // stored one.
        for (String password : new String[]{"wrong", "pw1"}) {
            Taps.text(face, "重新采集");
            AlertDialog ask = (AlertDialog) ShadowAlertDialog.getLatestDialog();
            ((EditText) ask.findViewById(R.id.et_password)).setText(password);
            Taps.view(ask.findViewById(R.id.btn_agreement));
        }
        // The latest toast is the wrong-password message from the first pass, so the correct
        // password raised no toast of its own.
        assertEquals("密码不正确,请重试", ShadowToast.getTextOfLatestToast());
        // Exactly one intent was started, the capture screen with request_type 57; the queue is
        // empty afterwards, so the wrong password started nothing.
        Intent capture = shadowOf(face).getNextStartedActivity();
        assertEquals(FaceXFActivity.class.getName(), capture.getComponent().getClassName());
        assertEquals(57, capture.getIntExtra("request_type", -1));
        assertNull(shadowOf(face).getNextStartedActivity());

        FaceXFActivity camera = Robolectric.buildActivity(FaceXFActivity.class, capture).setup().get();
        // Cancelling the capture finishes it with RESULT_CANCELED as the result for the caller.
        Taps.text(camera, "取消");
        assertTrue(camera.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(camera).getResultCode());
    }

    /** The search lists the applications and people the server finds for the typed word; a person opens their card. */
    @Test
    public void searchListsApplicationsAndOpensAPersonsCard() throws Exception {
        // One reply holds two categories, two applications and one person, with each entry's
        // fields under source.
        server.reply("IntelligentSearch/Search", "[{\"categry\":\"应用\",\"type\":\"xybg_application_search\",\"dataList\":["
                + "{\"source\":{\"applicationid\":\"20\",\"applicationname\":\"投标启动申请\"}},"
                + "{\"source\":{\"applicationid\":\"23\",\"applicationname\":\"投标报价\"}}]},"
                + "{\"categry\":\"人员\",\"type\":\"portal_userinfo_search\",\"dataList\":["
                + "{\"source\":{\"username\":\"孙七\",\"department\":\"投标中心\",\"email\":\"sq@example.com\"}}]}]");
        SearchByWordActivity search = Robolectric.buildActivity(SearchByWordActivity.class).setup().get();
        ((EditText) search.findViewById(R.id.et_search_content)).setText("投标");
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.shows(search, "投标启动申请") && OfficeServer.shows(search, "投标报价")));

        // The card's employee reply is registered before the person row is tapped.
        server.reply("Tongxunlu/GetEmployeeByCodeInterface", "{\"result\":{\"TelPhone\":\"13700000007\",\"Email\":\"sq@example.com\","
                + "\"Position\":\"主管\",\"OrgName\":\"投标中心\"}}");
        Taps.row(search.findViewById(R.id.elv_search), "孙七");
        // follow builds the activity that the search screen started; the card then waits for the
        // phone number from that reply.
        PersonInfoAcivity card = Taps.follow(search, PersonInfoAcivity.class);
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.shows(card, "13700000007")));
        assertTrue(OfficeServer.shows(card, "主管"));
    }

    @Test
    public void feedbackOpensAndLogoutAsksAndReturnsToSignIn() throws Exception {
        HomeActivity home = mine();
        OfficeServer.clickText(home.getWindow().getDecorView(), "意见反馈");
        // Only the started intent is checked here; the feedback screen itself is not built.
        assertEquals(SuggestFeedbackActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        // Logging out asks first: the dialog text is checked, then its confirm button is tapped.
        OfficeServer.clickText(home.getWindow().getDecorView(), "退出登录");
        AlertDialog ask = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertNotNull(OfficeServer.find(ask.getWindow().getDecorView(), "确定注销？"));
        Taps.view(ask.findViewById(R.id.btn_agreement));

        // Confirming starts the sign-in screen and finishes the home screen.
        Intent login = shadowOf(home).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertTrue(home.isFinishing());
    }

    /** A small head picture, which the picker hands back with no compressed copy, is uploaded. */
    @Test
    public void aSmallUncompressedHeadImageIsUploaded() throws Exception {
        HomeActivity home = mine();
        // Tapping the head picture starts a picker for a result, with action ACTION_GET_CONTENT.
        Taps.view(home.findViewById(R.id.ivWordTextImageView));
        ShadowActivity.IntentForResult pick = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        // An 8x8 PNG in the cache dir keeps the file small, which is the case this test covers.
        File photo = new File(home.getCacheDir(), "head.png");
        try (OutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The picker's reply is fed back as RESULT_OK, with the file's plain path, which has no
        // scheme, as its data Uri.
        shadowOf(home).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.parse(photo.getPath())));
        // The upload request reaching the mock server is the only outcome checked.
        assertNotNull(server.take("/files/uploadAvatar"));
    }
}
