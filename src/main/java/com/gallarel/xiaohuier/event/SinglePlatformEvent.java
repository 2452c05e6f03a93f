/*
 * Event carrying a platform id, a message id and a JS-callback flag, filled in either by the
 * constructor or by the setters.
 */
package com.gallarel.xiaohuier.event;

public class SinglePlatformEvent {

    /**
     * Leaves both ids at 0 and the flag false until the setters are called.
     */
    public SinglePlatformEvent(){}

    /**
     * Sets all three fields at once.
     */
    public SinglePlatformEvent(long mPlatformId, int mMessageId, boolean jsCallback) {
        this.mPlatformId = mPlatformId;
        this.mMessageId = mMessageId;
        isJsCallback = jsCallback;
    }

    private long mPlatformId;
    private int mMessageId;

    private boolean isJsCallback;

    public long getmPlatformId() {
        return mPlatformId;
    }

    public void setmPlatformId(long mPlatformId) {
        this.mPlatformId = mPlatformId;
    }

    public int getmMessageId() {
        return mMessageId;
    }

    public void setmMessageId(int mMessageId) {
        this.mMessageId = mMessageId;
    }

    public boolean isJsCallback() {
        return isJsCallback;
    }

    public void setJsCallback(boolean jsCallback) {
        isJsCallback = jsCallback;
    }
}
