/*
 * Keeps one shared BaseApplication reachable through getInstance and instance(). On init it stores
 * the Application, prepares the Realm database, runs the login check in UserUtils and finally sets
 * the static NetLog flag.
 */
package com.gallarel.base;

import android.app.Application;
import android.content.Context;

import com.gallarel.base.db.BaseDbHandler;
import com.gallarel.base.utils.BaseFileUtils;
import com.gallarel.base.utils.UserUtils;

import io.realm.Realm;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class BaseApplication implements IBaseApplication {
    /**
     * Set only by instance(), so getInstance returns null until instance() has run once.
     */
    private static BaseApplication baseApplication;
    private Application context;
    /**
     * 50 * 1024 * 1024 = 52,428,800 bytes; a database file above this is deleted at init instead
     * of compacted.
     */
    int dbMaxSize = 50 * 1024 * 1024;
    private Class homePage;
    public static boolean NetLog = false;
    public static BaseApplication getInstance() {
        return baseApplication;
    }
    public static Map<String, String> mGuidMap = new HashMap<>();
    /**
     * Returns a new random UUID string, or an empty string if generation throws.
     */
    public static String getMyUUID() {
        String uuua = "";
        try {
            uuua = UUID.randomUUID().toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return uuua;
    }
    @Override
    public IBaseApplication instance() {
        if (baseApplication == null) {
            baseApplication = new BaseApplication();
        }
        return baseApplication;
    }

    public Context getContext() {
        return context;
    }

    @Override
    public IBaseApplication setHomePage(Class tClass) {
        homePage = tClass;
        return instance();
    }

    @Override
    public void init(Application context) {
        this.context = context;
        // Realm.init must run before the configuration and file calls below.
        Realm.init(context);
        UserUtils.isUserLogin(getContext());
        try {
            File realmFile = BaseFileUtils.getInstance().BASE_DB_FILE();
            if (realmFile != null && realmFile.isFile() && realmFile.length() > dbMaxSize) {
                realmFile.delete();
            } else {
                Realm.compactRealm(BaseDbHandler.getRealmConfiguration());
            }
        } catch (Exception e) {
            // Any exception while checking or compacting deletes the whole Realm for this
            // configuration.
            Realm.deleteRealm(BaseDbHandler.getRealmConfiguration());
        }
        BaseApplication.NetLog = true;
    }


    public Class getHomePage() {
        return homePage;
    }



}
