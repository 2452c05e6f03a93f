/*
 * Sets up a team timeline with one message of each kind, canned media downloads and a read-detail
 * reply, then opens ChatDetailsActivity on a tall screen so that list.getChildAt can reach every
 * row by its position. One test checks the adapter's view type for each row, then follows the
 * user's unread count to the read-receipt screen. Other tests tap bubbles to show the picture,
 * start and stop the voice animations, or start the video player, and one replaces the timeline
 * with a forwarded record. openTeamChatWithItsVoicesFetched makes MediaPlayer report a duration
 * before the screen opens, then waits for both voice lengths to show.
 */
package com.gallarel.xiaohuier.module.chat.ui;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.gallarel.modules.R;
import com.gallarel.xiaohuier.ImServer;
import com.gallarel.xiaohuier.module.chat.ui.adapter.ChatDetailsAdapter;
import com.github.ielse.imagewatcher.ImageWatcher;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;

import cn.velvara.AppTestRunner;
import cn.velvara.OfficeServer;
import cn.velvara.Taps;

import static com.gallarel.xiaohuier.ImServer.group;
import static com.gallarel.xiaohuier.ImServer.post;
import static com.gallarel.xiaohuier.ImServer.user;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Chat rows of each kind the server sends (image, file, voice, location from others; the user's own text, voice and
 * video), and the read receipt of the user's message: its unread count opens who has read it and who has not. A tap
 * on a bubble opens the picture, plays the voice, or fetches the video and plays it.
 */
/* a tall screen, so that every row of the conversation is laid out at once */
@Config(qualifiers = "w360dp-h1400dp")
@RunWith(AppTestRunner.class)
public class ChatMessageKindsTest {
    @Rule
    public final ImServer im = new ImServer();

    private final JSONObject me = user(ImServer.USER_ID, "张三");
    private final JSONObject li = user(8, "李四");
    private final JSONObject wang = user(9, "王五");

    /**
     * Builds an image whose suffix is the text after the last dot of path, e.g. "/files/site.jpg"
     * gives "jpg"; the preview uses the same path, and the size is fixed at 600 by 400.
     */
    private static JSONObject image(String path) {
        JSONObject preview = new JSONObject();
        preview.put("remoteFilePath", path);
        JSONObject image = new JSONObject();
        image.put("remoteFilePath", path);
        image.put("fileSuffix", path.substring(path.lastIndexOf('.') + 1));
        image.put("previewImage", preview);
        image.put("width", 600);
        image.put("height", 400);
        return image;
    }

    /** The team chat once its voices are fetched and show their length; the voices play. */
    private ChatDetailsActivity openTeamChatWithItsVoicesFetched() throws InterruptedException {
        // the voices play
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatDetailsActivity.class)
                .putExtra("linkId", "link-team").putExtra("link_name", "项目组").putExtra("link_mult", true);
        ChatDetailsActivity chat = Robolectric.buildActivity(ChatDetailsActivity.class, intent).setup().get();
        View root = chat.getWindow().getDecorView();
        // the voices are fetched, then show their length
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.find(root, "5''") != null && OfficeServer.find(root, "3''") != null));
        ImServer.settle();
        return chat;
    }

    @Before
    public void setUp() {
        ImServer.startSignedIn("张三");
        im.reply("private/groupInfo", group("link-team", "项目组", true, me, li, wang));
        JSONArray timeline = new JSONArray();
        // The third argument of post differs for each kind below; the placeholder text is what the
        // row carries alongside it.
        JSONObject picture = post(1, "link-team", 1, "[图片]", li);
        JSONArray pictures = new JSONArray();
        pictures.add(image("/files/site.jpg"));
        picture.put("pictures", pictures);
        timeline.add(picture);
        JSONObject file = post(2, "link-team", 3, "[文件]", wang);
        JSONObject doc = new JSONObject();
        doc.put("displayName", "周报.docx");
        doc.put("fileLength", 2048);
        doc.put("fileSuffix", "docx");
        doc.put("remoteFilePath", "/files/report.docx");
        JSONArray files = new JSONArray();
        files.add(doc);
        file.put("files", files);
        timeline.add(file);
        JSONObject voice = post(3, "link-team", 2, "[语音]", li);
        JSONObject audio = new JSONObject();
        audio.put("duration", 5);
        audio.put("remoteFilePath", "/files/hello.amr");
        voice.put("audio", audio);
        timeline.add(voice);
        JSONObject place = post(4, "link-team", 4, "[位置]", wang);
        place.put("address", "科技园南区");
        place.put("locationImage", image("/files/map.png"));
        timeline.add(place);
        JSONObject mine = post(5, "link-team", 0, "已上传", me);
        // The user's own text has one unread reader, which is shown as "1" followed by
        // message_has_no_read.
        mine.put("un_read", 1);
        timeline.add(mine);
        JSONObject myVoice = post(6, "link-team", 2, "[语音]", me);
        myVoice.put("audio", new JSONObject().fluentPut("duration", 3).fluentPut("remoteFilePath", "/files/reply.amr"));
        timeline.add(myVoice);
        JSONObject clip = post(7, "link-team", 5, "[视频]", me);
        clip.put("video", new JSONObject().fluentPut("remoteFilePath", "/files/clip.mp4").fluentPut("fileSuffix", "mp4")
                .fluentPut("duration", 12).fluentPut("thumbnailImage", new JSONObject().fluentPut("remoteFilePath", "/files/clip.jpg").fluentPut("fileSuffix", "jpg")));
        timeline.add(clip);
        im.reply("private/timeline", timeline);
        // The two voice files and the clip are answered with plain bodies, so their downloads
        // succeed.
        im.replyPlain("/files/hello.amr", "amr").replyPlain("/files/reply.amr", "amr").replyPlain("/files/clip.mp4", "mp4");
        JSONObject detail = new JSONObject();
        // In the read detail, 李四 has read the message and 王五 has not.
        JSONArray read = new JSONArray();
        read.add(li);
        detail.put("read", read);
        JSONArray unread = new JSONArray();
        unread.add(wang);
        detail.put("unread", unread);
        im.reply("private/getPrivateReadDetail", detail);
    }

    @Test
    public void aForwardedChatRecordOpensItsMessages() throws Exception {
        JSONObject record = post(6, "link-team", 10, "李四的聊天记录", li);
        JSONArray inner = new JSONArray();
        inner.add(post(101, "link-li", 0, "合同已签", li));
        inner.add(post(102, "link-li", 0, "下周回款", wang));
        // The record's inner messages belong to another link, link-li, and are shown only on the
        // detail screen.
        record.put("collectionMsgList", inner);
        JSONArray timeline = new JSONArray();
        timeline.add(post(5, "link-team", 0, "转给大家看看", li));
        timeline.add(record);
        // Replaces the setUp timeline for this test only, with a plain post followed by the
        // record.
        im.reply("private/timeline", timeline);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatDetailsActivity.class)
                .putExtra("linkId", "link-team").putExtra("link_name", "项目组").putExtra("link_mult", true);
        ChatDetailsActivity chat = Robolectric.buildActivity(ChatDetailsActivity.class, intent).setup().get();
        View root = chat.getWindow().getDecorView();
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.find(root, "李四的聊天记录") != null));

        OfficeServer.clickText(root, "李四的聊天记录");
        Intent started = shadowOf(chat).getNextStartedActivity();
        assertEquals(MessageCollectionDetailActivity.class.getName(), started.getComponent().getClassName());
        MessageCollectionDetailActivity detail = Robolectric.buildActivity(MessageCollectionDetailActivity.class, started).setup().get();
        View detailRoot = detail.getWindow().getDecorView();
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.find(detailRoot, "合同已签") != null));
        assertNotNull(OfficeServer.find(detailRoot, "下周回款"));
        assertNotNull(OfficeServer.find(detailRoot, "李四"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // text measured as drawn: a file name's line count is the one shown
    public void showsEachKindAndWhoHasReadTheUsersMessage() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatDetailsActivity.class)
                .putExtra("linkId", "link-team").putExtra("link_name", "项目组").putExtra("link_mult", true);
        ChatDetailsActivity chat = Robolectric.buildActivity(ChatDetailsActivity.class, intent).setup().get();
        View root = chat.getWindow().getDecorView();
        ListView list = chat.findViewById(R.id.recyclerview);
        // All seven timeline messages have to be rows, and the user's own text has to be shown.
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.rows(list).getCount() == 7 && OfficeServer.find(root, "已上传") != null));

        ChatDetailsAdapter rows = (ChatDetailsAdapter) OfficeServer.rows(list);
        // View types are pinned row by row in timeline order; voice rows from 李四 (position 2) and
        // from the user (position 5) get different types.
        assertEquals(2, rows.getItemViewType(0));
        assertEquals(8, rows.getItemViewType(1));
        assertEquals(3, rows.getItemViewType(2));
        assertEquals(9, rows.getItemViewType(3));
        assertEquals(4, rows.getItemViewType(4));
        assertEquals(6, rows.getItemViewType(5));
        assertEquals(12, rows.getItemViewType(6));
        // With native graphics the text is measured as drawn, so the file name's line count is the
        // one the screen shows.
        assertTrue(OfficeServer.find(root, "周报.docx").getLineCount() <= 2);
        assertFalse(OfficeServer.shows(chat, "请旋转手机横屏查看"));
        assertNotNull(OfficeServer.find(root, "科技园南区"));
        assertNotNull(OfficeServer.find(root, "李四"));
        assertNotNull(OfficeServer.find(root, "王五"));

        // The label is "1", from un_read, joined directly with the message_has_no_read string.
        String unread = "1" + chat.getString(R.string.message_has_no_read);
        OfficeServer.clickText(root, unread);
        Intent started = shadowOf(chat).getNextStartedActivity();
        assertEquals(ChatReadUserActivity.class.getName(), started.getComponent().getClassName());
        // MESSAGE_ID carries 5, the id of the user's own text.
        assertEquals(5L, started.getLongExtra(ChatReadUserActivity.MESSAGE_ID, 0));

        ChatReadUserActivity readers = Robolectric.buildActivity(ChatReadUserActivity.class, started).setup().get();
        View readersRoot = readers.getWindow().getDecorView();
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.find(readersRoot, "李四") != null));
        assertNotNull(OfficeServer.find(readersRoot, "王五"));
        JSONObject asked = ImServer.body(im.take("private/getPrivateReadDetail"));
        assertEquals("link-team", asked.getString("linkId"));
        // The read-detail request names the link and message 5.
        assertEquals(5L, asked.getLongValue("messageId"));
        // The read grid holds one entry, 李四, the only user in the read list.
        assertEquals(1, ((GridView) readers.findViewById(R.id.message_read_fv)).getAdapter().getCount());
    }

    @Test
    public void aTapOnABubbleOpensThePictureOrPlaysTheVoiceOrTheVideo() throws Exception {
        ChatDetailsActivity chat = openTeamChatWithItsVoicesFetched();
        View root = chat.getWindow().getDecorView();
        ListView list = chat.findViewById(R.id.recyclerview);

        // Child 0 is the picture row, and tapping its image shows the ImageWatcher.
        Taps.view(list.getChildAt(0).findViewById(R.id.chatting_img_iv));
        assertTrue(Taps.first(root, ImageWatcher.class).isShown());

        // Child 2 is 李四's voice; its playback background is the AnimationDrawable that runs while
        // it plays.
        View voice = list.getChildAt(2);
        Taps.view(voice.findViewById(R.id.private_message_content));
        AnimationDrawable playing = (AnimationDrawable) voice.findViewById(R.id.private_playback).getBackground();
        assertTrue(playing.isRunning());
        // a second tap stops it
        Taps.view(voice.findViewById(R.id.private_message_content));
        assertFalse(playing.isRunning());
        // Child 5 is the user's own voice, which plays the same way.
        View myVoice = list.getChildAt(5);
        Taps.view(myVoice.findViewById(R.id.private_message_content));
        assertTrue(((AnimationDrawable) myVoice.findViewById(R.id.private_playback).getBackground()).isRunning());

        // Child 6 is the video. The player starts only after the clip is fetched, so the loop
        // polls, keeping the started intent in a one-slot array that the lambda can write.
        Taps.view(list.getChildAt(6).findViewById(R.id.private_message_content));
        Intent[] started = new Intent[1];
        assertTrue(OfficeServer.idleUntil(() -> (started[0] = shadowOf(chat).getNextStartedActivity()) != null));
        assertEquals(MesssageViewPlayerActivity.class.getName(), started[0].getComponent().getClassName());
        // The url ends with "7.mp4", the message id plus the suffix, not the remote name clip.mp4;
        // the url itself is the failure message.
        assertTrue(started[0].getStringExtra("url"), started[0].getStringExtra("url").endsWith("7.mp4"));
    }

    @Test
    public void aTapOnAnotherVoiceWhileOnePlaysPlaysThatOne() throws Exception {
        ListView list = openTeamChatWithItsVoicesFetched().findViewById(R.id.recyclerview);

        View voice = list.getChildAt(2);
        Taps.view(voice.findViewById(R.id.private_message_content));
        assertTrue(((AnimationDrawable) voice.findViewById(R.id.private_playback).getBackground()).isRunning());
        View myVoice = list.getChildAt(5);
        // While 李四's voice is playing, a tap on the user's own voice starts its animation; only
        // that second one is asserted.
        Taps.view(myVoice.findViewById(R.id.private_message_content));
        assertTrue(((AnimationDrawable) myVoice.findViewById(R.id.private_playback).getBackground()).isRunning());
    }
}
