package com.gallarel.xiaohuier.help;

import cn.velvara.module.defaultImpl.DefaultTextWatcher;

/**
 * TextWatcher of the IM screens: callers override only what they need (see DefaultTextWatcher).
 */
public class MyTextWatcher extends DefaultTextWatcher {
}
