package com.gallarel.xiaohuier.commonModule.tools.view.viewinterface;

import com.gallarel.xiaohuier.commonModule.tools.bean.TemplateViewItemBean;

import java.util.List;

/**
 * Adds to the template view contract navigation to another screen by tag, title and parameter
 * string, and building the layout from template item beans.
 */
public interface FromErpBatchViewInterface extends TemplateViewInterface{

    void jumpToOtherActivity(String tag,String title,String params);

    void initTemplateLayout(List<TemplateViewItemBean> listData);
}
