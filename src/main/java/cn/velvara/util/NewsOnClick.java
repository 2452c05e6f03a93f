/*
 * Click callback that reports an object ID and its type.
 */
package cn.velvara.util;

public interface NewsOnClick {
    void onclick(String objectID, String type);
}
