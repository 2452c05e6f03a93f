package com.gallarel.xiaohuier.hybrid.config;

import com.gallarel.xiaohuier.hybrid.action.BackHybridAction;
import com.gallarel.xiaohuier.hybrid.action.common.AccountHybridAction;
import com.gallarel.xiaohuier.hybrid.action.common.DocumentHybridAction;
import com.gallarel.xiaohuier.hybrid.action.common.ForwardHybridAction;
import com.gallarel.xiaohuier.hybrid.action.common.ShareHybridAction;
import com.gallarel.xiaohuier.hybrid.action.common.TitleHybridAction;

import java.util.HashMap;

/**
 *功能描述:Hybrid 事件与功能的映射
 */
public class HybridActionMapping {
    /**
     * Keys are all lowercase and are written only in the static block below, so the table does not
     * change after class loading.
     */
    private static HashMap<String, Class> mActionMap = new HashMap<>();
    static {
        //操作事件与功能的映射
        mActionMap.put("forward", ForwardHybridAction.class);// 本地路径页面跳转
        mActionMap.put("back", BackHybridAction.class);// 返回操作
        mActionMap.put("title", TitleHybridAction.class);//标题栏操作事件【显示，隐藏，更新标题】
        mActionMap.put("share", ShareHybridAction.class);//分享操作事件
        mActionMap.put("account", AccountHybridAction.class);//基础创造资料回传信息事件
        mActionMap.put("document",DocumentHybridAction.class);//文档读取事件
    }

    public static Class mapping(String eventMask) {
        // The mask is lowercased first, so "Share" and "SHARE" both find ShareHybridAction. An
        // unknown name returns null, and the mask must not be null.
        return mActionMap.get(eventMask.toLowerCase());
    }
}
