package cn.velvara.util;

/**
 * 全局常量与跨页面的标记
 */
public class Constants {

    /** 是否测试环境（项目看板风险查询按测试环境的参数走）；发布版为 false */
    public static final boolean IS_TEST_ENVIRONMENT = false;

    /** 项目风险详情H5页（IOP 风险管理模块，跟随 ReverseProxy.IOP_URL 的环境），后面直接接项目id */
    public static final String GET_PROJECT_RISK_DETAILS_URL = ReverseProxy.IOP_URL + "DesktopModules/RiskManagement/RiskDetail.aspx?ProjectId=";

    /** OKR 首页回到前台时是否要重新加载，由其他页面置为 true，首页加载前清掉 */
    public static boolean IS_REFERSH_OKRHOMEATY = false;
}
