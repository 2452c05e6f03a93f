/*
 * Calls single to-do counters directly against a mock server and records each count they report
 * through a listener. setUp sets the signed-in user first, since the counters take the account
 * from StaticTag.USER. The tests cover a count URL with a query, an empty URL, a failed reply, a
 * reply without a result, and a counter that sends its module name.
 */
package cn.velvara.module.home.waitRequest;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import cn.velvara.AppTestRunner;
import cn.velvara.entity.User;
import cn.velvara.OfficeServer;
import cn.velvara.module.home.bean.Item;
import cn.velvara.module.home.bean.WaitProxy;
import cn.velvara.module.home.inter.IWaitListener;
import cn.velvara.util.DESUtil;
import cn.velvara.util.StaticTag;

import okhttp3.mockwebserver.RecordedRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The to-do counters: what each sends and how it reads the count, including missing or failed replies. */
@RunWith(AppTestRunner.class)
public class WaitCountersTest {
    @Rule
    public final OfficeServer server = new OfficeServer();
    /**
     * Collects each reported count in order; the proxy argument is ignored.
     */
    private final List<String> counts = new ArrayList<>();
    private final IWaitListener listener = (count, proxy) -> counts.add(count);

    @Before
    public void setUp() throws Exception {
        User user = new User();
        user.setUserName("zhangsan");
        StaticTag.USER = user;
    }

    /**
     * A new proxy holding an empty Item, enough for a counter to report against.
     */
    private WaitProxy proxy() {
        WaitProxy proxy = new WaitProxy();
        proxy.setItem(new Item());
        return proxy;
    }

    @Test
    public void countUrlQueryGoesInTheBodyWithTheAccountEncrypted() throws Exception {
        server.reply("/h5/count", "{\"DataValue\":\"7\"}");
        // The URL carries a query with module=HR and a user parameter. The test then expects the
        // user value in the path to decrypt to the account set in setUp.
        String url = "http://127.0.0.1:" + server.server.getPort() + "/h5/count?module=HR&user=xyValueLoginName";

        new EmptyWaitCountRequest(url).requestWaitCount(listener, proxy());

        assertTrue(OfficeServer.idleUntil(() -> !counts.isEmpty()));
        assertEquals("7", counts.get(0));
        // Waits at most one second for the recorded request.
        RecordedRequest request = server.server.takeRequest(1, TimeUnit.SECONDS);
        String body = request.getBody().readUtf8();
        // The module query is expected in the request body. The body is passed as the assertion
        // message, so a failure shows what was sent.
        assertTrue(body, body.contains("module=HR"));
        // Removes everything up to user= in the path, leaving only the encrypted account value.
        String user = request.getPath().replaceAll(".*user=", "");
        assertEquals("zhangsan", DESUtil.decrypt2(user));
    }

    @Test
    public void noCountUrlSendsNothing() throws Exception {
        new EmptyWaitCountRequest("").requestWaitCount(listener, proxy());

        // settle lets pending work run, so any late callback or request would have shown up before
        // the checks.
        OfficeServer.settle();
        assertTrue(counts.isEmpty());
        // paths holds every path the server received; it stays empty because an empty URL sends no
        // request.
        assertTrue(server.paths.isEmpty());
    }

    @Test
    public void ruleCounterGivesEmptyWhenTheServerFails() throws Exception {
        // no reply registered: 404
        new SystemManageWaitRequest().requestWaitCount(listener, proxy());

        // A failed request still reports a count, and that count is the empty string.
        assertTrue(OfficeServer.idleUntil(() -> !counts.isEmpty()));
        assertEquals("", counts.get(0));
    }

    @Test
    public void leaderCounterStaysSilentWithoutAResult() throws Exception {
        // A reply whose result is null is expected to produce no callback at all.
        server.reply("GetPreCcountAndWForRecCountByUserCode", "{\"result\":null}");

        new LeaderInfoWaitRequest().requestWaitCount(listener, proxy());

        // Waits until the request reached the server and then settles, so the empty list reflects
        // a handled reply rather than one still on its way.
        assertTrue(OfficeServer.idleUntil(() -> server.asked("GetPreCcountAndWForRecCountByUserCode")));
        OfficeServer.settle();
        assertTrue(counts.isEmpty());
    }

    @Test
    public void preSaleCounterSendsItsModuleEncryptedLikeTheOtherToDoCounters() throws Exception {
        server.reply("api/BOPOP/GetToDoCount", "{\"DataValue\":\"4\"}");

        new PreSaleProjectWaitCountRequest().requestWaitCount(listener, proxy());

        assertTrue(OfficeServer.idleUntil(() -> !counts.isEmpty()));
        assertEquals("4", counts.get(0));
        // The counter's module is sent in the ModuleName field as 售前立项申请.
        assertEquals("售前立项申请", OfficeServer.sent(server.take("api/BOPOP/GetToDoCount"), "ModuleName"));
    }
}
