// Stand-in for Aliyun RoomPaaS base.exposable.Callback: the success/error answer of an asynchronous room call.
package com.aliyun.roompaas.base.exposable;

public interface Callback<T> {
    void onSuccess(T data);

    void onError(String errorMsg);
}
