/*
 * Root of the message body hierarchy, holding only the message type tag. Subclass constructors set
 * the tag, and the Swagger annotation lists the subtypes the API documents under this model.
 */
package com.gallarel.im.api.domain;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@JsonInclude(JsonInclude.Include.NON_NULL)
@ApiModel(description = "IM消息体",
        subTypes = {IMFileMessageBody.class,IMAudioMessageBody.class, IMImageMessageBody.class, IMLocationMessageBody.class, IMVideoMessageBody.class, IMTextMessageBody.class})
public class IMMessageBody implements Serializable {

    private static final long serialVersionUID = 7756621766307598062L;

    // Protected so that subclasses can read it directly in their toString; it stays null until
    // setType is called.
    @ApiModelProperty(required = true, value = "消息类型")
    protected IMPrivateMessageType type;

    public IMPrivateMessageType getType() {
        return type;
    }

    public void setType(IMPrivateMessageType type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "IMMessageBody{" +
                "type=" + type +
                '}';
    }
}
