/*
 * Opens hybrid (web package) apps. It builds a version record from the app model, checks that the
 * app's folder and its index.html exist under internal storage, and compares the version stored in
 * Realm with the remote one. It then opens HybridAppActivity, asks the user, or deletes the old
 * folder and downloads a new package through HybridAppResourceUpdateTask. Every task result goes
 * to innerWebResListener, which forwards to the caller's listener when one is set; otherwise it
 * opens the page or shows the error, and in both cases it closes the dialogs. The context,
 * listener, dialogs and current task are shared instance state that destroy() clears.
 */
package com.gallarel.xiaohuier.module.application.hybridApp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import com.gallarel.base.thread.ThreadPoolManager;
import com.gallarel.base.utils.ToastUtils;
import com.gallarel.xiaohuier.MessageApplication;
import com.gallarel.xiaohuier.db.DbHandler;
import com.gallarel.xiaohuier.db.model.New.MessageGroupNumber;
import com.gallarel.xiaohuier.db.model.New.MyInformation;
import com.gallarel.xiaohuier.module.application.hybridApp.bean.WebResourceVersionParam;
import com.gallarel.xiaohuier.module.application.model.NewApplicationModel;
import com.gallarel.xiaohuier.util.CollectionUtils;
import com.gallarel.xiaohuier.util.FileUtils;
import com.gallarel.xiaohuier.util.GlobalVariableUtils;
import com.gallarel.xiaohuier.util.PromptManager;

import io.realm.RealmList;
import io.realm.RealmModel;

import java.util.HashMap;
import java.util.List;

/**
 * Hybird应用管理器：用于管理打开应用、更新应用等操作
 */
public class HybridAppManager {
    /**
     * Used to build dialogs and start the activity; destroy() sets it to null.
     */
    private Context context;
    /**
     * Task from the latest download, kept so the dialog's cancel button and destroy() can stop it.
     */
    private HybridAppResourceUpdateTask ResUpdateTask;

    //App类型-混合app类型
    public static final int HYBRID_APP_TYPE = 2;
    //app模块类型
    public static final String HYBRID_APP_MODEL_TYPE = "third_max_app";
    //通知推送应用跳转标识
    public final static String ICE_APP_OPEN_MODEL = "iceappom=cdv";//打开App标识

    private MaterialDialog downloadProgressDialog;
    private MaterialDialog submitUpdateDialog;
    /**
     * Set by each three-argument startApp call, replacing the previous one, even with null.
     */
    private HybridAppResourceUpdateTask.WebResUpdateListener listener;//更新监听器
    /**
     * Passed to every download task and also called directly when no download is needed, so
     * opening the page always goes through onSuccess here.
     */
    private HybridAppResourceUpdateTask.WebResUpdateListener innerWebResListener=new HybridAppResourceUpdateTask.WebResUpdateListener() {
        @Override
        public void onSuccess(WebResourceVersionParam module) {
            if (listener != null) {
                listener.onSuccess(module);
            }else{//如果没有监听器，则打开应用页
                String folderPath=module.getPath();
                Intent intent = new Intent(context, HybridAppActivity.class);
                // Same index.html that checkLocalIsExistsHybridMoudle requires: LOAD_WEB_PATH +
                // folder + "/index.html".
                intent.putExtra("hybird_path", HybridAppConstants.LOAD_WEB_PATH+folderPath+"/index.html");
                intent.putExtra("intent_app_id", module.getId());
                // Starting an activity from a non-Activity context requires
                // FLAG_ACTIVITY_NEW_TASK.
                if(!(context instanceof Activity)){
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                context.startActivity(intent);
            }

            dismissDialog();
        }

        @Override
        public void onProgress(float progress) {
            if(downloadProgressDialog!=null) {
                // Truncated to int to fit the 0–100 bar set up in generateDownloadDialog.
                downloadProgressDialog.setProgress((int) progress);
            }
        }

        @Override
        public void onFailure(Exception e) {
            if(listener!=null) {
                listener.onFailure(e);
            }else{
                // Without a caller listener, only failures with a non-empty message are shown; the
                // rest just close the dialogs.
                if (e != null && !TextUtils.isEmpty(e.getMessage())) {
                    ToastUtils.showLong(e.getMessage());
                }
            }
            dismissDialog();
        }
    };

    public HybridAppManager(final Context context) {
        this.context = context;
    }

    /**
     *此方法供外部使用
     * 直接通过应用id打开应用
     * @param appId
     */
    public static void startApp(String appId) {
        if (TextUtils.isEmpty(appId)) return;
        appId = appId.replaceAll("[\\{\\}]", "");
        Context context = MessageApplication.getInstance().getContext();
        Intent intent = new Intent();
        // Brings the home page activity registered with MessageApplication forward in a new task;
        // returns early on a null or empty id.
        intent.setClass(context, MessageApplication.getInstance().getHomePageActivity().getClass());
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 删除指定资源包
     */
    private static void clearWebResourceDir(NewApplicationModel moudle) {
        // Ids may be wrapped in curly braces; stripping them gives the folder name, e.g. "{abc}"
        // becomes "abc", matching the path from genrateWebResVersionBean.
        String appId = moudle.getId().replaceAll("[\\{\\}]", "");
        FileUtils.removeDir(HybridAppConstants.INTERNAL_STORAGE_WEB_PATH + appId);//升级时就删除此文件下的所有文件
    }

    /**
     * 检查混合模块是否需要更新
     */
    private static boolean checkMoudleIsNeedUpdate(NewApplicationModel remoteMoudle, String appId) {
        // Starts as true, so a null remote model, no stored record, or an exception during query
        // or comparison all count as needing an update.
        boolean isNeedUpdate = true;String ver2=null;
        if (remoteMoudle != null) {
            String ver1 = remoteMoudle.getApp_version();
            //查询条件：当前公司，当前应用id
            HashMap<String,Object>queryMap=new HashMap<String, Object>();queryMap.put("company_id",GlobalVariableUtils.getCompanyId());queryMap.put("id",appId);
            try {
                List<? extends RealmModel> list = DbHandler.findAllWithEqual(WebResourceVersionParam.class,queryMap);
                if(list.size()>0) {
                    ver2= ((WebResourceVersionParam) list.get(0)).getVersion();
                    // Any difference, older or newer, triggers an update; compareVersion throws on
                    // a null version, which the catch turns into the default true.
                    isNeedUpdate = compareVersion(ver1, ver2)==0?false:true;//相等则不需要更新
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return isNeedUpdate;
    }

    /**
     * 将应用模块对象转换成执行H5资源更新的对象数据，便于数据库存取
     */
    private static WebResourceVersionParam genrateWebResVersionBean(Context context, NewApplicationModel remoteMoudle) {
        // The same record drives the download and is saved to Realm after unzip; its version is
        // the remote one, so the stored version matches what was downloaded.
        WebResourceVersionParam module = new WebResourceVersionParam();
        module.setCompany_id(GlobalVariableUtils.getCompanyId());
        module.setName(remoteMoudle.getTitle());
        module.setId(remoteMoudle.getId());//拿app_id
        module.setUrl(remoteMoudle.getDown_mix_app_url());
        // The id is stored raw and then stripped; the path equals the stripped id, so the folder
        // name, zip name and database key all line up.
        module.setId(module.getId().replaceAll("[\\{\\}]", ""));
        module.setPath(module.getId());//文件夹路径名称
        module.setVersion(remoteMoudle.getApp_version());//取本次的作为版本号即可

        return module;
    }

    /**
     * 检查本地是否已存在H5资源文件
     */
    public static boolean checkLocalIsExistsHybridMoudle(String appId){
        // Both the folder and index.html must exist; a folder without index.html counts as absent,
        // so startApp downloads again.
        boolean isExist=false;
        //检查应用目录是否存在
        String hybirdUrl = HybridAppConstants.INTERNAL_STORAGE_WEB_PATH + appId;
        boolean isExistDir=false,isExistFile=false;
        if(!TextUtils.isEmpty(hybirdUrl)){
            isExistDir = FileUtils.checkDirIsExist(hybirdUrl);
        }
        //检查index.html文件
        String indexUrl =hybirdUrl+ "/index.html";
        if(!TextUtils.isEmpty(indexUrl)){
            isExistFile = FileUtils.checkFileIsExist(indexUrl);
        }
        isExist=isExistDir&&isExistFile;
        return isExist;
    }

    /**
     * 清除所有混合模块资源文件
     */
    public static void clearAllWebResource() {
        // Removes the whole web root, covering every app's folder; afterwards every app fails the
        // local check and is downloaded on its next open.
        FileUtils.removeDir(HybridAppConstants.INTERNAL_STORAGE_WEB_PATH);
    }

    /**
     * 比较两个版本号大小
     */
    public static int compareVersion(String oldVersion,String newVersion)throws Exception{
        // Compares one dot-separated segment at a time up to the shorter count. A longer segment
        // is larger, and segments of equal length compare as strings: "1.10" vs "1.9" gives 2-1 =
        // 1. If all shared segments match, more segments wins: "1.2" vs "1.2.1" gives 2-3 = -1.
        // Only the sign is meaningful.
        int ret = 0;
        if(oldVersion==null||newVersion==null){
            throw new Exception("compareVersion error:illegal params.");
        } else {
            String[] versions1 = oldVersion.split("\\.");
            String[] versions2 = newVersion.split("\\.");
            int oldIdx = 0, newIdx = 0;
            int minLength=Math.min(versions1.length,versions2.length);//取最小长度值
            for (int i = 0; i < minLength; i++){//先比较长度,再比较字符
                oldIdx=versions1[i].length();newIdx=versions2[i].length();
                ret=oldIdx-newIdx;
                if(ret!=0){
                    break;
                } else {
                    ret = versions1[i].compareTo(versions2[i]);
                    if(ret!=0){
                        break;
                    }
                }
            }
            //如果已经分出大小，则直接返回，如果未分出大小，则再比较位数，有子版本的为大；
            if(ret==0){
                ret=versions1.length-versions2.length;
            }
        }
        return ret;
    }


    /**
     * 清除应用未读数
     * @param moudle
     */
    public static void  clearAppRedNum(NewApplicationModel moudle){
        // Does nothing for a null model or an empty id; otherwise it sets the unread count to 0
        // inside a Realm transaction and only prints any exception.
        if(moudle==null)return;
        String appId = moudle.getId();
        if (!TextUtils.isEmpty(appId)) {
            long num = moudle.getNum();
            try {
                DbHandler.getRealm().beginTransaction();
                moudle.setNum(0L);
                DbHandler.getRealm().commitTransaction();
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (num != 0) {
                HashMap<String,Object>params=new HashMap<String, Object>();
                params.put("company_id",GlobalVariableUtils.getCompanyId());params.put("application_key",appId);
            }
        }
    }

    /**
     * 混合应用发出的通知处理:发出通知
     */
    public static void hybridAppNotifyAction(MyInformation info){
        // Posts one notification per linked app id, each with the same message and company id; a
        // null info or an empty link list posts nothing.
        if(info==null)return;
        long companyId=info.getCompany_id();
        String notifyContent=info.getMessage();
        //遍历此条通知的所有应用id
        RealmList<MessageGroupNumber> mygroupInformations = info.getLink_ids();
        if(CollectionUtils.isNotEmpty(mygroupInformations)){
            for (MessageGroupNumber number : mygroupInformations) {
                String linkId= number.getLinkId();
                HybridNotificationUtils.showNotification(linkId,companyId,notifyContent);
            }
        }
    }

    /**
     * 通过cordova loadUrl（相当于webView.loadUrl）的方式来加载url,返回App页面跳转Intent对象
     *
     * @param url
     * @param appId
     */
    public static Intent startUrlWithCordovaWebView(Context context, String url, String appId) {
        // Carries the same extras as the launch in innerWebResListener, but the url is used
        // exactly as given; the caller must start the returned intent.
        Intent intent = new Intent(context, HybridAppActivity.class);
        intent.putExtra("hybird_path", url);
        intent.putExtra("intent_app_id",appId);
        if(!(context instanceof Activity)){
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        return intent;
    }


    /**
     * 打开混合模块（自动区分：在线、本地），此方法供自己使用
     * 公司没变检查本地是否存在应用资源,不存在则直接下载，存在则检测版本更新；
     * 本地无资源文件则直接下载，否则检测版本是否有升级，如果有升级则询问用户是否手动升级；
     * @param needCallback 是否询问用户升级；为false时直接更新
     */
    public void startApp(NewApplicationModel moudle, boolean needCallback) {
        // Passes no listener, so on success the inner listener opens the page itself.
        startApp(moudle,needCallback,null);
    }
    /**
     * 打开混合模块
     */
    public void startApp(NewApplicationModel moudle) {
        // Never asks; an outdated local package is deleted and downloaded again straight away.
        startApp(moudle,false,null);
    }
    /**
     * 打开混合模块（自动区分：在线、本地）
     */
    public void startApp(final NewApplicationModel moudle, final boolean needCallback, HybridAppResourceUpdateTask.WebResUpdateListener listener) {
        // Assigned before the null check, so even a null model replaces the previous listener.
        this.listener=listener;
        if (moudle == null) {
            return;
        }
        final WebResourceVersionParam webResourceVersionParam = genrateWebResVersionBean(context, moudle);
        String moudleId = webResourceVersionParam.getId();
        boolean isExistHybirdRes = checkLocalIsExistsHybridMoudle(moudleId);
        // No local index.html leads to a download. The same version opens the page. A different
        // version with needCallback false deletes and downloads; with true, the user is asked.
        if (isExistHybirdRes) {//本地存在混合模块时，才自动检测版本
            boolean isNeedUpdate = checkMoudleIsNeedUpdate(moudle, moudleId);
            if (isNeedUpdate) {
                if (!needCallback) {//如果不需要回调，则直接更新
                        clearWebResourceDir(moudle);
                        //下载资源包
                        downloadH5ModuleResTask(context, webResourceVersionParam,innerWebResListener);
                        return;
                }
                MaterialDialog.Builder builder = generateSubmitUpdateDialogBuild(context).callback(new MaterialDialog.ButtonCallback() {
                    @Override
                    public void onNegative(MaterialDialog dialog) {
                        dialog.dismiss();
                        // Declining opens the existing local package unchanged.
                        innerWebResListener.onSuccess(webResourceVersionParam);
                    }

                    @Override
                    public void onPositive(MaterialDialog dialog) {
                        dialog.dismiss();
                        //如果需要升级，则先删除原有文件
                        clearWebResourceDir(moudle);//升级时就删除此文件下的所有文件
                        //下载资源包
                        downloadH5ModuleResTask(context, webResourceVersionParam,innerWebResListener);
                    }
                });
                // Kept in a field so dismissDialog can close it later.
                submitUpdateDialog = builder.build();
                submitUpdateDialog.show();
            } else {
                innerWebResListener.onSuccess(webResourceVersionParam);//有需要回调则执行回调，没有则直接打开应用
                dismissDialog();
            }
        } else {
            //下载资源包
            downloadH5ModuleResTask(context, webResourceVersionParam,innerWebResListener);
        }
    }

    /**
     * 关闭对话框
     */
    private void dismissDialog() {
        // Runs after every success or failure, closing whichever dialogs exist and dropping both
        // references.
        PromptManager.dismissDialog(downloadProgressDialog);
        PromptManager.dismissDialog(submitUpdateDialog);
        downloadProgressDialog = null;
        submitUpdateDialog = null;
    }

    /**
     * 生成下载对话框
     */
    private MaterialDialog generateDownloadDialog(Context context) {
        // Closes any previous progress dialog before the new one replaces it.
        if (downloadProgressDialog != null) {
            PromptManager.dismissDialog(downloadProgressDialog);
        }
        return new MaterialDialog.Builder(context)
                .title("应用版本升级")
                .content("正在下载更新包，请稍候")
                .progress(false, 100, false)
                .cancelable(false)
                .negativeText("取消")
                .callback(new MaterialDialog.ButtonCallback() {
                    @Override
                    public void onNegative(MaterialDialog dialog) {
                        super.onNegative(dialog);
                        // Stops the current download via its cancel() and asks the long-run pool
                        // to remove the task.
                        if (ResUpdateTask != null) {
                            ResUpdateTask.cancel();
                            ThreadPoolManager.getLongRunThreadPool().remove(ResUpdateTask);
                        }
                        dialog.dismiss();
                    }
                })
                .build();
    }


    /**
     * 生成是否更新的Dialog的Builder
     */
    private MaterialDialog.Builder generateSubmitUpdateDialogBuild(Context context) {
        // Closes an earlier confirm dialog. Being cancelable, dismissing with back presses neither
        // button, so nothing opens and nothing downloads.
        PromptManager.dismissDialog(submitUpdateDialog);
        return new MaterialDialog.Builder(context)
                .theme(Theme.LIGHT)
                .title("提示")
                .content("当前打开应用已有新版本，是否更新当前应用新版本?")
                .positiveText("确定更新")
                .negativeText("不更新")
                .cancelable(true);
    }

    /**
     * 资源下载管理任务
     */
    private void downloadH5ModuleResTask(Context context, WebResourceVersionParam module, HybridAppResourceUpdateTask.WebResUpdateListener listener) {
        // run() is called on this thread; it only submits the actual download to the long-run
        // pool, so this returns at once and results arrive through the task's Handler.
        downloadProgressDialog = generateDownloadDialog(context);
        downloadProgressDialog.show();
        ResUpdateTask = new HybridAppResourceUpdateTask(module);
        ResUpdateTask.setListener(listener);
        ResUpdateTask.run();
    }

    /**
     * 销毁资源
     */
    public void destroy() {
        // Clears the context, dialogs and listener, then cancels the current download.
        context = null;
        dismissDialog();
        listener = null;
        if (ResUpdateTask != null) {
            ResUpdateTask.cancel();
            ThreadPoolManager.getExecutor().remove(ResUpdateTask);
        }
    }
}
