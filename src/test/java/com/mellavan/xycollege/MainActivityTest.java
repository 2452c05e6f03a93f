package com.mellavan.xycollege;

import cn.velvara.AppTestRunner;

import android.Manifest;
import android.app.Dialog;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import com.mellavan.lib_common.pgyer.PgyerUtils;
import com.mellavan.xycollege.home.HomeFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The college's main screen opens on the home page, which lists the sections of the home reply and
 * picks courses by sort; it also checks for a newer build, offered in the update dialog with its notes.
 */
@RunWith(AppTestRunner.class)
public class MainActivityTest {

    private MockWebServer server;
    private String savedUrl;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        savedUrl = PgyerUtils.checkUrl;
        PgyerUtils.checkUrl = server.url("/apiv2/app/check").toString();
    }

    @After
    public void tearDown() throws Exception {
        PgyerUtils.checkUrl = savedUrl;
        server.shutdown();
    }

    @Test
    public void opensOnHomeAndOffersANewerBuild() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"code\":0,\"data\":{\"buildHaveNewVersion\":true,"
                + "\"downloadURL\":\"http://127.0.0.1/app.apk\",\"buildUpdateDescription\":\"新增直播回放\"}}"));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.flContainer) instanceof HomeFragment);

        Dialog dialog = null;
        for (int i = 0; i < 250 && dialog == null; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
            dialog = ShadowDialog.getLatestDialog();
        }
        assertNotNull(dialog);
        assertEquals("新增直播回放", ((TextView) dialog.findViewById(R.id.tvPpwContent)).getText().toString());
    }

    @Test
    public void homeListsTheRepliedSectionsAndChoosesCoursesBySort() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        HomeFragment home = (HomeFragment) activity.getSupportFragmentManager().findFragmentById(R.id.flContainer);

        CollegeReply.deliver(home, 1000, "{\"state\":1,\"JiFen\":\"36\","
                + "\"VideoType\":[{\"VT_Id\":\"s1\",\"VT_Name\":\"管理\",\"IsNoNew\":\"0\"},{\"VT_Id\":\"s2\",\"VT_Name\":\"技术\"}],"
                + "\"HeatVideo\":[{\"V_Id\":\"v1\",\"V_Name\":\"沟通\"},{\"V_Id\":\"v2\",\"V_Name\":\"领导力\"}],"
                + "\"VideoZhuanTi\":[],\"Teacher\":[],\"TuiJianVideo\":[]}");

        assertEquals("36", ((TextView) home.getView().findViewById(R.id.tvCredit)).getText().toString());
        TabLayout tabs = home.getView().findViewById(R.id.tabLayout);
        assertEquals(2, tabs.getTabCount());
        assertEquals("技术", ((TextView) tabs.getTabAt(1).getCustomView().findViewById(R.id.tvCourseSortName)).getText().toString());
        assertEquals("s1", home.getSpecialColumnId());
        RecyclerView courses = home.getView().findViewById(R.id.recyclerViewCourse);
        int twoCourses = courses.getAdapter().getItemCount();

        tabs.getTabAt(1).select();
        assertEquals("s2", home.getSpecialColumnId());
        CollegeReply.deliver(home, 1006, "{\"state\":1,\"VideoListByType\":[{\"V_Id\":\"v9\",\"V_Name\":\"Java\"}]}");
        assertEquals(twoCourses - 1, courses.getAdapter().getItemCount());
    }
}
