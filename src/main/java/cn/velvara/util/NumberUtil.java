/*
 * Holds a string array and an Android Handler, both set by the package-private constructor.
 */
package cn.velvara.util;

import android.os.Handler;

public class NumberUtil {
    private  int position;
    private  Thread thread;
    private  String[] arrayNumber;
    private Handler handler;
    NumberUtil(String[] arrayNumber, Handler handler) {
        this.arrayNumber = arrayNumber;
        this.handler = handler;

    }
}
