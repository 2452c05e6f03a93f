/*
 * Callback that receives an old count and a new count as strings.
 */
package cn.velvara.util;

public interface OnDataUpdateListener {
     void dataUpdate(String oldCount, String newCount);
}
