/*
 * Builds two lookup tables keyed by the same app ID strings: map gives the drawable resource used
 * as an entry's icon, and classMap gives the Activity class to open for that entry. Most keys come
 * from MainItemEnum.getAppID(), and a few are literal strings. Both tables are instance fields
 * filled once in the constructor, so each new SearchUtil builds its own copies. A caller looks the
 * same ID up in both tables, and either lookup returns null for an ID that table never received.
 */
package cn.velvara.util;

import cn.velvara.R;
import cn.velvara.activity.crmcenter.CRMApprovalList;
import cn.velvara.activity.pmscenter.pmsbase.DecisionWorkPlatformActivity;
import cn.velvara.activity.pmscenter.pmsbase.ImplementationStartManageActivity;
import cn.velvara.activity.settings.invoice.InvoiceInfoActivity;
import cn.velvara.ui.business.auth.activity.AuthorityListActivity;
import cn.velvara.ui.business.businessmanage.BusinessManageListActivity;
import cn.velvara.ui.business.businessmanagement.activity.BusinessManageBaseActivity;
import cn.velvara.ui.business.contract.activity.ContractListActivity;
import cn.velvara.ui.business.contractpay.activity.ContractPayListActivity;
import cn.velvara.ui.business.laborcontract.activity.LaborContractActivity;
import cn.velvara.ui.business.leave.activity.AskForLeaveActivity;
import cn.velvara.ui.business.propertycombine.PropertyActivity;
import cn.velvara.ui.business.purchasemanagement.activity.PurchaseManagementActivity;
import cn.velvara.ui.business.receivedocmanage.activity.ReceiveDocManageActivity;
import cn.velvara.ui.business.recruitbase.BaseListActivity;
import cn.velvara.ui.business.seal.activity.SealManagementAty;
import cn.velvara.ui.business.supervise.SuperviseActivity;
import cn.velvara.ui.custom.businessdeclare.activity.BusinessManageActivity;
import cn.velvara.ui.information.knowledge.activity.NewKnowledgeActivity;
import cn.velvara.ui.information.knowledge.activity.ProductDetailActivity;
import cn.velvara.activity.infocenter.market.MarketDetailActivity;
import cn.velvara.ui.information.news.activity.ActivityImgDetails;
import cn.velvara.ui.information.news.activity.ActivityInforDetails;
import cn.velvara.ui.information.news.activity.NewsInfoActivity;
import cn.velvara.ui.information.operate.activity.OperateInfoActivity;
import cn.velvara.ui.information.window.activity.WindowActivity;
import cn.velvara.ui.main.myenum.MainItemEnum;
import cn.velvara.ui.tools.conference.activity.ConferenceListActivity;
import cn.velvara.ui.tools.yellowpages.activity.DepartmentActivity;

import java.util.HashMap;
import java.util.Map;

public class SearchUtil {

    /**
     * App ID to drawable resource id. office_feiyongbaoxiao and seven other enum IDs, plus
     * "portal_userinfo_search", are put here but have no classMap.put call, so an ID with an icon
     * may still have no Activity class.
     */
    public Map<String, Integer> map = new HashMap<>();
    /**
     * App ID to the Activity class launched for it. It uses the raw Class type, so the compiler
     * does not check that a stored class is an Activity.
     */
    public Map<String, Class> classMap = new HashMap<>();

    /**
     * Every put runs here. HashMap.put replaces the earlier value for an equal key, so if two
     * getAppID() calls returned the same string, the later line would decide the icon or class.
     */
    public SearchUtil() {

        // A literal key, not an enum ID. It gets an icon here but no classMap.put call, so looking
        // it up in classMap gives null.
        map.put("portal_userinfo_search", R.drawable.search_phone);
        map.put(MainItemEnum.news_xinwenzixun.getAppID(), R.drawable.photo_news);
        map.put(MainItemEnum.news_chanpindongtai.getAppID(), R.drawable.product_dynamic);
        map.put(MainItemEnum.news_jingyingxinxi.getAppID(), R.drawable.operate_open);
        map.put(MainItemEnum.news_yingkeshichuang.getAppID(), R.drawable.market_inform);
        map.put(MainItemEnum.office_feiyongbaoxiao.getAppID(), R.drawable.reimbursement);
        map.put(MainItemEnum.office_hetongshenpi.getAppID(), R.drawable.contract_approval);
        map.put(MainItemEnum.office_gongshishenpi.getAppID(), R.drawable.working_approval);
        map.put(MainItemEnum.office_qingjiashenpi.getAppID(), R.drawable.leave_approval_blue);
        map.put(MainItemEnum.office_shouquanshenqing.getAppID(), R.drawable.application_authorization);
        map.put(MainItemEnum.office_chailvshenqing.getAppID(), R.drawable.travelapply);
        map.put(MainItemEnum.office_zichangunli.getAppID(), R.drawable.asset_management);
        map.put(MainItemEnum.office_shangwuguanli.getAppID(), R.drawable.purchasing_approval);
        map.put(MainItemEnum.office_yinzhangguanli.getAppID(), R.drawable.seal_management);
        map.put(MainItemEnum.office_zhaopinguanli.getAppID(), R.drawable.recruitment_management);
        map.put(MainItemEnum.office_dubanyewu.getAppID(), R.drawable.supervise_business);
        map.put(MainItemEnum.office_caigouguanli.getAppID(), R.drawable.purchasing_management);//采购管理
        map.put(MainItemEnum.crm_toubiaoqidongshenqing.getAppID(), R.drawable.crmbi_open);
        map.put(MainItemEnum.crm_yufukuanshenqing.getAppID(), R.drawable.advance_ioc);
        map.put(MainItemEnum.crm_toubiaobaojia.getAppID(), R.drawable.quoted_price);
        map.put(MainItemEnum.crm_shangjiguanli.getAppID(), R.drawable.business);
        map.put(MainItemEnum.crm_xiaoshoufenxi.getAppID(), R.drawable.analysis);
        map.put(MainItemEnum.crm_kehuguanli.getAppID(), R.drawable.customerapply);
        map.put(MainItemEnum.tool_qiyetongxunlu.getAppID(), R.drawable.address_book);
        map.put(MainItemEnum.tool_huiyishichakan.getAppID(), R.drawable.meeting_to_see);
        map.put(MainItemEnum.crm_kaoqinguanli.getAppID(), R.drawable.sale_and_check);
        map.put(MainItemEnum.tool_kaipiaoxinxi.getAppID(), R.drawable.main_invma);
        // These two PMS IDs get different icons here but share one Activity class in classMap.
        map.put(MainItemEnum.pms_xiangmuqidong.getAppID(), R.drawable.xmqd);
        map.put(MainItemEnum.pms_xiangmubiangeng.getAppID(), R.drawable.xmbg);
        map.put(MainItemEnum.crm_jucegongzuopingtai.getAppID(), R.drawable.lxqd);
        map.put(MainItemEnum.office_shouwenguanli.getAppID(), R.drawable.receipt_management);
        map.put(MainItemEnum.office_gongyingshangguanli.getAppID(), R.drawable.supplier_change);
        map.put(MainItemEnum.office_liuchengzhidu.getAppID(), R.drawable.business_manager);
        map.put(MainItemEnum.office_duigongzhifu.getAppID(), R.drawable.icon_public_payment);
        map.put(MainItemEnum.office_laodonghetongxuqian.getAppID(), R.drawable.asset_laborcontract);

        // The keys below are put in a different order than in map, so match entries by key, not by
        // position, when adding an ID to both tables.
        classMap.put(MainItemEnum.office_shouwenguanli.getAppID(),  ReceiveDocManageActivity.class);
        classMap.put(MainItemEnum.news_xinwenzixun.getAppID(),  NewsInfoActivity.class);
        classMap.put(MainItemEnum.news_chanpindongtai.getAppID(),  NewKnowledgeActivity.class);
        classMap.put(MainItemEnum.news_jingyingxinxi.getAppID(),  OperateInfoActivity.class);
        classMap.put(MainItemEnum.news_yingkeshichuang.getAppID(),  WindowActivity.class);
        // Two IDs map to ImplementationStartManageActivity, so the class alone does not show which
        // of the two entries was picked.
        classMap.put(MainItemEnum.pms_xiangmuqidong.getAppID(),  ImplementationStartManageActivity.class);
        classMap.put(MainItemEnum.pms_xiangmubiangeng.getAppID(),  ImplementationStartManageActivity.class);
        classMap.put(MainItemEnum.crm_jucegongzuopingtai.getAppID(),  DecisionWorkPlatformActivity.class);
        classMap.put(MainItemEnum.office_hetongshenpi.getAppID(),  ContractListActivity.class);
        classMap.put(MainItemEnum.office_qingjiashenpi.getAppID(),  AskForLeaveActivity.class);
        classMap.put(MainItemEnum.office_shouquanshenqing.getAppID(),  AuthorityListActivity.class);
        classMap.put(MainItemEnum.office_zichangunli.getAppID(),  PropertyActivity.class);
        classMap.put(MainItemEnum.office_shangwuguanli.getAppID(),  BusinessManageListActivity.class);
        classMap.put(MainItemEnum.office_caigouguanli.getAppID(),  PurchaseManagementActivity.class);
        classMap.put(MainItemEnum.office_yinzhangguanli.getAppID(),  SealManagementAty.class);
        classMap.put(MainItemEnum.office_laodonghetongxuqian.getAppID(),  LaborContractActivity.class);
        // A literal key with no matching map.put call, so it has a class to open but no icon in
        // map.
        classMap.put("112",  ContractPayListActivity.class);
        classMap.put(MainItemEnum.office_zhaopinguanli.getAppID(),  BaseListActivity.class);
        classMap.put(MainItemEnum.office_dubanyewu.getAppID(),  SuperviseActivity.class);
        // Three CRM IDs share CRMApprovalList. As with the PMS pair, the class by itself cannot
        // tell them apart.
        classMap.put(MainItemEnum.crm_toubiaoqidongshenqing.getAppID(),  CRMApprovalList.class);
        classMap.put(MainItemEnum.crm_yufukuanshenqing.getAppID(),  CRMApprovalList.class);
        classMap.put(MainItemEnum.crm_toubiaobaojia.getAppID(),  CRMApprovalList.class);
        classMap.put(MainItemEnum.crm_shangjiguanli.getAppID(),  BusinessManageActivity.class);
        classMap.put(MainItemEnum.tool_qiyetongxunlu.getAppID(),  DepartmentActivity.class);
        classMap.put(MainItemEnum.tool_huiyishichakan.getAppID(),  ConferenceListActivity.class);
        classMap.put(MainItemEnum.tool_kaipiaoxinxi.getAppID(),  InvoiceInfoActivity.class);
        // This literal key and the three after it have no map.put call. They resolve to a screen
        // but give null when their icon is looked up.
        classMap.put("tpxw", ActivityImgDetails.class);
        classMap.put("gstz", ActivityInforDetails.class);
        classMap.put("gsdt", MarketDetailActivity.class);
        classMap.put("portal_productinfo_search", ProductDetailActivity.class);
        // Like most enum IDs, this one is put into both tables. An ID added to only one table
        // gives null on the other lookup.
        classMap.put(MainItemEnum.office_liuchengzhidu.getAppID(), BusinessManageBaseActivity.class);
    }
}
