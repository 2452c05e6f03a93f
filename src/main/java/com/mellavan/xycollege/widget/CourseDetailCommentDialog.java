/*
 * Creates the course comment input dialog with the dialog_comment style, attaches the caller's
 * send listener, and returns the dialog to the caller.
 */
package com.mellavan.xycollege.widget;

import android.content.Context;

import com.mellavan.xycollege.R;

/**
 * @describe 课程评论
 */
public class CourseDetailCommentDialog {
    public static InputTextMsgDialog initDialog(Context context, InputTextMsgDialog.OnTextSendListener mOnTextSendListener) {
        InputTextMsgDialog mInputTextMsgDialog = new InputTextMsgDialog(context, R.style.dialog_comment);
        mInputTextMsgDialog.setmOnTextSendListener(mOnTextSendListener);
        return mInputTextMsgDialog;
    }
}
