package com.garvira.sportal.sdk.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.garvira.comm.net.SPHttpDownloadPopup;
import com.garvira.sportal.entry.SPAppInfo;

/**
 * Secure app store entry that SPSecAppUpdater calls: downloads an app's package and hands it to
 * the installer.
 */
public class SPAppstoreActivity {

    /** From an Activity the download runs behind a waiting popup; otherwise the browser fetches it. */
    public static void download(Context context, SPAppInfo app) {
        if (context instanceof Activity) {
            SPHttpDownloadPopup.download((Activity) context, app.appfile, null, true, null);
        } else {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(app.appfile));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }
}
