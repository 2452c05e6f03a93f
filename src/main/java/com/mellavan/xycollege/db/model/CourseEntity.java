package com.mellavan.xycollege.db.model;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Transient;

/**
 * 离线下载的课程。status：1 准备，2 等待，3 下载中，4 暂停，5 完成，7 删除中
 */
@Entity
public class CourseEntity {
    @Id(autoincrement = true)
    private Long id;
    private String userId;
    private String courseId;
    private String downloadUrl;
    private String coverUrl;
    private String courseTitle;
    /** 文件大小 */
    private long size;
    /** 观看进度 */
    private long watchProgress;
    /** 时长（毫秒） */
    private long duration;
    /** 已下载大小 */
    private long downloadProgress;
    private int status;
    /** 本地视频文件 */
    private String filePath;
    /** 列表编辑时是否选中，不入库 */
    @Transient
    private boolean selected;
    /** 最近一秒下载的大小（用于显示速度），不入库 */
    @Transient
    private long laseDownloadProgress;

    @Generated(hash = 1934062443)
    public CourseEntity(Long id, String userId, String courseId, String downloadUrl, String coverUrl, String courseTitle, long size, long watchProgress, long duration, long downloadProgress, int status, String filePath) {
        this.id = id;
        this.userId = userId;
        this.courseId = courseId;
        this.downloadUrl = downloadUrl;
        this.coverUrl = coverUrl;
        this.courseTitle = courseTitle;
        this.size = size;
        this.watchProgress = watchProgress;
        this.duration = duration;
        this.downloadProgress = downloadProgress;
        this.status = status;
        this.filePath = filePath;
    }

    @Generated(hash = 1469338567)
    public CourseEntity() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUserId() {
        return this.userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getCourseId() {
        return this.courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public String getDownloadUrl() {
        return this.downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public String getCoverUrl() {
        return this.coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public String getCourseTitle() {
        return this.courseTitle;
    }

    public void setCourseTitle(String courseTitle) {
        this.courseTitle = courseTitle;
    }

    public long getSize() {
        return this.size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public long getWatchProgress() {
        return this.watchProgress;
    }

    public void setWatchProgress(long watchProgress) {
        this.watchProgress = watchProgress;
    }

    public long getDuration() {
        return this.duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public long getDownloadProgress() {
        return this.downloadProgress;
    }

    public void setDownloadProgress(long downloadProgress) {
        this.downloadProgress = downloadProgress;
    }

    public int getStatus() {
        return this.status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getFilePath() {
        return this.filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public boolean isSelected() {
        return this.selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public long getLaseDownloadProgress() {
        return this.laseDownloadProgress;
    }

    public void setLaseDownloadProgress(long laseDownloadProgress) {
        this.laseDownloadProgress = laseDownloadProgress;
    }

}
