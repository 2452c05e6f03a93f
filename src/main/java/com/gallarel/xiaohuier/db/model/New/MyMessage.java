/*
 * Models one chat message persisted with Realm: text, location, picture, video, audio and file
 * payloads, sender, send and download status, local file paths, and a nested list of messages for
 * a merged chat-record entry. Most public accessors delegate to realmGet$/realmSet$ so a Realm
 * proxy can redirect them to the database. voiceToWordString and isSendjust, by contrast, are read
 * and written as plain fields. The constructor injects the proxy context and then seeds the send
 * status, download status, custom flag and both local flags, so every new message starts from the
 * same defaults. getText and the single-item setters for files and pictures add small conveniences
 * on top of the raw storage.
 */
package com.gallarel.xiaohuier.db.model.New;

import io.realm.MyMessageRealmProxyInterface;
import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

/**
 * Describe:新聊天消息
 */

public class MyMessage extends RealmObject implements RealmModel, MyMessageRealmProxyInterface {


    /**
     * Primary key: Realm keeps at most one stored message per id, so each message written to the
     * same Realm needs a distinct id.
     */
    @PrimaryKey
    private long id;
    private String text;

    private String linkId;
    /**
     * Coordinates of a location message, stored as plain doubles with no range check; an unset
     * message reads 0.0 for both.
     */
    private double lat;
    private double lng;
    private String address;
    /**
     * Single image tied to a location message, kept apart from the pictures list.
     */
    private IMImage locationImage;
    private String source;
    private int type;
    private int isSystem;
    /**
     * Company id is a String in this model, so comparisons against it must be done as text, not as
     * a number.
     */
    private String companyId;
    private long createdAt;
    private int sendStatus;
    private int downloadVideoStatus;
    private int un_read;
    private MyUser sender;
    /**
     * Mentioned users packed into one String; this class never parses it, so its format is
     * whatever writers and readers agree on.
     */
    private String metion_users;
    private int custom;
    private String customData;
    /**
     * Plain String with no uniqueness constraint here; only id is the primary key.
     */
    private String sendUniqueValue;
    private String localImagePath;
    private String localVoicePath;
    private String localFilePath;
    private String localVideoPath;
    /**
     * Local read flag, set to false by the constructor and independent of un_read, which holds an
     * int.
     */
    private boolean isLocalRead;

    /**
     * To-many links; on an unmanaged instance the getters return null until a list is assigned,
     * since only the single-item setters below create a list.
     */
    private RealmList<IMImage> pictures;
    private IMVideo video;
    private IMAudio audio;
    private RealmList<IMFile> files;
    /**
     * Not routed through a realmGet$/realmSet$ pair, so its value lives in this instance's Java
     * field.
     */
    private String voiceToWordString;
    /**
     * 聊天记录详情
     */
    private RealmList<MyMessage> collectionMsgList;  // 合并消息


    /**
     * Like voiceToWordString, this is accessed directly rather than through the proxy accessors;
     * the constructor resets it to false.
     */
    private boolean isSendjust;  // 本次发送消息添加到集合项


    /**
     * Typed view over the raw RealmList held by the accessor pair, so the element type is not
     * checked when a list is stored.
     */
    public RealmList<MyMessage> getCollectionMsgList() {
        return realmGet$collectionMsgList();
    }

    public void setCollectionMsgList(RealmList<MyMessage> collectionMsgList) {
        realmSet$collectionMsgList(collectionMsgList);
    }

    public String getVoiceToWordString() {
        return voiceToWordString;
    }

    public void setVoiceToWordString(String voiceToWordString) {
        this.voiceToWordString = voiceToWordString;
    }

    public String getMetion_users() {
        return realmGet$metion_users();
    }

    public void setMetion_users(String metion_users) {
        realmSet$metion_users(metion_users);
    }

    public String getLocalVideoPath() {
        return realmGet$localVideoPath();
    }

    public void setLocalVideoPath(String localVideoPath) {
        realmSet$localVideoPath(localVideoPath);
    }

    public String getLocalFilePath() {
        return realmGet$localFilePath();
    }

    public void setLocalFilePath(String localFilePath) {
        realmSet$localFilePath(localFilePath);
    }

    /**
     * The getter is named isLocalRead while the setter is setLocalRead; both map to the
     * isLocalRead accessor pair.
     */
    public boolean isLocalRead() {
        return realmGet$isLocalRead();
    }

    public void setLocalRead(boolean localRead) {
        realmSet$isLocalRead(localRead);
    }

    public IMVideo getVideo() {
        return realmGet$video();
    }

    public void setVideo(IMVideo video) {
        realmSet$video(video);
    }

    public String getSource() {
        return realmGet$source();
    }

    public void setSource(String source) {
        realmSet$source(source);
    }

    public String getAddress() {
        return realmGet$address();
    }

    public void setAddress(String address) {
        realmSet$address(address);
    }

    public double getLat() {
        return realmGet$lat();
    }

    public void setLat(double lat) {
        realmSet$lat(lat);
    }

    public double getLng() {
        return realmGet$lng();
    }

    public void setLng(double lng) {
        realmSet$lng(lng);
    }

    public String getLocalImagePath() {
        return realmGet$localImagePath();
    }

    public void setLocalImagePath(String localImagePath) {
        realmSet$localImagePath(localImagePath);
    }

    public String getLocalVoicePath() {
        return realmGet$localVoicePath();
    }

    public void setLocalVoicePath(String localVoicePath) {
        realmSet$localVoicePath(localVoicePath);
    }

    public String getSendUniqueValue() {
        return realmGet$sendUniqueValue();
    }

    public void setSendUniqueValue(String sendUniqueValue) {
        realmSet$sendUniqueValue(sendUniqueValue);
    }

    public RealmList<IMFile> getFiles() {
        return realmGet$files();
    }

    public void setFiles(RealmList<IMFile> files) {
        realmSet$files(files);
    }

    /**
     * Replaces any existing file list with a new list holding just this one file, so earlier
     * entries are dropped from this object rather than appended to; it reads the list back through
     * realmGet$files() before adding.
     */
    public void setImFile(IMFile file){
        realmSet$files(new RealmList<>());
        realmGet$files().add(file);

    }

    public long getId() {
        return realmGet$id();
    }

    public void setId(long id) {
        realmSet$id(id);
    }

    public RealmList<IMImage> getPictures() {
        return realmGet$pictures();
    }

    public void setPictures(RealmList<IMImage> pictures) {
        realmSet$pictures(pictures);
    }

    /**
     * Single-image overload of setPictures: it swaps in a fresh one-element list, so after two
     * calls in a row only the second image remains.
     */
    public void setPictures(IMImage pictures){
        realmSet$pictures(new RealmList<>());
        realmGet$pictures().add(pictures);
    }


    public int getDownloadVideoStatus() {
        return realmGet$downloadVideoStatus();
    }

    public void setDownloadVideoStatus(int downloadVideoStatus) {
        realmSet$downloadVideoStatus(downloadVideoStatus);
    }


    public MyUser getSender() {
        return realmGet$sender();
    }

    public void setSender(MyUser sender) {
        realmSet$sender(sender);
    }

    public int getSendStatus() {
        return realmGet$sendStatus();
    }

    public void setSendStatus(int sendStatus) {
        realmSet$sendStatus(sendStatus);
    }

    public String getLinkId() {
        return realmGet$linkId();
    }

    public void setLinkId(String linkId) {
        realmSet$linkId(linkId);
    }

    public int getIsSystem() {
        return realmGet$isSystem();
    }

    public void setIsSystem(int isSystem) {
        realmSet$isSystem(isSystem);
    }

    public String getCompanyId() {
        return realmGet$companyId();
    }

    public void setCompanyId(String companyId) {
        realmSet$companyId(companyId);
    }

    /**
     * createdAt is a long in this model, whereas the invite model keeps its times as doubles.
     */
    public long getCreatedAt() {
        return realmGet$createdAt();
    }

    public void setCreatedAt(long createdAt) {
        realmSet$createdAt(createdAt);
    }

    /**
     * Never returns null: unset text reads as "", so callers can measure or concatenate it
     * directly, whereas toString reads the raw value and prints null.
     */
    public String getText() {
        if (realmGet$text() == null) {
            return "";
        } else {
            return realmGet$text();
        }
    }

    public void setText(String text) {
        realmSet$text(text);
    }

    public int getType() {
        return realmGet$type();
    }

    public void setType(int type) {
        realmSet$type(type);
    }


    public int getUn_read() {
        return realmGet$un_read();
    }

    public void setUn_read(int un_read) {
        realmSet$un_read(un_read);
    }

    public int getCustom() {
        return realmGet$custom();
    }

    public void setCustom(int custom) {
        realmSet$custom(custom);
    }

    public String getCustomData() {
        return realmGet$customData();
    }

    public void setCustomData(String customData) {
        realmSet$customData(customData);
    }

    public IMAudio getAudio() {
        return realmGet$audio();
    }

    public void setAudio(IMAudio audio) {
        realmSet$audio(audio);
    }

    public IMImage getLocationImage() {
        return realmGet$locationImage();
    }

    public void setLocationImage(IMImage locationImage) {
        realmSet$locationImage(locationImage);
    }

    public boolean isSendjust() {
        return isSendjust;
    }

    public void setSendjust(boolean sendjust) {
        isSendjust = sendjust;
    }

    /**
     * The context must be injected before the default writes below, because on a proxy those
     * writes go through the overridden accessors.
     */
    public MyMessage() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Defaults for every new message are sendStatus 1, downloadVideoStatus 0, custom 0, and
        // both local flags false; a message built with new MyMessage() and never updated therefore
        // shows sendStatus=1 in toString.
        realmSet$sendStatus(1);
        realmSet$downloadVideoStatus(0);
        realmSet$custom(0);
        isSendjust = false;
        realmSet$isLocalRead(false);
    }


    /**
     * Builds a debug string from the raw accessors, so text may appear as null; collectionMsgList,
     * voiceToWordString and isSendjust are left out.
     */
    @Override
    public String toString() {
        return "MyMessage{" +
                "id=" + realmGet$id() +
                ", text='" + realmGet$text() + '\'' +
                ", linkId='" + realmGet$linkId() + '\'' +
                ", lat=" + realmGet$lat() +
                ", lng=" + realmGet$lng() +
                ", address='" + realmGet$address() + '\'' +
                ", locationImage='" + realmGet$locationImage() + '\'' +
                ", source='" + realmGet$source() + '\'' +
                ", type=" + realmGet$type() +
                ", isSystem=" + realmGet$isSystem() +
                ", companyId='" + realmGet$companyId() + '\'' +
                ", createdAt=" + realmGet$createdAt() +
                ", sendStatus=" + realmGet$sendStatus() +
                ", downloadVideoStatus=" + realmGet$downloadVideoStatus() +
                ", un_read=" + realmGet$un_read() +
                ", sender=" + realmGet$sender() +
                ", metion_users='" + realmGet$metion_users() + '\'' +
                ", custom=" + realmGet$custom() +
                ", customData='" + realmGet$customData() + '\'' +
                ", sendUniqueValue='" + realmGet$sendUniqueValue() + '\'' +
                ", localImagePath='" + realmGet$localImagePath() + '\'' +
                ", localVoicePath='" + realmGet$localVoicePath() + '\'' +
                ", localFilePath='" + realmGet$localFilePath() + '\'' +
                ", localVideoPath='" + realmGet$localVideoPath() + '\'' +
                ", isLocalRead=" + realmGet$isLocalRead() +
                ", pictures=" + realmGet$pictures() +
                ", video=" + realmGet$video() +
                ", audio=" + realmGet$audio() +
                ", files=" + realmGet$files() +
                '}';
    }

    /**
     * Raw field readers for the unmanaged case; a managed proxy overrides each of these to read
     * from the database.
     */
    @Override
    public String realmGet$address() {
        return address;
    }

    @Override
    public IMAudio realmGet$audio() {
        return audio;
    }

    /**
     * Returns the raw RealmList type; getCollectionMsgList narrows it to RealmList<MyMessage>
     * through an unchecked conversion.
     */
    @Override
    public RealmList realmGet$collectionMsgList() {
        return collectionMsgList;
    }

    @Override
    public String realmGet$companyId() {
        return companyId;
    }

    @Override
    public long realmGet$createdAt() {
        return createdAt;
    }

    @Override
    public int realmGet$custom() {
        return custom;
    }

    @Override
    public String realmGet$customData() {
        return customData;
    }

    @Override
    public int realmGet$downloadVideoStatus() {
        return downloadVideoStatus;
    }

    /**
     * Also a raw list type; getFiles and setImFile rely on it holding IMFile entries.
     */
    @Override
    public RealmList realmGet$files() {
        return files;
    }

    @Override
    public long realmGet$id() {
        return id;
    }

    @Override
    public boolean realmGet$isLocalRead() {
        return isLocalRead;
    }

    @Override
    public int realmGet$isSystem() {
        return isSystem;
    }

    @Override
    public double realmGet$lat() {
        return lat;
    }

    @Override
    public String realmGet$linkId() {
        return linkId;
    }

    @Override
    public double realmGet$lng() {
        return lng;
    }

    @Override
    public String realmGet$localFilePath() {
        return localFilePath;
    }

    @Override
    public String realmGet$localImagePath() {
        return localImagePath;
    }

    @Override
    public String realmGet$localVideoPath() {
        return localVideoPath;
    }

    @Override
    public String realmGet$localVoicePath() {
        return localVoicePath;
    }

    @Override
    public IMImage realmGet$locationImage() {
        return locationImage;
    }

    @Override
    public String realmGet$metion_users() {
        return metion_users;
    }

    /**
     * Backing list for pictures; on an unmanaged instance it is null until one of the setPictures
     * overloads stores a list.
     */
    @Override
    public RealmList realmGet$pictures() {
        return pictures;
    }

    @Override
    public int realmGet$sendStatus() {
        return sendStatus;
    }

    @Override
    public String realmGet$sendUniqueValue() {
        return sendUniqueValue;
    }

    @Override
    public MyUser realmGet$sender() {
        return sender;
    }

    @Override
    public String realmGet$source() {
        return source;
    }

    /**
     * Returns text as stored, null included; getText is the reader that maps null to an empty
     * string.
     */
    @Override
    public String realmGet$text() {
        return text;
    }

    @Override
    public int realmGet$type() {
        return type;
    }

    @Override
    public int realmGet$un_read() {
        return un_read;
    }

    @Override
    public IMVideo realmGet$video() {
        return video;
    }

    /**
     * Raw field writers for the unmanaged case; on a managed proxy the overrides write to the
     * database, which needs an open write transaction.
     */
    @Override
    public void realmSet$address(String address) {
        this.address = address;
    }

    @Override
    public void realmSet$audio(IMAudio audio) {
        this.audio = audio;
    }

    /**
     * Accepts any raw RealmList, so nothing in this class stops a list of another element type
     * from being stored.
     */
    @Override
    public void realmSet$collectionMsgList(RealmList collectionMsgList) {
        this.collectionMsgList = collectionMsgList;
    }

    @Override
    public void realmSet$companyId(String companyId) {
        this.companyId = companyId;
    }

    @Override
    public void realmSet$createdAt(long createdAt) {
        this.createdAt = createdAt;
    }

    @Override
    public void realmSet$custom(int custom) {
        this.custom = custom;
    }

    @Override
    public void realmSet$customData(String customData) {
        this.customData = customData;
    }

    @Override
    public void realmSet$downloadVideoStatus(int downloadVideoStatus) {
        this.downloadVideoStatus = downloadVideoStatus;
    }

    /**
     * Used by both setFiles and setImFile; setImFile passes a fresh list here before adding its
     * one item.
     */
    @Override
    public void realmSet$files(RealmList files) {
        this.files = files;
    }

    @Override
    public void realmSet$id(long id) {
        this.id = id;
    }

    @Override
    public void realmSet$isLocalRead(boolean isLocalRead) {
        this.isLocalRead = isLocalRead;
    }

    @Override
    public void realmSet$isSystem(int isSystem) {
        this.isSystem = isSystem;
    }

    @Override
    public void realmSet$lat(double lat) {
        this.lat = lat;
    }

    @Override
    public void realmSet$linkId(String linkId) {
        this.linkId = linkId;
    }

    @Override
    public void realmSet$lng(double lng) {
        this.lng = lng;
    }

    @Override
    public void realmSet$localFilePath(String localFilePath) {
        this.localFilePath = localFilePath;
    }

    @Override
    public void realmSet$localImagePath(String localImagePath) {
        this.localImagePath = localImagePath;
    }

    @Override
    public void realmSet$localVideoPath(String localVideoPath) {
        this.localVideoPath = localVideoPath;
    }

    @Override
    public void realmSet$localVoicePath(String localVoicePath) {
        this.localVoicePath = localVoicePath;
    }

    @Override
    public void realmSet$locationImage(IMImage locationImage) {
        this.locationImage = locationImage;
    }

    @Override
    public void realmSet$metion_users(String metion_users) {
        this.metion_users = metion_users;
    }

    @Override
    public void realmSet$pictures(RealmList pictures) {
        this.pictures = pictures;
    }

    /**
     * Also called by the constructor, which sets this to 1 before any caller assigns a status.
     */
    @Override
    public void realmSet$sendStatus(int sendStatus) {
        this.sendStatus = sendStatus;
    }

    @Override
    public void realmSet$sendUniqueValue(String sendUniqueValue) {
        this.sendUniqueValue = sendUniqueValue;
    }

    @Override
    public void realmSet$sender(MyUser sender) {
        this.sender = sender;
    }

    @Override
    public void realmSet$source(String source) {
        this.source = source;
    }

    @Override
    public void realmSet$text(String text) {
        this.text = text;
    }

    @Override
    public void realmSet$type(int type) {
        this.type = type;
    }

    @Override
    public void realmSet$un_read(int un_read) {
        this.un_read = un_read;
    }

    /**
     * Replaces the video link only; localVideoPath and downloadVideoStatus are separate fields and
     * are not cleared by this.
     */
    @Override
    public void realmSet$video(IMVideo video) {
        this.video = video;
    }
}
