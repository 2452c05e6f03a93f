/*
 * Base payload for any message that points at a stored file: server id, checksum, display name,
 * byte length, suffix, local and remote paths, and a local download status. Image, audio and
 * image-property bodies extend it and read these protected fields directly in their own toString
 * methods. Both constructors tag the body as ATTACHMENT, and subclasses overwrite that tag after
 * calling them. With NON_NULL, any unset string or status is left out of the JSON, while
 * fileLength, a primitive long, is always present.
 */
package com.gallarel.im.api.domain;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * Serializable together with its parent, so the whole field chain can be written by Java
 * serialization as well as by Jackson.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@ApiModel(description = "文件消息体", parent = IMMessageBody.class)
public class IMFileMessageBody extends IMMessageBody implements Serializable {

    private static final long serialVersionUID = 5063124342058321807L;

    /**
     * Not set by either constructor, so it stays null and is omitted from JSON until
     * setDownloadStatus is called.
     */
    @ApiModelProperty(value = "文件本地的下载状态")
    protected ImFileDownloadStatus downloadStatus;
    @ApiModelProperty(required = true, value = "远端（服务器）上的文件id")
    protected String remoteFSId;
    @ApiModelProperty( value = "文件md5")
    protected String fileMD5;
    @ApiModelProperty(required = true, value = "文件显示名称（如文件名）")
    protected String displayName;
    /**
     * A long so that files over 2 GB fit; it defaults to 0 when the no-argument constructor is
     * used.
     */
    @ApiModelProperty(required = true, value = "文件长度（字节数）")
    protected long fileLength;
    @ApiModelProperty(required = true, value = "文件后缀/扩展名")
    protected String fileSuffix;
    @ApiModelProperty(value = "文件本地存放路径")
    protected String localFilePath;
    @ApiModelProperty(required = true, value = "文件服务器下载路径")
    protected String remoteFilePath;

    /**
     * The implicit IMMessageBody constructor leaves type null, so this line is what gives a bare
     * file body its ATTACHMENT type.
     */
    public IMFileMessageBody() {
        this.setType(IMPrivateMessageType.ATTACHMENT);
    }

    /**
     * Copies the arguments as they are, with no null or format checks; downloadStatus is not among
     * them and stays null.
     */
    public IMFileMessageBody(String remoteFSId, String fileMD5, String displayName, long fileLength, String fileSuffix, String localFilePath, String remoteFilePath) {
        this.remoteFSId = remoteFSId;
        this.fileMD5 = fileMD5;
        this.displayName = displayName;
        this.fileLength = fileLength;
        this.fileSuffix = fileSuffix;
        this.localFilePath = localFilePath;
        this.remoteFilePath = remoteFilePath;
        // Runs after all fields are assigned; subclasses that call this constructor change the
        // type afterwards.
        this.setType(IMPrivateMessageType.ATTACHMENT);
    }

    public String getRemoteFSId() {
        return remoteFSId;
    }

    public void setRemoteFSId(String remoteFSId) {
        this.remoteFSId = remoteFSId;
    }

    public String getFileMD5() {
        return fileMD5;
    }

    public void setFileMD5(String fileMD5) {
        this.fileMD5 = fileMD5;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public long getFileLength() {
        return fileLength;
    }

    public void setFileLength(long fileLength) {
        this.fileLength = fileLength;
    }

    public String getLocalFilePath() {
        return localFilePath;
    }

    public void setLocalFilePath(String localFilePath) {
        this.localFilePath = localFilePath;
    }

    public String getRemoteFilePath() {
        return remoteFilePath;
    }

    public void setRemoteFilePath(String remoteFilePath) {
        this.remoteFilePath = remoteFilePath;
    }

    public String getFileSuffix() {
        return fileSuffix;
    }

    public void setFileSuffix(String fileSuffix) {
        this.fileSuffix = fileSuffix;
    }

    public ImFileDownloadStatus getDownloadStatus() {
        return downloadStatus;
    }

    public void setDownloadStatus(ImFileDownloadStatus downloadStatus) {
        this.downloadStatus = downloadStatus;
    }

    @Override
    public String toString() {
        // Ends with IMMessageBody's rendering, so type shows both here and in the appended part.
        return "IMFileMessageBody{" +
                "remoteFSId='" + remoteFSId + '\'' +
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
