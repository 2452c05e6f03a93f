// Stand-in for the Aliyun live-room UI kit (com.aliyun.standard.liveroom.lib.linkmic.LinkMicService): the
// link-mic of a room.
package com.aliyun.standard.liveroom.lib.linkmic;

public class LinkMicService {
    private final AudienceService audienceService = new AudienceService();

    public AudienceService getAudienceService() {
        return audienceService;
    }
}
