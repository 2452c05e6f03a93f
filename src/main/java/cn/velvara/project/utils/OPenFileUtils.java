/*
 * Opens a local file in another app through a VIEW intent that carries a FileProvider content URI
 * and read permission. The MIME type comes from matching the file name against two parallel
 * string-array resources. If no app accepts the intent and the failure text names the Word type,
 * one retry is made with application/msword. Any other failure, or a failed retry, shows a toast.
 */
package cn.velvara.project.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import cn.velvara.R;
import cn.velvara.util.ResourcesUtils;
import cn.velvara.util.ToastUtils;

import java.io.File;

public class OPenFileUtils {
    public static void openFile(Context  context, File file) {
        try {
            context.startActivity(getFileIntent(context, file));
        } catch (Exception e) {
            // Relies on the exception text containing the intent's typ= part, which appears in
            // Intent descriptions.
            if(e.toString().contains("typ=application/vnd.ms-word")){
                try {
                    context.startActivity(openDOCXFile(context, file));
                } catch (Exception e2) {
                    ToastUtils.show("没能打开该文件，请安装相应的应用程序");
                }
            }else{
                ToastUtils.show("没能打开该文件，请安装相应的应用程序");
            }
        }
    }

    private static Intent getFileIntent(Context  context, File file) {
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        // The authority must match a FileProvider declared for the app, and the file must lie
        // under one of its paths. Otherwise this throws, and openFile ends in the toast.
        Uri uri = FileProvider.getUriForFile(context, "cn.velvara.xybg.fileprovider", file);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // Lets the activity start from a non-Activity Context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setDataAndType(uri, getFileType(file.getName()));
        return intent;
    }

    private static Intent openDOCXFile(Context  context, File file) {
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        Uri uri = FileProvider.getUriForFile(context, "cn.velvara.xybg.fileprovider", file);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setDataAndType(uri, "application/msword");
        return intent;
    }
    
    private static String getFileType(String name) {
        String[] resStrArray = ResourcesUtils.getResStrArray(R.array.file_name_array);
        String[] resStrArray2 = ResourcesUtils.getResStrArray(R.array.file_type_array);
        for (int i = 0; i < resStrArray.length; i++) {
            // The first entry found anywhere in the lowercased name wins, so the array order
            // decides overlaps. The type comes from the same index of the second array. No match
            // gives an empty type.
            if (name.toLowerCase().indexOf(resStrArray[i]) >= 0) {
                return resStrArray2[i];
            }
        }
        return "";
    }

}
