/*
 * Maps CourseEntity objects to rows of the COURSE_ENTITY table for greenDAO, with a Long primary
 * key. The Properties table fixes each field's column index, and the same order is used
 * everywhere: the CREATE TABLE column list, the 1-based statement bindings and the 0-based cursor
 * reads. createTable and dropTable manage the schema. The bindValues overloads write an entity
 * into an insert or update statement. The readEntity overloads build or refill an entity from a
 * cursor row. The key methods tie the entity's id to the SQLite row id after an insert.
 */
package com.mellavan.xycollege.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.mellavan.xycollege.db.model.CourseEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "COURSE_ENTITY".
*/
public class CourseEntityDao extends AbstractDao<CourseEntity, Long> {

    /**
     * The same table name is hard-coded in the CREATE and DROP statements below, so a rename must
     * change all three places.
     */
    public static final String TABLENAME = "COURSE_ENTITY";

    /**
     * Properties of entity CourseEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The ordinal passed first is the column's position in each cursor row. Id is the primary
         * key and maps to the "_id" column; every other property's column name is its field name
         * upper-cased with underscores.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property UserId = new Property(1, String.class, "userId", false, "USER_ID");
        public final static Property CourseId = new Property(2, String.class, "courseId", false, "COURSE_ID");
        public final static Property DownloadUrl = new Property(3, String.class, "downloadUrl", false, "DOWNLOAD_URL");
        public final static Property CoverUrl = new Property(4, String.class, "coverUrl", false, "COVER_URL");
        public final static Property CourseTitle = new Property(5, String.class, "courseTitle", false, "COURSE_TITLE");
        /**
         * Properties declared with primitive types such as long.class and int.class become NOT
         * NULL columns in createTable. The reference types are nullable TEXT or INTEGER columns.
         */
        public final static Property Size = new Property(6, long.class, "size", false, "SIZE");
        public final static Property WatchProgress = new Property(7, long.class, "watchProgress", false, "WATCH_PROGRESS");
        public final static Property Duration = new Property(8, long.class, "duration", false, "DURATION");
        public final static Property DownloadProgress = new Property(9, long.class, "downloadProgress", false, "DOWNLOAD_PROGRESS");
        public final static Property Status = new Property(10, int.class, "status", false, "STATUS");
        public final static Property FilePath = new Property(11, String.class, "filePath", false, "FILE_PATH");
    }


    public CourseEntityDao(DaoConfig config) {
        super(config);
    }
    
    public CourseEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists set, calling this on a database that already has the table is a no-op
        // instead of an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order here must match the Properties ordinals, because readEntity reads columns
        // by position.
        db.execSQL("CREATE TABLE " + constraint + "\"COURSE_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"USER_ID\" TEXT," + // 1: userId
                "\"COURSE_ID\" TEXT," + // 2: courseId
                "\"DOWNLOAD_URL\" TEXT," + // 3: downloadUrl
                "\"COVER_URL\" TEXT," + // 4: coverUrl
                "\"COURSE_TITLE\" TEXT," + // 5: courseTitle
                "\"SIZE\" INTEGER NOT NULL ," + // 6: size
                "\"WATCH_PROGRESS\" INTEGER NOT NULL ," + // 7: watchProgress
                "\"DURATION\" INTEGER NOT NULL ," + // 8: duration
                "\"DOWNLOAD_PROGRESS\" INTEGER NOT NULL ," + // 9: downloadProgress
                "\"STATUS\" INTEGER NOT NULL ," + // 10: status
                "\"FILE_PATH\" TEXT);"); // 11: filePath
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without ifExists, dropping a table that is not there raises an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"COURSE_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CourseEntity entity) {
        // Clearing first matters because the statement is reused between entities: a skipped null
        // field would otherwise keep the value bound for the previous entity instead of becoming
        // NULL.
        stmt.clearBindings();
 
        // Bind positions are the property ordinal plus one; for example Size, ordinal 6, binds at
        // 7. A null id leaves position 1 NULL, so AUTOINCREMENT assigns the row id on insert.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(2, userId);
        }
 
        String courseId = entity.getCourseId();
        if (courseId != null) {
            stmt.bindString(3, courseId);
        }
 
        String downloadUrl = entity.getDownloadUrl();
        if (downloadUrl != null) {
            stmt.bindString(4, downloadUrl);
        }
 
        String coverUrl = entity.getCoverUrl();
        if (coverUrl != null) {
            stmt.bindString(5, coverUrl);
        }
 
        String courseTitle = entity.getCourseTitle();
        if (courseTitle != null) {
            stmt.bindString(6, courseTitle);
        }
        // These five fields are primitives in the entity and NOT NULL in the table, so they are
        // bound unconditionally with no null check.
        stmt.bindLong(7, entity.getSize());
        stmt.bindLong(8, entity.getWatchProgress());
        stmt.bindLong(9, entity.getDuration());
        stmt.bindLong(10, entity.getDownloadProgress());
        stmt.bindLong(11, entity.getStatus());
 
        // filePath is the last column, ordinal 11, so it binds at position 12.
        String filePath = entity.getFilePath();
        if (filePath != null) {
            stmt.bindString(12, filePath);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, CourseEntity entity) {
        // Same binding as the DatabaseStatement overload but for the platform SQLiteStatement
        // type. Both overloads must be changed together when a column is added.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(2, userId);
        }
 
        String courseId = entity.getCourseId();
        if (courseId != null) {
            stmt.bindString(3, courseId);
        }
 
        String downloadUrl = entity.getDownloadUrl();
        if (downloadUrl != null) {
            stmt.bindString(4, downloadUrl);
        }
 
        String coverUrl = entity.getCoverUrl();
        if (coverUrl != null) {
            stmt.bindString(5, coverUrl);
        }
 
        String courseTitle = entity.getCourseTitle();
        if (courseTitle != null) {
            stmt.bindString(6, courseTitle);
        }
        stmt.bindLong(7, entity.getSize());
        stmt.bindLong(8, entity.getWatchProgress());
        stmt.bindLong(9, entity.getDuration());
        stmt.bindLong(10, entity.getDownloadProgress());
        stmt.bindLong(11, entity.getStatus());
 
        String filePath = entity.getFilePath();
        if (filePath != null) {
            stmt.bindString(12, filePath);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the index of this entity's first column in the cursor row. A NULL id column is
        // returned as a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public CourseEntity readEntity(Cursor cursor, int offset) {
        // Column i of the entity sits at offset + i. With offset 0, id is column 0 and filePath is
        // column 11. Nullable columns are checked with isNull so SQL NULL becomes Java null and
        // not 0 or an empty string.
        CourseEntity entity = new CourseEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // userId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // courseId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // downloadUrl
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // coverUrl
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // courseTitle
            cursor.getLong(offset + 6), // size
            cursor.getLong(offset + 7), // watchProgress
            cursor.getLong(offset + 8), // duration
            cursor.getLong(offset + 9), // downloadProgress
            cursor.getInt(offset + 10), // status
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11) // filePath
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, CourseEntity entity, int offset) {
        // Refills an existing entity in place rather than allocating a new one. The field order
        // and offsets are the same as in the constructor-based overload above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCourseId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDownloadUrl(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCoverUrl(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setCourseTitle(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setSize(cursor.getLong(offset + 6));
        entity.setWatchProgress(cursor.getLong(offset + 7));
        entity.setDuration(cursor.getLong(offset + 8));
        entity.setDownloadProgress(cursor.getLong(offset + 9));
        entity.setStatus(cursor.getInt(offset + 10));
        entity.setFilePath(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(CourseEntity entity, long rowId) {
        // Called after an insert with the row id SQLite assigned. Writing it back into the entity
        // lets the same object be used at once for update or delete.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(CourseEntity entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(CourseEntity entity) {
        // The entity must be non-null here. A null id means the entity has not been stored yet.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true allows update() calls on this DAO, as DownloadDatabaseHelper's update
        // methods make.
        return true;
    }
    
}
