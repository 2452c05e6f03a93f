/*
 * Two callbacks fired by ServiceManager: one with a batch of incremental messages, one with a type
 * code and id.
 */
package com.gallarel.xiaohuier.module.globeNetwork;

import com.gallarel.xiaohuier.db.model.New.MyMessage;

import java.util.List;

/**
 * 增量消息返回监听
 */
public interface SocketIncrementalListener {
    public void onIncrementalData(List<MyMessage> result);
    public void onIncrementalStatus(int type, String id);
}
