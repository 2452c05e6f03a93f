/*
 * Calls a SOAP 1.1 web service at a fixed intranet address, sending each parameter DES-encrypted
 * as a hex string and DES-decrypting the returned string. send stores the namespace, endpoint URL
 * and SOAP action for the method in instance fields, and doSubmit2 then reads them, so one
 * instance must not run two calls at once. HttpTransportSE.call blocks until the service answers
 * or fails.
 */
package cn.velvara.util;

import android.text.TextUtils;

import java.io.IOException;
import java.util.Iterator;
import java.util.Map;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;
import org.xmlpull.v1.XmlPullParserException;

public class IntranetWebService {
    private String NAMESPACE = null; // 命名空间
    private String SERVICEURL = null;// webservices地址
    private String SOAP_ACTION = null;// SOAP Action
    /**
     * Host and port of the service, used to build SERVICEURL in send.
     */
    private String IP = "10.1.11.173:801";

    /**
     * @param methodName 方法名
     * @param jsonData   参数
     * @return 处理结果
     */
    public String send(String methodName, Map<String, String> jsonData) {
        NAMESPACE = "http://tempuri.org/"; // 命名空间
        /* SERVICEURL为WebService的url */
        SERVICEURL = "http://" + IP + "/WebService/WS_ForApp.asmx?op="
                + methodName;
        SOAP_ACTION = "http://tempuri.org/" + methodName;
        /* SoapObject指定WebService的命名空间和调用的方法名 */
        SoapObject soapObject = new SoapObject(NAMESPACE, methodName);
        /* 设置调用方法的参数值，参数值经加密后以十六进制字符串传递 */

        if (jsonData != null) {
            String param = "";
            Iterator<String> iterator = jsonData.keySet().iterator();
            try {
                while (iterator.hasNext()) {
                    String key = iterator.next();
                    String value = jsonData.get(key);
                    // Null or empty values are sent as "" without encryption; every other value is
                    // encrypted and then hex-encoded.
                    if (!TextUtils.isEmpty(value)) {
                        param = DESUtil.toHexString(DESUtil.encrypt2(value));
                    } else {
                        param = "";
                    }
                    soapObject.addProperty(key, param);
                }
            } catch (Exception e) {
                // Any exception while encrypting aborts the whole call: a toast is shown and "" is
                // returned before any request is made.
                ToastUtils.show("参数错误");
                return "";
            }
        }
        String result = doSubmit2(methodName, soapObject);
        return result;
    }

    private String doSubmit2(String methodName, SoapObject paramRequest) {
        /* 生成调用WebService方法的SOAP请求信息,并指定SOAP的版本 */
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
                SoapEnvelope.VER11);
        envelope.bodyOut = paramRequest;
        // dotNet true makes ksoap2 encode parameters in the namespaced style that ASP.NET services
        // expect.
        envelope.dotNet = true;
        envelope.setOutputSoapObject(paramRequest);
        HttpTransportSE androidHttpTransport = new HttpTransportSE(SERVICEURL);
        androidHttpTransport.debug = true;
        String result = null;
        try {
            androidHttpTransport.call(SOAP_ACTION, envelope);
            if (envelope.getResponse() != null) {
                SoapObject resultObject = (SoapObject) envelope.bodyIn;
                if (methodName != null && methodName.length() > 0) {
                    // ASP.NET services wrap the return value in an element named after the method
                    // plus "Result", such as GetUserResult; "out" is used only when no method name
                    // is given.
                    result = resultObject.getProperty(methodName + "Result")
                            .toString();
                } else {
                    result = resultObject.getProperty("out").toString();
                }
            }

        } catch (IOException e) {
            e.printStackTrace();
        } catch (XmlPullParserException e) {
            e.printStackTrace();
        }
        // Network or parse errors, or an empty response, leave result null; whatever reaches here
        // passes through decrypt2, and any exception from it turns the result into "".
        try {
            result = DESUtil.decrypt2(result);
        } catch (Exception e) {
            result = "";
        }
        return result;
    }
}
