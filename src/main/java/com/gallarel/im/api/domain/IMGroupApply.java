/*
 * Empty API model for a group join application; it has no fields, so Jackson writes it as an empty
 * object.
 */
package com.gallarel.im.api.domain;

import io.swagger.annotations.ApiModel;

@ApiModel("入群申请")
public class IMGroupApply {
}
