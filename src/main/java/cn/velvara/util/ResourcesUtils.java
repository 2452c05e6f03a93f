/*
 * Static shortcuts that resolve resource IDs and asset files through MyApplication's context, so
 * callers need no Context of their own.
 */
package cn.velvara.util;

import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.drawable.Drawable;

import cn.velvara.base.MyApplication;

import java.io.IOException;
import java.io.InputStream;

/**
 * Resources工具类
 */
public class ResourcesUtils {

	/** 获取字符串资源 **/
	public static String getString(int id) {
		return getResources().getString(id);
	}

	/** 获取字符串数组资源 **/
	public static String[] getResStrArray(int id) {
		return getResources().getStringArray(id);
	}

	/** 获取整型数组资源 **/
	public static int[] getResIntArray(int id) {
		return getResources().getIntArray(id);
	}

	/**
	 * Looked up on each call rather than cached.
	 */
	private static Resources getResources() {
		return MyApplication.getContext().getResources();
	}

	public static int getResInt(int id) {
		return getResources().getInteger(id);
	}

	public static int getColor(int id) {
		return getResources().getColor(id);
	}

	public static Drawable getDrawable(int id) {
		return getResources().getDrawable(id);
	}

	public static XmlResourceParser getXml(int id) {
		return getResources().getXml(id);
	}

	/**
	 * 格式化字符串
	 */
	public static String format(int id, Object... args) {
		// Uses the string resource as a format pattern; e.g. a pattern "%d items" with argument 3
		// gives "3 items".
		return String.format(getString(id), args);
	}

	/**
	 * 读取assets中的文件
	 */
	public static InputStream getAssetsFile(String filename) throws IOException {
		// Opens a stream over the named asset. The caller must close it, and a missing file raises
		// IOException.
		return MyApplication.getContext().getAssets().open(filename);
	}
}
