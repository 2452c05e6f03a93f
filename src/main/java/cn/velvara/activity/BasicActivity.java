/*
 * Base activity that turns IUIHandler callbacks into messages on its own Handler, so dialog work
 * and the handlerResult and handlerError hooks run on the main thread even when the callbacks come
 * from worker threads. Two parallel message families exist. The plain ones open, close and react
 * through the loading dialog, and the ones ending in DISPLAY do the same with the dispose dialog.
 * Subclasses override handlerResult and handlerError. They can also set the common title text once
 * onResume has looked it up, and use handlerApprovalData to read a JSON submit reply.
 */
package cn.velvara.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.base.MyApplication;
import cn.velvara.entity.Result;
import cn.velvara.inter.IUIHandler;
import cn.velvara.util.ToastUtils;
import cn.velvara.view.LoadingDialog;
import cn.velvara.view.yellowpage.LoadingDisposeDialog;

import org.json.JSONException;
import org.json.JSONObject;

public class BasicActivity extends BaseActivity implements IUIHandler, View.OnClickListener {

    protected boolean isReverseProxy = true;
    protected String failurePrompt = MyApplication.failurePrompt;
    protected String TAG = "";
    protected Context mContext;
    protected LoadingDialog loadingDialog;
    protected TextView tv_common_title;
    public static final int CLOSE_CURRENT_WINDOW = 0;
    public static final int OPEN_CURRENT_WINDOW = 1;
    public static final int HAND_DATA = 2;
    public static final int NO_NETWORK = 3;
    public static final int NO_DATA = 4;
    public static final int OPEN_CURRENT_WINDOW_DISPLAY = 5;
    public static final int HAND_DATA_DISPLAY = 6;
    public static final int CLOSE_CURRENT_WINDOW_DISPLAY = 7;
    public static final int NO_DATA_DISPLAY = 8;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before any setContentView, which subclasses make after this super call returns.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        mContext = this;
        // Simple class name of the concrete subclass, used as a log tag.
        TAG = this.getClass().getSimpleName();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Looked up here rather than in onCreate so the subclass layout is already set; setContent
        // calls made before the first onResume therefore do nothing.
        initCommentView();
    }

    private void initCommentView() {
        tv_common_title = (TextView) findViewById(R.id.tv_common_title);
    }

    /**
     * Ignores empty text and layouts that lack the common title view.
     */
    protected void setContent(String content) {
        if (tv_common_title != null && !TextUtils.isEmpty(content)) {
            tv_common_title.setText(content);
        }
    }


    /**
     * Created with the no-argument constructor while the activity is built, so messages are
     * handled on the main thread; every IUIHandler callback below only posts here.
     */
    protected Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {

                // 关闭加载页面，处理出错事件
                case CLOSE_CURRENT_WINDOW:

                    closeWindow();
                    handlerError();
                    break;

                // 打开加载页面
                case OPEN_CURRENT_WINDOW:

                    displayWindow();
                    break;

                // 打开加载页面
                case OPEN_CURRENT_WINDOW_DISPLAY:

                    showDisposeDialog();
                    break;

                // 关闭加载页面，处理正常页面
                case HAND_DATA:

                    closeWindow();

                    // Each HAND_DATA message carries its own result, so successes that arrive
                    // before this runs are each handled with their own result.
                    handlerResult((Result) msg.obj);

                    break;

                case HAND_DATA_DISPLAY:

                    hideDisposeDialog();


                    handlerResult((Result) msg.obj);

                    break;

                case NO_NETWORK:

                    // Toasts and calls handlerError but leaves both dialogs as they are.
                    ToastUtils.show(MyApplication.getContext().getResources().getString(R.string.no_network_current));

                    // 联网不通，处理出错
                    handlerError();

                    break;

                case NO_DATA:

                    ToastUtils.show(MyApplication.getContext().getResources().getString(R.string.net_data_no));

                    // 无数据，处理出错
                    closeWindow();
                    handlerError();

                    break;

                case CLOSE_CURRENT_WINDOW_DISPLAY:

                    hideDisposeDialog();
                    handlerError();
                    break;

                case NO_DATA_DISPLAY:

                    ToastUtils.show(MyApplication.getContext().getResources().getString(R.string.net_data_no));

                    // 无数据，处理出错
                    hideDisposeDialog();
                    handlerError();

                    break;
            }
        }

    };

    /**
     * The result travels as the message object; HAND_DATA then closes the loading dialog and calls
     * handlerResult with it.
     */
    @Override
    public void onHandlerSuccess(Result result) {
        // 联网正常，数据规整完毕
        handler.sendMessage(handler.obtainMessage(HAND_DATA, result));

    }

    @Override
    public void onHandlerStart() {
        handler.sendEmptyMessage(OPEN_CURRENT_WINDOW);
    }

    @Override
    public void onHandlerError() {
        handler.sendEmptyMessage(CLOSE_CURRENT_WINDOW);
    }

    @Override
    public void onHandlerEmpty() {
        handler.sendEmptyMessage(NO_DATA);
    }

    @Override
    public void onHandlerNetWork() {
        handler.sendEmptyMessage(NO_NETWORK);
    }

    /**
     * 处理完接口服务，数据进行返回展示
     * 警告：此处为UI线程
     *
     * @param result
     */
    protected void handlerResult(Result result) {

    }

    protected void handlerError() {

    }

    /**
     * The Dispose callbacks mirror the plain ones but drive the dispose dialog instead of the
     * loading dialog.
     */
    @Override
    public void onHandlerDisposeStart() {
        handler.sendEmptyMessage(OPEN_CURRENT_WINDOW_DISPLAY);
    }

    @Override
    public void onHandlerDisposeSuccess(Result result) {
        // 关闭处理loading页面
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

    /**
     * 打开加载对话框
     */
    protected void displayWindow() {
        // Built once and reused until closeWindow clears it; the user cannot cancel it, and it is
        // not shown while the activity is finishing.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(mContext);
            loadingDialog.setCancelable(false);
            loadingDialog.setMessage("正在加载,请稍后...");
        }
        if (!BasicActivity.this.isFinishing()) {
            loadingDialog.show();
        }
    }

    /**
     * 打开加载对话框
     *
     * @param message
     */
    protected void displayWindow(String message) {
        // The message is applied only when a new dialog is created; if one already exists its old
        // message stays, and no finishing check is made before showing.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(mContext);
            loadingDialog.setMessage(message);
        }
        loadingDialog.show();
    }

    /**
     * 关闭加载对话框
     */
    protected void closeWindow() {
        // Nothing happens while the activity is finishing; otherwise the dialog is dismissed and
        // dropped so the next displayWindow builds a new one.
        if (loadingDialog != null && loadingDialog.isShowing() && !BasicActivity.this.isFinishing()) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    /**
     * 打开加载对话框
     */
    private void showDisposeDialog() {
        if (disposeDialog == null) {
            disposeDialog = new LoadingDisposeDialog(this);
        }
        if (!BasicActivity.this.isFinishing()) {
            disposeDialog.show();
        }
    }

    /**
     * 关闭加载对话框
     */
    private void hideDisposeDialog() {
        if (disposeDialog != null && disposeDialog.isShowing() && !BasicActivity.this.isFinishing()) {
            disposeDialog.dismiss();
            disposeDialog = null;
        }
    }

    @Override
    protected void onDestroy() {
        // Dismissed directly here because closeWindow skips dismissal once the activity is
        // finishing.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        super.onDestroy();
        closeWindow();
    }

    /**
     * For a reply with boolResult true and Msg ok, toasts ok and returns true. An empty reply
     * toasts a submit-failure text and returns false. Unparsable JSON, or a reply missing either
     * key, toasts an invalid-JSON text and returns false, since org.json getBoolean and getString
     * throw on missing keys.
     */
    protected boolean handlerApprovalData(String result) {
        boolean success = false;
        if (!TextUtils.isEmpty(result)) {
            JSONObject object = null;
            try {
                object = new JSONObject(result);
                success = object.getBoolean("boolResult");
                String msg = object.getString("Msg");
                if (msg != null && !msg.isEmpty()) {
                    ToastUtils.show(msg);
                }
                return success;
            } catch (JSONException e) {
                e.printStackTrace();
                ToastUtils.show("非法JSON数据");
                return false;
            }
        } else {
            ToastUtils.show("提交失败");
        }
        return success;
    }

}
