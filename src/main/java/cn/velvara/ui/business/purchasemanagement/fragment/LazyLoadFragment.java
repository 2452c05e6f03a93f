/*
 * Defers a fragment's setup until its view exists and the fragment is visible to the user.
 * onCreateView inflates the layout id from setContentView and sets isInit. Both it and
 * setUserVisibleHint then go through isCanLoadData, which calls initView and then lazyLoad once
 * both conditions hold, or stopLoad when a loaded fragment becomes hidden. Subclasses supply the
 * layout, initView, lazyLoad and refresh, and may read the shared state field.
 */
package cn.velvara.ui.business.purchasemanagement.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

/**
 * 懒加载Fragment
 */
public abstract class LazyLoadFragment extends Fragment {
    /** 是否以初始化View */
    protected boolean isInit = false;
    /** 是否已经加载数据 */
    protected boolean isLoad = false;

    protected final String TAG = "LazyLoadFragment";

    private View view;

    /**
     * Tab index kept for subclasses; it starts at 0 and is never changed here.
     */
    protected int state = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(setContentView(), container, false);
        isInit = true;
        /**
         * 当UI初始化后，加载数据
         */
        isCanLoadData();
        return view;
    }

    /**
     * @param isVisibleToUser 是否可见
     */
        @Override
        public void setUserVisibleHint ( boolean isVisibleToUser){
            super.setUserVisibleHint(isVisibleToUser);
            // The check runs before isInit is cleared, so hiding a loaded fragment still reaches
            // stopLoad. After that isInit stays false, and later visible hints do not load again
            // until onCreateView runs again.
            isCanLoadData();
            if (!isVisibleToUser) {
                // 无可视阻止加载
                isInit = false;
            }
        }

        private void isCanLoadData () {
            // 视图还未初始化 阻止加载
            if (!isInit) {
                return;
            }
            if (!getUserVisibleHint()) {
                if (isLoad) {
                    stopLoad();
                    return;
                } else {
                    return;
                }
            }

            // Whenever both flags hold, initView and lazyLoad run again, not only the first time.
            // For example, they run once from onCreateView and again from a later visible hint.
            initView(view);
            Log.e(TAG, getClass().getSimpleName().toString());
            lazyLoad();
            isLoad = true;
        }

        /**
         * 停止加载
         */
        protected void stopLoad () {
        }

        @Override
        public void onDestroyView () {
            super.onDestroyView();
            // Clearing both flags lets the next onCreateView start the lazy cycle afresh.
            this.isInit = false;
            this.isLoad = false;
        }

        /**
         * 显示Toast
         *
         * @param text
         */
        protected void showToast (String text){
            if (!TextUtils.isEmpty(text)) {
                Toast.makeText(getContext(), text, Toast.LENGTH_SHORT).show();
            }
        }


    /**
     * 初始化View
     */
    protected abstract void initView(View view);


    /**
     * 懒加载
     */
    protected abstract void lazyLoad();

    /**
     * 声明布局文件
     *
     * @return
     */
    protected abstract int setContentView();


    /**
     * 拿到View
     * @return
     */
    protected View getContentView(){
        return view;
    }

    /**
     * 相当于Activity中的findViewById()
     * @param id
     * @param <T>
     * @return
     */
    protected  <T extends View> T findViewById(int id){
        // Unchecked cast, so the caller's target type must match the view found. getContentView
        // returns null before onCreateView.
        return (T) getContentView().findViewById(id);
    }

    /**
     * 刷新
     */
    public abstract void refresh();
    }
