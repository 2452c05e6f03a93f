/*
 * Drives the home-screen kanban card that shows a greeting, today's date, the user's name and live
 * weather. initView binds the views, renders the greeting at once and sets the common background.
 * setData fetches the user record, which re-renders the greeting with the stored name, and asks
 * for coarse location permission through the hosting fragment. Once permission is granted, an AMap
 * location handler starts. The first fix that names a city stops it and queries the weather
 * forecast for that city. The forecast callback fills in the temperatures and description and
 * picks a background image from the weather text. Tapping the date, greeting or name toggles an
 * app-wide flag in MyApplication.
 */
package cn.velvara.module.newHome.kanban;

import android.Manifest;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import cn.velvara.R;
import cn.velvara.activity.okr.BaseAMapActivity;
import cn.velvara.base.MyApplication;
import cn.velvara.module.home.bean.GetUserBean;
import cn.velvara.module.newHome.weather.BeanParamsWeatherQuery;
import cn.velvara.module.newHome.weather.BeanWeatherLiveInfo;
import cn.velvara.module.newHome.weather.OnWeatherLiveInfoCallback;
import cn.velvara.module.newHome.weather.WeatherInfoUtils;
import cn.velvara.net.bean.NetResult;
import cn.velvara.net.callback.http.XmlCallBack;
import cn.velvara.net.home.NetRequest;
import cn.velvara.util.LogUtil;
import cn.velvara.util.ReverseProxy;
import cn.velvara.util.StaticTag;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.mellavan.js.library.init.JspApplication;
import com.mellavan.js.library.service.mapPosition.AMapLocationHandler;
import com.mellavan.lib_common.utils.LogUtils;
import com.mellavan.lib_common.utils.UIUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

/**
 * @desc 首页看板 - 天气信息
 */
public class HomeKanbanUserWeatherInfo extends BaseHomeKanban implements View.OnClickListener {
    private TextView tvGreetWord,tvUsername,tvTodayDate,tvMaxTemperature,tvTemperatureDesc,tvMinTemperature;
    /**
     * Kept because RxPermissions needs a Fragment host, while the base class receives only the
     * Context taken from it.
     */
    private Fragment fragment;
    /**
     * Built on the first startLocation and reused on later calls, so each setData with permission
     * granted restarts the same handler instead of creating another.
     */
    private AMapLocationHandler mapLocationHandler;

    public HomeKanbanUserWeatherInfo(Fragment context) {
        super(context.getContext());
        this.fragment = context;
    }


    @Override
    public void initView() {
        super.initView();

        tvGreetWord = (TextView) view.findViewById(R.id.tvGreetWord);
        tvUsername = (TextView) view.findViewById(R.id.tvUsername);
        tvTodayDate = (TextView) view.findViewById(R.id.tvTodayDate);

        tvMaxTemperature = (TextView) view.findViewById(R.id.tvMaxTemperature);
        tvTemperatureDesc = (TextView) view.findViewById(R.id.tvTemperatureDesc);
        tvMinTemperature = (TextView) view.findViewById(R.id.tvMinTemperature);

        // 测试修改位置
        tvTodayDate.setOnClickListener(this);
        tvGreetWord.setOnClickListener(this);
        tvUsername.setOnClickListener(this);

        // Rendering here shows the greeting and date before the user request completes;
        // getEmployeeName renders them again with the fetched name.
        setHello();

        // An empty status selects the common background until weather data arrives.
        setWeatherImage("");
    }

    @Override
    public void setData() {
        super.setData();

        getEmployeeName();

        // requestEachCombined emits a single combined result for the requested permission, which
        // decides whether location starts.
        RxPermissions rxPermissions = new RxPermissions(fragment);
        rxPermissions
                .requestEachCombined(Manifest.permission.ACCESS_COARSE_LOCATION)
                .subscribe(permission -> {
                    LogUtils.e(TAG, "结果" + permission.name + permission.granted);

                    // A denial whose rationale flag is false shows no toast and starts no
                    // location, so the weather views keep their initial content.
                    if (permission.granted) {
                        // 允许定位
                        startLocation();
                    } else if (permission.shouldShowRequestPermissionRationale) {
                        // 拒绝累积拒绝提示
                        UIUtils.showToastSafeLong("由于拒绝了定位权限，天气功能会受到影响！");
                    }
                });
    }

    private void getEmployeeName() {
        String url = ReverseProxy.getInstance().GetUser;
        final String username = StaticTag.getUserAccount();
        HashMap<String, String> params = new HashMap<>();
        params.put("userCode", username);
        NetRequest.sendPostEncrypt(this, url, params, new XmlCallBack<GetUserBean>(GetUserBean.class) {
            @Override
            protected void onFinish(NetResult<GetUserBean> result) {
                GetUserBean bean = result.getT();
                if (bean != null) {
                    // Both the bean and its result must be present before the name and bean are
                    // cached in StaticTag; a blank name falls back to the account code.
                    if (bean.getResult() != null) {
                        String name = bean.getResult().getUserName();
                        if (TextUtils.isEmpty(name)) {
                            name = username;
                        }
                        StaticTag.setUserPortalName(name);
                        StaticTag.saveBeanHomeUser(bean);
                    }
                }
                // Runs after every completed request, even an empty one, so the greeting and date
                // are refreshed and the name falls back to the stored portal name.
                setHello();
            }
        });


    }

    /**
     * Uses the same buckets as HomeKanbanUserInfo: hours 0–11, 12–13, 14–18 and 19–23 map to
     * morning, noon, afternoon and evening, and DAY_OF_WEEK 1–7 maps to 天, 一 … 六, so Friday (6)
     * shows 星期五.
     */
    private void setHello() {
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        // Calendar.MONTH is zero-based, hence the +1.
        int month = Calendar.getInstance().get(Calendar.MONTH)+1;
        int day_of_month = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        String day_of_week = String.valueOf(Calendar.getInstance().get(Calendar.DAY_OF_WEEK));
        String tvHello = "您好";
        if (11 >= hour && hour >= 0) {
            tvHello = "早上好！";
        } else if (hour > 11 && hour < 14) {
            tvHello = "中午好！";
        } else if (hour >= 14 && hour <= 18) {
            tvHello = "下午好！";
        } else if (hour > 18 && hour <= 24) {
            tvHello = "晚上好！";
        }

        if("1".equals(day_of_week)){
            day_of_week = "天";
        }
        else if("2".equals(day_of_week)){
            day_of_week = "一";
        }else if("3".equals(day_of_week)){
            day_of_week = "二";
        }else if("4".equals(day_of_week)){
            day_of_week = "三";
        }else if("5".equals(day_of_week)){
            day_of_week = "四";
        }else if("6".equals(day_of_week)){
            day_of_week = "五";
        }else if("7".equals(day_of_week)){
            day_of_week = "六";
        }

        tvTodayDate.setText("今天是"+month+"月"+day_of_month+"日"+",星期"+day_of_week);
        tvGreetWord.setText(tvHello);

        GetUserBean userBean = StaticTag.getBeanHomeUser();
        if(null != userBean && !TextUtils.isEmpty(userBean.getResult().getUserName())){
            tvUsername.setText(userBean.getResult().getUserName());
        }else{
            tvUsername.setText(StaticTag.getUserPortalName());
        }



    }

    private void getWeatherInfo(String city) {
        // 请求权限成功后，进行请求
        // 只用到天气预报数据的回调
        OnWeatherLiveInfoCallback weatherCallback = new OnWeatherLiveInfoCallback() { @Override public void onWeatherForecastInfoCallback(List<BeanWeatherLiveInfo> list) {
            // Only the first forecast entry is used; a null or empty list leaves the current
            // temperatures and background unchanged.
            if(null != list){
                if(list.size() > 0){
                    BeanWeatherLiveInfo bean = list.get(0);
                    tvMaxTemperature.setText(bean.getDayTemp());
                    // The low temperature gets a leading slash and a unit, so a night temperature
                    // of 12 shows as /12℃ beside the day value.
                    tvMinTemperature.setText("/"+bean.getNightTemp()+"℃");
                    tvTemperatureDesc.setText(bean.getDayWeather());
                    setWeatherImage(bean.getDayWeather());
                }
            }
        }};
        BeanParamsWeatherQuery paramsWeatherQuery = new BeanParamsWeatherQuery(city, 2);
        WeatherInfoUtils.getInstance().search(paramsWeatherQuery, weatherCallback);

    }

    private void setWeatherImage(String weatherStatus) {
        Drawable backgroundDrawable;
        // Matching is by substring in this order and the first hit wins: a status containing both
        // 云 and 雨 shows the cloudy image, a 雨 status is split on 雷 into thunderstorm or rain, and
        // any other non-empty status also falls back to cloudy.
        if(TextUtils.isEmpty(weatherStatus)){
            backgroundDrawable = getCommonBgDrawable();
        }else {
            if (weatherStatus.contains("晴")) { //晴
                backgroundDrawable = UIUtils.getDrawable(R.drawable.home_kanban_weather_sunday);
            } else if (weatherStatus.contains("云")) {//多云
                backgroundDrawable = UIUtils.getDrawable(R.drawable.home_kanban_weather_cloudy);
            } else if (weatherStatus.contains("雪")) {//下雪
                backgroundDrawable = UIUtils.getDrawable(R.drawable.home_kanban_weather_snow);
            } else if (weatherStatus.contains("霾")) {//雾霾
                backgroundDrawable = UIUtils.getDrawable(R.drawable.home_kanban_weather_haze);
            } else if (weatherStatus.contains("雨")) {//下雨
                if (weatherStatus.contains("雷")) {//雷雨
                    backgroundDrawable = UIUtils.getDrawable(R.drawable.home_kanban_weather_thunderstorm);
                } else { //雨
                    backgroundDrawable = UIUtils.getDrawable(R.drawable.home_kanban_weather_rain);
                }
            } else {
                backgroundDrawable = UIUtils.getDrawable(R.drawable.home_kanban_weather_cloudy);
            }
        }
        // The chosen drawable replaces the whole card background, including the common one set in
        // initView.
        view.setBackground(backgroundDrawable);
    }


    private void startLocation() {
        LogUtil.i(TAG, "startLocation()");
        if (mapLocationHandler == null) {
            mapLocationHandler = new AMapLocationHandler.Builder(JspApplication.getContext())
                    .setLocationClientOption(BaseAMapActivity.getDefaultOption())
                    .setLocationListener(new AMapLocationListener() {
                        @Override
                        public void onLocationChanged(AMapLocation aMapLocation) {
                            // The dump of the fix is only logged; the city is the only field that
                            // drives behaviour.
                            StringBuffer sb = new StringBuffer();
                            //errCode等于0代表定位成功，其他的为定位失败，具体的可以参照官网定位错误码说明
                            sb.append("错误码" + aMapLocation.getErrorCode() + "\n");
                            sb.append("定位类型: " + aMapLocation.getLocationType() + "\n");
                            sb.append("经    度    : " + aMapLocation.getLongitude() + "\n");
                            sb.append("纬    度    : " + aMapLocation.getLatitude() + "\n");
                            sb.append("精    度    : " + aMapLocation.getAccuracy() + "米" + "\n");
                            sb.append("提供者    : " + aMapLocation.getProvider() + "\n");

                            sb.append("速    度    : " + aMapLocation.getSpeed() + "米/秒" + "\n");
                            sb.append("角    度    : " + aMapLocation.getBearing() + "\n");
                            // 获取当前提供定位服务的卫星个数
                            sb.append("星    数    : " + aMapLocation.getSatellites() + "\n");
                            sb.append("国    家    : " + aMapLocation.getCountry() + "\n");
                            sb.append("省            : " + aMapLocation.getProvince() + "\n");
                            sb.append("市            : " + aMapLocation.getCity() + "\n");
                            sb.append("城市编码 : " + aMapLocation.getCityCode() + "\n");
                            sb.append("区            : " + aMapLocation.getDistrict() + "\n");
                            sb.append("区域 码   : " + aMapLocation.getAdCode() + "\n");
                            sb.append("地    址    : " + aMapLocation.getAddress() + "\n");
                            sb.append("兴趣点    : " + aMapLocation.getPoiName() + "\n");
                            LogUtil.e(TAG, sb.toString());

                            // Fixes without a city name only log and leave the handler running, so
                            // a later callback can still supply one.
                            if(TextUtils.isEmpty(aMapLocation.getCity())){
                                LogUtil.i(TAG, "aMapLocation .getCity 为空");
                            }else {
                                LogUtil.i(TAG, "aMapLocation .getCity 不为空" + aMapLocation.getCity());
                                // The handler is stopped as soon as a city is known, before the
                                // weather query for that city is issued.
                                mapLocationHandler.stopLocation();
                                LogUtil.i(TAG, "stopLocation 停止定位");
                                String city = aMapLocation.getCity();
                                getWeatherInfo(city);
                            }
                        }
                    })
                    .builder();
        }
        // Runs on every call, whether the handler was just built or already existed.
        mapLocationHandler.startLocation();

    }

    @Override
    public void onClick(View v) {
        // Each tap on the date, greeting or name flips MyApplication.IS_MODIFY_LOCATION to its
        // opposite value.
        MyApplication.setIsModifyLocation(!MyApplication.IS_MODIFY_LOCATION);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.home_kanban_user_weather_info;
    }
}
