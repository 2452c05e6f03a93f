/*
 * Holds server hosts, URLs, app IDs and project numbers as public static strings, with _R and _T
 * variants side by side. The main and clock-in hosts can be overridden by JVM system properties.
 */
package cn.velvara.util;

public class ReverseProxyHome {

	//服务器地址：系统属性 cn.velvara.server 可改（测试时指向本机）
	public static String IP_R = System.getProperty("cn.velvara.server", "gateway.example");
	/**
	 * Built from IP_R once when the class loads, so reassigning IP_R later changes neither IPR nor
	 * pms_chart_R.
	 */
	public static String IPR =
			ReverseProxyHome.IP_R + ":8020";
	public static String pms_chart_R =
			"https://" +
					ReverseProxyHome.IP_R + ":8020/9022/pmsweb";
	public static String appId_R = "YOUR_APP_ID_R";
	public static String RECRUIT_URL_LOCATION_R ="http://recruit.example/";
	//IOP服务器地址：系统属性 cn.velvara.iop.server 可改（测试时指向本机）
	public static String IP_CLOCK_IN =System.getProperty("cn.velvara.iop.server", "https://clockin.example/pmaapi/");
	public static String PROJECT_NUMBER_R = "003";
	//新闻详情图片路径
	public static String IP_NEWS_DETIAL_PICTURE_R = "https://10.238.227.180";

	public static String IPT = "10.238.103.213:8020";
	public static String pms_chart_T = "http://10.238.103.213:9022";
	public static String appId_T = "YOUR_APP_ID_T";
	public static String RECRUIT_URL_LOCATION_T = "http://recruit-test.example:8095/";
	public static String PROJECT_NUMBER_T = "030";
	//测试
	public static String IP_NEWS_DETIAL_PICTURE_TEST = "https://10.238.227.176";

	public static String IP_CLOCK_IN_TEST ="http://10.249.137.229";

}
