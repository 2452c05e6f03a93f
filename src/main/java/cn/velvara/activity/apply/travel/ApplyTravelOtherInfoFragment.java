/*
 * Collects the journey and hotel entries of a travel application, shows each one as a text row,
 * and totals them by expense type. Tapping either add button opens a detail screen for result.
 * onActivityResult appends the returned bean to its list, may reopen the screen for another entry,
 * and then rebuilds both containers. It also pushes the formatted total to the host when that host
 * is a NewApplyTravelActivity. The two lists are the only working state. checkInputCompleted
 * copies them, together with the grouped expense list, into the params bean, so it must succeed
 * before getBeanParamsOtherInfo returns filled data.
 */
package cn.velvara.activity.apply.travel;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import cn.velvara.R;
import cn.velvara.activity.apply.travel.bean.BeanParamsExpenseInfo;
import cn.velvara.activity.apply.travel.bean.BeanParamsHotelInfo;
import cn.velvara.activity.apply.travel.bean.BeanParamsOtherInfo;
import cn.velvara.activity.apply.travel.bean.BeanParamsTravelInfo;
import cn.velvara.activity.apply.travel.bean.BeanTravelUserInfo;
import cn.velvara.util.ToastUtils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 差旅申请 其他信息: 行程信息、住宿信息, 由此汇总费用信息和预支金额
 */
public class ApplyTravelOtherInfoFragment extends Fragment implements View.OnClickListener {
    /**
     * The two request codes tell onActivityResult which detail screen returned, and so which list
     * the result belongs to.
     */
    private static final int REQUEST_CODE_TRAVEL_INFO = 1;
    private static final int REQUEST_CODE_HOTEL_INFO = 2;

    private LinearLayout llTravelInfoContainer;
    private LinearLayout llHotelInfoContainer;

    /**
     * Stays null until setUserInfoData is called; whatever value it holds is forwarded unchanged
     * to both detail screens.
     */
    private BeanTravelUserInfo userInfo; // 用户信息
    /**
     * Entries are kept in the order they are added and are never removed in this class, so rows
     * and totals only grow.
     */
    private List<BeanParamsTravelInfo> travelInfoList = new ArrayList<>();
    private List<BeanParamsHotelInfo> hotelInfoList = new ArrayList<>();
    /**
     * Filled only by checkInputCompleted; until then it holds whatever its constructor sets.
     */
    private BeanParamsOtherInfo beanParamsOtherInfo = new BeanParamsOtherInfo();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_apply_travel_other_info, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Views are looked up here, after onCreateView has returned the inflated layout, so
        // getView() is non-null at this point.
        llTravelInfoContainer = getView().findViewById(R.id.llTravelInfoContainer);
        llHotelInfoContainer = getView().findViewById(R.id.llHotelInfoContainer);
        getView().findViewById(R.id.tvAddTravelInfo).setOnClickListener(this);
        getView().findViewById(R.id.tvAddHotelInfo).setOnClickListener(this);
    }

    /**
     * Must be called before the user taps an add button, or the detail screens receive null.
     */
    public void setUserInfoData(BeanTravelUserInfo userInfo) {
        this.userInfo = userInfo;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tvAddTravelInfo) {
            TravelInfoDetailActivity.goToActivityForResult(this, userInfo, REQUEST_CODE_TRAVEL_INFO);
        } else if (id == R.id.tvAddHotelInfo) {
            HotelInfoDetailActivity.goToActivityForResult(this, userInfo, REQUEST_CODE_HOTEL_INFO);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result or a missing Intent returns before the list refresh, so the rows and
        // the total stay as they were.
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        switch (requestCode) {
            case REQUEST_CODE_TRAVEL_INFO:
                // A null bean is tolerated: nothing is added, but the reopen check and refreshList
                // still run.
                BeanParamsTravelInfo travelInfo = (BeanParamsTravelInfo) data.getSerializableExtra(TravelInfoDetailActivity.INTENT_KEY_RESULT_DATA);
                if (travelInfo != null) {
                    // The new journey's destination is also pushed to the host, which shows it as
                    // the travel city.
                    travelInfoList.add(travelInfo);
                    // 行程的目的地即出差城市
                    if (getActivity() instanceof NewApplyTravelActivity && !TextUtils.isEmpty(travelInfo.getDestinName())) {
                        ((NewApplyTravelActivity) getActivity()).refreshTravelCityInBaseInfo(travelInfo.getDestinName());
                    }
                }
                // The detail screen's flag asks to keep adding, so the same screen is reopened at
                // once; the entry just returned is already stored.
                if (data.getBooleanExtra(TravelInfoDetailActivity.INTENT_KEY_RESULT_DATA_IS_NEW, false)) {
                    TravelInfoDetailActivity.goToActivityForResult(this, userInfo, REQUEST_CODE_TRAVEL_INFO);
                }
                break;
            case REQUEST_CODE_HOTEL_INFO:
                BeanParamsHotelInfo hotelInfo = (BeanParamsHotelInfo) data.getSerializableExtra(HotelInfoDetailActivity.INTENT_KEY_RESULT_DATA);
                if (hotelInfo != null) {
                    hotelInfoList.add(hotelInfo);
                }
                if (data.getBooleanExtra(HotelInfoDetailActivity.INTENT_KEY_RESULT_DATA_IS_NEW, false)) {
                    HotelInfoDetailActivity.goToActivityForResult(this, userInfo, REQUEST_CODE_HOTEL_INFO);
                }
                break;
            // Unknown request codes return early, so they never trigger a refresh.
            default:
                return;
        }
        refreshList();
    }

    /**
     * Clears and rebuilds both containers from the lists on every call, so the rows always mirror
     * the lists. A journey row reads "begDate origin-destin traf amount元", and a null field shows
     * as "null".
     */
    private void refreshList() {
        llTravelInfoContainer.removeAllViews();
        for (BeanParamsTravelInfo info : travelInfoList) {
            addItem(llTravelInfoContainer, info.getBegDate() + " " + info.getOriginName() + "-" + info.getDestinName()
                    + " " + info.getTrafName() + " " + info.getJourAmount() + "元");
        }
        llHotelInfoContainer.removeAllViews();
        for (BeanParamsHotelInfo info : hotelInfoList) {
            addItem(llHotelInfoContainer, info.getBegDate() + "-" + info.getEndDate() + " " + info.getCityName()
                    + " " + info.getHotelAmount() + "元");
        }
        // The total comes from sumAmount and is formatted with the default locale, unlike the
        // Locale.US strings that createExpenseList builds.
        if (getActivity() instanceof NewApplyTravelActivity) {
            ((NewApplyTravelActivity) getActivity()).refreshPreAmountInfo(new DecimalFormat("0.00").format(sumAmount()));
        }
    }

    /**
     * Each row is a plain TextView with default styling, appended to the end of the container.
     */
    private void addItem(LinearLayout container, String text) {
        TextView textView = new TextView(getContext());
        textView.setText(text);
        container.addView(textView);
    }

    /**
     * 按费用类型汇总行程和住宿金额
     */
    private List<BeanParamsExpenseInfo> createExpenseList() {
        // Both maps are keyed by expense type code, and LinkedHashMap keeps the codes in
        // first-seen order. For a repeated code the last name seen is kept. Example: journey code
        // 01 amount 100, hotel code 01 amount 250.5 and journey code 02 amount 30 give entries 01
        // = 350.5 and 02 = 30.0, formatted as "350.50" and "30.00".
        Map<String, String> names = new LinkedHashMap<>();
        Map<String, Double> amounts = new LinkedHashMap<>();
        for (BeanParamsTravelInfo info : travelInfoList) {
            addAmount(names, amounts, info.getExpTypeCode(), info.getExpTypeName(), info.getJourAmount());
        }
        for (BeanParamsHotelInfo info : hotelInfoList) {
            addAmount(names, amounts, info.getExpTypeCode(), info.getExpTypeName(), info.getHotelAmount());
        }
        List<BeanParamsExpenseInfo> list = new ArrayList<>();
        // Locale.US forces a '.' decimal separator, which sumAmount and Double.valueOf need when
        // they parse these strings back.
        DecimalFormat format = new DecimalFormat("0.00", new DecimalFormatSymbols(Locale.US));
        for (Map.Entry<String, Double> entry : amounts.entrySet()) {
            list.add(new BeanParamsExpenseInfo(names.get(entry.getKey()), entry.getKey(), format.format(entry.getValue())));
        }
        return list;
    }

    private void addAmount(Map<String, String> names, Map<String, Double> amounts, String code, String name, String amount) {
        // A null or empty amount counts as 0. A non-numeric string makes Double.valueOf throw
        // NumberFormatException, and that exception propagates to the caller.
        double value = TextUtils.isEmpty(amount) ? 0 : Double.valueOf(amount);
        Double old = amounts.get(code);
        // The first occurrence of a code stores the value itself; later occurrences add to the
        // running sum.
        amounts.put(code, old == null ? value : old + value);
        names.put(code, name);
    }

    /**
     * Sums the per-type amounts after each has been rounded to two decimals, so the total equals
     * the sum of the formatted figures rather than of the raw inputs.
     */
    private double sumAmount() {
        double sum = 0;
        for (BeanParamsExpenseInfo info : createExpenseList()) {
            sum += Double.valueOf(info.getApplyAmount());
        }
        return sum;
    }

    /**
     * At least one journey is required, while hotels are optional. On failure it shows a toast and
     * returns false without touching the params bean.
     */
    public boolean checkInputCompleted() {
        if (travelInfoList.isEmpty()) {
            ToastUtils.show("请添加行程信息");
            return false;
        }
        beanParamsOtherInfo.putTravelInfo(travelInfoList);
        beanParamsOtherInfo.putHotelInfo(hotelInfoList);
        beanParamsOtherInfo.putExpenseInfo(createExpenseList());
        beanParamsOtherInfo.putOtherInfo();
        return true;
    }

    /**
     * Returns the same instance every time; its contents reflect the last call to
     * checkInputCompleted that returned true.
     */
    public BeanParamsOtherInfo getBeanParamsOtherInfo() {
        return beanParamsOtherInfo;
    }
}
