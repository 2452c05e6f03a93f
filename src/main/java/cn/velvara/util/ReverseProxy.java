/*
 * Holds the server endpoints the app calls as strings, each built by joining a scheme, a host and
 * a path, inside one shared instance. The static fields are the environment settings: setIP copies
 * hosts, app id, project number and chart base from ReverseProxyHome for the given ReleaseType,
 * sets isTest, then discards the instance and builds a new one. Every instance field is computed
 * once, in declaration order, when the constructor runs, using whatever the static fields hold at
 * that moment. Later changes to IP or the other statics therefore show up only in a newly built
 * instance. If getInstance is called before setIP, the host parts are null and the joined strings
 * contain the text null.
 */
package cn.velvara.util;

/**
 * Single-instance holder whose private constructor leaves getInstance and setIP as the only
 * creators. Each creation copies the current static configuration into the URL fields, and those
 * fields are never recomputed on that object.
 */
public class ReverseProxy {
    /**
     * Shared instance. It is null until getInstance or setIP creates it, and setIP replaces it
     * with a new object rather than updating it.
     */
    private static ReverseProxy instance = null;
    /**
     * Starts as true, so an instance built before any setIP call takes the test branch of
     * URL_YYKX_STATISTICS. setIP sets it to true for development and false for relase, and
     * instance fields read it only while being constructed.
     */
    public static boolean isTest = true;
    // 请求url地址前缀
    public static String TEMP = "https://";
    /**
     * Tag passed to LogUtil.e when setIP logs the chosen host and app id.
     */
    private static final String TAG = "ReverseProxy_RIODEBUG";
    /**
     * Null until setIP stores its argument here. URL_SCHOOL_RECRUIT_RESUME compares it with
     * ReleaseType.relase, so while it is still null the non-release resume address is chosen.
     */
    public static ReleaseType releaseType;
    /**
     * Project number copied from ReverseProxyHome by setIP for the chosen environment. No URL in
     * this class is built from it.
     */
    public static String PROJECT_NUMBER;
    /**
     * Host placed between TEMP and the path for most endpoints, including URL_LOCATION,
     * URL_REALM_LOCATION, LOGIN_2, the platform root and the work bench path. It is read only
     * during construction, so assigning it directly without building a new instance leaves every
     * existing URL on the previous host.
     */
    public static String IP;
    /**
     * IOP base used by the clock-in, project board, customer board, team assessment and test-side
     * statistics paths. In development, setIP appends a slash to the ReverseProxyHome test value,
     * so paths joined to it start without one. In relase, the ReverseProxyHome value is used
     * unchanged.
     */
    public static String IOP_URL ;
    /**
     * News image host set per environment by setIP. None of the URLs built in this class use it.
     */
    public static String NEWS_IMG_IP ;
    /**
     * Base for the schedule endpoints and the 8080 IOP login. In development it is the test IOP
     * host followed by :8080/. In relase, setIP gives it exactly the same value as IOP_URL.
     */
    public static String IOP_URL_8080;
    /**
     * Recruitment site base used by the resume preview and file download fields. Before setIP it
     * is null, so both of those strings begin with the text null.
     */
    public static String RECRUIT_URL_LOCATION ;
    /**
     * Chart and attachment base. URL_CRMBID_DETAIL_FILE_DOWNLOAD, URL_PMS_FJ_LOCATION and
     * URL_CONTRACT_WEB_LOCATION each append /web/ to it, and DECISION_WEBVIEW copies its value at
     * construction.
     */
    public static String pms_chart;
    /**
     * Application id chosen per environment by setIP and included in its log line. It is not part
     * of any URL built here.
     */
    public static String appId ;

    /**
     * Private, so only the two static methods below create instances. Each creation runs every
     * field initializer from top to bottom against the static values current at that moment.
     */
    private ReverseProxy() {
    }

    public String URL_REALM_LOCATION = TEMP + IP + "/xybg_business_api";
    /**
     * Root of most endpoints in this class. It ends with a slash, so paths joined to it normally
     * begin with api/ or doc/. Later fields can use it because Java runs instance initializers in
     * source order and this one comes first.
     */
    public String URL_LOCATION = TEMP + IP + "/cooperApi/";
    public String URL_SREACH = URL_LOCATION + "api/IntelligentSearch/Search";

    // 自助开单
    private String URL_ASSET = URL_LOCATION + "api/Asset/";
    /**
     * The office-supplies endpoints are joined directly to URL_LOCATION. The private URL_ASSET
     * prefix declared above is used here only by AssetApplicationCount at the end of this group.
     */
    public String AssetApplicationPreparedList = URL_LOCATION + "api/OfficeSupplies/GetPreparedList"; // 待办列表
    public String AssetApplicationReceiptList = URL_LOCATION + "api/OfficeSupplies/GetReceipt"; // 办结列表
    public String AssetApplicationDetail = URL_LOCATION + "api/OfficeSupplies/GetDetail"; // 单条申请详情
    public String AssetApplicationSummaryDetail = URL_LOCATION
            + "api/OfficeSupplies/GetCollectDetail"; // 单条汇总详情
    public String AssetApplicationApply = URL_LOCATION
            + "api/OfficeSupplies/SaveAssetAppApply"; // 单条申请审批
    public String AeestApplicationSummaryApproval = URL_LOCATION
            + "api/OfficeSupplies/SaveAssetCollectApply"; // 汇总审批
    /**
     * The only field built from URL_ASSET, giving the prefix followed by
     * api/Asset/AssetApplicationTaskListCount.
     */
    public String AssetApplicationCount = URL_ASSET
            + "AssetApplicationTaskListCount"; // 自助开单待办数量
    //出差申请
    private String URL_TRAVEL = URL_LOCATION + "api/TravelBusiness/";
    public String FormList = URL_TRAVEL + "FormList"; // 待办列表
    public String GetReimburseTravalDetail = URL_TRAVEL + "GetReimburseTravalDetail";
    public String TravelApplySubmit = URL_TRAVEL + "TravelApplySubmit";

    // 登录地址
    public String LOGIN_2 = TEMP + IP + "/cooperApi2/api/Service/login_version";
    public String LOGIN = "https://" + IP + "/cooperApi/api/Service/login_version";
    /**
     * A page under URL_LOCATION rather than an api path, built at construction like the other
     * fields.
     */
    public String PRIVATE_PROTOCOL_URL = URL_LOCATION + "Page/law/html/PrivateProtocol.html";
    //获取fileurl
    public String FILE_URL_EXTRA = URL_LOCATION + "doc/CooperFile.ashx?action=9E709A46A2E694A8&fileName=";
    // 工时
    public String URL_WORKTIME_DEPARTLEADER_AGREE = URL_LOCATION + "api/WorkingHours/DepartLeaderApprove";
    /**
     * Reject is a separate endpoint next to the agree endpoint, on the same WorkingHours
     * controller.
     */
    public String URL_WORKTIME_DEPARTLEADER_REJECT = URL_LOCATION + "api/WorkingHours/DepartLeaderReject";

    // 合同
    private String URL_CONTRACT = URL_LOCATION + "api/hetong/";
    /**
     * Contract fields append to the private hetong prefix. As a result, CON_LOGIN and CON_COUNT
     * hold the same strings as TABLE_COUNT_LOGIN and TABLE_COUNT further down.
     */
    public String CON_LOGIN = URL_CONTRACT + "login";
    public String CON_COUNT = URL_CONTRACT + "TableCount";
    public String CONTRACT_LIST = URL_CONTRACT + "infoList";
    public String CON_DITAIL_PAGE = URL_CONTRACT + "infoGet"; // 详情
    public String getContractType = URL_CONTRACT + "getContractType"; // 修订起草
    public String CON_SUBMIT = URL_CONTRACT + "post1"; // 提交审批
    /**
     * Ends with FileUrl=, so any text appended becomes that query value. This link goes through
     * file_hetong.aspx, whereas FILE_URL and URL_FILEFROM_LOCATION go through file.aspx.
     */
    public String CON_FILE_DOWNLOAD = URL_LOCATION + "doc/file_hetong.aspx?FileUrl="; // 文件下载
    // 请假
    public String URL_LEAVE_WAIT_XMH = URL_LOCATION + "api/HolidayApply/getPendingTasks";
    /**
     * The leave fields all target the HolidayApply controller under URL_LOCATION, except
     * LEAVE_NUMBERS, which uses the Leave controller.
     */
    public String URL_LEAVE_DONE_XMH = URL_LOCATION + "api/HolidayApply/getHandledRecord";
    public String URL_LEAVE_FORM_DETAIL = URL_LOCATION + "api/HolidayApply/getHoildayFormDetail";
    public String URL_LEAVE_APPROVAL_XMH = URL_LOCATION + "api/HolidayApply/approveOperation";
    public String URL_LEAVE_BAIAN_APPROVAL = URL_LOCATION + "api/HolidayApply/HRFile";
    public String URL_LEAVE_APPROVAL_HR = URL_LOCATION + "api/HolidayApply/HRCheck";
    /**
     * Attachment stream for a leave form, on the same HolidayApply controller as the list and
     * approval fields above.
     */
    public String URL_LEAVE_FUJIAN = URL_LOCATION + "api/HolidayApply/GetStream";

    // 市场动态
    public String URL_MARKET_LIST = URL_LOCATION + "api/Grant/MarketDynamicsNews";
    /**
     * Each _NEW field names a different method on the same Grant controller as its older
     * counterpart, and both versions are kept as separate fields.
     */
    public String URL_MARKET_LIST_NEW = URL_LOCATION + "api/Grant/GetSCDTList";
    public String URL_MARKET_DETAIL = URL_LOCATION + "api/Grant/MarketDynamicsDetail";
    public String URL_MARKET_DETAIL_NEW = URL_LOCATION + "api/Grant/GetSCDTDetail";

    /**
     * Private prefix for the File controller. The upload, network check, phone update, picture
     * news, important news, digital material, knowledge base and meeting room fields are built
     * from it.
     */
    private String URL_ADDITIONAL = URL_LOCATION + "api/File/";

    public String URL_IMG_UP = URL_ADDITIONAL + "UploadUserImage";
    // 连接外网判断
    public String URL_PING = URL_ADDITIONAL + "IsInnerNetWork";
    //最新新闻
    public String NEWS_ALL = URL_LOCATION + "api/News/GetNewsInterface";
    // 更新用户基本信息里的电话号
    public String URL_UPDATA_PHONE = URL_ADDITIONAL + "UpdateUserInfo";

    //图片新闻列表
    public String URL_IMGNEW_LOCATION = URL_ADDITIONAL + "GetTPXWList";
    //图片新闻详细
    public String URL_IMGNEWDETAIL_LOCATION = URL_ADDITIONAL + "PicNewDetail";
    /**
     * Like the other _NEW entries, this calls a different method name on the same File prefix, so
     * old and new detail endpoints exist side by side.
     */
    public String URL_IMGNEWDETAIL_LOCATION_NEW = URL_ADDITIONAL + "GetTPXWDetial";
    //重点新闻列表
    public String URL_INFONEW_LOCATION = URL_ADDITIONAL + "ImportantNews";
    public String URL_INFONEW_LOCATION_NEW = URL_ADDITIONAL + "GetWWTXList";
    /**
     * Digital material list on the same File controller, declared next to the important-news
     * fields.
     */
    public String URL_SZHZL_LIST = URL_ADDITIONAL + "GetSZHZLList";//数字化资料
    //重点新闻详细
    public String URL_INFONEWDETAIL_LOCATION = URL_ADDITIONAL + "ImpNewDetail";
    /**
     * New important-news detail, paired with URL_INFONEW_LOCATION_NEW the same way the old list
     * and detail fields are paired.
     */
    public String URL_INFONEWDETAIL_LOCATION_NEW = URL_ADDITIONAL + "GetWWTXDetail";
    public String URL_SZHZL_DETAIL = URL_ADDITIONAL + "GetSZHZLDetail";
    //知识库
    public String URL_KNOWLEDGE_LIST = URL_ADDITIONAL + "GetCPDynamicList";
    /**
     * The knowledge base list and detail both use the File controller, not a separate prefix.
     */
    public String URL_KNOWLEDGE_DETAIL = URL_ADDITIONAL + "GetCPDetail";

    //通讯录
    // 查找人员
    public String URL_ADDRESS_SEARCH = URL_LOCATION + "Api/Tongxunlu/GetSearchNameInterface";
    // 部门列表
    public String URL_YELLOWPAGE_DEP = URL_LOCATION + "Api/Tongxunlu/GetOrgRootNodeInterface";
    // 人员列表
    public String URL_PERSON_LIST = URL_LOCATION + "Api/Tongxunlu/GetOrgLeafNodeInterface";
    // 人员信息接口
    public String URL_PERSON_INFO = URL_LOCATION + "Api/Tongxunlu/GetEmployeeByCodeInterface";
    //会议室预订
    public String URL_MEETINGROOM = URL_ADDITIONAL + "MeetingRoom";

    //图片浏览
    public String URL_IMGlV_LOCATION = URL_LOCATION + "doc/img.aspx?PicUrl=";
    //图片资讯
    public String URL_IMGlV_NEW = URL_LOCATION + "doc/CooperFile.ashx?action=720AAECB40FFD9CECF9CD9E79984C10B&fileName=";
    /**
     * The action values in these CooperFile.ashx links are fixed tokens sent as written. Text
     * appended after the trailing fileName= becomes the file name parameter.
     */
    public String URL_IMGlV_NEW_DeTAIL = URL_LOCATION + "doc/CooperFile.ashx?action=3C7C71E8F081F397D4CAC0C8AECB8F51&fileName=";
    //文件下载处理地址
    public String URL_FILEFROM_LOCATION = URL_LOCATION + "doc/file.aspx?FileUrl=";
    //授权委托书：
    // 详情
    public String AUTHOR_DETIALS = URL_LOCATION
            + "api/Authorize/GetDetail";
    // 审批
    public String AUTHOR_AUDIT = URL_LOCATION
            + "api/Authorize/SaveAuthorizeApply";
    // 待办随权列表
    public String URL_AUTHORITY_LIST_WAIT = URL_LOCATION
            + "api/Authorize/GetPreparedList";

    // 办结随权列表
    public String URL_AUTHORITY_LIST_DONE = URL_LOCATION
            + "api/Authorize/GetReceipt";
    // 审批数量
    public String AUTHORIZE_TASK_LIST_COUNT = URL_LOCATION
            + "api/Authorize/GetPreCount";
    //CRM 标讯接口
    public String URL_CRMBID_LIST = URL_LOCATION
            + "api/Task/GetTaskList";
    /**
     * The CRM bid fields all target the Task controller under URL_LOCATION. The FASHOU variant
     * calls getApprBillByBilltype instead of GetApprBill.
     */
    public String URL_CRMBID_DEATIL_INFO = URL_LOCATION
            + "api/Task/GetApprBill";
    /**
     * Differs from URL_CRMBID_DEATIL_INFO only in the method name.
     */
    public String URL_CRMBID_DEATIL_INFO_FASHOU = URL_LOCATION
            + "api/Task/getApprBillByBilltype";
    /**
     * Submission endpoint ProcessTask on the same Task controller. URL_CONTRACT_PAY_APPROVE_ALL
     * further down uses BatchProcessTask on that controller.
     */
    public String URL_CRMBID_DEATIL_SUBMIT_APPROVAL = URL_LOCATION
            + "api/Task/ProcessTask";
    /**
     * The IsAotoAppr method name is used exactly as it appears in the path.
     */
    public String URL_CRMBIDAPPLY_ISAOTOAPPR = URL_LOCATION
            + "api/Task/IsAotoAppr";
    /**
     * The Task controller method here is PRESALE_EVALAPP.
     */
    public String URL_CRMBID_Sales_Director_Approval = URL_LOCATION
            + "api/Task/PRESALE_EVALAPP";
    /**
     * Built from pms_chart rather than URL_LOCATION. URL_PMS_FJ_LOCATION and
     * URL_CONTRACT_WEB_LOCATION produce the same string.
     */
    public String URL_CRMBID_DETAIL_FILE_DOWNLOAD = pms_chart + "/web/";
    //CRM 标讯接口数量
    public String URL_CRM_COUNT = URL_LOCATION
            + "api/Task/GetTaskListNum";

    // 主页新闻
    public String URL_MAIN_NEWS = URL_LOCATION
            + "api/News/GetTTGD";
    // 广告轮播
    public String URL_MAIN_SLIDE = URL_LOCATION
            + "api/News/GetImagesSlide";
    // 资产管理
    // 自助开单待办数量
    public String ASSETAPPLICATION_Count = URL_LOCATION + "api/OfficeSupplies/GetPreCount";
    // 我的资产待办列表数量
    public String ASSET_APPLICATION_PreCount = URL_LOCATION
            + "api/OfficeSupplies/GetPreByUserCodeCount";

    /**
     * The Asset GetNeedDoNum count, separate from ASSET_USE_TASK_LIST_COUNT and
     * GET_INFO_MANAGEMENT_WAIT_COUNT, which call other Asset methods.
     */
    public String ASSET_APPLICATION_COUNT = URL_LOCATION
            + "api/Asset/GetNeedDoNum";
    // 请假待办数量
    public String NEED_TO_COUNT = URL_LOCATION
            + "api/HolidayApply/getPreCountByUserCode";
    /**
     * Specialist endpoint on HolidayApply, next to the per-user pending count above.
     */
    public String LEAVE_NUMBERS_POWER = URL_LOCATION
            + "api/HolidayApply/hoildaySpecialist";
    /**
     * Batch audit on the Leave controller, whereas LEAVE_NUMBERS_XMH below sends batches to
     * HolidayApply.
     */
    public String LEAVE_NUMBERS = URL_LOCATION
            + "api/Leave/HolidayBatchAudit";
    /**
     * Batch approval on HolidayApply, the controller used by the other XMH leave fields.
     */
    public String LEAVE_NUMBERS_XMH = URL_LOCATION
            + "api/HolidayApply/batchApprove";
    // 外购待办数量
    public String OUT_PURCHASE_COUNT = URL_LOCATION
            + "api/Purchase/count";
    // 合同待办数量Contract
    public String TABLE_COUNT_LOGIN = URL_LOCATION
            + "api/hetong/login";
    /**
     * Same string as CON_COUNT because both resolve to URL_LOCATION plus api/hetong/TableCount.
     */
    public String TABLE_COUNT = URL_LOCATION
            + "api/hetong/TableCount";
    //资产使用数量
    public String ASSET_USE_TASK_LIST_COUNT = URL_LOCATION
            + "api/Asset/GetPreCount";
    // 招聘待办数量
    public String GET_WORK_TO_DO_NUM = URL_LOCATION
            + "api/Recruitment/GetWorkTodoNum";

    //印章待办数量
    public String SEAL_APPLY_TASK_LIST_COUNT = URL_LOCATION + "api/SealApply/GetPreCountByUserCode";
    //面试评分
    public String GET_INTERVIEW_WORK_TO_DO_NUM = URL_LOCATION + "api/Recruitment/GetInterviewWorkTodoNum";
    // crm待办数量
    public String CRM_NUM = URL_LOCATION + "api/Task/GetTaskListNum";

    /*bp接口*/
    public String BP_ToDoCount = URL_LOCATION + "api/BOPOP/GetToDoCount";
    /**
     * The BP fields all target the BOPOP controller under URL_LOCATION, covering count, lists,
     * detail, save, submit and workflow record.
     */
    public String BP_ToDo = URL_LOCATION + "api/BOPOP/GetToDoList";
    /**
     * The done list, counterpart of the BP_ToDo list above.
     */
    public String BP_HaveDo = URL_LOCATION + "api/BOPOP/GetHaveDoList";
    /**
     * Detail on the same controller. The related PB, Assess and Bid_Money detail fields follow
     * below.
     */
    public String BP_Detail = URL_LOCATION + "api/BOPOP/GetOPPreparationDetail";
    /**
     * Save, distinct from the BOPSubmit approval endpoint on the next line.
     */
    public String BP_SUBMIT = URL_LOCATION + "api/BOPOP/SaveOPPreparation";
    /**
     * BOPSubmit is the approval action, whereas BP_SUBMIT above saves the preparation.
     */
    public String BP_Appro = URL_LOCATION + "api/BOPOP/BOPSubmit";
    /**
     * Workflow history for the same BOPOP records.
     */
    public String BP_Appro_Record = URL_LOCATION + "api/BOPOP/GetWorkFlowDetail";

    /**
     * More BOPOP detail endpoints, each calling a different Get method.
     */
    public String PB_Detail = URL_LOCATION + "api/BOPOP/GetPurchaseTenderDetail";
    /**
     * Assessment detail. Assess_SUBMIT saves the assessment budget.
     */
    public String Assess_Detail = URL_LOCATION + "api/BOPOP/GetOPAssessmentDetail";
    /**
     * Payment detail on the same controller.
     */
    public String Bid_Money_Detail = URL_LOCATION + "api/BOPOP/GetAppOPPaymentDetail";
    /**
     * Saves the assessment budget on BOPOP.
     */
    public String Assess_SUBMIT = URL_LOCATION + "api/BOPOP/SaveOPAssessmentBudget";
    /******************************************************************CRM******************************************************************************/
    public String NEW_BOP_CRM_NUM = URL_LOCATION + "api/BOPCRM/GetCRMToDoCount";
    /**
     * The CRM group uses the BOPCRM controller, which the notification fields further down also
     * use.
     */
    public String NEW_BOP_CRM_TODO = URL_LOCATION + "api/BOPCRM/GetCRMToDoList";
    /**
     * Done list paired with NEW_BOP_CRM_TODO.
     */
    public String NEW_BOP_CRM_DONE = URL_LOCATION + "api/BOPCRM/GetCRMHaveDoList";
    /**
     * CRM submission on BOPCRM.
     */
    public String NEW_BOP_CRM_SUBMIT = URL_LOCATION + "api/BOPCRM/CRMSubmit";
    /**
     * Customer information fetched by id.
     */
    public String NEW_BOP_CRM_DETAIL_BYID = URL_LOCATION + "api/BOPCRM/GetCustomerInfoByID";
    /**
     * Detail of a customer record that is being modified.
     */
    public String NEW_BOP_CRM_MODIFYING_DETAIL = URL_LOCATION + "api/BOPCRM/GetCustomerModifyingDetail";
    /**
     * Manager modification detail.
     */
    public String NEW_BOP_CRM_MODIFY_DETAIL = URL_LOCATION + "api/BOPCRM/GetCustomerManagerModifyDetail";
    /**
     * Rating detail on the same controller.
     */
    public String NEW_BOP_CRM_RATING_DETAIL = URL_LOCATION + "api/BOPCRM/GetCustomerRatingDetailInfo";
    /******************************************************************CRM******************************************************************************/
    /*人事转正接口*/
    public String PROBATION_NUM = URL_LOCATION + "api/ProbationPeriod/getProbationNum";
    /**
     * Probation lists split into to-do and done under ProbationPeriod.
     */
    public String DB_PROBATIONLIST = URL_LOCATION + "api/ProbationPeriod/getDB_ProbationList";
    /**
     * Done list paired with DB_PROBATIONLIST.
     */
    public String YB_PROBATIONLIST = URL_LOCATION + "api/ProbationPeriod/getYB_ProbationList";
    /**
     * Probation approval endpoint.
     */
    public String PROBATION_APPROVE = URL_LOCATION + "api/ProbationPeriod/ProbationApprove";
    /*人事转岗接口*/
    public String TRAIN_NUM = URL_LOCATION + "api/ProbationPeriod/getTrainNum";
    /**
     * The transfer fields share the ProbationPeriod controller with the probation fields above but
     * call Train methods.
     */
    public String TRAIN_DB_LIST = URL_LOCATION + "api/ProbationPeriod/getDB_TrainList";
    /**
     * Done list for the Train methods.
     */
    public String TRAIN_YB_LIST = URL_LOCATION + "api/ProbationPeriod/getYB_TrainList";
    /**
     * Train detail.
     */
    public String TRAIN_DETAIL = URL_LOCATION + "api/ProbationPeriod/getTrainDetail";
    /**
     * Train approval.
     */
    public String TRAIN_APPROVE = URL_LOCATION + "api/ProbationPeriod/TrainApprove";

    /**
     * A single XYBG endpoint joined to URL_LOCATION.
     */
    public String TRANSFER = URL_LOCATION
            + "api/XYBG/XYApi";

    /**
     * List endpoint on the Windows controller, the same controller as the honesty statement
     * fields.
     */
    public String GET_GSKW_LIST = URL_LOCATION
            + "api/Windows/GetGSKWList";

    /*下载图片*/
    public String PIC_URL = URL_LOCATION + "doc/img.aspx?PicUrl=";
    /**
     * FILE_URL holds the same string as URL_FILEFROM_LOCATION, and PIC_URL the same as
     * URL_IMGlV_LOCATION, when both come from one instance.
     */
    public String FILE_URL = URL_LOCATION + "doc/file.aspx?FileUrl=";


    /**
     * The notification endpoints share the BOPCRM controller with the CRM group above.
     */
    public String NoticeTotal = URL_LOCATION + "api/BOPCRM/GetCountTotalNotifications";
    /**
     * Reads one notification.
     */
    public String NoticeDetail = URL_LOCATION + "api/BOPCRM/GetSelectOneNotification";
    /**
     * Marks one notification as read. NoticeAllMarked marks all of them.
     */
    public String NoticeMarked = URL_LOCATION + "api/BOPCRM/GetMarkRead";
    /**
     * Notification list.
     */
    public String NoticeList = URL_LOCATION + "api/BOPCRM/GetSelectNotifications";
    /**
     * Marks every notification as read in one call.
     */
    public String NoticeAllMarked = URL_LOCATION + "api/BOPCRM/MarkAllRead";

    //    待阅列表通知数量
    public String Meeting_Table_WaitCount = URL_LOCATION + "api/Feedback/NewsTips";

    // MDM
    public String URL_DEVICE_INFO = "https://mdm.example/storeApi/api/MdmManage/post";

    // 借用归还
    // 我的资产待办列表
    public String URL_ASSET_BORROWING_WAIT_LIST = URL_LOCATION + "api/Asset/GetPreparedList";
    // 我的资产办结列表
    public String URL_ASSET_BORROWING_DONE_LIST = URL_LOCATION + "api/Asset/GetReceipt";
    // 借用归还单条资产详情
    public String URL_ASSET_BORROWING_DETAIL_INFO = URL_LOCATION + "api/Asset/GetDetail";
    // 借用归还单条资产审批
    public String URL_ASSET_BORROWING_DETAIL_AUDIT = URL_LOCATION + "api/Asset/SaveApply";
    // get:印章待办列表
    private String URL_SEAL = URL_LOCATION + "api/SealApply/";
    /**
     * Seal fields append method names to URL_SEAL. The department filter field below is the
     * exception: it uses the DocumentForm controller and holds the same string as
     * URL_RECEIVE_DOC_DEPT.
     */
    public String SEAL_WAIT_LIST_URL = URL_SEAL + "GetPreparedSealApplyByUserCode";
    /**
     * Done list paired with SEAL_WAIT_LIST_URL.
     */
    public String SEAL_DONE_LIST_URL = URL_SEAL + "GetReceiptSealApplyByUserCode";
    /**
     * Summary query on the same SealApply controller.
     */
    public String GET_SEAL_QUERY_LIST = URL_SEAL + "GetSealApplyCollectInfo";
    // get:印章申请详情
    public String SEAL_DETAIL = URL_SEAL + "GetDetail";
    // get:获取印章筛选的部门列表信息
    public String GET_SEAL_FILTER_DEPARTMENT_LIST_INFO = URL_LOCATION + "api/DocumentForm/GetDepartMentList";
    // post:单条或批量印章审批
    public String SEAL_LIST_AUDIT = URL_SEAL + "SaveSealApplyAll";
    /**
     * BatchSaveSealApply, a separate endpoint from the SaveSealApplyAll used by SEAL_LIST_AUDIT.
     */
    public String SEAL_LIST_AUDIT_ALL = URL_SEAL + "BatchSaveSealApply";
    // 是否是印章保管员
    public String IS_SEAL_KEEPER = URL_SEAL + "IsSealKeeper";
    // 指纹信息页面
    public String FINGER_INFOR = URL_LOCATION + "FingerprintInfomation.html";
    // 人脸识别接口判断权限接口
    public String LOGIN_MSG = URL_LOCATION + "api/Service/LoginMes";
    //功能	招聘详情页
    public String URL_RECRUIT_DETAIL = URL_LOCATION + "api/Recruitment/GetWorkTodoDetail";
    //功能  招聘详情 简历预览
    public String URL_RECRUIT_DETAIL_RESUMEVIEW = RECRUIT_URL_LOCATION + "/Resume/ResumePreview.aspx?rid=";
    //功能	招聘详情页审批
    public String URL_RECRUIT_DETAIL_APPROVAL = URL_LOCATION + "api/Recruitment/Approve";
    //  办结招聘列表
    public String RECRUIT_LIST_DONE = URL_LOCATION + "api/Recruitment/GetHasDoneList";
    //   招聘待办列表
    public String RECRUIT_LIST_WAIT = URL_LOCATION + "api/Recruitment/GetWorkTodoList";
    //    招聘模块文件下载
    public String RECRUIT_URL_FILE_DOWN = RECRUIT_URL_LOCATION + "UploadFiles/FileInfo.aspx?id=";

    //    商务详情接口
    public String OPERATEINFO = URL_LOCATION + "api/BusinessInformation/GetAddress";
    //    商务部门接口
    public String BUSINESS_Department = URL_LOCATION + "api/Task/getDepartment";
    //    商务信息:客户名称一览
    public String BUSINESS_CUSTOMER = URL_LOCATION + "api/CrmBusiness/GetCrmCustm";
    //    商务信息:商务助理一览
    public String BUSINESS_HELPER = URL_LOCATION + "api/CrmBusiness/GetCrmHelper";
    //    商务信息提交接口
    public String BUSINESS_SUBMIT = URL_LOCATION + "api/CrmBusiness/SubmitBill";

    // 获取发票信息的地址
    public String INVOICE_INFO = URL_LOCATION + "/Page/InvoiceInfo.html";
    // 需求征集的地址
    public String DEMAND = URL_LOCATION + "/Page/DemandCollect.html?auth=";
    public String USERQUESTIONNAIRE = "https://" + IP + "/QusetionnaireWeb/Questionnaire.html?auth=";

    // 产品目录

    // 获取产品目录分类条目
    public String PRODUCTMAPCATERY = URL_LOCATION + "/api/ProductMap/GetCPDTCatery";

    // 获取产品目录列表
    public String PRODUCTMAPLIST = URL_LOCATION + "/api/ProductMap/GetCPDTList";

    // 获取产品目录详情
    public String PRODUCTMAPDETAIL = URL_LOCATION + "/api/ProductMap/GetCPDTDetail";

    // 子公司客户申请
    // 获取行业字段
    public String CUSTOMERAPPLY = URL_LOCATION + "/api/CrmBusiness/getCstmindustry";
    // 获取区域或国家字段
    public String COUNTRY = URL_LOCATION + "/api/CrmBusiness/getCountry";
    //招聘邀请新增审批接口
    public String INVITEGRADE = URL_LOCATION + "/api/Recruitment/GetInterviewWorkInfoList";

    //招聘邀请审批完成接口
    public String INVITEGRADEDONE = URL_LOCATION + "/api/Recruitment/GetInterviewHasDoneWorkInfoList";

    //招聘邀请完成详情提交页面接口
    public String INVITEGRADEDONEDETAIL = URL_LOCATION + "/api/Recruitment/GetInterviewInfo";

    //    招聘邀请待办详情接口
    public String INVITEGRADEWAITDETAIL = URL_LOCATION + "/api/Recruitment/GetInterviewInfo";

    //    招聘邀请审批接口
    public String INVITEGRADEWAITSUBMIT = URL_LOCATION + "/api/Recruitment/SetInterviewInfo";

    //    招聘咨询发送邮件接口
    public String ZHAOPIN_WENXUN = URL_LOCATION + "/api/MailAsk/SendAskAbout";
    //	测试接口
    public String URL_RECRUIT_DETAIL_RESUMEVIEW_TEST = URL_RECRUIT_DETAIL_RESUMEVIEW;
    // 1 实施开始接口
    public String PMS_IMPLEMENTATION_START = URL_LOCATION + "/api/PMSNew/EssInformstrings";
    //EssInformstringss整体实施开始
    public String EssInformstringss = URL_LOCATION + "/api/PMSNew/EssInformstringss";
    //ItemId整体
    public String GetItemInforFromEss = URL_LOCATION + "/api/PMSNew/GetItemInforFromEss";
    // 2 人员变更:缔约主体变更
    public String PMS_PROCHANGE = URL_LOCATION + "/api/PMSNew/ProChange";
    // 3 项目/单项变更
    public String PMS_PROCHANGE_ITEM = URL_LOCATION + "/api/PMSNew/ProChang_item";
    //4营销条线询价
    public String CRM_ENQUIRY = URL_LOCATION + "api/CrmBusiness/SendAskAbout";
    //5. 人员变更
    public String PMS_MANCHANGER = URL_LOCATION + "/api/PMSNew/ManChanger";
    // 6. 审批
    public String PMS_APPPRO = URL_LOCATION + "/api/PMS/AppPro";
    //  审批新接口
    public String PMS_APPPRO_NEW = URL_LOCATION + "/api/PMSNew/getApprovals";
    //附件新URL
    public String URL_PMS_FJ_LOCATION = pms_chart + "/web/";
    // 获取项目经理待办数量
    public String URL_PMS_COUNT = URL_LOCATION + "api/Task/GetCrmPmsNeedDoNum";
    // 获取供应商待办数量
    public String URL_GYS_PMS_COUNT = "https://todo.example/api-base/indep/todo/countByModule";
    /**
     * The test variant uses plain http on a different fixed host. Neither string depends on setIP.
     */
    public String URL_GYS_PMS_COUNT_TEST = "http://staging.example/api-base/indep/todo/countByModule";
    // 获取采购角色待办数量
    public String URL_CGJG_PMG_COUNT = "https://todo.example/api-base/indep/todo/countByModule";
    /**
     * The procurement pair holds the same strings as the supplier pair above.
     */
    public String URL_CGJG_PMG_COUNT_TEST = "http://staging.example/api-base/indep/todo/countByModule";
    //    承诺书
    // 返回上次签名的照片
    public String HONESTSTATE = URL_LOCATION
            + "api/Windows/HonestStatementIsSign";
    // 发送签名照片
    public String HONESTRESULT = URL_LOCATION
            + "api/Windows/HonestStatementNewSign";
    // 根据code返回用户信息
    public String GetUser = URL_LOCATION
            + "api/ADDomain/GetUserByCodeInterface";

    // 决策看板
    public String DECISION_URL = URL_LOCATION
            + "api/PMS/jcc_Mobile_New";

    // 里程碑
    public String MIlESTONE_URL = URL_LOCATION
            + "api/PMS/jcc_Mobile_lcb";

    /**
     * Copies pms_chart as it was at construction, so it is null if the instance was built before
     * setIP.
     */
    public String DECISION_WEBVIEW = pms_chart;

    // 人脸识别
    // 上传个人图片
    public String FACE_REGIST_URL = URL_LOCATION
            + "api/Face/SetAccountSave";
    /**
     * Checks registration status on the Face controller.
     */
    public String FACE_CHECK_REGIST_STATUS = URL_LOCATION
            + "api/Face/CheckAccountReg";
    /**
     * Fetches the account image for face login.
     */
    public String FACE_CHECK_LOGIN = URL_LOCATION
            + "api/Face/GetAccountImg";
    // 人事附件下载
    public String CONTRACT_PAY = URL_LOCATION
            + "doc/CooperFile.ashx?action=D9A9ADF6DC627B9A61F1A23FDDE36928&fileName=";
    /******************************************************************这是平台相关接口******************************************************************************/
    public String URL_LOCATION_PLATFORM = TEMP + IP + "/platform";
    //    埋点 - 功能入口 - 记录并写入DB
    public String INTERFACE_ACCESS_NUM = URL_LOCATION_PLATFORM + "/use/add";
    //    审批 - 登记
    public String INTERFACE_APPROVAL_DIALOG_CLICK = URL_LOCATION_PLATFORM + "/use/approve";
    //    埋点 - 设备 - 记录并写入DB
    public String INTERFACE_DEVICE_ADD = URL_LOCATION_PLATFORM + "/device/add";
    //    获取首页对话窗信息
    public String GET_HOME_DIALOG_INFO = URL_LOCATION_PLATFORM + "/popNotice/get";

    /*背景图获取*/
    public String URL_GET_THEME_IMAGE = URL_LOCATION_PLATFORM + "/theme/get";
    /*开屏广告获取*/
    public String URL_GET_SPLASH_AD = URL_LOCATION_PLATFORM + "/openAd/get";
    /*日志上传后台*/
    public String URL_UPLOAD_OFFLINE_LOG_FILE = URL_LOCATION_PLATFORM + "/appLog/upload";
    /*添加日志*/
    public String URL_ADD_APP_LOG = URL_LOCATION_PLATFORM + "/appLog/add";
    /******************************************************************这是平台相关接口******************************************************************************/

    //招聘待办通知数量
    public String RECRUIT_WAIT_NUM = URL_LOCATION + "/api/Recruitment/GetRecruitmentNeedDoNum";


    //办公用品领用待办列表
    public String OFFICESUPPLYWAITURL = URL_LOCATION + "/Api/Tongxunlu/GetPreparedOfficeApplyByUserCode";
    //办公用品领用办结列表
    public String OFFICESUPPLYDONEURL = URL_LOCATION + "/Api/Tongxunlu/GetReceiptOfficeApply";
    //办公用品领用详情页
    public String OFFICESUPPLYDETAILURL = URL_LOCATION + "/Api/Tongxunlu/GetDetail";
    //办公用品领用汇总部门管理员详情接口
    public String OFFICESUMMARYURL = URL_LOCATION + "/Api/Tongxunlu/GetCollectDetail";
    //办公用品领用待办数量
    public String OFFICESUPPLYCOUNTURL = URL_LOCATION + "/Api/Tongxunlu/GetPreCountByUserCode";

    //办公用品领用待办列表页申请审批接口
    public String OFFICESUPPLYAPPROVEURL = URL_LOCATION + "/Api/Tongxunlu/SaveOfficeApplyAll";
    //办公用品领用页汇总详情管理员审批接口,加入json字符串
    public String OFFICESUMMARYAPPROVEURL = URL_LOCATION + "/Api/Tongxunlu/SaveSummaryInfo";
    //商务管理待办数量
    public String BUSINESSWAITCOUNT = URL_LOCATION + "/api/Task/GetCrmPmsNeedDoNum";

    //    督办接口
    public String SUPERVISE_URL = URL_LOCATION + "api/OverSee/GetAddress";

    //    集团OA接口
//    待阅列表
    public String URL_RECEIVE_DOC = URL_LOCATION + "api/DocumentForm/GetPreparedDocFormsByUserCode";
    //    已阅列表
    public String URL_RECEIVE_DOC_DONE = URL_LOCATION + "api/DocumentForm/GetReceiptDocFormsByUserCode";
    //    待阅已阅详情
    public String URL_RECEIVE_DOC_DETAIL = URL_LOCATION + "api/DocumentForm/GetDocFormDetail";
    //    下载文件链接
    public String URL_RECEIVE_DOC_DOWNLOAD = URL_LOCATION + "Doc/CooperFile.ashx?action=659FDBCD3BFC0B4676779CEB722166E9";
    //    待阅列表审批接口
    public String URL_RECEIVE_DOC_APPROVAL = URL_LOCATION + "api/DocumentForm/SaveDocumentFormsAll_Json";
    //    通知数量接口
    public String URL_RECEIVE_DOC_COUNT = URL_LOCATION + "api/DocumentForm/GetCount";
    //    部门接口
    public String URL_RECEIVE_DOC_DEPT = URL_LOCATION + "api/DocumentForm/GetDepartMentList";
    //    人员接口
    public String URL_RECEIVE_DOC_PEOPLE = URL_LOCATION + "api/DocumentForm/GetUsersByUserNameOrEmail";

    //    印章管理下载附件
    public String URL_SEAL_MANAGE_DOWNLOADDOC = URL_LOCATION + "doc/CooperFile.ashx?action=1D82981D8A20B3B424173B8776924FB3";
    /*商务信息新提交通知数量*/
    public String URL_OPERATEINFO_COUNT = URL_LOCATION + "api/BusinessInformation/GetNum";
    /*对公支付审批待办*/
    public String URL_PUBLIC_PAYMENT_WAIT = URL_LOCATION + "api/PublicPay/GetTaskListForPublicPay";
    /*对公支付审批已办*/
    public String URL_PUBLIC_PAYMENT_DONE = URL_LOCATION + "api/PublicPay/GetDoneListForPublicPay";
    /*对公支付审批待办已办数量*/
    public String URL_PUBLIC_PAYMENT_COUNT = URL_LOCATION + "api/PublicPay/GetTaskListCountForPublicPay";
    /*对公支付审批*/
    public String URL_PUBLIC_PAYMENT_APPROVAL = URL_LOCATION + "api/PublicPay/ApproveForPublicPay";

    /*点击打开对公付款申请单*/
    public String URL_PUBLIC_PAYMENT_DETAIL = URL_LOCATION + "api/PublicPay/GetDoneDetailForPublicPay";

    /*get:审批历史记录*/
    public String URL_PAY_APPROVAL_DETAIL = URL_LOCATION + "api/PublicPay/GetPaymentMsgAndConclusionMsg";
    /**
     * Batch approval on the PublicPay controller. URL_PUBLIC_PAYMENT_APPROVAL above handles a
     * single item.
     */
    public String URL_PAY_APPROVAL_BatchApprovePublicPay = URL_LOCATION + "api/PublicPay/BatchApprovePublicPay";
    /*下载pms合同、附件*/
    public String URL_CONTRACT_WEB_LOCATION = pms_chart + "/web/";

    /**
     * Adds an attachment to a public payment.
     */
    public String URL_PUBLIC_PAYMENT_UPDATE_FILE = URL_LOCATION + "api/PublicPay/AddAttachment";
    /**
     * Removes an attachment from a public payment.
     */
    public String URL_PUBLIC_PAYMENT_DELETE_FILE = URL_LOCATION + "api/PublicPay/DeleteAttachment";

    /**
     * Purchase information on the Task controller, placed in the public-payment group.
     */
    public String URL_PUBLIC_CONTRACT_TO_PRUCHASE_DELETE = URL_LOCATION + "api/Task/getPurchaseInfor";

    /*列表查询*/
    public String URL_CONTRACT_PAY_WAIT_LIST = URL_LOCATION + "api/PMSNew/getTaskListForCG_ZCSJWH";
    /*一键审批*/
    public String URL_CONTRACT_PAY_APPROVE_ALL = URL_LOCATION + "api/Task/BatchProcessTask";
    /*劳动合同待办*/
    public String URL_LABOR_CONTRACT_WAIT = URL_LOCATION + "api/HeTong/GetDB_RenewalList";
    /*劳动合同已办*/
    public String URL_LABOR_CONTRACT_DONE = URL_LOCATION + "api/HeTong/GetYB_RenewalList";
    //  待办已办统计信息
    public String URL_SIGN_DOC_COUNT = URL_LOCATION + "api/DocumentForm/GetReceiptPendingCounts";
    //  待办已办统计信息 新
    public String URL_NEW_SIGN_DOC_COUNT = URL_LOCATION + "api/PostDoc/GetSigninCountByUserCodeInterface";
    //  所有文件数量
    public String URL_OFFICE_DOC_COUNT = URL_LOCATION + "api/DocumentForm/GetAllCount";
    //  已办列表
    public String URL_SIGN_DOC_DONE = URL_LOCATION + "api/DocumentForm/GetDeptReceiveDispatchRecordInterface";
    //  待办列表
    public String URL_SIGN_DOC_WAIT = URL_LOCATION + "api/DocumentForm/GetPendingReceiptTasksInterface";
    //  待办多选签收
    public String URL_SIGN_DOC_MULTI = URL_LOCATION + "api/PostDoc/BatchDispatch";
    //  待办多选转办
    public String URL_SIGN_DOC_MULTI_FORWARD = URL_LOCATION + "api/PostDoc/ForwordBatch";
    /*劳动合同待办数量*/
    public String URL_LABOR_CONTRACT_COUNT = URL_LOCATION + "api/HeTong/GetRenewalNum";
    /*劳动合同详情*/
    public String URL_LABOR_CONTRACT_DETATIL = URL_LOCATION + "api/HeTong/GetRenewalDetail";
    /*审批*/
    public String URL_LABOR_CONTRACT_APPROVAL = URL_LOCATION + "api/HeTong/RenewalApprove";

    /******************************************************************出差相关接口********************************************************************************/
    //    ERS:登录
    public String URL_ERS_Login = URL_LOCATION + "api/ERSLogin/Login";
    //    ERS:cmmob get:获取审批列表接口
    public String URL_ERS_CmMobile_ApprovalListForMellavan = URL_LOCATION + "api/ERSReimbursement/CmMobile_ApprovalListForMellavan";
    //    ERS:cmmob get单据详情
    public String URL_ERS_CmMobile_ViewBillDetailForMellavan = URL_LOCATION + "api/ERSReimbursement/CmMobile_ViewBillDetailForMellavan";
    //    ERS:cmmob post单条保存
    public String URL_ERS_CmMobile_DoApprovalForMellavan = URL_LOCATION + "api/ERSReimbursement/CmMobile_DoApprovalForMellavan";
    //    ERS:cmmob get组织树
    public String URL_ERS_CmMobile_GetMellavanOrgs = URL_LOCATION + "api/ERSReimbursement/CmMobile_GetMellavanOrgs";
    //    ERS:cmmob get人员树
    public String URL_ERS_CmMobile_GetMellavanEmps = URL_LOCATION + "api/ERSReimbursement/CmMobile_GetMellavanEmps";
    //    ERS：cmmob 根据人员code返回num
    public String URL_ERS_CmMobile_GetMellavanNum = URL_LOCATION + "api/ERSReimbursement/CmMobile_GetMellavanNum";
    //    ERS：cmmob 批量审批
    public String URL_ERS_CmMobile_BatchApprovalForMellavan = URL_LOCATION + "api/ERSReimbursement/CmMobile_BatchApprovalForMellavan";

    /**
     * Text appended after the trailing fileName= becomes the file name, and the action token is
     * sent as written.
     */
    public String URL_ERS_CONTRACT_PAY = URL_LOCATION + "doc/CooperFile.ashx?action=D083FC129745B216&fileName=";

    /*下载出差apk*/
    public String APK_DOWNLOAD = "https://office.example:8020/cooperApi/Page/shihuachailv/com.sinopec.sinopec_travelamplitude.application.MoblieApplication.apk";

    /**
     * Fixed outside address that setIP does not change.
     */
    public String TRAVEL_APK_DOWNLOAD_URL = "http://appstore.example/AppStoreWeb/#/";
//    get:企业报销系统待办单据数量

    public String getTaskListNumForERS = URL_LOCATION + "api/Task/getTaskListNumForERS";
    //    get:	企业报销系统待办单据列表
    public String getTaskListForERS = URL_LOCATION + "api/Task/getTaskListForERS";
    //    get:	单据详情
    public String getApprBillByBilltypeOid = URL_LOCATION + "api/Task/getApprBillByBilltypeOid";
    /**
     * HeTong controller endpoints placed in the travel block.
     */
    public String getOffereeList = URL_LOCATION + "api/HeTong/getOffereeList";
    /**
     * Contract list on HeTong.
     */
    public String getContractList = URL_LOCATION + "api/HeTong/getContractList";
/******************************************************************出差相关接口********************************************************************************/

    /******************************************************************OA相关接口********************************************************************************/
    /*get:集团oA待办列表*/
    public String GetPendingTasks = URL_LOCATION + "api/PostDoc/GetPendingTasksInterface";
    /*get:集团oA在办列表条目数*/
    public String getPreCountByUserCode = URL_LOCATION + "api/PostDoc/getPreCountByUserCodeInterface";
    /*get:集团oA已办列表*/
    public String SelectHaveToDoListInterface = URL_LOCATION + "api/PostDoc/SelectHaveToDoListInterface";
    /*get:集团OA待办详情*/
    public String GetDispatchDetail = URL_LOCATION + "api/PostDoc/GetDispatchDetail";
    /*get:班领导一览*/
    public String getLeaderBansList = URL_LOCATION + "api/PostDoc/GetLeaderBansList";
    /*get:部门领导一览*/
    public String getPartyBranceList = URL_LOCATION + "api/PostDoc/GetPartyBranceList";
    /*post:集团OA一键审批或批量签收转办*/
    public String ApproveOperationInterface = URL_LOCATION + "api/PostDoc/ApproveOperationInterface";
    /**
     * HY variant of the OA approval endpoint, on the same PostDoc controller.
     */
    public String ApproveOperationHYInterface = URL_LOCATION + "api/PostDoc/ApproveOperationHYInterface";

    /*get:集团oA主页待办数量*/
    public String GetDocumentCount = URL_LOCATION + "api/PostDoc/GetDocumentAllCountByUserCodeInterface";

//    我的申请
public String GetFlowToDoList = URL_LOCATION + "api/BOPFlowManage/GetFlowToDoList";
    /**
     * The BOPFlowManage fields cover lists, submit, detail and count.
     */
    public String GetFlowHaveDoList = URL_LOCATION + "api/BOPFlowManage/GetFlowHaveDoList";
    /**
     * Submission on BOPFlowManage.
     */
    public String FlowSubmit = URL_LOCATION + "api/BOPFlowManage/FlowSubmit";
    /**
     * Flow detail.
     */
    public String GetFlowDetail = URL_LOCATION + "api/BOPFlowManage/GetFlowDetail";
    //    待办数量
    public String GetFlowToDoCount = URL_LOCATION + "api/BOPFlowManage/GetFlowToDoCount";

    //    审批流
    public String GetRuleToDoList = URL_LOCATION + "api/BOPRuleManage/GetRuleToDoList";
    /**
     * The BOPRuleManage fields follow the same pattern as the flow group, with lists, submit,
     * detail and count.
     */
    public String GetRuleHaveDoList = URL_LOCATION + "api/BOPRuleManage/GetRuleHaveDoList";
    /**
     * Rule submission.
     */
    public String RuleSubmit = URL_LOCATION + "api/BOPRuleManage/RuleSubmit";
    /**
     * Rule detail.
     */
    public String GetRuleDetail = URL_LOCATION + "api/BOPRuleManage/GetRuleDetail";
    //    待办数量
    public String GetRuleToDoCount = URL_LOCATION + "api/BOPRuleManage/GetRuleToDoCount";

    /**
     * Contains two %s markers, so it serves as a String.format template: the first argument fills
     * fileName and the second fills fileFullName. Example: String.format(PROCESS_FILE, "a.pdf",
     * "d/a.pdf") ends in fileName=a.pdf&fileFullName=d/a.pdf. No URL encoding is applied here.
     */
    public String PROCESS_FILE = URL_LOCATION + "doc/CooperFile.ashx?action=440aa0e3ea6c910702108a852d41f680&fileName=%s&fileFullName=%s";
    /*****************************************************************OA OVER*************************************************************************************/
    /*human resources start*/
//    待办列表
    public String getDB_DepartureList = URL_LOCATION + "api/Dimission/getDB_DepartureList";
    //    已办列表
    public String getYB_DepartureList = URL_LOCATION + "api/Dimission/getYB_DepartureList";
    //    详情获取
    public String getDepartureDetail = URL_LOCATION + "api/Dimission/getDepartureDetail";
    //    详情审批提交
    public String DepartureApprove = URL_LOCATION + "api/Dimission/DepartureApprove";
    //    数量获取
    public String getDepartureNum = URL_LOCATION + "api/Dimission/getDepartureNum";
    /*human resources over*/

    /*领导用章管理待办列表（待办、已办）*/
    //集团公司领导一览列表
    public String getPreparedCompanyLeadershipByUserCode = URL_LOCATION + "api/LeaderInfo/getPreparedCompanyLeadershipByUserCode";
    //    明日值班领导一览
    public String getReceiptDocFormsByUserCodeInterface = URL_LOCATION + "api/LeaderInfo/GetReceiptDocFormsByUserCodeInterface";
    //    待办已办数量
    public String getPreCcountAndWForRecCountByUserCode = URL_LOCATION + "api/LeaderInfo/GetPreCcountAndWForRecCountByUserCode";
    //    详情
    public String getDetail = URL_LOCATION + "api/LeaderInfo/GetDetail";
    //    审批提交
    public String saveCompanyleadershipAll = URL_LOCATION + "api/LeaderInfo/SaveCompanyleadershipAll";
//    下载附件url
public String URL_LEADER_MANAGE_DOWNLOADDOC = URL_LOCATION + "doc/CooperFile.ashx?action=3c7c71e8f081f397d4cac0c8aecb8f51&httptype=810d3c5253e4e98f";

    /*
     * =========================工时相关接口==================================
     */
    // 工时首页待办对象
    public String GetHrmAppList = URL_LOCATION
            + "api/BOPWorkingHours/GetHrmAppList";
    // 首页待办数量
    public String GetHrmAppCount = URL_LOCATION
            + "api/BOPWorkingHours/GetHrmAppCount";
    // 首页待办点击非报销、出差以及经营发射申请点击查看详情
    public String ProcessSubmit = URL_LOCATION
            + "api/BOPWorkingHours/ProcessSubmit";

    /******************************************************************OA相关接口********************************************************************************/
    /*****************************************---计划与跟踪页面---********************************************/
    public String CONTRACTFlowChartUrl = "https://office.example:8020/cooperApi/Page/HeTongLiuCheng/";
    //    流程审批记录 {BillCode}(string)业务编号 {BillType}(string)单据类别
    public String GetCheckHistoryList = URL_LOCATION + "api/HeTong/GetCheckHistoryList";
    //    查询问题条目 问题筛选（get：方式）
    public String GetContentList = URL_LOCATION + "api/AskAbout/GetContentList";
    //    关闭问题 put:{ List < string >} 问题编号List
    public String CloseAsk = URL_LOCATION + "api/AskAbout/CloseAsk";
    //根据业务编号查询问题（问题回复id）	post

    public String ReplyByBusinessCode = URL_LOCATION + "api/AskAbout/ReplyByBusinessCode";
    /*****************************************---外部人脸识别考勤拍照开始---********************************************/
//    考勤待办
    public String GetHourAppList = URL_LOCATION + "api/BOPWorkingHours/GetHourAppList";
    //    考勤待办数量
    public String GetHourAppCount = URL_LOCATION + "api/BOPWorkingHours/GetHourAppCount";
    //    考勤批量审批
    public String BatchSubmitAtteManHour = URL_LOCATION + "api/BOPWorkingHours/BatchSubmitAtteManHour";
    //    获取升级方式
    public String GET_UPDATE_TYPE = URL_LOCATION + "api/Service/Upgrademode";

    /*****************************************---okr---********************************************/
    //    okr
//        okr签到情况（get无参）
    public String URL_LOCATION_OKR = URL_LOCATION + "api/okr/";
    /**
     * Built from the public URL_LOCATION_OKR prefix api/okr/. The OKR approval fields further down
     * use a separate private prefix written api/OKR/.
     */
    public String GET_SIGN_IN_STATE = URL_LOCATION_OKR + "SignIn";
    //    获取周报月份与周
    public String GET_LOG_BY_MONTH = URL_LOCATION_OKR + "GetLogByMonth";
    //    获取周报内容
    public String GET_LOG_BY_DAY = URL_LOCATION_OKR + "GetLogByDay";
    //    获取KR团队
    public String GET_KR_LIST = URL_LOCATION_OKR + "ListKR";
    //    提交周报
    public String SUBMIT_REPORT = URL_LOCATION_OKR + "SetLog";
    //    签到提交与签退提交(合并)
    public String SET_SIGN_IN_OR_SIGN_OUT = URL_LOCATION_OKR + "SetSign";
    //    查阅周报
    public String REVIEW_REPORT = URL_LOCATION_OKR + "SetReview";
    //  查询未接收评分数量
    public String GET_OKR_ACCEPT_DATA = URL_LOCATION + "api/Business/GetAcceptList";
    //    评分
    private String URL_LOCATION_SCORE = URL_LOCATION + "api/Score/";
    //    评分待办数量
    public String GET_SCORE_COUNT = URL_LOCATION_SCORE + "getPingFenNum";
    //    待办列表
    public String GET_SCORE_LIST_DB = URL_LOCATION_SCORE + "getDB_PingFenList";
    //    已办列表
    public String GET_SCORE_LIST_YB = URL_LOCATION_SCORE + "getYB_PingFenList";
    //    详情
    public String GET_SCORE_DETAIL = URL_LOCATION_SCORE + "getPingFenDetail";
    //    提交评分
    public String SUBMIT_SCORE = URL_LOCATION_SCORE + "PingFenApprove";
    //    查看我的评分
    public String GET_MY_SCORE_LIST = URL_LOCATION_SCORE + "getMY_PingFenList";

    // 请假申请
    private String URL_LOCATION_APPLY_HOLIDAY
            = URL_LOCATION + "api/HolidayApply/";

    //    请假详情及日志信息
    public String GET_HOLIDAY_LIST = URL_LOCATION_APPLY_HOLIDAY + "getHoildayApplyFormByUserCode";
    //    通过Id获取部门Id
    public String GET_DEPARTMENT_BY_POST_ID = URL_LOCATION_APPLY_HOLIDAY + "getDeptByPostId";

    //    根据postId查询基本信息
    public String GET_USER_POST_INFO = URL_LOCATION_APPLY_HOLIDAY + "getUserPostInfo";

    //    获取请假天数+工作限制判断
    public String CALCULATE_DAYS = URL_LOCATION_APPLY_HOLIDAY + "getDays";

    //    设置页面的入司时间
    public String GET_HIRE_DATE = URL_LOCATION_APPLY_HOLIDAY + "getLatelyRecordInfo";

    //    获取申请进度信息
    public String GET_APPLY_PROGRESS_INFO = URL_LOCATION_APPLY_HOLIDAY + "bindMyApplyQueryInfo";

    //    获取年假等天数
    public String GET_ANNUAL_LEAVE_DAYS = URL_LOCATION_APPLY_HOLIDAY + "getAnnualLeaveDays";
    //    提交请假申请
    public String SUBMIT_ASK_FOR_LEAVE_APPLY = URL_LOCATION_APPLY_HOLIDAY + "saveHoildayApply";

    /**
     * Count from BOPOP GetMyProcessTask, placed here among the holiday fields.
     */
    public String GET_HEALTH_APPROVAL_COUNT = URL_LOCATION + "api/BOPOP/GetMyProcessTask";
// 供应商账户创建
    public String POST_CREATE_ACCOUNT = URL_LOCATION + "api/Business/PostCreateAccount";

/*********************************出差意见申请相关******************************/
// 出差申请
public String URL_LOCATION_TRAVEL_APPLY = URL_LOCATION + "api/Business/";
//    出差申请列表(get)参数：int(用户id， int(0:待办 1:办结)
public String GET_TRAVEL_APPLY_LIST = URL_LOCATION_TRAVEL_APPLY + "travelApplyPubAction_queryApplysOder";
//    根据{userid：查询出差申请用户信息(form提交登陆不用传)
public String GET_TRAVEL_APPLY_USER_INFO = URL_LOCATION_TRAVEL_APPLY + "travelApplyUserSessionAction_queryUsersInfo";
//    订单一览查询（参数(form表单提交    userid：int 用户id， chagneTripId：出差申请   orderNum：订单号码  blackBack：1待办，0办结
public String GET_TRAVEL_APPLY_ORDER_NUMBER_LIST = URL_LOCATION_TRAVEL_APPLY + "queryMdmQueryObjectForSelect";
//    获取出差目的(form)参数:form:用户id，int:userid,String:employeeid
public String GET_TRAVEL_APPLY_TRAVEL_PURPOSE = URL_LOCATION_TRAVEL_APPLY + "travelApplyPubAction_getRmcTravelAims";
//    选择出差区域(form表单，用户id fromid，int：formuserid，员工code fromcode，String：formarchy)
public String GET_TRAVEL_APPLY_TRAVEL_REGIONS = URL_LOCATION_TRAVEL_APPLY + "travelApplyPubAction_getRmcTravelRegions";
//    选择选择出发城市与目的城市(form表单，用户id 事业部门id：int orgId，name：如北京)
public String GET_TRAVEL_APPLY_TRAVEL_CITY = URL_LOCATION_TRAVEL_APPLY + "travelApplyPubAction_queryCityJson";
//    查询预计时间是否超长(form表单,用户id：form.userid：int，orgId：int，时间formhao：String
public String CHECK_TRAVEL_APPLY_TRAVEL_INFO = URL_LOCATION_TRAVEL_APPLY + "travelApplyPubAction_queryIsExceed";
//    获取城市标准(form表单，用户id cityNum:int,城市id
public String GET_TRAVEL_APPLY_CITY_LEVEL = URL_LOCATION_TRAVEL_APPLY + "travelApplyPubAction_queryCityLevelJson";
//    获取成本中心项目号及总资金号(用户id，orgid：int：部门id userid
public String GET_PRO_CENTER_CODE = URL_LOCATION_TRAVEL_APPLY + "travelCostCenterAction_searchCostByOrgId";
//    校验酒店标准类别及金额(用户id  考核等级 rankNum , 人物类型 userTypeId int, 城市及级别 cityStr表单 String)
public String CHECK_TRAVEL_APPLY_HOTEL_INFO = URL_LOCATION_TRAVEL_APPLY + "travelAccomStandard";
//    提交申请单(用户id：form，车票、飞机票、酒店、补助单), trainJson飞机票与车票申请单，需同时存在, hotelJson酒店申请单, subsidyJson补助申请单
public String SUBMIT_TRAVEL_APPLY = URL_LOCATION_TRAVEL_APPLY + "travelApplyPubAction_addRmaTravelApplyForMobile";
//    出差申请单详情
    public String GET_TRAVEL_APPLY_DETAIL = URL_LOCATION_TRAVEL_APPLY + "travelApplyPubActiondetailRmaTravelApply";

    //  合同意见反馈
    public String Feedback_Submit = URL_LOCATION + "api/Feedback/AddSubmitaskinfo";

/******************************    需求征集审批******************************/

    private String URL_LOCATION_DEMAND_MANAGEMENT = URL_LOCATION + "api/DemandManage/";
    //    需求征集数量获取
    public String GET_DEMAND_MANAGEMENT_WAIT_COUNT = URL_LOCATION_DEMAND_MANAGEMENT + "GetPreCount";
    //    需求征集字段获取
    public String GET_DEMAND_MANAGEMENT_DICT_DATA = URL_LOCATION_DEMAND_MANAGEMENT + "GetDemandDictData";
    //    我的申请列表
    public String GET_DEMAND_MANAGEMENT_MY_APPLY_LIST = URL_LOCATION_DEMAND_MANAGEMENT + "GetMyApplyList";
    //  待办列表
    public String GET_DEMAND_MANAGEMENT_WAIT_LIST = URL_LOCATION_DEMAND_MANAGEMENT + "GetPreparedList";
    //    需求征集已办列表
    public String GET_DEMAND_MANAGEMENT_DONE_LIST = URL_LOCATION_DEMAND_MANAGEMENT + "GetReceipt";
    //    需求征集待办详情
    public String GET_DEMAND_MANAGEMENT_DETAIL = URL_LOCATION_DEMAND_MANAGEMENT + "GetDetail";
    //    需求征集保存审批
    public String DEMAND_MANAGEMENT_SAVE_APPLY = URL_LOCATION_DEMAND_MANAGEMENT + "SaveApply";
    //    需求征集获取用户
    public String DEMAND_MANAGEMENT_SEARCH_USER = URL_LOCATION_DEMAND_MANAGEMENT + "GetUsersByUserNameOrEmail";

/***************************    需求征集end    ***********************************/

    /*******************************OKR审批信息*************************/
//    okr，审批待办数量(get无参数)
    private String URL_LOCATION_OKR_APPROVAL = URL_LOCATION + "api/OKR/";
    /**
     * The OKR approval fields append method names to the private api/OKR/ prefix.
     */
    public String GET_OKR_WAIT_COUNT = URL_LOCATION_OKR_APPROVAL + "getOKRDB_Num";

    //    okr，审批待办列表，参数int(userCode,start(开始页)\pagesize(每页数量)
    public String GET_OKR_WAIT_LIST = URL_LOCATION_OKR_APPROVAL + "getOKRDB_List";

    //    okr，审批已办列表，参数int(userCode,start(开始页)\pagesize(每页数量)
    public String GET_OKR_DONE_LIST = URL_LOCATION_OKR_APPROVAL + "getOKRYB_List";
    //    okr，审批详情，参数oid
    public String GET_OKR_APPROVAL_DETAIL = URL_LOCATION_OKR_APPROVAL + "getOKRDetail";
    //    okr，审批，参数userCode\oids\remark\type
    public String OKR_APPROVAL = URL_LOCATION_OKR_APPROVAL + "OKRApprove";
/********************************OKR审批end***********************/

//************************线上确认
//    待办数量
    private String URL_LOCATION_ONLINE_CONFIRM = URL_LOCATION + "api/OnlineConfirm/";
    /**
     * The online confirmation fields append method names to the private OnlineConfirm prefix,
     * covering count, lists, detail and approval.
     */
    public String GET_ONLINE_CONFIRM_WAIT_COUNT = URL_LOCATION_ONLINE_CONFIRM + "GetPreCount";
    //    线上确认待办列表
    public String GET_ONLINE_CONFIRM_WAIT_LIST = URL_LOCATION_ONLINE_CONFIRM + "GetPreparedList";
    //    已办列表
    public String GET_ONLINE_CONFIRM_DONE_LIST = URL_LOCATION_ONLINE_CONFIRM + "GetReceipt";
    //    详情
    public String GET_ONLINE_CONFIRM_APPROVAL_DETAIL = URL_LOCATION_ONLINE_CONFIRM + "GetDetail";
    //    审批提交
    public String ONLINE_CONFIRM_APPROVAL = URL_LOCATION_ONLINE_CONFIRM + "SaveApply";

    /******************************************************************考勤打卡接口*************************************************************/
    private final String URL_LOCATION_CLOCK_IN = ReverseProxy.IOP_URL + "DesktopModules/HRManage/api/";
    //    每日工作汇报list
    public String GET_CLOCK_IN_WORK_REPORT_LIST = URL_LOCATION_CLOCK_IN + "DayRepord/getDayContentList";
    //   获取token
    public String CLOCK_IN_LOGIN_IN = ReverseProxy.IOP_URL + "DesktopModules/CRM/API/Login/Login";
    //    获取签到、签退状态
    public String GET_CLOCK_IN_SIGN_STATUS = URL_LOCATION_CLOCK_IN + "Sign/GetSignStatus";
    //    我的考勤顶部信息
    public String GET_CLOCK_IN_SIGN_INFO = URL_LOCATION_CLOCK_IN + "Sign/GetNowSignInfo";
    //    主页面获取工作报告与计划
    public String GET_CLOCK_IN_HOME_DAY_CONTENT = URL_LOCATION_CLOCK_IN + "DayRepord/GetHomeDayContent";

    //     获取当月打卡记录
    public String GET_MONTH_SIGN_STATUS = URL_LOCATION_CLOCK_IN + "Sign/GetMonthSingStatus";
    //    新增签到
    public String CLOCK_IN_SIGN_IN = URL_LOCATION_CLOCK_IN + "Sign/AddSignIn";
    //    新增签退
    public String CLOCK_IN_SIGN_OUT = URL_LOCATION_CLOCK_IN + "Sign/AddSignOut";
    //    计划日报详情 false为工作报告，true为计划
    public String GET_CLOCK_IN_WORK_REPORT_DETAIL = URL_LOCATION_CLOCK_IN + "DayRepord/GetDayContentDetail";

    //    新增或编辑计划/工作报告
    public String ADD_EDIT_CLOCK_IN_WORK_REPORT = URL_LOCATION_CLOCK_IN + "DayRepord/AddDayContent";
    //    获取签到或签退地址
    public String GET_SIGN_ADDRESS_LIST = URL_LOCATION_CLOCK_IN + "SignAddress/GetSignAddressList";

    //    我的考勤——>签退待办数量
    public String GET_SIGN_OUT_COUNT = URL_LOCATION_CLOCK_IN + "Sign/GetSignOutCount";
    //    我的考勤——>计划未审核数量
    public String GET_JI_HUA_UN_REVIEW_COUNT = URL_LOCATION_CLOCK_IN + "Sign/GetDayJiHuaCount";
    //    删除每日日报
    public String DELETE_CLOCK_IN_REPORT = URL_LOCATION_CLOCK_IN + "DayRepord/DeleteDayContent";

    //    签到——>获取一周打卡情况
    public String GET_CLOCK_IN_STATUS_WEEK = URL_LOCATION_CLOCK_IN + "Sign/GetDaKaStatus";
    //    获取IOP当前用户的信息
    public String GET_CURRENT_USER_CLOCK_IN = ReverseProxy.IOP_URL + "DesktopModules/crm/API/CommonFun/GetCurrentUser";
//    查询用户负责项目编号
public String QUERY_PROJECT_NUMBER = URL_LOCATION_CLOCK_IN + "HRCommon/GetProjectList";
//    实施客户可获取人员项目号,用于实施客户签到获取项目编号
public String GET_NOT_STANDARD_PLACE_EXTRA_INFO = URL_LOCATION_CLOCK_IN + "HRCommon/GetMySignProject";
//    获取签到时样式图标接口 传参：无
    public String GET_ORIGIN_CLOCK_IN_ICON = ReverseProxy.IOP_URL + "DesktopModules/HRManage/api/HRCommon/GetYuanShengSingIcon";

/******************************************************************资产管理接口********************************************************************************/
//    获取资产管理待办数量
public String GET_INFO_MANAGEMENT_WAIT_COUNT = URL_LOCATION + "api/Asset/GetInfoManageCount";
/******************************************************************资产管理接口********************************************************************************/

/******************************************************************日志记录用接口********************************************************************************/
    // 记录服务地址：系统属性 cn.velvara.record.server 可改（测试时指向本机）
    public String UPLOAD_LOGIN_INTERFACE_STATUS = "http://" + System.getProperty("cn.velvara.record.server", "203.0.113.10:8081") + "/record/save";
/******************************************************************日志记录用接口********************************************************************************/

/******************************************************************邮件快递待办数量********************************************************************************/
    //  待阅通知列表
    public String GET_MAIL_CARD_SUPPLIES_WAIT_COUNT = URL_LOCATION + "api/PostDoc/GetDocumentCount";
//   数字部账户申请
    public String GET_ACCOUNT_EXTERNAL_WAIT_COUNT = URL_LOCATION+"api/PostDoc/GetPreCount";
    /******************************************************************邮件快递待办数量********************************************************************************/


    //    经营分析
    private String URL_YYKX = URL_LOCATION + "api/BopPms/";
    // 正式环境走统一网关，测试环境直接访问IOP
    private String URL_YYKX_STATISTICS = (!isTest)?URL_LOCATION + "api/BopPms/":IOP_URL+"DesktopModules/PMS/api/ProjStatistics/";
    /**
     * The user role endpoint uses URL_YYKX, the fixed gateway prefix, regardless of isTest.
     */
    public String GET_YYKX_USER_ROLE = URL_YYKX + "GetYYKX_UserRoleAndDept";

    //    年度收入
    public String GET_YYKX_OPERATION_INCOME_YEAR_INCOME = URL_YYKX + "GetYYKX_YearIncomePlan";
    /**
     * Day-level income summary, also on URL_YYKX.
     */
    public String GET_YYKX_OPERATION_INCOME_DAY_INCOME = URL_YYKX + "GetYYKX_TodayIncomePlan";
    /**
     * Month-level income summary on URL_YYKX.
     */
    public String GET_YYKX_OPERATION_INCOME_MONTH_INCOME = URL_YYKX + "GetYYKX_MonthIncomePlan";
    /**
     * Uses URL_YYKX_STATISTICS, chosen by isTest at construction. After setIP(relase), isTest is
     * false, so this is URL_LOCATION plus api/BopPms/GetYYKX_DeptYearIncomePlanDetail. In
     * development it is IOP_URL plus DesktopModules/PMS/api/ProjStatistics/ followed by the same
     * method name.
     */
    public String GET_YYKX_OPERATION_INCOME_DEPARTMENT_DETAIL_YEAR_INCOME = URL_YYKX_STATISTICS + "GetYYKX_DeptYearIncomePlanDetail";
    /**
     * Same isTest-dependent prefix as the year detail above.
     */
    public String GET_YYKX_OPERATION_INCOME_DEPARTMENT_DETAIL_DAY_INCOME = URL_YYKX_STATISTICS + "GetYYKX_TodayIncomePlanDetail";
    /**
     * Same isTest-dependent prefix, for the monthly department detail.
     */
    public String GET_YYKX_OPERATION_INCOME_DEPARTMENT_DETAIL_MONTH_INCOME = URL_YYKX_STATISTICS + "GetYYKX_DeptMonthIncomePlanDetail";

    //    销售合同
    public String GET_YYKX_SALE_CONTRACT_YEAR = URL_YYKX + "GetYYKX_YearContractInfo";
    /**
     * The sale contract fields stay on URL_YYKX.
     */
    public String GET_YYKX_SALE_CONTRACT_DAY = URL_YYKX + "GetYYKX_TodayContractInfo";
    /**
     * Month contract summary on URL_YYKX.
     */
    public String GET_YYKX_SALE_CONTRACT_MONTH = URL_YYKX + "GetYYKX_MonthContractInfo";
    /**
     * The contract detail uses URL_YYKX, not the isTest-dependent prefix that the income detail
     * fields use.
     */
    public String GET_YYKX_SALE_CONTRACT_DEPARTMENT_DETAIL = URL_YYKX + "GetYYKX_ContractInfoDetail";

    //    项目回款
    public String GET_YYKX_PROJECT_PAYMENT_YEAR = URL_YYKX + "GetYYKX_YearCashReturnInfo";
    /**
     * The payment fields stay on URL_YYKX.
     */
    public String GET_YYKX_PROJECT_PAYMENT_DAY = URL_YYKX + "GetYYKX_TodayCashReturnInfo";
    /**
     * Month payment summary on URL_YYKX.
     */
    public String GET_YYKX_PROJECT_PAYMENT_MONTH = URL_YYKX + "GetYYKX_MonthCashReturnInfo";
    /**
     * The payment detail also uses URL_YYKX.
     */
    public String GET_YYKX_PROJECT_PAYMENT_DEPARTMENT_DETAIL = URL_YYKX + "GetYYKX_CashReturnDetail";

    //    项目看板
    private String URL_XMKB = IOP_URL;
    /**
     * Project board paths go directly to the IOP base under
     * DesktopModules/PMS/API/ProjStatistics/, with no gateway prefix and no isTest switch.
     */
    public String GET_YYKX_XMKB_DETAIL = URL_XMKB + "DesktopModules/PMS/API/ProjStatistics/GetProjectMainInfo";
    /**
     * Project list on the IOP ProjStatistics controller.
     */
    public String GET_YYKX_XMKB_QUERY_PROJECT_LIST = URL_XMKB + "DesktopModules/PMS/API/ProjStatistics/GetProjListData";
    /**
     * Monthly report detail. The list is on the next line.
     */
    public String GET_YYKX_XMKB_MONTHLY_REPORT_DETAIL = URL_XMKB + "DesktopModules/PMS/API/ProjStatistics/GetMonthReportDetail";
    /**
     * Monthly report list.
     */
    public String GET_YYKX_XMKB_MONTHLY_REPORT_LIST = URL_XMKB + "DesktopModules/PMS/API/ProjStatistics/GetMonthReportList";
    /**
     * Sale contract terms for a project.
     */
    public String GET_YYKX_XMKB_SALE_CONTRACT_TERM = URL_XMKB + "DesktopModules/PMS/API/ProjStatistics/GetSaleContractTerm";
    /**
     * Project income detail.
     */
    public String GET_YYKX_XMKB_PROJECT_INCOME_DETAIL = URL_XMKB + "DesktopModules/PMS/API/ProjStatistics/GetProjIncomeDetail";
    /**
     * Project payback detail.
     */
    public String GET_YYKX_XMKB_PROJECT_PAYBACK_DETAIL = URL_XMKB + "DesktopModules/PMS/API/ProjStatistics/GetProjHKDetail";
    /**
     * Purchase plan list.
     */
    public String GET_YYKX_XMKB_PURCHASE_PLAN_DETAIL = URL_XMKB + "DesktopModules/PMS/API/ProjStatistics/GetPurPlanList";
    /**
     * Purchase contract list.
     */
    public String GET_YYKX_XMKB_PURCHASE_CONTRACT_DETAIL = URL_XMKB + "DesktopModules/PMS/API/ProjStatistics/GetPurContractList";
    /**
     * Budget and cost detail.
     */
    public String GET_YYKX_XMKB_PROJECT_BUDGET_COST_DETAIL = URL_XMKB + "DesktopModules/PMS/API/ProjStatistics/GetProjBudgetAndCost";
    /**
     * Working hours data.
     */
    public String GET_YYKX_XMKB_PROJECT_WORKING_HOURS_DETAIL = URL_XMKB + "DesktopModules/PMS/API/ProjStatistics/GetGSInfoData";
    /**
     * Second-level department list.
     */
    public String GET_YYKX_XMKB_PROJECT_SECOND_DEPARTMENT_LIST = URL_XMKB + "DesktopModules/PMS/API/ProjStatistics/GetSecLevelDept";
    //    项目看板-项目风险
    public String GET_YYKX_XMKB_PROJECT_RISK_DETAIL = URL_XMKB + "DesktopModules/RiskManagement/API/RiskWarning/GetProjectRiskDetail";

    //    客看版
    public String GET_YYKX_KUKB_CUSTOMER_PLATE_LIST = URL_XMKB + "DesktopModules/PMS/api/ProjStatistics/GetDict_BaseData";
    /**
     * Holds exactly the same string as GET_YYKX_KUKB_CUSTOMER_PLATE_LIST.
     */
    public String GET_YYKX_KUKB_CUSTOMER_AREA_LIST = URL_XMKB + "DesktopModules/PMS/api/ProjStatistics/GetDict_BaseData";
    /**
     * Customer list query using the _XY method.
     */
    public String GET_YYKX_KUKB_QUERY_CUSTOMER_LIST = URL_XMKB + "DesktopModules/PMS/api/ProjStatistics/GetCustomerList_XY";
    /**
     * Customer detail, contacts and key-quota endpoints call _XY methods on the same
     * ProjStatistics controller.
     */
    public String GET_YYKX_KUKB_DETAIL = URL_XMKB + "/DesktopModules/PMS/api/ProjStatistics/GetCustomerInfo_XY";
    /**
     * Contacts list for a customer.
     */
    public String GET_YYKX_KUKB_CONTACT_LIST = URL_XMKB + "/DesktopModules/PMS/api/ProjStatistics/GetCustomerContactsList_XY";
    /**
     * Key-quota detail for projects under construction.
     */
    public String GET_YYKX_KUKB_KEY_QUOTA_DETAI_ZAI_JIAN_XIANG_MU = URL_XMKB + "/DesktopModules/PMS/api/ProjStatistics/GetBuildingProject_XY";
    /**
     * Key-quota detail for contract amounts.
     */
    public String GET_YYKX_KUKB_KEY_QUOTA_DETAI_HE_TONG_ZI_CHAN = URL_XMKB + "/DesktopModules/PMS/api/ProjStatistics/GetContractAmountList_XY";
    /**
     * Key-quota detail for receivables.
     */
    public String GET_YYKX_KUKB_KEY_QUOTA_DETAI_YING_SHOU_ZHANG_KUAN = URL_XMKB + "/DesktopModules/PMS/api/ProjStatistics/GetReceivablesAmountList_XY";

    //    信息看板-经营信息
    public String GET_XXKB_INFO = IOP_URL + "DesktopModules/PMS/API/APP/GetViewModel";

    //    效益指标
    public String GET_JYZB_QUERY_INCOME_DETAIL_LIST = URL_XMKB + "/DesktopModules/PMS/api/ProjStatistics/GetIncomePlanDetailedList";
    /**
     * The efficiency fields are joined to URL_XMKB, which copies IOP_URL at construction.
     */
    public String GET_JYZB_QUERY_INCOME_ZT_DETAIL_LIST = URL_XMKB + "/DesktopModules/PMS/api/ProjStatistics/GetIncomeConfirmList";
    /**
     * Contract detail list.
     */
    public String GET_JYZB_QUERY_CONTRACT_DETAIL_LIST = URL_XMKB + "/DesktopModules/PMS/api/ProjStatistics/GetContractDetailedList";
    /**
     * The method called here is GetIncomeDetailedList.
     */
    public String GET_JYZB_QUERY_CONTRACT_ZT_DETAIL_LIST = URL_XMKB + "/DesktopModules/PMS/api/ProjStatistics/GetIncomeDetailedList";
    /**
     * Received payment detail list.
     */
    public String GET_JYZB_QUERY_PAYMENT_DETAIL_LIST = URL_XMKB + "/DesktopModules/PMS/api/ProjStatistics/GetReceivedDetailedList";

    //    通知预警
    public String GET_NOTIFICATION_EARLY_WARNING_INFO = URL_XMKB + "/DesktopModules/PMS/api/App/GetNotificationInfo";

    //    经营概况各区域的合同额
    public String GET_YYKX_SALE_CONTRACT_AREA_DETAIL = URL_XMKB + "/DesktopModules/PMS/api/ProjStatistics/GetYYKX_ContractInfoRegionDetail";
    //    经营概况各板块的回款额
    public String GET_YYKX_PAYMENT_BLOCK_DETAIL = URL_XMKB + "/DesktopModules/PMS/api/ProjStatistics/GetCashReturnForPlate";
    //    经营概况各板块的合同额
    public String GET_YYKX_CONTRACT_BLOCK_DETAIL = URL_XMKB + "/DesktopModules/PMS/api/ProjStatistics/GetContractForPlate";
//    收入额-已确认收入
    public String GET_YYKX_INCOME_BLOCK_DETAIL = URL_XMKB + "DesktopModules/PMS/api/ProjStatistics/GetIncomeForPlate";

    //    校园招聘
    private String URL_SCHOOL_RECRUIT = URL_LOCATION;
    //    待办列表
    public String GET_SCHOOL_RECRUIT_WAIT_LIST = URL_SCHOOL_RECRUIT + "api/Recruit/GetWorkTodoListXY ";
    //    获取待办列表数量
    public String GET_SCHOOL_RECRUIT_WAIT_LIST_COUNT = URL_SCHOOL_RECRUIT + "api/Recruit/GetWorkTodoNumXY";
    //    已办列表
    public String GET_SCHOOL_RECRUIT_DONE_LIST = URL_SCHOOL_RECRUIT + "api/Recruit/GetHasDoneListXY";
    //    待办详情
    public String GET_SCHOOL_RECRUIT_DETAIL = URL_SCHOOL_RECRUIT + "api/Recruit/GetWorkTodoDetailXY";
    //    待办审批
    public String GET_SCHOOL_RECRUIT_APPROVAL = URL_SCHOOL_RECRUIT + "api/Recruit/ApproveXY";
    //    校招查看文件
    //  校招正式地址
    public String URL_SCHOOL_RECRUIT_RESUME_RELEASE = "http://careers.example/Resume/ResumePreviewXYZP.aspx?rid=";

    public String URL_SCHOOL_RECRUIT_RESUME = (releaseType == ReleaseType.relase)?URL_SCHOOL_RECRUIT_RESUME_RELEASE:"http://10.54.210.151:401/Resume/ResumePreviewXYZP.aspx?rid=";

    /**
     * Copies IOP_URL at construction for the team assessment fields below, so it is null if the
     * instance was built before setIP.
     */
    private String URL_TEAM_ASSESS = IOP_URL;
    //    成本明细事业部下的人员数量（进展管理状态、启动状态等信息）
    public String GET_EMPLOYEE_NUMBER = URL_TEAM_ASSESS + "DesktopModules/PMS/API/APP/GetEvaluateCostNoCount";
    //    成本明细列表
    public String GET_COST_SUB_ITEM_LIST = URL_TEAM_ASSESS + "DesktopModules/PMS/API/APP/GetEvaluateCostNoList";
    //    供应方式-分为：内部外部
    public String GET_ASSESS_TYPE_LIST = URL_TEAM_ASSESS + "DesktopModules/PMS/API/APP/GetEvaluateTypeList";
    //    查询事业部人员考核信息
    public String GET_PROJECT_ASSESS_DETAIL = URL_TEAM_ASSESS + "DesktopModules/PMS/API/APP/GetEmpEvaluateInfo";
    //    保存事业部项目人员评估信息（暂存到后台 但是并未提交给员工本人）
    public String SAVE_PROJECT_ASSESS_INFO = URL_TEAM_ASSESS + "DesktopModules/PMS/API/APP/SaveEmpEvaluateInfo";
    //    提交事业部项目人员评估信息（提交到后台 运行员工本人进行考核结果查看）
    public String SUBMIE_PROJECT_ASSESS_INFO = URL_TEAM_ASSESS + "DesktopModules/PMS/API/APP/SubmitEvaluateInfo";
    //    事业部考核-待办单子数量（待提交、待新增合并返回）
    public String GET_WAIT_COUNT_PROJECT_ASSESS = URL_TEAM_ASSESS + "DesktopModules/PMS/API/APP/GetWaitSubmitAndAddCount";

    //   获取工作台权限
    public String URL_GET_WORK_BENCH = TEMP + IP + "/product/api/mobilework-application-service/customApplication/m/apps";


    //   获取oAuth token
    public String URL_GET_OAUTH_TOKEN = URL_LOCATION + "api/Service/GetOAuthToken";
/****************************************************     日程  接口    *************************************************/

    private final String URL_SCHEDULE = IOP_URL_8080 + "DesktopModules/";
    //   IOP登录
    public final String URL_IOP_LOG_IN_8080 = IOP_URL_8080 + "DesktopModules/CRM/API/Login/Login";
    //    获取日程
    public String URL_GET_SCHEDULE_LIST = URL_SCHEDULE + "DO/api/PersonalAgenda/GetPersonalAgendaList";
    //    删除日程
    public String URL_SCHEDULE_DELETE = URL_SCHEDULE + "DO/api/PersonalAgenda/DeleteAgendaInfo";
    //   新增日程
    public String URL_CREATE_NEW_SCHEDULE = URL_SCHEDULE + "DO/api/PersonalAgenda/SaveAgendaInfo";
    //    跳转H5页面的URL
    public String URL_SCHEDULE_H5_DETAIL = URL_SCHEDULE+ "HRM/Views/#/SchedulePage";

/****************************************************     日程  接口    *************************************************/


    public static void setIP(ReleaseType releaseType) {
        // Stored first so the instance created at the end of this method sees the new type in
        // URL_SCHOOL_RECRUIT_RESUME. A null argument is stored here, and then the switch throws
        // NullPointerException before any other static changes.
        ReverseProxy.releaseType = releaseType;
        // Each branch assigns the same set of statics from the ReverseProxyHome constants for its
        // environment. The order within a branch does not matter because nothing is built until
        // the new instance is created below.
        switch (releaseType) {
            case development:
//                    测试IOP地址
                IOP_URL = ReverseProxyHome.IP_CLOCK_IN_TEST + "/";
                // Example: a test host value h gives IOP_URL as h/ and IOP_URL_8080 as h:8080/.
                IOP_URL_8080 = ReverseProxyHome.IP_CLOCK_IN_TEST + ":8080/";

                // The test host used by URL_LOCATION and the other IP-based paths in the rebuilt
                // instance.
                IP = ReverseProxyHome.IPT;
                // Test chart base. The /web/ fields and DECISION_WEBVIEW pick it up on rebuild.
                pms_chart = ReverseProxyHome.pms_chart_T;
                appId = ReverseProxyHome.appId_T;
                RECRUIT_URL_LOCATION = ReverseProxyHome.RECRUIT_URL_LOCATION_T;
                PROJECT_NUMBER = ReverseProxyHome.PROJECT_NUMBER_T;
                NEWS_IMG_IP = ReverseProxyHome.IP_NEWS_DETIAL_PICTURE_TEST;
                // Makes URL_YYKX_STATISTICS use the IOP_URL path in the instance built below.
                isTest = true;
                // Logs the test host and app id at error level through LogUtil.
                LogUtil.e(TAG, "test IP " + IP + " appId " + appId);
                break;
            case relase:
//                    正式IOP地址
                IOP_URL = ReverseProxyHome.IP_CLOCK_IN;
                // Release uses one IOP value for both bases and adds no port or slash here.
                IOP_URL_8080 = ReverseProxyHome.IP_CLOCK_IN;
                IP = ReverseProxyHome.IPR;
                pms_chart = ReverseProxyHome.pms_chart_R;
                appId = ReverseProxyHome.appId_R;
                RECRUIT_URL_LOCATION = ReverseProxyHome.RECRUIT_URL_LOCATION_R;
                PROJECT_NUMBER = ReverseProxyHome.PROJECT_NUMBER_R;
                NEWS_IMG_IP = ReverseProxyHome.IP_NEWS_DETIAL_PICTURE_R;
                // false selects the URL_LOCATION gateway path for URL_YYKX_STATISTICS on rebuild.
                isTest = false;
                LogUtil.e(TAG, "relase IP " + IP + " appId " + appId);
            // The relase case has no break, so control continues into default, which only breaks.
            // Any other ReleaseType value changes no static except releaseType, but the instance
            // is still rebuilt.
            default:
                break;
        }
        // Replaces the object eagerly rather than lazily. Code still holding the previous
        // reference keeps that object's strings, while the next getInstance returns the new one.
        instance = null;
        instance = new ReverseProxy();
    }

    /**
     * Returns the shared instance, creating it on first use from the statics as they stand at that
     * moment.
     */
    public static ReverseProxy getInstance() {
        // Checks only for null, not whether setIP has run, so the first call fixes the URLs to
        // whatever the statics hold at that time until setIP replaces the instance.
        if (instance == null) {
            instance = new ReverseProxy();
        }
        return instance;
    }
}
