/*
 * Runs a keyword search for related department key users with multiple selection, placing a
 * SearchRelatedUserMultiSelectFragment under a search bar. The caller starts it through
 * goToActivityForResult with the users already chosen, and those extras go unchanged to the
 * fragment as its arguments. The activity owns the keyword box and the search-type label. The
 * fragment reads them back through getKeyWord and getSearchType after the search button passes the
 * blank check. The fragment reports the final selection through setResultData and then finishes
 * the activity.
 */
package cn.velvara.activity.apply.demand;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import cn.velvara.R;
import cn.velvara.activity.apply.demand.bean.BeanSearchUser;
import cn.velvara.project.base.BaseActivity;
import cn.velvara.util.LogUtil;
import cn.velvara.util.ToastUtils;
import cn.velvara.view.FilterWindowView;

import java.util.ArrayList;

/**
 * 搜索相关部门（关键）用户多选
 */
public class SearchRelatedUserMultiSelectActivity extends BaseActivity
        implements TextWatcher {

    private EditText etKeyWord;
    private TextView tvSearchFilter, tvBtnSearch;
    private FilterWindowView filter;
    /**
     * Labels shown in the filter popup. The chosen label becomes the search-type text, and the
     * fragment compares that text with these exact strings to decide whether the keyword is sent
     * as a name or as an email.
     */
    private String[] dataSourceFilter = {"用户姓名", "用户邮箱"};
    private SearchRelatedUserMultiSelectFragment fragment;
    /**
     * Key under which setResultData stores the selected list. The caller must read its result data
     * with this key, not with the "dataSource" key used on the way in.
     */
    public static final String INTENT_NAME_DATA_SOURCE = "search_related_user_dataSource";

    @Override
    public String titleName() {
        return "相关部门关键用户";
    }

    /**
     * Puts the current selection under "dataSource", the key the fragment reads from its
     * arguments. It starts this activity from the given fragment, so the result comes back to that
     * fragment with requestCode.
     */
    public static void goToActivityForResult(Fragment fragment, ArrayList<BeanSearchUser.ResultBean> dataSource, int requestCode) {
        Intent intent = new Intent(fragment.getContext(), SearchRelatedUserMultiSelectActivity.class);
        intent.putExtra("dataSource", dataSource);
        fragment.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_related_user_multi_select);
        // Views are looked up before the fragment is added, because the fragment later reads the
        // keyword and search type through this activity.
        initView();
        fragment = new SearchRelatedUserMultiSelectFragment();
        // Passing the whole extras bundle makes the caller's "dataSource" list visible to the
        // fragment's getArguments.
        fragment.setArguments(getIntent().getExtras());
        startFragment(fragment);
    }

    private void initView() {
        etKeyWord = findViewById(R.id.etKeyWord);
        tvBtnSearch = findViewById(R.id.tvBtnSearch);
        tvSearchFilter = findViewById(R.id.tvSearchFilter);
        tvSearchFilter.setOnClickListener(this);
        tvBtnSearch.setOnClickListener(this);
        etKeyWord.addTextChangedListener(this);
    }

    public String getKeyWord() {
        // Returns the raw text without trimming; search trims it only to test for blank input.
        return etKeyWord != null ? etKeyWord.getText().toString() : "";
    }

    public String getSearchType() {
        return tvSearchFilter.getText().toString();
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.tvSearchFilter:
                // 显示搜索过滤类型
                showFilter();
                break;
            case R.id.tvBtnSearch:
                // 搜索
                search();
                break;
        }
    }

    private void search() {
        // A keyword made only of spaces counts as empty: a toast is shown and no request is made.
        if (TextUtils.isEmpty(getKeyWord().trim())) {
            ToastUtils.show("请输入搜索内容");
            return;
        }
        fragment.searchUser();
    }

    private void showFilter() {
        // The popup is built once and then reused, so its selected position persists between
        // openings.
        if (filter == null) {
            filter = new FilterWindowView(this, dataSourceFilter);
            filter.setOnItemClickListener(new FilterWindowView.OnFilterItemClickListener() {
                @Override
                public void onItemClick(int position, String key, String value) {
                    filter.setSelectedPosition(position);
                    tvSearchFilter.setText(key);
                    LogUtil.e(TAG, "position - " + position + " - value = " + key);
                }
            });
        }
        filter.showFilterWindowView(tvSearchFilter);
    }

    /**
     * fragment 按下确认按钮，把结果带回上一层
     *
     * @param dataSource
     */
    public void setResultData(ArrayList<BeanSearchUser.ResultBean> dataSource) {
        Intent intent = new Intent();
        intent.putExtra(INTENT_NAME_DATA_SOURCE, dataSource);
        setResult(RESULT_OK, intent);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
