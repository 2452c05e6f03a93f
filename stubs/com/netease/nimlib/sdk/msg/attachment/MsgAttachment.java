// Stand-in for NetEase NIM (com.netease.nimlib.sdk.msg.attachment.MsgAttachment): the content of a custom
// message, as JSON.
package com.netease.nimlib.sdk.msg.attachment;

import java.io.Serializable;

public interface MsgAttachment extends Serializable {
    String toJson(boolean send);
}
