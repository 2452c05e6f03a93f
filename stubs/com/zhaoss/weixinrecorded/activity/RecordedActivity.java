// Stand-in for WeiXinRecordedDemo (com.zhaoss.weixinrecorded.activity.RecordedActivity): the video recorder
// screen, which also takes photos. There is no camera or native encoder here: the screen "takes" a plain photo
// at once (a small solid-colour JPEG it writes under the app's files dir) and ends with RESULT_OK,
// result_data_type 2 (a photo) and the photo's path in intent_path, as the recorder hands back a shot.
package com.zhaoss.weixinrecorded.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;

import java.io.File;
import java.io.FileOutputStream;

public class RecordedActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        File photo = new File(getFilesDir(), "photo_" + System.currentTimeMillis() + ".jpg");
        Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.GRAY);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (Exception e) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        setResult(RESULT_OK, new Intent().putExtra("result_data_type", 2).putExtra("intent_path", photo.getAbsolutePath()));
        finish();
    }
}
