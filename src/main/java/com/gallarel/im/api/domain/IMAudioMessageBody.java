/*
 * Audio message payload that reuses every file field of IMFileMessageBody and adds an int
 * duration. Each constructor first lets the parent set the type to ATTACHMENT, then replaces it
 * with AUDIO, so a fresh instance always reports AUDIO. Jackson omits null reference fields, but
 * duration is a primitive and is always written, as 0 when unset.
 */
package com.gallarel.im.api.domain;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@JsonInclude(JsonInclude.Include.NON_NULL)
@ApiModel(description = "语音消息体", parent = IMFileMessageBody.class)
public class IMAudioMessageBody extends IMFileMessageBody implements Serializable {

    private static final long serialVersionUID = -3116046903687685558L;

    /**
     * Stored exactly as given; neither constructor nor setter checks the range, so negative values
     * pass through.
     */
    @ApiModelProperty(required = true, value="视频时长，秒为单位")
    private int duration;

    public IMAudioMessageBody() {
        super();
        // Must follow super(), which has already set ATTACHMENT; swapping the order would leave
        // the wrong type.
        this.setType(IMPrivateMessageType.AUDIO);
    }

    public IMAudioMessageBody(String remoteFSId, String fileMD5, String displayName, long fileLength, String fileSuffix, String localFilePath, String remoteFilePath, int duration) {
        super(remoteFSId, fileMD5, displayName, fileLength, fileSuffix, localFilePath, remoteFilePath);
        this.duration = duration;
        this.setType(IMPrivateMessageType.AUDIO);
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    @Override
    public String toString() {
        // The parent fields are listed here, and the parent's own rendering is then appended after
        // them.
        return "IMAudioMessageBody{" +
                "duration=" + duration +

                ", remoteFSId='" + remoteFSId + '\'' +
                ", fileMD5='" + fileMD5 + '\'' +
                ", displayName='" + displayName + '\'' +
                ", fileLength=" + fileLength +
                ", fileSuffix='" + fileSuffix + '\'' +
                ", localFilePath='" + localFilePath + '\'' +
                ", remoteFilePath='" + remoteFilePath + '\'' +
                ", downloadStatus=" + downloadStatus +
                ", type=" + type +
                "} " + super.toString();
    }
}
