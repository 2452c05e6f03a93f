/*
 * Blurs a bitmap with repeated box blurs and returns it as a drawable. BoxBlurFilter reads the
 * pixels into an int array and runs blur iterations times with hRadius, then with vRadius on
 * swapped dimensions. blur writes its result transposed, so the second call covers the other axis
 * and transposes back, leaving each pair's output in inPixels. A blurFractional pair then applies
 * the fractional part of each radius the same way. The radius and iteration settings are static
 * and shared by all calls.
 */
package cn.velvara.util;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

/**
 * 描述：图像模糊化处理
 */
public class MyBlur {
	//iterations值越大越模糊
	private static int iterations = 5;
	//取值越大越模糊
	private static float hRadius = 7;
	//取值越大越模糊
	private static float vRadius = 7;

	public static Drawable BoxBlurFilter(Bitmap bmpOriginal) {
		int width = bmpOriginal.getWidth();
		int height = bmpOriginal.getHeight();
		int widthMultipliedByHeight = width * height;
		int[] inPixels = new int[widthMultipliedByHeight];
		int[] outPixels = new int[widthMultipliedByHeight];
		Bitmap bmpBlurred = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		bmpOriginal.getPixels(inPixels, 0, width, 0, 0, width, height);
		for (int i = 0; i < iterations; i++) {
			blur(inPixels, outPixels, width, height, hRadius);
			blur(outPixels, inPixels, height, width, vRadius);
		}
		blurFractional(inPixels, outPixels, width, height, hRadius);
		blurFractional(outPixels, inPixels, height, width, vRadius);
		bmpBlurred.setPixels(inPixels, 0, width, 0, 0, width, height);
		Drawable drawable = new BitmapDrawable(bmpBlurred);
		return drawable;
	}

	public static void blur(int[] in, int[] out, int width, int height, float radius) {
		int widthMinus1 = width - 1;
		int r = (int) radius;
		int tableSize = 2 * r + 1;
		// Precomputed sum / tableSize; a window sum is at most 255 × tableSize, so this size
		// covers every index, and r = 7 gives 15 and 3840 entries.
		int divide[] = new int[256 * tableSize];
		for (int i = 0; i < 256 * tableSize; i++)
			divide[i] = i / tableSize;
		int inIndex = 0;
		for (int y = 0; y < height; y++) {
			int outIndex = y;
			int ta = 0, tr = 0, tg = 0, tb = 0;
			// Primes the window for x = 0, clamping so that off-row positions repeat the edge
			// pixel.
			for (int i = -r; i <= r; i++) {
				int rgb = in[inIndex + clamp(i, 0, widthMinus1)];
				ta += (rgb >> 24) & 0xff;
				tr += (rgb >> 16) & 0xff;
				tg += (rgb >> 8) & 0xff;
				tb += rgb & 0xff;
			}
			for (int x = 0; x < width; x++) {
				out[outIndex] = (divide[ta] << 24) | (divide[tr] << 16) | (divide[tg] << 8) | divide[tb];
				// Slides the window: adds x+r+1 and drops x−r, both clamped to the row.
				int i1 = x + r + 1;
				if (i1 > widthMinus1)
					i1 = widthMinus1;
				int i2 = x - r;
				if (i2 < 0)
					i2 = 0;
				int rgb1 = in[inIndex + i1];
				int rgb2 = in[inIndex + i2];
				ta += ((rgb1 >> 24) & 0xff) - ((rgb2 >> 24) & 0xff);
				// Masked differences are multiples of 65536, so the signed shift stays correct
				// when a channel falls.
				tr += (((rgb1 & 0xff0000) - (rgb2 & 0xff0000)) >> 16);
				tg += (((rgb1 & 0xff00) - (rgb2 & 0xff00)) >> 8);
				tb += (rgb1 & 0xff) - (rgb2 & 0xff);
				// The output index advances by height, so input row y becomes output column y.
				outIndex += height;
			}
			inIndex += width;
		}
	}

	public static void blurFractional(int[] in, int[] out, int width, int height, float radius) {
		radius -= (int) radius;
		// The weights f·radius, f, f·radius sum to 1; with radius 7.0 the fraction is 0, f is 1
		// and pixels keep their values, only transposed.
		float f = 1.0f / (1 + 2 * radius);
		int widthMinus1 = width - 1;
		int inIndex = 0;
		for (int y = 0; y < height; y++) {
			int outIndex = y;
			// 行首像素直接复制
			out[outIndex] = in[inIndex];
			outIndex += height;
			for (int x = 1; x < widthMinus1; x++) {
				int i = inIndex + x;
				int rgb1 = in[i - 1];
				int rgb2 = in[i];
				int rgb3 = in[i + 1];
				int a1 = (rgb1 >> 24) & 0xff;
				int r1 = (rgb1 >> 16) & 0xff;
				int g1 = (rgb1 >> 8) & 0xff;
				int b1 = rgb1 & 0xff;
				int a2 = (rgb2 >> 24) & 0xff;
				int r2 = (rgb2 >> 16) & 0xff;
				int g2 = (rgb2 >> 8) & 0xff;
				int b2 = rgb2 & 0xff;
				int a3 = (rgb3 >> 24) & 0xff;
				int r3 = (rgb3 >> 16) & 0xff;
				int g3 = (rgb3 >> 8) & 0xff;
				int b3 = rgb3 & 0xff;
				a1 = a2 + (int) ((a1 + a3) * radius);
				r1 = r2 + (int) ((r1 + r3) * radius);
				g1 = g2 + (int) ((g1 + g3) * radius);
				b1 = b2 + (int) ((b1 + b3) * radius);
				a1 *= f;
				r1 *= f;
				g1 *= f;
				b1 *= f;
				out[outIndex] = (a1 << 24) | (r1 << 16) | (g1 << 8) | b1;
				outIndex += height;
			}
			// 行尾像素直接复制
			out[outIndex] = in[inIndex + widthMinus1];
			inIndex += width;
		}
	}

	public static int clamp(int a, int min, int max) {
		if (a < min)
			return min;
		if (a > max)
			return max;
		return a;

	}

}
