/*
 * Hides the soft keyboard for a view's window and simulates a delete key press on an EditText.
 */
package com.mellavan.lib_common.utils;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * 软键盘工具类
 */
public class KeyboardUtils {

    public static void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Uses the view's window token, so it only has effect while the view is attached.
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /** 模拟软键盘的删除键，删除光标前的一个字符（或选中的内容） */
    public static void imitateSoftInputDeleteAction(EditText editText) {
        // A down and up pair of KEYCODE_DEL goes through the EditText's own key handling.
        editText.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
        editText.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL));
    }
}
