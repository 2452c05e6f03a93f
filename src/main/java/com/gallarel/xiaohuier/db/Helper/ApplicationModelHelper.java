/*
 * Maps a server application class string to a bundled icon resource, and builds the fixed local
 * application entries. getApps reads the first MyBaseAll record and the stored user id and decides
 * which built-in entries apply. Each entry is made through setApplicationModel, which also writes
 * it to the database under a negative id from -1 to -5.
 */
package com.gallarel.xiaohuier.db.Helper;

import com.gallarel.base.utils.PreferencesUtils;
import com.gallarel.modules.R;
import com.gallarel.xiaohuier.MessageApplication;
import com.gallarel.xiaohuier.db.DbHandler;
import com.gallarel.xiaohuier.db.model.New.MyBaseAll;
import com.gallarel.xiaohuier.module.application.model.NewApplicationModel;
import com.gallarel.xiaohuier.util.CollectionUtils;
import com.gallarel.xiaohuier.util.PermissionUtils;

import java.util.ArrayList;
import java.util.List;

public class ApplicationModelHelper {

    /**
     * Fills the model's drawable id from its classX value; an unknown class sets 0, which Android
     * treats as no resource.
     */
    public static void setApplicationIcon(NewApplicationModel applicationModel) {
        int drawable = getAppDrawableResIdForClass(applicationModel.getClassX());
        applicationModel.setDrawableResId(drawable);
    }

    public static int getAppDrawableResIdForClass(String className){
        // Two independent if-chains run in sequence. "taskflow" hits an empty branch in the first
        // chain and gets mx_home_taskflow_logo from the second, while "flow" and "workplan" get
        // the same icon from both. A name in neither chain, or null, returns 0.
        int resId = 0;
        if ("schedule".equals(className)){
            resId = R.mipmap.application_calendar_btn;
        }else if ("flow".equals(className)){
            resId = R.mipmap.application_flow_btn;
        }else if ("project".equals(className)){
            resId = R.mipmap.application_project_btn;
        }else if ("customer".equals(className)){
            resId = R.mipmap.application_customer_btn;
        }else if ("business".equals(className)){
            resId = R.mipmap.application_business_btn;
        }else if ("group".equals(className)){
            resId = R.mipmap.application_group_btn;
        }else if ("document".equals(className)){
            resId = R.mipmap.application_document_btn;
        }else if ("workplan".equals(className)){
            resId = R.mipmap.application_workplan_btn;
        }else if ("attend".equals(className)){
            resId = R.mipmap.application_attend_btn;
        }else if ("remote_attend".equals(className)){
            resId = R.mipmap.health_sign_in_icon;
        }else if ("store_order".equals(className)){
            resId = R.mipmap.application_goods_btn;
        }else if ("store_sale".equals(className)){
            resId = R.mipmap.application_sales_btn;
        }else if ("store_count".equals(className)){
            resId = R.mipmap.application_stacktaking_btn;
        }else if ("store_transfer".equals(className)){
            resId = R.mipmap.application_assign_btn;
        }else if ("customer_order".equals(className)){
            resId = R.mipmap.application_customer_order_btn;
        }else if ("stockquery".equals(className)){
            resId = R.mipmap.application_inventory_query_btn;
        }else if ("member".equals(className)){
            resId = R.mipmap.mx_home_member_logo;
        }else if ("supplier".equals(className)){
            resId = R.mipmap.application_supplier;
        }else if ("store_cash".equals(className)){
            resId = R.mipmap.application_frontcashier;
        }else if ("purchase_order".equals(className)){
            resId = R.mipmap.application_purchase;
        }else if ("purchase_in_stock".equals(className)){
            resId = R.mipmap.application_purchase_stock;
        }else if ("store_distribution".equals(className)){
            resId = R.mipmap.application_stock_out_distribution;
        }else if ("wages".equals(className)){
            resId = R.mipmap.application_wage_search;
        }else if ("store_patrol".equals(className)){
            resId = R.mipmap.application_store_patrol;
        }else if ("meeting_room".equals(className)){
            resId = R.mipmap.application_meeting_room;
        }else if ("ice_video_meeting_v2".equals(className)){
            resId = R.drawable.video_meeting_ic;
        }else if ("taskflow".equals(className)){

        }

        // This chain is not an else of the first, so it is always evaluated; names found only here
        // cover private, notifications, invite, task, post, platform, pending and mobile_report.
        if ("private".equals(className)){
            resId = R.mipmap.mx_msg_logo;
        }else if ("notifications".equals(className)){
            resId = R.mipmap.mx_system_notic_logo;
        }else if ("flow".equals(className)){
            resId = R.mipmap.application_flow_btn;
        }else if ("invite".equals(className)){
            resId = R.mipmap.mx_invite_logo;
        }else if ("task".equals(className)){
            resId = R.mipmap.mx_task_logo;
        }else if ("post".equals(className)){
            resId = R.mipmap.mx_dynamic_logo;
        }else if ("workplan".equals(className)){
            resId = R.mipmap.application_workplan_btn;
        }else if ("platform".equals(className)){
            resId = R.mipmap.mx_home_platform_logo;
        }else if ("taskflow".equals(className)){
            resId = R.mipmap.mx_home_taskflow_logo;
        }else if ("pending".equals(className)){
            resId = R.mipmap.mx_home_to_do_logo;
        }else if ("mobile_report".equals(className)){
            resId = R.mipmap.application_moble_analysis_btn;
        }
        return resId;
    }

    public static List<NewApplicationModel> getApps(){
        List<MyBaseAll> baseAllList = DbHandler.findAll(MyBaseAll.class);
        MyBaseAll myBaseAll = null;
        // Only the first stored MyBaseAll record is used. An empty table or a null first entry
        // leaves myBaseAll null, which drops entries -3 to -5 below.
        if (CollectionUtils.isNotEmpty(baseAllList) && null != baseAllList.get(0)) {
            myBaseAll = baseAllList.get(0);
        }

        List<NewApplicationModel> apps = new ArrayList<>();

        // External status is derived from the saved mx.userid, which defaults to 0 when none is
        // saved; external users do not get entries -1 and -2.
        boolean isExternal= PermissionUtils.isExternal((Long) PreferencesUtils.getPreferenceValue(MessageApplication.getInstance().getContext(), "mx.userid", 0L));

        //薪资查询(只有内部用户才有)
        if (!isExternal) {
            apps.add(setApplicationModel(-1, MessageApplication.getInstance().getContext().getString(R.string.app_name_wage_querry), R.mipmap.application_wage_querry_btn));
        }

        //只有内部用户才有
        if (!isExternal) {
            apps.add(setApplicationModel(-2, MessageApplication.getInstance().getContext().getString(R.string.app_name_lottery_mobile), R.mipmap.application_trafficp_btn));
        }

        //移动报表
        if (null != myBaseAll && myBaseAll.is_bifront()) {
            apps.add(setApplicationModel(-3, MessageApplication.getInstance().getContext().getString(R.string.app_name_moblie_report), R.mipmap.application_moble_analysis_btn));
        }

        //党员学习
        if (null != myBaseAll && !myBaseAll.is_party()) {
            apps.add(setApplicationModel(-4, MessageApplication.getInstance().getContext().getString(R.string.app_name_party_learn), R.mipmap.application_party_btn));
        }

        //通知公告
        if (null != myBaseAll && !myBaseAll.is_notifys()) {
            apps.add(setApplicationModel(-5, MessageApplication.getInstance().getContext().getString(R.string.app_name_announcement), R.mipmap.application_announcement_btn));
        }
        // The list order is wage query, lottery, mobile report, party learning, announcement, each
        // present only when its condition holds.
        return apps;
    }

    /**
     * The same integer is stored both as the string id and as application_id, so -3 becomes "-3"
     * and -3. Each call also adds the model through DbHandler.add, so every getApps call writes
     * these entries to the database.
     */
    private static  NewApplicationModel setApplicationModel(Integer id,String title,int imageId){
        NewApplicationModel applicationModel =  new NewApplicationModel();
        applicationModel.setDrawableResId(imageId);
        applicationModel.setName(title);
        applicationModel.setId(id + "");
        applicationModel.setApplication_id(id);
        DbHandler.add(applicationModel);
        return applicationModel;
    }
}
