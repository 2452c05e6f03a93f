// Stand-in for NetEase NIM (com.netease.nimlib.sdk.msg.model.IMMessage): a chat message.
package com.netease.nimlib.sdk.msg.model;

import java.io.Serializable;

public interface IMMessage extends Serializable {
}
