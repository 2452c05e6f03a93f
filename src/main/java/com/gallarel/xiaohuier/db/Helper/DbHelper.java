/*
 * Base class for the model helpers, giving them one way to get the app's Realm, write through
 * DbHandler, close read Realms and fetch the first row matching one field. The expected order is
 * getRealm, one of the find methods, copyFromRealm of the result, then closeReadRealm. Found
 * objects are managed and valid only while that Realm is open.
 */
package com.gallarel.xiaohuier.db.Helper;

import com.gallarel.base.thread.ThreadPoolManager;
import com.gallarel.xiaohuier.db.DbHandler;

import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmResults;

import java.util.List;

public class DbHelper {
    public static Realm getRealm() {
        return DbHandler.getRealm();
    }


    protected static void add(final RealmModel realObject) {
        // DbHandler.update runs this same copyToRealmOrUpdate transaction and closes the Realm
        // afterwards; unlike DbHandler.add it does not skip a null object.
        DbHandler.update(realObject);
    }

    protected static void addAll(final List<? extends RealmModel> realObjects) {
        DbHandler.addAll(realObjects);
    }

    public static void closeReadRealm(Realm realm) {
        // Only Realms on background threads are closed, and main-thread ones are left open; a null
        // or already closed Realm is ignored, so repeated calls are harmless.
        if (realm != null && !realm.isClosed()) {
            if(!ThreadPoolManager.isMainThread()){
                realm.close();
            }
        }
    }

    @SuppressWarnings("unchecked")
    protected static <T extends RealmModel> T findById(Realm realm, Class<T> clazz, long id){

        // Returns the first match from findAll, or null when there is none. An
        // IllegalStateException, which Realm throws for a closed Realm or a wrong-thread access,
        // is logged and also becomes null, so callers cannot tell a failure from absence.
        try {
            RealmResults results = realm.where(clazz).equalTo("id", id).findAll();
            if(results.size() == 0)
                return null;

            return (T) results.first();
        } catch (IllegalStateException e) {
            e.printStackTrace();
            return null;
        }

    }

    @SuppressWarnings("unchecked")
    protected static <T extends RealmModel> T findById(Realm realm, Class<T> clazz, String id){
        try {
            RealmResults results = realm.where(clazz).equalTo("id", id).findAll();
            if(results.size() == 0)
                return null;

            return (T) results.first();
        } catch (IllegalStateException e) {
            e.printStackTrace();
            return null;
        }
    }

    @SuppressWarnings("unchecked")
    protected static <T extends RealmModel> T findByUnique(Realm realm, Class<T> clazz, String uniqueValue) {
        try {
            // Matches on the sendUniqueValue field, so clazz must declare it.
            RealmResults results = realm.where(clazz).equalTo("sendUniqueValue", uniqueValue).findAll();
            if(results.size() == 0)
                return null;

            return (T) results.first();
        } catch (IllegalStateException e) {
            e.printStackTrace();
            return null;
        }

    }

    @SuppressWarnings("unchecked")
    protected static <T extends RealmModel> T findByKey(Realm realm, Class<T> clazz, String fieldName, long id) {
        // Unlike the other finders, the findByKey methods do not catch exceptions, so a bad field
        // name or a closed Realm reaches the caller.
        RealmResults results = realm.where(clazz).equalTo(fieldName, id).findAll();
        if(results.size() == 0)
            return null;

        return (T) results.first();
    }

    @SuppressWarnings("unchecked")
    protected static <T extends RealmModel> T findByKey(Realm realm, Class<T> clazz, String fieldName, String id) {
        RealmResults results = realm.where(clazz).equalTo(fieldName, id).findAll();
        if(results.size() == 0)
            return null;

        return (T) results.first();
    }

    @SuppressWarnings("unchecked")
    protected static <T extends RealmModel> T findByElement(Realm realm, Class<T> clazz, String fieldname, String element){
        // Every exception, including one for a bad field name, becomes null, the same as no match.
        try{
            RealmResults results = realm.where(clazz).equalTo(fieldname, element).findAll();
            if(results.size() == 0){
                return null;
            }
            return (T) results.first();
        }catch(Exception e){
            return null;
        }

    }
}
