package cn.velvara.util;

/**
 * 图片加载（Glide），同 lib_common 的 ImageLoaderUtils
 */
public class ImageLoaderUtils extends com.mellavan.lib_common.glide.ImageLoaderUtils {
}
