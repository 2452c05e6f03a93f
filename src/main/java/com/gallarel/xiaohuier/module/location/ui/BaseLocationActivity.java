/*
 * Gives location screens two shared helpers. startLocationBase asks GdLocationUtils for a location
 * and passes each non-null result to the onLocationChanged hook, which is empty here and is meant
 * to be overridden by subclasses. getPicFromCapture creates an image file, launches a system
 * camera app to fill it and returns the path, which is also kept in tmpPath for the subclass's
 * result handling.
 */
package com.gallarel.xiaohuier.module.location.ui;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.provider.MediaStore;

import com.amap.api.location.AMapLocation;
import com.gallarel.base.utils.ToastUtils;
import com.gallarel.base.view.widget.CallBack;
import com.gallarel.xiaohuier.module.base.MsgBaseActivity;
import com.gallarel.xiaohuier.module.location.ui.serviceLocation.GdLocationUtils;
import com.gallarel.xiaohuier.util.CollectionUtils;
import com.gallarel.xiaohuier.util.FileUtils;
import com.gallarel.xiaohuier.util.ImageUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 定位模块中需要继承的Activity
 */

public abstract class BaseLocationActivity extends MsgBaseActivity {
    /**
     * Value 0, offered to subclasses as a refresh code.
     */
    protected static final int REFRESH_UI = 0;

    /**
     * The path of the last photo file requested from the camera; it is reset to "" on failure.
     */
    protected String tmpPath = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    protected void startLocationBase() {
        new GdLocationUtils(activity).getListModel(new CallBack<AMapLocation>() {

            @Override
            public void callBack(AMapLocation result) {
                // Null results are dropped, so the hook only ever sees a real location.
                if (result != null) {
                    onLocationChanged(result);
                }
            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    protected void onLocationChanged(AMapLocation aMapLocation) {

    }

    @SuppressWarnings("unchecked")
    public String getPicFromCapture(int resultCamera) {
        // Without an SD card it shows a toast and returns "" without changing tmpPath.
        if (!FileUtils.checkSDCardExist()) {
            ToastUtils.showShort("没有SD卡");
            return "";
        }
        try {
            // 创建File对象，用于存储拍照后的图片
            File outputImage = new File(FileUtils.getInstance().BASE_DISK_IMAGE_DIR(), ImageUtils.getPhotoFileName());
            // The path is stored before the camera starts so it can still be read once the result
            // comes back.
            tmpPath = outputImage.getPath();
            if (!outputImage.exists()) {
                outputImage.getParentFile().mkdirs();
                outputImage.createNewFile();
            }
            Intent intentCamera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            final PackageManager pm = getPackageManager();
            final List<ResolveInfo> lretAll = pm.queryIntentActivities(intentCamera, 0);
            List<ApplicationInfo> lret = new ArrayList<ApplicationInfo>();
            ResolveInfo tmp;
            // Keeps only apps with FLAG_SYSTEM among those that can handle the capture intent.
            for (Iterator it = lretAll.iterator(); it.hasNext(); ) {
                tmp = (ResolveInfo) it.next();
                ApplicationInfo ai = pm.getApplicationInfo(tmp.activityInfo.packageName, 0);
                if (null != ai) {
                    // 系统程序
                    if ((ai.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
                        lret.add(ai);
                    }
                }
            }
            // If no system camera is found, nothing is launched, yet the path of the new empty
            // file is still returned.
            if (CollectionUtils.isNotEmpty(lret)) {
                Intent intent = ImageUtils.getPicFromCapture(this, outputImage);
                // Uses the last matching system app in the query order.
                intent.setPackage(lret.get(lret.size() - 1).packageName);
                startActivityForResult(intent, resultCamera);
            }
        } catch (Exception e) {
            // Any failure, including file creation or package lookup, clears tmpPath and returns
            // "".
            tmpPath = "";
            return "";
        }
        return tmpPath;
    }


}
