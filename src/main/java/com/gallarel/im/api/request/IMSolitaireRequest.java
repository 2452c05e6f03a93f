/*
 * Request body for starting a chain in a group: the group id, chain text, kind, optional preset
 * members, visibility and optional deadline, with times carried as millisecond strings.
 */
package com.gallarel.im.api.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * Starts a sign-up chain (接龙) in a group.
 */
@ApiModel(description = "发起接龙请求参数")
public class IMSolitaireRequest {

    @ApiModelProperty(required = true, value = "群组id")
    private String linkId;

    @ApiModelProperty(required = true, value = "接龙内容")
    private String content;

    /**
     * Creation time in milliseconds, held as a string rather than a number.
     */
    @ApiModelProperty(value = "创建时间，毫秒")
    private String create_time;

    /**
     * Per the annotation: 0 free chain, 1 preset members, 2 private chain; nothing here checks the
     * range.
     */
    @ApiModelProperty(required = true, value = "接龙类型：0 自由接龙，1 预设人员，2 隐私接龙")
    private int type;

    @ApiModelProperty(value = "预设人员id")
    private String preset_user_ids;

    /**
     * 0 means visible to all group members and 1 anything else; left unset, the int reads 0.
     */
    @ApiModelProperty(value = "发布方式：0 所有群成员可见，1 其他")
    private int release_way;

    /**
     * Milliseconds as a string; leave it null for a chain without a time limit.
     */
    @ApiModelProperty(value = "截止时间，毫秒；不限时不填")
    private String end_time;

    public String getLinkId() {
        return linkId;
    }

    public void setLinkId(String linkId) {
        this.linkId = linkId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getPreset_user_ids() {
        return preset_user_ids;
    }

    public void setPreset_user_ids(String preset_user_ids) {
        this.preset_user_ids = preset_user_ids;
    }

    public int getRelease_way() {
        return release_way;
    }

    public void setRelease_way(int release_way) {
        this.release_way = release_way;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }
}
