/*
 * Mutable holder for everything one outgoing chat message needs: target link, text, uuid, custom
 * fields, local paths, location, voice or video file, mentioned users, user ids and files to
 * upload. SendMessageController reads it twice: createSnapMessage builds a local message from it,
 * and sendMessage picks the endpoint from which fields are set, not from type. The order is video
 * file, then voice file, then file path, then both coordinates, then queued files, else text. The
 * list and set start empty and mostly grow through add-style setters, so one instance keeps values
 * across calls.
 */
package com.gallarel.xiaohuier.module.chat.chatUtil;

import com.gallarel.base.utils.StringUtils;
import com.gallarel.xiaohuier.io.base.FileItem;
import com.gallarel.xiaohuier.util.CollectionUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class MessageParam implements Serializable{

    /**
     * 联系人id
     */
    private String linkId;
    /**
     * 发送的内容
     */
    private String content;
    /**
     * 发送消息的唯一标识
     */
    private String uuid;

    /**
     * 消息类型
     */
    private int type;
    /**
     * SendMessageController sends this as a decimal string in each request's custom field, with
     * custom_data copied alongside.
     */
    private int custom;
    private String custom_data;

    /**
     * 本地文件地址
     */
    private String localImagePath;
    private String localVoicePath;
    private String loacalFilePath; //本地文件地址
    private String loacalVideoPath;//本地视频地址
    /**
     * A non-null videoFile sends the message down the video path ahead of every other kind; it is
     * also the upload used when compression fails.
     */
    private FileItem videoFile;//视频文件
    private long video_length;//视频时长
    /**
     * 经纬度，地址等信息
     */
    private String lat; //纬度
    private String lng; //经度
    private String address; //详细地址
    /**
     * sendMessage checks this only after videoFile; voiceFileLength travels with it into the local
     * message built by createSnapMessage.
     */
    private FileItem voiceFile;//语音文件
    private int voiceFileLength;//语音文件长度
    private int msgId;
    private boolean heartbeat;


    /**
     * 提醒人员数据
     */
    private List<Object> mention_user = new ArrayList<>();
    /**
     * A set, so repeated ids collapse into one entry; getUserIds renders it as one comma-separated
     * string.
     */
    private Set<Integer> userIds = new HashSet<>();


    /**
     * 需要上传的文件列表
     */
    private List<FileItem> files = new ArrayList<>();


    public FileItem getVideoFile() {
        return videoFile;
    }

    public void setVideoFile(FileItem videoFile) {
        this.videoFile = videoFile;
    }

    public long getVideo_length() {
        return video_length;
    }

    public void setVideo_length(long video_length) {
        this.video_length = video_length;
    }

    public String getLoacalVideoPath() {
        return loacalVideoPath;
    }

    public void setLoacalVideoPath(String loacalVideoPath) {
        this.loacalVideoPath = loacalVideoPath;
    }

    public String getLoacalFilePath() {
        return loacalFilePath;
    }

    public void setLoacalFilePath(String loacalFilePath) {
        this.loacalFilePath = loacalFilePath;
    }

    public MessageParam(){

    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getLocalImagePath() {
        return localImagePath;
    }

    public void setLocalImagePath(String path){
        this.localImagePath = path;
    }

    public String getLocalVoicePath() {
        return localVoicePath;
    }

    public void setLocalVoicePath(String localVoicePath) {
        this.localVoicePath = localVoicePath;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Live list; createRequest joins it with commas and splits it back into string ids.
     */
    public List<Object> getMention_user() {
        return mention_user;
    }

    /**
     * Appends rather than replaces, so two calls add both lists; a null or empty argument changes
     * nothing. The Long ids are stored in a List<Object>.
     */
    public void setMention_user(List<Long> users) {
        if (!CollectionUtils.isEmpty(users)) {
            mention_user.addAll(users);
        }
    }

    public String getLinkId() {
        return linkId;
    }

    public void setLinkId(String linkId) {
        this.linkId = linkId;
    }

    /**
     * Adds each id to the set; a null array is ignored, while a null element inside it is stored
     * as a null entry.
     */
    public void setUserId(Integer ...userIds) {
        if (userIds != null) {
            for (Integer userId : userIds) {
                this.userIds.add(userId);
            }
        }
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public FileItem getVoiceFile() {
        return voiceFile;
    }

    public void setVoiceFile(FileItem voiceFile) {
        this.voiceFile = voiceFile;
    }

    public int getVoiceFileLength() {
        return voiceFileLength;
    }

    public void setVoiceFileLength(int voiceFileLength) {
        this.voiceFileLength = voiceFileLength;
    }

    /**
     * Null items are skipped, so this method never adds a null to the upload list.
     */
    public void addFile(FileItem file) {
        if (file != null) {
            this.files.add(file);
        }
    }

    public void addFiles(List<FileItem> fileItems) {
        if (!CollectionUtils.isEmpty(fileItems)) {
            this.files.addAll(fileItems);
        }
    }

    public List<FileItem> getFiles() {
        return files;
    }

    /**
     * Replaces the list object itself; the video path of sendMessage uses this so the compressed
     * file becomes the only upload.
     */
    public void setFiles(List<FileItem> files) {
        this.files = files;
    }

    public void clearUserIds() {
        this.userIds.clear();
    }

    /**
     * Returns an empty string when there are no ids, else the ids joined with commas in the set's
     * iteration order, e.g. {3, 7} gives "3,7" or "7,3".
     */
    public String getUserIds() {
        if (CollectionUtils.isEmpty(this.userIds)) {
            return "";
        }

        return StringUtils.join(userIds, ",");
    }


    /**
     * Replaces the set object, so from then on it is shared with the caller; the List overload
     * below adds into the current set instead.
     */
    public void setUserIds(Set<Integer> userIds) {
        this.userIds = userIds;
    }

    public void setUserIds(List<Integer> userIds) {
        if (!CollectionUtils.isEmpty(userIds)) {
            this.userIds.addAll(userIds);
        }
    }

    /**
     * Returns the live set, so changes made through it show up in getUserIds.
     */
    public Set<Integer> getSetUserId() {
        return this.userIds;
    }

    public int getMsgId() {
        return msgId;
    }

    public void setMsgId(int msgId) {
        this.msgId = msgId;
    }

    public boolean isHeartbeat() {
        return heartbeat;
    }

    public void setHeartbeat(boolean heartbeat) {
        this.heartbeat = heartbeat;
    }

    public int getCustom() {
        return custom;
    }

    public void setCustom(int custom) {
        this.custom = custom;
    }

    public String getCustom_data() {
        return custom_data;
    }

    public void setCustom_data(String custom_data) {
        this.custom_data = custom_data;
    }

    /**
     * Prints every field, including file items and id collections; createSnapMessage logs it
     * before building the local message.
     */
    @Override
    public String toString() {
        return "MessageParam{" +
                "linkId='" + linkId + '\'' +
                ", content='" + content + '\'' +
                ", uuid='" + uuid + '\'' +
                ", type=" + type +
                ", custom=" + custom +
                ", custom_data='" + custom_data + '\'' +
                ", localImagePath='" + localImagePath + '\'' +
                ", localVoicePath='" + localVoicePath + '\'' +
                ", loacalFilePath='" + loacalFilePath + '\'' +
                ", loacalVideoPath='" + loacalVideoPath + '\'' +
                ", videoFile=" + videoFile +
                ", video_length=" + video_length +
                ", lat='" + lat + '\'' +
                ", lng='" + lng + '\'' +
                ", address='" + address + '\'' +
                ", voiceFile=" + voiceFile +
                ", voiceFileLength=" + voiceFileLength +
                ", msgId=" + msgId +
                ", heartbeat=" + heartbeat +
                ", mention_user=" + mention_user +
                ", userIds=" + userIds +
                ", files=" + files +
                '}';
    }

}
