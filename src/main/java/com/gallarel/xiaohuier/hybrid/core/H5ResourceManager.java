/*
 * Keeps downloaded H5 modules current by comparing the versions the server reports with those
 * stored in the local database. checkAllModuleH5Version drives the flow: it posts a report_update
 * request and, for the named module, downloads a new package when the local version differs or its
 * files are missing from disk. A finished update stores the server's version record through
 * DbHandler, which is where later comparisons read local versions from.
 */
package com.gallarel.xiaohuier.hybrid.core;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.gallarel.base.utils.PreferencesUtils;
import com.gallarel.base.utils.ToastUtils;
import com.gallarel.base.view.widget.CallBack;
import com.gallarel.xiaohuier.MessageApplication;
import com.gallarel.xiaohuier.db.DbHandler;
import com.gallarel.xiaohuier.hybrid.param.H5ResourceVersionParam;
import com.gallarel.xiaohuier.hybrid.util.WebViewUtils;
import com.gallarel.xiaohuier.io.NetworkLayerApi;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 *功能描述:H5资源管理工具
 */
public class H5ResourceManager {
    /**
     * 获取本地版本信息
     * */
    public  static List<H5ResourceVersionParam>  getLocalH5VersionInfos(){
        return DbHandler.findAll(H5ResourceVersionParam.class);
    }

    /**
     * 获取服务器版本
     * */
    public static void getServerH5VersionInfos(final CallBack<List<H5ResourceVersionParam>> callBack){
        Map<String, Object> params = new HashMap<String, Object>();// 请求参数
        // The company id and access token come from preferences and default to 0L and an empty
        // string when nothing is stored.
        Object companyId = PreferencesUtils.getPreferenceValue(MessageApplication.getInstance().getContext(), "mx.company_id", 0L);
        Object identityToken = PreferencesUtils.getPreferenceValue(MessageApplication.getInstance().getContext(), "mx.accesstoken", "");
        params.put("company_id", companyId);
        params.put("action", "report_update");
        params.put("identity_token", identityToken);

        NetworkLayerApi.postReportUpdate(params, new Response.Listener<JSONArray>() {

            @Override
            public void onResponse(JSONArray response) {
                // A null or empty array, and any network error below, never reach callBack, so the
                // caller gets no signal in those cases.
                if (response != null && response.size()>0) {
                    // fastjson maps each array element to an H5ResourceVersionParam before the
                    // list is handed on.
                    List<H5ResourceVersionParam> list = JSON.parseArray(response.toJSONString(), H5ResourceVersionParam.class);//JSONArray 转list 模型
                    callBack.callBack(list);
                }
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {

            }
        });

    }

    /**
     * 检查所有模块的版本
     * */
    public static void checkAllModuleH5Version(final String muduleName,final String modulePath) {
            getServerH5VersionInfos(new CallBack<List<H5ResourceVersionParam>>() {
                @Override
                public void callBack(List<H5ResourceVersionParam> serverVersionInfos) {
                    for (H5ResourceVersionParam version : serverVersionInfos){//遍历所有的文档模块版本信息
                          if (version.getName().equals(muduleName)){// 当前版本是需要检测的资源版本
                              boolean isLatest = checkModuleH5Version(version);// 是否是最新版本
                              boolean isDownload =checkModuleH5VersionForPath(modulePath);//是否下载
                              // Example: server version 3 with local version 2 gives isLatest
                              // false, so the package is fetched even when the files exist. A
                              // matching version with a missing path also triggers a download.
                              if (!isLatest || !isDownload) {// 版本需要升级 或者 没有下载
                                  downloadH5ModuleResTask(version);//升级模块资源
                              }
                          }
                    }
                }
            });
    }

    /**
     * 检查单个模块的资源版本
     * */
    public  static boolean checkModuleH5Version( H5ResourceVersionParam  serverModuleVersion){
        List<H5ResourceVersionParam> localVersionList  = getLocalH5VersionInfos();
        for (H5ResourceVersionParam localModuleVersion : localVersionList) { //遍历本地所有的模块
            // Only the first local record with the same name counts. Having no record at all
            // returns false, which makes the caller download.
            if (localModuleVersion.getName().equals(serverModuleVersion.getName())) {
                return localModuleVersion.getVersion() == serverModuleVersion.getVersion();
            }
        }
        return false;
    }


    /**
     * 检查下载的模块资源版本是否存在
     * */
    public  static boolean checkModuleH5VersionForPath( String path){
        return  WebViewUtils.checkInternalStorageFileIsExists(path);
    }

    /**
     * 升级模块资源
     * */
    public static void downloadH5ModuleResTask(H5ResourceVersionParam module){

        // The download itself runs on a worker thread, but run() is called here on the caller's
        // thread, and that thread also creates the task's Handler.
        H5ResourceUpdateTask moduleResUpdateTask = new H5ResourceUpdateTask(module);
        moduleResUpdateTask.setListener(new H5ResourceUpdateTask.H5UpdateListener() {
            @Override
            public void onSuccess(H5ResourceVersionParam updatedResource) {
                // Storing the server record lets the next checkModuleH5Version find a matching
                // version for this module.
                DbHandler.add(updatedResource);
            }

            @Override
            public void onFailure(Exception e) {
                // A failure only shows the exception message to the user; nothing is written to
                // the database.
                ToastUtils.showShort(e.getMessage());
            }
        });
        moduleResUpdateTask.run();
    }
}
