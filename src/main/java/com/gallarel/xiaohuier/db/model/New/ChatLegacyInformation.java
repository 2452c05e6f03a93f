package com.gallarel.xiaohuier.db.model.New;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * The unsent text left in a chat, kept per conversation (linkId) until it is sent or cleared.
 */
public class ChatLegacyInformation extends RealmObject {
    @PrimaryKey
    private String linkId;
    private String message;

    public String getLinkId() {
        return linkId;
    }

    public void setLinkId(String linkId) {
        this.linkId = linkId;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
