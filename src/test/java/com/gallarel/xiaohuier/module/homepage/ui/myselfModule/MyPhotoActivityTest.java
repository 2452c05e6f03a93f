package com.gallarel.xiaohuier.module.homepage.ui.myselfModule;

import android.app.Activity;
import android.content.Intent;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.GridView;

import com.bilibili.boxing.Boxing;
import com.bilibili.boxing.model.entity.BaseMedia;
import com.gallarel.modules.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import cn.velvara.AppTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** Job 51/52 (profile photo, pickers): the picker Boxing opens returns the pictures marked, in the order marked. */
@RunWith(AppTestRunner.class)
public class MyPhotoActivityTest {

    /** The device's pictures, newest first. */
    public static class Gallery extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            cursor.addRow(new Object[]{"/sdcard/DCIM/b.jpg"});
            cursor.addRow(new Object[]{"/sdcard/DCIM/a.jpg"});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    @Test
    public void returnsTheMarkedPictures() {
        Robolectric.buildContentProvider(Gallery.class).create(MediaStore.AUTHORITY);

        MyPhotoActivity activity = Robolectric.buildActivity(MyPhotoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyPhotoActivity.class)).setup().get();
        assertFalse(activity.findViewById(R.id.my_photo_done).isEnabled());

        GridView grid = activity.findViewById(R.id.my_photo_grid);
        grid.performItemClick(null, 1, 1);
        grid.performItemClick(null, 0, 0);
        activity.findViewById(R.id.my_photo_done).performClick();

        ShadowActivity shadow = shadowOf(activity);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        List<BaseMedia> result = Boxing.getResult(shadow.getResultIntent());
        assertEquals(2, result.size());
        assertEquals("/sdcard/DCIM/a.jpg", result.get(0).getPath());
        assertEquals("/sdcard/DCIM/b.jpg", result.get(1).getPath());
    }
}
