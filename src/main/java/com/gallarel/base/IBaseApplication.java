/*
 * Contract to obtain, initialise and set the home page of the base application.
 */
package com.gallarel.base;

import android.app.Application;

public interface IBaseApplication {
    IBaseApplication instance();

    /**
     * 用于获取application之后提供的初始化实现
     */
    void init(Application context);


    IBaseApplication setHomePage(Class tClass);
}
