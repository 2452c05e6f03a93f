/*
 * Keeps a static instance field that onDestroy resets to null.
 */
package cn.velvara.single;

public class BaseSingleUtils {
    private static BaseSingleUtils baseSingle;

    public void onDestroy() {
        if (baseSingle != null) {
            baseSingle = null;
        }
    }
}
