/*
 * Gives Volley's ImageLoader an in-memory LRU bitmap cache whose capacity is a fifth of the VM's
 * maximum heap, measured in KB.
 */
package cn.velvara.util;

import android.graphics.Bitmap;

import androidx.collection.LruCache;

import com.android.volley.toolbox.ImageLoader;

public class imgCacha implements ImageLoader.ImageCache {

	private LruCache<String, Bitmap> lruCache;

	/**
	 * 初始化图片缓存
	 */
	public imgCacha() {
		if (lruCache == null) {
			// 取虚拟机最大可用内存（KB）的五分之一作为缓存大小
			int maxSize = (int) (Runtime.getRuntime().maxMemory() / 1024 / 5);
			lruCache = new LruCache<String, Bitmap>(maxSize) {
				@Override
				protected int sizeOf(String key, Bitmap value) {
					// Must use KB like maxSize; a 100x100 ARGB_8888 bitmap (40000 bytes) counts as
					// 39.
					return value.getByteCount() / 1024;
				}
			};
		}
	}

	/**
	 * 获取缓存图片
	 */
	@Override
	public Bitmap getBitmap(String key) {
		return lruCache.get(key);
	}

	/**
	 * 添加缓存图片
	 */
	@Override
	public void putBitmap(String key, Bitmap value) {
		lruCache.put(key, value);
	}
}
