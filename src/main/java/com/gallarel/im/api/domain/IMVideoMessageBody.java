/*
 * A file message body for video that adds a duration, documented in seconds, and a cover image
 * held as a nested IMImageMessageBody. Every constructor ends by setting the type to VIDEO, so the
 * instance reports that type whatever the superclass constructor assigned. Jackson omits a null
 * thumbnail, but duration is a primitive int and is always written, as 0 when unset.
 */
package com.gallarel.im.api.domain;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@JsonInclude(value= JsonInclude.Include.NON_NULL)
@ApiModel(description = "视频消息体",parent = IMFileMessageBody.class)
public class IMVideoMessageBody extends IMFileMessageBody implements Serializable {

	private static final long serialVersionUID = 2678945902263134524L;

	@ApiModelProperty(required = true,value = "视频时长，秒为单位")
	private int duration;
	
	@ApiModelProperty(required = true,value = "视频封面")
	private IMImageMessageBody thumbnailImage;
	
	public IMVideoMessageBody() {
		this.setType(IMPrivateMessageType.VIDEO);
	}
	
	/**
	 * Leaves every inherited file field as the implicit superclass no-argument constructor left
	 * it; only duration, cover and type are filled.
	 */
	public IMVideoMessageBody(int duration, IMImageMessageBody thumbnailImage) {
		this.duration = duration;
		this.thumbnailImage = thumbnailImage;
		this.setType(IMPrivateMessageType.VIDEO);
	}

	public IMVideoMessageBody(String remoteFSId, String fileMD5, String displayName, long fileLength, String fileSuffix, 
							  String localFilePath, String remoteFilePath, int duration, IMImageMessageBody thumbnailImage) {
		// Java requires the superclass call first, and setType comes after it so VIDEO overrides
		// anything that constructor assigns.
		super(remoteFSId, fileMD5, displayName, fileLength, fileSuffix, localFilePath, remoteFilePath);
		this.duration = duration;
		this.thumbnailImage = thumbnailImage;
		this.setType(IMPrivateMessageType.VIDEO);
	}

	public int getDuration() {
		return duration;
	}

	public void setDuration(int duration) {
		this.duration = duration;
	}

	public IMImageMessageBody getThumbnailImage() {
		return thumbnailImage;
	}

	public void setThumbnailImage(IMImageMessageBody thumbnailImage) {
		this.thumbnailImage = thumbnailImage;
	}

	/**
	 * Lists the inherited fields by name, then appends super.toString(), so those fields can
	 * appear twice in the output.
	 */
	@Override
	public String toString() {
		return "IMVideoMessageBody{" +
                "remoteFSId='" + remoteFSId + '\'' +
                ", fileMD5='" + fileMD5 + '\'' +
                ", displayName='" + displayName + '\'' +
                ", fileLength=" + fileLength +
                ", fileSuffix='" + fileSuffix + '\'' +
                ", localFilePath='" + localFilePath + '\'' +
                ", remoteFilePath='" + remoteFilePath + '\'' +
                ", downloadStatus=" + downloadStatus +
                ", type=" + type +
				", duration=" + duration +
				", thumbnailImage=" + thumbnailImage +
				"} "
				+ super.toString();
	}
}
