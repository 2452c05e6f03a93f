/*
 * Opens the one-value editor in money mode with the title 金额 and runs the main looper so the
 * number-key popup is present. It taps 1 and then 2 on that popup, then confirms with the title
 * bar's right text. It expects RESULT_OK with "12" under the object key.
 */
package com.gallarel.xiaohuier.module.publicModule.ui;

import cn.velvara.Taps;
import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.gallarel.modules.R;
import com.gallarel.xiaohuier.ImServer;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import cn.velvara.AppTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Editing one value: in money mode the number keys open by themselves and the amount typed on them is returned. */
@RunWith(AppTestRunner.class)
public class EditInformationActivityTest {
    @Rule
    public final ImServer im = new ImServer();

    @Before
    public void setUp() throws Exception {
        ImServer.startSignedIn("张三");
    }

    @Test
    public void anAmountTypedOnTheNumberKeysIsReturned() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditInformationActivity.class)
                .putExtra(EditInformationActivity.EDIT_INFORMATION_TITLE, "金额")
                .putExtra("extra.param.type.key", EditInformationActivity.InformationInputType.MONEY_TEXT);
        EditInformationActivity activity = Robolectric.buildActivity(EditInformationActivity.class, intent).setup().get();
        // Nothing is tapped to open the keys, so queued main-thread work must run before the
        // latest popup window is read.
        ShadowLooper.idleMainLooper();
        View keys = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // Taps are in order, so the digits build "12" from left to right.
        Taps.view(keys.findViewById(R.id.btn_1));
        Taps.view(keys.findViewById(R.id.btn_2));
        // The right text in the title bar acts as confirm and finishes the screen with the typed
        // amount.
        Taps.view(activity.findViewById(R.id.right_text_tv));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("12", shadowOf(activity).getResultIntent().getStringExtra("extra.param.obj.key"));
    }
}
