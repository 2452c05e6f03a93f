/*
 * Hosts the resource time picker in a plain activity and gives it two named resources. After
 * queued main-thread work runs, it counts the views in the slot container, expecting one per
 * resource.
 */
package com.gallarel.xiaohuier.module.resourceManage.view;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.gallarel.modules.R;
import com.gallarel.xiaohuier.module.resourceManage.bean.ResourceDetailBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;

import cn.velvara.AppTestRunner;

import static org.junit.Assert.assertEquals;

/** The resource time picker: several resources each get a column of time slots under their name. */
@RunWith(AppTestRunner.class)
public class ResourceTimeSelectManagerLayoutTest {

    private static ResourceDetailBean resource(String name) {
        ResourceDetailBean bean = new ResourceDetailBean();
        bean.setName(name);
        return bean;
    }

    @Test
    public void twoResourcesShowTwoColumnsOfSlots() {
        // A bare Activity hosts the layout, so only the picker itself builds the content.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ResourceTimeSelectManagerLayout picker = new ResourceTimeSelectManagerLayout(host);
        host.setContentView(picker);
        picker.setData(Arrays.asList(resource("一号会议室"), resource("二号会议室")));
        // The columns are counted only after the main looper runs what setData queued.
        ShadowLooper.idleMainLooper();
        RecyclerView slots = picker.findViewById(R.id.widget_mutil_resource_time_container_rv);
        // getChildCount counts attached views, so two resources must give two laid-out columns.
        assertEquals(2, slots.getChildCount());
    }
}
