/*
 * Record of one named group that sets a company's open-platform person scope, with a soft-delete
 * flag. All fields are boxed types, so any that are unset stay null and are omitted from JSON by
 * NON_NULL. It holds no logic beyond accessors.
 */
package com.gallarel.im.api.domain;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@JsonInclude(JsonInclude.Include.NON_NULL)
@ApiModel("com.gallarel.im.api.domain.IMOpenPlatformScopeSetting")
public class IMOpenPlatformScopeSetting implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "id")
    private Long id;

    /**
     * A Long, so a missing company reads as null instead of 0.
     */
    @ApiModelProperty(value = "company_id")
    private Long companyId;

    @ApiModelProperty(value = "组别名称")
    private String groupName;

    /**
     * Plain string; its internal format is not parsed or checked here.
     */
    @ApiModelProperty(value = "人员范围")
    private String platformScope;

    /**
     * A boxed Byte used as a delete marker; null means unset, and the code here gives no meaning
     * to any particular value.
     */
    @ApiModelProperty(value = "是否删除")
    private Byte isDelete;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getCompanyId() {
        return companyId;
    }

    public void setCompanyId(Long companyId) {
        this.companyId = companyId;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getPlatformScope() {
        return platformScope;
    }

    public void setPlatformScope(String platformScope) {
        this.platformScope = platformScope;
    }

    public Byte getIsDelete() {
        return isDelete;
    }

    public void setIsDelete(Byte isDelete) {
        this.isDelete = isDelete;
    }
}
