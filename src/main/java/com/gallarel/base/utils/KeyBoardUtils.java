/*
 * Static helpers for the soft keyboard and the clipboard, each fetching the system service from
 * the Context or activity it is given.
 */
package com.gallarel.base.utils;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

/**
 * APp开启以及关闭虚拟键盘
 */
public class KeyBoardUtils {


    //打开软键盘
    public static void openKeybord(EditText mEditText, Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);

        //实现自动弹出键盘
        if (!imm.showSoftInput(mEditText, 0)) {
            // When showSoftInput reports no effect, for example before the view has focus, the
            // keyboard is forced open with a toggle.
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
        }

    }

    /**
     * 关闭软键盘
     *
     * @param mEditText 输入框
     * @param context   上下文
     */
    public static void closeKeybord(EditText mEditText, Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);

        // Hiding works through the view's window token, so the EditText must be attached to a
        // window.
        imm.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);
    }

    /**
     * 关闭软键盘
     *
     * @param mEditText 输入框
     * @param context   上下文
     */
    public static void closeNewKeybord(View mEditText, Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);


        // Hides only when the input method service exists and is active.
        if (imm != null && imm.isActive()) {
            imm.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);
        }
    }

    public static boolean isOpenKeybord(View view, Context context) {
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Detects a visible keyboard by trying to hide it; a true result means it was showing, so
        // it is shown again right away, which can make the keyboard flicker.
        if (inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0)) {
            inputMethodManager.showSoftInput(view, 0);
            //打开软键盘
            return true;
        } else {
            //关闭软键盘
            return false;
        }
    }

    /**
     * 复制内容
     *
     * @param context
     * @param content
     */
    public static void copyContent(Context context, String content) {
        // SDK levels above 10 use android.content.ClipboardManager; older levels fall back to the
        // text-package class under the same service name.
        if (Build.VERSION.SDK_INT > 10) {
            ClipboardManager clip = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            clip.setText(content); // 复制
        } else {
            android.text.ClipboardManager clip = (android.text.ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            clip.setText(content);
        }
    }


    /**
     * 隐藏软件盘
     *
     * @param activity
     */
    public static void hideInputManager(FragmentActivity activity) {
        try {
            InputMethodManager inputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            View view = activity.getCurrentFocus();
            // Without a focused view there is no window token, so nothing is hidden; any exception
            // is swallowed.
            if (view != null) {
                inputManager.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        } catch (Exception e) {

        }

    }


}
