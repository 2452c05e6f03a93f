/*
 * Shows a searchable list of points of interest around a given coordinate and returns the one the
 * user picks. goToActivityForResult packs city, latitude, longitude and radius into the Intent.
 * onCreate reads them back and adds a LocationAddressCheckFragment only when they are valid.
 * searchPOIAround runs every search with the keyword box text, and each result list from the base
 * class callback is passed to the fragment, which calls setCheckResult when an item is tapped.
 */
package cn.velvara.activity.okr;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.util.ToastUtils;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;

public class LocationAddressCheckActivity extends BaseAMapActivity implements TextWatcher {

    private LocationAddressCheckFragment fragment;
    private EditText etKeyWord;
    private TextView tvBtnSearch;

    private String city;
    private double latitude;
    private double longitude;
    private int radius;

    public static void goToActivityForResult(Activity activity, String city, double latitude, double longitude) {
        // Uses a radius of 500 when the caller gives none.
        goToActivityForResult(activity, city, latitude, longitude, 500);
    }

    public static void goToActivityForResult(Activity activity, String city, double latitude, double longitude, int radius) {
        Intent intent = new Intent(activity, LocationAddressCheckActivity.class);
        intent.putExtra("city", city);
        intent.putExtra("latitude", latitude);
        intent.putExtra("longitude", longitude);
        intent.putExtra("radius", radius);
        // The caller's onActivityResult sees request code 1003, and setCheckResult also uses 1003
        // as the result code, with the chosen PoiItem under the extra key poiItem.
        activity.startActivityForResult(intent, 1003);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initView();

        city = getIntent().getStringExtra("city");
        latitude = getIntent().getDoubleExtra("latitude", 91);
        longitude = getIntent().getDoubleExtra("longitude", 181);
        radius = getIntent().getIntExtra("radius", 0);
        // A radius of 0, whether passed in or missing from the Intent, becomes 500; for example,
        // goToActivityForResult with radius 0 still searches within 500.
        radius = radius == 0 ? 500 : radius;

        // 91 / 181 are out-of-range defaults marking missing coordinates
        if (TextUtils.isEmpty(city) || latitude == 91 || longitude == 181) {
            ToastUtils.show("数据异常");
            // Returns without creating the fragment, so fragment stays null and the null checks in
            // searchPOIAround and onPoiSearchedResultCallBack skip it.
            return;
        }

        fragment = new LocationAddressCheckFragment();
        startFragment(fragment);
    }

    private void initView() {
        etKeyWord = (EditText) findViewById(R.id.etKeyWord);
        tvBtnSearch = (TextView) findViewById(R.id.tvBtnSearch);
        tvBtnSearch.setOnClickListener(this);
        etKeyWord.addTextChangedListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int i = v.getId();
        if (i == R.id.tvBtnSearch) {
            searchPOIAround(0);
        }
    }


    /**
     * page is zero-based: setCurrentPage receives page + 1, so page 0 is sent as 1 and page 2 as
     * 3. The progress dialog opened here is closed by either search callback.
     */
    public void searchPOIAround(int page) {
        showDialog();
        setCurrentPage(page + 1);
        // A first-page search (a new keyword) replaces the list. The fragment's own loads set the
        // flag again right after this call.
        if (fragment != null) {
            fragment.isRefresh = page == 0;
        }
        searchPOI(getInputKeyWorld(), new LatLng(latitude, longitude), city, radius);
    }

    @Override
    public void onPoiSearchedResultCallBack(ArrayList<PoiItem> list) {
        super.onPoiSearchedResultCallBack(list);
        closeDialog();
        if (fragment != null) {
            fragment.onSearchPOIAroundResult(list);
        }
    }

    @Override
    public void onPoiSearchedResultFailed(int code) {
        super.onPoiSearchedResultFailed(code);
        // Only the dialog is closed on failure; the fragment is not called, so its list stays as
        // it was.
        closeDialog();
    }

    private String getInputKeyWorld() {
        return etKeyWord.getText().toString().trim();
    }


    @Override
    protected int setMapViewId() {
        return 0;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_location_address_check;
    }

    @Override
    public String titleName() {
        return "当前位置";
    }

    public void setCheckResult(PoiItem item) {
        Intent intent = new Intent();
        intent.putExtra("poiItem", item);
        // Sets the result without finishing; the fragment's item click calls finish right after.
        setResult(1003, intent);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Every text change restarts the search from the first page, so each keystroke sends a new
        // query that replaces the list.
        searchPOIAround(0);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }

}
