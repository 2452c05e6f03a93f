/*
 * Hand-written AIDL-style binding for a listener that the timer service calls back. Stub is the
 * receiving side: a client subclasses it, and onTransact decodes each incoming call by its
 * transaction code and invokes the matching method. Proxy is the sending side: it packs arguments
 * into a Parcel, makes a blocking transact and unpacks the reply. asInterface picks between them,
 * returning the object itself within one process and a Proxy around the binder otherwise.
 */
package com.gallarel.xiaohuier;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder interface (AIDL form) of a client of the IM timer service: the service asks it for the
 * polling parameters and hands it the polled data as JSON text.
 */
public interface IMessageListener extends IInterface {

    void onTimerMessage(String data) throws RemoteException;

    java.util.Map getParmarMap(boolean first) throws RemoteException;

    abstract class Stub extends Binder implements IMessageListener {
        /**
         * Interface token written by Proxy and checked by Stub; both ends must use the same
         * string.
         */
        private static final String DESCRIPTOR = "com.gallarel.xiaohuier.IMessageListener";
        /**
         * Transaction codes must be identical on both ends: onTimerMessage is
         * FIRST_CALL_TRANSACTION, getParmarMap the next one.
         */
        static final int TRANSACTION_onTimerMessage = IBinder.FIRST_CALL_TRANSACTION;
        static final int TRANSACTION_getParmarMap = IBinder.FIRST_CALL_TRANSACTION + 1;

        public Stub() {
            // Registers this object under DESCRIPTOR so a same-process queryLocalInterface returns
            // it directly instead of a Proxy.
            attachInterface(this, DESCRIPTOR);
        }

        public static IMessageListener asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface local = obj.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IMessageListener) {
                return (IMessageListener) local;
            }
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_onTimerMessage:
                    // Throws SecurityException when the caller's token is not DESCRIPTOR, so a
                    // mismatched interface is refused before any argument is read.
                    data.enforceInterface(DESCRIPTOR);
                    onTimerMessage(data.readString());
                    reply.writeNoException();
                    return true;
                case TRANSACTION_getParmarMap:
                    data.enforceInterface(DESCRIPTOR);
                    // The boolean travels as an int, 1 for true and 0 for false, matching
                    // Proxy.getParmarMap.
                    java.util.Map result = getParmarMap(data.readInt() != 0);
                    reply.writeNoException();
                    reply.writeMap(result);
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static class Proxy implements IMessageListener {
            private final IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            @Override
            public void onTimerMessage(String message) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(message);
                    // Flags 0 makes the call synchronous, so this waits for the listener to
                    // return.
                    mRemote.transact(TRANSACTION_onTimerMessage, data, reply, 0);
                    // Rethrows on this side an exception the remote method reported through the
                    // reply.
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public java.util.Map getParmarMap(boolean first) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(first ? 1 : 0);
                    mRemote.transact(TRANSACTION_getParmarMap, data, reply, 0);
                    reply.readException();
                    // Map values are rebuilt with this class's class loader.
                    return reply.readHashMap(getClass().getClassLoader());
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
