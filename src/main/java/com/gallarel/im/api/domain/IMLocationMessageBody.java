/*
 * Payload of a location message: an address, latitude and longitude, each held as a string, plus
 * an optional image-message body for a snapshot of the place; the Swagger annotations mark the
 * first three as required.
 */
package com.gallarel.im.api.domain;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel(description = "位置消息体", parent = IMMessageBody.class)
public class IMLocationMessageBody extends IMMessageBody implements Serializable {

    private static final long serialVersionUID = 5319641712003854275L;

    @ApiModelProperty(required = true, value = "地址")
    private String address;

    /**
     * Latitude as text; nothing in this class parses it into a number.
     */
    @ApiModelProperty(required = true, value = "纬度")
    private String lat;

    @ApiModelProperty(required = true, value = "经度")
    private String lng;

    @ApiModelProperty(value = "位置截图")
    private IMImageMessageBody locationImage;

    /**
     * Tags every instance as LOCATION on creation, so callers need not set the type themselves.
     */
    public IMLocationMessageBody() {
        this.setType(IMPrivateMessageType.LOCATION);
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

    public IMImageMessageBody getLocationImage() {
        return locationImage;
    }

    public void setLocationImage(IMImageMessageBody locationImage) {
        this.locationImage = locationImage;
    }

    @Override
    public String toString() {
        // locationImage is left out of the text; the superclass part is appended last.
        return "IMLocationMessageBody{" +
                "address='" + address + '\'' +
                ", lat='" + lat + '\'' +
                ", lng='" + lng + '\'' +
                "} " + super.toString();
    }
}
