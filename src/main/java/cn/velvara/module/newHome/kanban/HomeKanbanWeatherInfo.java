/*
 * Shows a weather card whose background follows the day's weather. setData asks for coarse
 * location permission through RxPermissions on the host fragment. Once permission is granted, it
 * starts an AMap location handler that is built once and then reused. Every location callback
 * looks up the weather for the reported city and logs the location details. The weather callback
 * fills in the temperatures, description and tip text, then picks a background image from keywords
 * in the day-weather text.
 */
package cn.velvara.module.newHome.kanban;

import android.Manifest;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import cn.velvara.R;
import cn.velvara.module.newHome.weather.BeanParamsWeatherQuery;
import cn.velvara.module.newHome.weather.BeanWeatherLiveInfo;
import cn.velvara.module.newHome.weather.OnWeatherLiveInfoCallback;
import cn.velvara.module.newHome.weather.WeatherInfoUtils;
import cn.velvara.util.LogUtil;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.mellavan.js.library.init.JspApplication;
import com.mellavan.js.library.service.mapPosition.AMapLocationHandler;
import com.mellavan.lib_common.utils.LogUtils;
import com.mellavan.lib_common.utils.UIUtils;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.List;

import io.reactivex.functions.Consumer;

@Deprecated
public class HomeKanbanWeatherInfo extends BaseHomeKanban {
    private TextView tvMaxTemperature;
    private TextView tvTemperatureDesc;
    private TextView tvMinTemperature;
    private TextView tvTips;
    /**
     * Kept because RxPermissions in setData needs the fragment to request permissions.
     */
    private Fragment fragment;

    private AMapLocationHandler mapLocationHandler;

    public HomeKanbanWeatherInfo(Fragment fragment) {
        // Fragment.getContext() returns null while the fragment is not attached, so the card
        // should be built from an attached fragment.
        super(fragment.getContext());
        this.fragment = fragment;
    }

    @Override
    public void initView() {
        super.initView();
        tvMaxTemperature = view.findViewById(R.id.tvMaxTemperature);
        tvTemperatureDesc = view.findViewById(R.id.tvTemperatureDesc);
        tvMinTemperature = view.findViewById(R.id.tvMinTemperature);
        tvTips = view.findViewById(R.id.tvTips);
    }


    private void setKanbanViewBackground() {
        view.setBackground(getCommonBgDrawable());
    }

    @Override
    public void setData() {
        super.setData();
        RxPermissions rxPermissions = new RxPermissions(fragment);
        // requestEachCombined emits one combined Permission, which here covers only coarse
        // location. If it is granted, location starts. If it is denied but may still be asked
        // again, a toast warns that the weather feature will suffer. If it is permanently denied,
        // nothing happens.
        rxPermissions.requestEachCombined(Manifest.permission.ACCESS_COARSE_LOCATION)
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        LogUtils.e(TAG, "结果" + permission.name + permission.granted);
                        if (permission.granted) {
                            //连续同意
                            startLocation();
                        } else if (permission.shouldShowRequestPermissionRationale) {
                            //拒绝了，但是没有勾选不再询问
                            UIUtils.showToastSafeLong("由于拒绝了定位权限，天气功能会受到影响！");
                        }
                    }
                });

    }

    private void getWeatherInfo(String cityName) {
        WeatherInfoUtils.getInstance().search(new BeanParamsWeatherQuery(cityName, 2),
                new OnWeatherLiveInfoCallback() {
                    @Override
                    public void onWeatherForecastInfoCallback(List<BeanWeatherLiveInfo> weatherLiveInfoList) {
                        // Only the first forecast entry is used. A null or empty list leaves the
                        // card's text and background as they were.
                        if (weatherLiveInfoList != null && weatherLiveInfoList.size() > 0) {
                            BeanWeatherLiveInfo beanWeatherLiveInfo = weatherLiveInfoList.get(0);
                            // The maximum temperature is shown without a unit, and the minimum
                            // follows it. For example, a night temperature of "12" becomes "/12℃",
                            // so the line reads like "20/12℃".
                            tvMaxTemperature.setText(beanWeatherLiveInfo.getDayTemp());
                            tvMinTemperature.setText("/" + beanWeatherLiveInfo.getNightTemp() + "℃");
                            tvTemperatureDesc.setText(beanWeatherLiveInfo.getDayWeather());
                            setWeatherImage(beanWeatherLiveInfo.getDayWeather());
                            tvTips.setText("美好的一天从现在开始!");
                        }
                    }
                });
    }

    /**
     * Keywords are checked in order (晴, 云, 雪, 霾, 雨), and the first match wins. For example, "雨夹雪"
     * contains 雪 and gets the snow image. The thunderstorm image needs both 雨 and 雷, as in "雷阵雨".
     * Empty text and text that matches no keyword both fall back to the common background.
     */
    private void setWeatherImage(String dayWeather) {
        Drawable realDrawable = null;
        if (TextUtils.isEmpty(dayWeather)) {
            realDrawable = getCommonBgDrawable();
        } else {
            if (dayWeather.contains("晴")) {
                realDrawable = UIUtils.getDrawable(R.drawable.home_kanban_weather_sunday);
            } else if (dayWeather.contains("云")) {
                realDrawable = UIUtils.getDrawable(R.drawable.home_kanban_weather_cloudy);
            } else if (dayWeather.contains("雪")) {
                realDrawable = UIUtils.getDrawable(R.drawable.home_kanban_weather_snow);
            } else if (dayWeather.contains("霾")) {
                realDrawable = UIUtils.getDrawable(R.drawable.home_kanban_weather_haze);
            } else if (dayWeather.contains("雨")) {
                if (dayWeather.contains("雷")) {
                    realDrawable = UIUtils.getDrawable(R.drawable.home_kanban_weather_thunderstorm);
                } else {
                    realDrawable = UIUtils.getDrawable(R.drawable.home_kanban_weather_rain);
                }
            } else {
                realDrawable = getCommonBgDrawable();
            }
        }
        view.setBackground(realDrawable);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.home_kanban_weather_info;
    }

    private void startLocation() {
        if (mapLocationHandler == null) {
            // The handler is created only on the first call and uses the application context.
            // Later calls reuse it and just call startLocation again.
            mapLocationHandler = new AMapLocationHandler.Builder(JspApplication.getContext())
                    .setLocationListener(new AMapLocationListener() {
                        @Override
                        public void onLocationChanged(AMapLocation location) {
                            StringBuffer sb = new StringBuffer();
                            // The weather lookup runs on every location update, before the
                            // diagnostic log below is assembled.
                            getWeatherInfo(location.getCity());
                            // The rest of this callback only builds a multi-line log of the
                            // location fields and changes no view state.
                            sb.append("错误码").append(location.getErrorCode()).append("\n");
                            sb.append("定位类型: ").append(location.getLocationType()).append("\n");
                            sb.append("经    度    : ").append(location.getLongitude()).append("\n");
                            sb.append("纬    度    : ").append(location.getLatitude()).append("\n");
                            sb.append("精    度    : ").append(location.getAccuracy()).append("米").append("\n");
                            sb.append("提供者    : ").append(location.getProvider()).append("\n");
                            sb.append("速    度    : ").append(location.getSpeed()).append("米/秒").append("\n");
                            sb.append("角    度    : ").append(location.getBearing()).append("\n");
                            // 获取当前提供定位服务的卫星个数
                            sb.append("星    数    : ").append(location.getSatellites()).append("\n");
                            sb.append("国    家    : ").append(location.getCountry()).append("\n");
                            sb.append("省            : ").append(location.getProvince()).append("\n");
                            sb.append("市            : ").append(location.getCity()).append("\n");
                            sb.append("城市编码 : ").append(location.getCityCode()).append("\n");
                            sb.append("区            : ").append(location.getDistrict()).append("\n");
                            sb.append("区域 码   : ").append(location.getAdCode()).append("\n");
                            sb.append("地    址    : ").append(location.getAddress()).append("\n");
                            sb.append("兴趣点    : ").append(location.getPoiName()).append("\n");
                            LogUtil.e(TAG, sb.toString());
                        }
                    }).builder();
        }
        mapLocationHandler.startLocation();
    }
}
