package cn.velvara.activity.settings;

/**
 * 我的-设置入口使用的页面，与学院模块的同名页面相同
 */
public class SuggestFeedbackActivity extends com.mellavan.xycollege.mine.SuggestFeedbackActivity {
}
