/*
 * Loads and routes the user's "my applications" list. getApplicationModelFromNet can first hand
 * the cached MyNewApplication rows to the callback, then prepares a request keyed by the stored
 * company id. parse turns a "my_application_apps" response into named groups, saves the config
 * setting id in preferences, and replaces the cached table when at least one group was parsed.
 * addAppList picks one of three builders for each entry, based on model_type and type.
 * getApplicationIntent maps a tapped NewApplicationModel to an Intent: third-party apps by URL,
 * then the built-in "document" class, then by negative application_id, using the first cached
 * MyBaseAll row for URLs.
 */
package com.gallarel.xiaohuier.module.application.parse;

import android.content.Context;
import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.gallarel.base.db.BaseDbHandler;
import com.gallarel.base.utils.PreferencesUtils;
import com.gallarel.base.utils.StringUtils;
import com.gallarel.base.utils.ToastUtils;
import com.gallarel.base.view.widget.CallBack;
import com.gallarel.modules.R;
import com.gallarel.xiaohuier.MessageApplication;
import com.gallarel.xiaohuier.db.Helper.ApplicationModelHelper;
import com.gallarel.xiaohuier.db.model.New.MyBaseAll;
import com.gallarel.xiaohuier.io.NetworkLayerApi;
import com.gallarel.xiaohuier.module.application.hybridApp.HybridAppManager;
import com.gallarel.xiaohuier.module.application.model.MyNewApplication;
import com.gallarel.xiaohuier.module.application.model.NewApplicationModel;
import com.gallarel.xiaohuier.module.documenCenter.ui.DocumentCenterActivity;
import com.gallarel.xiaohuier.module.h5.ui.WebViewActivity;
import com.gallarel.xiaohuier.util.CollectionUtils;
import com.gallarel.xiaohuier.util.IntentUtils;
import com.sina.weibo.sdk.utils.LogUtil;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NewApplicationHelper {
    private static final String TAG = "NewApplicationHelper";
    /**
     * 第三方应用的 model_type
     */
    public static final String HYBRID_APP_MODE_TYPE = "thirdapp";
    /**
     * Value of an entry's "type" field that marks a hybrid app; it is compared as a string.
     */
    public static final String HYBRID_APP_TYPE  = "2";

    public static void getApplicationModelFromNet(boolean isCache,final CallBack<List<MyNewApplication>> callback){
        // With isCache set, the callback runs synchronously with the stored rows, before any
        // network work starts.
        if (isCache) {
           List<MyNewApplication> listMyapp =  BaseDbHandler.findAll(MyNewApplication.class);
            callback.callBack(listMyapp);
        }
        Map<String,Object> paramMap = new HashMap<>();
        // The company id is read from preferences under "mx.company_id", and 0 is used when it is
        // unset.
        paramMap.put("company_id",(long) PreferencesUtils.getPreferenceValue(MessageApplication.getInstance().getContext(),"mx.company_id",0L));
        paramMap.put("modify_date",0);
        NetworkLayerApi.applicationModelSetting(  );
    }

    /**
     * Each non-null element of "my_application_apps" becomes a MyNewApplication holding its name,
     * type and a RealmList of apps; null elements are skipped.
     */
    private static ArrayList<MyNewApplication> parse(JSONObject result, CallBack<List<MyNewApplication>> callback) {
        ArrayList<MyNewApplication> listMy = new ArrayList<>();
        if(result == null) return listMy;
        if(result.containsKey("my_application_apps")) {
            JSONArray array = result.getJSONArray("my_application_apps");
            int size = array.size();
            for (int i = 0; i < size; i++) {
                JSONObject json =  array.getJSONObject(i);
                if(json != null){
                    MyNewApplication list = new MyNewApplication();
                    String name = json.getString("name");
                    String type = json.getString("type");
                    list.setName(name);
                    list.setType(type);
                    RealmList<NewApplicationModel> lists = new RealmList<>();
                    addAppList(json.getJSONArray("list"),lists);
                    list.setList(lists);
                    listMy.add(list);
                }
            }

            // This check is nested, so the config id is saved only when the apps array key is also
            // present.
            if(result.containsKey("my_config_setting_id")) {
                long configSettingId = result.getLong("my_config_setting_id");
                PreferencesUtils.putPreferenceValue(MessageApplication.getInstance().getContext(), "my_config_setting_id", configSettingId);
            }
        }
        // Deleting and then adding replaces the whole cached table, but only when at least one
        // group was parsed, so an empty or missing response keeps the old cache. Database
        // exceptions are swallowed, and the parsed list is still returned.
        if(CollectionUtils.isNotEmpty(listMy)){
            try {
                BaseDbHandler.deleteDB(MyNewApplication.class);
                BaseDbHandler.addAll(listMy);
            }catch (Exception e){

            }
        }
        return listMy;
    }

    /**
     * Appends entries to the given list in array order; a null or empty array adds nothing.
     */
    private static void addAppList(JSONArray array,  RealmList<NewApplicationModel> listMy) {
        if(CollectionUtils.isEmpty(array)) return;
        for (int i = 0; i < array.size(); i++) {
            JSONObject json = null;
            // An element that fails to read is logged and left null; it then falls through to
            // getApplicationModel, which returns null, so the entry is dropped.
            try {
                json = array.getJSONObject(i);
            }catch (Exception e){
                LogUtil.e("-----------"+TAG, "获取应用列表解析蹦了"+array.toString());
            }
            NewApplicationModel model;
            // model_type wins over type: an entry with {"model_type":"thirdapp","type":"2"} goes
            // to getApplicationThirdModel, not getHybridApplication.
            if(json!= null && HYBRID_APP_MODE_TYPE.equals(json.getString("model_type"))){
                model = getApplicationThirdModel(json);
            }else if(json != null && json.containsKey("type") && HYBRID_APP_TYPE.equals(json.getString("type"))){
                model = getHybridApplication(json);
            }else  {
                model = getApplicationModel(json);
            }

            if(model != null)
                listMy.add(model);
        }

    }

    /**
     * Maps the JSON onto the model with fastjson, copies the logo into img, and takes the display
     * name from "title" rather than "name".
     */
    private static NewApplicationModel getHybridApplication(JSONObject json) {
        NewApplicationModel model = JSON.parseObject(json.toJSONString(), NewApplicationModel.class);
        if(model == null){
            model = new NewApplicationModel();
        }
        model.setImg(model.getLogo());
        model.setName(json.getString("title"));
        return model;
    }

    /**
     * Builds the model the same way as getHybridApplication: logo becomes img, and "title" becomes
     * the name.
     */
    private static NewApplicationModel getApplicationThirdModel(JSONObject json) {
        NewApplicationModel model = JSON.parseObject(json.toJSONString(), NewApplicationModel.class);
        if(model == null){
            model = new NewApplicationModel();
        }
        model.setImg(model.getLogo());
        model.setName(json.getString("title"));
        return model;
    }

    /**
     * Returns null for a null element or for class "store_transfer", so addAppList leaves such
     * entries out. Otherwise it stores the class as classX and resolves the icon through
     * ApplicationModelHelper.
     */
    private static NewApplicationModel getApplicationModel(JSONObject json) {
        if(json == null)  return null;
        NewApplicationModel model = JSON.parseObject(json.toJSONString(), NewApplicationModel.class);
        if(model == null){
            model = new NewApplicationModel();
        }
        if(json.containsKey("class")) {
            String nameClass = json.getString("class");
            if("store_transfer".equals(nameClass)){
                //商城 这个不做
                return null;
            }
            model.setClassX(nameClass);
        }
        ApplicationModelHelper.setApplicationIcon(model);
        return model;
    }

    /**
     * Returns null for a null item; otherwise it tries the third-party URL, then the class, then
     * the application_id, and returns at the first step that yields an intent.
     */
    public static Intent getApplicationIntent(final Context context, final NewApplicationModel item) {
        if(item == null) return null;
        List<MyBaseAll> myBaseAll = BaseDbHandler.findAll(MyBaseAll.class);
        MyBaseAll bi= null;
        // Only the first cached MyBaseAll row is used; when the table is empty, bi stays null and
        // cases -3 to -5 leave the intent unchanged.
        if(CollectionUtils.isNotEmpty(myBaseAll) && myBaseAll.get(0) != null){
            bi = myBaseAll.get(0);
        }
        Intent intent  = new Intent();
        if(HYBRID_APP_MODE_TYPE.equals(item.getModel_type())){
            String url = item.getUrl();
            // URLs containing "iceappom=cdv" go to HybridAppManager with the item id. Otherwise,
            // an item with a blank appid opens a plain web view, and one with an appid uses the
            // AES variant with that appid.
            if(url.contains("iceappom=cdv")){
                return HybridAppManager.startUrlWithCordovaWebView(context, url, item.getId());
            } else if(StringUtils.isBlank(item.getAppid())){
                return  IntentUtils.setWebViewIntent(context, WebViewActivity.class, item.getUrl(), item.getName(),true,true);
            }else {
                return  IntentUtils.setWebViewIntentWithAes(context, WebViewActivity.class, item.getUrl(), item.getName(),item.getAppid(),true);
            }
        }
        String classX = item.getClassX();
        String objectKey = item.getObject_key();
        //相对于apk内置比较特殊的 先通过class来判断
        if("document".equals(classX)){
            intent.setClass(context, DocumentCenterActivity.class);
        }
        // The component is non-null here only if setClass ran above, which happens only for classX
        // "document".
        if(intent.getComponent() != null) return intent; //classX 没有匹配到时继续按下面的逻辑查找

        int application_id = item.getApplication_id();
        // Negative ids select built-in web features; any other id leaves the empty Intent created
        // above unchanged.
        switch (application_id){
            case -2://中奖公示
                intent = IntentUtils.setWebViewIntent(context, WebViewActivity.class,"" , context.getResources().getString(R.string.app_name_lottery_mobile),false);
                break;
            case -3://报表
                if(bi != null){
                    intent = IntentUtils.setWebViewIntent(context, WebViewActivity.class, bi.getBi_url(), context.getResources().getString(R.string.app_name_moblie_report),true);
                }
                break;
            case -4://党建学习
                if(bi != null){
                    intent = IntentUtils.setWebViewIntent(context, WebViewActivity.class, bi.getParty_url(), context.getResources().getString(R.string.app_name_party_learn),true);
                }
                break;
            case -5://公告公示
                if(bi != null){
                    intent = IntentUtils.setWebViewIntent(context, WebViewActivity.class,  bi.getNotifys_url(), context.getResources().getString(R.string.app_name_announcement),true);
                }
                break;
        }

        // Returns the intent from the switch when it carries a target component.
        if(intent.getComponent() != null) return intent;
        // View-based items, those with a nonzero view_type, get their view and object keys added
        // as extras on the current intent.
        if(item.getView_type() != 0){
            intent.putExtra("root_view_key",item.getRoot_view_key());
            intent.putExtra("tools_title",item.getName());
            intent.putExtra("view_key",item.getView_key());
            intent.putExtra("object_key",item.getObject_key());
            intent.putExtra("data_id",item.getData_id());
        }
        if(intent.getComponent() != null) return intent;
        // Reached when no branch set a component: the user sees an unsupported-feature toast, and
        // callers must handle the null result.
        ToastUtils.showLong("当前版本不支持该功能");
        return  null;

    }

}
