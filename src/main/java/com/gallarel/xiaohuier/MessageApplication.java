/*
 * Keeps one shared IM module object in a static field, created by instance() on first use;
 * getInstance() returns that field and is null until instance() has run. init keeps the host
 * Application, and its SystemListen when the Application implements one. The other fields are
 * plain references that one screen sets and another reads; nothing is copied or cleared here.
 */
package com.gallarel.xiaohuier;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.gallarel.base.IBaseApplication;
import com.gallarel.base.baseInterface.SystemListen;
import com.gallarel.xiaohuier.db.model.New.IMFile;
import com.gallarel.xiaohuier.db.model.New.MyUser;
import com.gallarel.xiaohuier.io.base.FileItem;

import java.util.List;

/**
 * The IM module's process-wide singleton, joined to the host's start through its module list
 * (instance().setHomePage(...).init(application)). It also carries the selections one IM screen
 * hands to the next.
 */
public class MessageApplication implements IBaseApplication {
    private static MessageApplication messageApplication;
    /**
     * 1: the newer server address scheme (external invites).
     */
    public static int mNewUrlFlag = 1;
    public static boolean action_screen_off = false;
    /**
     * Read through getOtherCompanyHasUnread; no member of this class assigns it, so within this
     * class it stays false.
     */
    private static boolean otherCompanyHasUnread = false;

    private Application context;
    private Class homePage;
    private Activity homePageActivity;
    private SystemListen systemListen;

    /**
     * Selections passed between screens; the setters keep the given list itself, so later changes
     * by either screen show through.
     */
    private List<FileItem> fileItems;
    private List<FileItem> selectImages;
    private IMFile filesModel;
    private List<MyUser> replaceUserModel;
    private List<MyUser> taskFlowCanSelect;

    /**
     * Only getters exist for these four, so within this class they keep their defaults: 0, 0, 0
     * and null.
     */
    private int appPBCType;
    private long appPBCId;
    private long projectPostId;
    private String appPBCName;

    public static MessageApplication getInstance() {
        return messageApplication;
    }

    @Override
    public IBaseApplication instance() {
        // Creates the shared object on the first call; later calls return that same one whatever
        // the receiver, so new MessageApplication().instance() hands back the static object, not
        // the new one.
        if (messageApplication == null) {
            messageApplication = new MessageApplication();
        }
        return messageApplication;
    }

    @Override
    public IBaseApplication setHomePage(Class tClass) {
        // Stores homePage on the receiver and then returns the shared object; call it on what
        // instance() returned, as the start-up chain does, or the value lands on a different
        // object.
        homePage = tClass;
        return instance();
    }

    @Override
    public void init(Application context) {
        this.context = context;
        // Left null when the Application does not implement SystemListen, so getSystemListen can
        // return null.
        if (context instanceof SystemListen) {
            systemListen = (SystemListen) context;
        }
    }

    public Application getContext() {
        return context;
    }

    public Class getHomePage() {
        return homePage;
    }

    public Activity getHomePageActivity() {
        return homePageActivity;
    }

    public void setHomePageActivity(Activity homePageActivity) {
        this.homePageActivity = homePageActivity;
    }

    public SystemListen getSystemListen() {
        return systemListen;
    }

    public static boolean getOtherCompanyHasUnread() {
        return otherCompanyHasUnread;
    }

    public List<FileItem> getFileItems() {
        return fileItems;
    }

    public void setFileItems(List<FileItem> fileItems) {
        this.fileItems = fileItems;
    }

    public List<FileItem> getSelctImages() {
        return selectImages;
    }

    public void setSelectImages(List<FileItem> selectImages) {
        this.selectImages = selectImages;
    }

    public IMFile getFilesModel() {
        return filesModel;
    }

    public void setFilesModel(IMFile filesModel) {
        this.filesModel = filesModel;
    }

    public List<MyUser> getReplaceUserModel() {
        return replaceUserModel;
    }

    public void setReplaceUserModel(List<MyUser> replaceUserModel) {
        this.replaceUserModel = replaceUserModel;
    }

    public List<MyUser> getTaskFlowCanSelect() {
        return taskFlowCanSelect;
    }

    public void setTaskFlowCanSelect(List<MyUser> taskFlowCanSelect) {
        this.taskFlowCanSelect = taskFlowCanSelect;
    }

    public int getAppPBCType() {
        return appPBCType;
    }

    public long getAppPBCId() {
        return appPBCId;
    }

    public long getProjectPostId() {
        return projectPostId;
    }

    public String getAppPBCName() {
        return appPBCName;
    }
}
