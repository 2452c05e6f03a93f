/*
 * Runs EnterpriseEditionAvpScanEngine on one file per test against a MockWebServer. The server's
 * dispatcher answers the scan, policy and virus-library paths. The server URL reaches the engine
 * through the avp.cloud.baseUrl system property, which is set after the server starts and cleared
 * in tearDown. Each test sets scanReply or policyReply first, then calls scan, which builds a new
 * engine, updates the local library, and waits for onAvpFinish to deliver the single result. The
 * cases cover a failing scan reply, a non-zip file, a late cancel, and cloud verdicts with and
 * without threat names.
 */
package com.baidu.security.avp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.baidu.security.avp.api.IAvpScanEngineListener;
import com.baidu.security.avp.api.model.AvpScanResult;

import cn.velvara.OfficeServer;

import java.io.File;
import java.io.FileOutputStream;
import java.math.BigInteger;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/**
 * Rules and error paths of the scan engine, against a cloud stand-in (MockWebServer on 127.0.0.1).
 */
@RunWith(cn.velvara.AppTestRunner.class)
public class EnterpriseEditionAvpScanEngineTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * A new server is started in setUp and shut down in tearDown, so each test gets its own port
     * and URL.
     */
    private final MockWebServer cloud = new MockWebServer();
    /** Reply of the cloud scan; null answers 500. */
    private volatile String scanReply = "{\"response\":{\"data\":[],\"viruses\":[]}}";
    /** Reply of the policy sync; null answers 404. */
    private volatile String policyReply;
    /**
     * Counted down once in onAvpFinish and never reset, so a test can call scan only once before
     * results holds more than one entry.
     */
    private final CountDownLatch done = new CountDownLatch(1);
    /**
     * The list is filled from the listener callback and read by the test thread after the latch
     * opens. The synchronized wrapper guards the add.
     */
    private final List<AvpScanResult> results = Collections.synchronizedList(new ArrayList<AvpScanResult>());

    private final IAvpScanEngineListener listener = new IAvpScanEngineListener() {
        @Override
        public void onAvpStart() {
        }

        @Override
        public void onAvpProgress(int current, int total, AvpScanResult result) {
        }

        @Override
        public void onAvpFinish(List<AvpScanResult> list) {
            results.addAll(list);
            done.countDown();
        }

        @Override
        public void onAvpCancel() {
            canceled.incrementAndGet();
        }

        @Override
        public void onAvpEnd() {
            ended.incrementAndGet();
        }
    };
    /**
     * These counters are declared after the listener but are instance fields. The anonymous
     * listener reads them through the enclosing instance, and they are set by the time any
     * callback runs.
     */
    private final AtomicInteger canceled = new AtomicInteger();
    private final AtomicInteger ended = new AtomicInteger();

    @Before
    public void setUp() throws Exception {
        cloud.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                // Paths are matched by prefix, so a query string after the path still gets the
                // same reply.
                if (path.startsWith("/v3/security/scan")) {
                    return scanReply == null ? new MockResponse().setResponseCode(500) : new MockResponse().setBody(scanReply);
                } else if (path.startsWith("/v1/security/policy") && policyReply != null) {
                    return new MockResponse().setBody(policyReply);
                } else if (path.startsWith("/v1/security/acslib")) {
                    // The library's only rule is rated 3 and names the entry assets/payload\.bin.
                    // The four backslashes in Java become two in the JSON text and one in the
                    // parsed string, which escapes the dot.
                    return new MockResponse().setBody("{\"version\":\"1\",\"viruses\":[{\"name\":\"a.payload.Dropper\","
                            + "\"rating\":3,\"entry\":\"assets/payload\\\\.bin\"}]}");
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        cloud.start();
        // cloud.url("/") carries the port that start picked, so the property can only be set after
        // the server is started.
        System.setProperty("avp.cloud.baseUrl", cloud.url("/").toString());
    }

    @After
    public void tearDown() throws Exception {
        // Cleared before shutdown, so no later test in the JVM reads the URL of a stopped server.
        System.clearProperty("avp.cloud.baseUrl");
        cloud.shutdown();
    }

    private File zip(String name, String... entries) throws Exception {
        File file = tmp.newFile(name);
        // Each entry's content is just its own name in UTF-8. The checks depend only on the entry
        // names and on the file's bytes through its MD5.
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(file))) {
            for (String entry : entries) {
                zip.putNextEntry(new ZipEntry(entry));
                zip.write(entry.getBytes(StandardCharsets.UTF_8));
            }
        }
        return file;
    }

    /** The file's MD5 as the cloud names an apk: 32 lowercase hex digits. */
    private static String md5(File file) throws Exception {
        // A BigInteger with signum 1 reads the digest as unsigned. %032x restores leading zeros
        // that the number would lose, so the result always has 32 digits.
        return String.format("%032x", new BigInteger(1,
                MessageDigest.getInstance("MD5").digest(Files.readAllBytes(file.toPath()))));
    }

    private EnterpriseEditionAvpScanEngine engine;

    private AvpScanResult scan(File file) throws Exception {
        engine = new EnterpriseEditionAvpScanEngine(RuntimeEnvironment.getApplication());
        engine.init(RuntimeEnvironment.getApplication(), null, null);
        // The library is updated before startScan so that the acslib reply's rule is expected to
        // be in place when the file is matched.
        engine.updateLocalVirusLibrary(true);
        engine.startScan(Collections.singletonList(file.getAbsolutePath()), listener);
        // Waits at most 20 seconds for onAvpFinish. Exactly one result is required because one
        // path was scanned.
        assertTrue(done.await(20, TimeUnit.SECONDS));
        assertEquals(1, results.size());
        return results.get(0);
    }

    @Test
    public void cloudErrorReplyLeavesVerdictToLocalRules() throws Exception {
        // A 500 from the scan path must not fail the scan. The expected level 3 and threat name
        // both come from the library rule matching assets/payload.bin.
        scanReply = null;
        AvpScanResult result = scan(zip("a.apk", "AndroidManifest.xml", "classes.dex", "assets/payload.bin"));
        assertEquals(3, result.getLevel());
        assertEquals("a.payload.Dropper", result.getThreatInfos().get(0).getName());
    }

    @Test
    public void fileThatIsNoApkIsAScanError() throws Exception {
        File file = tmp.newFile("notes.apk");
        // Plain text under an .apk name is not a zip. The result is expected to keep level 0 and
        // carry the "not an apk" message in its JSON.
        Files.write(file.toPath(), "plain text".getBytes(StandardCharsets.UTF_8));
        AvpScanResult result = scan(file);
        assertEquals(0, result.getLevel());
        assertTrue(result.getJsonResult().contains("not an apk"));
    }

    @Test
    public void cancelAfterTheScanEndedSendsNoCancel() throws Exception {
        scan(zip("c.apk", "AndroidManifest.xml", "classes.dex"));
        // The cancel comes only after onAvpEnd has been counted once. After that, it must neither
        // call onAvpCancel nor end the scan a second time.
        assertTrue(OfficeServer.idleUntil(() -> ended.get() == 1));
        OfficeServer.settle();
        engine.cancel();
        assertEquals(0, canceled.get());
        assertEquals(1, ended.get());
    }

    @Test
    public void cloudVerdictWithoutNamesStillSettlesFile() throws Exception {
        File apk = zip("d.apk", "AndroidManifest.xml", "classes.dex");
        String md5 = md5(apk);
        // This data entry has the file's MD5 and level 4 as a string, but no names array. The
        // result is still expected to take level 4 and mark the cloud engine in its JSON.
        scanReply = "{\"response\":{\"data\":[{\"apk_md5\":\"" + md5 + "\",\"level\":\"4\"}],\"viruses\":[]}}";
        AvpScanResult result = scan(apk);
        assertEquals(4, result.getLevel());
        assertTrue(result.getJsonResult().contains("\"engine\":\"cloud\""));
    }

    @Test
    public void cloudVerdictSettlesFileUnderSyncedPolicyFilter() throws Exception {
        File apk = zip("b.apk", "AndroidManifest.xml", "classes.dex");
        String md5 = md5(apk);
        // The Spy.sms virus refers to behavior id 7, which the behavior table maps to code SMS.
        // The threat is expected to list the code SMS, not the id.
        scanReply = "{\"response\":{\"behavior\":[{\"id\":\"7\",\"code\":\"SMS\"}],"
                + "\"data\":[{\"apk_md5\":\"" + md5 + "\",\"level\":\"4\",\"names\":[\"Spy.sms\",\"Pop.ad\"]}],"
                + "\"viruses\":[{\"name\":\"Spy.sms\",\"rating\":\"4\",\"risk\":[\"privacy\"],\"privacy\":[],\"action\":[],"
                + "\"style\":[],\"behavior\":[\"7\"]},{\"name\":\"Pop.ad\",\"rating\":\"2\",\"risk\":[\"ad\"],"
                + "\"privacy\":[],\"action\":[],\"style\":[],\"behavior\":[]}]}}";
        // the synced policy's scan filter 1 keeps only rating 4: the rating 2 threat is dropped
        policyReply = "{\"av_scan_filter\":1}";
        AvpScanResult result = scan(apk);
        assertEquals(4, result.getLevel());
        assertTrue(result.getJsonResult().contains("\"engine\":\"cloud\""));
        // Of the two names in the verdict, only Spy.sms remains after the filter, and the level
        // stays 4.
        assertEquals(1, result.getThreatInfos().size());
        assertEquals("Spy.sms", result.getThreatInfos().get(0).getName());
        assertEquals(Arrays.asList("SMS"), result.getThreatInfos().get(0).getBehaviors());
    }
}
