package com.gallarel.xiaohuier.module.chat.ui;

import android.content.Intent;
import android.widget.VideoView;

import com.gallarel.modules.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import cn.velvara.AppTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 41 (chat): a video message opens the full-screen player the chat list starts with "url" and "pic". */
@RunWith(AppTestRunner.class)
public class MesssageViewPlayerActivityTest {

    private ActivityController<MesssageViewPlayerActivity> open(String url) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MesssageViewPlayerActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("pic", "");
        return Robolectric.buildActivity(MesssageViewPlayerActivity.class, intent).setup();
    }

    @Test
    public void playsTheDownloadedVideoAndClosesOnTap() {
        MesssageViewPlayerActivity activity = open("file:///sdcard/video/42.mp4").get();
        VideoView video = activity.findViewById(R.id.video_player_view);
        assertEquals("file:///sdcard/video/42.mp4", shadowOf(video).getVideoURIString());
        assertFalse(activity.isFinishing());

        activity.findViewById(R.id.video_player_close).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void closesAtOnceWithoutAVideo() {
        assertTrue(open(null).get().isFinishing());
    }
}
