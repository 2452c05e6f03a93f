/*
 * Exercises the SOAP client against a local MockWebServer. setUp points the static
 * WebHost.URL_WEBSERVICE at that server, and tearDown restores the previous value. One test checks
 * the request path, the SOAPAction header and the DES-hex parameter, and decrypts a canned Result
 * element. The other shows that an HTTP 500 fault body yields an empty string.
 */
package cn.velvara.neiwangteset;

import cn.velvara.AppTestRunner;
import cn.velvara.util.DESUtil;
import cn.velvara.util.WebHost;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.net.InetAddress;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The intranet web service (SOAP 1.1, WS_ForApp.asmx): each parameter goes out DES-hex in the envelope, the
 * &lt;method&gt;Result is decrypted; a SOAP fault gives an empty answer.
 */
@RunWith(AppTestRunner.class)
public class WebServiceTest {
    private final MockWebServer server = new MockWebServer();
    private String savedUrl;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system pick a free port on the loopback address.
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        savedUrl = WebHost.URL_WEBSERVICE;
        // The URL ends in op= and the client appends the method name to it, which gives the path
        // asserted in the first test.
        WebHost.URL_WEBSERVICE = server.url("/WebService/WS_ForApp.asmx?op=").toString();
    }

    @After
    public void tearDown() throws Exception {
        // Puts the static URL back so that later tests do not reach this stopped server.
        WebHost.URL_WEBSERVICE = savedUrl;
        server.shutdown();
    }

    private String call() {
        // One parameter, which the test later pulls back out of the envelope by its element name.
        Map<String, String> params = new LinkedHashMap<>();
        params.put("userName", "张三");
        return new WebService().doBusiness("GetUser", params, RuntimeEnvironment.getApplication());
    }

    @Test
    public void sendsEncryptedParametersAndDecryptsTheResult() throws Exception {
        // The canned result is built with the same DESUtil pair the client uses, so the decrypted
        // answer must equal the plain JSON.
        String result = DESUtil.toHexString(DESUtil.encrypt2("{\"EmployeeCode\":\"E1024\"}"));
        server.enqueue(new MockResponse().setHeader("Content-Type", "text/xml; charset=utf-8").setBody(
                "<?xml version=\"1.0\" encoding=\"utf-8\"?><soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\">"
                        + "<soap:Body><GetUserResponse xmlns=\"http://tempuri.org/\"><GetUserResult>" + result + "</GetUserResult>"
                        + "</GetUserResponse></soap:Body></soap:Envelope>"));

        assertEquals("{\"EmployeeCode\":\"E1024\"}", call());

        RecordedRequest request = server.takeRequest();
        assertEquals("/WebService/WS_ForApp.asmx?op=GetUser", request.getPath());
        // SOAP 1.1 carries the action as the quoted namespace followed by the method name.
        assertEquals("\"http://tempuri.org/GetUser\"", request.getHeader("SOAPAction"));
        // Captures the lower-case hex inside the userName element, whatever attributes the element
        // has, so it can be decrypted back to the original text.
        Matcher sent = Pattern.compile("<userName[^>]*>([0-9a-f]+)</userName>").matcher(request.getBody().readUtf8());
        assertTrue(sent.find());
        assertEquals("张三", DESUtil.decrypt2(sent.group(1)));
    }

    @Test
    public void aFaultGivesAnEmptyAnswer() {
        server.enqueue(new MockResponse().setResponseCode(500).setBody(
                "<soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\"><soap:Body><soap:Fault>"
                        + "<faultcode>soap:Server</faultcode><faultstring>bad key</faultstring></soap:Fault></soap:Body></soap:Envelope>"));
        // The 500 fault does not throw; doBusiness returns the empty string.
        assertEquals("", call());
    }
}
