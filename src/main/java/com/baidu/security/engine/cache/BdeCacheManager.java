package com.baidu.security.engine.cache;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.baidu.security.app.AppContext;
import com.baidu.security.engine.bde.model.CacheItem;
import com.baidu.security.engine.types.config.EngineConstants;
import com.baidu.security.util.HashUtils;
import com.baidu.security.util.Logger2;
import com.baidu.security.util.StreamUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OptionalDataException;
import java.io.StreamCorruptedException;

/**
 * 扫描结果缓存
 */
public class BdeCacheManager {

    private BdeCacheDbHelper mDbHelper;
    
    private static BdeCacheManager sInstance; 

    public static BdeCacheManager getInstance() {
        synchronized (BdeCacheManager.class) {
            if (null == sInstance) {
                sInstance = new BdeCacheManager();
            }
            return sInstance;
        }
    }

    private BdeCacheManager() {
        // AppContext must already hold a context when getInstance() is first called.
        mDbHelper = new BdeCacheDbHelper(AppContext.getContext());
    }

    /**
     * 从数据库缓存表中查询点扫描结果
     *
     * @param key
     *            文件路径
     * @return CacheItem或null
     */
    public CacheItem load(String key) {
        SQLiteDatabase db = null;
        Cursor cursor = null;
        CacheItem item = null;
        ByteArrayInputStream byteArrayInputStream = null;
        ObjectInputStream objectInputStream = null;
        try {
            File file = new File(key);
            String selections = "path_md5=? and file_timestamp=? and file_size=? ";
            // A row matches only while the file's path MD5, last-modified time and size all equal
            // the stored ones, so any change to the file is a cache miss. A missing file gives 0
            // and 0 here.
            String[] selectionArgs = {HashUtils.md5(key), "" + file.lastModified(), "" + file.length()}; // 文件路径的MD5值
            db = mDbHelper.getReadableDatabase();
            cursor = db.query("bde_cache_info", new String[] { "result" }, selections, selectionArgs, null, null, null);
            if ((cursor != null) && (cursor.moveToFirst())) {
                byte[] buffer = cursor.getBlob(cursor.getColumnIndex("result"));
                byteArrayInputStream = new ByteArrayInputStream(buffer);
                objectInputStream = new ObjectInputStream(byteArrayInputStream);

                // Any read or deserialization error above leaves item null, which callers see as a
                // miss.
                item = (CacheItem) objectInputStream.readObject();
            }
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (OptionalDataException e) {
            e.printStackTrace();
        } catch (StreamCorruptedException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            StreamUtils.closeQuietly(byteArrayInputStream);
            StreamUtils.closeQuietly(objectInputStream);
        }
        return item;
    }

    /**
     * 将扫描结果CacheItem保存到数据库
     *
     * @param item
     *            CacheItem
     */
    public void save(CacheItem item) {
        SQLiteDatabase db = mDbHelper.getWritableDatabase();
        byte[] cacheInfoBuffer = null;

        ByteArrayOutputStream byteArrayOutputStream = null;
        ObjectOutputStream objectOutputStream = null;
        try {
            byteArrayOutputStream = new ByteArrayOutputStream();
            objectOutputStream = new ObjectOutputStream(byteArrayOutputStream);
            objectOutputStream.writeObject(item);
            objectOutputStream.flush();
            cacheInfoBuffer = byteArrayOutputStream.toByteArray();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            StreamUtils.closeQuietly(byteArrayOutputStream);
            StreamUtils.closeQuietly(objectOutputStream);
        }

        // If serialization failed, nothing is stored and the call returns quietly.
        if ((cacheInfoBuffer != null) && (cacheInfoBuffer.length > 0)) {
            ContentValues values = new ContentValues();
            values.put("path_md5", HashUtils.md5(item.getFilePath()));
            // Time and size are stored as decimal text to match the string arguments that load()
            // compares against.
            values.put("file_timestamp", "" + new File(item.getFilePath()).lastModified());
            values.put("file_size", "" + new File(item.getFilePath()).length());
            values.put("result", cacheInfoBuffer);

            File file = new File(item.getFilePath());
            // A missing file is never cached, so no row is saved with a zero time and size.
            if (file.exists() == false) {
                return;
            }

            String selections = "path_md5=? and file_timestamp=? and file_size=? ";
            String[] selectionArgs = {HashUtils.md5(item.getFilePath()), "" + file.lastModified(), "" + file.length()};
            // The lookup uses the same three keys as load(), so an existing row for this exact
            // file state is overwritten. Rows for earlier sizes or times of the same path stay
            // until clear() or a version change.
            Cursor cursor = db.query("bde_cache_info", new String[] { "result" }, selections, selectionArgs, null, null, null);
            if ((cursor != null) && (cursor.moveToFirst())) {
                db.update("bde_cache_info", values, selections, selectionArgs);
            } else {
                db.insert("bde_cache_info", null, values);
            }

            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * 清除缓存数据库
     */
    public void clear() {
        SQLiteDatabase db = mDbHelper.getWritableDatabase();
        // Deletes the rows but keeps the table.
        String sql = "delete from bde_cache_info";
        db.execSQL(sql);
    }

    private static class BdeCacheDbHelper extends SQLiteOpenHelper {
        private static String DB_NAME = "baidu_bde_cache.db";
        private static int DB_VERSION = 5;

        public BdeCacheDbHelper(Context context) {
            super(context, DB_NAME, null, DB_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            String sql = "create table bde_cache_info(_id INTEGER PRIMARY KEY AUTOINCREMENT,path_md5 TEXT,file_timestamp TEXT,file_size TEXT,result BLOB)";
            db.execSQL(sql);
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // Any version change discards all cached results, with no migration. Raising
            // DB_VERSION is the way to invalidate results stored in an older CacheItem form.
            if (oldVersion != newVersion) {
                String sql = "drop table if exists bde_cache_info";
                db.execSQL(sql);
                onCreate(db);
            }
        }

        @Override
        public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // The default SQLiteOpenHelper throws on downgrade; this override drops and rebuilds
            // the table instead, so an older build opening a newer database starts with an empty
            // cache.
            Logger2.info(EngineConstants.LOG_TAG, "BdeCacheDBHelper onDowngrade oldVersion : " + oldVersion + " , newVersion : " + newVersion);
            if (oldVersion != newVersion) {
                String sql = "drop table if exists bde_cache_info";
                db.execSQL(sql);
                onCreate(db);
            }
        }
    }
}
