/*
 * A Realm row for one image, keyed by a String id. It holds content type, name, length, MD5,
 * suffix, width and height, local and remote locations, upload date and uploader id, plus links to
 * two other IMImage rows for a preview and a thumbnail. The public accessors route through the
 * realmGet$/realmSet$ methods of IMImageRealmProxyInterface. A managed proxy that overrides them
 * reads and writes the database, and an unmanaged object keeps its values in its fields.
 */
package com.gallarel.xiaohuier.db.model.New;

import io.realm.IMImageRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

public class IMImage extends RealmObject implements IMImageRealmProxyInterface {
    private String contentType;
    private String displayName;
    /**
     * An int length, so at most 2147483647; the value is stored unchecked.
     */
    private int fileLength;
    private String fileMD5;
    private String fileSuffix;
    /**
     * height and width are ints stored as given; nothing here checks their signs or relates them
     * to the preview or thumbnail sizes.
     */
    private int height;
    /**
     * String primary key: an id maps to at most one stored image, so a preview or thumbnail link
     * to an existing id points at that same row.
     */
    @PrimaryKey
    private String id;
    private String localFilePath;
    /**
     * These are self-links: previewImage and thumbnailImage are IMImage rows of their own, each
     * with its own id and possibly its own preview and thumbnail, and either may be null.
     */
    private IMImage previewImage;
    private String remoteFSId;
    private String remoteFilePath;
    private IMImage thumbnailImage;
    /**
     * uploadDate and uploaderId have no public getter or setter; they are read and written only
     * through realmGet$uploadDate, realmSet$uploadDate and the matching uploaderId pair.
     */
    private String uploadDate;
    private String uploaderId;
    private int width;

    /**
     * The instanceof check fails for a plain new IMImage, so only a managed proxy has its object
     * context injected here.
     */
    public IMImage() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getContentType() {
        return realmGet$contentType();
    }

    public void setContentType(String contentType) {
        realmSet$contentType(contentType);
    }

    public String getDisplayName() {
        return realmGet$displayName();
    }

    public void setDisplayName(String displayName) {
        realmSet$displayName(displayName);
    }

    public int getFileLength() {
        return realmGet$fileLength();
    }

    public void setFileLength(int fileLength) {
        realmSet$fileLength(fileLength);
    }

    public String getFileMD5() {
        return realmGet$fileMD5();
    }

    public void setFileMD5(String fileMD5) {
        realmSet$fileMD5(fileMD5);
    }

    public String getFileSuffix() {
        return realmGet$fileSuffix();
    }

    public void setFileSuffix(String fileSuffix) {
        realmSet$fileSuffix(fileSuffix);
    }

    public int getHeight() {
        return realmGet$height();
    }

    public void setHeight(int height) {
        realmSet$height(height);
    }

    public String getId() {
        return realmGet$id();
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public String getLocalFilePath() {
        return realmGet$localFilePath();
    }

    public void setLocalFilePath(String localFilePath) {
        realmSet$localFilePath(localFilePath);
    }

    /**
     * Returns the linked preview IMImage, or null when none was set.
     */
    public IMImage getPreviewImage() {
        return realmGet$previewImage();
    }

    public void setPreviewImage(IMImage previewImage) {
        realmSet$previewImage(previewImage);
    }

    public String getRemoteFSId() {
        return realmGet$remoteFSId();
    }

    public void setRemoteFSId(String remoteFSId) {
        realmSet$remoteFSId(remoteFSId);
    }

    public String getRemoteFilePath() {
        return realmGet$remoteFilePath();
    }

    public void setRemoteFilePath(String remoteFilePath) {
        realmSet$remoteFilePath(remoteFilePath);
    }

    public IMImage getThumbnailImage() {
        return realmGet$thumbnailImage();
    }

    public void setThumbnailImage(IMImage thumbnailImage) {
        realmSet$thumbnailImage(thumbnailImage);
    }

    /**
     * Paired with getHeight; both are 0 until set, as int fields default to 0.
     */
    public int getWidth() {
        return realmGet$width();
    }

    public void setWidth(int width) {
        realmSet$width(width);
    }

    @Override
    public String realmGet$contentType() {
        return contentType;
    }

    @Override
    public void realmSet$contentType(String contentType) {
        this.contentType = contentType;
    }

    @Override
    public String realmGet$displayName() {
        return displayName;
    }

    @Override
    public void realmSet$displayName(String displayName) {
        this.displayName = displayName;
    }

    @Override
    public int realmGet$fileLength() {
        return fileLength;
    }

    @Override
    public void realmSet$fileLength(int fileLength) {
        this.fileLength = fileLength;
    }

    @Override
    public String realmGet$fileMD5() {
        return fileMD5;
    }

    @Override
    public void realmSet$fileMD5(String fileMD5) {
        this.fileMD5 = fileMD5;
    }

    @Override
    public String realmGet$fileSuffix() {
        return fileSuffix;
    }

    @Override
    public void realmSet$fileSuffix(String fileSuffix) {
        this.fileSuffix = fileSuffix;
    }

    @Override
    public int realmGet$height() {
        return height;
    }

    @Override
    public void realmSet$height(int height) {
        this.height = height;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public String realmGet$localFilePath() {
        return localFilePath;
    }

    @Override
    public void realmSet$localFilePath(String localFilePath) {
        this.localFilePath = localFilePath;
    }

    /**
     * On an unmanaged object this returns the field; a managed proxy overrides it to follow the
     * stored link.
     */
    @Override
    public IMImage realmGet$previewImage() {
        return previewImage;
    }

    @Override
    public void realmSet$previewImage(IMImage previewImage) {
        this.previewImage = previewImage;
    }

    @Override
    public String realmGet$remoteFSId() {
        return remoteFSId;
    }

    @Override
    public void realmSet$remoteFSId(String remoteFSId) {
        this.remoteFSId = remoteFSId;
    }

    @Override
    public String realmGet$remoteFilePath() {
        return remoteFilePath;
    }

    @Override
    public void realmSet$remoteFilePath(String remoteFilePath) {
        this.remoteFilePath = remoteFilePath;
    }

    @Override
    public IMImage realmGet$thumbnailImage() {
        return thumbnailImage;
    }

    @Override
    public void realmSet$thumbnailImage(IMImage thumbnailImage) {
        this.thumbnailImage = thumbnailImage;
    }

    @Override
    public String realmGet$uploadDate() {
        return uploadDate;
    }

    @Override
    public void realmSet$uploadDate(String uploadDate) {
        this.uploadDate = uploadDate;
    }

    @Override
    public String realmGet$uploaderId() {
        return uploaderId;
    }

    @Override
    public void realmSet$uploaderId(String uploaderId) {
        this.uploaderId = uploaderId;
    }

    @Override
    public int realmGet$width() {
        return width;
    }

    @Override
    public void realmSet$width(int width) {
        this.width = width;
    }
}
