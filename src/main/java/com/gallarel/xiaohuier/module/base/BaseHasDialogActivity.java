/*
 * Activity base that keeps two reusable loading dialogs, a custom LoadingDailog and a
 * MaterialDialog from PromptManager. Each one is created on first use and reused after that. The
 * show methods use a default text when the message is empty, apply the current isAllowDialogCancel
 * value and skip showing while the activity is finishing. The hide methods dismiss only a dialog
 * that is showing. Dismissing either dialog posts an EventBusBean with a fixed code on the default
 * EventBus, and onDestroy dismisses any dialog still showing.
 */
package com.gallarel.xiaohuier.module.base;

import android.content.DialogInterface;
import android.text.TextUtils;

import com.afollestad.materialdialogs.MaterialDialog;
import com.gallarel.xiaohuier.commons.EventBusBean;
import com.gallarel.xiaohuier.util.PromptManager;
import com.gallarel.xiaohuier.util.loadingdialog.LoadingDailog;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseHasDialogActivity extends MsgBaseActivity {
    /**
     * Created on the first showLoadDialog call and reused after that.
     */
    private MaterialDialog loadDialog;
    /**
     * Created on the first showLoadingDialog call and reused after that.
     */
    private LoadingDailog dialog;
    /**
     * Read on every show to decide whether touching outside cancels the dialog; the two-argument
     * showLoadDialog overwrites it, and the new value stays for later calls.
     */
    protected boolean isAllowDialogCancel = true;

    /**
     * 显示自定义加载框
     *
     * @param msg
     */
    public void showLoadingDialog(String msg) {
        // A null or empty message falls back to the default loading text.
        if (TextUtils.isEmpty(msg)) {
            msg = "数据加载中...";
        }

        // The builder is made on every call, but its message only reaches the dialog when the
        // dialog is first created; the reuse branch shows the existing dialog as it is.
        LoadingDailog.Builder builer = new LoadingDailog.Builder(this)
                .setMessage(msg)
                .setCancelable(false)
                .setCancelOutside(false);
        if (dialog == null) {
            dialog = builer.create();
            // If creation returns null, nothing is shown and the field stays null, so the next
            // call tries again.
            if (dialog == null) {
                return;
            }
            dialog.setCanceledOnTouchOutside(isAllowDialogCancel);
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    // Posted on every dismissal, including those from hideLoadingDialog and
                    // onDestroy.
                    EventBus.getDefault().post(new EventBusBean(9001001));
                }
            });
            // A dim amount of zero leaves the screen behind the dialog undimmed.
            dialog.getWindow().setDimAmount(0);
            dialog.setCanceledOnTouchOutside(isAllowDialogCancel);
            dialog.show();
        } else {
            if (dialog != null && dialog.getWindow() != null) {
                if (dialog.getWindow().isActive()) {
                    dialog.getWindow().setDimAmount(0);
                }
            }
            dialog.setCanceledOnTouchOutside(isAllowDialogCancel);
            // The dialog is not shown while the activity is finishing.
            if (!isFinishing()) {
                dialog.show();
            }
        }

    }


    public void showLoadDialog(String msg) {
        if (TextUtils.isEmpty(msg)) {
            msg = "数据加载中...";
        }
        // Only the reuse branch calls setContent and show; on the first call the dialog is kept as
        // PromptManager returned it.
        if (loadDialog == null) {
            loadDialog = PromptManager.showMaterialLoadView(this, msg);
            if (loadDialog == null) {
                return;
            }
            loadDialog.setCanceledOnTouchOutside(isAllowDialogCancel);
            loadDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    EventBus.getDefault().post(new EventBusBean(9001001));
                }
            });
        } else {
            loadDialog.setCanceledOnTouchOutside(isAllowDialogCancel);
            loadDialog.setContent(msg);
            if (!isFinishing()) {
                loadDialog.show();
            }
        }

    }


    /**
     * Stores the flag on the instance, so it also applies to later single-argument calls.
     */
    public void showLoadDialog(String msg, boolean isAllowDialogCancel) {
        this.isAllowDialogCancel = isAllowDialogCancel;
        showLoadDialog(msg);
    }

    public void hideLoadDialog() {
        if (loadDialog != null) {
            // Dismissal is skipped while finishing, and an IllegalArgumentException from dismiss
            // is logged instead of thrown.
            if (loadDialog.isShowing() && !isFinishing()) {
                try {
                    loadDialog.dismiss();
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public void hideLoadingDialog() {
        if (dialog != null) {
            if (dialog.isShowing() && !isFinishing()) {
                try {
                    dialog.dismiss();
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Both dialogs are dismissed before super.onDestroy, so neither outlives the activity
        // window.
        if (loadDialog != null && loadDialog.isShowing()) {
            loadDialog.dismiss();
        }
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        super.onDestroy();
    }
}
