/*
 * Base fragment that inflates a layout id supplied by the subclass and then runs the subclass
 * hooks in a set order: initView runs inside onCreateView, and ButterKnife binding, initEvent and
 * initData follow in onActivityCreated. When isUseEventBus is overridden to true, it stays
 * registered on the default EventBus from attach until destroy. It reports page start and end to
 * the analytics helper on resume and pause. It also offers helpers that find views in the inflated
 * root, fill the title-bar views, show toasts and launch activities through the host. Several
 * refresh and content hooks are empty or return defaults, so subclasses override only the ones
 * they need.
 */
package com.gallarel.xiaohuier.module.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;

import com.gallarel.base.utils.ToastUtils;
import com.gallarel.modules.R;
import com.gallarel.xiaohuier.db.model.New.MyComment;
import com.gallarel.xiaohuier.db.model.New.MyFlow;
import com.gallarel.xiaohuier.db.model.New.MyUser;
import com.gallarel.xiaohuier.module.base.baseInterface.IShowMsg;
import com.gallarel.xiaohuier.util.appAnalytics.AppAnalyticsUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseFragment extends Fragment implements IShowMsg {
    /**
     * Root view inflated in onCreateView; findViewById, getViewById and the title helpers all
     * search inside it.
     */
    protected View mView;


    /**
     * 子类如果重写了该方法，那么子类的布局可以通过返回id直接加载
     *
     * @param inflater
     * @param container
     * @param savedInstanceState
     * @return
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A zero or negative id falls back to the platform default and leaves mView unset, so
        // subclasses must return a positive id for the view helpers to work.
        if (getResourceId() > 0) {
            getActivity();
            mView = inflater.inflate(getResourceId(), null);
            // initView runs before ButterKnife binds fields in onActivityCreated, so any bound
            // fields are still unset at this point.
            initView();
            return mView;
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The isRegistered check keeps a second attach from registering the same instance twice.
        if (isUseEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        super.onAttach(activity);
    }

    @Override
    public void onDestroy() {
        // Unregistering happens in onDestroy, not in a view callback, so events still arrive while
        // the view is torn down and rebuilt.
        if (isUseEventBus() && EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    /**
     * 将 BaseFragment 中所有方法在此进行调用，保证其他的基类都可以使用
     *
     * @param savedInstanceState
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Binding, initEvent and initData run after onCreateView, so initEvent and initData can
        // use ButterKnife fields.
        ButterKnife.bind(this, mView); //绑定butterknife
        //处理点击事件
        initEvent();
        //业务操作
        initData();
    }

    /**
     * 查找 View
     *
     * @param id
     * @return
     */
    public View findViewById(int id) {
        // Searches only this fragment's own root, not the hosting activity.
        return mView.findViewById(id);
    }

    /**
     * 设置右上角ImageView 并且传入点击事件
     *
     * @param resId   图片
     * @param onClick 事件
     */
    public void setRightImageRes(int resId, View.OnClickListener onClick) {
        // The icon is made visible on every call; a null listener leaves any click handler already
        // set.
        findViewById(R.id.right_iv).setVisibility(View.VISIBLE);
        ((ImageView) findViewById(R.id.right_iv)).setImageResource(resId);
        if (onClick != null) {
            findViewById(R.id.right_iv).setOnClickListener(onClick);
        }
    }

    /**
     * 设置中间的 TV 值
     *
     * @param text
     */
    public void setText(String text) {
        ((TextView) findViewById(R.id.title_tv)).setFilters(new InputFilter[]{
                new InputFilter.LengthFilter(12) // 修改文字最大长度 为 12 个字符
        });
        ((TextView) findViewById(R.id.title_tv)).setText(text);
    }

    /**
     * 设置右边的 TV 值，并加载点击事件
     *
     * @param text
     * @param onClick
     */
    public void setRightText(String text, View.OnClickListener onClick) {
        // Same pattern as the right icon: visibility first, then text, and the listener only when
        // it is non-null.
        findViewById(R.id.right_text_tv).setVisibility(View.VISIBLE);
        ((TextView) findViewById(R.id.right_text_tv)).setText(text);
        if (onClick != null) {
            findViewById(R.id.right_text_tv).setOnClickListener(onClick);
        }
    }

    //返回fragment绑定的xml 布局的id
    protected abstract int getResourceId();

    protected abstract void initView();

    protected abstract void initEvent();

    protected abstract void initData();

    /**
     * Read in onAttach and onDestroy; subclasses that receive EventBus events override it to
     * return true.
     */
    protected boolean isUseEventBus() {
        return false;
    }

    /**
     * Re-runs initData, so a host can reload the fragment's data without recreating its view.
     */
    public void refreshIntent() {
        initData();
    }

    /**
     * Empty default; subclasses that take part in these refreshes override it.
     */
    public void refresh() {

    }

    public void refreshComments(List<MyComment> comments) {

    }

    public void refreshPraisePeople(boolean isPraise, List<MyUser> praises) {

    }

    /**
     * Null here and an empty string from getFlowToTaskContent mean the fragment supplies no
     * content.
     */
    public MyFlow getToAfrContent() {
        return null;
    }


    public void refresh(Object obj) {

    }

    public String getFlowToTaskContent() {
        return "";
    }

    /**
     * 获取Fragment对应的标记
     *
     * @return
     */
    protected abstract int getFragmentTag();

    @Override
    public void onResume() {
        super.onResume();
        // The page name is the runtime subclass's simple name, so each concrete fragment is
        // tracked separately; the end call in onPause closes the same name.
        AppAnalyticsUtil.fragmentPageStartAnalytics(getActivity(), getClass().getSimpleName());
    }

    @Override
    public void onPause() {
        super.onPause();
        AppAnalyticsUtil.fragmentPageEndAnalytics(getActivity(), getClass().getSimpleName());
    }

    /**
     * Narrows the return type to FragmentActivity; like getActivity it is null when the fragment
     * is not attached.
     */
    @Override
    public FragmentActivity getContext() {
        return getActivity();
    }

    /**
     * Because the cast to T is erased, a view of the wrong type shows up as a ClassCastException
     * where the caller assigns the result.
     */
    protected <T extends View> T getViewById(int viewId) {
        T view = null;
        try {
            view = (T) findViewById(viewId);
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
        return view;
    }

    @Override
    public void showMsg(String showMsg) {
        // Shows a short toast through the shared helper, with no check for an empty message.
        ToastUtils.showShort(showMsg);
    }


    public void launchActivity(Class cls) {
        Intent intent = new Intent(getActivity(), cls);
        this.getActivity().startActivity(intent);
    }

    /**
     * Goes through the host activity's startActivityForResult, so the result arrives in the
     * activity's onActivityResult rather than in this fragment's.
     */
    public void launchActivityForResult(Class cls, int requestCode) {
        Intent intent = new Intent(getActivity(), cls);
        this.getActivity().startActivityForResult(intent, requestCode);
    }
}
