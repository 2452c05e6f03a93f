/*
 * Base for the app's fragments. onAttach keeps the host as both context and activity, and
 * onCreateView inflates getLayoutId() once and caches the root. onActivityCreated then runs
 * initView() followed by initData(). findViewById searches the cached root, so it works only after
 * onCreateView. The loading-dialog and centred-prompt helpers mirror the activity base, and
 * onDestroy closes the dialog before dropping the host references and calling
 * NetRequest.cancelTag.
 */
package cn.velvara.project.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import cn.velvara.net.home.NetRequest;
import cn.velvara.util.LogUtil;
import cn.velvara.view.LoadingDialog;

import me.leefeng.promptlibrary.PromptDialog;

public abstract class BaseFragment extends Fragment implements View.OnClickListener {
    protected final String TAG = getClass().getSimpleName();
    protected Context mContext;
    protected Activity mActivity;

    protected View mView;// 根布局
    protected LoadingDialog mLoadingDialog;// 加载对话框
    private PromptDialog promptDialog;//居中弹窗

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        LogUtil.d(TAG, "------------- onAttach -------------");
        mContext = context;
        // The cast throws ClassCastException if the fragment is attached to a context that is not
        // an Activity.
        mActivity = (Activity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LogUtil.d(TAG, "------------- onCreateView -------------");
        // The root is inflated once per instance. A later onCreateView, such as after
        // onDestroyView, returns the same view object.
        if (mView == null) {
            mView = View.inflate(mContext, getLayoutId(), null);
        }
        return mView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        LogUtil.d(TAG, "------------- onActivityCreated -------------");
        // initView always runs before initData, and LazyloadFragment relies on this order.
        initView();
        initData();
    }

    /**
     * 显示带文字的加载对话框
     *
     * @param
     */
    protected void showDialog(String value) {
        closeDialog();
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(mActivity, value);
        }
        // No dialog is shown while detached (mActivity is null) or once the host is finishing.
        if (mActivity != null && !mActivity.isFinishing()) {
            mLoadingDialog.show();
        }

    }

    /**
     * 显示加载对话框
     */
    public void showDialog() {
        closeDialog();
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(mActivity);
        }
        if (mActivity != null && !mActivity.isFinishing()) {
            mLoadingDialog.show();
        }

    }

    /**
     * 关闭网络加载提示
     */
    public void closeDialog() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            // The dismiss is skipped when there is no host, but the field is cleared either way.
            if (mActivity != null) {
                mLoadingDialog.dismiss();
            }
        }
        mLoadingDialog = null;
    }

    // 获取Layout的ID
    public abstract int getLayoutId();

    public abstract void initView();

    public abstract void initData();

    /**
     * 绑定控件,根据id返回
     *
     * @param id
     * @return
     */
    protected <T extends View> T findViewById(int id) {
        // Throws NullPointerException if called before onCreateView has set mView.
        return mView.findViewById(id);
    }

    /**
     * 点击事件
     */
    @Override
    public void onClick(View v) {
    }

    /**
     * 中间弹窗成功
     *
     * @param msg
     */
    public void showCenterTipSuccessDialog(String msg) {
        // Skipped while the fragment is not added, because getCenterTipDialog builds the prompt
        // from getActivity(), which is null then.
        if (!isAdded()){
            return;
        }
        getCenterTipDialog().showSuccess(msg, false);
    }

    /**
     * 中间弹窗失败
     *
     * @param msg
     */
    public void showCenterTipFailDialog(String msg) {
        if (!isAdded()){
            return;
        }
        getCenterTipDialog().showError(msg, false);
    }

    private PromptDialog getCenterTipDialog() {
        if (null == promptDialog) {
            promptDialog = new PromptDialog(getActivity());
            promptDialog.getDefaultBuilder().touchAble(true).round(3f).loadingDuration(3000L);
        }
        return promptDialog;
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtil.d(TAG, "------------- onResume -------------");
    }

    @Override
    public void onPause() {
        super.onPause();
        LogUtil.d(TAG, "------------- onPause -------------");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        LogUtil.d(TAG, "------------- onDestroyView -------------");
    }

    @Override
    public void onDestroy() {
        LogUtil.d(TAG, "------------- onDestroy -------------");
        closeDialog();
        super.onDestroy();
        // Cleared only after closeDialog, because closeDialog needs a non-null mActivity to
        // dismiss.
        mActivity = null;// 释放当前绑定的页面
        mContext = null;// 释放当前绑定的页面
        NetRequest.cancelTag(this);
    }
}
