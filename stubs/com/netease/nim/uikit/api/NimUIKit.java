// Stand-in for the NetEase NIM UI kit (com.netease.nim.uikit.api.NimUIKit): opens the kit's screens. The
// contact picker opens (see ContactSelectActivity); a P2P chat needs the NIM cloud, which isn't here, so
// it isn't opened.
package com.netease.nim.uikit.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.business.contact.selector.activity.ContactSelectActivity;
import com.netease.nimlib.sdk.msg.model.IMMessage;

public class NimUIKit {
    private static final String TAG = "NimUIKit";

    public static void startContactSelector(Context context, ContactSelectActivity.Option option, int requestCode) {
        Intent intent = new Intent(context, ContactSelectActivity.class);
        intent.putExtra(ContactSelectActivity.EXTRA_DATA, option);
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, requestCode);
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    public static void startP2PSession(Context context, String account, SessionCustomization customization,
                                       boolean sendMessage, IMMessage message) {
        Log.w(TAG, "NIM cloud not available: no chat with " + account);
    }
}
