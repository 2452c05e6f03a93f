// Stand-in for Realm Java's io.realm.Realm (realm-android-library), whose runtime needs librealm-jni.so and
// Gradle bytecode tooling: an in-memory object store per RealmConfiguration path (see RealmStore). Instances
// are cached per thread and path and reference-counted like Realm's; writes need a write transaction.
package io.realm;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class Realm {
    static volatile Context applicationContext;
    private static final ThreadLocal<Map<String, Realm>> INSTANCES = new ThreadLocal<Map<String, Realm>>() {
        @Override
        protected Map<String, Realm> initialValue() {
            return new HashMap<>();
        }
    };
    private static final ExecutorService ASYNC_WRITES = Executors.newSingleThreadExecutor();

    private final RealmConfiguration configuration;
    final RealmStore store;
    private final Thread thread;
    private int references;

    public interface Transaction {
        void execute(Realm realm);

        interface OnSuccess {
            void onSuccess();
        }

        interface OnError {
            void onError(Throwable error);
        }
    }

    private Realm(RealmConfiguration configuration, RealmStore store) {
        this.configuration = configuration;
        this.store = store;
        this.thread = Thread.currentThread();
    }

    public static synchronized void init(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Non-null context required.");
        }
        // Only the context is kept in this stub, while Realm.init also loads the native library
        // and sets a default configuration.
        applicationContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static Realm getInstance(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        Map<String, Realm> mine = INSTANCES.get();
        // In this stub, a different configuration that names the same path gets the cached
        // instance, while Realm throws IllegalArgumentException when the configurations for one
        // open file differ.
        Realm realm = mine.get(configuration.getPath());
        if (realm == null) {
            RealmStore store = RealmStore.get(configuration.getPath(), true);
            realm = new Realm(configuration, store);
            mine.put(configuration.getPath(), realm);
            synchronized (store) {
                store.openInstances++;
            }
        }
        realm.references++;
        return realm;
    }

    /** Compacting needs every instance of the file closed; returns false while one is open. */
    public static boolean compactRealm(RealmConfiguration configuration) {
        RealmStore store = RealmStore.get(configuration.getPath(), false);
        if (store == null) {
            return true;
        }
        synchronized (store) {
            if (store.openInstances > 0) {
                return false;
            }
            store.compact();
        }
        return true;
    }

    public static boolean deleteRealm(RealmConfiguration configuration) {
        RealmStore store = RealmStore.get(configuration.getPath(), false);
        if (store == null) {
            return false;
        }
        synchronized (store) {
            if (store.openInstances > 0) {
                throw new IllegalStateException("It's not allowed to delete the file associated with an open Realm. "
                        + "Remember to close() all the instances of the Realm before deleting its file: " + configuration.getPath());
            }
        }
        return RealmStore.remove(configuration.getPath());
    }

    public boolean isClosed() {
        // There is no thread check here, unlike Realm's isClosed, which throws
        // IllegalStateException when it is called from a thread other than the one that opened the
        // instance.
        return references <= 0;
    }

    public void close() {
        checkThread();
        if (references <= 0) {
            return;
        }
        references--;
        if (references == 0) {
            if (store.inTransaction()) {
                store.cancel();
            }
            INSTANCES.get().remove(configuration.getPath());
            synchronized (store) {
                store.openInstances--;
            }
        }
    }

    private void checkThread() {
        if (Thread.currentThread() != thread) {
            throw new IllegalStateException("Realm access from incorrect thread. Realm objects can only be accessed on the thread they were created.");
        }
    }

    void checkOpen() {
        checkThread();
        if (isClosed()) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    // ---- transactions ----

    public void beginTransaction() {
        checkOpen();
        store.begin();
    }

    public void commitTransaction() {
        checkOpen();
        store.commit();
    }

    /** Runs the transaction and commits it; if it throws, the changes are rolled back and the error rethrown. */
    public void executeTransaction(Transaction transaction) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        beginTransaction();
        try {
            transaction.execute(this);
        } catch (Throwable e) {
            if (store.inTransaction()) {
                store.cancel();
            }
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            if (e instanceof Error) {
                throw (Error) e;
            }
            throw new RuntimeException(e);
        }
        if (store.inTransaction()) {
            commitTransaction();
        }
    }

    /**
     * Both overloads return void in this stub, while Realm's executeTransactionAsync returns a
     * RealmAsyncTask that can cancel the pending write.
     */
    public void executeTransactionAsync(Transaction transaction) {
        executeTransactionAsync(transaction, null, null);
    }

    /** Runs the transaction on a background thread with its own instance; the callbacks come on this thread's Looper. */
    public void executeTransactionAsync(final Transaction transaction, final Transaction.OnSuccess onSuccess,
                                        final Transaction.OnError onError) {
        checkOpen();
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        Looper looper = Looper.myLooper();
        if ((onSuccess != null || onError != null) && looper == null) {
            throw new IllegalStateException("Your Realm is opened from a thread without a Looper. Async transaction callbacks need a Looper.");
        }
        final Handler handler = looper != null ? new Handler(looper) : null;
        ASYNC_WRITES.execute(new Runnable() {
            @Override
            public void run() {
                Realm background = Realm.getInstance(configuration);
                Throwable failure = null;
                try {
                    background.executeTransaction(transaction);
                } catch (Throwable e) {
                    failure = e;
                } finally {
                    background.close();
                }
                final Throwable error = failure;
                if (handler != null) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (error == null && onSuccess != null) {
                                onSuccess.onSuccess();
                            } else if (error != null && onError != null) {
                                onError.onError(error);
                            }
                        }
                    });
                }
            }
        });
    }

    // ---- objects ----

    private void checkWrite() {
        checkOpen();
        store.checkInTransaction();
    }

    private static void checkNotNull(Object object) {
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
    }

    private static void checkHasPrimaryKey(Object object) {
        if (RealmStore.primaryKey(object.getClass()) == null) {
            throw new IllegalArgumentException("A RealmObject with no @PrimaryKey cannot be updated: " + object.getClass());
        }
    }

    public <E extends RealmModel> E copyToRealm(E object) {
        checkWrite();
        checkNotNull(object);
        return store.copyIn(object, false, new IdentityHashMap<Object, Object>());
    }

    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        checkWrite();
        checkNotNull(object);
        checkHasPrimaryKey(object);
        return store.copyIn(object, true, new IdentityHashMap<Object, Object>());
    }

    public <E extends RealmModel> List<E> copyToRealmOrUpdate(Iterable<E> objects) {
        checkWrite();
        List<E> out = new ArrayList<>();
        Map<Object, Object> done = new IdentityHashMap<>();
        if (objects != null) {
            for (E object : objects) {
                checkNotNull(object);
                checkHasPrimaryKey(object);
                out.add(store.copyIn(object, true, done));
            }
        }
        return out;
    }

    /** Unmanaged deep copy of a stored object, still readable after the Realm is closed. */
    public <E extends RealmModel> E copyFromRealm(E object) {
        checkOpen();
        checkManagedValid(object);
        return RealmStore.copyOut(object, new IdentityHashMap<Object, Object>());
    }

    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> objects) {
        checkOpen();
        List<E> out = new ArrayList<>();
        if (objects == null) {
            return out;
        }
        Map<Object, Object> done = new IdentityHashMap<>();
        for (E object : objects) {
            checkManagedValid(object);
            out.add(RealmStore.copyOut(object, done));
        }
        return out;
    }

    private void checkManagedValid(Object object) {
        if (object == null || !store.contains(object)) {
            throw new IllegalArgumentException("Only valid managed objects can be copied from Realm.");
        }
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkOpen();
        return new RealmQuery<>(this, clazz);
    }

    public void deleteAll() {
        checkWrite();
        store.deleteAll();
    }
}
