package com.gallarel.xiaohuier.module.location.ui;

import android.content.Intent;

import com.amap.api.maps.model.CameraPosition;
import com.gallarel.modules.R;
import com.gallarel.xiaohuier.module.ImTestSetup;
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

/** Job 49 (location): a chat location opens on the map at that point, and "导航" hands it to a map app. */
@RunWith(AppTestRunner.class)
public class AttendDetailActivityTest {

    @Before
    public void setUp() {
        ImTestSetup.startSignedIn("张三");
    }

    @Test
    public void showsThePointAndNavigatesToIt() {
        LocationOneModel point = new LocationOneModel();
        point.setLat(31.2304);
        point.setLng(121.4737);
        point.setAddress("上海市黄浦区人民大道200号");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AttendDetailActivity.class)
                .putExtra("data", point).putExtra("title", "位置信息").putExtra("location_type", 1);
        AttendDetailActivity activity = Robolectric.buildActivity(AttendDetailActivity.class, intent).setup().get();

        CameraPosition camera = activity.mMap.getCameraPosition();
        assertEquals(31.2304, camera.target.latitude, 1e-9);
        assertEquals(121.4737, camera.target.longitude, 1e-9);
        assertEquals(17f, camera.zoom, 0f);
        assertEquals("位置信息", activity.getTitleText());

        activity.findViewById(R.id.right_text_tv).performClick();
        Intent navigation = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, navigation.getAction());
        assertEquals("geo", navigation.getData().getScheme());
        // GCJ-02 to WGS-84 moves a point in Shanghai by a few hundred metres at most
        String[] latLng = navigation.getData().getSchemeSpecificPart().split(",");
        assertTrue(Math.abs(Double.parseDouble(latLng[0]) - 31.2304) < 0.01);
        assertTrue(Math.abs(Double.parseDouble(latLng[1]) - 121.4737) < 0.01);
    }
}
