/*
 * Drives the home activity's workbench through Robolectric against the OfficeServer test rule.
 * setUp stores a two-group workbench and points the OCR URL system property at the test server,
 * and restoreOcrUrl puts the property back after each test. home() builds the home activity and
 * empties its started-activity queue. scanTakesACardPicture plays the camera by writing a JPEG to
 * the capture intent's output URI. scanReadsACard replies to the OCR path, checks what was sent
 * and follows the card page it opens. Started activities are not launched by Robolectric, so each
 * follow-on page is built from its captured intent.
 */
package cn.velvara.module.newHome;

import cn.velvara.Taps;
import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.Base64;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import cn.velvara.AppTestRunner;
import cn.velvara.OfficeServer;
import cn.velvara.R;
import cn.velvara.module.ModuleServer;
import cn.velvara.module.bopManager.processManage.ProcessManageAty;
import cn.velvara.module.bopManager.systemManage.SystemManageAty;
import cn.velvara.request.NetWorkUtil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Workbench: the home's 工作台 tab lists the server's functions by group; a tap opens the function; the
 * search finds a function by part of its name; 扫一扫 reads a business card; the home's 常用功能 card is edited in 自定义工作台.
 */
@RunWith(AppTestRunner.class)
public class WorkBenchTest {
    @Rule
    public final OfficeServer server = new OfficeServer();
    /**
     * Read once per test instance, before setUp replaces it, so restoreOcrUrl can put back the
     * value the JVM started with.
     */
    private final String ocrUrl = System.getProperty("cn.velvara.ocr.url");

    @Before
    public void setUp() {
        // The app reads the OCR endpoint from this property, so card pictures reach the test
        // server under /ocr_service.
        System.setProperty("cn.velvara.ocr.url", server.url("/ocr_service"));
        // Group g1 (办公) holds two approvals with baseAppSign 3 and 扫一扫 with baseAppSign 2 plus an
        // ompLink. Group g2 (人事) holds only 离职审批, so the type label of a second group can be
        // checked.
        ModuleServer.storeWorkbench("{\"status\":200,\"data\":{\"workbench\":["
                + "{\"appGroup\":{\"id\":\"g1\",\"type\":\"办公\",\"groupType\":\"审批\"},\"appApplications\":["
                + "{\"appCode\":\"100200100200\",\"name\":\"制度审批\",\"baseAppSign\":3},{\"appCode\":\"100200100300\",\"name\":\"流程审批\",\"baseAppSign\":3},"
                + "{\"appCode\":\"100400100100\",\"name\":\"扫一扫\",\"baseAppSign\":2,\"ompLink\":\"http://127.0.0.1/scan\"}]},"
                + "{\"appGroup\":{\"id\":\"g2\",\"type\":\"人事\",\"groupType\":\"审批\"},\"appApplications\":["
                + "{\"appCode\":\"100200700500\",\"name\":\"离职审批\",\"baseAppSign\":3}]}]}}");
    }

    @After
    public void restoreOcrUrl() {
        // A null original means the property was unset, and System.setProperty rejects a null
        // value, so the property is cleared instead.
        if (ocrUrl == null) {
            System.clearProperty("cn.velvara.ocr.url");
        } else {
            System.setProperty("cn.velvara.ocr.url", ocrUrl);
        }
    }

    /**
     * Shared by the tests that need no extra setup before launch. The storage grant must come
     * before setup(), because the home asks for it while being created.
     */
    private static HomeActivity home() {
        // the user allowed storage when the home first asked
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // getNextStartedActivity pops one intent at a time, so the loop runs until the queue is
        // empty.
        while (shadowOf(home).getNextStartedActivity() != null) {
            // the commitment letter
        }
        return home;
    }

    @Test
    public void workbenchTabOpensAFunctionAndSearchFindsOne() throws Exception {
        HomeActivity home = home();
        View root = home.getWindow().getDecorView();
        // The workbench list is filled only after the tab is selected, so the test waits for an
        // entry from the last group.
        Taps.view(home.findViewById(R.id.ivWorkBench));
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.find(root, "离职审批") != null));
        // 人事 is the type of the second group, so finding it shows that the group headings are
        // drawn as well as the entries.
        assertNotNull(OfficeServer.find(root, "人事"));

        OfficeServer.clickText(root, "制度审批");
        // 制度审批 has no class in the stored JSON, so its target comes from the app's own
        // code-to-activity mapping.
        assertEquals(SystemManageAty.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        // A second drain, because the letter can be queued again after the tab switch, and a
        // leftover intent would be mistaken for the camera intent in scanReadsACard.
        while (shadowOf(home).getNextStartedActivity() != null) {
            // the commitment letter, asked for once the window shows
        }
        // 扫一扫 opens its sheet; the user allows the camera
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        scanReadsACard(home);

        Taps.view(root.findViewById(R.id.imgSearch));
        // Robolectric only records the started intent. The search page is therefore built from
        // that intent, so it gets the same extras the app put in.
        Intent search = shadowOf(home).getNextStartedActivity();
        assertEquals(SreachWorkBenchActivity.class.getName(), search.getComponent().getClassName());
        SreachWorkBenchActivity searching = Robolectric.buildActivity(SreachWorkBenchActivity.class, search).setup().get();
        View found = searching.getWindow().getDecorView();
        ((EditText) searching.findViewById(R.id.sreach)).setText("流程");
        // Waiting for a name that does not match to vanish shows that the filter has run. 离职审批 is
        // then checked without waiting, because it is filtered in the same pass.
        OfficeServer.idleUntil(() -> OfficeServer.find(found, "制度审批") == null);
        assertNull(OfficeServer.find(found, "离职审批"));
        OfficeServer.clickText(found, "流程审批");
        assertEquals(ProcessManageAty.class.getName(), shadowOf(searching).getNextStartedActivity().getComponent().getClassName());
        ((EditText) searching.findViewById(R.id.sreach)).setText("扫");
        // The search 扫 leaves 扫一扫 as the only entry, so the card flow must also work when started
        // from the search page.
        scanReadsACard(searching);
    }

    /**
     * 扫一扫 → 拍照: the OCR service (the test's server) gets the picture as image_data; its code 200 opens 名片信息 with
     * the card's fields but 'other', and 保存 adds the contact; 从相册选择 sends the picked picture alone; another code shows 未识别到名片信息 and opens nothing.
     */
    private void scanReadsACard(Activity from) throws Exception {
        // The fourth field uses key other, which the card page is expected to leave out. The
        // assert on 备注 below depends on this.
        server.replyPlain("/ocr_service", "{\"code\":200,\"result\":{\"ocr_data_list\":[{\"key\":\"name\",\"description\":\"姓名\",\"value\":\"张三\"},"
                + "{\"key\":\"telephone\",\"description\":\"手机\",\"value\":\"13800000000\"},{\"key\":\"email\",\"description\":\"邮箱\","
                + "\"value\":\"zhang@example.com\"},{\"key\":\"other\",\"description\":\"其他\",\"value\":\"备注\"}]}}");
        byte[] picture = scanTakesACardPicture(from);
        // take returns the request the picture caused. Its JSON body carries the picture under
        // image_data.
        JSONObject sent = new JSONObject(server.take("/ocr_service").getBody().readUtf8());
        // The app sends the exact bytes the camera wrote, Base64-encoded, with no recompression.
        assertEquals(Base64.getEncoder().encodeToString(picture), sent.getString("image_data"));
        // follow builds the card page from the intent the OCR reply caused the app to start.
        View card = Taps.follow(from, PersonCardActivity.class).getWindow().getDecorView();
        for (String shown : new String[]{"姓名", "张三", "手机", "13800000000", "邮箱", "zhang@example.com"}) {
            assertNotNull(shown, OfficeServer.find(card, shown));
        }
        assertNull(OfficeServer.find(card, "备注"));
        // Saving writes through the content resolver, so the contacts permission is granted just
        // before 保存.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_CONTACTS);
        OfficeServer.clickText(card, "保存");
        List<ShadowContentResolver.InsertStatement> saved = shadowOf(from.getContentResolver()).getInsertStatements();
        // Each call adds four inserts, and scanReadsACard runs twice in one test. Only the last
        // four belong to this save: the raw contact first, then the name, the phone and the email
        // rows.
        saved = saved.subList(saved.size() - 4, saved.size());
        assertEquals(ContactsContract.RawContacts.CONTENT_URI, saved.get(0).getUri());
        assertEquals("张三", saved.get(1).getContentValues().getAsString(ContactsContract.CommonDataKinds.StructuredName.GIVEN_NAME));
        assertEquals("13800000000", saved.get(2).getContentValues().getAsString(ContactsContract.CommonDataKinds.Phone.NUMBER));
        assertEquals("zhang@example.com", saved.get(3).getContentValues().getAsString(ContactsContract.CommonDataKinds.Email.ADDRESS));
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());

        // 从相册选择 after that camera picture: only the picked picture, within 720x480, goes out, and one card page opens
        long asked = server.paths.stream().filter(p -> p.contains("/ocr_service")).count();
        Taps.text(from, "扫一扫");
        OfficeServer.clickText(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "从相册选择");
        Intent album = shadowOf(from).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, album.getAction());
        // Written to the cache dir, so a file Uri can stand in for the gallery's result.
        File picked = new File(from.getCacheDir(), "album.jpg");
        try (OutputStream file = new FileOutputStream(picked)) {
            // The picture is 1440x960, twice 720x480 in each dimension. The decoded upload must
            // come back at 720x480, which shows the app scales an album picture down to fit that
            // bound.
            Bitmap.createBitmap(1440, 960, Bitmap.Config.RGB_565).compress(Bitmap.CompressFormat.JPEG, 90, file);
        }
        // Hands the pick result back as the gallery would, with the file Uri as the intent's data.
        shadowOf(from).receiveResult(album, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        byte[] image = Base64.getDecoder().decode(new JSONObject(server.take("/ocr_service").getBody().readUtf8()).getString("image_data"));
        Bitmap sentPicture = BitmapFactory.decodeByteArray(image, 0, image.length);
        assertEquals(720, sentPicture.getWidth());
        assertEquals(480, sentPicture.getHeight());
        Taps.follow(from, PersonCardActivity.class);
        // settle lets any further OCR request made by the pick go out before the count is taken.
        OfficeServer.settle();
        // asked + 1 means that only the album picture was sent, and the earlier camera picture was
        // not sent again.
        assertEquals(asked + 1, server.paths.stream().filter(p -> p.contains("/ocr_service")).count());
        // follow has already popped the one card page, so any intent left here would be a second
        // page.
        assertNull(shadowOf(from).getNextStartedActivity());

        // Any code other than 200 must be treated as no card found.
        server.replyPlain("/ocr_service", "{\"code\":400}");
        scanTakesACardPicture(from);
        assertNotNull(server.take("/ocr_service"));
        // The toast comes after the asynchronous reply, so the test waits for it instead of
        // reading it at once.
        assertTrue(OfficeServer.idleUntil(() -> "未识别到名片信息".equals(ShadowToast.getTextOfLatestToast())));
        assertNull(shadowOf(from).getNextStartedActivity());
    }

    /** A card picture taken with no network says so and closes its loading dialog. */
    @Test
    public void aCardPictureTakenOfflineClosesItsLoadingDialog() throws Exception {
        HomeActivity home = home();
        Taps.view(home.findViewById(R.id.ivWorkBench));
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.find(home.getWindow().getDecorView(), "扫一扫") != null));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // NO_NETWORK is a static flag shared across tests. The finally block resets it even when
        // an assert fails.
        NetWorkUtil.NO_NETWORK = true;
        try {
            scanTakesACardPicture(home);
            assertEquals(home.getString(R.string.no_net_work), ShadowToast.getTextOfLatestToast());
            // The loading dialog shown for the read must be dismissed on the no-network path too,
            // or it would stay up with nothing left to close it.
            assertFalse(OfficeServer.dialogShowing());
        } finally {
            NetWorkUtil.NO_NETWORK = false;
        }
    }

    /** A card read whose reply comes after the user has left the home opens nothing and throws nothing. */
    @Test
    public void aCardReadAfterTheHomeIsLeftOpensNothing() throws Exception {
        // Both grants are made up front because this test builds its own controller instead of
        // calling home(), and the camera is used before any later point where it could be granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = controller.get();
        while (shadowOf(home).getNextStartedActivity() != null) {
            // the commitment letter
        }
        Taps.view(home.findViewById(R.id.ivWorkBench));
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.find(home.getWindow().getDecorView(), "扫一扫") != null));
        server.replyPlain("/ocr_service", "{\"code\":200,\"result\":{\"ocr_data_list\":[{\"key\":\"name\",\"description\":\"姓名\",\"value\":\"张三\"}]}}");
        // The reply to the OCR request is held until the latch is counted down. The home can
        // therefore be destroyed while the read is still in flight.
        CountDownLatch reply = server.holdReplies("/ocr_service");
        scanTakesACardPicture(home);
        // Destroying first means the reply lands on a destroyed activity. Opening the card page
        // from there is what this test rules out.
        controller.pause().stop().destroy();
        reply.countDown();
        assertNotNull(server.take("/ocr_service"));
        // Gives the released reply time to be delivered before the queue is inspected.
        OfficeServer.settle();
        // Any intents left are drained, and each one is checked so that a card page started after
        // destroy fails the test.
        for (Intent started; (started = shadowOf(home).getNextStartedActivity()) != null; ) {
            // the commitment letter may still be asked for; the card page is not opened
            assertFalse(PersonCardActivity.class.getName().equals(started.getComponent().getClassName()));
        }
    }

    /** The 扫一扫 sheet shows 拍照, 从相册选择 and 取消; 拍照 starts the camera, which writes a small card picture to its output file. */
    private static byte[] scanTakesACardPicture(Activity from) throws Exception {
        // Also used by the offline and late-reply tests, so it checks only the sheet and the
        // camera handoff, not what follows.
        Taps.text(from, "扫一扫");
        // The sheet is a PopupWindow, so it is found through the application shadow and not in the
        // activity's view tree.
        View sheet = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        OfficeServer.sized(OfficeServer.find(sheet, "从相册选择"), "从相册选择");
        OfficeServer.sized(OfficeServer.find(sheet, "取消"), "取消");
        OfficeServer.clickText(sheet, "拍照");
        Intent camera = shadowOf(from).getNextStartedActivity();
        // The intent must carry EXTRA_OUTPUT, because the picture is written to that Uri below.
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        ByteArrayOutputStream picture = new ByteArrayOutputStream();
        // An 8x8 picture keeps the Base64 body small. The bytes are kept so the caller can compare
        // them with what was sent.
        Bitmap.createBitmap(8, 8, Bitmap.Config.RGB_565).compress(Bitmap.CompressFormat.JPEG, 90, picture);
        // The picture is written where the app told the camera to put it, as a real camera app
        // would.
        try (OutputStream file = from.getContentResolver().openOutputStream((Uri) camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT))) {
            file.write(picture.toByteArray());
        }
        // The result carries no data intent, since a capture with EXTRA_OUTPUT leaves the picture
        // in the file.
        shadowOf(from).receiveResult(camera, Activity.RESULT_OK, null);
        return picture.toByteArray();
    }

    @Test
    public void oftenUsedFunctionsAreEditedInTheCustomWorkbench() throws Exception {
        HomeActivity home = home();
        View root = home.getWindow().getDecorView();
        // a function opened from the workbench becomes an often-used one on the home
        Taps.view(home.findViewById(R.id.ivWorkBench));
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.find(root, "制度审批") != null));
        OfficeServer.clickText(root, "制度审批");
        // Drops the function's start, so the queue holds only what later taps start.
        shadowOf(home).getNextStartedActivity();
        Taps.view(home.findViewById(R.id.ivHome));
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.find(root, "常用功能") != null));
        assertNotNull(OfficeServer.find(root.findViewById(R.id.recyclerViewOftenModule), "制度审批"));

        OfficeServer.clickText(root, "编辑");
        // The editor is started for a result, so its intent is taken from the for-result queue.
        ShadowActivity.IntentForResult edit = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(CustomWorkBenchActivity.class.getName(), edit.intent.getComponent().getClassName());
        // Built from the captured intent, so it starts with the home's current often-used list.
        CustomWorkBenchActivity custom = Robolectric.buildActivity(CustomWorkBenchActivity.class, edit.intent).setup().get();
        View editor = custom.getWindow().getDecorView();
        OfficeServer.clickText(editor.findViewById(R.id.recyclerViewTUnSelect), "离职审批");
        // A tapped unselected function moves into the selected list, so the test waits for it to
        // show there.
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.find(editor.findViewById(R.id.recyclerViewSelected), "离职审批") != null));
        OfficeServer.clickText(editor, "完成");
        assertTrue(custom.isFinishing());

        // Robolectric does not hand results back by itself. The editor's result code and intent
        // are therefore passed to the home, as the framework would do when the editor finishes.
        shadowOf(home).receiveResult(edit.intent, shadowOf(custom).getResultCode(), shadowOf(custom).getResultIntent());
        View often = root.findViewById(R.id.recyclerViewOftenModule);
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.find(often, "离职审批") != null));
        View cell = OfficeServer.find(often, "离职审批");
        // The text view sits inside a cell. The loop climbs until the parent is the GridView, so
        // Taps.row can tap the right row.
        while (!(cell.getParent() instanceof GridView)) {
            cell = (View) cell.getParent();
        }
        Taps.row((GridView) cell.getParent(), "离职审批");
        // 离职审批 has no class in the stored JSON, so this is the class the app maps its code to.
        assertEquals("cn.velvara.module.departureApproval.DepartureApprovalListAty",
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
