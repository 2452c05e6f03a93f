/*
 * Callback that receives a caller's string after its placeholder has been substituted.
 */
package cn.velvara.workbench;

public interface OnReplaceUnifiedInfoCallback
{
    void onReplaceUnifiedInfo(String url);
}
