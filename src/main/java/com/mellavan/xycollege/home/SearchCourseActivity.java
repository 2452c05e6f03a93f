/*
 * Runs a course keyword search screen on top of the shared list activity, with a text box, a clear
 * button, a search button and a keyboard search key. Both the search button and the keyboard
 * search key call startSearch, which hands the keywords to the adapter, hides the keyboard and
 * calls onPullDownRefresh to reload the list. The keywords are always read live from etSearch
 * through getSearchKeywords, the view-contract method, so each consumer sees the current trimmed
 * text. When results arrive in loadListData, a three-part highlighted header is rebuilt above the
 * list. Tapping a row opens the course player, and tapping its lecturer opens the lecturer page;
 * both look up dataSourceList by position.
 */
package com.mellavan.xycollege.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mellavan.lib_common.immersionbar.ImmersionBarUtils;
import com.mellavan.lib_common.utils.KeyboardUtils;
import com.mellavan.lib_common.utils.LogUtils;
import com.mellavan.lib_common.utils.UIUtils;
import com.mellavan.lib_common.widget.RichTextView;
import com.mellavan.xycollege.R;
import com.mellavan.xycollege.base.BaseRecyclerAdapter;
import com.mellavan.xycollege.base.XYBaseListActivity;
import com.mellavan.xycollege.course.CoursePlayDetailActivity;
import com.mellavan.xycollege.home.adapter.CommonCourseListAdapter;
import com.mellavan.xycollege.home.adapter.SearchCourseListAdapter;
import com.mellavan.xycollege.home.bean.BeanHomeCourse;
import com.mellavan.xycollege.home.contract.SearchContract;
import com.mellavan.xycollege.home.presenter.SearchPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Course list screen whose row type is BeanHomeCourse; it acts both as the search contract view
 * and as the row click listener for the adapter.
 */
public class SearchCourseActivity extends XYBaseListActivity<SearchPresenter, BeanHomeCourse> implements SearchContract.View, CommonCourseListAdapter.MyOnItemClickListener {

    @BindView(R.id.etSearch)
    EditText etSearch;
    @BindView(R.id.llTitleBarContainer)
    LinearLayout llTitleBarContainer;
    @BindView(R.id.richTextView)
    RichTextView richTextView;
    @BindView(R.id.ibClear)
    ImageButton ibClear;

    /**
     * Built in initView over the shared dataSourceList and returned from setListAdapter; it also
     * receives the keywords to highlight before each search.
     */
    private SearchCourseListAdapter adapter;

    public static void goToActivity(Context context) {
        Intent intent = new Intent(context, SearchCourseActivity.class);
        context.startActivity(intent);
    }

    /**
     * The presenter and adapter are created before the no-arg super.initView(), so setListAdapter
     * returns a non-null adapter by the time the base setup runs.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        mPresenter = new SearchPresenter(this);
        adapter = new SearchCourseListAdapter(dataSourceList, this, this);
        setGoBackEnable(true);
        super.initView();

        // This runs before the listeners in modifyInputMethodSearchButton are attached, so
        // restoring the text here does not go through the TextWatcher.
        restoreInstanceState(savedInstanceState);

        modifyInputMethodSearchButton();
    }

    @Override
    protected void initData() {
        super.initData();
        ImmersionBarUtils.dealStatusBar(this, false, llTitleBarContainer);
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_search_course;
    }

    @Override
    public BaseRecyclerAdapter<BeanHomeCourse> setListAdapter() {
        return adapter;
    }

    /**
     * Trims the text, so "  java " becomes "java" and a blank box gives "". The same value is used
     * for searching, for highlighting and for saved state.
     */
    @Override
    public String getSearchKeywords() {
        return etSearch.getText().toString().trim();
    }

    /**
     * Clearing the text does not start a new search; the TextWatcher reacts to the change and
     * hides ibClear.
     */
    @OnClick({R.id.ibClear, R.id.tvBtnSearch})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ibClear:
                etSearch.setText("");
                break;
            case R.id.tvBtnSearch:   //搜索
                LogUtils.e(TAG,"search click");
                startSearch();
                break;
            default:
                break;
        }
    }

    /**
     * The position indexes dataSourceList, the same list the adapter was built on, so it matches
     * the row the user tapped.
     */
    @Override
    public void onCourseItemClick(View view, int position) {
        LogUtils.e(TAG,"search item click"+position);
        CoursePlayDetailActivity.Option option = new CoursePlayDetailActivity.Option();
        option.courseId = dataSourceList.get(position).getV_Id();
        CoursePlayDetailActivity.goToActivity(this,option);
    }

    @Override
    public void onCourseItemLecturerClick(View view, int position) {
        LogUtils.e(TAG,"course item lecturer click"+position);
        LecturerActivity.Option option = new LecturerActivity.Option();
        option.lectureId =  dataSourceList.get(position).getT_Id();
        LecturerActivity.goToActivity(getMyContext(),option);
    }

    /**
     * Attaches two listeners: one keeps the clear button's visibility in step with the text, and
     * one turns the keyboard's search action into a search.
     */
    private void modifyInputMethodSearchButton() {
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // This checks the untrimmed text, so a box holding only spaces still shows the
                // clear button. INVISIBLE keeps the button's layout space, so the row does not
                // shift.
                if (TextUtils.isEmpty(etSearch.getText().toString())){
                    ibClear.setVisibility(View.INVISIBLE);
                }else{
                    ibClear.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // This sets the keyboard's action key to search, and the listener below reacts only to
        // that same action id.
        etSearch.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;

                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // 搜索，处理事件
                    LogUtils.e("search search search");
                    startSearch();
                    handled = true;
                }

                // Returning false for any other action lets the EditText fall back to its default
                // editor-action handling.
                return handled;
            }
        });
    }

    /**
     * 开始搜索
     */
    private void startSearch() {
        // The adapter receives the keywords before the refresh, so rows loaded by the refresh are
        // highlighted with the new term.
        adapter.notifyRichTextKeywords(getSearchKeywords());
        KeyboardUtils.hideKeyboard(etSearch);
        onPullDownRefresh();
    }


    /**
     * Builds the header "相关", then the keyword in quotes, then "课程". For example, "java" gives the
     * segments 相关, “java” and 课程. An empty box gives an empty middle segment. It reads the box at
     * the time results arrive, not at the time of the search.
     */
    @Override
    public void loadListData(List<BeanHomeCourse> beanList) {
        super.loadListData(beanList);
        List<RichTextView.RichTextPrams> richTextPramsList = new ArrayList<>();
        richTextPramsList.add(new RichTextView.RichTextPrams("相关", UIUtils.getColor(R.color.black)));
        String keywords = getSearchKeywords();
        String keywordsTemp = "";
        if (TextUtils.isEmpty(keywords)) {
            keywordsTemp = "";
        } else {
            keywordsTemp = "“" + keywords + "”";
        }
        richTextPramsList.add(new RichTextView.RichTextPrams(keywordsTemp, UIUtils.getColor(R.color.search_list_keywords_high_light)));
        richTextPramsList.add(new RichTextView.RichTextPrams("课程", UIUtils.getColor(R.color.black)));
        // The segments are set first and init is called after them, so the view draws the new
        // list.
        richTextView.setRichTextParams(richTextPramsList);
        richTextView.init();
    }

    /****************************************保存恢复现场数据******************************************************/
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("keyWords", getSearchKeywords());
    }

    /**
     * The bundle is null on a first launch, so nothing is restored then. After recreation the box
     * gets back the trimmed text that was saved under "keyWords".
     */
    private void restoreInstanceState(Bundle savedInstanceState) {
        if (null != savedInstanceState) {
            LogUtils.d(TAG, "现场保护机制回复数据之前 keyWords" + getSearchKeywords());
            String keyWordsOld = savedInstanceState.getString("keyWords");
            etSearch.setText(keyWordsOld);
            LogUtils.d(TAG, "触发现场保护机制 keyWords= " + keyWordsOld);
        }
    }
}
