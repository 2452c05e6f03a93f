/*
 * Provides a city picker started for a result from either a fragment or an activity, with an
 * Option that sets the title and search hint. The list is run by SelectTravelCityFragment, which
 * reads the current keyword back from this activity. Each text change and each press of the search
 * button makes the fragment refresh. A picked city is returned as a String under resultData with
 * RESULT_OK.
 */
package cn.velvara.activity.apply.travel;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import cn.velvara.R;
import cn.velvara.project.base.BaseActivity;

import java.io.Serializable;

/**
 * 差旅申请选择城市
 */
public class SelectTravelCityActivity extends BaseActivity implements TextWatcher {

    public static final String INTENT_KEY_RESULT_DATA = "resultData";
    public static final String INTENT_KEY_EXTRA_DATA = "extraData";
    private EditText etKeyWord;
    private TextView tvBtnSearch;
    private SelectTravelCityFragment fragment;
    /**
     * Never null after parseIntentData; a missing extra is replaced by an empty Option.
     */
    private Option option;

    public static void goToActivityForResult(Fragment fragment, Option option, int requestCode) {
        Intent intent = new Intent(fragment.getContext(), SelectTravelCityActivity.class);
        intent.putExtra(INTENT_KEY_EXTRA_DATA, option);
        fragment.startActivityForResult(intent, requestCode);
    }

    public static void goToActivityForResult(BaseActivity activity, Option option, int requestCode) {
        Intent intent = new Intent(activity, SelectTravelCityActivity.class);
        intent.putExtra(INTENT_KEY_EXTRA_DATA, option);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_travel_city);
        // Views must be bound first, because parseIntentData sets the keyword field's hint.
        initView();
        parseIntentData();
        fragment = new SelectTravelCityFragment();
        startFragment(fragment);
    }

    private void parseIntentData() {
        option = (Option) getIntent().getSerializableExtra(INTENT_KEY_EXTRA_DATA);
        // With no Option passed, both fields are null, so the title is set to null and the hint is
        // cleared.
        if (option == null) {
            option = new Option();
        }

        setTitleName(option.titleText);
        etKeyWord.setHint(option.editTextHint);
    }

    private void initView() {
        etKeyWord = (EditText) findViewById(R.id.etKeyWord);
        tvBtnSearch = (TextView) findViewById(R.id.tvBtnSearch);
        tvBtnSearch.setOnClickListener(this);
        etKeyWord.addTextChangedListener(this);
    }

    public String getKeyWord() {
        return etKeyWord != null ? etKeyWord.getText().toString() : "";
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tvBtnSearch:
                requestData();
                break;
        }
    }

    private void requestData() {
        fragment.requestCityList();
    }


    @Override
    public String titleName() {
        return "";
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Each edit refreshes: an empty field refetches the full list, and any other text filters
        // the loaded list.
        requestData();
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    public void onSelected(String s) {
        Intent intent = new Intent();
        intent.putExtra(INTENT_KEY_RESULT_DATA, s);
        setResult(RESULT_OK, intent);
        finish();
    }


    /**
     * Serializable so it can be passed as an Intent extra; public fields are read directly by
     * parseIntentData.
     */
    public static class Option implements Serializable {
        public String titleText;
        public String editTextHint;
    }
}
