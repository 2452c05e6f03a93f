// Stand-in for boxing (com.bilibili.boxing) loader.IBoxingCallback.
package com.bilibili.boxing.loader;

public interface IBoxingCallback {
    void onSuccess();

    void onFail(Throwable t);
}
