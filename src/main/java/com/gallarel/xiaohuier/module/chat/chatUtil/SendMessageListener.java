/*
 * Outcome callbacks for a send: success receives the stored reply message, and failed receives the
 * send's uuid tag.
 */
package com.gallarel.xiaohuier.module.chat.chatUtil;

import com.gallarel.xiaohuier.db.model.New.MyMessage;

public interface SendMessageListener {
    void success(MyMessage myMessage);

    void failed(String msgId);

    void cancle(String msgId);
}
