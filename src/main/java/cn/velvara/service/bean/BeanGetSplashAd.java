/*
 * Splash ad response. The Gson annotation maps the JSON key data to imageList, which stays null if
 * the key is absent.
 */
package cn.velvara.service.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 开屏广告接口返回：广告列表
 */
public class BeanGetSplashAd extends BasePlatformBean {

    @SerializedName("data")
    private List<BeanSplashAd> imageList;

    public List<BeanSplashAd> getImageList() {
        return imageList;
    }
}
