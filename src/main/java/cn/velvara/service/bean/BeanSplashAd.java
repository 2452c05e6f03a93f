/*
 * Holds one splash advertisement as read from JSON by Gson: a button title, image and
 * click-through URLs, a countdown in seconds, and a display window given as start and end
 * millisecond values. The @SerializedName keys map the JSON field names onto differently named
 * fields.
 */
package cn.velvara.service.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BeanSplashAd implements Serializable {
    private String buttonTitle;
    @SerializedName("adImgUrl")
    private String imageUrl;
    @SerializedName("adHrefUrl")
    private String linkUrl;
    /**
     * Stays 0 when the "second" key is absent.
     */
    @SerializedName("second")
    private int jumpTime;
    @SerializedName("adEffectiveStartTime")
    private long startShowMillis;
    /**
     * Like the start time, this stays 0 when its key is missing.
     */
    @SerializedName("adEffectiveEndTime")
    private long endShowMills;

    public String getButtonTitle() {
        return buttonTitle;
    }

    public void setButtonTitle(String buttonTitle) {
        this.buttonTitle = buttonTitle;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public int getJumpTime() {
        return jumpTime;
    }

    public void setJumpTime(int jumpTime) {
        this.jumpTime = jumpTime;
    }

    public long getStartShowMillis() {
        return startShowMillis;
    }

    public void setStartShowMillis(long startShowMillis) {
        this.startShowMillis = startShowMillis;
    }

    public long getEndShowMills() {
        return endShowMills;
    }

    public void setEndShowMills(long endShowMills) {
        this.endShowMills = endShowMills;
    }
}
