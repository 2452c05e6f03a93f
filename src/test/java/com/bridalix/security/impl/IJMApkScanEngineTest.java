package com.bridalix.security.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.baidu.security.avp.api.model.AvpScanResult;
import com.baidu.security.avp.api.model.AvpThreatInfo;
import com.baidu.security.avp.filter.AvpResultFilter;
import com.bridalix.security.api.ScanningListener;
import com.bridalix.security.bean.BaseInfoAPP;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/**
 * README example: an APK made here is handed to IJMApkScanEngine; its verdicts come back as BaseInfoAPP lists.
 */
@RunWith(cn.velvara.AppTestRunner.class)
public class IJMApkScanEngineTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private final List<BaseInfoAPP> all = new ArrayList<>();
    private final List<BaseInfoAPP> danger = new ArrayList<>();

    private final ScanningListener listener = new ScanningListener() {
        @Override
        public void scanningProcess(int number, int total, BaseInfoAPP appInfo) {
        }

        @Override
        public void scanningSuccess(List list) {
            all.addAll(list);
        }

        @Override
        public void scanningFoundDangerApp(List listDanger) {
            danger.addAll(listDanger);
        }
    };

    private File makeApk() throws Exception {
        File apk = tmp.newFile("sample.apk");
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(apk))) {
            zip.putNextEntry(new ZipEntry("AndroidManifest.xml"));
            zip.write("<manifest package=\"com.example.sample\"/>".getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
            zip.putNextEntry(new ZipEntry("classes.dex"));
            zip.write(new byte[]{'d', 'e', 'x', '\n', '0', '3', '5', 0});
            zip.closeEntry();
        }
        return apk;
    }

    private AvpScanResult result(String path, int level, AvpThreatInfo... threats) {
        AvpScanResult r = new AvpScanResult();
        r.setPath(path);
        r.setLevel(level);
        r.setJsonResult("{\"apkmd5\":\"abc123\",\"sha1\":\"def456\"}");
        r.setThreatInfos(new ArrayList<>(Arrays.asList(threats)));
        return r;
    }

    @Test
    public void scanOfMadeApkReportsDangerAndFullList() throws Exception {
        File apk = makeApk();
        IJMApkScanEngine engine = new IJMApkScanEngine(RuntimeEnvironment.getApplication());
        engine.startApkScanning(listener, apk.getAbsolutePath());

        AvpThreatInfo threat = new AvpThreatInfo();
        threat.setName("Trojan.Sample");
        threat.setRating(3);
        threat.setRisks(Arrays.asList("privacy"));
        threat.setBehaviors(Arrays.asList("SMS"));
        engine.onAvpFinish(Arrays.asList(result(apk.getPath(), 3, threat), result(apk.getPath(), 0)));

        assertEquals(2, all.size());
        assertEquals(1, danger.size());
        BaseInfoAPP bad = danger.get(0);
        assertTrue(bad.isDanger);
        assertEquals("abc123", bad.apkMd5);
        assertEquals("def456", bad.sha1);
        assertEquals(apk.getPath(), bad.appPath);
        assertEquals("Trojan.Sample", bad.dangerActionStores.get(0).getRiskName());
        assertEquals(Arrays.asList("隐私窃取"), bad.dangerActionStores.get(0).getVirusTypes());
        assertEquals(Arrays.asList("窃取短信息"), bad.dangerActionStores.get(0).getRisks());
        assertFalse(all.get(1).isDanger);
    }

    @Test
    public void excludedRatingLowersLevelToRemainingThreat() {
        AvpThreatInfo high = new AvpThreatInfo();
        high.setName("A");
        high.setRating(4);
        AvpThreatInfo low = new AvpThreatInfo();
        low.setName("B");
        low.setRating(2);
        AvpScanResult r = result("/x.apk", 4, high, low);
        // bits 2 and 4 set: ratings 3 and 2 are kept, rating 4 is removed
        AvpResultFilter.excludeRating(r, 6);
        assertEquals(1, r.getThreatInfos().size());
        assertEquals(2, r.getLevel());
        assertTrue(r.getJsonResult().contains("\"unremind\":[\"A\"]"));
    }
}
