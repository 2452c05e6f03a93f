package cn.velvara.service.offlinelog;

import android.content.Intent;

import cn.velvara.AppTestRunner;
import cn.velvara.OfficeServer;
import cn.velvara.activity.LoginActivityTest;
import cn.velvara.entity.User;
import cn.velvara.net.bean.NetResult;
import cn.velvara.net.home.NetRequest;
import cn.velvara.okhttp.EncryptUtils;
import cn.velvara.service.bean.BasePlatformBean;
import cn.velvara.util.DESUtil;
import cn.velvara.util.InterfaceAccessNum;
import cn.velvara.util.ReleaseType;
import cn.velvara.util.ReverseProxy;
import cn.velvara.util.StaticTag;
import cn.velvara.module.interfaces.ICommonHandlerListener;

import okhttp3.mockwebserver.RecordedRequest;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Telemetry: an app log goes to /platform/appLog/add as {"json": DES-hex}; one the server doesn't take is
 * kept in the account's offline log, which MyOfflineLogService uploads (/platform/appLog/upload) once the
 * day is over and deletes when the server has it. Module use is counted (/platform/use/add) in release only.
 */
@RunWith(AppTestRunner.class)
public class TelemetryTest {

    @Rule
    public final OfficeServer server = new OfficeServer();

    @Before
    public void setUp() throws Exception {
        User user = new User();
        user.setUserName("zhangsan");
        StaticTag.USER = user;
        // the app's start (its hot-fix check, from 5 o'clock on) logs before this test's server is up; that log
        // fails and is kept offline: it is out of the way before the test's own logs
        OfficeServer.settle();
        for (File kept : offlineLogs()) {
            assertTrue(kept.delete());
        }
    }

    private List<NetResult<BasePlatformBean>> addLog(String message) throws Exception {
        final List<NetResult<BasePlatformBean>> results = new ArrayList<>();
        NetRequest.addAppLog(RuntimeEnvironment.getApplication(), "接口", "1", message, "天气信息", false,
                new ICommonHandlerListener<NetResult<BasePlatformBean>>() {
                    @Override
                    public void handlerResult(NetResult<BasePlatformBean> result) {
                        results.add(result);
                    }
                });
        assertTrue(OfficeServer.idleUntil(() -> !results.isEmpty()));
        return results;
    }

    private static JSONObject sentLog(RecordedRequest request) throws Exception {
        String body = request.getBody().readUtf8();
        assertTrue(body, body.startsWith("json="));
        return new JSONObject(DESUtil.decrypt2(URLDecoder.decode(body.substring(5), "UTF-8")));
    }

    private static File[] offlineLogs() {
        return OfflineLogHelper.getLogFileFolder().listFiles();
    }

    /** Whether an entry of the offline log holds the message. */
    private static boolean kept(String message) throws Exception {
        File[] files = offlineLogs();
        for (File file : files == null ? new File[0] : files) {
            for (String line : new String(java.nio.file.Files.readAllBytes(file.toPath()), "UTF-8").split("\n")) {
                if (!line.trim().isEmpty() && DESUtil.decrypt2(line.trim()).contains(message)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void aLogTheServerMissesIsUploadedFromTheOfflineLogNextDay() throws Exception {
        server.replyStatus("/platform/appLog/add", 500);
        addLog("天气接口超时");

        JSONObject log = sentLog(server.take("/platform/appLog/add"));
        assertEquals("天气接口超时", log.getString("message"));
        assertEquals("zhangsan", log.getString("username"));
        assertEquals("203.0.113.7", log.getString("ipaddress"));
        assertEquals("0", log.getString("isSuccess"));
        File[] kept = offlineLogs();
        assertEquals(1, kept.length);
        // the day's file holds one entry a line (at 7 o'clock the hot update logs its patch request too)
        String entry = null;
        for (String line : new String(java.nio.file.Files.readAllBytes(kept[0].toPath()), "UTF-8").split("\n")) {
            if (DESUtil.decrypt2(line.trim()).contains("天气接口超时")) {
                entry = line.trim();
            }
        }
        assertNotNull(entry);
        assertEquals(log.toString(), new JSONObject(DESUtil.decrypt2(entry)).toString());

        // a day later the service started by the home screen finds yesterday's file and sends it
        File yesterday = new File(kept[0].getParentFile(), (System.currentTimeMillis() - 2 * 86400000L) + "_zhangsan.txt");
        assertTrue(kept[0].renameTo(yesterday));
        server.replyPlain("/platform/appLog/upload", "{\"success\":true}");
        Robolectric.buildService(MyOfflineLogService.class, new Intent()).create().startCommand(0, 1);

        String upload = server.take("/platform/appLog/upload").getBody().readUtf8();
        assertTrue(upload, upload.contains("name=file; filename=" + yesterday.getName()));
        assertTrue(upload, upload.contains(entry));
        assertTrue(OfficeServer.idleUntil(() -> !yesterday.exists()));
    }

    @Test
    public void onlyALogTheServerRefusesIsKept() throws Exception {
        server.replyPlain("/platform/appLog/add", "{\"success\":true}");
        assertTrue(addLog("打卡成功").get(0).getT().isSuccess());
        assertFalse(kept("打卡成功"));

        server.replyPlain("/platform/appLog/add", "{\"success\":false}");
        assertFalse(addLog("打卡失败").get(0).getT().isSuccess());
        assertTrue(kept("打卡失败"));
    }

    /**
     * In release, the sign-in's timing and each request that fails go to the record server
     * (/record/save, setting cn.velvara.record.server): the login as "login", a failed request under its address.
     */
    @Test
    public void loginTimingAndFailedRequestsGoToTheRecordServer() throws Exception {
        String recordServer = System.getProperty("cn.velvara.record.server");
        System.setProperty("cn.velvara.record.server", "127.0.0.1:" + server.server.getPort());
        try {
            ReverseProxy.setIP(ReleaseType.relase);
            server.replyPlain(LoginActivityTest.LOGIN, LoginActivityTest.loginReply());
            server.replyPlain("/record/save", "{\"code\":200}");
            server.replyStatus("/api/hetong/login", 404);
            LoginActivityTest.typeAndTapLogin("zhangsan", "secret");

            // the sign-in's own app logs may fail and be reported first
            JSONObject login = null;
            RecordedRequest sent;
            while (login == null && (sent = server.take("/record/save")) != null) {
                JSONObject next = new JSONObject(sent.getBody().readUtf8());
                if ("login".equals(next.getString("interfaceType"))) {
                    login = next;
                }
            }
            assertNotNull("the sign-in's timing is reported", login);
            assertEquals("login", login.getString("interfaceType"));
            assertEquals("zhangsan", login.getString("userId"));
            assertTrue(login.getBoolean("isSuccess"));
            assertEquals("", login.getString("errorDetail"));
            assertTrue(login.getLong("endTime") >= login.getLong("beginTime"));

            JSONObject failed = null;
            RecordedRequest record;
            while (failed == null && (record = server.take("/record/save")) != null) {
                JSONObject next = new JSONObject(record.getBody().readUtf8());
                if (next.getString("interfaceType").endsWith("/api/hetong/login")) {
                    failed = next;
                }
            }
            assertNotNull("the failed contract sign-in is reported", failed);
            assertFalse(failed.getBoolean("isSuccess"));
            assertTrue(failed.getString("errorDetail"), failed.getString("errorDetail").contains("404"));
        } finally {
            // the requests the sign-in started end here, not in the next test
            OfficeServer.settle();
            if (recordServer == null) {
                System.clearProperty("cn.velvara.record.server");
            } else {
                System.setProperty("cn.velvara.record.server", recordServer);
            }
        }
    }

    @Test
    public void moduleUseIsCountedInReleaseOnly() throws Exception {
        ReverseProxy.setIP(ReleaseType.development);
        InterfaceAccessNum.statisticalMagnitude("请假申请");
        ReverseProxy.setIP(ReleaseType.relase);
        InterfaceAccessNum.statisticalMagnitude("差旅申请");

        RecordedRequest request = server.take("/platform/use/add");
        assertNotNull(request);
        JSONObject use = new JSONObject(request.getBody().readUtf8());
        assertEquals("差旅申请", use.getString("moduleName"));
        assertEquals(EncryptUtils.encryptString("zhangsan"), use.getString("username"));
        OfficeServer.settle();
    }
}
