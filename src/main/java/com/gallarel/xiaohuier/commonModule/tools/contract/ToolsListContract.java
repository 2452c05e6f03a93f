/*
 * Groups the model and view contracts for a generic tools list screen. The model fetches list rows
 * from a parameter map, and fetches a TemplateBean by object key, view key or root view key; each
 * result comes back asynchronously through an HttpResponseListener. The view extends IView and is
 * told when to render the list.
 */
package com.gallarel.xiaohuier.commonModule.tools.contract;

import com.gallarel.xiaohuier.commonModule.tools.bean.TemplateBean;
import com.gallarel.xiaohuier.commonModule.tools.bean.ToolsListBaseBean;
import com.gallarel.xiaohuier.io.HttpResponseListener;
import com.gallarel.xiaohuier.module.base.baseInterface.IView;

import java.util.List;
import java.util.Map;

/**
 * 工具-页面管理通用列表
 */
public class ToolsListContract {

    /**
     * Each method returns nothing and hands its outcome to the supplied listener, so callers must
     * react inside the listener, not after the call returns.
     */
    public interface IToolsListModel {

        /**
         * 获取列表数据
         *
         * @param mapParams
         * @param httpResponseListener
         */
        void getListData(Map<String, Object> mapParams, HttpResponseListener<List<ToolsListBaseBean>> httpResponseListener);


        /**
         * 根据对象key获取列表模板
         *
         * @param objKey
         * @param httpResponseListener
         */
        void getListTemplateByObjKey(String objKey, HttpResponseListener<TemplateBean> httpResponseListener);


        /**
         * 根据视图key获取模板
         *
         * @param viewKey
         * @param httpResponseListener
         */
        void getListTemplateByViewKey(String viewKey, HttpResponseListener<TemplateBean> httpResponseListener);


        /**
         * 根据根视图key获取模板
         *
         * @param rootViewKey
         * @param httpResponseListener
         */
        void getListTemplateByRootViewKey(String rootViewKey, HttpResponseListener<TemplateBean> httpResponseListener);


    }


    public interface IToolsListView extends IView {


        /**
         * 展示列表数据
         */
        void showListData();

    }
}
