/*
 * Adds one MaterialDialog loading indicator to the presenter activity, created on first use and
 * reused after that, with a default message when none is given. Dismissing it posts an
 * EventBusBean with a fixed code, and hiding is skipped while the activity is finishing.
 */
package com.gallarel.xiaohuier.module.base;

import android.content.DialogInterface;
import android.text.TextUtils;

import com.afollestad.materialdialogs.MaterialDialog;
import com.gallarel.xiaohuier.commons.EventBusBean;
import com.gallarel.xiaohuier.util.PromptManager;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseMvpExtendedActivity<P extends BasePresenter> extends BaseMvpActivity<P> {

    private MaterialDialog loadDialog;
    /**
     * The two-argument showLoadDialog stores this value, and it applies to every later show.
     */
    protected boolean isAllowDialogCancel = true;


    public void showLoadDialog(String msg) {
        if (TextUtils.isEmpty(msg)) {
            msg = "数据加载中...";
        }
        // On the first call the dialog is kept as PromptManager returned it; only later calls set
        // the message and call show.
        if (loadDialog == null) {
            loadDialog = PromptManager.showMaterialLoadView(this, msg);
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

    public void showLoadDialog(String msg, boolean isAllowDialogCancel) {
        this.isAllowDialogCancel = isAllowDialogCancel;
        showLoadDialog(msg);
    }

    public void hideLoadDialog() {
        if (loadDialog != null) {
            // An IllegalArgumentException from dismiss is logged instead of thrown.
            if (loadDialog.isShowing() && !isFinishing()) {
                try {
                    loadDialog.dismiss();
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        if (loadDialog != null && loadDialog.isShowing()) {
            loadDialog.dismiss();
        }
        // super.onDestroy runs after the dismissal, so the presenter is detached only once the
        // dialog is gone.
        super.onDestroy();
    }
}
