/*
 * Converts an app-market JSON response into an AppMarketModel. parse reads the admin flag and
 * passes the "data" array to praseMarketData, which builds one AppCategoryModel per category and
 * hands its "models" array to parseAppModelDetail for the per-app entries. A field is copied only
 * when its key is present, so a missing key leaves the model's default value. A null root object
 * or an empty array gives an empty model or list, never null. Each app entry also gets a drawable
 * resource id looked up from its "class" value.
 */
package com.gallarel.xiaohuier.module.application.parse;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.gallarel.xiaohuier.db.Helper.ApplicationModelHelper;
import com.gallarel.xiaohuier.module.application.model.AppCategoryModel;
import com.gallarel.xiaohuier.module.application.model.AppMarketModel;

import java.util.ArrayList;
import java.util.List;

public class AppMarketModelParse {

    /**
     * Always returns a new AppMarketModel, even for null input, so callers can read it without a
     * null check.
     */
    public static AppMarketModel parse(JSONObject jobj){
        AppMarketModel appMarketModel = new AppMarketModel();
        if(jobj == null){
            return appMarketModel;
        }
        if (jobj.containsKey("is_company_admin")){
            appMarketModel.setIs_company_admin(jobj.getIntValue("is_company_admin"));
        }
        if(jobj.containsKey("data")){
            appMarketModel.setData(praseMarketData(jobj.getJSONArray("data")));
        }
        return appMarketModel;
    }

    /**
     * Builds one category per array element, keeping the order of the response array.
     */
    private static List<AppCategoryModel> praseMarketData(JSONArray jaryData) {
        List<AppCategoryModel> appCategoryModelList = new ArrayList<>();
        // A null or empty array gives an empty list, and parse stores that list as the model's
        // data.
        if(jaryData == null || jaryData.size() <= 0)
            return appCategoryModelList;


        for (int i = 0; i < jaryData.size(); i++) {
            AppCategoryModel appCategoryModel = new AppCategoryModel();
            JSONObject jobj = jaryData.getJSONObject(i);
            if(jobj.containsKey("model_type_name"))
                appCategoryModel.setModel_type_name(jobj.getString("model_type_name"));
            if(jobj.containsKey("models"))
                appCategoryModel.setModels(parseAppModelDetail(jobj.getJSONArray("models")));
            if(jobj.containsKey("model_type"))
                appCategoryModel.setModelType(jobj.getString("model_type"));

            appCategoryModelList.add(appCategoryModel);
        }
        return appCategoryModelList;
    }

    /**
     * Builds the app entries of one category in array order; "id", "application_id" and
     * "sort_order" are read as ints, and the other fields as strings.
     */
    private static List<AppCategoryModel.AppMarketDetailModel> parseAppModelDetail(JSONArray modelAry){
        List<AppCategoryModel.AppMarketDetailModel> arrayList = new ArrayList<>();
        if(modelAry == null || modelAry.size() <= 0)
            return arrayList;

        for (int i = 0; i < modelAry.size(); i++) {
            AppCategoryModel.AppMarketDetailModel itemModel = new AppCategoryModel.AppMarketDetailModel();
            JSONObject jobj = modelAry.getJSONObject(i);
            // clazz stays null when "class" is absent, and that null is still passed to the icon
            // lookup below.
            String clazz = null;
            if(jobj.containsKey("id"))
                itemModel.setId(jobj.getIntValue("id"));
            if(jobj.containsKey("application_id"))
                itemModel.setApplication_id(jobj.getIntValue("application_id"));
            if(jobj.containsKey("name"))
                itemModel.setName(jobj.getString("name"));
            if(jobj.containsKey("model_type"))
                itemModel.setModel_type(jobj.getString("model_type"));
            if(jobj.containsKey("model_type_name"))
                itemModel.setModel_type_name(jobj.getString("model_type_name"));
            if(jobj.containsKey("system_type"))
                itemModel.setSystem_type(jobj.getString("system_type"));
            if(jobj.containsKey("detail_url"))
                itemModel.setDetail_url(jobj.getString("detail_url"));
            if(jobj.containsKey("sort_order"))
                itemModel.setSort_order(jobj.getIntValue("sort_order"));
            if(jobj.containsKey("class")){
                clazz = jobj.getString("class");
                itemModel.setClazz(clazz);
            }
            if(jobj.containsKey("img"))
                itemModel.setImg(jobj.getString("img"));

            // Runs for every entry, so each entry gets whatever resource id the helper returns for
            // its class, including for a null class.
            itemModel.setDrawableResId(ApplicationModelHelper.getAppDrawableResIdForClass(clazz));
            arrayList.add(itemModel);
        }
        return arrayList;
    }

}
