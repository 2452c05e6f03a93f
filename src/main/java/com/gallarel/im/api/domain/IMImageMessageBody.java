/*
 * Payload of an image message: the original file's fields from IMFileMessageBody, its pixel size,
 * and two nested IMImageBasicProperty variants for a thumbnail and a preview. Each constructor
 * ends by setting the type to IMAGE, overriding the ATTACHMENT tag set by the parent. The nested
 * variants are held by reference and are serialized as nested objects, each also tagged IMAGE. No
 * constructor takes a width or height, so both stay 0 until their setters are called.
 */
package com.gallarel.im.api.domain;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@JsonInclude(JsonInclude.Include.NON_NULL)
@ApiModel(description = "图片消息体", parent = IMFileMessageBody.class)
public class IMImageMessageBody extends IMFileMessageBody implements Serializable {

    private static final long serialVersionUID = 5551464655142561103L;

    @ApiModelProperty(required = true, value = "图片宽度（像素）")
    private int width;
    @ApiModelProperty(required = true, value = "图片高度（像素）")
    private int height;

    /**
     * May be null, in which case NON_NULL drops it from the JSON output.
     */
    @ApiModelProperty(required = true, value = "缩略图,,通常压缩比率0.3f")
    private IMImageBasicProperty thumbnailImage;

    @ApiModelProperty(required = true, value = "预览图，通常压缩比率0.6f")
    private IMImageBasicProperty previewImage;

    /**
     * Produces an IMAGE body with every file field null and both variants null.
     */
    public IMImageMessageBody() {
        super();
        this.setType(IMPrivateMessageType.IMAGE);
    }

    /**
     * Uses the implicit no-argument parent constructor, so all original-file fields stay null and
     * are omitted from JSON; only fileLength, width and height are still written, as 0.
     */
    public IMImageMessageBody(IMImageBasicProperty thumbnailImage, IMImageBasicProperty previewImage) {
        this.thumbnailImage = thumbnailImage;
        this.previewImage = previewImage;
        this.setType(IMPrivateMessageType.IMAGE);
    }

    /**
     * Fills the original file's fields through the parent and keeps the two variant references as
     * given, without copying or checking them.
     */
    public IMImageMessageBody(String remoteFSId, String fileMD5, String displayName, long fileLength, String fileSuffix, String localFilePath, String remoteFilePath, IMImageBasicProperty thumbnailImage, IMImageBasicProperty previewImage) {
        super(remoteFSId, fileMD5, displayName, fileLength, fileSuffix, localFilePath, remoteFilePath);
        this.thumbnailImage = thumbnailImage;
        this.previewImage = previewImage;
        this.setType(IMPrivateMessageType.IMAGE);
    }

    public IMImageBasicProperty getThumbnailImage() {
        return thumbnailImage;
    }

    public void setThumbnailImage(IMImageBasicProperty thumbnailImage) {
        this.thumbnailImage = thumbnailImage;
    }

    public IMImageBasicProperty getPreviewImage() {
        return previewImage;
    }

    public void setPreviewImage(IMImageBasicProperty previewImage) {
        this.previewImage = previewImage;
    }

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

    @Override
    public String toString() {
        // Nested variants print through their own toString, which produces the long form with
        // parent data appended.
        return "IMImageMessageBody{" +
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
                ", thumbnailImage=" + thumbnailImage +
                ", previewImage=" + previewImage +
                ", type=" + type +
                "} " + super.toString();
    }
}
