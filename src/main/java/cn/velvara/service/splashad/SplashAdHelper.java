/*
 * Picks which cached splash ads may be shown now and maps ad image URLs to files in the
 * app-private splashAdImage directory. The showable list is built from the stored reply, filtered
 * by time window and by whether the image file exists, and is then kept in a static field. The
 * next ad index is chosen at random and remembered for getCurrentShowSplashAdIndex.
 */
package cn.velvara.service.splashad;

import android.content.Context;
import android.text.TextUtils;

import cn.velvara.base.MyApplication;
import cn.velvara.service.bean.BeanGetSplashAd;
import cn.velvara.service.bean.BeanSplashAd;
import cn.velvara.util.InnerStorageUtils;

import com.mellavan.lib_common.utils.DESUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述:
 * 开屏广告工具类
 */
public class SplashAdHelper {

    /**
     * APP从后台到前台额时候显示广告的类型
     */
    public static final int APP_TURN_INTO_FOREGROUND_SHOW_AD_TYPE = 1;


    /**
     * 跳转倒计时默认值
     */
    public static final int JUMP_TIME_DEFAULT = 3;

    /**
     * 当前开始显示的广告图片index
     */
    private static int currentIndex;

    /**
     * 可以显示的广告
     */
    public static ArrayList<BeanSplashAd> showImageList;

    /**
     * 获取 可以显示的广告
     * @return 返回可以显示的广告
     */
    public static ArrayList<BeanSplashAd> getCanShowSplashAdCacheList() {
        // The list is rebuilt only while it is null or empty; once it holds an ad, later calls
        // return it unchanged, so ads that expire afterwards stay in it.
        if (showImageList == null || showImageList.size() <= 0) {
            BeanGetSplashAd cacheBean = InnerStorageUtils.getSplashAdCacheBean(MyApplication.getContext());
            ArrayList<BeanSplashAd> list = new ArrayList<>();
            if (cacheBean != null && cacheBean.getImageList() != null) {
                List<BeanSplashAd> beanSplashAds = cacheBean.getImageList();
                for (int i = 0; i < beanSplashAds.size(); i++) {
                    BeanSplashAd beanSplashAd = beanSplashAds.get(i);
                    long now = System.currentTimeMillis();
                    String imageUrl = beanSplashAd.getImageUrl();
                    // The window includes its start and excludes its end: with start 1000 and end
                    // 2000, the ad counts at 1000 and 1999 but not at 2000.
                    if (beanSplashAd.getStartShowMillis() <= now && beanSplashAd.getEndShowMills() > now) {
                        File splashAdCacheImageFile = getSplashAdCacheImageFile(imageUrl);
                        // Ads whose image is not downloaded yet are left out, so a returned ad
                        // always has its image file at the time of the check.
                        if (splashAdCacheImageFile != null && splashAdCacheImageFile.exists()) {
                            list.add(beanSplashAd);
                        }
                    }
                }
            }
            showImageList = list;
        }

        return showImageList;
    }

    /**
     * 有没有 可以显示的广告
     */
    public static boolean isHaveShowSplashAdCache() {
        // Also triggers the first load of the list.
        if (getCanShowSplashAdCacheList().size() >= 1) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 当前显示广告的 Index
     */
    public static int getCurrentShowSplashAdIndex() {
        // Stays 0 until getNextShowSplashAdImageIndex is first called.
        return currentIndex;
    }

    /**
     * 下一次开屏广告显示的 Index
     * @param showImageList 可以显示的 开屏广告
     * @return 下一次开屏广告显示的 Index
     */
    public static int getNextShowSplashAdImageIndex(List<BeanSplashAd> showImageList) {
        /*加入随机数的影响*/
        if (showImageList != null) {
            // Math.random() is in [0, 1), so for 3 ads the product is in [0, 3) and the cast gives
            // 0, 1 or 2; an empty list also gives 0.
            currentIndex = (int) (Math.random() * showImageList.size());
        } else {
            currentIndex = 0;
        }
        return currentIndex;
    }

    /**
     * 根据图片readUrl生成开屏广告图片的本地 名字暂时采用md5
     * @param imageUrl 图片的地址
     * @return 根据图片readUrl生成开屏广告图片的本地 名字暂时采用md5加密
     */
    public static String generateSplashAdImageFileName(String imageUrl) {
        return DESUtil.md5(imageUrl);
    }

    /**
     * 开屏广告图片的本地缓存文件，url为空时返回null
     */
    public static File getSplashAdCacheImageFile(String imageUrl) {
        if (!TextUtils.isEmpty(imageUrl)) {
            String splashAdImageName = generateSplashAdImageFileName(imageUrl);
            // getDir creates this directory when it is missing; MySplashAdService downloads into
            // the same one.
            File dir = MyApplication.getContext().getDir("splashAdImage", Context.MODE_PRIVATE);
            return new File(dir, splashAdImageName);
        }
        return null;
    }
}
