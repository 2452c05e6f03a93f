/*
 * Opens the 接龙 launch screen for each test, changes one field, submits, and reads the last toast.
 * This shows which inputs the screen refuses to send. The submit helper sets the content and taps
 * send; row returns one of the screen's labelled rows.
 */
package com.gallarel.xiaohuier.module.solitaire;

import cn.velvara.Taps;
import android.widget.EditText;

import com.gallarel.modules.R;
import com.gallarel.xiaohuier.ImServer;
import com.gallarel.xiaohuier.widget.ContentRelativeLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import cn.velvara.AppTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** 接龙: what the launch screen refuses to send (no content, a preset chain without people, a past deadline). */
@RunWith(AppTestRunner.class)
public class LaunchSolitaireRulesTest {
    /**
     * A fresh screen per test, built in setUp with no intent extras.
     */
    private LaunchSolitaireActivity activity;

    @Before
    public void setUp() {
        ImServer.startSignedIn("张三");
        activity = Robolectric.buildActivity(LaunchSolitaireActivity.class).setup().get();
    }

    /**
     * Sets the content text and taps send; the check happens on submit, not while typing.
     */
    private void submit(String content) {
        ((EditText) activity.findViewById(R.id.solitaire_content)).setText(content);
        Taps.view(activity.findViewById(R.id.btn_submit));
    }

    private ContentRelativeLayout row(int id) {
        return activity.findViewById(id);
    }

    @Test
    public void contentIsRequired() {
        submit("");
        assertEquals("请填写接龙内容", ImServer.toast());
        // The refusal leaves the screen open instead of finishing it.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void aPresetChainNeedsPeople() {
        // Only the label is set to 预设人员; no people are picked, which is the refused case.
        row(R.id.solitaire_select).setRightTextViewText("预设人员");
        submit("周五聚餐报名");
        assertEquals("请先选择预设人员！", ImServer.toast());
    }

    @Test
    public void aDeadlineInTheCurrentMinuteIsRefused() {
        // any shown deadline stands for the one chosen last, which starts as the current minute
        row(R.id.solitaire_time).setRightTextViewText("今天");
        submit("周五聚餐报名");
        assertEquals("截止时间不能早于当前时间!", ImServer.toast());
    }
}
