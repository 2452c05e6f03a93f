/*
 * Checks that tapping a received video message downloads the file, opens the player on the local
 * copy, and that the player's close text finishes it. setUp scripts a timeline holding a text post
 * and a type 5 post whose video field gives the remote path, suffix, duration and thumbnail, and
 * serves the clip's bytes as plain text at that path. The test follows the intent the chat starts
 * into the player and compares the URI its VideoView received.
 */
package com.gallarel.xiaohuier.module.chat.ui;

import cn.velvara.Taps;
import android.content.Intent;
import android.view.View;
import android.widget.VideoView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.gallarel.modules.R;
import com.gallarel.xiaohuier.ImServer;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import cn.velvara.AppTestRunner;
import cn.velvara.OfficeServer;

import static com.gallarel.xiaohuier.ImServer.group;
import static com.gallarel.xiaohuier.ImServer.post;
import static com.gallarel.xiaohuier.ImServer.user;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A received video: a tap downloads it, then plays it full screen; 关闭 closes the player. */
@RunWith(AppTestRunner.class)
public class MesssageViewPlayerActivityTest {
    /**
     * Scripted server rule, set up and torn down around each test.
     */
    @Rule
    public final ImServer im = new ImServer();

    @Before
    public void setUp() {
        ImServer.startSignedIn("张三");
        JSONObject li = user(8, "李四");
        im.reply("private/groupInfo", group("link-li", "李四", false, user(ImServer.USER_ID, "张三"), li));
        // The video post has id 40; the downloaded file is later expected to be named 40.mp4.
        JSONObject clip = post(40, "link-li", 5, "[视频]", li);
        JSONObject thumb = new JSONObject();
        thumb.put("remoteFilePath", "/files/clip.jpg");
        thumb.put("fileSuffix", "jpg");
        JSONObject video = new JSONObject();
        video.put("remoteFilePath", "/files/clip.mp4");
        video.put("fileSuffix", "mp4");
        video.put("duration", 12);
        video.put("thumbnailImage", thumb);
        clip.put("video", video);
        JSONArray timeline = new JSONArray();
        timeline.add(post(39, "link-li", 0, "看下现场", li));
        timeline.add(clip);
        im.reply("private/timeline", timeline);
        // Serves the clip at its remote path as plain bytes, so the download has something to
        // write.
        im.replyPlain("/files/clip.mp4", "video-bytes");
    }

    @Test
    public void aTapDownloadsTheVideoAndPlaysIt() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatDetailsActivity.class)
                .putExtra("linkId", "link-li").putExtra("link_name", "李四");
        ChatDetailsActivity chat = Robolectric.buildActivity(ChatDetailsActivity.class, intent).setup().get();
        View root = chat.getWindow().getDecorView();
        // the video row: its picture, play mark and length
        assertTrue(OfficeServer.idleUntil(() -> root.findViewById(R.id.video_length) != null));

        // Taps the length label's parent, the row's container, rather than the label itself.
        Taps.view(((View) root.findViewById(R.id.video_length).getParent()));
        Intent[] started = new Intent[1];
        // A lambda cannot assign a local variable, so the one-element array holds the intent it
        // finds. The loop idles until the chat starts an activity after the download completes.
        assertTrue(OfficeServer.idleUntil(() -> (started[0] = shadowOf(chat).getNextStartedActivity()) != null));
        assertNotNull(im.take("/files/clip.mp4"));
        assertEquals(MesssageViewPlayerActivity.class.getName(), started[0].getComponent().getClassName());
        String url = started[0].getStringExtra("url");
        // The URL must be a file URI ending in the message id and suffix, 40.mp4; the URL itself
        // is the failure message.
        assertTrue(url, url.startsWith("file://") && url.endsWith("40.mp4"));

        MesssageViewPlayerActivity player = Robolectric.buildActivity(MesssageViewPlayerActivity.class, started[0]).setup().get();
        VideoView video = player.findViewById(R.id.video_player_view);
        // The player passes the same file URL to its VideoView.
        assertEquals(url, shadowOf(video).getVideoURIString());
        // The close text is looked up from resources so the test matches the label the player
        // shows.
        OfficeServer.clickText(player.getWindow().getDecorView(), player.getString(R.string.imscreens_close));
        assertTrue(player.isFinishing());
    }
}
