/*
 * Opens a compose screen for an address in one specific external mail app, named by an explicit
 * component, and shows a toast when that app cannot be started.
 */
package com.gallarel.xiaohuier.util;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;

import com.gallarel.base.BaseApplication;
import com.gallarel.base.utils.ToastUtils;

/**
 * 调用外部邮箱发送邮件
 */
public class EmailUtils {
    /**
     * FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from the application
     * context. If the component is missing, the exception is caught and a toast is shown.
     */
    public static void sendEmail(String email) {
        try {
            Uri uri = Uri.parse("mailto:" + email);
            Intent intent = new Intent(Intent.ACTION_SENDTO,uri);
            ComponentName componentName = new ComponentName("sinolab.com.cn.vmail", "net.eyou.ares.mail.ui.activity.MailComposeActivity");
            intent.setComponent(componentName);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            BaseApplication.getInstance().getContext().startActivity(intent);
        }
        catch (Exception e){
            e.printStackTrace();
            ToastUtils.showLongMainThread("对不起！您没有可以发送邮件的应用");
        }
    }
}
