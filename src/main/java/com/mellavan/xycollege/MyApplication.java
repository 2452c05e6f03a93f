/*
 * Prepares app-wide services at startup. It gives RetrofitManager an OkHttp client builder with
 * MyHeaderLoggerInterceptor added, then opens the download-course database and keeps one
 * DaoSession, which getDaoSession hands out. clearCache empties the image cache and deletes every
 * stored download record.
 */
package com.mellavan.xycollege;

import android.database.sqlite.SQLiteDatabase;

import com.mellavan.lib_common.BaseApplication;
import com.mellavan.lib_common.glide.ImageLoaderUtils;
import com.mellavan.lib_common.net.RetrofitManager;
import com.mellavan.xycollege.db.DaoMaster;
import com.mellavan.xycollege.db.DaoSession;
import com.mellavan.xycollege.db.DownloadDatabaseHelper;
import com.mellavan.xycollege.net.MyHeaderLoggerInterceptor;

import okhttp3.OkHttpClient;

import skin.support.SkinCompatManager;
import skin.support.app.SkinCardViewInflater;
import skin.support.constraint.app.SkinConstraintViewInflater;
import skin.support.design.app.SkinMaterialViewInflater;

public class MyApplication extends BaseApplication {

    private DaoSession xyCollegeDaoSession;

    @Override
    public void onCreate() {
        super.onCreate();
        //初始化网络请求拦截器
        RetrofitManager.initOkHttpClient(new OkHttpClient.Builder().addInterceptor(new MyHeaderLoggerInterceptor()));
        // Runs inside onCreate, so the session exists before any activity asks for it.
        initXyCollegeGreenDao();
    }

    private void initSkinManager() {
        SkinCompatManager.withoutActivity(this)
                .addInflater(new SkinMaterialViewInflater())
                .addInflater(new SkinConstraintViewInflater())
                .addInflater(new SkinCardViewInflater())
                .loadSkin(); // 加载皮肤
    }

    private void initXyCollegeGreenDao(){
        //初始化数据库
        DaoMaster.DevOpenHelper mHelper = new DaoMaster.DevOpenHelper(this, "xy_college_download_course.db");
        // Opening the database here creates or upgrades it at startup instead of on the first
        // query.
        SQLiteDatabase db = mHelper.getWritableDatabase();
        // 注意：该数据库连接属于 DaoMaster ，所以多个 Session 指的是相同的数据库连接
        DaoMaster mDaoMaster = new DaoMaster(db);
        xyCollegeDaoSession = mDaoMaster.newSession();
    }

    public DaoSession getDaoSession() {
        return xyCollegeDaoSession;
    }

    public static void clearCache() {
        ImageLoaderUtils.clearCache();
        //清除下载内容数据
        DownloadDatabaseHelper.getInstance().deleteAll();
    }

}
