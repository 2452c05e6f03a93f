// Stand-in for boxing (com.bilibili.boxing) Boxing: starts the app's picker screen with a config and reads its result.
package com.bilibili.boxing;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.bilibili.boxing.model.config.BoxingConfig;
import com.bilibili.boxing.model.entity.BaseMedia;

import java.util.ArrayList;

public class Boxing {

    /** The picker screen reads its BoxingConfig under EXTRA_CONFIG and returns an ArrayList of BaseMedia under EXTRA_RESULT. */
    public static final String EXTRA_CONFIG = "com.bilibili.boxing.Boxing.config";
    public static final String EXTRA_RESULT = "com.bilibili.boxing.Boxing.result";

    private final BoxingConfig mConfig;
    private Intent mIntent;

    private Boxing(BoxingConfig config) {
        this.mConfig = config;
    }

    public static Boxing of(BoxingConfig config) {
        return new Boxing(config);
    }

    public Boxing withIntent(Context context, Class<?> cls) {
        mIntent = new Intent(context, cls);
        mIntent.putExtra(EXTRA_CONFIG, mConfig);
        return this;
    }

    public void start(Activity activity, int requestCode) {
        activity.startActivityForResult(mIntent, requestCode);
    }

    @SuppressWarnings("unchecked")
    public static ArrayList<BaseMedia> getResult(Intent data) {
        if (data == null) return new ArrayList<>();
        ArrayList<BaseMedia> result = (ArrayList<BaseMedia>) data.getSerializableExtra(EXTRA_RESULT);
        return result == null ? new ArrayList<BaseMedia>() : result;
    }
}
