/*
 * Holds one video message's file metadata as a Realm-persisted object. The metadata covers
 * identifiers, checksum, content type, size, duration, local and remote locations, display name
 * and a linked thumbnail image. Every public getter and setter forwards to the matching realmGet$
 * or realmSet$ method, and those act on plain fields here. When Realm creates a managed proxy
 * subclass it overrides that pair, so the same public calls then read and write the stored row.
 * The class is also Serializable, and toString builds its text through the same accessors.
 */
package com.gallarel.xiaohuier.db.model.New;

import io.realm.IMVideoRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

/**
 * Desc：消息显示Model，表示一个视频消息的模型类
 */
public class IMVideo extends RealmObject implements Serializable, IMVideoRealmProxyInterface {

    private String  id;
    private String  fileMD5;
    private String  contentType;        //文件类型
    private long    fileLength;         //文件大小
    /**
     * A link to another Realm object rather than an embedded copy; it is null until
     * setThumbnailImage is called.
     */
    private IMImage thumbnailImage;     //视频缩略图
    private String  remoteFilePath;     //资源URL
    private String  localFilePath;      //本地路径
    private String  fileSuffix;         //文件后缀名
    private String  displayName;        //文件名字
    private long    duration;           //时长
    private String  remoteFSId;         //视频资源文件的远程文件服务ID

    /**
     * Realm's generated proxy subclasses pass through this constructor; the instanceof check lets
     * a proxy attach its object context at construction, while a plain new IMVideo() skips it and
     * stays an unmanaged, in-memory object.
     */
    public IMVideo() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getRemoteFSId() {
        return realmGet$remoteFSId();
    }

    public void setRemoteFSId(String remoteFSId) {
        realmSet$remoteFSId(remoteFSId);
    }

    public String getId() {
        return realmGet$id();
    }

    /**
     * The parameter is named videoKey but lands in the id field, the same one getId and toString
     * read.
     */
    public void setId(String videoKey) {
        realmSet$id(videoKey);
    }

    public String getFileSuffix() {
        return realmGet$fileSuffix();
    }

    public void setFileSuffix(String fileSuffix) {
        realmSet$fileSuffix(fileSuffix);
    }

    public String getDisplayName() {
        return realmGet$displayName();
    }

    public void setDisplayName(String displayName) {
        realmSet$displayName(displayName);
    }

    public long getDuration() {
        return realmGet$duration();
    }

    public void setDuration(long duration) {
        realmSet$duration(duration);
    }

    public String getRemoteFilePath() {
        return realmGet$remoteFilePath();
    }

    public void setRemoteFilePath(String remoteFilePath) {
        realmSet$remoteFilePath(remoteFilePath);
    }

    public long getFileLength() {
        return realmGet$fileLength();
    }

    public void setFileLength(long fileLength) {
        realmSet$fileLength(fileLength);
    }

    public String getContentType() {
        return realmGet$contentType();
    }

    public void setContentType(String contentType) {
        realmSet$contentType(contentType);
    }

    public String getFileMD5() {
        return realmGet$fileMD5();
    }

    public void setFileMD5(String fileMD5) {
        realmSet$fileMD5(fileMD5);
    }

    public String getLocalFilePath() {
        return realmGet$localFilePath();
    }

    public void setLocalFilePath(String localFilePath) {
        realmSet$localFilePath(localFilePath);
    }

    /**
     * Returns the linked image as held: the plain field on an unmanaged instance, the stored link
     * on a managed proxy.
     */
    public IMImage getThumbnailImage() {
        return realmGet$thumbnailImage();
    }

    public void setThumbnailImage(IMImage thumbnailImage) {
        realmSet$thumbnailImage(thumbnailImage);
    }

    /**
     * Reads every field through realmGet$ instead of the fields directly, so on a managed proxy it
     * reports stored values; the thumbnail is appended via its own toString, and null fields print
     * as the text null.
     */
    @Override
    public String toString() {
        return "IMVideo{" +
                "id='" + realmGet$id() + '\'' +
                ", contentType='" + realmGet$contentType() + '\'' +
                ", fileMD5='" + realmGet$fileMD5() + '\'' +
                ", localFilePath='" + realmGet$localFilePath() + '\'' +
                ", thumbnailImage=" + realmGet$thumbnailImage() +
                ", fileSuffix='" + realmGet$fileSuffix() + '\'' +
                ", displayName='" + realmGet$displayName() + '\'' +
                ", duration=" + realmGet$duration() +
                ", remoteFilePath='" + realmGet$remoteFilePath() + '\'' +
                ", fileLength=" + realmGet$fileLength() +
                ", remoteFSId='" + realmGet$remoteFSId() + '\'' +
                '}';
    }

    /**
     * The realmGet$/realmSet$ pairs from here down implement IMVideoRealmProxyInterface over the
     * plain fields; these bodies serve unmanaged instances, since a managed proxy overrides them.
     */
    @Override
    public String realmGet$contentType() {
        return contentType;
    }

    @Override
    public String realmGet$displayName() {
        return displayName;
    }

    @Override
    public long realmGet$duration() {
        return duration;
    }

    @Override
    public long realmGet$fileLength() {
        return fileLength;
    }

    @Override
    public String realmGet$fileMD5() {
        return fileMD5;
    }

    @Override
    public String realmGet$fileSuffix() {
        return fileSuffix;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$localFilePath() {
        return localFilePath;
    }

    @Override
    public String realmGet$remoteFSId() {
        return remoteFSId;
    }

    @Override
    public String realmGet$remoteFilePath() {
        return remoteFilePath;
    }

    @Override
    public IMImage realmGet$thumbnailImage() {
        return thumbnailImage;
    }

    @Override
    public void realmSet$contentType(String contentType) {
        this.contentType = contentType;
    }

    @Override
    public void realmSet$displayName(String displayName) {
        this.displayName = displayName;
    }

    @Override
    public void realmSet$duration(long duration) {
        this.duration = duration;
    }

    @Override
    public void realmSet$fileLength(long fileLength) {
        this.fileLength = fileLength;
    }

    @Override
    public void realmSet$fileMD5(String fileMD5) {
        this.fileMD5 = fileMD5;
    }

    @Override
    public void realmSet$fileSuffix(String fileSuffix) {
        this.fileSuffix = fileSuffix;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$localFilePath(String localFilePath) {
        this.localFilePath = localFilePath;
    }

    @Override
    public void realmSet$remoteFSId(String remoteFSId) {
        this.remoteFSId = remoteFSId;
    }

    @Override
    public void realmSet$remoteFilePath(String remoteFilePath) {
        this.remoteFilePath = remoteFilePath;
    }

    /**
     * Assigns the reference as given, with no copy or null check, so on an unmanaged instance
     * later changes to that IMImage object are seen through this one.
     */
    @Override
    public void realmSet$thumbnailImage(IMImage thumbnailImage) {
        this.thumbnailImage = thumbnailImage;
    }
}
