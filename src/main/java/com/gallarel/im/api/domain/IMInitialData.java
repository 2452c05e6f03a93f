/*
 * First-load package for one user: per-conversation last messages, the group list and dynamic
 * counters. Only userId is marked required; null lists are dropped from the JSON. Unlike
 * IMIncrementalData it does not implement Serializable, so only JSON mapping applies to it.
 */
package com.gallarel.im.api.domain;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@JsonInclude(JsonInclude.Include.NON_NULL)
@ApiModel(description = "IM初始数据包")
public class IMInitialData {

    @ApiModelProperty(required = true, value="用户id")
    private String userId;

    /**
     * Per its API note this holds the last message of each group rather than the full history, so
     * it sits alongside groups.
     */
    @ApiModelProperty(required = false, value="每个会话组的最后一条消息")
    private List<IMPrivateMessage> posts;

    @ApiModelProperty(required = false, value="会话组列表")
    private List<IMGroupWithLastMessage> groups;

    /**
     * Kept as a separate list of IMPrivateMessageDynamic entries.
     */
    @ApiModelProperty(required = false, value="动态红数字列表")
    private List<IMPrivateMessageDynamic> dynamics;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public List<IMPrivateMessage> getPosts() {
        return posts;
    }

    public void setPosts(List<IMPrivateMessage> posts) {
        this.posts = posts;
    }

    public List<IMGroupWithLastMessage> getGroups() {
        return groups;
    }

    public void setGroups(List<IMGroupWithLastMessage> groups) {
        this.groups = groups;
    }

    public List<IMPrivateMessageDynamic> getDynamics() {
        return dynamics;
    }

    public void setDynamics(List<IMPrivateMessageDynamic> dynamics) {
        this.dynamics = dynamics;
    }
}
