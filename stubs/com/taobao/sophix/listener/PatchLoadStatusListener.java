// Stand-in for Aliyun Sophix hot fix (com.taobao.sophix.listener.PatchLoadStatusListener): told how
// loading or querying a patch ended (code 1 loaded, 12 preloaded; any other code: nothing loaded).
package com.taobao.sophix.listener;

public interface PatchLoadStatusListener {
    void onLoad(int mode, int code, String info, int handlePatchVersion);
}
