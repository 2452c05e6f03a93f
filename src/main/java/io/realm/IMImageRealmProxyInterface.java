/*
 * Declares getter and setter pairs for an image attachment's metadata, storage locations and pixel
 * size. It also links two further IMImage objects as a preview and a thumbnail, so an image record
 * can point at other image records of the same type.
 */
package io.realm;

import com.gallarel.xiaohuier.db.model.New.IMImage;

public interface IMImageRealmProxyInterface {
    public String realmGet$contentType();
    public String realmGet$displayName();
    public int realmGet$fileLength();
    public String realmGet$fileMD5();
    public String realmGet$fileSuffix();
    /**
     * height and width are the only int fields besides fileLength, and they are typed as
     * primitives, so they cannot be null.
     */
    public int realmGet$height();
    public String realmGet$id();
    public String realmGet$localFilePath();
    /**
     * previewImage and thumbnailImage hold whole IMImage objects rather than ids or paths.
     */
    public IMImage realmGet$previewImage();
    public String realmGet$remoteFSId();
    public String realmGet$remoteFilePath();
    public IMImage realmGet$thumbnailImage();
    public String realmGet$uploadDate();
    public String realmGet$uploaderId();
    public int realmGet$width();
    public void realmSet$contentType(String value);
    public void realmSet$displayName(String value);
    public void realmSet$fileLength(int value);
    public void realmSet$fileMD5(String value);
    public void realmSet$fileSuffix(String value);
    public void realmSet$height(int value);
    public void realmSet$id(String value);
    public void realmSet$localFilePath(String value);
    public void realmSet$previewImage(IMImage value);
    public void realmSet$remoteFSId(String value);
    public void realmSet$remoteFilePath(String value);
    public void realmSet$thumbnailImage(IMImage value);
    public void realmSet$uploadDate(String value);
    public void realmSet$uploaderId(String value);
    public void realmSet$width(int value);
}
