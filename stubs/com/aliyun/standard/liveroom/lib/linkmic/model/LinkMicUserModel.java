// Stand-in for the Aliyun live-room UI kit (com.aliyun.standard.liveroom.lib.linkmic.model.LinkMicUserModel):
// a user on the link-mic.
package com.aliyun.standard.liveroom.lib.linkmic.model;

public class LinkMicUserModel {
    public String userId;
}
