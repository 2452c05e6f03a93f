/*
 * Holds shared constants for the tools pages: string keys for view and data identifiers, a custom
 * field prefix, a result code and a request code, page type numbers, the marks that tie template
 * item buttons to actions, and the numeric widget type codes. In an interface every field is
 * implicitly public static final, and since all of these are primitives or string literals, each
 * is a compile-time constant that callers copy in at build time.
 */
package com.gallarel.xiaohuier.commonModule.tools;

/**
 * 工具的常量
 */
public interface ToolsConst {

    /**
     * 通用key-标记
     */
    String TOOLS_HEADER = "header";
    /**
     * Several of these texts match JSON field names that TemplateBeanHelper reads, such as
     * view_key, root_view_key, object_key and lookup_root_view_key.
     */
    String TOOLS_TITLE = "tools_title";
    String TOOLS_VIEW_KEY = "view_key";
    String ROOT_VIEW_KEY = "root_view_key";
    String TOOLS_VIEW_TYPE = "view_type";
    String TOOLS_DATA_ID = "data_id";
    String TOOLS_OBJECT_KEY = "object_key";
    String TOOLS_LOOKUP_ROOT_VIEW_KEY = "lookup_root_view_key";
    /**
     * 自定义字段 前缀
     */
    String TOOLS_CUSTOM_FIELD_PREFIX = "_ud";


    /**
     * 刷新详情页面的结果码
     */
    int TOOLS_RESULT_CODE_DETAIL_REFRESH = 233;

    /**
     * 调入控件参数-key
     */
    String TOOLS_INTENT_FILTER_DATA = "tools_intent_filter_data";


    int TOOLS_REQUEST_FILTER_CODE = 1;

    /// 类型
    int TOOLS_TYPE_CREATE = 21;
    int TOOLS_TYPE_DETAIL = 30;
    int TOOLS_TYPE_LIST = 32;

    /**
     * 模板 item的按钮对应标记
     */
    String TOOLS_TEMPLATE_AUDIT_MARK = "audit";
    String TOOLS_TEMPLATE_CALLBACK_MARK = "callback";
    /**
     * The edit, add and delete marks hold a space inside the text, so an equals test needs the
     * whole string; the last word alone would not match.
     */
    String TOOLS_TEMPLATE_BTN_EDIT_MARK = "iwk2 edit";
    String TOOLS_TEMPLATE_BTN_ADD_MARK = "iwk2 add";
    String TOOLS_TEMPLATE_BTN_DEL_MARK = "iwk2 delete";
    String TOOLS_TEMPLATE_BTN_SEARCH_MARK = "search";
    String TOOLS_TEMPLATE_BTN_FILTER_MARK = "filter";


    int WIDGET_1_SINGLE_INPUT = 1;
    int WIDGET_2_NUMBER_INPUT = 2;
    int WIDGET_3_DATE_SELECT = 3;
    int WIDGET_6_DROP_DOWN_BOX = 6;
    int WIDGET_7_TIME_SELECT = 7;
    int WIDGET_9_STATUS_SWITCH = 9;
    int WIDGET_10_MULTI_INPUT = 10;
    int WIDGET_13_ERP_BATCH_ENTRY = 13;
    int WIDGET_14_DETAIL_SINGLE = 14;
    int WIDGET_16_GOOD_PICKER = 16;
    int WIDGET_20_ATTACH_UPLOAD = 20;
    int WIDGET_22_POSITIVE_NUMBER_INPUT = 22;
    int WIDGET_24_DROP_DOWN_BOX = 24;
    int WIDGET_33_ERP_BATCH = 33;
    int WIDGET_40_TREE_DROP = 40;
    int WIDGET_51_BTN = 51; // 工具按钮
    int WIDGET_65_ENTRY_TITLE = 65;
    int WIDGET_67_TABS_TITLE = 67;
    int WIDGET_100_DETAIL_DATE = 100;


    int WIDGET_105_CITY_SELECT = 105;
    int WIDGET_107_SELECT_USER = 107;
    int WIDGET_108_UNIT_PRECISION = 108;
    int WIDGET_109_ASSOCIATED_ORDER = 109;
    int WIDGET_110_DETAIL_MULTI = 110;

    /**
     * 11200 and 112 are separate values despite the shared name, so an equality test or switch
     * treats them as two different widget codes.
     */
    int WIDGET_11200_FILTER_DATE_RANGE = 11200;
    int WIDGET_112_FILTER_DATE_RANGE = 112;
    int WIDGET_116_FILE_SELECT = 116; //文件选择
    int WIDGET_125_RADIO_LIST = 125;
    int WIDGET_127_BATCH_NUMBER = 127;
    int WIDGET_131_MOBILE_ADDRESS_BOOK = 131; //手机通讯录
    int WIDGET_133_POSITION = 133; //地理位置

}
