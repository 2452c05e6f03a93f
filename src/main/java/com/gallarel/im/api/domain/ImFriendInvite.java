/*
 * Describes one friend request between two users, identified by creatorId and inviteeId, with
 * their names kept alongside. Jackson leaves out null fields, and every field except inviteDynamic
 * is a reference type, so an unset id, status or date vanishes from the JSON, while the primitive
 * inviteDynamic is always written, as 0 by default. status and isDelete are Byte codes whose
 * meanings this class does not define.
 */
package com.gallarel.im.api.domain;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@JsonInclude(value= JsonInclude.Include.NON_NULL)
@ApiModel(description = "好友申请")
public class ImFriendInvite implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(required = true, value = "id")
    private Long id;

    @ApiModelProperty(required = true, value = "申请人用户id")
    private Long creatorId;

    @ApiModelProperty(required = true, value = "申请人姓名")
    private String creator;

    @ApiModelProperty(required = true, value = "好友用户Id")
    private Long inviteeId;

    @ApiModelProperty(required = true, value = "好友姓名")
    private String invitee;

    @ApiModelProperty(required = false, value = "注释")
    private String note;

    @ApiModelProperty(required = true, value = "申请状态")
    private Byte status;

    /**
     * Held as an Integer count of seconds, so it cannot exceed 2147483647 and must be multiplied
     * by 1000 before use with millisecond APIs such as java.util.Date.
     */
    @ApiModelProperty(required = true, value = "申请时间,秒为单位的时间戳")
    private Integer inviteDate;

    @ApiModelProperty(required = true, value = "唯一标识字符串")
    private String uniqueValue;

    /**
     * A Byte rather than a boolean, so it can also be null and is then left out of JSON.
     */
    @ApiModelProperty(required = true, value = "是否删除")
    private Byte isDelete;

    /**
     * A primitive, so it is sent with every JSON payload and cannot be null.
     */
    @ApiModelProperty(required = true,value = "动态红数字")
    private int inviteDynamic;

    @ApiModelProperty(required = true, value = "申请人头像")
    private String avatar;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getCreatorId() {
        return creatorId;
    }

    public void setCreatorId(Long creatorId) {
        this.creatorId = creatorId;
    }

    public String getCreator() {
        return creator;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public Long getInviteeId() {
        return inviteeId;
    }

    public void setInviteeId(Long inviteeId) {
        this.inviteeId = inviteeId;
    }

    public String getInvitee() {
        return invitee;
    }

    public void setInvitee(String invitee) {
        this.invitee = invitee;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public Byte getStatus() {
        return status;
    }

    public void setStatus(Byte status) {
        this.status = status;
    }

    public Integer getInviteDate() {
        return inviteDate;
    }

    public void setInviteDate(Integer inviteDate) {
        this.inviteDate = inviteDate;
    }

    public String getUniqueValue() {
        return uniqueValue;
    }

    public void setUniqueValue(String uniqueValue) {
        this.uniqueValue = uniqueValue;
    }

    public Byte getIsDelete() {
        return isDelete;
    }

    public void setIsDelete(Byte isDelete) {
        this.isDelete = isDelete;
    }

    public int getInviteDynamic() {
        return inviteDynamic;
    }

    public void setInviteDynamic(int inviteDynamic) {
        this.inviteDynamic = inviteDynamic;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    /**
     * Prints avatar under the label profileImageUrl, while the JSON property is avatar, named
     * after getAvatar, so logs and payloads use different names for the same value.
     */
    @Override
    public String toString() {
        return "ImFriendInvite{" +
                "id=" + id +
                ", creatorId=" + creatorId +
                ", creator='" + creator + '\'' +
                ", inviteeId=" + inviteeId +
                ", invitee='" + invitee + '\'' +
                ", note='" + note + '\'' +
                ", status=" + status +
                ", inviteDate=" + inviteDate +
                ", uniqueValue='" + uniqueValue + '\'' +
                ", isDelete=" + isDelete +
                ", inviteDynamic=" + inviteDynamic +
                ", profileImageUrl='" + avatar + '\'' +
                '}';
    }

}
