/*
 * Lazily created single instance holding a keep flag and a result string, shared through
 * getInstance until destroy drops it.
 */
package cn.velvara.ui.business.seal.model;

import java.io.Serializable;

public class KeepSealSate implements Serializable
{

    /**
     * volatile lets the double-checked lock publish a fully built instance.
     */
    private static volatile KeepSealSate keepSealSate;

    private KeepSealSate()
    {

    }

    private boolean isKeepSeal = true;
    private String result = null;

    public String getResult()
    {
        return result;
    }

    public void setResult(String result)
    {
        this.result = result;
    }

    public boolean isKeepSeal()
    {
        return isKeepSeal;
    }

    public void setIsKeepSeal(boolean isKeepSeal)
    {
        this.isKeepSeal = isKeepSeal;
    }

    public static KeepSealSate getInstance()
    {
        if (keepSealSate == null) {
            synchronized (KeepSealSate.class) {
                if (keepSealSate == null) {
                    keepSealSate = new KeepSealSate();
                }
            }
        }
        return keepSealSate;
    }

    /**
     * Clears only the static reference, and the next getInstance builds a fresh one with
     * isKeepSeal true and result null.
     */
    public void destroy()
    {
        if (keepSealSate != null) {
            keepSealSate = null;
        }
    }
}
