/*
 * Turns a Bitmap into Base64 text of its JPEG encoding at quality 100, using Android's Base64 with
 * DEFAULT flags, which insert line breaks.
 */
package cn.velvara.project.utils;

import android.graphics.Bitmap;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;

public class Base64EnCodeUtils {
    public static String encodeBase64FileBitmap(Bitmap bitmap) throws Exception {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();//新建一个字节数组输出流
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);// 参数100表示最高质量
        InputStream in = new ByteArrayInputStream(bos.toByteArray());
        // For a ByteArrayInputStream, available() returns the full remaining length, so one read
        // fills b.
        byte[] b = new byte[in.available()];
        in.read(b);
        in.close();
        return Base64.encodeToString(b, Base64.DEFAULT);
    }
}
