/*
 * Base fragment that turns IUIHandler callbacks into UI work through a Handler bound to the thread
 * that built the fragment. Each callback posts a message code; handleMessage then shows or hides a
 * dialog and passes any Result to handlerResult. The LoadingDialog path (start, success, error,
 * empty) and the LoadingDisposeDialog path (dispose start, success, error, empty) run separately.
 * onAttach stores the context used for inflation and both dialogs. onDestroy marks the fragment
 * destroyed, drops queued messages and closes both dialogs.
 */
package cn.velvara.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import cn.velvara.R;
import cn.velvara.entity.Result;
import cn.velvara.inter.IUIHandler;
import cn.velvara.util.ToastUtils;
import cn.velvara.view.LoadingDialog;
import cn.velvara.view.yellowpage.LoadingDisposeDialog;

public abstract class BasicFragment extends Fragment implements View.OnClickListener, IUIHandler {

    protected Context context;
    protected View mViewFragment;
    protected boolean isReverseProxy = true;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        int resId = getFragmentLayout();
        // Inflates with the context from onAttach and no parent. The container is therefore
        // ignored and the root layout params from the XML are not applied.
        View inflate = View.inflate(context, resId, null);
        mViewFragment = inflate;
        return inflate;
    }

    //每个页面加载的xml布局
    protected abstract int getFragmentLayout();


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Set here and read by onCreateView and both dialogs, so it is null before attach.
        this.context = activity;
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Handler() with no Looper binds to the thread that creates the fragment, and messages run
     * there in the order they were sent.
     */
    protected Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Guards messages sent after onDestroy, which the earlier removeCallbacksAndMessages
            // could not remove.
            if (destroyed) {
                return;
            }
            switch (msg.what) {
                case CLOSE_CURRENT_WINDOW:
                    closeWindow();
                    break;
                case OPEN_CURRENT_WINDOW:
                    displayWindow();
                    break;
                // The loading dialog closes first, and then the Result carried in msg.obj goes to
                // handlerResult.
                case HAND_DATA:
                    closeWindow();
                    handlerResult((Result) msg.obj);
                    break;
                case NO_NETWORK:
                    ToastUtils.show(MyApplication.getContext().getResources().getString(R.string.no_network_current));
                    break;
                case OPEN_CURRENT_WINDOW_DISPLAY:
                    showDisposeDialog();
                    break;
                case HAND_DATA_DISPLAY:
                    hideDisposeDialog();
                    handlerResult((Result) msg.obj);
                    break;
                case CLOSE_CURRENT_WINDOW_DISPLAY:
                    hideDisposeDialog();
                    break;

                // An empty dispose result shows a no-data toast before hiding the dialog, while
                // the plain empty callback only closes its dialog.
                case NO_DATA_DISPLAY:
                    ToastUtils.show(MyApplication.getContext().getResources().getString(R.string.net_data_no));
                    hideDisposeDialog();
                    break;
                default:
                    break;
            }
        }
    };
    protected void closeWindow() {
        // Only a showing dialog is dismissed and its reference cleared, so the next displayWindow
        // builds a fresh one. A dialog that is not showing keeps its reference.
        if (loadingDialog != null && loadingDialog.isShowing() && context != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }
    /**
     * The text is applied only when the dialog is built. Example: displayWindow("A") and then
     * displayWindow("B") with no close in between still shows A.
     */
    protected void displayWindow(String msg) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(context);
            loadingDialog.setMessage(msg);
        }
        loadingDialog.show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        destroyed = true;
        // A null token removes every pending message of this handler, so queued results are never
        // delivered after destroy.
        handler.removeCallbacksAndMessages(null);
        closeWindow();
        hideDisposeDialog();
    }

    /**
     * Set once in onDestroy and never reset.
     */
    private boolean destroyed;

    protected LoadingDialog loadingDialog;

    protected void displayWindow() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(context);
            // This default dialog cannot be cancelled with the back key, unlike one first built by
            // displayWindow(String).
            loadingDialog.setCancelable(false);
            loadingDialog.setMessage("正在加载,请稍后...");
        }
        loadingDialog.show();
    }
    //回调接口的处理-------------------------------------------------------------------------------开始
    @Override
    public void onHandlerSuccess(Result result) {

        //2-关闭弹出框
        // Each HAND_DATA message carries its own result, so two successes that arrive before the
        // first message is handled each deliver their own result.
        handler.sendMessage(handler.obtainMessage(HAND_DATA, result));
    }

    public void onHandlerStart() {

        //1-弹出处理框
        handler.sendEmptyMessage(OPEN_CURRENT_WINDOW);
    }

    /**
     * Error, like empty below, only closes the loading dialog; handlerResult is not called.
     */
    public void onHandlerError() {
        handler.sendEmptyMessage(CLOSE_CURRENT_WINDOW);
    }

    public void onHandlerEmpty() {
        handler.sendEmptyMessage(CLOSE_CURRENT_WINDOW);
    }

    public void onHandlerNetWork() {
        handler.sendEmptyMessage(NO_NETWORK);
    }

    /**
     * Message codes for handleMessage. There is no code 4, and the _DISPLAY codes drive the
     * dispose dialog.
     */
    public static final int CLOSE_CURRENT_WINDOW = 0;
    public static final int OPEN_CURRENT_WINDOW = 1;
    public static final int HAND_DATA = 2;
    public static final int NO_NETWORK = 3;

    public static final int OPEN_CURRENT_WINDOW_DISPLAY = 5;
    public static final int HAND_DATA_DISPLAY = 6;
    public static final int CLOSE_CURRENT_WINDOW_DISPLAY = 7;
    public static final int NO_DATA_DISPLAY = 8;


    // 1-数据处理
    protected void handlerResult(Result result) {

    }

    public void onHandlerDisposeStart() {
        handler.sendEmptyMessage(OPEN_CURRENT_WINDOW_DISPLAY);
    }

    public void onHandlerDisposeSuccess(Result result) {
        //2-关闭弹出框
        // The message carries the result, so a pending normal result is not overwritten.
        handler.sendMessage(handler.obtainMessage(HAND_DATA_DISPLAY, result));
    }

    @Override
    public void onHandlerDisposeError() {
        handler.sendEmptyMessage(CLOSE_CURRENT_WINDOW_DISPLAY);
    }

    @Override
    public void onHandlerDisposeEmpty() {
        handler.sendEmptyMessage(NO_DATA_DISPLAY);
    }

    private LoadingDisposeDialog disposeDialog;
    /**
     * Built lazily and reused until hideDisposeDialog clears it.
     */
    private void showDisposeDialog() {
        if (disposeDialog == null) {
            disposeDialog = new LoadingDisposeDialog(context);
        }
        disposeDialog.show();
    }

    private void hideDisposeDialog() {
        // Same rule as closeWindow: a dialog that is not showing keeps its reference.
        if (disposeDialog != null && disposeDialog.isShowing() && context != null) {
            disposeDialog.dismiss();
            disposeDialog = null;
        }
    }

}
