/*
 * Robolectric tests for a crash-reporting SDK that talks to a MockWebServer on the loopback
 * address. The main test follows the full path: init sends a start-up request, a page event and a
 * built crash report are stored, reportBreakDowns uploads the record, and the reply removes both
 * the record and its stack file. The helpers pump the main looper while waiting. Two smaller tests
 * cover the task queue and the return codes of init.
 */
package cn.vellador.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import cn.velvara.AppTestRunner;
import cn.vellador.sdk.database.dao.CrashDao;
import cn.vellador.sdk.task.Task;
import cn.vellador.sdk.task.TaskHandler;
import cn.vellador.sdk.task.TaskQueue;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URLDecoder;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/**
 * Crash SDK example: init against a collector on 127.0.0.1, record a page event, build a crash report
 * and upload it.
 */
@RunWith(AppTestRunner.class)
public class CrashInterfaceTest {

    private MockWebServer server;

    @Before
    public void start() throws Exception {
        server = new MockWebServer();
        // Port 0 lets the system pick a free port, and the collector URL is read back from the
        // server afterwards.
        server.start(java.net.InetAddress.getByName("127.0.0.1"), 0);
    }

    @After
    public void stop() throws Exception {
        server.shutdown();
    }

    /** Runs the main looper until the server has a request (uploads answer on the main thread). */
    private RecordedRequest take() throws Exception {
        // Waits at most 15 seconds in total, idling the looper and polling every 50 ms. It returns
        // null on timeout so that the caller's assertion message names the missing request.
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            RecordedRequest r = server.takeRequest(50, TimeUnit.MILLISECONDS);
            if (r != null) return r;
        }
        return null;
    }

    private void settle() throws Exception {
        // Twenty rounds of idling plus a 50 ms sleep, about one second in total, let callbacks
        // triggered by a reply finish before the next step.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    @Test
    public void reportsCrashAndEventToLocalCollector() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String base = server.url("/collapse_logapi").toString();
        // These two replies answer the start-up request and then the crash upload, and they are
        // consumed in that order.
        server.enqueue(new MockResponse().setBody("{\"code\":0}"));
        server.enqueue(new MockResponse().setBody("{\"code\":0}"));

        CrashInterface.init(app, base, "alice");
        RecordedRequest first = take();
        assertNotNull("first start-up sent", first);
        assertEquals("/collapse_logapi/cpapi/firstStartUp", first.getPath());
        // The form body is URL-decoded before the JSON inside it is searched.
        String form = URLDecoder.decode(first.getBody().readUtf8(), "UTF-8");
        assertTrue(form, form.contains("\"userName\":\"alice\""));
        settle();

        // a page event, then a crash report as CrashHandler builds it
        CrashManager.onPageStart(CrashInterfaceTest.class);
        File dir = app.getCacheDir();
        File stack = write(new File(dir, "c1.stack"), "java.lang.IllegalStateException: boom");
        File log = write(new File(dir, "c1.log"), "logcat");
        CrashReporter reporter = new CrashReporter();
        reporter.setOutputPath(new File(dir, "c1.step").getPath());
        reporter.setClickLogPath(log.getPath());
        reporter.setCrashLogPath(new File(dir, "c1.jpg").getPath());
        reporter.setPageLogPath(stack.getPath());
        reporter.buildReport();
        assertEquals(1, CrashDao.getInstance(app).queryRecords().size());

        // The upload must go to the breakDown endpoint and carry the user name, the exception text
        // from the stack file and the page event.
        CrashManager.get().reportBreakDowns();
        RecordedRequest crash = take();
        assertNotNull("crash sent", crash);
        assertEquals("/collapse_logapi/cpapi/breakDown", crash.getPath());
        String body = crash.getBody().readUtf8();
        assertTrue(body.contains("\"userName\":\"alice\""));
        assertTrue(body.contains("boom"));
        assertTrue(body.contains("cn.vellador.sdk.CrashInterfaceTest onResume()"));
        settle();
        assertEquals("uploaded record is removed", 0, CrashDao.getInstance(app).queryRecords().size());
        assertTrue(!stack.exists());
    }

    @Test
    public void queueGoesOnWhenUploadAnswersBeforeItWaits() throws Exception {
        final CountDownLatch done = new CountDownLatch(1);
        Task task = new Task();
        task.key = "answered early";
        task.handler = new TaskHandler() {
            @Override
            protected void process(Task t, TaskQueue queue) throws InterruptedException {
                // The wake is sent before await, so the test passes only if that early wake is
                // remembered. Otherwise await blocks and the latch times out after 5 seconds.
                queue.wake(); // as NetworkCallback does when the upload fails at once
                queue.await();
                done.countDown();
            }
        };
        TaskQueue.getInstance().enqueue(task);
        assertTrue("queue thread went on", done.await(5, TimeUnit.SECONDS));
    }

    @Test
    public void initRefusesEmptyAppKey() {
        CrashConfig config = new CrashConfig(new CrashConfigBuilder(RuntimeEnvironment.getApplication())
                .setUrl(server.url("/x").toString()), (byte) 0);
        // A config without an app key is refused with 5, and a null config with 2.
        assertEquals(5, CrashManager.get().init(config));
        assertEquals(2, CrashManager.get().init(null));
    }

    private static File write(File f, String text) throws Exception {
        // try-with-resources closes the stream even when write throws.
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(text.getBytes("UTF-8"));
        }
        return f;
    }
}
