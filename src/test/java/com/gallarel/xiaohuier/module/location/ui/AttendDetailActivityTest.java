/*
 * Drives two location screens in Robolectric after a sign-in. The first test builds
 * AttendDetailActivity from an intent carrying a LocationOneModel, then checks the map camera, the
 * title, and the geo intent that the right title button fires. The second builds
 * CustomerLocationActivity in picker mode with a starting coordinate and address, then checks that
 * confirming returns that coordinate as the activity result and finishes the screen.
 */
package com.gallarel.xiaohuier.module.location.ui;

import cn.velvara.Taps;
import android.content.Intent;

import com.amap.api.maps.model.CameraPosition;
import com.gallarel.modules.R;
import com.gallarel.xiaohuier.ImServer;
import com.gallarel.xiaohuier.module.location.model.LocationOneModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import cn.velvara.AppTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Location: a chat location opens on the map at that point, and "导航" hands it to a map
 * app; the place picker hands the chosen place back to the chat.
 */
@RunWith(AppTestRunner.class)
public class AttendDetailActivityTest {

    @Before
    public void setUp() {
        // Runs before each test, so each screen starts with a signed-in session.
        ImServer.startSignedIn("张三");
    }

    @Test
    public void showsThePointAndNavigatesToIt() {
        LocationOneModel point = new LocationOneModel();
        point.setLat(31.2304);
        point.setLng(121.4737);
        point.setAddress("上海市黄浦区人民大道200号");
        // The point travels under the "data" extra; the title asserted below is the one passed
        // under "title".
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AttendDetailActivity.class)
                .putExtra("data", point).putExtra("title", "位置信息").putExtra("location_type", 1);
        AttendDetailActivity activity = Robolectric.buildActivity(AttendDetailActivity.class, intent).setup().get();

        CameraPosition camera = activity.mMap.getCameraPosition();
        assertEquals(31.2304, camera.target.latitude, 1e-9);
        assertEquals(121.4737, camera.target.longitude, 1e-9);
        // The zoom is compared with zero tolerance, so the screen must set exactly 17 and not an
        // approximate level.
        assertEquals(17f, camera.zoom, 0f);
        assertEquals("位置信息", activity.getTitleText());

        Taps.view(activity.findViewById(R.id.right_text_tv));
        // getNextStartedActivity hands back, and removes, the intent that the tap just started.
        Intent navigation = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, navigation.getAction());
        assertEquals("geo", navigation.getData().getScheme());
        // GCJ-02 to WGS-84 moves a point in Shanghai by a few hundred metres at most
        String[] latLng = navigation.getData().getSchemeSpecificPart().split(",");
        // A tolerance of 0.01 degree is roughly 1.1 km of latitude, wide enough for the conversion
        // shift while still catching swapped or missing coordinates.
        assertTrue(Math.abs(Double.parseDouble(latLng[0]) - 31.2304) < 0.01);
        assertTrue(Math.abs(Double.parseDouble(latLng[1]) - 121.4737) < 0.01);
    }

    @Test
    public void thePickerHandsThePlaceBack() {
        // Opens the picker with the starting point as plain double extras, not as a model.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CustomerLocationActivity.class)
                .putExtra(CustomerLocationActivity.CUSTOMER_LOCATION_TYPE, true)
                .putExtra(CustomerLocationActivity.CUSTOMER_LOCATION_NEED_NOT_SCREEN_SHOT, true)
                .putExtra(CustomerLocationActivity.CUSTOMER_LOCATION_RIGHT_NAME, "")
                .putExtra("lat", 31.2304).putExtra("lng", 121.4737).putExtra("address", "上海市黄浦区人民大道200号");
        CustomerLocationActivity activity = Robolectric.buildActivity(CustomerLocationActivity.class, intent).setup().get();
        androidx.recyclerview.widget.RecyclerView places = activity.findViewById(R.id.recyclerview);
        // Exactly one row: the place built from the passed-in coordinate and address.
        assertEquals(1, places.getAdapter().getItemCount());

        android.widget.TextView sure = activity.findViewById(R.id.right_text_tv);
        assertEquals("确定", sure.getText().toString());
        Taps.view(sure);
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        // getDoubleExtra defaults to 0, so a missing extra fails this comparison rather than
        // passing.
        assertEquals(31.2304, result.getDoubleExtra("lat", 0), 1e-9);
        assertEquals(121.4737, result.getDoubleExtra("lng", 0), 1e-9);
        assertTrue(activity.isFinishing());
    }
}
