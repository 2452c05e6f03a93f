/*
 * Callback fired by notificationUnreadEvent with each UnreadEventMsgBean passed in.
 */
package com.gallarel.xiaohuier.module.globeNetwork;

import com.gallarel.xiaohuier.module.chat.chatUtil.UnreadEventMsgBean;

public interface SocketChatMsgUnreadListener {
    void onMsgUnreadEvent(UnreadEventMsgBean bean);
}
