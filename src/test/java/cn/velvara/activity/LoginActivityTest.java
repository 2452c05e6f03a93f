/*
 * Exercises sign-in against the OfficeServer rule. Each test queues replies by path, acts through
 * typeAndTapLogin or UpdateManager, and then takes the recorded requests to check what was sent.
 * setUp points the static URLConstants.SERVER_URL at the same server and tearDown restores it,
 * since that static value outlives a single test. The cases cover a sign-in that reaches
 * HomeActivity, a refused login, input that is blocked before sending, and an update that is
 * downloaded and handed to the installer.
 */
package cn.velvara.activity;

import cn.velvara.Taps;
import android.content.Intent;
import android.os.Environment;
import android.widget.EditText;

import androidx.core.content.FileProvider;

import cn.velvara.AppTestRunner;
import cn.velvara.OfficeServer;
import cn.velvara.R;
import cn.velvara.base.MyApplication;
import cn.velvara.module.newHome.HomeActivity;
import cn.velvara.util.DESUtil;
import cn.velvara.util.InnerStorageUtils;
import cn.velvara.util.StaticTag;
import cn.velvara.util.UpdateManager;

import com.gallarel.base.commons.URLConstants;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Sign-in (the launcher): the user types name and password, agrees to the privacy terms and taps 登录;
 * the app sends the login (DES per field), keeps the session, signs in to IM, fetches the workbench and
 * opens the home.
 */
@RunWith(AppTestRunner.class)
public class LoginActivityTest {
    /**
     * Public and static, like loginReply and typeAndTapLogin, so code outside this class can stub
     * and drive the same login.
     */
    public static final String LOGIN = "/cooperApi2/api/Service/login_version";

    @Rule
    public final OfficeServer server = new OfficeServer();
    /**
     * The IM base URL from before the test, so tearDown can put it back.
     */
    private String imServer;

    @Before
    public void setUp() {
        imServer = URLConstants.SERVER_URL;
        // server.url needs a path, so it is asked for /im and that suffix is stripped again. That
        // leaves the bare server base, e.g. …/im becomes … with nothing after the port.
        URLConstants.SERVER_URL = server.url("/im").replaceAll("/im$", "");
    }

    @After
    public void tearDown() {
        URLConstants.SERVER_URL = imServer;
    }

    /** The login reply of a user who may sign in (plain JSON, as the login address answers). */
    public static String loginReply() throws Exception {
        // employeecode is the only encrypted field (DES, then hex). The sign-in test finds the
        // plain E001 in StaticTag.USER afterwards, so the value is decrypted on arrival.
        return "{\"result\":\"0\",\"auth\":\"auth-1\",\"employeecode\":\"" + DESUtil.toHexString(DESUtil.encrypt2("E001"))
                + "\",\"portalname\":\"张三\",\"BOPLogin\":\"1\",\"access_token\":\"at-1\",\"refresh_token\":\"rt-1\",\"expires_in\":600}";
    }

    /**
     * Each call builds a fresh LoginActivity, fills both fields and taps 登录 by its shown text.
     */
    public static LoginActivity typeAndTapLogin(String user, String password) {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.username)).setText(user);
        ((EditText) activity.findViewById(R.id.password)).setText(password);
        // Ticks the privacy box only when it is not selected: tapping it again unticks it, as the
        // consent test shows.
        if (!activity.findViewById(R.id.ibPrivateAgreement).isSelected()) {
            Taps.view(activity.findViewById(R.id.ibPrivateAgreement));
        }
        OfficeServer.clickText(activity.getWindow().getDecorView(), "登录");
        return activity;
    }

    @Test
    public void signInOpensTheHomeWithTheWorkbench() throws Exception {
        // Every reply is queued before the tap. Login, IM sign-in, workbench and /api/hetong/login
        // all answer from this one server.
        server.replyPlain(LOGIN, loginReply());
        server.replyPlain("/customApplication/m/apps", "{\"status\":200,\"timestamp\":\"t1\",\"data\":{\"workbench\":[{\"appGroup\":"
                + "{\"id\":\"g1\",\"type\":\"办公\",\"groupType\":\"审批\"},\"appApplications\":[{\"appCode\":\"100200100200\",\"name\":\"制度审批\",\"baseAppSign\":3}]}]}}");
        server.replyPlain("/api/hetong/login", "1");
        LoginActivity activity = typeAndTapLogin("ZhangSan", "secret");

        RecordedRequest login = server.take(LOGIN);
        // The mixed-case name that was typed is sent lower-cased, so zhangsan is expected here.
        assertEquals("zhangsan", OfficeServer.sent(login, "UserID"));
        assertEquals("secret", OfficeServer.sent(login, "Password"));
        // Only the arrival of the IM sign-in request is checked, not its content.
        assertNotNull("IM sign-in", server.take("/auth/oauth/foreign/login"));
        assertEquals("zhangsan", OfficeServer.form(server.take("/customApplication/m/apps")).get("userCode"));

        // the home, after any other start (a permission request has no class)
        Intent[] home = new Intent[1];
        // Each pass drains every started intent and keeps the one for HomeActivity. An intent
        // without a component, such as a permission request, is skipped before its class name is
        // read.
        assertTrue(OfficeServer.idleUntil(() -> {
            for (Intent next; (next = shadowOf(activity).getNextStartedActivity()) != null; ) {
                if (next.getComponent() != null && HomeActivity.class.getName().equals(next.getComponent().getClassName())) {
                    home[0] = next;
                }
            }
            return home[0] != null;
        }));
        // The session is kept in static holders, which are read here once the home has started.
        assertEquals("zhangsan", StaticTag.getUserAccount());
        assertEquals("auth-1", StaticTag.getAuth());
        assertEquals("E001", StaticTag.USER.getEmployeecode());
        // The workbench reply is kept in a file named after the lower-cased account, so it can be
        // read back from there.
        String stored = InnerStorageUtils.getInnerDateSnyc(MyApplication.getContext(), "zhangsan_dynamic_work_bench.txt");
        assertTrue(stored, stored.contains("制度审批"));
    }

    @Test
    public void aRefusedLoginShowsTheServersMessageAndStays() throws Exception {
        // A result other than 0 refuses the login, and its message becomes the toast.
        server.replyPlain(LOGIN, "{\"result\":\"1\",\"message\":\"用户名或密码错误\"}");
        LoginActivity activity = typeAndTapLogin("zhangsan", "wrong");

        assertNotNull(server.take(LOGIN));
        assertTrue(OfficeServer.idleUntil(() -> "用户名或密码错误".equals(String.valueOf(ShadowToast.getTextOfLatestToast()))));
        OfficeServer.settle();
        // After settling, the workbench request must never have been made.
        assertFalse(server.asked("/customApplication/m/apps"));
        Intent started;
        // Every remaining started intent is checked. A missing component compares as null, so it
        // never matches HomeActivity.
        while ((started = shadowOf(activity).getNextStartedActivity()) != null) {
            assertFalse(HomeActivity.class.getName().equals(started.getComponent() == null ? null : started.getComponent().getClassName()));
        }
    }

    @Test
    public void nothingIsSentWithoutPasswordOrPrivacyConsent() throws Exception {
        // An empty password is refused locally with the no_pass message.
        LoginActivity activity = typeAndTapLogin("zhangsan", "");
        assertEquals(activity.getString(R.string.no_pass), ShadowToast.getTextOfLatestToast());

        ((EditText) activity.findViewById(R.id.password)).setText("secret");
        // typeAndTapLogin already ticked the box, so this tap unticks it. The next 登录 then shows
        // the consent message instead of sending.
        Taps.view(activity.findViewById(R.id.ibPrivateAgreement));
        OfficeServer.clickText(activity.getWindow().getDecorView(), "登录");
        assertEquals("请勾选用户隐私协议", ShadowToast.getTextOfLatestToast());
        OfficeServer.settle();
        // Neither attempt may reach the login path.
        assertFalse(server.asked(LOGIN));
    }

    @Test
    public void anUpdateIsDownloadedIntoTheAppsOwnFolderAndHandedToTheInstaller() throws Exception {
        // The download body is the three bytes apk, which are read back below to show the file was
        // written.
        server.replyPlain("/cooperativeII.apk", "apk");
        // Marks external storage as mounted so getExternalFilesDir returns a folder.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        new UpdateManager(activity, server.url("/cooperativeII.apk"), "", "false").showDownloadDialog();

        Intent[] install = new Intent[1];
        // Waits for the ACTION_VIEW start and drains every other started intent along the way.
        assertTrue(OfficeServer.idleUntil(() -> {
            for (Intent next; (next = shadowOf(activity).getNextStartedActivity()) != null; ) {
                if (Intent.ACTION_VIEW.equals(next.getAction())) {
                    install[0] = next;
                }
            }
            return install[0] != null;
        }));
        // The file is expected under the app's own external files folder, in mellavan/.
        File apk = new File(activity.getExternalFilesDir(null), "mellavan/cooperativeII.apk");
        assertEquals("apk", new String(Files.readAllBytes(apk.toPath()), "UTF-8"));
        // The installer receives a content URI from the app's FileProvider authority; equality
        // shows the same authority and the same file were used.
        assertEquals(FileProvider.getUriForFile(activity, "cn.velvara.xybg.fileprovider", apk), install[0].getData());
    }
}
