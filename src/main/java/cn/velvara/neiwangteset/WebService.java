/*
 * Calls SOAP 1.1 web methods and returns their decrypted text result, through three public entry
 * points that differ in endpoint and in how they react to errors. Each public call sets the
 * namespace, service URL and SOAP action fields and turns every map entry into a DES-encrypted hex
 * property of a request object. It then passes that object to its private submit partner, which
 * reads those fields back, posts the envelope, pulls out the result property and decrypts it. The
 * fields and the last raw result live on the instance, so each submit reads what its own business
 * call set just before, and a later call on the same instance overwrites them.
 */
package cn.velvara.neiwangteset;

import android.content.Context;
import android.util.Log;

import cn.velvara.request.NetWorkUtil;
import cn.velvara.util.DESUtil;
import cn.velvara.util.WebHost;

import java.io.IOException;
import java.util.Iterator;
import java.util.Map;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;
import org.xmlpull.v1.XmlPullParserException;

public class WebService {
	private static final String TAG = "WebService";

	/**
	 * These three fields are null until the first public call, set by every public call, and read
	 * by the matching submit method.
	 */
	private String NAMESPACE = null;
	private String SERVICEURL = null;
	private String SOAP_ACTION = null;

	/**
	 * Raw response text of the latest call that got a response; it is never cleared, so a call
	 * that fails or gets a null response leaves the earlier value here to be decrypted.
	 */
	private String result;

	public String doBusiness(String method, Map<String, String> params,
			Context mContext) {
		// When the shared no-network flag is set, this returns null before any field is touched,
		// so callers must handle null as well as text.
		if (NetWorkUtil.NO_NETWORK) {
			return null;
		}
		NAMESPACE = "http://tempuri.org/";
		// The method name is appended directly with no separator added, so any slash has to come
		// from the base URL itself.
		SERVICEURL = WebHost.URL_WEBSERVICE + method;
		// The action is the namespace followed by the method name, the same pair used to name the
		// request element below.
		SOAP_ACTION = "http://tempuri.org/" + method;

		// Each map entry becomes a child property of this element, added in the map's iteration
		// order.
		SoapObject rpc = new SoapObject(NAMESPACE, method);

		// every parameter value is sent DES-encrypted as a hex string
		Iterator<String> iter = params.keySet().iterator();
		try {
			while (iter.hasNext()) {
				String key = iter.next();
				String tParams = params.get(key);
				Log.i(TAG, "key:" + key + " value:" + tParams);

				String strVerifyText = DESUtil.toHexString(DESUtil
						.encrypt2(tParams));
				Log.i(TAG, "key:" + key + " DESParams  value:" + strVerifyText);
				Log.i(TAG, "=======================================");
				rpc.addProperty(key, strVerifyText);
			}
		} catch (Exception e) {
			// Any encryption failure aborts the whole call with null, so a partial request is
			// never sent from this path.
			Log.e(TAG, "failed to encrypt request parameters", e);
			return null;
		}

		// doSubmit reads SERVICEURL and SOAP_ACTION, so it has to run after the assignments above.
		return doSubmit(method, rpc);
	}

	private String doSubmit(String method, SoapObject soapObject) {
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
				SoapEnvelope.VER11);
		envelope.bodyOut = soapObject;
		// dotNet switches ksoap2 to the encoding that .NET services expect.
		envelope.dotNet = true;

		envelope.setOutputSoapObject(soapObject);
		HttpTransportSE ht = new HttpTransportSE(SERVICEURL);
		// debug keeps the raw request and response text on the transport.
		ht.debug = true;
		Log.i(TAG, "message:  " + SERVICEURL);
		try {
			ht.call(SOAP_ACTION, envelope);
			// A null response leaves result as it was before this call.
			if (envelope.getResponse() != null) {
				SoapObject soapobject = (SoapObject) envelope.bodyIn;

				if (method != null && method.length() > 0) {
					// The reply is read from the property named after the method plus Result, e.g.
					// method GetUser reads GetUserResult.
					result = soapobject.getProperty(method + "Result")
							.toString();
				} else {
					// This branch runs only when the method name is null or empty.
					result = soapobject.getProperty("out").toString();
				}
			}
		} catch (IOException e) {
			// Transport and parse errors are only printed, and execution falls through to decrypt
			// whatever result holds.
			e.printStackTrace();
		} catch (XmlPullParserException e) {
			e.printStackTrace();
		}

		Log.i(TAG, "str" + result);
		// If decrypt2 throws, this empty string is what the caller gets.
		String decryptValue = "";
		try {
			decryptValue = DESUtil.decrypt2(result);
		} catch (Exception e) {
		}
		Log.i(TAG, "decryptValue" + decryptValue);
		return decryptValue;
	}

	/**
	 * Same flow as doBusiness but with no no-network check. The URL is built from the
	 * EMPLOYEECODE_IP host, with the method passed as the op query value.
	 */
	public String doBusiness2(String method, Map<String, String> params,
			Context mContext) {
		NAMESPACE = "http://tempuri.org/";
		SERVICEURL = "http://" + WebHost.EMPLOYEECODE_IP
				+ "/WebService/WS_ForApp.asmx?op=" + method;
		SOAP_ACTION = "http://tempuri.org/" + method;

		SoapObject rpc = new SoapObject(NAMESPACE, method);

		// every parameter value is sent DES-encrypted as a hex string
		Iterator<String> iter = params.keySet().iterator();
		// An encryption failure here is swallowed. The loop stops and the request is still sent
		// with only the properties added before the failure.
		try {
			while (iter.hasNext()) {
				String key = iter.next();
				String tParams = params.get(key);
				Log.i(TAG, "key:" + key + " value:" + tParams);

				String strVerifyText = DESUtil.toHexString(DESUtil
						.encrypt2(tParams));
				Log.i(TAG, "key:" + key + " DESParams  value:" + strVerifyText);
				Log.i(TAG, "=======================================");
				rpc.addProperty(key, strVerifyText);
			}
		} catch (Exception e) {
		}

		return doSubmit2(method, rpc);
	}

	/**
	 * Same steps as doSubmit, reading the fields that doBusiness2 just set.
	 */
	private String doSubmit2(String method, SoapObject soapObject) {
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
				SoapEnvelope.VER11);
		envelope.bodyOut = soapObject;
		envelope.dotNet = true;

		envelope.setOutputSoapObject(soapObject);
		HttpTransportSE ht = new HttpTransportSE(SERVICEURL);
		ht.debug = true;
		Log.i(TAG, "message:  " + SERVICEURL);
		try {
			ht.call(SOAP_ACTION, envelope);
			if (envelope.getResponse() != null) {
				SoapObject soapobject = (SoapObject) envelope.bodyIn;

				if (method != null && method.length() > 0) {
					result = soapobject.getProperty(method + "Result")
							.toString();
				} else {
					result = soapobject.getProperty("out").toString();
				}
			}
		} catch (IOException e) {
			e.printStackTrace();
		} catch (XmlPullParserException e) {
			e.printStackTrace();
		}

		Log.i(TAG, "str" + result);
		String decryptValue = "";
		try {
			decryptValue = DESUtil.decrypt2(result);
		} catch (Exception e) {
		}
		Log.i(TAG, "decryptValue" + decryptValue);
		return decryptValue;
	}

	/**
	 * Like doBusiness but aimed at PURCH_WEBSERVICE_URL plus the method name, and an encryption
	 * failure does not abort the call.
	 */
	public String doBusiness_purchase(String method, Map<String, String> params,
			Context mContext) {
		if (NetWorkUtil.NO_NETWORK) {
			return null;
		}
		NAMESPACE = "http://tempuri.org/";
		SERVICEURL = WebHost.PURCH_WEBSERVICE_URL + method;
		SOAP_ACTION = "http://tempuri.org/" + method;

		SoapObject rpc = new SoapObject(NAMESPACE, method);

		// every parameter value is sent DES-encrypted as a hex string
		Iterator<String> iter = params.keySet().iterator();
		// A failure stops the loop silently and the request goes out with the properties added so
		// far.
		try {
			while (iter.hasNext()) {
				String key = iter.next();
				String tParams = params.get(key);
				Log.i(TAG, "key:" + key + " value:" + tParams);

				String strVerifyText = DESUtil.toHexString(DESUtil
						.encrypt2(tParams));
				Log.i(TAG, "key:" + key + " DESParams  value:" + strVerifyText);
				Log.i(TAG, "=======================================");
				rpc.addProperty(key, strVerifyText);
			}
		} catch (Exception e) {
		}

		return doSubmit_purchase(method, rpc);
	}

	/**
	 * Same steps as doSubmit, reading the fields that doBusiness_purchase set.
	 */
	private String doSubmit_purchase(String method, SoapObject soapObject) {
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
				SoapEnvelope.VER11);
		envelope.bodyOut = soapObject;
		envelope.dotNet = true;

		envelope.setOutputSoapObject(soapObject);
		HttpTransportSE ht = new HttpTransportSE(SERVICEURL);
		ht.debug = true;
		Log.i(TAG, "message:  " + SERVICEURL);
		try {
			ht.call(SOAP_ACTION, envelope);
			if (envelope.getResponse() != null) {
				SoapObject soapobject = (SoapObject) envelope.bodyIn;

				if (method != null && method.length() > 0) {
					result = soapobject.getProperty(method + "Result")
							.toString();
				} else {
					result = soapobject.getProperty("out").toString();
				}
			}
		} catch (IOException e) {
			e.printStackTrace();
		} catch (XmlPullParserException e) {
			e.printStackTrace();
		}

		Log.i(TAG, "str" + result);
		String decryptValue = "";
		try {
			// A decryption failure returns an empty string.
			decryptValue = DESUtil.decrypt2(result);
		} catch (Exception e) {
		}
		Log.i(TAG, "decryptValue" + decryptValue);
		return decryptValue;
	}

}
