/*
 * Shows check-in locations on an AMap map. onCreate binds the MapView, takes its AMap and then
 * calls init, which reads the intent extras and picks one of two modes. When the list mode is
 * requested, showDetailsMap draws a numbered marker for each sign-in, joins consecutive ones with
 * red lines and focuses the one whose id matches the "data" model. Otherwise showDetailMap draws a
 * single marker whose title and text come from addAttendMarker. Marker and map clicks share
 * mCurrentMarker and mLocationOneModel to toggle the info window, the photo and the remark views,
 * and the activity's lifecycle callbacks are passed on to the MapView.
 */
package com.gallarel.xiaohuier.module.location.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.PolylineOptions;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.gallarel.base.utils.DateUtils;
import com.gallarel.base.utils.StringUtils;
import com.gallarel.modules.R;
import com.gallarel.xiaohuier.MessageApplication;
import com.gallarel.xiaohuier.db.Helper.AttendSignDetailHelper;
import com.gallarel.xiaohuier.db.model.New.AttendSignDetailModel;
import com.gallarel.xiaohuier.module.base.MsgBaseActivity;
import com.gallarel.xiaohuier.module.location.model.LocationOneModel;
import com.gallarel.xiaohuier.module.publicModule.ui.ImageShowActivity;
import com.gallarel.xiaohuier.util.Utils;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Registers itself as both the marker click and map click listener; showDetailsMap attaches it, so
 * clicks are handled only in list mode.
 */
public class AttendDetailActivity extends MsgBaseActivity implements AMap.OnMarkerClickListener, AMap.OnMapClickListener {

    /**
     * Intent key for an int; only the value 1 switches init into the multi-marker list mode.
     */
    public static final String M_ATTEND_STATE = "mAttendState";
    public static String IS_SHOW_ADDRESS = "is_show_address";
    public static String IS_TASK_ADDRESS = "is_task_address";
    public static String SHOW_RIGHT_VIEW = "show_right_view";
    public AMap mMap;
    /**
     * The location being shown; init fills it from the "data" extra, and onMarkerClick replaces it
     * with the clicked sign-in, so the photo and navigation handlers act on the last clicked
     * point.
     */
    protected LocationOneModel mLocationOneModel;
    private ImageView mCamaraIv;
    private TextView mRemarkTv;
    /**
     * Read from "extra.param.type.key"; addAttendMarker leaves out the time line when it is
     * greater than 0 and not 2.
     */
    private int mViewType;
    /**
     * When true, addAttendMarker titles the marker with the contact or customer instead of the
     * user's sign-in.
     */
    private boolean isCustomerLocation;
    private MapView mapView;
    private boolean isNoShowRight = false;
    private boolean isTaskAddress = false;
    private boolean isShowAddress;

    private int mLocationType = 0; // 0查看地址,1导航
    private Marker attendMarker;
    /**
     * The marker whose details showSignDetailModel last opened; onMapClick and onMarkerClick clear
     * it when they hide that window.
     */
    private Marker mCurrentMarker;
    /**
     * Stays null unless the list mode extras are present.
     */
    private ArrayList<AttendSignDetailModel> mAttendModels = null;

    @Override
    protected int getActivityTag() {
        return R.integer.AttendDetailActivity;
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.act_location_view_layout;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mapView = (MapView) findViewById(R.id.attend_MapView);
        // The MapView has to receive onCreate with the saved state before getMap is used, and it
        // gets the other lifecycle calls in the overrides below.
        mapView.onCreate(savedInstanceState);

        if (mMap == null) {
            mMap = mapView.getMap();
        }

        // init draws on mMap and sets mCamaraIv, so it needs the map fetched above and initView to
        // have already bound the views.
        init();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        setLeftImageRes(R.drawable.title_back_select, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mCamaraIv = (ImageView) findViewById(R.id.camara_photo_iv);
        mRemarkTv = (TextView) findViewById(R.id.attend_remarks_tv);
    }

    @Override
    protected void initEvent() {
        mCamaraIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the full picture in ImageShowActivity as a one-element array at position
                // 0; the click does nothing when there is no middle-size picture.
                if (mLocationOneModel != null && mLocationOneModel.getBmiddle_pic() != null) {
                    String[] pic = new String[1];
                    pic[0] = mLocationOneModel.getBmiddle_pic();
                    Intent intent_image = new Intent(AttendDetailActivity.this, ImageShowActivity.class);
                    intent_image.putExtra("url", pic);
                    intent_image.putExtra("position", 0);
                    startActivity(intent_image);
                }
            }
        });
    }

    @SuppressWarnings("unchecked")
    private void init() {
        // Any exception in here, such as a missing bundle or missing extras, is only printed, and
        // the activity stays open with whatever was drawn so far.
        try {
            Intent intent = this.getIntent();
            if (intent.hasExtra(SHOW_RIGHT_VIEW)) {
                isNoShowRight = intent.getBooleanExtra(SHOW_RIGHT_VIEW, false);
            }
            if (intent.hasExtra(IS_TASK_ADDRESS)) {
                isTaskAddress = intent.getBooleanExtra(IS_TASK_ADDRESS, false);
            }
            if (intent.hasExtra(IS_SHOW_ADDRESS)) {
                isShowAddress = intent.getBooleanExtra(IS_SHOW_ADDRESS, false);
            }

            // List mode needs both the state value 1 and a Bundle stored under "mAttendModels"
            // that holds the serialized list under the same key.
            if (intent.hasExtra(M_ATTEND_STATE) && intent.getIntExtra(M_ATTEND_STATE, -1) == 1) {
                Bundle bundle = intent.getBundleExtra("mAttendModels");
                mAttendModels = (ArrayList<AttendSignDetailModel>) bundle.getSerializable("mAttendModels");
            }

            // The "data" model is required; if it is null the activity finishes without drawing
            // anything.
            mLocationOneModel = (LocationOneModel) getIntent().getExtras().get("data");
            mViewType = getIntent().getExtras().getInt("extra.param.type.key");
            isCustomerLocation = getIntent().getExtras().getBoolean("extra.param.type1.key");
            if (mLocationOneModel != null) {
                // A non-empty list selects the numbered multi-marker view, and a missing or empty
                // list falls back to the single marker.
                if (mAttendModels != null && mAttendModels.size() > 0) {
                    showDetailsMap(mAttendModels, mLocationOneModel);
                } else {
                    showDetailMap(mLocationOneModel);
                }
                // Default title; a "title" extra replaces it a few lines below.
                setText("签到地图");
                // The thumbnail view is shown only for a non-blank thumbnail URL, with a
                // placeholder image and a cross-fade while it loads.
                if (StringUtils.isNotBlank(mLocationOneModel.getThumbnail_pic())) {
                    mCamaraIv.setVisibility(View.VISIBLE);
                    RequestOptions options = new RequestOptions().centerCrop().placeholder(R.mipmap.mx_more_wx_logo);
                    Glide.with(MessageApplication.getInstance().getContext()).load(mLocationOneModel.getThumbnail_pic())
                            .apply(options)
                            .transition(new DrawableTransitionOptions().crossFade()).into(mCamaraIv);
                }
                if (getIntent().hasExtra("title")) {
                    setText(getIntent().getStringExtra("title"));
                }
                if (getIntent().hasExtra("location_type")) {
                    mLocationType = getIntent().getIntExtra("location_type", 0);
                    // Only location_type 1 adds the navigation button; it reads
                    // mLocationOneModel's coordinates when tapped, not when the button is created.
                    if (mLocationType == 1) {
                        setRightText("导航", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Utils.navigationUtils(mLocationOneModel.getLat(), mLocationOneModel.getLng(), AttendDetailActivity.this);
                            }
                        });
                    }
                }
            } else {
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The MapView resume, pause, save and destroy calls follow the activity's own callbacks so
        // the map keeps the same lifecycle.
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
    }

    private void showDetailMap(LocationOneModel model) {
        if (model != null && mMap != null) {
            // Removes any earlier markers and lines so only this one marker remains.
            mMap.clear();
            LatLng latLng = new LatLng(model.getLat(), model.getLng());
            attendMarker = addAttendMarker(model);
            // Target, zoom 17, tilt 30 degrees and bearing 0, animated over 1000 ms.
            CameraPosition mCameraPosition = new CameraPosition(latLng, 17, 30, 0);
            mMap.animateCamera(CameraUpdateFactory.newCameraPosition(mCameraPosition), 1000, null);
            attendMarker.showInfoWindow();
        }
    }

    private void showDetailsMap(ArrayList<AttendSignDetailModel> mAttendModels, LocationOneModel model) {
        // Clears the map and makes this activity the map click listener before the list is drawn.
        mMap.clear();
        mMap.setOnMapClickListener(this);
        if (mAttendModels != null && mAttendModels.size() > 0 && mMap != null) {
            int len = mAttendModels.size();
            for (int i = 0; len > 0 && i < len; i++) {
                AttendSignDetailModel aModel = mAttendModels.get(i);
                MarkerOptions options = new MarkerOptions();
                options.anchor(0.5f, 0.5f);
                options.position(new LatLng(aModel.getLat(), aModel.getLng()));
                // Labels run backwards: with 3 entries, indexes 0, 1 and 2 get the labels 3, 2 and
                // 1, so the last list entry is marked 1.
                options.icon(BitmapDescriptorFactory.fromBitmap(getViewBitmap(len - i)));
                mMap.setOnMarkerClickListener(this);
                Marker marker = mMap.addMarker(options);
                // Attaches the sign-in to its marker so onMarkerClick can get it back.
                marker.setObject(aModel);
                // Only the entry whose id equals the "data" model's id gets the camera move and
                // the open details; if none matches, the camera stays where it is.
                if (model.getId() == aModel.getId()) {
                    LatLng latLng = new LatLng(aModel.getLat(), aModel.getLng());
                    CameraPosition mCameraPosition = new CameraPosition(latLng, 17, 30, 0);
                    CameraUpdateFactory cameraUpdateFactory = new CameraUpdateFactory();
                    mMap.animateCamera(cameraUpdateFactory.newCameraPosition(mCameraPosition), 1000, null);
                    showSignDetailModel(marker, aModel);
                    marker.showInfoWindow();
                }
                // Links each entry to the next, so n entries give n-1 red geodesic segments in
                // list order.
                if (i < len - 1) {
                    AttendSignDetailModel nextModel = mAttendModels.get(i + 1);
                    mMap.addPolyline(new PolylineOptions()
                            .add(new LatLng(aModel.getLat(), aModel.getLng()), new LatLng(nextModel.getLat(), nextModel.getLng()))
                            .geodesic(true).color(Color.RED));

                }

            }

        }
    }


    /**
     * Builds the single marker's title and info text from the model and the intent flags; branches
     * lower down overwrite what earlier ones set, and the marker is added to mMap and returned.
     */
    protected Marker addAttendMarker(LocationOneModel model) {
        MarkerOptions options = new MarkerOptions();
        options.anchor(0.5f, 0.5f);
        options.position(new LatLng(model.getLat(), model.getLng()));
        // The address pieces produced by the split helper are joined with a newline and five
        // spaces, which indents each continuation line under the "地点: " label.
        String info = "地点: " + StringUtils.join(Arrays.asList(StringUtils.split(model.getAddress(), 20)), "\n     ");
        if (StringUtils.isNotBlank(model.getNode())) {
            info += "\n备注: " + StringUtils.join(Arrays.asList(StringUtils.split(model.getNode(), 20)), "\n     ");
        }
        String customerDesc = "";
        if (isCustomerLocation) {
            // With a contact name, the title shows the contact and phone; otherwise it shows the
            // customer name.
            if (model.getContactName() != null) {
                options.title("联系人：" + model.getContactName() + "\n" + "联系人电话：" + model.getContactPhone());
            } else {
                options.title("客户：" + model.getmCustomerName());
            }
            options.snippet(info);
        } else {
            // The "<name>的签到:" title is set only for a positive user id; otherwise no title is set
            // here.
            if (model.getUserId() > 0) {
                options.title(model.getUserName() + "的签到:");
            }
            if (StringUtils.isNotBlank(model.getmCustomerName())) {
                customerDesc = "客户：" + model.getmCustomerName() + "\n";
            }
            // For view types 1 or 3 and up the text is the customer plus the address. For 0, 2 or
            // negative values a time line is added, and when the date is 0 no text is set in this
            // branch at all.
            if (mViewType > 0 && mViewType != 2) {
                options.snippet(customerDesc + info);
            } else {
                if (model.getDate() != 0) {
                    String timeDesc = "时间: " + DateUtils.format(model.getDate(), "yyyy-MM-dd HH:mm:ss") + "\n";
                    options.snippet(customerDesc + timeDesc + info);
                }
            }
        }
        // Task and outing addresses replace the title and text set above; the task case also needs
        // the IS_TASK_ADDRESS flag, while the outing case does not.
        if (model.getTask_post_id() > 0 && isTaskAddress) {
            options.title("任务地址");
            options.snippet(info);
        } else if (model.getOuting_post_id() > 0) {
            options.title("外出地址");
            options.snippet(info);
        }
        // Comes last so the address-only text wins over every earlier choice.
        if (isShowAddress) {

            options.snippet(info);
        }
        options.icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_jw_attend_time));
        return mMap.addMarker(options);
    }

    /**
     * Turns the numbered marker layout into a bitmap: it inflates the layout, sets the number,
     * measures it with UNSPECIFIED so it takes its natural size, lays it out at that size and
     * copies the drawing cache.
     */
    private Bitmap getViewBitmap(int index) {
        View viewStud = LayoutInflater.from(getBaseContext()).inflate(R.layout.act_attend_marker_view_layout, null);
        TextView attendMarkerTv = viewStud.findViewById(R.id.attend_marker_tv);
        attendMarkerTv.setText(String.valueOf(index));
        viewStud.setDrawingCacheEnabled(true);
        viewStud.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        viewStud.layout(0, 0, viewStud.getMeasuredWidth(), viewStud.getMeasuredHeight());
        viewStud.buildDrawingCache();
        Bitmap b = Bitmap.createBitmap(viewStud.getDrawingCache());
        return b;
    }


    @Override
    public boolean onMarkerClick(final Marker marker) {
        AttendSignDetailModel model = (AttendSignDetailModel) marker.getObject();
        // Replaces the shown location before the toggle, so the photo click and the navigation
        // button then use the clicked sign-in.
        mLocationOneModel = AttendSignDetailHelper.getLocationOneModel(model);
        // Works as a toggle: a click on a marker whose window is open hides it and the photo and
        // remark views, and a click on a closed one opens its details. Returns true to report the
        // click as handled.
        if (marker != null && marker.isInfoWindowShown()) { //infowindow可见
            marker.hideInfoWindow(); //隐藏infowindow
            mCurrentMarker = null;
            mCamaraIv.setVisibility(View.GONE);
            mRemarkTv.setVisibility(View.GONE);
        } else if (marker != null && model != null) {  //infowindow不可见，点击后弹出
            showSignDetailModel(marker, model);
        }
        return true;
    }

    /**
     * Fills the photo and remark views from the sign-in, sets the marker title to its formatted
     * date and its text to the address pieces joined by plain newlines, then records the marker as
     * the open one.
     */
    private void showSignDetailModel(Marker marker, AttendSignDetailModel attendModel) {
        if (attendModel.getPicture() != null) {
            mCamaraIv.setVisibility(View.VISIBLE);
            RequestOptions options = new RequestOptions().centerCrop().placeholder(R.mipmap.icon_jw_chatting_picture_default);
            Glide.with(MessageApplication.getInstance().getContext()).load(attendModel.getPicture().getThumbnailImage().getRemoteFilePath()).
                    apply(options)
                    .transition(new DrawableTransitionOptions().crossFade()).into(mCamaraIv);
        } else {
            mCamaraIv.setVisibility(View.GONE);
        }
        if (StringUtils.isNotBlank(attendModel.getRemarks())) {
            mRemarkTv.setVisibility(View.VISIBLE);
            mRemarkTv.setText("备注: " + attendModel.getRemarks());
        } else {
            mRemarkTv.setVisibility(View.GONE);
        }
        marker.setTitle(DateUtils.format(attendModel.getDate(), "yyyy-MM-dd HH:mm:ss"));
        marker.setSnippet(StringUtils.join(Arrays.asList(StringUtils.split(attendModel.getAddress(), 20)), "\n"));
        marker.showInfoWindow(); //显示infowindow
        mCurrentMarker = marker;
    }

    @Override
    public void onMapClick(LatLng latLng) {
        // A map click hides only the marker tracked in mCurrentMarker, along with the photo and
        // remark views.
        if (null != mCurrentMarker && mCurrentMarker.isInfoWindowShown()) {
            mCurrentMarker.hideInfoWindow(); //隐藏infowindow
            mCurrentMarker = null;
            mCamaraIv.setVisibility(View.GONE);
            mRemarkTv.setVisibility(View.GONE);
        }
    }
}
