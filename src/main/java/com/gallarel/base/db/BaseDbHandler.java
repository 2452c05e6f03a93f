/*
 * Wraps Realm for the app as static helpers that open a per-user, per-version database file, run
 * equality, sort and top-N queries, and write or delete rows. Every method gets its instance
 * through getRealm, which treats the main thread and worker threads differently. On the main
 * thread one instance is kept in a shared static field and stays open. On a worker thread each
 * call opens a fresh instance. Writes go through executeAndClose, which runs one transaction and
 * then closes the instance, but only when it is not on the main thread. Query methods return
 * either live RealmResults tied to the calling thread's instance, ArrayList copies of the managed
 * objects, or detached copies.
 */
package com.gallarel.base.db;

import com.gallarel.base.BaseApplication;
import com.gallarel.base.thread.ThreadPoolManager;
import com.gallarel.base.utils.AppUtils;
import com.gallarel.base.utils.BaseFileUtils;
import com.gallarel.base.utils.CollectionUtils;
import com.gallarel.base.utils.PreferencesUtils;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmModel;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class BaseDbHandler<T extends RealmModel> {
    /**
     * Holds the main-thread instance; it is replaced on every main-thread getRealm call and read
     * by realmIsClose and closeReadRealm(), which ignore it off the main thread.
     */
    protected static Realm realm;

    /**
     * Returns the same instance as getRealm, so the same thread rules apply; executeAndClose and
     * RealmDataCount use this name.
     */
    public static Realm getSaveRealm() {
        return getRealm();
    }

    public static Realm getRealm() {
        // Realm caches one instance per thread and counts each getInstance, so a worker-thread
        // instance opened here must be closed by the caller, for example through
        // closeReadRealm(Realm).
        if (!ThreadPoolManager.isMainThread()) {
            // Writes a fixed message through BaseFileUtils before each worker-thread open.
            BaseFileUtils.writeFile("加载子线程数据库", true);
            return Realm.getInstance(getRealmConfiguration());
        } else {
            try {
                // On the main thread the result is also stored in the static field so the close
                // and status helpers can reach it later.
                realm = Realm.getInstance(getRealmConfiguration());
            } catch (Exception e) {
                e.printStackTrace();
                // If opening fails for any exception, the file for this user and version is
                // deleted and reopened empty, so its stored rows are lost rather than the error
                // reaching the caller.
                Realm.deleteRealm(getRealmConfiguration());
                realm = Realm.getInstance(getRealmConfiguration());
            }

            return realm;
        }
    }

    public static boolean realmIsClose() {
        // Off the main thread this always reports closed (true), because only the main-thread
        // instance is tracked; it also reports true when no main-thread instance has been opened
        // yet.
        Realm realm = ThreadPoolManager.isMainThread() ? BaseDbHandler.realm : null;
        if(realm != null){
            return realm.isClosed();
        }else {
            return true;
        }

    }

    public static void closeReadRealm() {
        // Closes only the tracked main-thread instance; calling it on a worker thread does
        // nothing.
        Realm realm = ThreadPoolManager.isMainThread() ? BaseDbHandler.realm : null;
        if (realm != null) {
            realm.close();
        }
    }


    public static String getDataBaseName() {
        // The name joins package name, stored user id (0 when none is saved) and app version code,
        // e.g. package "app", user 42, version 7 gives "app_42_7.realm", so a new login or app
        // version opens a separate, initially empty file.
        return BaseApplication.getInstance().getContext().getPackageName() + "_" + PreferencesUtils.getPreferenceValue(BaseApplication.getInstance().getContext(),
                "mx.userid", 0L) + "_" + AppUtils.getVersonCode(BaseApplication.getInstance().getContext()) + ".realm";
    }

    public static RealmConfiguration getRealmConfiguration() {
        String databaseName = getDataBaseName();
        // With deleteRealmIfMigrationNeeded a schema change wipes the file instead of migrating
        // it, so model changes discard existing data.
        return new RealmConfiguration.Builder().deleteRealmIfMigrationNeeded().name(databaseName).build();
    }

    /**
     * 返回表中的记录数，出错时返回 0
     */
    public static long RealmDataCount(Class tClass) {
        long RealmDataCount = 0;
        Realm realm = getSaveRealm();
        try {
            // Realm throws IllegalStateException on access from a closed instance or the wrong
            // thread; that case is turned into a count of 0.
            RealmDataCount = realm.where(tClass).count();
        } catch (IllegalStateException e) {
            e.printStackTrace();
            return 0;
        }
        return RealmDataCount;
    }


    public static <T extends RealmModel> T findById(Class<T> realmModelClass, long uid) {
        // Matches the field literally named "id" and returns the first match or null; the object
        // stays managed, so it is only usable while this thread's instance is open.
        RealmResults realmResults = getRealm().where(realmModelClass).equalTo("id", uid).findAll();
        if (realmResults.size() == 0) {
            return null;
        } else {
            return (T) realmResults.first();
        }
    }

    public static <T extends RealmModel> T findById(Class<T> realmModelClass, int uid) {
        RealmResults realmResults = getRealm().where(realmModelClass).equalTo("id", uid).findAll();
        if (realmResults.size() == 0) {
            return null;
        } else {
            return (T) realmResults.first();
        }
    }

    /**
     * Same lookup as above but on a caller-chosen field, so the field need not be unique; with
     * several matches only the first in result order is returned.
     */
    public static <T extends RealmModel> T findById(Class<T> realmModelClass, String fieldName, long uid) {
        RealmResults realmResults = getRealm().where(realmModelClass).equalTo(fieldName, uid).findAll();
        if (realmResults.size() == 0) {
            return null;
        } else {
            return (T) realmResults.first();
        }
    }

    public static <T extends RealmModel> T findById(Class<T> realmModelClass, String fieldName, String val) {
        RealmResults realmResults = getRealm().where(realmModelClass).equalTo(fieldName, val).findAll();
        if (realmResults.size() == 0) {
            return null;
        } else {
            return (T) realmResults.first();
        }
    }

    public static <T extends RealmModel> T findByIdWithState(Class<T> realmModelClass, long uid, String fieldName, int state) {
        // Both conditions are ANDed: the row must have this id and the given state value,
        // otherwise null.
        RealmResults realmResults = getRealm().where(realmModelClass).equalTo("id", uid).equalTo(fieldName, state).findAll();
        if (realmResults.size() == 0) {
            return null;
        } else {
            return (T) realmResults.first();
        }
    }

    public static <T extends RealmModel> List<T> findAll(Class<T> realmModelClass) {
        // Returns the live RealmResults itself, which updates as the table changes and cannot be
        // used from another thread.
        RealmResults realmResults = getRealm().where(realmModelClass).findAll();
        return realmResults;
    }


    public static long findAllCount(Class realmModelClass) {
        // Unlike RealmDataCount, errors here are not caught and reach the caller.
        return getRealm().where(realmModelClass).count();
    }


    public static <T extends RealmModel> List<T> findAllOrderBy(Class<T> realmModelClass, String... fieldName) {
        Realm realm = getRealm();
        // Every listed field is sorted descending, in argument order, e.g. ("a", "b") sorts by a
        // descending, then ties by b descending.
        Sort sortArray[] = new Sort[fieldName.length];
        String fieldNameArray[] = new String[fieldName.length];
        for (int i = 0; i < fieldName.length; i++) {
            sortArray[i] = Sort.DESCENDING;
            fieldNameArray[i] = fieldName[i];
        }
        RealmResults realmResults = realm.where(realmModelClass).findAll().sort(fieldNameArray, sortArray);
        // The ArrayList fixes which objects are in the list, but the objects are still managed
        // Realm objects.
        List<T> list = new ArrayList<>(realmResults);
        return list;
    }

    public static <T extends RealmModel> List<T> findTopElements(Class<T> realmModelClass, String fieldName, int topCount) {
        RealmResults realmResults = getRealm().where(realmModelClass)
                .findAll().sort(fieldName, Sort.DESCENDING);
        // Trims to the first topCount rows after the descending sort, e.g. 5 rows with topCount 3
        // gives the 3 largest; when there are topCount rows or fewer the whole live result is
        // returned; topCount must not be negative.
        if (realmResults.size() > topCount) {
            return realmResults.subList(0, topCount);
        }
        return realmResults;

    }

    public static <T extends RealmModel> List<T> findAllTopElements(Class<T> realmModelClass, String fieldName) {
        Realm realm = getRealm();
        // copyFromRealm returns unmanaged copies, so this list can be used after the instance
        // closes or on another thread, but it no longer reflects later changes.
        return realm.copyFromRealm(realm.where(realmModelClass).findAll().sort(fieldName, Sort.DESCENDING));

    }

    public static <T extends RealmModel> List<T> findTenElements(Class<T> realmModelClass, String fieldName1, String fieldName2) {
        RealmResults realmResults = getRealm().where(realmModelClass)
                .findAll().sort(fieldName1, Sort.DESCENDING, fieldName2, Sort.DESCENDING);
        // Fixed limit of 10, sorted by the first field and then by the second, both descending.
        if (realmResults.size() > 10) {
            return realmResults.subList(0, 10);
        }
        return realmResults;

    }

    public static <T extends RealmModel> List<T> findTopElementsByEqualFields(Class<T> realmModelClass
            , String orderByFieldName, String key, String value, int topCount) {

        // Filters on one string field before the descending sort and top-N cut; the int overload
        // below does the same for integer fields.
        RealmResults realmResults = getRealm().where(realmModelClass)
                .equalTo(key, value)
                .findAll().sort(orderByFieldName, Sort.DESCENDING);
        if (realmResults.size() > topCount) {
            return realmResults.subList(0, topCount);
        }
        return realmResults;

    }

    public static <T extends RealmModel> List<T> findTopElementsByEqualFields(Class<T> realmModelClass
            , String orderByFieldName, String key, int value, int topCount) {

        RealmResults realmResults = getRealm().where(realmModelClass)
                .equalTo(key, value)
                .findAll().sort(orderByFieldName, Sort.DESCENDING);
        if (realmResults.size() > topCount) {
            return realmResults.subList(0, topCount);
        }
        return realmResults;

    }


    public static <T extends RealmModel> List<T> findTopElementsWithSortByFields(Class<T> realmModelClass, String fieldName, Map<String, Object> params, int topCount) {
        RealmQuery realmQuery = getRealm().where(realmModelClass);
        // params must not be null; each entry adds an ANDed equality condition, chosen by the
        // runtime type in the order String, Integer, Boolean, Float, Long.
        for (String key : params.keySet()) {
            Object value = params.get(key);
            if (value instanceof String) {
                realmQuery.equalTo(key, (String) value);
            } else if (value instanceof Integer) {
                realmQuery.equalTo(key, (Integer) value);

            } else if (value instanceof Boolean) {
                realmQuery.equalTo(key, (Boolean) value);
            } else if (value instanceof Float) {
                realmQuery.equalTo(key, (Float) value);
            } else if (value instanceof Long) {
                realmQuery.equalTo(key, (Long) value);
            } else {

                // Any other type is compared by its toString text, e.g. a Double 1.5 becomes
                // "1.5", so this only matches string fields; a null value throws
                // NullPointerException here.
                realmQuery.equalTo(key, value.toString());
            }
        }


        RealmResults realmResults = realmQuery.findAll().sort(fieldName, Sort.DESCENDING);

        if (realmResults.size() > topCount) {
            return realmResults.subList(0, topCount);
        }
        return realmResults;

    }

    public static <T extends RealmModel> List<T> findAllWithEqual(Class<T> realmModelClass
            , String orderByFieldName, String key, int value) {

        RealmResults realmResults = getRealm().where(realmModelClass)
                .equalTo(key, value)
                .findAll().sort(orderByFieldName, Sort.DESCENDING);
        // Copying into an ArrayList detaches the list's membership from later table changes; the
        // elements stay managed.
        return new ArrayList<>(realmResults);
    }

    public static <T extends RealmModel> List<T> findAllWithEqual(Class<T> realmModelClass, String key, long value) {

        RealmResults realmResults = getRealm().where(realmModelClass)
                .equalTo(key, value)
                .findAll();
        return new ArrayList<>(realmResults);

    }

    public static <T extends RealmModel> List<T> findAllWithEqual(Class<T> realmModelClass, String key, String value) {

        RealmResults realmResults = getRealm().where(realmModelClass)
                .equalTo(key, value)
                .findAll();
        return new ArrayList<>(realmResults);

    }

    public static <T extends RealmModel> List<T> findAllWithEqual(Class<T> realmModelClass
            , String orderByFieldName, String key, String value) {

        RealmResults realmResults = getRealm().where(realmModelClass)
                .equalTo(key, value)
                .findAll().sort(orderByFieldName, Sort.DESCENDING);
        return new ArrayList<>(realmResults);


    }

    /**
     * 根据传进来的值 降序排列 查出所有对应的数据
     *
     * @param realmModelClass
     * @param orderByFieldName
     * @param key
     * @param value
     * @return
     */
    public static <T extends RealmModel> List<T> findAllWithEqual(Class<T> realmModelClass
            , String orderByFieldName, String key, long value) {

        // Unlike the other findAllWithEqual overloads, this returns the live sorted RealmResults
        // without copying.
        return getRealm()
                .where(realmModelClass)
                .equalTo(key, value)
                .findAll()
                .sort(orderByFieldName, Sort.DESCENDING);


    }

    public static <T extends RealmModel> List<T> findAllWithEqual(Class<T> realmModelClass, Map<String, Object> params) {
        RealmQuery realmQuery = getRealm().where(realmModelClass);
        // A null or empty map adds no conditions, so every row of the class is returned.
        if (params != null && params.size() > 0) {
            for (Map.Entry<String, Object> value : params.entrySet()) {
                // Type dispatch here checks Long first and also handles Double, unlike
                // findTopElementsWithSortByFields.
                if (value.getValue() instanceof Long) {
                    realmQuery.equalTo(value.getKey(), (Long) value.getValue());
                } else if (value.getValue() instanceof Integer) {
                    realmQuery.equalTo(value.getKey(), (Integer) value.getValue());
                } else if (value.getValue() instanceof Boolean) {
                    realmQuery.equalTo(value.getKey(), (Boolean) value.getValue());
                } else if (value.getValue() instanceof Float) {
                    realmQuery.equalTo(value.getKey(), (Float) value.getValue());
                } else if (value.getValue() instanceof Double) {
                    realmQuery.equalTo(value.getKey(), (Double) value.getValue());
                } else {
                    // The fallback casts to String, so a null value queries for null, and a value
                    // of any other type throws ClassCastException.
                    realmQuery.equalTo(value.getKey(), (String) value.getValue());
                }

            }
        }
        RealmResults realmResults = realmQuery.findAll();
        List<T> list = new ArrayList<>(realmResults);
        return list;
    }


    public static <T extends RealmModel> List<T> findAllWithNoSort(Class<T> realmModelClass
            , String key, int value) {

        // Returns the live unsorted results for an int equality match.
        RealmResults realmResults = getRealm().where(realmModelClass)
                .equalTo(key, value)
                .findAll();
        return realmResults;

    }


    public static void add(final RealmModel realObject) {
        // Runs inside executeAndClose, so the write is committed, or rolled back if it throws,
        // before returning.
        executeAndClose(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                if (realObject != null) {
                    // A null object is skipped but the transaction still opens and commits;
                    // copyToRealmOrUpdate needs the class to have a primary key and replaces any
                    // row with the same key.
                    realm.copyToRealmOrUpdate(realObject);
                }

            }
        });
    }


    public static void addAll(List<? extends RealmModel> realObjects) {

        // A null or empty list returns at once without opening an instance or a transaction.
        if (!CollectionUtils.isEmpty(realObjects)) {
            executeAndClose(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    realm.copyToRealmOrUpdate(realObjects);
                }
            });
        }


    }


    public static void deleteDB(final Class className) {
        executeAndClose(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {

                // Removes every row of one class, leaving other tables untouched.
                realm.where(className).findAll().deleteAllFromRealm();
            }
        });
    }

    public static void delete(final Class className, final long id) {
        executeAndClose(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {

                // Deletes all rows whose "id" field equals the value, so if "id" is not unique
                // several rows can go.
                realm.where(className).equalTo("id", id).findAll().deleteAllFromRealm();
            }
        });
    }

    public static void delete(final Class className, final String columnName, final String value) {
        // The column check throws on the caller's thread before any instance is opened, so nothing
        // is written when it fails.
        if (columnName == null) {
            throw new RuntimeException("column Name can not be null");
        }
        executeAndClose(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {

                realm.where(className).equalTo(columnName, value).findAll().deleteAllFromRealm();
            }
        });
    }

    public static void delete(final Class className, final String columnName, final String value, final String columnName2, final String value2) {
        if (columnName == null) {
            throw new RuntimeException("column Name can not be null");
        }
        executeAndClose(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {

                // Both conditions are ANDed; only the first column name is checked for null before
                // the query.
                realm.where(className).equalTo(columnName, value).equalTo(columnName2, value2).findAll().deleteAllFromRealm();
            }
        });
    }

    public static void delete(final Class className, final String columnName, final String value, final String columnName2, final long value2) {
        if (columnName == null) {
            throw new RuntimeException("column Name can not be null");
        }
        executeAndClose(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {

                realm.where(className).equalTo(columnName, value).equalTo(columnName2, value2).findAll().deleteAllFromRealm();
            }
        });
    }

    public static void delete(final Class className, final String columnName, final long value) {
        if (columnName == null) {
            throw new RuntimeException("column Name can not be null");
        }
        executeAndClose(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {

                realm.where(className).equalTo(columnName, value).findAll().deleteAllFromRealm();
            }
        });
    }

    public static void delete(final Class className, final String columnName, final boolean value) {
        if (columnName == null) {
            throw new RuntimeException("column Name can not be null");
        }
        executeAndClose(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {

                realm.where(className).equalTo(columnName, value).findAll().deleteAllFromRealm();
            }
        });
    }




    public static void deleteAll() {
        executeAndClose(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // Clears every table in the current user-and-version file, not just one class.
                realm.deleteAll();
            }
        });
    }
    public static void delete(final Class className, final String columnName, final int value) {
        if (columnName == null){
            throw  new RuntimeException("column Name can not be null");
        }
        executeAndClose(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {

                realm.where(className).equalTo(columnName, value).findAll().deleteAllFromRealm();
            }
        });
    }


    public static void update(final RealmModel realmObject) {
        executeAndClose(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // copyToRealmOrUpdate replaces the stored row with the same primary key, or
                // inserts it when there is none.
                realm.copyToRealmOrUpdate(realmObject);
            }
        });
    }

    public static RealmResults findResultByNamesValue(Class realmModelClass
            , String key, String key2, int value, boolean is_read) {

        // Returns the live results of the two ANDed conditions, an int field and a boolean field.
        RealmResults realmResults = getRealm().where(realmModelClass)
                .equalTo(key, value)
                .equalTo(key2, is_read)
                .findAll();
        return realmResults;

    }

    public static RealmResults findAsyncResultByNamesValue(Class realmModelClass
            , String key, String key2, int value, boolean is_read) {

        // findAllAsync returns at once with results that fill in later; Realm requires a thread
        // with a Looper, such as the main thread, for this.
        RealmResults realmResults = getRealm().where(realmModelClass)
                .equalTo(key, value)
                .equalTo(key2, is_read)
                .findAllAsync();
        return realmResults;

    }

    public static RealmResults findResultByOrgID(Class realmModelClass, long orgId) {

        // Field names are fixed here; greaterThan -1 keeps state 0 and above for integer values,
        // e.g. state 0 matches and state -1 does not.
        return getRealm().where(realmModelClass)
                .equalTo("is_external", false)
                .equalTo("org_id", orgId)
                .greaterThan("state", -1)
                .findAll();


    }

    public static RealmResults findResultWithFilterUserList(Class realmModelClass, String key, int value, String key2, boolean is_master) {

        // The boolean condition is ANDed with a strict greater-than, so a row equal to value is
        // excluded; results load asynchronously as above.
        return getRealm().where(realmModelClass)
                .equalTo(key2, is_master)
                .greaterThan(key, value)
                .findAllAsync();


    }

    public static RealmResults findResultByNameValue(Class realmModelClass
            , String key, boolean is_read) {

        RealmResults realmResults = getRealm().where(realmModelClass)
                .equalTo(key, is_read)
                .findAll();
        return realmResults;

    }

    public static RealmResults findResultByNameValue(Class realmModelClass
            , String key, long md5) {

        RealmResults realmResults = getRealm().where(realmModelClass)
                .equalTo(key, md5)
                .findAll();
        return realmResults;

    }

    public static RealmResults findResultByNameValue(Class realmModelClass
            , String key, String value) {

        RealmResults realmResults = getRealm().where(realmModelClass)
                .equalTo(key, value)
                .findAll();
        return realmResults;

    }


    public static RealmResults findResultByNameValueWithStatus(Class realmModelClass
            , String key, long md5, String key2, int status) {

        // Matches a long field and an int status field together; the result is live.
        RealmResults realmResults = getRealm().where(realmModelClass)
                .equalTo(key, md5)
                .equalTo(key2, status)
                .findAll();
        return realmResults;

    }

    public static RealmResults findResultByNamesValues(Class realmModelClass, Map<String, Object> params) {
        RealmQuery realmQuery = getRealm().where(realmModelClass);
        // Same type dispatch and null rules as findTopElementsWithSortByFields, without sorting or
        // a limit.
        for (String key : params.keySet()) {
            Object value = params.get(key);
            if (value instanceof String) {
                realmQuery.equalTo(key, (String) value);
            } else if (value instanceof Integer) {
                realmQuery.equalTo(key, (Integer) value);

            } else if (value instanceof Boolean) {
                realmQuery.equalTo(key, (Boolean) value);
            } else if (value instanceof Float) {
                realmQuery.equalTo(key, (Float) value);
            } else if (value instanceof Long) {
                realmQuery.equalTo(key, (Long) value);
            } else {

                realmQuery.equalTo(key, value.toString());
            }
        }


        RealmResults realmResults = realmQuery.findAll();

        return realmResults;

    }


    public static boolean contains(Class realmModelClass, String fieldName, String content) {
        Realm realm = getRealm();
        // contains is a substring match on a string field, and Realm treats it as case-sensitive
        // by default; counting avoids building the objects.
        return realm != null ? realm.where(realmModelClass).contains(fieldName, content).count() > 0 : false;
    }

    public static void closeReadRealm(Realm mRealm) {
        // Closes only worker-thread instances that are still open; the main-thread instance is
        // left open for the queries that keep using it.
        if (mRealm != null && !mRealm.isClosed() && !ThreadPoolManager.isMainThread()) {
            mRealm.close();
        }
    }

    private static void executeAndClose(Realm.Transaction transaction) {
        // On a worker thread this opens a fresh instance, and the finally block closes it even
        // when the transaction throws; executeTransaction cancels the transaction on an exception
        // and rethrows it.
        Realm saveRealm = getSaveRealm();
        try {
            saveRealm.executeTransaction(transaction);
        } finally {
            // On the main thread this call does nothing, so the shared instance stays open after
            // the write.
            closeReadRealm(saveRealm);
        }
    }
}
