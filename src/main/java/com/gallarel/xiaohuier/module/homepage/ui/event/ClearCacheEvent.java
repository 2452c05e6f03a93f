/*
 * Immutable event object that carries one flag, read through isClear().
 */
package com.gallarel.xiaohuier.module.homepage.ui.event;

public class ClearCacheEvent {
    private boolean isClear;

    public ClearCacheEvent(boolean isClear) {
        this.isClear = isClear;
    }

    public boolean isClear() {
        return isClear;
    }
}
