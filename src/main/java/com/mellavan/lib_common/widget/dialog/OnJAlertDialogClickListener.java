/*
 * Callback interface that receives a clicked view together with that view's integer id.
 */
package com.mellavan.lib_common.widget.dialog;

import android.view.View;

/**
 * JAlertDialog中通过setOnClick登记的控件被点击时回调，id为控件id
 */
public interface OnJAlertDialogClickListener {
    void onClick(View view, int id);
}
