/*
 * Sizes chat image thumbnails. setChatBitmap picks a view size from the image's original width and
 * height and keeps each side between 93dp and 158dp. It then applies that size to the ImageView
 * together with the bitmap and scale type, and returns the size as {width, height}.
 * setAnotherChatBitmap applies a size given by the caller, with no clamping. The WindowManager
 * kept from the constructor serves only the screen width and height getters, which read the
 * default display again on each call.
 */
package com.gallarel.xiaohuier.module.chat.ui.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import com.gallarel.modules.R;
import com.gallarel.xiaohuier.util.ViewUtils;

public class ChatBitmapUtils {
	private static final String TAG = "ChatBitmapUtils";
	
	private WindowManager windowManager;
	private int screenWidth ;
	@SuppressWarnings("unused")
	private int screenHeight;
	private int minWidth;
	
	@SuppressWarnings("deprecation")
	public ChatBitmapUtils(Context context) {
		windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);

		minWidth = context.getResources().getDimensionPixelOffset(R.dimen.numeric_button_width);
	}
	@SuppressWarnings("deprecation")
	public int getScreenWidth(){
		screenWidth = windowManager.getDefaultDisplay().getWidth();
		return screenWidth;
	}
	@SuppressWarnings("deprecation")
	public int getScreenHeight(){
		screenHeight = windowManager.getDefaultDisplay().getHeight();
		return screenHeight;
	}
	/**
	 * 根据图片大小对图片进行适配
	 * 
	 * @param bitmap
	 * @param img
	 * @param width
	 *            原始图片宽度
	 * @param height
	 *            原始图片高度
	 */
	public void setChatBitmap(Bitmap bitmap,ImageView img,ViewGroup.LayoutParams 
			layoutParams,int width, int height){
		setChatBitmap(bitmap, img, layoutParams, width, height, ImageView.ScaleType.CENTER_CROP);
	}

	/**
	 * 根据图片大小对图片进行适配
	 *
	 * @param bitmap
	 * @param img
	 * @param width
	 *            原始图片宽度
	 * @param height
	 *            原始图片高度
	 */
	public int[] setChatBitmap(Bitmap bitmap, ImageView img, ViewGroup.LayoutParams layoutParams, int width, int height, ImageView.ScaleType scaleType) {
		// Sizes are in pixels: 93dp is the short side and 158dp the long side and upper bound,
		// with v as the height and v1 as the width. Example at 2x density (186 and 316 px): an
		// 800x600 image is over 316 on both sides and is wide, with ratio 1.33, so it gets height
		// 186 and width 248. A 600x3000 image gets height 186/0.2 = 930, clamped to 316, and width
		// 186.
		int viewWidth = ViewUtils.dip2px(93);
		int viewHeight = ViewUtils.dip2px(158);
		int v;
		int v1;
		float ratio = (float) width / height;
		// A zero height never reaches the ratio branches, because it always passes height <=
		// viewHeight.
		if (width <= viewHeight && height <= viewHeight) {
			if (width < height) {
				v1 = viewWidth;
				v = viewHeight;
			} else {
				v = viewWidth;
				v1 = viewHeight;
			}
		} else if (width >= viewHeight && height <= viewHeight){
			v = viewWidth;
			v1 = viewHeight;
		} else if (width <= viewHeight && height >= viewHeight){
			v1 = viewWidth;
			v = viewHeight;
		} else if (width >= height){
			v = viewWidth;
			v1 = (int) (viewWidth * ratio);
		} else {
			v = (int) (viewWidth / ratio);
			v1 = viewWidth;
		}

		// Clamps both sides into the 93dp to 158dp range, which also caps very elongated images
		// from the last two branches.
		if (v1 <= viewWidth) {
			v1 = viewWidth;
		}
		if (v1 >= viewHeight) {
			v1 = viewHeight;
		}
		if (v <= viewWidth) {
			v = viewWidth;
		}
		if (v >= viewHeight) {
			v = viewHeight;
		}

		layoutParams.width = v1;
		layoutParams.height = v;
		int[] size = {v1, v};
		img.setLayoutParams(layoutParams);
		img.setImageBitmap(bitmap);
		img.setScaleType(scaleType);
		return size;
	}
	
	
	
	public void setAnotherChatBitmap(Bitmap bitmap,ImageView img,ViewGroup.LayoutParams 
			layoutParams,int newWidth, int newheight) {
		
		layoutParams.width = newWidth;
		layoutParams.height = newheight;
		img.setLayoutParams(layoutParams);
		img.setScaleType(ImageView.ScaleType.CENTER_CROP);
		img.setImageBitmap(bitmap);
	}
}
