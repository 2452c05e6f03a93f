/*
 * Hand-written AIDL-style binding for the timer service, built like IMessageListener: Stub decodes
 * calls by transaction code in onTransact, Proxy encodes them, and asInterface returns the local
 * object or a Proxy. Start and stop carry only the interface token. Register and unregister also
 * carry a listener, sent as its binder and turned back into an IMessageListener on the receiving
 * side, so the service can call clients in other processes.
 */
package com.gallarel.xiaohuier;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder interface (AIDL form) of the IM timer service: starts and stops the polling timer and
 * keeps the clients told of its results.
 */
public interface IMessageService extends IInterface {

    void startTimer() throws RemoteException;

    void stopTimer() throws RemoteException;

    void registerCallback(IMessageListener listener) throws RemoteException;

    void unregisterCallback(IMessageListener listener) throws RemoteException;

    abstract class Stub extends Binder implements IMessageService {
        private static final String DESCRIPTOR = "com.gallarel.xiaohuier.IMessageService";
        /**
         * Codes follow method order from FIRST_CALL_TRANSACTION (start +0 up to unregister +3);
         * changing them on one side only sends calls to the wrong method.
         */
        static final int TRANSACTION_startTimer = IBinder.FIRST_CALL_TRANSACTION;
        static final int TRANSACTION_stopTimer = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_registerCallback = IBinder.FIRST_CALL_TRANSACTION + 2;
        static final int TRANSACTION_unregisterCallback = IBinder.FIRST_CALL_TRANSACTION + 3;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IMessageService asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface local = obj.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IMessageService) {
                return (IMessageService) local;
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
                // Answers the framework's interface query with the descriptor.
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_startTimer:
                    data.enforceInterface(DESCRIPTOR);
                    startTimer();
                    reply.writeNoException();
                    return true;
                case TRANSACTION_stopTimer:
                    data.enforceInterface(DESCRIPTOR);
                    stopTimer();
                    reply.writeNoException();
                    return true;
                case TRANSACTION_registerCallback:
                    data.enforceInterface(DESCRIPTOR);
                    // The binder becomes a usable listener: the object itself when it lives in
                    // this process, otherwise a listener Proxy; a null binder gives a null
                    // listener.
                    registerCallback(IMessageListener.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                case TRANSACTION_unregisterCallback:
                    data.enforceInterface(DESCRIPTOR);
                    unregisterCallback(IMessageListener.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static class Proxy implements IMessageService {
            private final IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            /**
             * Shared encoder for all four calls: writes the token, the listener's binder only when
             * withListener is set, then makes a blocking transact and rethrows any remote
             * exception.
             */
            private void call(int code, IMessageListener listener, boolean withListener) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (withListener) {
                        // A null listener is written as a null binder, which Stub passes on as
                        // null.
                        data.writeStrongBinder(listener != null ? listener.asBinder() : null);
                    }
                    mRemote.transact(code, data, reply, 0);
                    reply.readException();
                } finally {
                    // Parcels come from a pool and are recycled even when transact or
                    // readException throws.
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void startTimer() throws RemoteException {
                // No argument, so withListener is false and only the token is sent.
                call(TRANSACTION_startTimer, null, false);
            }

            @Override
            public void stopTimer() throws RemoteException {
                call(TRANSACTION_stopTimer, null, false);
            }

            @Override
            public void registerCallback(IMessageListener listener) throws RemoteException {
                // withListener must be true here because Stub reads a binder for this code.
                call(TRANSACTION_registerCallback, listener, true);
            }

            @Override
            public void unregisterCallback(IMessageListener listener) throws RemoteException {
                call(TRANSACTION_unregisterCallback, listener, true);
            }
        }
    }
}
