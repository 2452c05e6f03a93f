/*
 * Hosts a two-tab list screen. Subclasses supply the tab labels, the banner image and a fragment
 * for each tab. TabLinearLayout reports taps through haveTo and doNot, which record state and swap
 * the matching fragment into R.id.content. A pending count comes either from a blocking request on
 * a worker thread or from an async HttpClient call, and countHandler writes it onto the wait tab.
 * showDialog and closeDialog open and close a loading dialog, which is closed again on destroy.
 */
package cn.velvara.ui.business.receivedocmanage.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.velvara.R;
import cn.velvara.base.MyApplication;
import cn.velvara.entity.mark.GetWork;
import cn.velvara.okhttp.HttpClient;
import cn.velvara.okhttp.callback.StringXmlDecryptCallback;
import cn.velvara.request.NetWorkUtil;
import cn.velvara.ui.business.receivedocmanage.model.ReceiveDocCountEntity;
import cn.velvara.util.JsonParser;
import cn.velvara.util.ReverseProxy;
import cn.velvara.util.StaticTag;
import cn.velvara.view.LoadingDialog;
import cn.velvara.view.TabLinearLayout;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

// 基类Base
public abstract class BaseListFragment extends Fragment implements View.OnClickListener, TabLinearLayout.OnListenerStateChange {

    protected TabLinearLayout ll_tab_root;//两个切换的按钮(待办，已办)。

    protected Activity mActivity;
    private FragmentManager fragmentManager;
    protected Fragment waitFragment;//待办界面（两个之一）
    protected Fragment doneFragment;//已办历史界面（两个之一）
    protected LoadingDialog mLoadingDialog;
    private ImageView iv_base_banner;
    protected View viewTopPlaceholder;
    /**
     * Also picks the tab that is styled when the view is created; in this class only haveTo and
     * doNot change it.
     */
    protected int state = 0;//0待办，1已办

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_base_list_fragment, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initViews must run first because it assigns ll_tab_root, which the next line uses.
        initViews(view);
        ll_tab_root.setButtonStyle(state);
    }

    private void initViews(View view) {
        // The child manager nests the tab fragments inside this fragment, so they follow its
        // lifecycle.
        fragmentManager = this.getChildFragmentManager();
        iv_base_banner = view.findViewById(R.id.iv_base_banner);
        // getBannerImage must return a drawable resource id; an id that does not resolve makes
        // getDrawable throw.
        iv_base_banner.setBackground(getResources().getDrawable(getBannerImage()));

        ll_tab_root = view.findViewById(R.id.ll_tab_root);
        viewTopPlaceholder = view.findViewById(R.id.viewTopPlaceholder);
        ll_tab_root.setOnListenerStateChange(this);
        ll_tab_root.setDoneText(getDoneText());
        ll_tab_root.setWaitText(getWaitText());
    }

    protected abstract int getDoneSelector();
    protected abstract int getWaitSelector();
    protected abstract String getWaitText();
    protected abstract String getDoneText();
    protected abstract int getBannerImage();
    protected abstract Fragment getWaitFragment();
    protected abstract Fragment getDoneFragment();
    @Override
    public void onClick(View view) {
        int viewId = view.getId();
    }

    /**
     * 根据传入的下标
     *
     */
    private void setTabSelection(int number) {
        // Each call asks the subclass factory for a new fragment, even when one is already held,
        // and replaces whatever is in R.id.content. For example, choosing tab 0 twice builds two
        // wait fragments, and the second replaces the first. A number other than 0 or 1 commits a
        // transaction that only hides.
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // The hide is queued in the same transaction as the replace, so the held fragment of the
        // other tab is hidden as the new one goes in.
        hideFragments(transaction);
        switch (number) {
            case 0:
                if (waitFragment == null) {
                    waitFragment = getWaitFragment();
                    transaction.replace(R.id.content, waitFragment);
                } else {
                    waitFragment = getWaitFragment();
                    transaction.replace(R.id.content, waitFragment);
                }
                break;
            case 1:
                if (doneFragment == null) {
                    doneFragment = getDoneFragment();
                    transaction.replace(R.id.content, doneFragment);
                } else {
                    doneFragment = getDoneFragment();
                    transaction.replace(R.id.content, doneFragment);
                }
                break;
        }
        transaction.commit();
    }

    /**
     * @param transaction 用于切换fragment的transaction
     *                    作用是隐藏所有的fragment
     */
    private void hideFragments(FragmentTransaction transaction) {
        if (waitFragment != null) {
            transaction.hide(waitFragment);
        }
        if (doneFragment != null) {
            transaction.hide(doneFragment);
        }
    }
    @Override
    public boolean isSwitch() {
        return false;
    }

    @Override
    public void haveTo() {
        state = 1;
        setTabSelection(1);
    }

    @Override
    public void doNot() {
        state = 0;
        setTabSelection(0);
    }

    //根据数量接口的返回（经countHandler）修改waitCount的值，并显示在待办按钮上
    public String waitCount = "";

    public void getPublicPaymentCount() {
        // The request blocks, so it runs on its own thread and hands the result to countHandler
        // instead of touching views; a null parse result posts nothing.
        new Thread(new Runnable() {
            @Override
            public void run() {
                Map<String, String> map = new HashMap<String, String>();
                map.put("EmployeeCode", StaticTag.getEmployeeCode());
                String strUrl = ReverseProxy.getInstance().URL_PUBLIC_PAYMENT_COUNT;

                String result = MyApplication.requestHome.HttpRequestDefault(strUrl, map, true);
                GetWork model = JsonParser.paserObject(result, GetWork.class);
                if (model != null) {
                    Message msg = countHandler.obtainMessage();
                    msg.obj = model.getCount();
                    msg.sendToTarget();

                }
            }
        }).start();
    }
    //收到待办数量后更新按钮上的数字
    private Handler countHandler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (NetWorkUtil.NO_NETWORK) {
                return;
            }
            if (msg.obj != null) {
                waitCount = String.valueOf(msg.obj);
                ll_tab_root.setWaitCount(waitCount);
            }
        }
    };

    public void getReceiveDocManageCout() {
        String userAccount = StaticTag.getUserAccount();
        // Both count sources feed the same handler, so whichever answers last sets the shown
        // count; a failed request leaves it unchanged.
        HttpClient.getReceiveDocManagerCount(this, userAccount, new StringXmlDecryptCallback() {
            @Override
            public void onResponse(String response, int id) {
                ReceiveDocCountEntity model = JsonParser.paserObject(response, ReceiveDocCountEntity.class);
                if (model != null) {
                    Message msg = countHandler.obtainMessage();
                    msg.obj = model.getResult();
                    msg.sendToTarget();
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {

            }
        });
    }

    public void showDialog() {
        // closeDialog always clears mLoadingDialog, so each call builds a new LoadingDialog. It is
        // shown only when mActivity is non-null and not finishing.
        closeDialog();
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(mActivity);
        }
        if (mActivity != null && !mActivity.isFinishing()) {
            mLoadingDialog.show();
        }
    }

    public void closeDialog() {
        // Only a showing dialog with an activity present is dismissed, but the reference is
        // dropped in every case.
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            if (mActivity != null) {
                mLoadingDialog.dismiss();
            }
        }
        mLoadingDialog = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        closeDialog();
    }
}
