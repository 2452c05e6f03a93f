/*
 * Collects the string keys, integer codes and numeric limits that the cashier code shares, so the
 * code that stores, sends or posts a value and the code that reads it use the same literal. The
 * groups cover stored configuration keys, cashier action identifiers, request parameter names,
 * event-bus codes, intent extra keys and payment status values. It has no behavior: every member
 * is a static field. Most are final, but the open/close status fields and the pay-query fields at
 * the end are not, so any code can reassign them at runtime and every reader then sees the new
 * value.
 */
package com.gallarel.xiaohuier.commons;

public class CashierConstans {

    /**
     * Keys of the stored flags for whether the printer and the steelyard (the electronic scale)
     * are started; the writer and the reader of a flag must use the same string.
     */
    public static final String CASHIER_PRINTER_IS_START_FLAG = "printer_is_start_flag";
    public static final String CASHIER_STEELYARD_IS_START_FLAG = "steelyard_is_start_flag";

    /**
     * Keys for cashier configuration entries, namely print format, default stock and whether the
     * cashier is locked.
     */
    public static final String CASHIER_CONFIG_PRINT_FORMAT = "print_format_config";
    public static final String CASHIER_CONFIG_DEFAULT_STOCK = "cashier_default_stock";
    public static final String CASHIER_CONFIG_IS_LOCK = "cashier_config_is_lock";
    /**
     * Unlike the keys beside it, this value ends in an underscore, so code that joins another part
     * onto it gets a key of the form cashier_lock_pwd_ followed by that part.
     */
    public static final String CASHIER_CONFIG_CONFIG_PWD = "cashier_lock_pwd_";

    /**
     * The product is 1,800,000 milliseconds. It is computed in int arithmetic and then widened to
     * long, and it stays well inside the int range.
     */
    public static final long LOCK_SCREEN_MAX_ALLOW_TIME = 30*60*1000;//锁屏可以持续的最大时间 就是半小时

    /**
     * Integer and string forms of the same closed (0) and open (1) status, so a status can be
     * compared either as a number or as text. Each pair has to change together.
     */
    public static int SATAUS_CLOSE = 0;
    public static String SATAUS_CLOSE_STR = "0";
    public static int SATAUS_OPEN = 1;
    public static String SATAUS_OPEN_STR = "1";


    /**
     * Action identifiers that tell cashier operations apart, such as settlement, each payment
     * type, refunds, settings and lock screen. The first run has seven digits (1000001 to 1000010,
     * then 1000020 and 1000021), while the refund to exit codes have eight digits (10000011 to
     * 10000019). Only uniqueness matters, and all of them differ.
     */
    public static final int ACTION_ORDER_PUT_LIST = 1000001;
    public static final int ACTION_SETTLEMENT = 1000002;
    public static final int ACTION_CASHIER_CHECK = 1000003;
    public static final int ACTION_TRADES_QUERY = 1000004;
    public static final int ACTION_MEMBER = 1000005;
    public static final int ACTION_PAY_TYPE_CASH = 1000006;
    public static final int ACTION_PAY_TYPE_BANKCARD = 1000007;
    public static final int ACTION_PAY_TYPE_ALIPAY = 1000008;
    public static final int ACTION_PAY_TYPE_WECHAT = 1000009;
    public static final int ACTION_PAY_TYPE_PREPAID_CARD = 1000010;
    public static final int ACTION_CART_CHANGE = 1000020;
    public static final int ACTION_RESERVE = 1000021;
    /**
     * The order refund code (10000012) is one above the product refund code (10000011), the
     * reverse of the order in which they are declared.
     */
    public static final int ACTION_ORDER_REFUNDSD = 10000012;
    public static final int ACTION_PRODUCT_REFUNDSD = 10000011;
    public static final int ACTION_SETTING = 10000013;
    public static final int ACTION_CLEAR = 10000014;
    public static final int ACTION_WEIGHING = 10000015;
    public static final int  ACTION_SELECT_SALES_ACCOUNT = 10000016;
    public static final int  ACTION_OPTN_CASHBOX = 10000017;
    public static final int  ACTION_LOCK_SCREEN = 10000018;
    public static final int  ACTION_EXIT = 10000019;

    /**
     * Two payment pattern values, 0 for scan and 1 for be-scanned.
     */
    public static final int PAY_PARRENT_SCAN = 0;
    public static final int PAY_PARRENT_BESCANNED = 1;

    /**
     * Result codes for a payment outcome: 1 for success and 2 for a cancelled order.
     */
    public static final int RESULT_PAY_SUCCESS = 1;
    public static final int RESULT_PAY_CANCEL_ORDER = 2;

    /**
     * Parameter field names used as keys for the values of a request. Renaming a value here
     * changes the key every user sends, so it has to match wherever the same key is read.
     */
    public static final String PARAMS_FIELD_ID = "id";
    public static final String PARAMS_FIELD_IS_SKIP_INVENTORY_WARN = "is_check";
    public static final String PARAMS_FIELD_PAID_IN_AMOUNT = "paid_in_amount";
    public static final String PARAMS_FIELD_SALER_ID = "saler_id";

    public static final String PARAMS_FIELD_COMPANY_ID = "company_id";
    public static final String PARAMS_FIELD_STORE_ID = "store_id";
    public static final String PARAMS_FIELD_STORE_NAME = "store_name";
    public static final String PARAMS_FIELD_MEMBER_ID = "member_id";
    public static final String PARAMS_FIELD_BILL_ID = "bill_id";
    public static final String PARAMS_FIELD_SOURCE_BILL_ID = "source_bill_id";
    public static final String PARAMS_FIELD_DATA_ID = "data_id";
    public static final String PARAMS_FIELD_DATA = "data";
    public static final String PARAMS_FIELD_NOTE = "note";
    public static final String PARAMS_FIELD_BILL_DATE = "bill_date";
    public static final String PARAMS_FIELD_BILL_AMOUNT = "bill_amount";
    public static final String PARAMS_FIELD_DONATION_AMOUNT = "donation_amount";
    public static final String PARAMS_FIELD_DEVICE_INFO = "device_info";
    /**
     * This holds the same key, auth_code, as PARAMS_FIELD_USER_PAY_NUMBER further down, so a map
     * filled through both constants keeps only one value.
     */
    public static final String PARAMS_FIELD_USER_PAY_CODE = "auth_code";
    public static final String PARAMS_FIELD_PAY_TYPE_CODE = "pay_type_code";
    public static final String PARAMS_FIELD_PAY_PATTERN = "pay_pattern";
    public static final String PARAMS_FIELD_PAY_KEY = "pay_key";
    public static final String PARAMS_FIELD_PAY_SECRET = "pay_secret";
    public static final String PARAMS_FIELD_IS_POS = "is_pos";
    public static final String PARAMS_FIELD_STRUCTURE = "structure";
    public static final String PARAMS_FIELD_PAY_DETAIL_JSON = "pay_detail_json";
    public static final String PARAMS_FIELD_OBJECT_KEY = "object_key";
    public static final String PARAMS_FIELD_OBJECT_DATA_KEY = "object_data_key";
    public static final String PARAMS_FIELD_CUSTOMER_ID = "customer_id";
    public static final String PARAMS_FIELD_CUSTOMER_NAME = "customer_name";
    public static final String PARAMS_FIELD_DEPOSIT_AMT = "deposit_amt";
    public static final String PARAMS_FIELD_MEMBER_PHONE = "phone";
    public static final String PARAMS_FIELD_MEMBER_PAY_PWD = "member_pay_pwd";
    public static final String PARAMS_FIELD_DISCOUNT_AMT = "discount_amt";
    public static final String PARAMS_FIELD_ACTION_ID = "action_id";
    public static final String PARAMS_FIELD_CARD_NO = "card_no";
    public static final String PARAMS_FIELD_SAVE_DATA = "save_data";
    public static final String PARAMS_FIELD_SKU_IDS = "sku_ids";
    public static final String PARAMS_FIELD_SEARCH = "search";
    public static final String PARAMS_FIELD_BILL_IDS = "bill_ids";

    /**
     * Field names for a single goods line, such as SKU, quantity, prices, amounts, stock and
     * weighing flag.
     */
    public static final String PARAMS_FIELD_GOOD_SKU_ID = "sku_id";
    public static final String PARAMS_FIELD_GOOD_QTY ="qty";
    public static final String PARAMS_FIELD_GOOD_UNIT_COST ="unit_cost";
    public static final String PARAMS_FIELD_GOOD_PRICE ="price";
    public static final String PARAMS_FIELD_GOOD_AMOUNT ="amount";
    public static final String PARAMS_FIELD_GOOD_STOCK_ID ="stock_id";
    public static final String PARAMS_FIELD_GOOD_STOCK_NAME ="stock_name";
    public static final String PARAMS_FIELD_GOOD_UNIT_DECIMAL ="unit_decimal";
    public static final String PARAMS_FIELD_GOOD_COST_AMT ="cost_amt";
    public static final String PARAMS_FIELD_GOOD_IS_FREE="is_free";
    public static final String PARAMS_FIELD_GOOD_IS_WEIGHING ="is_weighing";
    public static final String PARAMS_FIELD_GOOD_DESCRIPTION ="description";

    /**
     * Name and id of a record type, sent as a pair.
     */
    public static final String PARAMS_RECORD_TYPE_NAME = "record_type_name";
    public static final String PARAMS_RECORD_TYPE_ID = "record_type_id";

    /**
     * Same string as PARAMS_FIELD_PAID_IN_AMOUNT, so both constants address one key.
     */
    public static final String PARAMS_PAID_IN_AMOUNT = "paid_in_amount";

    public static final String PARAMS_FIELD_REFUND_DONATION_AMOUNT = "refund_donation_amount";
    public static final String PARAMS_FIELD_DEVICE_NO = "device_no";
    public static final String PARAMS_FIELD_SALER_NAME = "saler_name";
    public static final String PARAMS_FIELD_USER_PAY_NUMBER = "auth_code";
    public static final String PARAMS_FIELD_DISCOUNT_TOTAL_AMT = "discount_total_amt";
    public static final String PARAMS_FIELD_SALE_RULE_ID = "sale_rule_id";
    public static final String PARAMS_FIELD_AVAILABLE_DEPOSIT_AMT = "available_deposit_amt";
    public static final String PARAMS_FIELD_MEMBER_NAME = "member_name";

    public static final String PARAMS_FIELD_SALE_RULE_NAME = "sale_rule_name";
    public static final String PARAMS_FIELD_SALE_RULE_CONTENT = "sale_rule_content";

    /**
     * Event-bus codes in the 9001001 to 9001017 range. Every one is distinct, so a receiver can
     * tell events apart by comparing the code alone.
     */
    public static final int EVENT_CODE_SET_VIRTUAL_KEY = 9001001; // 设置虚拟按键的事件通知code
    public static final int EVENT_CODE_POST_SELECTED_SALES_PERSON = 9001002; // 选择员工的eventbus通知code
    public static final int EVENT_CODE_POST_SEARCH_PRODUCT_KEYWORDER_DATA = 9001003; // 商品搜索框输入关键字修改的eventbus通知code
    public static final int EVENT_CODE_POST_TEMP_ORDER = 9001004; // 挂单eventbus通知code
    public static final int EVENT_CODE_RESET_CART = 9001005; // 重置购物车
    public static final int EVENT_CODE_BIND_MEMBER = 9001006; // 绑定用户
    public static final int EVENT_CODE_RESTART_STEELYARD = 9001007; // 重启电子秤
    public static final int EVENT_CODE_REFRESH_TEMP_ORDER_NUM = 9001008; // 刷新当前门店挂单数量
    public static final int EVENT_CODE_SECOND_DISPLAY_SET_PAY_QRCODE = 9001009; // 设置付款二维码
    public static final int EVENT_CODE_SECOND_DISPLAY_CHANGE_AD_BANNER = 9001010; // 切换广告展示
    public static final int EVENT_CODE_UPDATE_SECOND_ORDER_INFO = 9001011; // 刷新第二显示屏上的订单信息
    public static final int EVENT_CODE_RESTART_PRINTER = 9001012; // 重启打印机
    public static final int EVENT_CODE_UPDATE_CART_PROMOTION_RULES = 9001013; // 更新购物车的促销规则数据
    public static final int EVENT_CODE_NOTIFY_IS_REVESER_ORDER = 9001014; // 当前是否是逆向操作，true:退单 false:退货
    public static final int EVENT_CODE_NOTIFY_PROMOTION_SELECTED = 9001015; // 促销规则被选中后的事件
    public static final int EVENT_CODE_BIND_MEMBER_AND_PAY = 9001016; // 绑定用户并支付事件的通知code
    public static final int EVENT_CODE_STOP_WEIGHT = 9001017; // 停止电子秤称重通知
    /**
     * A plain error code, 53, numbered apart from the event codes above it.
     */
    public static final int ERROR_CODE_FOR_INVENTORY_WARN = 53;


    /**
     * Intent extra keys: the starting screen puts a value under a key and the started screen reads
     * it back with the same constant, so both sides must use these fields.
     */
    public static final String INTENT_KEY_FOR_CARTBEAN = "intent_key_for_cartbean";
    public static final String INTENT_KEY_FOR_BILL_ID = "intent_key_for_bill_id";
    public static final String INTENT_KEY_FOR_IS_RESERVE_FLAG = "intent_key_for_is_reserve_flag";
    public static final String INTENT_KEY_FOR_ACTION_PAY_TYPE = "intent_key_for_action_pay_type";
    public static final String INTENT_KEY_PAY_PARAMS_BEAN = "intent_key_pay_params_bean";
    public static final String INTENT_KEY_PARAMS_FOR_SCAN = "intent_key_params_for_scan";
    public static final String INTENT_KEY_IS_NO_SELECT_PROMOTION_ACTION = "intent_key_is_no_select_promotion_action";
    public static final String INTENT_KEY_TEMBILLBEAN_FOR_BESCANED = "intent_key_tembillbean_for_bescaned";
    public static final String INTENT_KEY_FOR_CASHIER_MEMBER = "intent_key_for_cashier_member";
    public static final String INTENT_KEY_FOR_ORDER_PAY_STATUS = "intent_key_for_order_pay_status";
    public static final String INTENT_KEY_SALER_ID = "intent_key_saler_id";
    public static final String INTENT_KEY_FOR_MEMBER_ID = "intent_key_for_member_id";
    public static final String INTENT_KEY_FOR_ORDER_INFO = "intent_key_for_order_info";
    public static final String INTENT_KEY_FOR_SOURCE_BILL_NO = "intent_key_for_source_bill_no";
    /**
     * Pay record types held as long: 0 for cashier and 1 for only save.
     */
    public static final long PAY_RECORD_TYPE_CASHIER = 0L;
    public static final long PAY_RECORD_TYPE_ONLY_SAVE = 1L;


    //支付状态

    public static final int PAYMENT_STATUS_ID_UNPAID = 0;
    /**
     * Together with the unpaid value these give three payment states, 0, 1 and 2.
     */
    public static final int PAYMENT_STATUS_ID_PAID = 1;
    public static final int PAYMENT_STATUS_ID_PAY_FAIL = 2;

     /**
      * 5 * 1000 gives 5000 milliseconds between successive pay-status queries.
      */
     public static int PAY_QUERY_LOOP_INTERVALS_TIME = 5*1000;//间隔查询的时间
    /**
     * Trade status codes mix large values (10000, 20000, 40000, 40001) with small ones (2, 3), so
     * code must compare against these constants rather than rely on any numeric order. Failure
     * here is 2, the same number as PAYMENT_STATUS_ID_PAY_FAIL, but the two belong to separate
     * sets.
     */
    public static int PAY_STATUS_TRADE_SUCCESS = 10000;
    public static int PAY_STATUS_TRADE_CANCEL = 3;//交易已撤销   3
    public static int PAY_STATUS_WAIT_BUYER_PAY = 20000;
    public static int PAY_STATUS_TRADE_FAILURE = 2;//交易失败 2
    public static int PAY_STATUS_TRADE_CLOSED = 40000;
    public static int PAY_STATUS_TRADE_FINISHED = 40001;
}
