/*
 * Holds the parameters for fetching a user's incremental data since a point in time. sinceTime is
 * carried as an unparsed string, so its format is not checked here, and companyId defaults to "0"
 * when the caller leaves it out.
 */
package com.gallarel.im.api.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(description = "获取增量数据请求参数")
public class IMGetIncrementalDataRequest {

	@ApiModelProperty(required = true,value = "时间戳")
	private String sinceTime;

	/**
	 * userId
	 */
	@ApiModelProperty(required = true,value = "用户id")
	private String userId;

	/**
	 * companyId
	 */
	@ApiModelProperty(required = true,value = "公司id")
	private String companyId = "0";

	public String getCompanyId() {
		return companyId;
	}

	public void setCompanyId(String companyId) {
		this.companyId = companyId;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getSinceTime() {
		return sinceTime;
	}

	public void setSinceTime(String sinceTime) {
		this.sinceTime = sinceTime;
	}

}
