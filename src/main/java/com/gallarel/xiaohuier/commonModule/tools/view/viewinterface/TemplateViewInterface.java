package com.gallarel.xiaohuier.commonModule.tools.view.viewinterface;

import com.alibaba.fastjson.JSONObject;
import com.gallarel.xiaohuier.module.base.baseInterface.ILoadViewInterface;

/**
 * Callbacks a template screen receives on top of loading views: its title, and a network result
 * delivered either as a fastjson JSONObject or as failure.
 */
public interface TemplateViewInterface extends ILoadViewInterface {
    void setTemplateTitle(String title);

    void networkSuccessfully(JSONObject jsonObject);

    void networkFailure();
}
