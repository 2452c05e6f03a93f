/*
 * Bundles what one network request needs: an address, string parameters, a callback handler, a
 * Class object and switches for encryption, dialog display, method, proxy, JSON and web service. A
 * new instance defaults to an encrypted, dialog-showing, reverse-proxied POST with JSON set, type
 * 0 and the web service flag off.
 */
package cn.velvara.entity.http;

import cn.velvara.inter.IUIHandler;

import java.io.Serializable;
import java.util.Map;

/**
 * @function 网络请求参数
 */
public class RequestParams implements Serializable {
	private String URL;//接口的地址
	private Map<String, String> paramsMap;// 参数集合
	private IUIHandler mHandler;//回调的对象
	private boolean isEncryption = true;//判断是否要走加密接口
	private boolean isShowWindow = true;//是否展示 弹框
	/**
	 * The method is held as free text, and nothing checks that it names a real HTTP method.
	 */
	private String requestMethod = "POST";//请求的类型
	private boolean isReverseProxy = true;
	private Class<?> clazz;
	private boolean isJson = true; //标号是json还是正常的字符串
	/**
	 * The class gives type no meaning; it is only stored and returned.
	 */
	private int type =0;
	private boolean isWebService = false;

	public boolean isWebService() {
		return isWebService;
	}

	/**
	 * Each boolean setter has an Is prefix, as in setIsWebService, while the getter is
	 * isWebService. JavaBeans tools therefore do not pair them as one property.
	 */
	public void setIsWebService(boolean webService) {
		isWebService = webService;
	}

	public int getType() {
		return type;
	}


	public void setType(int type) {
		this.type = type;
	}

	public boolean isJson() {
		return isJson;
	}

	public void setIsJson(boolean json) {
		isJson = json;
	}

	public Class<?> getClazz() {
		return clazz;
	}

	public void setClazz(Class<?> clazz) {
		this.clazz = clazz;
	}

	public boolean isReverseProxy() {
		return isReverseProxy;
	}

	public void setIsReverseProxy(boolean reverseProxy) {
		isReverseProxy = reverseProxy;
	}

	public String getURL() {
		return URL;
	}

	public void setURL(String URL) {
		this.URL = URL;
	}

	public Map<String, String> getParamsMap() {
		return paramsMap;
	}

	public void setParamsMap(Map<String, String> paramsMap) {
		this.paramsMap = paramsMap;
	}

	public IUIHandler getmHandler() {
		return mHandler;
	}

	public void setmHandler(IUIHandler mHandler) {
		this.mHandler = mHandler;
	}

	public boolean isEncryption() {
		return isEncryption;
	}

	public void setIsEncryption(boolean encryption) {
		isEncryption = encryption;
	}

	public boolean isShowWindow() {
		return isShowWindow;
	}

	public void setIsShowWindow(boolean showWindow) {
		isShowWindow = showWindow;
	}

	public String getRequestMethod() {
		return requestMethod;
	}

	public void setRequestMethod(String requestMethod) {
		this.requestMethod = requestMethod;
	}

}
