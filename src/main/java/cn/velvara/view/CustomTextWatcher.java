package cn.velvara.view;

import cn.velvara.module.defaultImpl.DefaultTextWatcher;

/**
 * 空实现的 TextWatcher（同 DefaultTextWatcher），按需覆盖其中的方法
 */
public class CustomTextWatcher extends DefaultTextWatcher {
}
