/*
 * Defines one callback taking a hot-fix load code, patch version and int.
 */
package cn.velvara;

/**
 * Description :热修复的监听器
 */

public interface HotFixLoadStatusListener {
    void onHotFixLoad(int code, String handlePatchVersion, int what);
}
