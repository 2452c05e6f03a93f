package cn.velvara.util;

/**
 * 全局常量与跨页面的标记
 */
public class Constants {

    /** 是否测试环境（项目看板风险查询按测试环境的参数走）；发布版为 false */
    public static final boolean IS_TEST_ENVIRONMENT = false;

    /** OKR 首页回到前台时是否要重新加载，由其他页面置为 true，首页加载前清掉 */
    public static boolean IS_REFERSH_OKRHOMEATY = false;
}
