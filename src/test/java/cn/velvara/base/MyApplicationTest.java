/*
 * Checks the state that MyApplication.onCreate leaves behind, reading it back through each
 * module's shared instance; Robolectric has already run onCreate on the application it starts for
 * each test. Module contexts and the home page are compared by identity, and the often-used
 * functions go through the database helper's singleton. The TLS check builds a self-signed HTTPS
 * server with keytool and MockWebServer and expects the shared OkHttp client to refuse it.
 */
package cn.velvara.base;

import android.content.Context;

import cn.velvara.AppTestRunner;
import cn.velvara.db.model.CustomOftenUseFunctionEntity;
import cn.velvara.db.helper.CustomOftenUseFunctionDBHelper;
import cn.velvara.module.newHome.HomeActivity;

import com.gallarel.base.BaseApplication;
import com.gallarel.xiaohuier.MessageApplication;
import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.Request;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileInputStream;
import java.net.InetAddress;
import java.security.KeyStore;
import java.util.Arrays;
import java.util.List;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLHandshakeException;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

/**
 * MyApplication.onCreate at start: the IM modules named in its module list are loaded and initialised
 * with it as context and HomeActivity as home page, and its greenDAO database (xybg.db) is open for the
 * workbench's often-used functions; the shared HTTP client it sets up checks server certificates against the
 * platform's trusted ones.
 */
@RunWith(AppTestRunner.class)
public class MyApplicationTest {

    /**
     * A fresh folder for each test holds the generated key store, and JUnit deletes it afterwards.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Returns the application that Robolectric created, and already ran onCreate on, before the
     * test began.
     */
    private Context startedApplication() {
        return RuntimeEnvironment.getApplication().getApplicationContext();
    }

    @Test
    public void onCreateInitialisesTheModuleApplications() {
        Context app = startedApplication();
        assertSame(app, BaseApplication.getInstance().getContext());
        assertSame(app, MessageApplication.getInstance().getContext());
        assertEquals(HomeActivity.class, MessageApplication.getInstance().getHomePage());
    }

    @Test
    public void onCreateOpensTheDatabaseOfTheCustomWorkbench() {
        MyApplication app = (MyApplication) startedApplication();
        CustomOftenUseFunctionDBHelper helper = CustomOftenUseFunctionDBHelper.getInstance();
        // Two saves for one account and one for another: the account's second list replaces its
        // first, so reading it back gives exactly the second call's two functions in order, with
        // the other account's row left out.
        helper.addModels("zhangsan", Arrays.asList("请假", "报销"));
        helper.addModels("zhangsan", Arrays.asList("报销", "会议"));
        helper.addModels("lisi", Arrays.asList("请假"));

        List<CustomOftenUseFunctionEntity> saved = helper.getCustomOftenUseFunctionList("zhangsan");
        assertEquals(2, saved.size());
        assertEquals("报销", saved.get(0).getFunctionName());
        assertEquals("会议", saved.get(1).getFunctionName());
        assertNotNull(app.getXYBGDaoSession());
    }

    @Test
    public void sharedClientRefusesAServerWhoseCertificateIsNotTrusted() throws Exception {
        startedApplication();
        // a self-signed certificate for localhost, made by the JDK's keytool
        File store = new File(tmp.getRoot(), "server.p12");
        Process keytool = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair",
                "-keyalg", "RSA", "-alias", "server", "-dname", "CN=localhost", "-ext", "san=dns:localhost,ip:127.0.0.1",
                "-validity", "1", "-storetype", "PKCS12", "-keystore", store.getPath(), "-storepass", "secret")
                .inheritIO().start();
        // Exit status 0 means keytool wrote the store.
        assertEquals(0, keytool.waitFor());
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (FileInputStream in = new FileInputStream(store)) {
            keyStore.load(in, "secret".toCharArray());
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(keyStore, "secret".toCharArray());
        SSLContext tls = SSLContext.getInstance("TLS");
        // The server key store supplies the key managers, while null trust managers and a null
        // random source select the JDK defaults.
        tls.init(keys.getKeyManagers(), null, null);

        MockWebServer server = new MockWebServer();
        // false means no proxy tunnel: plain HTTPS on the listening socket.
        server.useHttps(tls.getSocketFactory(), false);
        server.enqueue(new MockResponse().setBody("ok"));
        // Port 0 lets the system pick a free port on the loopback address.
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        try {
            OkHttpUtils.getInstance().getOkHttpClient()
                    .newCall(new Request.Builder().url(server.url("/")).build()).execute().close();
            // Reached only if the handshake succeeded.
            fail("an untrusted certificate was accepted");
        } catch (SSLHandshakeException expected) {
            // the handshake fails: the certificate leads to no trusted root
        } finally {
            // The server is shut down on every path, including the expected failure.
            server.shutdown();
        }
    }
}
