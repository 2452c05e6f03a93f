/*
 * Holds two process-wide cookie stores in static fields, one for tasks and one for contract
 * requests. clearCookie drops both stores, while clearContractCookie drops only the contract
 * store. Nothing synchronizes access to them.
 */
package cn.velvara.request;

import org.apache.http.client.CookieStore;

/**
 * 保存Cookie的工具类
 */

public class CookieUtil {
	private static final String TAG = "CookieUtil";

	private static CookieStore TASK_COOKIE;
	private static CookieStore CONTRACT_COOKIE; // 合同请求的Cookie

	public static CookieStore getCookie() {
		return TASK_COOKIE;
	}
	

	public static void setCookie(CookieStore cookie) {
		CookieUtil.TASK_COOKIE = cookie;
	}

	public static void clearCookie() {
		CookieUtil.TASK_COOKIE = null;
		CONTRACT_COOKIE = null;
	}
	
	public static void clearContractCookie() {
		CONTRACT_COOKIE = null;
	}

	public static void setContractCookie(CookieStore cookie) {
		CONTRACT_COOKIE = cookie;
	}

	public static CookieStore getContractCookie() {

		return CONTRACT_COOKIE;
	}
}
