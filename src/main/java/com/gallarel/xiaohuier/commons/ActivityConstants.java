/*
 * Shared constants for moving data between activities: string keys for extras and integer codes
 * that, per the existing comments, serve as request or result codes. Codes are matched by value,
 * so a new int must differ from every other code the same screens compare against. The codes here
 * are distinct hex values: c1, 99, a1, a2, C8, D1, D8, D7 and e1 to e8. A few entries are plain
 * literal strings and one app-type value, not keys or codes.
 */
package com.gallarel.xiaohuier.commons;

public class ActivityConstants {
	/**
	 * The string value doubles as the key text, so two constants must never share a value.
	 */
	public static final String SELECT_GROUP_FOR_INCOMING="select_group_for_incoming";

	public static final String SELECT_ORG_FOR_INCOMING="select_org_for_incoming";

	/**
	 * Value follows the "extra.param." prefix used by the EXTRA_ keys further down.
	 */
	public static final String EXTARA_SELECT_SOLITAIRE_PERSON="extra.param.obj.solitaire";
	
	/* 作为结果码或者请求码 */
	public final static int REQUEST_CODE = 0x000000c1;
	
	/** 共同返回码 即记不住相应的value 或者不想记住value或者不需要记住定义 **/
	public final static int RESPONSE_COMMON_CODE = 0x00000099;
	
	/* 作为结果码或者请求码 */
	public final static int FORGOT_REQUEST_CODE_ = 0x000000a1;
	
	/* 作为结果码或者请求码 */
	public final static int FORGOT_RESULT_CODE_ = 0x000000a2;
	
	/** 请求创建考勤的code */
	public final static int REQUEST_CODE_CREATE_ATTEND = 0x000000C8;
	
	/** 请求创建个人消息设置 */
	public final static int REQUEST_CODE_CREATE_PRIVATE_MSG = 0x000000D1;
	
	/** 请求创建任务流程 */
	public final static int REQUEST_CODE_TASK_FLOW_NODES = 0x000000D8;
	
	/** 请求查看群信息 */
	public final static int REQUEST_CODE_TO_SEE_GROUP = 0x000000D7;
	
	/**
	 * Key for the related app type; the spelling is part of the key and must match wherever it is
	 * read.
	 */
	public final static String RELECANCE_APPTYPE = "relecance_apptype";
	
	/** 关联对象 **/
	public final static String IS_RELECANCE ="is_relevance";
	
	/** 是否创建&&进入明细详情 **/
	public final static String IS_CREATE_DETAIL ="is_create_detail";
	
	/**
	 * An app-type value, not a request code, even though it is written in the same hex style.
	 */
	public final static int APP_TYPE_ASSIGN = 0x00000002;

	public final static String APPTYPE_NAME = "apptype_name";

    public final static String APPtype_GROUPID = "apptype_groupid";
    
    public final static String APPTYPE_POSTID = "apptype_postid";

    /** 记录报销时报销的总额*/
    public final static String EXPENSE_ALL_MONEY = "expense_all_money";

	/**
	 * Literal text shared instead of being repeated inline; MINUS, DOT and RMB_ below are the same
	 * kind of constant.
	 */
	public final static String ZERO_STR = "0";

	/**
	 * The extra.param.* values must stay unique, since one Intent's extras hold them side by side
	 * under these strings.
	 */
	public final static String EXTRA_PARAM_BACK_NAME_KEY = "extra.param.back.name.key";

	public final static String EXTRA_PARAM_OBJ_KEY = "extra.param.obj.key";
	
	public final static String EXTRA_PARAM_OBJ1_KEY = "extra.param.obj1.key";

	public final static String EXTRA_PARAM_TYPE_KEY = "extra.param.type.key";

	public final static String EXTRA_PARAM_TYPE_KEY1 = "extra.param.type1.key";
	
	public final static String EXTRA_PARAM_TYPE_KEY2 = "extra.param.type2.key";

	public final static String EXTRA_ID_KEY = "extra.param.id.key";

	public final static String EXTRA_USER_ID_KEY = "extra.param.user.id.key";

	public final static String EXTRA_USER_NAME_KEY = "extra.param.user.name.key";

    /**
     * Selection codes sit in the e1–e8 band with e4 and e5 unused; a new selection code there must
     * avoid the taken values.
     */
    public static final int SELECT_USER_SINGLE = 0x000000e1;

	public static final int SELECT_USER_MUTI = 0x000000e2;
	
	public static final int SELECT_GROUP_SINGLE = 0x000000e3;
	
	public static final int SELECT_DEPARTMENT = 0x000000e6;

	public static final int SELECT_RESOUT_DEPARTMENT = 0x000000e7;

	public final static int SELECT_FRIEDN = 0x000000e8;

	public final static String MINUS = "-";

	public final static String DOT = ".";
	
	public static final String RMB_ = "¥";
}
