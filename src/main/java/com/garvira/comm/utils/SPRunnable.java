package com.garvira.comm.utils;

/**
 * A Runnable that carries one object for its run(), so an anonymous task needs no final locals.
 */
public abstract class SPRunnable<T> implements Runnable {

    protected T mUserObject;

    public SPRunnable(T userObject) {
        mUserObject = userObject;
    }

    public T getUserObject() {
        return mUserObject;
    }
}
