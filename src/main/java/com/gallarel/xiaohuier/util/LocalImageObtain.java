package com.gallarel.xiaohuier.util;

import android.content.Context;
import android.database.Cursor;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import com.gallarel.xiaohuier.io.base.FileItem;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The pictures on the device (MediaStore), newest first, read off the main thread and handed
 * back on it as FileItems whose url is the local path.
 */
public class LocalImageObtain {

    public interface ResultInvoke {
        void invoke(List<FileItem> fileItems);
    }

    private static LocalImageObtain instance;
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());

    private LocalImageObtain(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized LocalImageObtain getInstance(Context context) {
        if (instance == null) {
            instance = new LocalImageObtain(context);
        }
        return instance;
    }

    public void getImage(final ResultInvoke invoke) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                final List<FileItem> items = queryImages();
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        invoke.invoke(items);
                    }
                });
            }
        }).start();
    }

    private List<FileItem> queryImages() {
        List<FileItem> items = new ArrayList<>();
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    new String[]{MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA},
                    null, null, MediaStore.Images.Media.DATE_MODIFIED + " DESC");
            while (cursor != null && cursor.moveToNext()) {
                String path = cursor.getString(1);
                if (path == null || !new File(path).exists()) {
                    continue;
                }
                FileItem item = new FileItem(cursor.getString(0), path);
                item.setName(new File(path).getName());
                items.add(item);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return items;
    }
}
