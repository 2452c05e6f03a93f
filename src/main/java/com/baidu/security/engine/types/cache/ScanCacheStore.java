/*
 * Keeps a process-wide SQLite cache of scan results, so that a file already scanned and unchanged
 * since then can be looked up instead of scanned again. Each record is Java-serialized into a BLOB
 * and keyed by the MD5 of its path together with the file's last-modified time and size at save
 * time. A lookup recomputes those three values, so any change to the file misses the cache. New
 * rows start with uploaded=0: getPendingUploads returns them as JSON keyed by row id, and passing
 * those ids to markUploaded flags them so they stop appearing. A separate table holds the engine
 * and library versions last saved, and both tables are dropped and recreated whenever the stored
 * schema version differs.
 */
package com.baidu.security.engine.types.cache;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.baidu.security.app.AppContext;
import com.baidu.security.engine.types.common.EngineConstants;
import com.baidu.security.engine.types.model.EngineVersionInfo;
import com.baidu.security.engine.types.model.ScanRecord;
import com.baidu.security.util.HashUtils;
import com.baidu.security.util.Logger;
import com.baidu.security.util.StreamUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class ScanCacheStore {

    /**
     * Lazily created singleton shared by every caller; creation is guarded by the class lock in
     * getInstance.
     */
    private static ScanCacheStore instance;
    private CacheDbHelper cacheHelper;

    public static ScanCacheStore getInstance() {
        synchronized (ScanCacheStore.class) {
            if (instance == null) {
                instance = new ScanCacheStore();
            }

            return instance;
        }
    }

    private ScanCacheStore() {
        // Built from the application context; SQLiteOpenHelper opens the database file only on the
        // first getWritableDatabase or getReadableDatabase call, not here.
        cacheHelper = new CacheDbHelper(AppContext.getInstance());
    }

    public void clearCache() {
        SQLiteDatabase sqliteDatabase = cacheHelper.getWritableDatabase();
        // Removes every cached scan result, including rows not yet uploaded; the engine version
        // row in acs_engine_info is left as is.
        sqliteDatabase.execSQL("delete from local_scan_cache");
    }
 
    /**
     * Returns a record only if a row matches the path's MD5 plus the file's current timestamp and
     * size. For example, a file rewritten after caching has a new lastModified, the query finds
     * nothing, and null is returned. Query or deserialization errors are printed and also yield
     * null.
     */
    public ScanRecord getScanRecord(String filePath) {
        Cursor cursor = null;
        ObjectInputStream ois = null;
        ByteArrayInputStream bais = null;
        ScanRecord scanRecord = null;
        try {
            SQLiteDatabase db = cacheHelper.getWritableDatabase();
			// 缓存按照pathmd5，文件最后修改时间和文件大小的联合查询
			String[] selectionArgs = new String[] {
					HashUtils.md5(filePath), "" + new File(filePath).lastModified(),
					"" + new File(filePath).length() };
            String[] columns = new String[] { "result" };
			cursor = db.query("local_scan_cache", columns,
					"path_md5=?" + " and " + "file_timestamp=?" + " and " + "file_size=? ", selectionArgs,
					null, null, null);
            // If several rows match the same key triple, only the first one returned is read.
            if (cursor != null && cursor.moveToFirst()) {
                byte[] bytes = cursor.getBlob(cursor.getColumnIndex("result"));
                bais = new ByteArrayInputStream(bytes);
                ois = new ObjectInputStream(bais);
                scanRecord = (ScanRecord)ois.readObject();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            StreamUtils.closeQuietly(bais);
            StreamUtils.closeQuietly(ois);
        }
        return scanRecord;
    }

    /**
     * Serializes each record and upserts it inside one transaction. A row with the same path MD5,
     * timestamp and size is overwritten and keeps its uploaded flag; otherwise a new row is
     * inserted with uploaded defaulting to 0. A null or empty list returns before the database is
     * opened.
     */
    public void saveScanRecords(List<ScanRecord> scanRecords) {
        if ((scanRecords == null) || scanRecords.size() <= 0) {
            return;
        }
        SQLiteDatabase db = cacheHelper.getWritableDatabase();
        try {
            db.beginTransaction();
            for (ScanRecord record : scanRecords) {
                ObjectOutputStream oos = null;
                ByteArrayOutputStream baos = null;
                byte[] logValueByte = null;
                try {
                    baos = new ByteArrayOutputStream();
                    oos = new ObjectOutputStream(baos);
                    oos.writeObject(record);
                    oos.flush();
                    logValueByte = baos.toByteArray();
                } catch (IOException e1) {
                    e1.printStackTrace();
                } finally {
                    StreamUtils.closeQuietly(baos);
                    StreamUtils.closeQuietly(oos);
                }
                // A record that failed to serialize is skipped rather than stored with an empty
                // result.
                if (logValueByte == null || logValueByte.length <= 0) {
                    continue;
                }
            ContentValues values = new ContentValues();
			values.put("path_md5", HashUtils.md5(record.getFilePath()));
                values.put("file_timestamp", "" + new File(record.getFilePath()).lastModified());
                values.put("file_size", "" + new File(record.getFilePath()).length());
                values.put("result", logValueByte);
                Cursor cursor = null;
                File file = new File(record.getFilePath());
                // Records whose file no longer exists are skipped; for such a file, File reports 0
                // for both lastModified and length.
                if (!file.exists()) {
                    continue;
                }
				String[] selectionArgs = new String[] {
						HashUtils.md5(record.getFilePath()), "" + file.lastModified(),
						"" + file.length() };
                final String selection = "path_md5=?"
                        + " and " + "file_timestamp=?"
                        + " and " + "file_size=? "; 
                cursor = db.query("local_scan_cache",
                            new String[] {"result"},
                            selection, selectionArgs, null, null, null);
                // Uses the same key triple as getScanRecord, so the update touches exactly the
                // rows a later lookup for this file would find.
                if (cursor != null && cursor.moveToFirst()) {
                    db.update("local_scan_cache", values, selection, selectionArgs);
                } else {
                    db.insert("local_scan_cache", null, values);
                }
                if (cursor != null) {
                    cursor.close();
                }
            }
        } finally {
            db.setTransactionSuccessful();
            db.endTransaction();
        }
    }

    /**
     * Replaces the single version row. The delete and insert run in one transaction, so they
     * commit together and the table holds at most one row afterwards.
     */
    public void saveEngineInfo(EngineVersionInfo lastEngineVersionInfo) {
        ContentValues values = new ContentValues();
        values.put("lib_vname", lastEngineVersionInfo.getLibVersion());
        values.put("engine_vname", lastEngineVersionInfo.getEngineVersion());
        SQLiteDatabase db = cacheHelper.getWritableDatabase();
        db.beginTransaction();
        db.execSQL("delete from acs_engine_info");
        db.insert("acs_engine_info", null, values);
        db.setTransactionSuccessful();
        db.endTransaction();
    }

    /**
     * Reads the first row of the version table, or returns null if nothing has been saved yet,
     * such as after a fresh install or a schema rebuild.
     */
    public EngineVersionInfo getEngineInfo() {
        Cursor cursor = cacheHelper.getReadableDatabase().query("acs_engine_info",
                    null, null, null, null, null, null);
        EngineVersionInfo engineInfo = null;
        if (cursor != null && cursor.moveToFirst()) {
            engineInfo = new EngineVersionInfo();
            engineInfo.setLibVersion(cursor.getString(cursor.getColumnIndex("lib_vname")));
            engineInfo.setEngineVersion(cursor.getString(cursor.getColumnIndex("engine_vname")));
            cursor.close();
        }
        if (cursor != null) {
            cursor.close();
        }
        return engineInfo;
    }

    /**
     * Collects every row still flagged uploaded=0, keyed by its _id, with the record's result JSON
     * parsed into a new JSONObject. Rows that fail to deserialize or whose JSON does not parse are
     * left out of the map but stay pending, so they are read again on the next call. Returns an
     * empty map when nothing is pending.
     */
    public Map<Integer, JSONObject> getPendingUploads() {
        Map<Integer, JSONObject> cacheIdMap = new HashMap<Integer, JSONObject>();
        Cursor cursor = cacheHelper.getReadableDatabase().query("local_scan_cache",
                new String[] {"_id", "result"},
                "uploaded" + "=0",
                null, null, null, null);
        if (cursor != null && cursor.getCount() > 0) {
            while (cursor.moveToNext()) {
                int id = cursor.getInt(cursor.getColumnIndex("_id"));
                byte[] bytes = cursor.getBlob(cursor.getColumnIndex("result"));
                ScanRecord scanRecord = null;
                ObjectInputStream ois = null;
                ByteArrayInputStream bais = null;
                try {
                    bais = new ByteArrayInputStream(bytes);
                    ois = new ObjectInputStream(bais);
                    scanRecord = (ScanRecord) ois.readObject();
                } catch (IOException e1) {
                    StreamUtils.logException(e1);
                } catch (ClassNotFoundException e) {
                    StreamUtils.logException(e);
                } finally {
                    StreamUtils.closeQuietly(bais);
                    StreamUtils.closeQuietly(ois);
                }
                if (scanRecord != null) {
                    try {
                        JSONObject itemObj = new JSONObject(scanRecord.getResultJson());
                        // DeepCopy
                        JSONObject itemObjCopy = new JSONObject(itemObj.toString());
                        cacheIdMap.put(id, itemObjCopy);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        if (cursor != null) {
            cursor.close();
        }
        return cacheIdMap;
    }

    /**
     * Sets uploaded=1 for each given row id, such as the keys of the getPendingUploads map, so
     * those rows are no longer returned there. Each id is a separate update with no enclosing
     * transaction, and an empty set changes nothing.
     */
    public void markUploaded(Set<Integer> cacheIds) {
        Iterator<Integer> iter = cacheIds.iterator();
        while (iter.hasNext()) {
            ContentValues values = new ContentValues();
            Integer key = iter.next();
            values.put("uploaded", 1);
            cacheHelper.getWritableDatabase().update("local_scan_cache", values, "_id=" + key, null);
        }
    }

    /**
     * Owns the schema: acs_engine_info for the version row, and local_scan_cache for results,
     * where uploaded defaults to 0 for newly inserted rows.
     */
    private static class CacheDbHelper extends SQLiteOpenHelper {
        private static String DATABASE_NAME = "baidu_acs_cache.db";
        /**
         * Changing this number makes the framework call onUpgrade or onDowngrade on the next open,
         * and both drop every cached result.
         */
        private static int DATABASE_VERSION = 6;

        public CacheDbHelper(Context context) {
            super(context, DATABASE_NAME, null, DATABASE_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL("create table acs_engine_info(_id INTEGER PRIMARY KEY " +
                    "AUTOINCREMENT,engine_vname TEXT,lib_vname TEXT)");
            db.execSQL("create table local_scan_cache(_id INTEGER PRIMARY KEY " +
                    "AUTOINCREMENT,path_md5 TEXT,file_timestamp TEXT,file_size TEXT,uploaded INTEGER DEFAULT 0,result BLOB)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // Rebuilds from scratch instead of migrating, so no cached results or version info
            // survive a version change.
            if (oldVersion != newVersion) {
                db.execSQL("drop table if exists acs_engine_info");
                db.execSQL("drop table if exists local_scan_cache");
                onCreate(db);
            }
        }

        @Override
        public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // Same reset as onUpgrade. Overriding this replaces SQLiteOpenHelper's default
            // downgrade behaviour, which throws, so an older schema number still opens.
            Logger.info(EngineConstants.TAG, "AcsEngineSQLiteDBHelper onDowngrade oldVersion : " +
                    oldVersion + " , newVersion : " + newVersion);
            if (oldVersion != newVersion) {
                db.execSQL("drop table if exists acs_engine_info");
                db.execSQL("drop table if exists local_scan_cache");
                onCreate(db);
            }
        }
    }

}
