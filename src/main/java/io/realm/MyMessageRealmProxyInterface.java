/*
 * Declares the Realm accessor pairs for a stored message record. It holds text, location, send
 * status and local file paths; to-one links to IMAudio, IMImage, IMVideo and a MyUser sender; and
 * to-many lists of IMFile, IMImage and other MyMessage objects. On a managed object each call
 * reads or writes the database, so setters need an active write transaction.
 */
package io.realm;

import com.gallarel.xiaohuier.db.model.New.IMAudio;
import com.gallarel.xiaohuier.db.model.New.IMFile;
import com.gallarel.xiaohuier.db.model.New.IMImage;
import com.gallarel.xiaohuier.db.model.New.IMVideo;
import com.gallarel.xiaohuier.db.model.New.MyMessage;
import com.gallarel.xiaohuier.db.model.New.MyUser;

public interface MyMessageRealmProxyInterface {
    public String realmGet$address();
    public void realmSet$address(String value);
    public IMAudio realmGet$audio();
    public void realmSet$audio(IMAudio value);
    /**
     * collectionMsgList links to other MyMessage objects, so one message can contain others. Realm
     * stores these as links, and deleting a message does not delete the messages it links to.
     */
    public RealmList<MyMessage> realmGet$collectionMsgList();
    public void realmSet$collectionMsgList(RealmList<MyMessage> value);
    public String realmGet$companyId();
    public void realmSet$companyId(String value);
    public long realmGet$createdAt();
    public void realmSet$createdAt(long value);
    public int realmGet$custom();
    public void realmSet$custom(int value);
    public String realmGet$customData();
    public void realmSet$customData(String value);
    public int realmGet$downloadVideoStatus();
    public void realmSet$downloadVideoStatus(int value);
    public RealmList<IMFile> realmGet$files();
    public void realmSet$files(RealmList<IMFile> value);
    public long realmGet$id();
    public void realmSet$id(long value);
    public boolean realmGet$isLocalRead();
    public void realmSet$isLocalRead(boolean value);
    public int realmGet$isSystem();
    public void realmSet$isSystem(int value);
    /**
     * lat and lng are plain doubles with no range check here, so a value such as 95.0 for lat is
     * stored as given.
     */
    public double realmGet$lat();
    public void realmSet$lat(double value);
    public String realmGet$linkId();
    public void realmSet$linkId(String value);
    public double realmGet$lng();
    public void realmSet$lng(double value);
    /**
     * The local*Path Strings are kept apart from the linked IMImage, IMVideo and IMAudio objects;
     * setting a path does not change the link.
     */
    public String realmGet$localFilePath();
    public void realmSet$localFilePath(String value);
    public IMImage realmGet$locationImage();
    public void realmSet$locationImage(IMImage value);
    public String realmGet$localImagePath();
    public void realmSet$localImagePath(String value);
    public String realmGet$localVideoPath();
    public void realmSet$localVideoPath(String value);

    public String realmGet$localVoicePath();
    public void realmSet$localVoicePath(String value);

    public String realmGet$metion_users();
    public void realmSet$metion_users(String value);
    public RealmList<IMImage> realmGet$pictures();
    public void realmSet$pictures(RealmList<IMImage> value);
    public int realmGet$sendStatus();
    public void realmSet$sendStatus(int value);
    public String realmGet$sendUniqueValue();
    public void realmSet$sendUniqueValue(String value);
    public MyUser realmGet$sender();
    public void realmSet$sender(MyUser value);
    public String realmGet$source();
    public void realmSet$source(String value);
    public String realmGet$text();
    public void realmSet$text(String value);
    public int realmGet$type();
    public void realmSet$type(int value);
    /**
     * un_read is an int, not a boolean like isLocalRead, so it can hold values other than 0 and 1.
     */
    public int realmGet$un_read();
    public void realmSet$un_read(int value);
    public IMVideo realmGet$video();
    public void realmSet$video(IMVideo value);
}
