package stubs;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.net.InetAddress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/** The SOAP 1.1 call the intranet web services make (util.IntranetWebService, neiwangteset.WebService), against a server on 127.0.0.1. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class KsoapTransportTest {
    private final MockWebServer server = new MockWebServer();

    @Before
    public void setUp() throws IOException {
        server.start(InetAddress.getByName("127.0.0.1"), 0);
    }

    @After
    public void tearDown() throws IOException {
        server.shutdown();
    }

    private SoapSerializationEnvelope call(String method) throws Exception {
        SoapObject rpc = new SoapObject("http://tempuri.org/", method);
        rpc.addProperty("userName", "a<b");
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.dotNet = true;
        envelope.setOutputSoapObject(rpc);
        new HttpTransportSE(server.url("/WebService/WS_ForApp.asmx?op=" + method).toString())
                .call("http://tempuri.org/" + method, envelope);
        return envelope;
    }

    @Test
    public void postsEnvelopeAndReadsResult() throws Exception {
        server.enqueue(new MockResponse().setHeader("Content-Type", "text/xml; charset=utf-8").setBody(
                "<?xml version=\"1.0\" encoding=\"utf-8\"?><soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\">"
                        + "<soap:Body><GetUserResponse xmlns=\"http://tempuri.org/\"><GetUserResult>4A5B</GetUserResult>"
                        + "</GetUserResponse></soap:Body></soap:Envelope>"));

        SoapSerializationEnvelope envelope = call("GetUser");

        RecordedRequest request = server.takeRequest();
        assertEquals("POST", request.getMethod());
        assertEquals("\"http://tempuri.org/GetUser\"", request.getHeader("SOAPAction"));
        assertTrue(request.getHeader("Content-Type").startsWith("text/xml"));
        String body = request.getBody().readUtf8();
        assertTrue(body, body.contains("<GetUser xmlns=\"http://tempuri.org/\"><userName>a&lt;b</userName></GetUser>"));
        assertTrue(envelope.getResponse() != null);
        assertEquals("4A5B", ((SoapObject) envelope.bodyIn).getProperty("GetUserResult").toString());
    }

    @Test
    public void faultIsThrownAsIOException() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(500).setBody(
                "<soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\"><soap:Body><soap:Fault>"
                        + "<faultcode>soap:Server</faultcode><faultstring>bad key</faultstring></soap:Fault></soap:Body></soap:Envelope>"));

        SoapSerializationEnvelope envelope = call("GetUser");
        try {
            envelope.getResponse();
            fail("fault not reported");
        } catch (IOException e) {
            assertTrue(e.getMessage(), e.getMessage().contains("bad key"));
        }
    }
}
