/*
 * Summary of one private-message conversation for a client list: its members, avatar, title,
 * creator, last message text and date, link id, and flags for multi-person chats and muted push.
 * IMInitialData and IMIncrementalData carry lists of it. It has no logic, only fields with
 * accessors. Null reference fields are dropped from JSON, while the two boolean flags are always
 * written and default to false.
 */
package com.gallarel.im.api.domain;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

@JsonInclude(JsonInclude.Include.NON_NULL)
@ApiModel(description = "私信组及最后发送消息信息")
public class IMGroupWithLastMessage implements Serializable {

    public static final long SerialVersionUID = 1L;

    /**
     * Not documented for Swagger, yet still serialized by Jackson through its public getter; a
     * null list is omitted.
     */
    private List<IMUserProfile> groupUsers;

    @ApiModelProperty(required = true, value="头像")
    private String avatar;

    /**
     * Kept as a plain string, so no date format is enforced here; whatever the producer writes is
     * passed on unchanged.
     */
    @ApiModelProperty(required = true, value="最后消息日期")
    private String date;

    @ApiModelProperty(required = true, value="消息")
    private String message;

    @ApiModelProperty(required = true, value="会话串ID")
    private String linkId;

    /**
     * The getter is isMultiPrv, which Jackson maps to the JSON property multiPrv.
     */
    @ApiModelProperty(required = true, value="是否多人私聊")
    private boolean multiPrv;

    @ApiModelProperty(required = true, value="创建者")
    private String createUser;

    /**
     * A boxed Integer, unlike the primitive flags, so a missing count stays null and is left out
     * of the JSON instead of becoming 0.
     */
    @ApiModelProperty(required = true, value="动态条数")
    private Integer dynamicNum;

    /**
     * Primitive, so it is always present in JSON and reads false unless it is set.
     */
    @ApiModelProperty(required = true, value="禁止推送")
    private boolean disablePush;

    @ApiModelProperty(required = true, value="私信组标题")
    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getLinkId() {
        return linkId;
    }

    public void setLinkId(String linkId) {
        this.linkId = linkId;
    }

    public boolean isMultiPrv() {
        return multiPrv;
    }

    public void setMultiPrv(boolean multiPrv) {
        this.multiPrv = multiPrv;
    }

    public String getCreateUser() {
        return createUser;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public Integer getDynamicNum() {
        return dynamicNum;
    }

    public void setDynamicNum(Integer dynamicNum) {
        this.dynamicNum = dynamicNum;
    }

    public boolean isDisablePush() {
        return disablePush;
    }

    public void setDisablePush(boolean disablePush) {
        this.disablePush = disablePush;
    }

    public List<IMUserProfile> getGroupUsers() {
        return groupUsers;
    }

    public void setGroupUsers(List<IMUserProfile> groupUsers) {
        this.groupUsers = groupUsers;
    }
}
