/*
 * Declares two no-argument callbacks, determine and cancel.
 */
package cn.velvara.inter;

public interface WindowListener {
    void determine();

    void cancel();
}
