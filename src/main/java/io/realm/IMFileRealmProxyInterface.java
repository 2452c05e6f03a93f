/*
 * Declares getter and setter pairs for a file attachment's name, size, MD5 digest, suffix, id, and
 * local and remote locations.
 */
package io.realm;

public interface IMFileRealmProxyInterface {
    public String realmGet$displayName();
    /**
     * fileLength is an int here, while IMVideoRealmProxyInterface declares a field of the same
     * name as long.
     */
    public int realmGet$fileLength();
    public String realmGet$fileMD5();
    public String realmGet$fileSuffix();
    public String realmGet$id();
    public String realmGet$localFilePath();
    public String realmGet$remoteFSId();
    public String realmGet$remoteFilePath();
    public void realmSet$displayName(String value);
    public void realmSet$fileLength(int value);
    public void realmSet$fileMD5(String value);
    public void realmSet$fileSuffix(String value);
    public void realmSet$id(String value);
    public void realmSet$localFilePath(String value);
    public void realmSet$remoteFSId(String value);
    public void realmSet$remoteFilePath(String value);
}
