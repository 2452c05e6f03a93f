package cn.velvara.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;

public class ToRoundness {


	/**
	 * 转换图片成圆形
	 * @param bitmap 传入Bitmap对象
	 */
	public static Bitmap toRoundBitmap(Bitmap bitmap) {
		// The side length is the smaller dimension. Only the centred square of that size is drawn,
		// so a non-square image is cropped rather than stretched.
		int width = bitmap.getWidth();
		int height = bitmap.getHeight();
		if (width > height) {
			width = height;
		}

		// ARGB_4444 keeps an alpha channel, so the corners outside the circle stay transparent.
		Bitmap final_bitmap = Bitmap.createBitmap(width, width, Bitmap.Config.ARGB_4444);
		Canvas canvas = new Canvas(final_bitmap);
		Paint paint = new Paint();
		paint.setAntiAlias(true);

		RectF rectF = new RectF(0, 0, width, width);
		// The circle must be drawn first as a mask. SRC_IN then keeps source pixels only where the
		// mask is opaque. Integer halving gives a radius of 50 for a width of 101.
		canvas.drawRoundRect(rectF, width/2, width/2, paint);


		paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));

		int left = (bitmap.getWidth() - width) / 2;
		int top = (bitmap.getHeight() - width) / 2;
		Rect src = new Rect(left, top, left + width, top + width);
		canvas.drawBitmap(bitmap, src, rectF, paint);
		return final_bitmap;
	}


}
