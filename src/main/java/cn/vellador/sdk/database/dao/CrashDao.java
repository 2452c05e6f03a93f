/*
 * Stores and reads crash reports in crash.db: a record row holds app and device details, and file
 * rows hold attachment paths under the same crashId. Every public method locks this DAO, takes the
 * shared connection from CrashDbHelper and closes it in a finally block, which keeps the helper's
 * open count balanced. Exceptions are caught, so failures show up only as false or as a shorter or
 * empty list.
 */
package cn.vellador.sdk.database.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import cn.vellador.sdk.database.CrashDbHelper;
import cn.vellador.sdk.database.model.CrashFile;
import cn.vellador.sdk.database.model.CrashRecord;
import cn.vellador.sdk.entry.PhoneInfoBean;
import cn.vellador.sdk.utils.LogUtil2;

import java.util.ArrayList;
import java.util.List;

public class CrashDao {
    private static volatile CrashDao instance;
    private static CrashDbHelper dbHelper;

    /**
     * The constructor is public, so extra instances can exist, but each one points the static
     * helper at the same single CrashDbHelper.
     */
    public CrashDao(Context context) {
        super();
        dbHelper = CrashDbHelper.getInstance(context);
    }

    /**
     * This uses double-checked locking on the volatile field, and only the first call's context is
     * used.
     */
    public static CrashDao getInstance(Context context) {
        if (instance == null) {
            synchronized (CrashDao.class) {
                if (instance == null) {
                    instance = new CrashDao(context);
                }
            }
        }
        return instance;
    }

    /**
     * Returns the file rows for one crashId, or an empty list if none match or the query fails. It
     * is called while the queryRecords cursor is still open: its get raises the open count to 2
     * and its close drops it back to 1, so the outer connection stays usable.
     */
    private List queryFiles(long crashId) {
        synchronized (this) {
            SQLiteDatabase database = dbHelper.getReadableDatabase();
            Cursor cursor = null;
            List fileList = new ArrayList<>();
            try {
                cursor = database.rawQuery("select * from tb_breakdown_file where crashId = ?", new String[]{String.valueOf(crashId)});
                if (cursor != null) {
                    while (cursor.moveToNext()) {
                        CrashFile file = new CrashFile();
                        file.crashId = cursor.getLong(cursor.getColumnIndex("crashId"));
                        file.fileName = cursor.getString(cursor.getColumnIndex("fileName"));
                        file.filePath = cursor.getString(cursor.getColumnIndex("filePath"));
                        file.fileType = cursor.getInt(cursor.getColumnIndex("file_type"));
                        file.uploadType = cursor.getInt(cursor.getColumnIndex("uploadType"));
                        fileList.add(file);
                    }
                }

            } catch (Exception e) {

            } finally {
                if (cursor != null) {
                    cursor.close();
                }

                // This pairs with the get at the start of the method; without it the open count
                // would stay one too high and the connection would never be released.
                dbHelper.close();
            }

            return fileList;
        }
    }

    /**
     * Loads every crash row with its device details and attached files, in query order; an
     * exception in the middle of the loop returns the records read so far.
     */
    public final List queryRecords() {
        synchronized (this) {
            SQLiteDatabase database = dbHelper.getReadableDatabase();
            Cursor cursor = null;
            List records = new ArrayList<>();

            try {
                // The query has no filter, so every row is read, and rows that share a crashId
                // each become a record carrying the same file list.
                cursor = database.rawQuery("select * from tb_breakdown", null);
                while (cursor.moveToNext()) {
                    CrashRecord crashRecord = new CrashRecord();
                    crashRecord.crashId = cursor.getLong(cursor.getColumnIndex("crashId"));
                    crashRecord.appPackageName = cursor.getString(cursor.getColumnIndex("appPackageName"));
                    crashRecord.userName = cursor.getString(cursor.getColumnIndex("userName"));
                    crashRecord.appVersion = cursor.getString(cursor.getColumnIndex("appVersion"));
                    crashRecord.projectName = cursor.getString(cursor.getColumnIndex("projectName"));
                    PhoneInfoBean infoBean = new PhoneInfoBean();
                    infoBean.mobileType = cursor.getInt(cursor.getColumnIndex("mobileType"));
                    infoBean.mobileModel = cursor.getString(cursor.getColumnIndex("mobileModel"));
                    infoBean.mobileOS = cursor.getString(cursor.getColumnIndex("mobileOS"));
                    infoBean.mobileFlag = cursor.getString(cursor.getColumnIndex("mobileFlag"));
                    infoBean.mobileOperator = cursor.getInt(cursor.getColumnIndex("mobileOperator"));
                    infoBean.mobileScreenDirection = cursor.getInt(cursor.getColumnIndex("mobileScreenDirection"));
                    infoBean.mobileRestBattery = cursor.getString(cursor.getColumnIndex("mobileRestBattery"));
                    infoBean.mobileRestMemory = cursor.getString(cursor.getColumnIndex("mobileRestMemory"));
                    infoBean.mobileRestDist = cursor.getString(cursor.getColumnIndex("mobileRestDist"));
                    infoBean.mobileIsRoot = cursor.getInt(cursor.getColumnIndex("mobileIsRoot"));
                    infoBean.mobileNet = cursor.getInt(cursor.getColumnIndex("mobileNet"));
                    crashRecord.phoneInfo = infoBean;
                    crashRecord.fileList = new ArrayList<>();
                    // This runs while the outer cursor is still open. Java monitors are reentrant,
                    // so the nested lock on this does not block, and the inner close leaves the
                    // shared connection open.
                    crashRecord.fileList = queryFiles(crashRecord.crashId);
                    records.add(crashRecord);
                }

            } catch (Exception e) {

            } finally {
                if (cursor != null) {
                    cursor.close();
                }
                // This balances the get at the top and, when no other caller holds the connection,
                // brings the count to 0 and releases it.
                dbHelper.close();
            }

            return records;
        }
    }

    /**
     * Removes the crash row and its file rows in two separate statements, not inside one
     * transaction. It returns true if either statement removed anything, so a crash that has only
     * file rows still counts as deleted, and it returns false for an unknown id or an error.
     */
    public final boolean deleteByCrashId(long crashId) {
        synchronized (this) {
            SQLiteDatabase database = dbHelper.getWritableDatabase();
            boolean deleted = false;
            try {
                int breakDownCount = database.delete("tb_breakdown", "crashId = ?", new String[]{String.valueOf(crashId)});
                int fileBreakDownCount = database.delete("tb_breakdown_file", "crashId = ?", new String[]{String.valueOf(crashId)});

                if (breakDownCount > 0 || fileBreakDownCount > 0) {
                    deleted = true;
                }

            } catch (Exception e) {
            } finally {
                dbHelper.close();
            }
            return deleted;
        }
    }

    /**
     * Adds one crash row; its file rows are added separately through insertFile under the same
     * crashId. If the record or its phoneInfo is null, it returns false without opening the
     * database.
     */
    public final boolean insertRecord(CrashRecord record) {
        boolean inserted = false;
        synchronized (this) {
            if (record != null && record.phoneInfo != null) {
                try {
                    SQLiteDatabase database = dbHelper.getWritableDatabase();
                    ContentValues values = new ContentValues();
                    values.put("crashId", record.crashId);
                    values.put("appPackageName", record.appPackageName);
                    values.put("userName", record.userName);
                    values.put("appVersion", record.appVersion);
                    values.put("projectName", record.projectName);
                    values.put("mobileType", record.phoneInfo.mobileType);
                    values.put("mobileModel", record.phoneInfo.mobileModel);
                    values.put("mobileOS", record.phoneInfo.mobileOS);
                    values.put("mobileFlag", record.phoneInfo.mobileFlag);
                    values.put("mobileOperator", record.phoneInfo.mobileOperator);
                    values.put("mobileScreenDirection", record.phoneInfo.mobileScreenDirection);
                    values.put("mobileRestBattery", record.phoneInfo.mobileRestBattery);
                    values.put("mobileRestMemory", record.phoneInfo.mobileRestMemory);
                    values.put("mobileRestDist", record.phoneInfo.mobileRestDist);
                    values.put("mobileIsRoot", record.phoneInfo.mobileIsRoot);
                    values.put("mobileNet", record.phoneInfo.mobileNet);
                    long rowId = database.insert("tb_breakdown", null, values);
                    LogUtil2.debug("crashlog", "86:>>>插入数据库" + rowId);
                    // SQLiteDatabase.insert returns -1 on failure, so any other row id counts as
                    // success.
                    inserted = rowId != -1L;
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    dbHelper.close();
                }
            }

            return inserted;
        }
    }

    /**
     * Adds one attachment row. Its crashId is not checked against tb_breakdown, so the row can be
     * written before or after its record. A null file returns false without touching the database.
     */
    public final boolean insertFile(CrashFile file) {
        boolean inserted = false;
        synchronized (this) {
            if (file != null) {
                try {
                    SQLiteDatabase database = dbHelper.getWritableDatabase();
                    ContentValues values = new ContentValues();
                    values.put("crashId", file.crashId);
                    values.put("fileName", file.fileName);
                    values.put("filePath", file.filePath);
                    values.put("file_type", file.fileType);
                    values.put("uploadType", file.uploadType);
                    long rowId = database.insert("tb_breakdown_file", null, values);
                    inserted = rowId != -1L;
                } catch (Exception e) {
                } finally {
                    // The close runs even when the insert throws, which keeps the open count
                    // balanced.
                    dbHelper.close();
                }
            }

            return inserted;
        }
    }
}
