/*
 * Callback that receives one changed message, or null after a full reload.
 */
package com.gallarel.xiaohuier.module.globeNetwork;

import com.gallarel.xiaohuier.db.model.New.MyMessage;

public interface SocketChatChangeListener {

    void onChatRefresh(MyMessage myMessage);
}
