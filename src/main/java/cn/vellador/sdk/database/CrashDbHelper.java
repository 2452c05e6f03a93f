/*
 * Gives the SDK one process-wide helper for crash.db, which holds crash rows and their file rows
 * linked by crashId. It shares a single connection and counts opens against closes, so one
 * caller's close does not shut the connection while another still uses it. Readable and writable
 * requests share that count, and every get needs one matching close.
 */
package cn.vellador.sdk.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.concurrent.atomic.AtomicInteger;

public class CrashDbHelper extends SQLiteOpenHelper {
    /**
     * 打开的数据库的个数。用于控制不被提前关闭，引起崩溃问题
     */
    private AtomicInteger openCount = new AtomicInteger(0);
    /**
     * 数据库操作类实例
     */
    private static CrashDbHelper instance;
    /**
     * 实例数据库
     */
    private SQLiteDatabase database = null;

    private CrashDbHelper(Context context) {
        super(context, "crash.db", (SQLiteDatabase.CursorFactory) null, 1);
    }

    /**
     * 获取数据库操作类实例
     */
    public static CrashDbHelper getInstance(Context context) {
        // Only the context from the first call is kept; later calls get the same helper whatever
        // context they pass.
        if (instance == null) {
            synchronized (CrashDbHelper.class) {
                if (instance == null) {
                    instance = new CrashDbHelper(context);
                }
            }
        }
        return instance;
    }

    /**
     * Reads go through the writable path so that both kinds of access share one connection and one
     * open count.
     */
    @Override
    public SQLiteDatabase getReadableDatabase() {
        return this.getWritableDatabase();
    }

    @Override
    public SQLiteDatabase getWritableDatabase() {
        //创建读写模式
        synchronized (this) {     //确保多线程情况下也没问题
            // When the connection is missing or closed, the check stops before incrementing and
            // opens a fresh one with the count set to 1. Otherwise the count rises, and a result
            // of 1 means no holder was left, so it reopens. Example: two nested gets leave the
            // count at 2.
            if ((database == null) || !database.isOpen()
                    || (openCount.incrementAndGet() == 1)) {
                // open new database
                database = super.getWritableDatabase();
                openCount.set(1);
            }
            return database;
        }
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        //创建表

        db.execSQL("CREATE TABLE IF NOT EXISTS tb_breakdown (id  "
                + "\t\t\t\t\tINTEGER PRIMARY KEY AUTOINCREMENT,crashId "
                + "\t\t\t\tLONG,appPackageName "
                + "\t\tVARCHAR(100),userName "
                + "\t\t\t\tVARCHAR(100),appVersion "
                + "\t\t\tVARCHAR(100),projectName "
                + "\t\t\tVARCHAR(100),mobileType "
                + "\t\t\tINTEGER,mobileModel "
                + "\t\t\tVARCHAR(100),mobileOS "
                + "\t\t\t\tVARCHAR(100),mobileFlag "
                + "\t\t\tVARCHAR(100),mobileOperator "
                + "\t\tINTEGER,mobileScreenDirection"
                + "\tINTEGER,mobileRestBattery "
                + "\t\tVARCHAR(100),mobileRestMemory "
                + "\t\tVARCHAR(100),mobileRestDist "
                + "\t\tVARCHAR(100),mobileIsRoot "
                + "\t\t\tINTEGER,mobileNet "
                + "\t\tINTEGER) ");

        db.execSQL("CREATE TABLE IF NOT EXISTS tb_breakdown_file (id  "
                + "\t\t\t\t\tINTEGER PRIMARY KEY AUTOINCREMENT,crashId "
                + "\t\t\t\tLONG,fileName "
                + "\t\t\t\tVARCHAR(100),filePath "
                + "\t\t\t\tVARCHAR(200),file_type "
                + "\t\t\t\tINTEGER,uploadType "
                + "\t\tINTEGER) ");

    }

    @Override
    public void close() {
        synchronized (this) {      //确保多线程情况下也没问题
            if (database != null && database.isOpen()) {
                // Only the last matching close shuts the connection: from a count of 2 the first
                // close leaves 1 and keeps it open, and the second reaches 0 and releases it.
                // Nulling the field makes the next get open a fresh connection.
                if (openCount.decrementAndGet() == 0) {
                    super.close();
                    database = null;
                }
            }

        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

}
