/*
 * File properties of one rendered image variant, adding pixel width and height to the
 * IMFileMessageBody fields. IMImageMessageBody holds two of these, one as a thumbnail and one as a
 * preview. Every constructor calls the parent first, which sets ATTACHMENT, and then sets the type
 * to IMAGE. Width and height are primitives, so they are always written to JSON and read 0 when no
 * size was given.
 */
package com.gallarel.im.api.domain;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@JsonInclude(JsonInclude.Include.NON_NULL)
@ApiModel(description = "图片文件基本属性集", parent = IMMessageBody.class)
public class IMImageBasicProperty extends IMFileMessageBody implements Serializable {

    private static final long serialVersionUID = -5323251159236588332L;


    /**
     * No check that width or height are positive; the setters and constructors accept any int.
     */
    @ApiModelProperty(required = true, value = "图片宽度（像素）")
    private int width;
    @ApiModelProperty(required = true, value = "图片高度（像素）")
    private int height;

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public IMImageBasicProperty() {
        super();
        // Follows super() so that IMAGE replaces the parent's ATTACHMENT tag.
        this.setType(IMPrivateMessageType.IMAGE);
    }

    public IMImageBasicProperty(String remoteFSId, String fileMD5, String displayName, long fileLength, String fileSuffix, String localFilePath, String remoteFilePath, int width, int height) {
        super(remoteFSId, fileMD5, displayName, fileLength, fileSuffix, localFilePath, remoteFilePath);
        this.width = width;
        this.height = height;
        this.setType(IMPrivateMessageType.IMAGE);
    }


    /**
     * For callers that lack dimensions: width and height keep their default of 0.
     */
    public IMImageBasicProperty(String remoteFSId, String fileMD5, String displayName, long fileLength, String fileSuffix, String localFilePath, String remoteFilePath) {
        super(remoteFSId, fileMD5, displayName, fileLength, fileSuffix, localFilePath, remoteFilePath);
        this.setType(IMPrivateMessageType.IMAGE);
    }

    @Override
    public String toString() {
        // Lists the file fields, the size and the type, and then appends the parent's own
        // rendering.
        return "IMImageBasicProperty{" +
                "remoteFSId='" + remoteFSId + '\'' +
                ", fileMD5='" + fileMD5 + '\'' +
                ", displayName='" + displayName + '\'' +
                ", fileLength=" + fileLength +
                ", fileSuffix='" + fileSuffix + '\'' +
                ", localFilePath='" + localFilePath + '\'' +
                ", remoteFilePath='" + remoteFilePath + '\'' +
                ", downloadStatus=" + downloadStatus +
                ", width=" + width +
                ", height=" + height +
                ", type=" + type +
                "} " + super.toString();
    }
}
