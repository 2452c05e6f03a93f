/*
 * Declares getter and setter pairs for a video attachment's content type, name, duration, size,
 * MD5 digest, suffix, id and storage locations. It also holds a link to an IMImage used as its
 * thumbnail.
 */
package io.realm;

import com.gallarel.xiaohuier.db.model.New.IMImage;

public interface IMVideoRealmProxyInterface {
    public String realmGet$contentType();
    public String realmGet$displayName();
    /**
     * duration and fileLength are longs here, whereas IMAudioRealmProxyInterface types duration as
     * int and IMFileRealmProxyInterface types fileLength as int.
     */
    public long realmGet$duration();
    public long realmGet$fileLength();
    public String realmGet$fileMD5();
    public String realmGet$fileSuffix();
    public String realmGet$id();
    public String realmGet$localFilePath();
    public String realmGet$remoteFSId();
    public String realmGet$remoteFilePath();
    /**
     * thumbnailImage returns a whole IMImage object, the same type that IMImageRealmProxyInterface
     * uses for its own preview and thumbnail.
     */
    public IMImage realmGet$thumbnailImage();
    public void realmSet$contentType(String value);
    public void realmSet$displayName(String value);
    public void realmSet$duration(long value);
    public void realmSet$fileLength(long value);
    public void realmSet$fileMD5(String value);
    public void realmSet$fileSuffix(String value);
    public void realmSet$id(String value);
    public void realmSet$localFilePath(String value);
    public void realmSet$remoteFSId(String value);
    public void realmSet$remoteFilePath(String value);
    public void realmSet$thumbnailImage(IMImage value);
}
