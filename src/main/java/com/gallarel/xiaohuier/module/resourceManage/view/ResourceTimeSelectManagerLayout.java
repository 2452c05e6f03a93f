/*
 * Hosts either a single-resource or a multi-resource time selection view, chosen by the size of
 * the list on each setData, and keeps one instance of each for reuse. The config and the drag
 * listener are kept here and handed to a child when it is created; the listener also goes to
 * existing children whenever it changes. Each setData first resets both children, then swaps in
 * the child to display.
 */
package com.gallarel.xiaohuier.module.resourceManage.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.gallarel.xiaohuier.module.resourceManage.bean.ResourceDetailBean;
import com.gallarel.xiaohuier.module.resourceManage.listener.OnDragTimeSelectedListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 
 *      这是一个资源时间选择管理器
 */
public class ResourceTimeSelectManagerLayout extends FrameLayout {

    private SingleResourceTimeSelectLayout singleResourceLayout;
    private MutilResourceTimeSelectLayout mutilResourceLayout;
    private ResourceTimeSelectWidgetConfig config;
    private OnDragTimeSelectedListener listener;
    public ResourceTimeSelectManagerLayout(Context context) {
        super(context);

        init();
    }



    public ResourceTimeSelectManagerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        init();
    }

    public ResourceTimeSelectManagerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init();
    }

    /**
     * 初始化界面
     */
    private void init() {
        setBackgroundColor(Color.WHITE);
    }


    /**
     * Only affects later setData calls; a multi-resource child that already exists keeps the
     * config it received when it was created.
     */
    public void setConfig(ResourceTimeSelectWidgetConfig config) {
        this.config = config;
    }

    /**
     * Forwards the listener to the children that exist now and stores it for children created
     * later.
     */
    public void setOnDragTimeSelectedListener(OnDragTimeSelectedListener listener) {
        this.listener = listener;
        if(singleResourceLayout != null){
            singleResourceLayout.setOnDragTimeSelectedListener(listener);
        }
        if(mutilResourceLayout != null){
            mutilResourceLayout.setOnDragTimeSelectedListener(listener);
        }
    }

    /**
     * Wraps one bean in a list so it takes the single-resource path; a null bean leaves the
     * current view as it is.
     */
    public void setData(ResourceDetailBean resourceBean) {
        if(resourceBean != null) {
            List<ResourceDetailBean> resourceBeanList = new ArrayList<>();
            resourceBeanList.add(resourceBean);
            setData(resourceBeanList);
        }
    }
    /**
     * 配置界面布局
     *
     * @param data
     */
    public void setData(List<ResourceDetailBean> data) {
        // Without a config the defaults are used, and that same object is reused on later calls.
        if (config == null) {
            config = new ResourceTimeSelectWidgetConfig();
        }

        widgetReset();

        // A null list keeps the current child on screen; an empty list removes all children and
        // leaves only the white background.
        if (data != null) {
            removeAllViews();
            if (data.size() == 1) {
                if(singleResourceLayout == null) {
                    singleResourceLayout = new SingleResourceTimeSelectLayout(getContext());
                    singleResourceLayout.setOnDragTimeSelectedListener(listener);
                }
                addView(singleResourceLayout, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
                // The single child receives config and bean together on every call, so a config
                // replaced through setConfig reaches it here.
                singleResourceLayout.setConfigAndData(config, data.get(0));
            } else if (data.size() > 1) {
                if(mutilResourceLayout == null) {
                    mutilResourceLayout = new MutilResourceTimeSelectLayout(getContext());
                    mutilResourceLayout.setOnDragTimeSelectedListener(listener);
                    mutilResourceLayout.setConfig(config);
                }

                addView(mutilResourceLayout,LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
                mutilResourceLayout.setData(data);
            }
        }
    }

    /**
     * 界面重置
     */
    private void widgetReset() {
        if(singleResourceLayout != null) {
            singleResourceLayout.reset();
        }

        if(mutilResourceLayout != null) {
            mutilResourceLayout.reset();
        }
    }

    /**
     * Only reaches children created so far, so a call before the first setData has no effect.
     */
    public void setWidgetIsAllowAction(boolean isAllowAction) {
        if(singleResourceLayout != null) {
            singleResourceLayout.setActionStatus(isAllowAction);
        }

        if(mutilResourceLayout != null) {
            mutilResourceLayout.setActionStatus(isAllowAction);
        }
    }
}
