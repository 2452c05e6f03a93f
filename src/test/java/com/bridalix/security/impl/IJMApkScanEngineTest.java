/*
 * Besides the full scan, covers a Turkish default locale and AvpResultFilter.excludeRating on a
 * hand-built result. The listener adds scanningSuccess lists to all and scanningFoundDangerApp
 * lists to danger. The latch opens on scanningSuccess, so reading danger afterwards relies on the
 * danger callback having come first. Before each test, setUp starts the server, sets the base URL
 * and reports a connected wifi network. tearDown clears the URL and stops the server.
 */
package com.bridalix.security.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.baidu.security.avp.api.model.AvpScanResult;
import com.baidu.security.avp.api.model.AvpThreatInfo;
import com.baidu.security.avp.filter.AvpResultFilter;
import com.bridalix.security.api.ScanningListener;
import com.bridalix.security.bean.BaseInfoAPP;

import java.io.File;
import java.io.FileOutputStream;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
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
import org.robolectric.shadows.ShadowNetworkInfo;

/**
 * README example: an APK made here is scanned by IJMApkScanEngine through the enterprise engine. On wifi the engine
 * fetches the local virus library from the cloud stand-in (a MockWebServer on 127.0.0.1, setting avp.cloud.baseUrl),
 * asks the cloud for a verdict by the APK's MD5 (it has none), matches the APK's zip entries against the library's
 * rules and fetches the virus description; the verdict comes back as BaseInfoAPP lists.
 */
@RunWith(cn.velvara.AppTestRunner.class)
public class IJMApkScanEngineTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private final MockWebServer cloud = new MockWebServer();
    private final List<BaseInfoAPP> all = new ArrayList<>();
    private final List<BaseInfoAPP> danger = new ArrayList<>();
    private final CountDownLatch done = new CountDownLatch(1);
    /**
     * Copy-on-write because MockWebServer calls the dispatcher on its own threads while the test
     * thread reads the recorded bodies.
     */
    private final List<String> scanQueries = new CopyOnWriteArrayList<>();

    private final ScanningListener listener = new ScanningListener() {
        @Override
        public void scanningProcess(int number, int total, BaseInfoAPP appInfo) {
        }

        @Override
        public void scanningSuccess(List list) {
            all.addAll(list);
            done.countDown();
        }

        @Override
        public void scanningFoundDangerApp(List listDanger) {
            danger.addAll(listDanger);
        }
    };

    @Before
    public void setUp() throws Exception {
        cloud.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                if (path.startsWith("/v1/security/acslib")) {
                    // The library reply carries one rule: rated 3, risk privacy, behavior SMS, and
                    // an entry pattern for assets/payload.bin. The assertions below expect the
                    // risk and behavior to come back as Chinese labels.
                    return new MockResponse().setBody("{\"version\":\"20261216\",\"viruses\":[{\"name\":\"a.payload.Dropper\","
                            + "\"rating\":3,\"risks\":[\"privacy\"],\"behaviors\":[\"SMS\"],\"entry\":\"assets/payload\\\\.bin\"}]}");
                } else if (path.startsWith("/v3/security/scan")) {
                    // The request body is kept so the test can check that the query named the
                    // APK's MD5.
                    scanQueries.add(request.getBody().readUtf8());
                    return new MockResponse().setBody("{\"response\":{\"data\":[],\"viruses\":[]}}");
                } else if (path.startsWith("/v1/security/viruses")) {
                    // Supplies the description that the test expects on the matched threat, which
                    // is looked up by its name a.payload.Dropper.
                    return new MockResponse().setBody("{\"viruses\":[{\"name\":\"a.payload.Dropper\",\"description\":\"Drops a payload\"}]}");
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        cloud.start();
        System.setProperty("avp.cloud.baseUrl", cloud.url("/").toString());
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Robolectric's shadow reports this connected wifi NetworkInfo as the active network
        // whenever the engine checks connectivity.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
    }

    @After
    public void tearDown() throws Exception {
        System.clearProperty("avp.cloud.baseUrl");
        cloud.shutdown();
    }

    private File makeApk() throws Exception {
        File apk = tmp.newFile("sample.apk");
        // The archive is complete only once the try block closes the stream, so the MD5 is read
        // only after makeApk returns.
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(apk))) {
            zip.putNextEntry(new ZipEntry("AndroidManifest.xml"));
            zip.write("<manifest package=\"com.example.sample\"/>".getBytes(StandardCharsets.UTF_8));
            zip.putNextEntry(new ZipEntry("classes.dex"));
            zip.write(new byte[]{'d', 'e', 'x', '\n', '0', '3', '5', 0});
            zip.putNextEntry(new ZipEntry("assets/payload.bin"));
            zip.write(new byte[]{1, 2, 3});
            zip.closeEntry();
        }
        return apk;
    }

    /**
     * Builds an AvpScanResult directly, so the filter test needs no server. The threats go into a
     * mutable ArrayList because the filter is expected to remove one of them.
     */
    private AvpScanResult result(String path, int level, AvpThreatInfo... threats) {
        AvpScanResult r = new AvpScanResult();
        r.setPath(path);
        r.setLevel(level);
        r.setThreatInfos(new ArrayList<>(Arrays.asList(threats)));
        return r;
    }

    @Test
    public void scanOfMadeApkFindsLocalRuleThreat() throws Exception {
        File apk = makeApk();
        // The same unsigned, zero-padded 32-digit hex form that bad.apkMd5 and the scan query are
        // expected to hold.
        String md5 = String.format("%032x", new BigInteger(1,
                MessageDigest.getInstance("MD5").digest(Files.readAllBytes(apk.toPath()))));
        IJMApkScanEngine engine = new IJMApkScanEngine(RuntimeEnvironment.getApplication());
        engine.startApkScanning(listener, apk.getAbsolutePath());

        assertTrue(done.await(20, TimeUnit.SECONDS));
        assertEquals(1, all.size());
        assertEquals(1, danger.size());
        BaseInfoAPP bad = danger.get(0);
        // One scanned file gives one entry in all. Because the library rule matches, it also gives
        // one entry in danger, with level 3 taken from the rule's rating.
        assertTrue(bad.isDanger);
        assertEquals(3, bad.appLevel);
        assertEquals(md5, bad.apkMd5);
        assertEquals(apk.getAbsolutePath(), bad.appPath);
        assertEquals("a.payload.Dropper", bad.dangerActionStores.get(0).getRiskName());
        assertEquals("Drops a payload", bad.dangerActionStores.get(0).description);
        // Privacy, the rule's risk, is read back through getVirusTypes. SMS, the rule's behavior,
        // is read back through getRisks. Both are expected as Chinese labels.
        assertEquals(Arrays.asList("隐私窃取"), bad.dangerActionStores.get(0).getVirusTypes());
        assertEquals(Arrays.asList("窃取短信息"), bad.dangerActionStores.get(0).getRisks());
        assertTrue(scanQueries.get(0).contains(md5));
    }

    @Test
    public void turkishPhoneStillNamesTheVirusType() throws Exception {
        Locale before = Locale.getDefault();
        // Under tr-TR, changing the case of i gives dotted or dotless forms. A key lookup that
        // changes case by the default locale would therefore miss, yet the privacy label must
        // still be found.
        Locale.setDefault(new Locale("tr", "TR"));
        try {
            new IJMApkScanEngine(RuntimeEnvironment.getApplication()).startApkScanning(listener, makeApk().getAbsolutePath());
            assertTrue(done.await(20, TimeUnit.SECONDS));
            assertEquals(Arrays.asList("隐私窃取"), danger.get(0).dangerActionStores.get(0).getVirusTypes());
        } finally {
            // Restoring the default in finally keeps the Turkish locale out of later tests.
            Locale.setDefault(before);
        }
    }

    @Test
    public void excludedRatingLowersLevelToRemainingThreat() {
        AvpThreatInfo high = new AvpThreatInfo();
        high.setName("A");
        high.setRating(4);
        AvpThreatInfo low = new AvpThreatInfo();
        low.setName("B");
        low.setRating(2);
        // Level 4 matches the higher of the two threat ratings before filtering.
        AvpScanResult r = result("/x.apk", 4, high, low);
        // bits 2 and 4 set: ratings 3 and 2 are kept, rating 4 is removed
        AvpResultFilter.excludeRating(r, 6);
        assertEquals(1, r.getThreatInfos().size());
        // With threat A (rating 4) removed, the level drops to the highest remaining rating, 2. A
        // is then listed under unremind in the JSON.
        assertEquals(2, r.getLevel());
        assertTrue(r.getJsonResult().contains("\"unremind\":[\"A\"]"));
    }
}
