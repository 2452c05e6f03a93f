/*
 * Drives the chat screen under Robolectric against the scripted ImServer and checks that media
 * marked in the gallery picker, or a photo from the recorder, is uploaded and sent as chat
 * messages in order. setUp writes real PNG files, puts their paths in the static PICTURES list and
 * video field, and registers the Gallery provider under the MediaStore authority so the picker
 * reads them. It also scripts replies for the group, the timeline, both uploads and both send
 * endpoints. The send handlers count calls in SENT, and the tests poll that count to know every
 * expected send has happened.
 */
package com.gallarel.xiaohuier.module.chat.ui;

import cn.velvara.Taps;
import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.gallarel.modules.R;
import com.gallarel.xiaohuier.ImServer;
import com.bilibili.boxing.Boxing;
import com.bilibili.boxing.model.entity.BaseMedia;
import com.bilibili.boxing.model.entity.impl.VideoMedia;
import com.zhaoss.weixinrecorded.activity.RecordedActivity;
import com.gallarel.xiaohuier.module.homepage.ui.myselfModule.MyPhotoActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import cn.velvara.AppTestRunner;
import cn.velvara.OfficeServer;

import static com.gallarel.xiaohuier.ImServer.group;
import static com.gallarel.xiaohuier.ImServer.post;
import static com.gallarel.xiaohuier.ImServer.user;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Chat pictures: 图片 in the chat's tools opens the device's pictures and videos (MyPhotoActivity), those marked come
 * back in the order marked and each goes out as an image or video message (uploaded, then sent) and shows in the
 * chat. 拍照 opens the camera, whose photo goes out as an image message.
 */
@RunWith(AppTestRunner.class)
public class ChatPicturesTest {
    /**
     * Scripted server that each test registers replies on; as a JUnit rule it is set up and torn
     * down around every test.
     */
    @Rule
    public final ImServer im = new ImServer();
    /**
     * Picture paths the Gallery provider returns, in list order. It is static because Robolectric
     * builds the provider, not the test, so the provider reads the test's data through these
     * statics.
     */
    private static final List<String> PICTURES = new ArrayList<>();
    /**
     * Path of the one video row; setUp fills it with a PNG written under the name clip.mp4.
     */
    private static String video;
    /**
     * Counts sendImage and sendVideo calls. Each handler increments it before building its reply,
     * so the nth send gets post id 100+n; the second image send, for example, gets id 102 and
     * picture names p2, p2-preview and p2-thumb.
     */
    private static final AtomicInteger SENT = new AtomicInteger();

    /** The device's pictures, newest first, and its video (12 s). */
    public static class Gallery extends ContentProvider {
        @Override
        public boolean onCreate() {
            // Returning true reports the provider as started; it holds no state of its own.
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            if (uri.equals(MediaStore.Video.Media.EXTERNAL_CONTENT_URI)) {
                MatrixCursor videos = new MatrixCursor(new String[]{MediaStore.Video.Media.DATA, MediaStore.Video.Media.DURATION});
                videos.addRow(new Object[]{video, "12000"});
                return videos;
            }
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            for (String path : PICTURES) {
                cursor.addRow(new Object[]{path});
            }
            return cursor;
        }

        /**
         * The picker only queries, so the type, insert, delete and update methods return null or 0
         * and store nothing.
         */
        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    /**
     * Builds one image entry in the shape the server returns: image("p1") gives remoteFSId p1,
     * path /files/p1.png, suffix png and the same 60x40 size as the bitmaps written by picture.
     */
    private static JSONObject image(String name) {
        JSONObject image = new JSONObject();
        image.put("remoteFSId", name);
        image.put("remoteFilePath", "/files/" + name + ".png");
        image.put("fileSuffix", "png");
        image.put("width", 60);
        image.put("height", 40);
        return image;
    }

    /**
     * Writes a blank 60x40 ARGB bitmap as PNG into the app's files directory under the given name
     * and returns its absolute path. The quality of 100 makes no difference because PNG is
     * lossless, and FileOutputStream replaces any file already there.
     */
    private static String picture(String name) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
        Bitmap bitmap = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getAbsolutePath();
    }

    @Before
    public void setUp() throws Exception {
        // Signs in as 张三 before any screen is built; ImServer.USER_ID stands for this user in the
        // replies below.
        ImServer.startSignedIn("张三");
        // Grants storage, camera and audio permissions to the application so any runtime check for
        // them passes.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        // a phone with its storage mounted
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // These statics outlive a test, so they are cleared before refilling. Otherwise the second
        // test would see four pictures and a send count already at 3.
        PICTURES.clear();
        SENT.set(0);
        // b.png is added before a.png, so b.png is grid position 0 and a.png position 1.
        PICTURES.add(picture("b.png"));
        PICTURES.add(picture("a.png"));
        // the video's bytes (only its upload reads them) and its first frame
        video = picture("clip.mp4");
        // Gives Robolectric's metadata retriever a 60x40 frame at time 1 for the video path, so a
        // frame read from it finds a bitmap.
        ShadowMediaMetadataRetriever.addFrame(video, 1, Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888));
        // Builds Gallery and registers it under MediaStore's authority, so MediaStore content
        // queries made in this process reach it.
        Robolectric.buildContentProvider(Gallery.class).create(MediaStore.AUTHORITY);
        JSONObject li = user(8, "李四");
        // Scripts the link-li chat with 张三 and 李四 as its two members.
        im.reply("private/groupInfo", group("link-li", "李四", false, user(ImServer.USER_ID, "张三"), li));
        JSONArray timeline = new JSONArray();
        // A single text post (type 0) from 李四; the tests wait for its text to appear to know the
        // chat has loaded.
        timeline.add(post(1, "link-li", 0, "发下现场照片", li));
        im.reply("private/timeline", timeline);
        JSONObject uploaded = new JSONObject();
        uploaded.put("width", 60);
        uploaded.put("height", 40);
        im.reply("/files/uploadImage", uploaded);
        // The video upload answers with duration 12 and a remote path; the first test checks that
        // this 12, not the 12000 ms from the gallery, reaches sendVideo.
        im.reply("/files/uploadVideo", new JSONObject().fluentPut("duration", 12).fluentPut("remoteFilePath", "/files/v.mp4"));
        // Replies with a type 5 post from 张三 that echoes the request's sendUniqueValue and returns
        // the request's body object as the video field.
        im.answer("private/sendVideo", request -> {
            JSONObject reply = post(100 + SENT.incrementAndGet(), "link-li", 5, "[视频]", user(ImServer.USER_ID, "张三"));
            reply.put("sendUniqueValue", ImServer.body(request).getString("sendUniqueValue"));
            reply.put("video", ImServer.body(request).getJSONObject("body"));
            return ImServer.ok(reply);
        });
        // Replies with a type 1 post echoing sendUniqueValue, whose pictures array holds one image
        // with preview and thumbnail entries named from the count after incrementing.
        im.answer("private/sendImage", request -> {
            JSONObject sent = ImServer.body(request);
            JSONObject reply = post(100 + SENT.incrementAndGet(), "link-li", 1, "[图片]", user(ImServer.USER_ID, "张三"));
            reply.put("sendUniqueValue", sent.getString("sendUniqueValue"));
            JSONObject image = image("p" + SENT.get());
            image.put("previewImage", image("p" + SENT.get() + "-preview"));
            image.put("thumbnailImage", image("p" + SENT.get() + "-thumb"));
            JSONArray pictures = new JSONArray();
            pictures.add(image);
            reply.put("pictures", pictures);
            return ImServer.ok(reply);
        });
    }

    /** Taps the picture at position as a finger would: its cell must be shown with a size. */
    private static void tap(GridView grid, int position) {
        // GridView children are only the cells on screen, so the child index is the position minus
        // the first visible position; with the first cell visible, position 2 is child 2.
        View cell = grid.getChildAt(position - grid.getFirstVisiblePosition());
        // Fails the test, naming the picture, unless the cell has been laid out with a size.
        OfficeServer.sized(cell, "picture " + position);
        // performItemClick returns true only when an item click listener ran, so this also fails
        // if the grid has no listener.
        assertTrue(grid.performItemClick(cell, position, grid.getItemIdAtPosition(position)));
    }

    /**
     * Marks a.png, then b.png, then the video, and checks that both the picker's result and the
     * chat's rows keep that marking order rather than the grid order.
     */
    @Test
    public void thePicturesAndTheVideoMarkedGoOutInTheOrderMarked() throws Exception {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ChatDetailsActivity.class)
                .putExtra("linkId", "link-li").putExtra("link_name", "李四");
        ChatDetailsActivity chat = Robolectric.buildActivity(ChatDetailsActivity.class, open).setup().get();
        View root = chat.getWindow().getDecorView();
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.find(root, "发下现场照片") != null));

        // Opens the chat's tool panel; the next line checks it is shown before 图片 is tapped in it.
        Taps.view(chat.findViewById(R.id.btn_to_image));
        GridView tools = chat.findViewById(R.id.chat_more_tool_gridview);
        assertEquals(View.VISIBLE, chat.findViewById(R.id.more_tool).getVisibility());
        Taps.row(tools, "图片");
        OfficeServer.settle();
        // The chat starts the picker for a result; that intent is needed later to deliver the
        // result back.
        ShadowActivity.IntentForResult pick = shadowOf(chat).getNextStartedActivityForResult();
        assertEquals(MyPhotoActivity.class.getName(), pick.intent.getComponent().getClassName());

        // Builds the picker from the chat's own intent so it receives the same extras.
        MyPhotoActivity photos = Robolectric.buildActivity(MyPhotoActivity.class, pick.intent).setup().get();
        // Done stays disabled until something is marked.
        assertFalse(photos.findViewById(R.id.my_photo_done).isEnabled());
        GridView grid = photos.findViewById(R.id.my_photo_grid);
        OfficeServer.settle();
        // Positions 1, 0 and 2 are a.png, b.png and the video, which the grid places after the two
        // pictures.
        tap(grid, 1);
        tap(grid, 0);
        tap(grid, 2);
        Taps.view(photos.findViewById(R.id.my_photo_done));
        assertEquals(Activity.RESULT_OK, shadowOf(photos).getResultCode());
        // Boxing reads the marked media back from the result intent, so index 0 is the first item
        // marked.
        List<BaseMedia> marked = Boxing.getResult(shadowOf(photos).getResultIntent());
        assertTrue(marked.get(0).getPath().endsWith("a.png"));
        assertTrue(marked.get(1).getPath().endsWith("b.png"));
        assertEquals("12000", ((VideoMedia) marked.get(2)).getDuration());

        // Hands the picker's result to the chat as the system would on return.
        shadowOf(chat).receiveResult(pick.intent, Activity.RESULT_OK, shadowOf(photos).getResultIntent());
        ListView list = chat.findViewById(R.id.recyclerview);
        // Four rows: the timeline post plus the three messages sent.
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.rows(list).getCount() == 4));
        assertTrue(OfficeServer.idleUntil(() -> SENT.get() == 3));
        assertTrue(im.asked("/files/uploadImage"));
        assertTrue(im.asked("/files/uploadVideo", "clip.mp4"));
        // take removes the recorded sendVideo request so its body can be read.
        assertEquals(12, ImServer.body(im.take("private/sendVideo")).getJSONObject("body").getIntValue("duration"));
        // Row 0 is the text post; rows 1 and 2 are images (type 1) and row 3 the video (type 5),
        // matching the marking order.
        assertEquals(1, ((com.gallarel.xiaohuier.db.model.New.MyMessage) OfficeServer.rows(list).getItem(1)).getType());
        assertEquals(1, ((com.gallarel.xiaohuier.db.model.New.MyMessage) OfficeServer.rows(list).getItem(2)).getType());
        assertEquals(5, ((com.gallarel.xiaohuier.db.model.New.MyMessage) OfficeServer.rows(list).getItem(3)).getType());
    }

    /**
     * Picks 拍照, runs the recorder, hands its result back to the chat and checks that one image
     * upload and one image send follow.
     */
    @Test
    public void aPhotoTakenGoesOutAsAPicture() throws Exception {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ChatDetailsActivity.class)
                .putExtra("linkId", "link-li").putExtra("link_name", "李四");
        ChatDetailsActivity chat = Robolectric.buildActivity(ChatDetailsActivity.class, open).setup().get();
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.find(chat.getWindow().getDecorView(), "发下现场照片") != null));

        Taps.view(chat.findViewById(R.id.btn_to_image));
        Taps.row(chat.findViewById(R.id.chat_more_tool_gridview), "拍照");
        OfficeServer.settle();
        ShadowActivity.IntentForResult shot = shadowOf(chat).getNextStartedActivityForResult();
        assertEquals(RecordedActivity.class.getName(), shot.intent.getComponent().getClassName());
        RecordedActivity camera = Robolectric.buildActivity(RecordedActivity.class, shot.intent).setup().get();
        // The recorder has already set RESULT_OK once set up; its result intent goes back to the
        // chat unchanged.
        assertEquals(Activity.RESULT_OK, shadowOf(camera).getResultCode());

        shadowOf(chat).receiveResult(shot.intent, Activity.RESULT_OK, shadowOf(camera).getResultIntent());
        ListView list = chat.findViewById(R.id.recyclerview);
        // One send and two rows: the timeline post plus the photo's image message.
        assertTrue(OfficeServer.idleUntil(() -> SENT.get() == 1 && OfficeServer.rows(list).getCount() == 2));
        assertTrue(im.asked("/files/uploadImage"));
        assertEquals(1, ((com.gallarel.xiaohuier.db.model.New.MyMessage) OfficeServer.rows(list).getItem(1)).getType());
    }
}
