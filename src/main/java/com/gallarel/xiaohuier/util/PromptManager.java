/*
 * Builds and shows the app's dialogs, toasts and progress views, mostly through light-themed
 * MaterialDialog builders, and passes button or list choices on to the small callback interfaces
 * declared at the end. Most methods keep no state and return the dialog they create, so the caller
 * can close it later. A few keep one instance in static fields so that a later call can find or
 * replace it: the exit timestamp, the remote-login dialog, the download progress dialog and the
 * update dialog. The update path runs from showNewVersionAppCanDownload or showUpdateDialog to
 * DownloadService, which is handed a DownloadReceiver. It ends with an install intent for the
 * downloaded package.
 */
package com.gallarel.xiaohuier.util;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import com.alibaba.fastjson.JSONObject;
import com.gallarel.base.commons.ActivityStack;
import com.gallarel.base.io.SocketConfig;
import com.gallarel.base.utils.AppUtils;
import com.gallarel.base.utils.KeyBoardUtils;
import com.gallarel.base.utils.PreferencesUtils;
import com.gallarel.base.utils.ToastUtils;
import com.gallarel.base.view.logwidget.LogTextView;
import com.gallarel.modules.R;
import com.gallarel.xiaohuier.MessageApplication;
import com.gallarel.xiaohuier.commons.OnBatchNumberDialogClickInvoker;
import com.gallarel.xiaohuier.commons.OnDialogClickInvoke;
import com.gallarel.xiaohuier.commons.OnSimpleDialogClickInvoke;
import com.gallarel.xiaohuier.io.parse.Version;
import com.gallarel.xiaohuier.module.documenCenter.ui.FileViewActivity;
import com.gallarel.xiaohuier.module.homepage.engine.downloadFile.DownloadReceiver;
import com.gallarel.xiaohuier.module.homepage.engine.downloadFile.DownloadService;
import com.gallarel.xiaohuier.module.homepage.ui.myselfModule.LoginOutHelper;
import com.gallarel.xiaohuier.service.FileWatchService;
import com.gallarel.xiaohuier.widget.MyUpdateDialog;

import java.io.File;
import java.util.List;

/**
 * 提示框管理类
 */
public class PromptManager {
    /**
     * Time of the last back-press toast from showExitToast, in epoch milliseconds. It starts at 0,
     * so the first call always falls into the toast branch.
     */
    private static long mExitTime;
    /**
     * Remote-login dialog kept by logoutWithTip, so that repeated calls do not stack a second copy
     * while one is still showing.
     */
    private static MaterialDialog mMaterialDialog;
    /**
     * Progress dialog for the package download, replaced on each showDownloadDialog call. It is
     * public, so code outside this class can reach it directly.
     */
    public static ProgressDialog downloadDialog;
    /**
     * Update dialog from showUpdateDialog. Its button listeners and dismissUpdateDialog read this
     * field at the moment they run, not when the dialog was built.
     */
    private static MyUpdateDialog myUpdateDialog;

    /**
     * 显示评论选择列表
     *
     * @param activity
     * @param copyContent
     */
    public static void showCommentActionDialog(final FragmentActivity activity,
                                               final OnReplayItemSelectedInvoke onReplayItemSelectedInvoke, final String copyContent) {
        // The handlers below act on the picked position, not its text, so they depend on the order
        // of R.array.comment_action. Index 0 goes to onListItemSelected, 1 copies copyContent, and
        // 2 goes to onReplayItemSelected. Any other index only closes the list.
        new MaterialDialog.Builder(activity).items(R.array.comment_action)
                .theme(Theme.LIGHT).itemsCallback(new MaterialDialog.ListCallback() {
            @Override
            public void onSelection(MaterialDialog dialog, View view, int which,
                                    CharSequence text) {
                dialog.dismiss();
                if (which == 0) {
                    if (onReplayItemSelectedInvoke != null) {
                        onReplayItemSelectedInvoke.onListItemSelected(dialog, view, which, text);
                    }
                } else if (which == 1) {
                    // The copied text is the copyContent given when the dialog was opened, not the
                    // label of the chosen item.
                    KeyBoardUtils.copyContent(activity, copyContent);
                    ToastUtils.showShort(activity.getString(R.string.dialog_copy_content));
                } else if (which == 2) {
                    if (onReplayItemSelectedInvoke != null) {
                        onReplayItemSelectedInvoke.onReplayItemSelected(dialog, view, which, text);
                    }
                }
            }
        }).positiveText(R.string.is_cancel).show();
    }

    /**
     * 显示退出提示框
     */
    public static void showExitToast(Context context) {
        // Two presses within 2000 ms exit the app; any other press only shows the toast and
        // records its time. Example: presses at t=10000 and t=11500 differ by 1500, so the second
        // one exits. With presses at t=10000 and t=12500, the second one only shows the toast
        // again.
        if ((System.currentTimeMillis() - mExitTime) > 2000) {
            Toast.makeText(context, context.getString(R.string.is_exit_again),
                    Toast.LENGTH_SHORT).show();
            mExitTime = System.currentTimeMillis();

        } else {
            // The activity stack is cleared and the file watch service stopped before System.exit,
            // because nothing after that call runs.
            ActivityStack.getActivityStack().clear();
            FileWatchService.stop(context);
            System.exit(0);
        }
    }

    /**
     * 隐藏弹出框
     *
     * @param dialog
     */
    public static void dismissDialog(Dialog dialog) {
        // Skips a null or already closed dialog. Any exception thrown by dismiss is only printed,
        // so callers can use this without a guard of their own.
        try {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 输入框对话框的按钮回调
     */
    public static class TwoAction {
        /**
         * Each method has an empty body, so a subclass overrides only the actions it needs. The
         * input dialogs below pass the typed text to onPositiveInvoke and null to
         * onNegativeInvoke.
         */
        public void onPositiveInvoke(CharSequence text) {
        }

        public void onNeutral(CharSequence text) {
        }

        public void onNegativeInvoke(CharSequence text) {
        }

    }

    /**
     * Fades the dialog's window from fully opaque to transparent over 500 ms and dismisses it when
     * the animation ends. A null dialog, or one that is not showing, is left alone.
     */
    public static void animationDismissDialog(final MaterialDialog mDialog) {
        if (mDialog != null && mDialog.isShowing()) {
            ValueAnimator valueAnimator = ValueAnimator.ofFloat(1, 0);
            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                public void onAnimationUpdate(ValueAnimator animation) {
                    // The animated value runs from 1 down to 0 and is applied as the decor view's
                    // alpha on each frame.
                    float value = (Float) (animation.getAnimatedValue());
                    mDialog.getWindow().getDecorView().setAlpha(value);
                }
            });
            valueAnimator.addListener(new Animator.AnimatorListener() {
                public void onAnimationStart(Animator animation) {
                }

                // Dismissal waits for the end of the fade, so for the whole 500 ms the dialog
                // still counts as showing, even though it becomes invisible.
                public void onAnimationEnd(Animator animation) {
                    mDialog.dismiss();
                }

                public void onAnimationCancel(Animator animation) {
                }

                public void onAnimationRepeat(Animator animation) {
                }
            });
            valueAnimator.setDuration(500).start();
        }
    }

    /**
     * 异地登陆提示
     *
     * @param activity
     * @param str
     * @param callback
     */
    public static void logoutWithTip(final FragmentActivity activity, String str, MaterialDialog.ButtonCallback callback) {
        try {
            // Both stored login flags are cleared before the showing check, so they are reset even
            // when a dialog is already up and no new one gets built.
            PreferencesUtils.putPreferenceValue(MessageApplication.getInstance().getContext(), "key.mx.login.other", false);
            SocketConfig.putOtherUserIsLogin(activity, false);
            // A new dialog is built only when none exists yet or the last one has closed. It is
            // not cancelable, so back and outside touches do nothing and the user must press the
            // confirm button, whose handling is left to callback.
            if (null == mMaterialDialog || !mMaterialDialog.isShowing()) {
                mMaterialDialog = new MaterialDialog.Builder(activity).theme(Theme.LIGHT).title(R.string.app_name).content(str)
                        .positiveText(R.string.is_positive).callback(callback).cancelable(false).cancelListener(new DialogInterface.OnCancelListener() {
                            @Override
                            public void onCancel(DialogInterface dialog) {
                                dialog.dismiss();
                            }
                        }).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 退出当前账号确认
     *
     * @param activity
     */
    public static void showExitCount(final FragmentActivity activity) {
        // Asks before logging out. On confirm the dialog closes and LoginOutHelper.loginoutActive
        // runs for the activity. The cancel override has an empty body.
        new MaterialDialog.Builder(activity).theme(Theme.LIGHT).title(R.string.app_name)
                .content(R.string.is_sureExitcurccount).positiveText(R.string.is_ensure)
                .negativeText(R.string.is_cancel).callback(new MaterialDialog.ButtonCallback() {
            @Override
            public void onPositive(MaterialDialog dialog) {
                super.onPositive(dialog);
                dialog.dismiss();
                LoginOutHelper.loginoutActive(activity);
            }

            @Override
            public void onNegative(MaterialDialog dialog) {
            }
        }).show();
    }

    public static void showIsAcceptInvite(final FragmentActivity activity,
                                          final String companyName, final OnDialogClickInvoke onDialogClickInvoke) {
        // The company name is joined into a fixed question text, and the negative button uses
        // R.string.is_string_inject. Both buttons close the dialog before calling the matching
        // invoker method. With a null invoker, a button only closes the dialog.
        new MaterialDialog.Builder(activity).theme(Theme.LIGHT).title(R.string.app_name)
                .content("是否加入公司" + companyName + "?").positiveText(R.string.is_ensure)
                .negativeText(R.string.is_string_inject).callback(new MaterialDialog.ButtonCallback() {
            @Override
            public void onPositive(MaterialDialog dialog) {
                dialog.dismiss();
                if (onDialogClickInvoke != null) {
                    onDialogClickInvoke.onPositiveInvoke();
                }
            }

            @Override
            public void onNegative(MaterialDialog dialog) {
                dialog.dismiss();
                if (onDialogClickInvoke != null) {
                    onDialogClickInvoke.onNegativeInvoke();
                }
            }
        }).show();
    }

    /**
     * 信息dialog
     *
     * @param fragmentActivity
     * @param message
     */
    public static MaterialDialog showMessageDialog(final FragmentActivity fragmentActivity, String title, final String message) {
        // The message is shown in the tools_debug_view layout, which holds a checkbox for the
        // stored "is_tools_debug_show_all_WIDGET" setting, a text view and a copy button.
        View inflate = View.inflate(fragmentActivity, R.layout.tools_debug_view, null);
        final CheckBox openWidget = (CheckBox) inflate.findViewById(R.id.tools_debug_open_widget);
        TextView textView = (TextView) inflate.findViewById(R.id.tools_item_config_et);
        final TextView copyTv = (TextView) inflate.findViewById(R.id.tools_copy_tv);
        final boolean showWidget = (Boolean) PreferencesUtils.getPreferenceValue(MessageApplication.getInstance().getContext(), "is_tools_debug_show_all_WIDGET", false);
        // The checkbox starts from the stored value, which is false when unset. Each click writes
        // the new state right away, without waiting for the confirm button.
        openWidget.setChecked(showWidget);
        openWidget.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PreferencesUtils.putPreferenceValue(MessageApplication.getInstance().getContext(), "is_tools_debug_show_all_WIDGET", openWidget.isChecked());
            }
        });
        // The text view shows the message after Utils.fromHtml, while the copy button below puts
        // the unconverted message string on the clipboard.
        textView.setText(Utils.fromHtml(message));
        copyTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager cm = (ClipboardManager) fragmentActivity.getSystemService(Context.CLIPBOARD_SERVICE);
                // 将文本内容放到系统剪贴板里。
                cm.setText(message);
                ToastUtils.showShort("复制成功");
            }
        });
        // The custom view is placed in the library's scroll wrapper. The dialog is cancelable, so
        // back or an outside touch closes it too, and it is returned already showing.
        MaterialDialog materialDialog = new MaterialDialog.Builder(fragmentActivity).customView(inflate, true).theme(Theme.LIGHT).title(title).positiveText(R.string.is_ensure).cancelable(true).show();
        return materialDialog;
    }

    /**
     * 显示无模式加载的对话框
     *
     * @param activity
     * @param resContent
     * @param cancelListener
     * @return
     */
    public static MaterialDialog showIndeterminateProgressDialog(FragmentActivity activity, int resContent,
                                                                 DialogInterface.OnCancelListener cancelListener) {
        // Shows a spinning progress dialog with a string-resource message. It is not cancelable,
        // so cancelListener runs only if code cancels the dialog, and the caller must dismiss the
        // returned dialog itself.
        MaterialDialog materialDialog = new MaterialDialog.Builder(activity).theme(Theme.LIGHT)
                .content(resContent).cancelable(false).progress(true, 0).progressIndeterminateStyle(false)
                .cancelListener(cancelListener).show();
        return materialDialog;
    }

    /**
     * 显示有按钮的对话框
     *
     * @param context
     * @param content
     * @param title
     * @param onDialogClickInvoke
     * @return
     */
    public static MaterialDialog showMessageWithBtnDialog(Activity context, String title,
                                                          String content, final OnDialogClickInvoke onDialogClickInvoke) {
        // Defaults to cancelable, so back or an outside touch can close the dialog without calling
        // either invoker method.
        return showMessageWithBtnDialog(context, title, content, true, onDialogClickInvoke);
    }

    /**
     * 显示有按钮的对话框
     *
     * @param context
     * @param content
     * @param title
     * @param cancelable          显示随便什么地方退出
     * @param onDialogClickInvoke
     * @return
     */
    public static MaterialDialog showMessageWithBtnDialog(Activity context, String title,
                                                          String content, boolean cancelable, final OnDialogClickInvoke onDialogClickInvoke) {
        // Each button closes the dialog first and then calls the matching invoker method. A null
        // invoker only closes the dialog.
        MaterialDialog.Builder builder = new MaterialDialog.Builder(context).theme(Theme.LIGHT).title(title)
                .content(content).positiveText(R.string.is_sure).negativeText(R.string.is_cancel)
                .callback(new MaterialDialog.ButtonCallback() {
                    @Override
                    public void onPositive(MaterialDialog dialog) {
                        dialog.dismiss();
                        if (onDialogClickInvoke != null) {
                            onDialogClickInvoke.onPositiveInvoke();
                        }
                    }

                    @Override
                    public void onNegative(MaterialDialog dialog) {
                        dialog.dismiss();
                        if (onDialogClickInvoke != null) {
                            onDialogClickInvoke.onNegativeInvoke();
                        }
                    }
                }).cancelable(cancelable);
        // If show throws, the built but unshown dialog is returned instead. Callers therefore
        // always get a dialog, but it may not be visible.
        try {
            return builder.show();
        } catch (Exception e) {
            return builder.build();
        }
    }

    /**
     * Same as the resource-id version above, but it takes a text message and any Activity.
     */
    public static MaterialDialog showIndeterminateProgressDialog(Activity activity, String title,
                                                                 DialogInterface.OnCancelListener cancelListener) {
        MaterialDialog materialDialog = new MaterialDialog.Builder(activity).theme(Theme.LIGHT)
                .content(title).cancelable(false).progress(true, 0).progressIndeterminateStyle(false)
                .cancelListener(cancelListener).show();
        return materialDialog;
    }

    /**
     * The dialog is built first and shown separately. A MaterialDialog.DialogException from show
     * is only printed, and the built dialog is still returned. Its cancel listener closes it, but
     * with cancelable(false) only a cancel call from code reaches that listener.
     */
    public static MaterialDialog showIndeterminateProgressDialog(Activity activity, String title) {
        MaterialDialog build = new MaterialDialog.Builder(activity).theme(Theme.LIGHT).content(title).progress(true, 0).cancelable(false)
                .cancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        dialog.dismiss();
                    }
                })
                .progressIndeterminateStyle(false).build();
        try {
            build.show();
        } catch (MaterialDialog.DialogException e) {
            e.printStackTrace();
        }
        return build;
    }

    /**
     * Only builds the dialog; it is not shown here. The caller must call show, as
     * showMaterialLoadView does.
     */
    public static MaterialDialog showIndeterminateProgressDialog(Context context, String title) {
        MaterialDialog build = new MaterialDialog.Builder(context).theme(Theme.LIGHT).content(title).progress(true, 0).cancelable(false)
                .cancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        dialog.dismiss();
                    }
                })
                .progressIndeterminateStyle(false).build();
        return build;
    }

    /**
     * Same as the Context version above but with a theme chosen by the caller. The dialog is also
     * returned unshown.
     */
    public static MaterialDialog showIndeterminateProgressDialog(Context context, String title, Theme theme) {
        MaterialDialog build = new MaterialDialog.Builder(context).theme(theme).content(title).progress(true, 0).cancelable(false)
                .cancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        dialog.dismiss();
                    }
                })
                .progressIndeterminateStyle(false).build();
        return build;
    }

    /**
     * @param activity
     * @param title
     * @param callback
     */
    public static void showTriaiThreeBtn(Activity activity, int title, MaterialDialog.ButtonCallback callback) {
        // The int parameter is used as the content string resource, while the title is always the
        // app name. The later positiveText(R.string.is_ensure) replaces the literal label set
        // earlier in the chain. The dialog is not cancelable, so only a button closes it.
        new MaterialDialog.Builder(activity).title(R.string.app_name).theme(Theme.LIGHT).content(title)
                .positiveText("同意").negativeText("取消").cancelable(false).callback(callback)
                .positiveText(R.string.is_ensure).show();
    }

    /**
     * 新版本显示Dialog
     *
     * @param context
     * @param apkVersion
     */
    public static void showNewVersionAppCanDownload(final Context context, final Version apkVersion,
                                                    int packageType) {
        // On confirm the dialog closes, the "new_version_tips" setting is cleared, the progress
        // dialog opens and DownloadService starts with the link and a DownloadReceiver. The cancel
        // button, added below only in some cases, just closes the dialog.
        MaterialDialog.Builder dialog = new MaterialDialog.Builder(context)
                .title(R.string.app_name).theme(Theme.LIGHT).canceledOnTouchOutside(false)
                .content(apkVersion.getDescription()).positiveText(R.string.is_ensure)
                .callback(new MaterialDialog.ButtonCallback() {
                    @Override
                    public void onPositive(MaterialDialog dialog) {
                        dialog.dismiss();
                        // The setting is cleared before the download is attempted, so it stays
                        // cleared even when starting the download fails.
                        PreferencesUtils.putPreferenceValue(MessageApplication.getInstance().getContext(),
                                "new_version_tips", false);
                        try {
                            super.onPositive(dialog);
                            showDownloadDialog(context);
                            Intent intent = new Intent(context, DownloadService.class);
                            intent.putExtra("url", apkVersion.getLink());
                            // The context is cast to Activity for the receiver. If it is not an
                            // Activity, the cast throws into the catch, which shows the failure
                            // toast after the progress dialog has already opened.
                            intent.putExtra("receiver", new DownloadReceiver(new Handler(), (Activity) context));
                            context.startService(intent);
                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastUtils.showShort(context.getString(R.string.download_version_apk_failed));
                        }
                    }

                    @Override
                    public void onNegative(MaterialDialog dialog) {
                        super.onNegative(dialog);
                        dialog.dismiss();
                    }
                });
        String currentVersion = AppUtils.getVersionName(context);
        // Cancel is offered only when no minimum version is set or the minimum is not above the
        // installed version; otherwise the dialog has only the confirm button and cannot be
        // dismissed by an outside touch. The comparison is by dot-separated numeric parts: minimum
        // "1.10" against installed "1.9" sorts higher, so Cancel is not shown.
        if (TextUtils.isEmpty(apkVersion.getMin_version())
                || (compareVersion(apkVersion.getMin_version(), currentVersion) <= 0))
            dialog.negativeText(R.string.is_cancel);
        dialog.show();
    }

    /**
     * Compares dot-separated versions part by part as numbers and returns -1, 0 or 1. Non-digit
     * characters are dropped from each part, and a missing or all-letter part counts as 0.
     * Example: "2.1" against "2.1.0" gives 0. "2.0.5" against "2.1" has 0 < 1 at index 1, so -1.
     * "3.0-rc" against "3.0" turns "0-rc" into "0" and gives 0.
     */
    private static int compareVersion(String v1, String v2) {
        String[] a = v1.split("\\.");
        String[] b = v2.split("\\.");
        // The loop runs to the longer length, so the extra parts of one version are compared
        // against 0. The first part that differs decides the result.
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            String x = i < a.length ? a[i].replaceAll("\\D", "") : "";
            String y = i < b.length ? b[i].replaceAll("\\D", "") : "";
            long dx = x.isEmpty() ? 0 : Long.parseLong(x);
            long dy = y.isEmpty() ? 0 : Long.parseLong(y);
            if (dx != dy) {
                return dx < dy ? -1 : 1;
            }
        }
        return 0;
    }

    /**
     * Returns whatever downloadDialog holds at the moment, which may be null.
     */
    public static ProgressDialog getDownloadDialogIntence() {
        if (downloadDialog != null) {
            return downloadDialog;
        }
        return null;
    }

    /**
     * @param context
     */
    public static void showDownloadDialog(Context context) {
        // A new download dialog is created on every call, bound to the context passed this time;
        // one still showing from an earlier call is closed first.
        dismissDialog(downloadDialog);
        downloadDialog = new ProgressDialog(context);
        downloadDialog.setMessage("正在下载...");
        // 设置ProgressDialog 的进度条是否不明确
        downloadDialog.setIndeterminate(true);
        // 水平进度条样式
        downloadDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        // 设置ProgressDialog 是否可以按退回按键取消
        downloadDialog.setCancelable(true);
        // 隐藏显示的下载进度
        downloadDialog.setProgressNumberFormat(" ");
        downloadDialog.show();
    }

    /**
     * @param context
     * @param apkVersion
     */
    public static void showUpdateDialog(final Context context, final Version apkVersion) {
        // A new update dialog is created on each call, even when apkVersion turns out to be null
        // below, bound to the context passed this time; one still showing is closed first.
        dismissDialog(myUpdateDialog);
        myUpdateDialog = new MyUpdateDialog(context);
        // With a null version the method returns early. The new dialog stays in myUpdateDialog
        // without being set up or shown, so dismissUpdateDialog then finds nothing showing.
        if (apkVersion == null) {
            return;
        }
        // The listeners use the static myUpdateDialog, not a local. After another showUpdateDialog
        // call, they act on the newer dialog.
        myUpdateDialog.setBtnClickListener(new MyUpdateDialog.BtnClickListener() {
            @Override
            public void onEnterClick() {
                // 删除旧的安装包
                String sdCardPath = FileUtils.getInstance().getSDCardPath();
                // The file removed here has the same SD card path and name that onDownloadFinished
                // later installs from, so a package left over from an earlier download is removed
                // before the new one is fetched.
                File oldApkFile = new File(sdCardPath, "XiaoHuier.apk");
                if (oldApkFile.exists() && oldApkFile.isFile()) {
                    oldApkFile.delete();
                }
                PreferencesUtils.putPreferenceValue(MessageApplication.getInstance().getContext(),
                        "new_version_tips", false);
                try {
                    Intent intent = new Intent(context, DownloadService.class);
                    intent.putExtra("url", apkVersion.getLink());
                    // This receiver is also given the update dialog. The context must be an
                    // Activity; otherwise the cast throws into the catch, which shows the failure
                    // toast.
                    intent.putExtra("receiver", new DownloadReceiver(new Handler(), (Activity) context, myUpdateDialog));
                    context.startService(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.showShort(context.getString(R.string.download_version_apk_failed));
                }

            }

            @Override
            public void onIgnoreClick() {
                // Ignoring only closes the dialog. The "new_version_tips" setting keeps its
                // current value.
                myUpdateDialog.dismiss();
            }

            @Override
            public void onDownloadFinished() {
                myUpdateDialog.dismiss();
                // the package DownloadService wrote
                String path = FileUtils.getInstance().getSDCardPath();
                File apkFile = new File(path,
                        "XiaoHuier" + ".apk");
                final Intent intent = new Intent(Intent.ACTION_VIEW);
                Uri uri;
                // Below API 24 a plain file URI is passed. From API 24 on, exposing file URIs to
                // another app throws, so a FileProvider content URI with read and write grants is
                // used instead.
                if (Build.VERSION.SDK_INT < 24) {
                    uri = Uri.fromFile(apkFile);
                    intent.setDataAndType(uri, "application/vnd.android.package-archive");
                } else {
                    uri = FileProvider.getUriForFile(MessageApplication.getInstance().getContext(), "cn.velvara.file.provider", apkFile);
                    intent.setDataAndType(uri, "application/vnd.android.package-archive");
                    intent.addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                }

                // NEW_TASK is required because the installer activity is started from the
                // application context, not from an activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                MessageApplication.getInstance().getContext().startActivity(intent);
            }
        });
        // The version label and the description text both come from apkVersion.
        myUpdateDialog.setVersion(apkVersion.getVersion());
        myUpdateDialog.setUpdateMsg(apkVersion.getDescription());
        AppUtils.getVersionName(context);
        // The update dialog is made cancelable on every call.
        Boolean isCanCancel = true;
        myUpdateDialog.isCanCancle(isCanCancel);
        myUpdateDialog.show();
    }

    /**
     * Closes the current update dialog if it is showing. It does nothing when the field is null or
     * the dialog is already closed.
     */
    public static void dismissUpdateDialog() {
        if (myUpdateDialog != null && myUpdateDialog.isShowing()) {
            myUpdateDialog.dismiss();
        }
    }

    /**
     * 切换公司确认dialog
     *
     * @param activity
     */
    public static void showChangeCompany(Activity activity, final PositiveHandle positiveHandle) {
        // Confirm calls clickSure. The cancel handler only calls the base handler and never
        // reaches clickNegative, unlike showChangeExpenseDetail.
        new MaterialDialog.Builder(activity).title(R.string.app_name).theme(Theme.LIGHT)
                .content(R.string.is_change_company).positiveText(R.string.is_ensure)
                .negativeText(R.string.is_cancel).callback(new MaterialDialog.ButtonCallback() {
            @Override
            public void onPositive(MaterialDialog dialog) {
                super.onPositive(dialog);
                if (positiveHandle != null) {
                    positiveHandle.clickSure();
                }
            }

            @Override
            public void onNegative(MaterialDialog dialog) {
                super.onNegative(dialog);
            }
        }).show();
    }

    public static void showSendIssue(Activity activity, final PositiveHandle positiveHandle) {
        // Same flow as showChangeCompany but with the issue-sending message: clickSure on confirm
        // and nothing extra on cancel.
        new MaterialDialog.Builder(activity).title(R.string.app_name)
                .content(R.string.is_sure_send_issue).theme(Theme.LIGHT)
                .positiveText(R.string.is_ensure).negativeText(R.string.is_cancel)
                .callback(new MaterialDialog.ButtonCallback() {

                    @Override
                    public void onPositive(MaterialDialog dialog) {
                        super.onPositive(dialog);
                        if (positiveHandle != null) {
                            positiveHandle.clickSure();
                        }
                    }

                    @Override
                    public void onNegative(MaterialDialog dialog) {
                        super.onNegative(dialog);
                    }
                }).show();
    }

    /**
     * @param activity
     * @param title
     * @param inputHint
     * @param inputMaxLength
     * @param onSimpleDialogClickInvoke
     */
    public static void showEditTextDialog(Activity activity, int title, int content, int inputHint,
                                          int minLength, int inputMaxLength, final OnSimpleDialogClickInvoke onSimpleDialogClickInvoke) {
        // Multi-line text input with a length range. Confirm passes the text to onInputOkInvoke,
        // and cancel only closes the dialog. A minLength of 0 is raised to 1, so the range given
        // to the library never starts at 0; for example, 0 and 50 become 1 to 50.
        new MaterialDialog.Builder(activity).title(title).theme(Theme.LIGHT)
                .inputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE).negativeText("取消")
                .inputRange(minLength == 0 ? 1 : minLength, inputMaxLength).callback(new MaterialDialog.ButtonCallback() {
            @Override
            public void onNegative(MaterialDialog dialog) {
                dialog.dismiss();
            }
        }).positiveText("确定").input(inputHint, 0, new MaterialDialog.InputCallback() {

            @Override
            public void onInput(MaterialDialog dialog, CharSequence input) {
                if (onSimpleDialogClickInvoke != null) {
                    onSimpleDialogClickInvoke.onInputOkInvoke(input);
                }
            }
        }).show();
    }

    /**
     * @param activity
     * @param title
     * @param prefill
     * @param inputHint
     * @param onSimpleDialogClickInvoke
     * @return
     */
    public static MaterialDialog showEditTextDialog(Activity activity, String title, String prefill, final String inputHint,
                                                    final TwoAction onSimpleDialogClickInvoke) {

        // Single-line input with autoDismiss(false), so neither button closes the dialog on its
        // own and each handler closes it itself. Cancel closes it and then calls
        // onNegativeInvoke(null); confirm calls onPositiveInvoke with the text and then closes it.
        // The dialog is not cancelable, and false is passed as the library's allow-empty-input
        // flag.
        return new MaterialDialog.Builder(activity).title(title).theme(Theme.LIGHT)
                .cancelable(false).inputType(InputType.TYPE_CLASS_TEXT).negativeText("取消")
                .callback(new MaterialDialog.ButtonCallback() {
                    @Override
                    public void onNegative(MaterialDialog dialog) {
                        dialog.dismiss();
                        if (onSimpleDialogClickInvoke != null) {
                            onSimpleDialogClickInvoke.onNegativeInvoke(null);
                        }
                    }
                }).positiveText("确定").autoDismiss(false).input(inputHint, prefill, false, new MaterialDialog.InputCallback() {

                    @Override
                    public void onInput(MaterialDialog dialog, CharSequence input) {
                        if (onSimpleDialogClickInvoke != null) {
                            onSimpleDialogClickInvoke.onPositiveInvoke(input);
                        }
                        dialog.dismiss();

                    }
                }).show();
    }

    public static MaterialDialog showEditTextDialog(Activity activity, String title, String prefill, final String inputHint, final boolean isNumber,
                                                    final TwoAction onSimpleDialogClickInvoke) {

        // Like the overload above, but the field uses the password text variation, so the typed
        // text is masked. The confirm handler does not close the dialog; the caller must dismiss
        // the returned dialog. isNumber is passed in the library's allow-empty-input position.
        return new MaterialDialog.Builder(activity).title(title).theme(Theme.LIGHT)
                .cancelable(false).inputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD).negativeText("取消")
                .callback(new MaterialDialog.ButtonCallback() {
                    @Override
                    public void onNegative(MaterialDialog dialog) {
                        dialog.dismiss();
                        if (onSimpleDialogClickInvoke != null) {
                            onSimpleDialogClickInvoke.onNegativeInvoke(null);
                        }
                    }
                }).positiveText("确定").autoDismiss(false).input(inputHint, prefill, isNumber, new MaterialDialog.InputCallback() {

                    @Override
                    public void onInput(MaterialDialog dialog, CharSequence input) {
                        if (onSimpleDialogClickInvoke != null) {
                            onSimpleDialogClickInvoke.onPositiveInvoke(input);
                        }

                    }
                }).show();
    }

    /**
     * 创建公司输入框
     *
     * @param activity
     * @param title
     * @param isCustom
     * @param onSimpleDialogClickInvoke
     */
    public static void showEditTextDialogWithTwoAction(Activity activity, int title,
                                                       boolean isCustom, final TwoAction onSimpleDialogClickInvoke) {
        // The typed text is read from R.id.status_content_edittext in create_company_edit_layout.
        // Cancel just closes the dialog.
        MaterialDialog dialog = new MaterialDialog.Builder(activity).title("创建公司").theme(Theme.LIGHT)
                .customView(R.layout.create_company_edit_layout, true).positiveText(R.string.is_sure)
                .negativeText(R.string.is_cancel).callback(new MaterialDialog.ButtonCallback() {
                    @Override
                    public void onPositive(MaterialDialog dialog) {
                        String content = ((EditText) dialog.getCustomView().findViewById(R.id.status_content_edittext)).getText().toString();

                        if (onSimpleDialogClickInvoke != null) {
                            onSimpleDialogClickInvoke.onPositiveInvoke(content);
                            dialog.dismiss();
                        }
                    }

                    @Override
                    public void onNegative(MaterialDialog dialog) {
                        dialog.dismiss();
                    }
                }).build();

        // The positive callback reads the input from the dialog's own custom view. The dialog
        // closes on confirm only when a callback was given.
        dialog.show();
    }


    /**
     * @param activity
     * @param onSimpleDialogClickInvoke
     */
    public static void showUrgeDialog(Activity activity, final boolean isSms, final boolean isEmail,
                                      final OnSimpleDialogClickInvoke onSimpleDialogClickInvoke) {

        // The urge text and two checkboxes live in the urge_layout custom view. On confirm with a
        // non-null callback, each checkbox becomes "1" when checked and "0" otherwise, then the
        // dialog closes. With a null callback the confirm handler does nothing.
        MaterialDialog dialog = new MaterialDialog.Builder(activity).title("催办").theme(Theme.LIGHT)
                .customView(R.layout.urge_layout, true)
                .positiveText(R.string.is_sure)
                .negativeText(R.string.is_cancel).callback(new MaterialDialog.ButtonCallback() {
                    @Override
                    public void onPositive(MaterialDialog dialog) {
                        if (onSimpleDialogClickInvoke != null) {
                            View customView = dialog.getCustomView();
                            String s = ((EditText) customView.findViewById(R.id.text)).getText().toString();
                            String isSendSMS = "0";
                            if (((CheckBox) customView.findViewById(R.id.is_sms)).isChecked()) {
                                isSendSMS = "1";
                            }
                            String isSendEmail = "0";
                            if (((CheckBox) customView.findViewById(R.id.is_email)).isChecked()) {
                                isSendEmail = "1";
                            }
                            // How many arguments are passed depends on isSms and isEmail, not on
                            // the checkbox states. Example: isSms true, isEmail false and the SMS
                            // box checked gives onPositiveInvoke(text, "1"); both true passes the
                            // text, the SMS flag and the email flag, in that order.
                            if (isSms && isEmail) {
                                onSimpleDialogClickInvoke.onPositiveInvoke(s, isSendSMS, isSendEmail);
                            } else if (isSms) {
                                onSimpleDialogClickInvoke.onPositiveInvoke(s, isSendSMS);
                            } else if (isEmail) {
                                onSimpleDialogClickInvoke.onPositiveInvoke(s, isSendEmail);
                            } else {
                                onSimpleDialogClickInvoke.onPositiveInvoke(s);
                            }
                            dialog.dismiss();
                        }
                    }

                    @Override
                    public void onNegative(MaterialDialog dialog) {
                        dialog.dismiss();
                    }
                }).build();

        // The views are set up after build and before show; the positive callback reads them from
        // the dialog's own custom view.
        CheckBox smsChk = (CheckBox) dialog.getCustomView().findViewById(R.id.is_sms);
        smsChk.setText(Utils.fromHtml(activity.getString(R.string.is_sms)));
        // Each checkbox is shown only when its flag is set, which matches the branch choice above
        // that leaves out the flag of a hidden option.
        smsChk.setVisibility(isSms ? View.VISIBLE : View.GONE);
        CheckBox emailChk = (CheckBox) dialog.getCustomView().findViewById(R.id.is_email);
        emailChk.setText(R.string.is_email);
        emailChk.setVisibility(isEmail ? View.VISIBLE : View.GONE);

        dialog.show();
    }

    /**
     * 打开文件确认dialog
     *
     * @param mActivity
     * @param message
     */
    public static void showFirstEnterDialog(final Activity mActivity, String message) {
        // Confirm casts mActivity to FileViewActivity and calls startOpenFile, so this dialog must
        // be shown from that activity. No cancel handler is set here.
        new MaterialDialog.Builder(mActivity).title(R.string.is_Friendlydialogtext).content(message)
                .theme(Theme.LIGHT).positiveText(R.string.is_ensure).negativeText(R.string.is_cancel)
                .callback(new MaterialDialog.ButtonCallback() {

                    @Override
                    public void onPositive(MaterialDialog dialog) {
                        super.onPositive(dialog);
                        FileViewActivity FVA = (FileViewActivity) mActivity;
                        FVA.startOpenFile();
                    }
                }).show();
    }

    /**
     * 文件下载提示dialog
     *
     * @param activity
     * @param message
     * @param title
     * @param mDocumentDownFile
     * @return
     */
    public static MaterialDialog showAleartLoadDown(Activity activity, String message, String title,
                                                    final DocumentDownFile mDocumentDownFile) {
        // Not cancelable, so back and outside touches cannot close it. Each button calls one
        // method of mDocumentDownFile, which is called without a null check.
        return new MaterialDialog.Builder(activity).title(title).content(message)
                .positiveText(R.string.is_ensure).theme(Theme.LIGHT).negativeText(R.string.is_cancel)
                .cancelable(false).callback(new MaterialDialog.ButtonCallback() {

                    @Override
                    public void onPositive(MaterialDialog dialog) {
                        super.onPositive(dialog);
                        mDocumentDownFile.onSureClick();
                    }

                    @Override
                    public void onNegative(MaterialDialog dialog) {
                        mDocumentDownFile.onCloseClick();
                    }
                }).show();
    }

    /**
     * 显示简单列表选择对话框
     *
     * @param activity
     * @param arrayRes
     * @param pOnListItemSelectedInvoke
     * @return
     */
    public static MaterialDialog showListNoTitle(Activity activity, int arrayRes,
                                                 final OnListItemSelectedInvoke pOnListItemSelectedInvoke) {

        // Items come from an array resource. The single button is the positive one with a cancel
        // label, and no handler is set for it. A selection is passed on only when the invoker is
        // not null.
        return new MaterialDialog.Builder(activity).theme(Theme.LIGHT).items(arrayRes)
                .itemsCallback(new MaterialDialog.ListCallback() {
                    @Override
                    public void onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
                        if (pOnListItemSelectedInvoke != null) {
                            pOnListItemSelectedInvoke.onListItemSelected(dialog, view, which, text);
                        }
                    }
                }).positiveText(R.string.is_cancel).show();
    }

    public static MaterialDialog showListNoTitle(Context context, String[] items, String cost,
                                                 final OnListItemSelectedInvoke pOnListItemSelectedInvoke) {
        // cost is the label of the single button, which is the positive action.
        return new MaterialDialog.Builder(context).items(items).theme(Theme.LIGHT)
                .itemsCallback(new MaterialDialog.ListCallback() {
                    @Override
                    public void onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
                        if (pOnListItemSelectedInvoke != null) {
                            pOnListItemSelectedInvoke.onListItemSelected(dialog, view, which, text);
                        }
                    }
                }).positiveText(cost).show();
    }

    public static MaterialDialog showListNoTitle(Context context, String[] items,
                                                 final OnListItemSelectedInvoke pOnListItemSelectedInvoke) {
        // Uses a fixed cancel label for the single button.
        return showListNoTitle(context, items, "取消", pOnListItemSelectedInvoke);
    }

    /**
     * 自定义按钮文字的确认dialog
     *
     * @param activity
     * @param message
     * @param title
     * @param sure
     * @param cancel
     * @param theCustomInterface
     */
    public static void showTheCustomDialog(Activity activity, String message, String title, String sure, String cancel,
                                           final TheCustomInterface theCustomInterface) {
        // Returns without showing anything when the activity is finishing. Otherwise the dialog is
        // not cancelable, each button closes it first, and theCustomInterface is then called
        // without a null check.
        if (activity.isFinishing()) return;
        new MaterialDialog.Builder(activity).title(title).content(message).positiveText(sure).theme(Theme.LIGHT)
                .negativeText(cancel).cancelable(false).callback(new MaterialDialog.ButtonCallback() {
            @Override
            public void onPositive(MaterialDialog dialog) {
                super.onPositive(dialog);
                dialog.dismiss();
                theCustomInterface.onSureClick();
            }

            @Override
            public void onNegative(MaterialDialog dialog) {
                dialog.dismiss();
                theCustomInterface.onCloseClick();
            }
        }).show();
    }

    public static MaterialDialog showSimpleSubmitDialog(Context context, String title, String content, MaterialDialog.ButtonCallback callback) {
        // Uses fixed confirm and cancel labels, and all button handling is left to the caller's
        // callback.
        return new MaterialDialog.Builder(context).title(title).theme(Theme.LIGHT).content(content).positiveText("确定").negativeText("取消").callback(callback).show();
    }

    public static MaterialDialog showOnlyPositiveDialog(Context context, String title, String content, String positive, boolean backoff, MaterialDialog.ButtonCallback callback) {
        // backoff is passed to cancelable: false keeps back and outside touches from closing the
        // dialog.
        return new MaterialDialog.Builder(context).title(title).theme(Theme.LIGHT).content(content).cancelable(backoff).positiveText(positive).callback(callback).show();
    }

    public static void showOnlyOneButton(Context context, String content) {
        // Not cancelable, so the only way to close it is its single button, which onAny dismisses.
        showOnlyPositiveDialog(context, "提示", content, "确定", false, new MaterialDialog.ButtonCallback() {
            @Override
            public void onAny(MaterialDialog dialog) {
                dialog.dismiss();
            }
        });
    }

    public static MaterialDialog dialogShow(Activity activity, String message, int positiveId, int negativeId, MaterialDialog.ButtonCallback callback) {
        // The message is used as the dialog title, and no content body is set.
        return new MaterialDialog.Builder(activity).title(message).theme(Theme.LIGHT)
                .positiveText(positiveId).negativeText(negativeId).callback(callback).show();
    }

    public static MaterialDialog showMaterialLoadView(Context context) {
        // Uses the R.string.loading_tip message and stays cancelable through the overloads below.
        return showMaterialLoadView(context, context.getString(R.string.loading_tip));
    }

    /**
     * @param context
     * @param messageId
     * @param isShow
     * @return
     */
    public static MaterialDialog showMaterialLoadView(Context context, String messageId, boolean isShow) {
        // Returns null for a null or non-Activity context, so callers must check the result. For
        // an Activity, the dialog comes unshown from showIndeterminateProgressDialog(Context,
        // String) and is shown here. isShow sets both back-press and outside-touch cancelling;
        // with false, the dialog stays up until hideMaterialLoadView.
        if (context != null && context instanceof Activity) {
            MaterialDialog dialoShow = PromptManager.showIndeterminateProgressDialog(context, messageId);
            dialoShow.setCancelable(isShow);
            dialoShow.setCanceledOnTouchOutside(isShow);
            if (!dialoShow.isShowing())
                dialoShow.show();
            return dialoShow;
        } else {
            return null;
        }
    }

    public static MaterialDialog showMaterialLoadView(Context context, String title, String content, boolean isShow) {
        if (context != null && context instanceof Activity) {
            // Like the overload above but with a title line, built inline. It uses the same cancel
            // rule and returns null for a non-Activity context.
            MaterialDialog mDialog = new MaterialDialog.Builder(context).theme(Theme.LIGHT)
                    .content(content).title(title).progress(true, 0).cancelable(false)
                    .cancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialog) {
                            dialog.dismiss();
                        }
                    }).progressIndeterminateStyle(false).build();
            mDialog.setCancelable(isShow);
            mDialog.setCanceledOnTouchOutside(isShow);
            if (!mDialog.isShowing())
                mDialog.show();
            return mDialog;
        }
        return null;
    }

    public static MaterialDialog showMaterialLoadView(Context context, String messageId) {
        // Defaults isShow to true, so the user can close the loading view.
        return showMaterialLoadView(context, messageId, true);
    }

    public static MaterialDialog showMaterialLoadView(Context context, String title, String content) {
        // Defaults isShow to true, like the single-message overload.
        return showMaterialLoadView(context, title, content, true);
    }


    /**
     * Same dismissal as dismissDialog, typed for MaterialDialog: a null or closed dialog is
     * skipped and exceptions are only printed.
     */
    public static void hideMaterialLoadView(MaterialDialog dialog) {
        try {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 这种方式现在已经过时了，不建议使用
     *加载进度条
     * @param context
     * @param content
     * @param lis
     */
    public static ProgressDialog showProcessDialog(Context context, String content, DialogInterface.OnClickListener lis) {
        // Horizontal bar whose content is set as the title, with max 0 until the caller changes it
        // through the returned dialog. It is not cancelable, so the negative button, which runs
        // lis, is the user's way to close it.
        ProgressDialog mProgressDialog = new ProgressDialog(context);
        mProgressDialog.setTitle(content);
        mProgressDialog.setIndeterminate(false);
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        mProgressDialog.setMax(0);
        mProgressDialog.setCancelable(false);
        mProgressDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "取消", lis);
        mProgressDialog.show();
        return mProgressDialog;
    }


    /**
     * 添加批次号
     *
     * @param activity
     * @param onBatchNumberDialogClickInvoker
     * @return
     */
    public static MaterialDialog showAddBatchNumberDialog(Activity activity,
                                                          final OnBatchNumberDialogClickInvoker onBatchNumberDialogClickInvoker) {

        View view = View.inflate(activity, R.layout.tools_input_batch_number_layout, null);
        // The custom view is not wrapped in a scroll view, and the dialog is cancelable. Its two
        // actions are text views inside the layout, not the dialog's own buttons.
        MaterialDialog.Builder builder = new MaterialDialog.Builder(activity).theme(Theme.LIGHT).customView(view, false).cancelable(true);

        // Any exception while wiring the views falls through to the catch, like a failing show,
        // and the built but unshown dialog is returned.
        try {
            final EditText inputTv = (EditText) view.findViewById(R.id.input_batch_number_et);
            TextView sureTv = (TextView) view.findViewById(R.id.sure_tv);
            TextView continueTv = (TextView) view.findViewById(R.id.continue_add_tv);
            // Both actions pass the current text to the invoker and then clear the field for the
            // next entry. Neither closes the dialog, and with a null invoker the clicks do
            // nothing.
            sureTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onBatchNumberDialogClickInvoker != null) {
                        onBatchNumberDialogClickInvoker.onSureInvoke(inputTv.getText().toString());
                        if (inputTv != null) {
                            inputTv.setText("");
                        }
                    }
                }
            });

            continueTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onBatchNumberDialogClickInvoker != null) {
                        onBatchNumberDialogClickInvoker.onContinueInvoke(inputTv.getText().toString());
                        if (inputTv != null) {
                            inputTv.setText("");
                        }
                    }
                }
            });
            return builder.show();
        } catch (Exception e) {
            return builder.build();
        }
    }

    public static MaterialDialog showSuperLeaveDialog(Activity activity, JSONObject object, String positive, String negative, final SuperLeaveBack superLeaveBack) {
        View view = View.inflate(activity, R.layout.super_leave_dialog_layout, null);
        TextView mLeaveTypeTv = (TextView) view.findViewById(R.id.leave_type_tv);
        TextView mLeaveDaysTv = (TextView) view.findViewById(R.id.leave_days_tv);
        TextView mLeaveRemainTv = (TextView) view.findViewById(R.id.leave_remain_tv);
        LogTextView mDialogContextMessage = (LogTextView) view.findViewById(R.id.dialog_context_message);

        // Four text views are filled from the "context", "leave_type", "leave_day" and
        // "leave_remain" keys. A null object leaves the layout's own texts.
        if (object != null) {
            mDialogContextMessage.setText(object.getString("context"));
            mLeaveTypeTv.setText(object.getString("leave_type"));
            mLeaveDaysTv.setText(object.getString("leave_day"));
            mLeaveRemainTv.setText(object.getString("leave_remain"));
        }

        MaterialDialog dialog = new MaterialDialog.Builder(activity).theme(Theme.LIGHT)
                .customView(view, false).positiveText(positive).negativeText(negative)
                .backgroundColor(activity.getResources().getColor(R.color.grey1_f5f5f5))
                .onAny(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        // onAny sends positive to handlePositive and negative to handleNegative.
                        // Any other action is ignored, as is everything when superLeaveBack is
                        // null.
                        if (which == DialogAction.POSITIVE) {
                            if (superLeaveBack != null) {
                                superLeaveBack.handlePositive();
                            }
                        } else if (which == DialogAction.NEGATIVE) {
                            if (superLeaveBack != null) {
                                superLeaveBack.handleNegative();
                            }
                        }
                    }
                }).show();
        return dialog;
    }

    /**
     * Callbacks for showSuperLeaveDialog, called only for the positive and negative actions.
     */
    public interface SuperLeaveBack {

        void handlePositive();

        void handleNegative();
    }

    /**
     * Unlike showChangeCompany, the negative button closes the dialog and then calls
     * clickNegative. Confirm calls clickSure without an explicit dismiss. The colors come from the
     * white and ic_myself_center_text_color resources.
     */
    public static void showChangeExpenseDetail(final Activity activity, String context, final PositiveHandle positiveHandle) {
        new MaterialDialog.Builder(activity)
                .title(R.string.app_name)
                .backgroundColor(activity.getResources().getColor(R.color.white))
                .contentColor(activity.getResources().getColor(R.color.ic_myself_center_text_color))
                .content(context)
                .positiveText(R.string.is_ensure)
                .negativeText(R.string.is_cancel)
                .callback(new MaterialDialog.ButtonCallback() {
                    @Override
                    public void onPositive(MaterialDialog dialog) {
                        super.onPositive(dialog);
                        if (positiveHandle != null) {
                            positiveHandle.clickSure();
                        }
                    }

                    @Override
                    public void onNegative(MaterialDialog dialog) {
                        super.onNegative(dialog);
                        dialog.dismiss();
                        if (positiveHandle != null) {
                            positiveHandle.clickNegative();
                        }
                    }
                }).show();
    }

    /**
     * Same as the overload above, with button labels chosen by the caller.
     */
    public static void showChangeExpenseDetail(final Activity activity, String context, final PositiveHandle positiveHandle, String sure, String cancel) {
        new MaterialDialog.Builder(activity)
                .title(R.string.app_name)
                .backgroundColor(activity.getResources().getColor(R.color.white))
                .contentColor(activity.getResources().getColor(R.color.ic_myself_center_text_color))
                .content(context)
                .positiveText(sure)
                .negativeText(cancel)
                .callback(new MaterialDialog.ButtonCallback() {
                    @Override
                    public void onPositive(MaterialDialog dialog) {
                        super.onPositive(dialog);
                        if (positiveHandle != null) {
                            positiveHandle.clickSure();
                        }
                    }

                    @Override
                    public void onNegative(MaterialDialog dialog) {
                        super.onNegative(dialog);
                        dialog.dismiss();
                        if (positiveHandle != null) {
                            positiveHandle.clickNegative();
                        }
                    }
                }).show();
    }

    /**
     * Receives the full item list together with the clicked position.
     */
    public interface PopMenuCallback<T> {
        void onPopMenuItemClick(List<T> list, int index);
    }

    /**
     * Used by showCommentActionDialog: onListItemSelected for index 0 and onReplayItemSelected for
     * index 2, both after the list has closed.
     */
    public interface OnReplayItemSelectedInvoke {

        void onReplayItemSelected(MaterialDialog dialog, View view, int which, CharSequence text);

        void onListItemSelected(MaterialDialog dialog, View view, int which, CharSequence text);

    }

    /**
     * Used by showTheCustomDialog, which calls onSureClick or onCloseClick after closing the
     * dialog.
     */
    public interface TheCustomInterface {

        void onSureClick();

        void onCloseClick();
    }

    /**
     * Used by showAleartLoadDown, which calls onSureClick after the base positive handler and
     * onCloseClick from its negative handler.
     */
    public interface DocumentDownFile {

        void onSureClick();

        void onCloseClick();
    }

    /**
     * 显示简单列表对话框
     */
    public interface OnListItemSelectedInvoke {
        /**
         * Called by the showListNoTitle overloads with the picked index and text.
         */
        void onListItemSelected(MaterialDialog dialog, View view, int which, CharSequence text);
    }

    /**
     * clickSure comes from showChangeCompany, showSendIssue and both showChangeExpenseDetail
     * overloads; clickNegative comes only from the showChangeExpenseDetail overloads.
     */
    public interface PositiveHandle {
        void clickSure();

        void clickNegative();
    }
}
