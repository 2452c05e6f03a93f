/*
 * Exercises the document centre against the scripted server: browsing a folder and opening a file,
 * uploading a picked file into a chosen folder, an upload reply that is not JSON, a photo from the
 * camera, and confirming a choice with nothing selected. setUp scripts the top folder (two
 * subfolders, one file), folder 5's contents and the upload reply, using the folder, subFolder and
 * file helpers to build the JSON the list reads. Several tests build DocumentCenterActivity twice:
 * once as the centre, and once from another screen's intent as a folder chooser whose result goes
 * back to the upload screen.
 */
package com.gallarel.xiaohuier.module.documenCenter.ui;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.gallarel.modules.R;
import com.gallarel.xiaohuier.MessageApplication;
import com.gallarel.xiaohuier.io.base.FileItem;
import com.gallarel.xiaohuier.ImServer;
import com.gallarel.xiaohuier.module.publicModule.ui.SelectDocActivity;
import com.gallarel.xiaohuier.util.TakePhotoUtil;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import cn.velvara.AppTestRunner;
import cn.velvara.OfficeServer;
import cn.velvara.Taps;
import okhttp3.mockwebserver.RecordedRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Document centre: the company folder lists its folders and files from the server, a
 * folder opens in place, a file opens in the viewer; a picked file is uploaded into the folder
 * chosen in the centre, and the centre reloads; a photo taken (拍照) goes to the upload screen.
 */
@RunWith(AppTestRunner.class)
public class DocumentCenterActivityTest {
    @Rule
    public final ImServer im = new ImServer();

    @Before
    public void setUp() throws Exception {
        ImServer.startSignedIn("张三");
        // Reports external storage as mounted.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        JSONObject top = folder(0, "公司文档");
        top.getJSONArray("folders").add(subFolder(5, "制度", 0));
        top.getJSONArray("folders").add(subFolder(6, "合同", 0));
        top.getJSONArray("files").add(file(91, "员工手册.pdf", 0));
        JSONObject rules = folder(5, "制度");
        rules.getJSONArray("files").add(file(92, "考勤制度.docx", 5));
        // Folder 5's request path also contains document/folder, as the first test checks, so its
        // contents are keyed by folder_id=5.
        im.reply("folder_id=5", rules)
                .reply("document/folder", top)
                .reply("/files/uploadDocument", new JSONObject().fluentPut("id", 93));
    }

    /**
     * A folder reply with empty folders and files arrays for setUp to fill.
     */
    private static JSONObject folder(long id, String title) {
        return new JSONObject().fluentPut("id", id).fluentPut("title", title)
                .fluentPut("folders", new JSONArray()).fluentPut("files", new JSONArray());
    }

    /**
     * A subfolder entry as it appears in its parent's folders array, with has_children, perm and
     * parent_id given as the list reads them.
     */
    private static JSONObject subFolder(long id, String title, long parent) {
        return new JSONObject().fluentPut("id", id).fluentPut("title", title).fluentPut("has_children", 1)
                .fluentPut("perm", 3).fluentPut("parent_id", parent);
    }

    /**
     * A file entry whose file_type is the text after the first dot, so 员工手册.pdf gives pdf; a title
     * with no dot gives indexOf -1 and the whole title. file_original is /files/ plus the id, for
     * example /files/91.
     */
    private static JSONObject file(long id, String title, long folder) {
        JSONObject data = new JSONObject().fluentPut("title", title).fluentPut("file_original", "/files/" + id)
                .fluentPut("filesize", "12KB").fluentPut("file_type", title.substring(title.indexOf('.') + 1));
        return new JSONObject().fluentPut("title", title).fluentPut("pid", folder).fluentPut("type", 1)
                .fluentPut("file_id", id).fluentPut("file_data", data);
    }

    @Test
    public void aFolderOpensInPlaceAndAFileOpensInTheViewer() throws Exception {
        DocumentCenterActivity activity = Robolectric.buildActivity(DocumentCenterActivity.class).setup().get();
        final ListView list = activity.findViewById(R.id.document_List);
        // Waits for the top folder's four rows before tapping.
        ImServer.waitFor(() -> list.getAdapter().getCount() == 4);
        Taps.row(list, "制度");
        // Opening 制度 must request folder 5 from the document/folder endpoint.
        RecordedRequest opened = im.take("folder_id=5");
        assertTrue(opened.getPath(), opened.getPath().contains("document/folder"));
        // The folder opens in the same list, which then has five rows.
        ImServer.waitFor(() -> list.getAdapter().getCount() == 5);
        ImServer.settle();
        // Finds the 12KB size of the file 考勤制度.docx shown in the list.
        assertNotNull(OfficeServer.find(list, "12KB"));

        Taps.row(list, "考勤制度.docx");
        Intent viewer = shadowOf(activity).getNextStartedActivity();
        assertEquals(FileViewActivity.class.getName(), viewer.getComponent().getClassName());
        // The viewer gets the tapped file through the application's file model, which holds its
        // display name.
        assertEquals("考勤制度.docx", MessageApplication.getInstance().getFilesModel().getDisplayName());
    }

    @Test
    public void aPickedFileIsUploadedIntoTheChosenFolder() throws Exception {
        DocumentCenterActivity centre = Robolectric.buildActivity(DocumentCenterActivity.class).setup().get();
        final ListView list = centre.findViewById(R.id.document_List);
        ImServer.waitFor(() -> list.getAdapter().getCount() == 4);
        // The right icon opens a dialog whose list offers 选择文件 and 拍照.
        Taps.view(centre.findViewById(R.id.right_iv));
        ListView choices = Taps.first(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ListView.class);
        Taps.row(choices, "选择文件");
        Intent picker = shadowOf(centre).getNextStartedActivity();
        assertEquals(SelectDocActivity.class.getName(), picker.getComponent().getClassName());
        FileItem file = new FileItem("季度报告".getBytes(), "季度报告.pdf", "pdf");
        file.setTypeUpdate(1);
        List<FileItem> picked = new ArrayList<>();
        picked.add(file);
        // The picked files are handed over through the application, not the result intent, which
        // is empty here.
        MessageApplication.getInstance().setFileItems(picked);
        shadowOf(centre).receiveResult(picker, Activity.RESULT_OK, new Intent());

        Intent next = shadowOf(centre).getNextStartedActivity();
        assertEquals(UploadFileActivity.class.getName(), next.getComponent().getClassName());
        UploadFileActivity upload = Robolectric.buildActivity(UploadFileActivity.class, next).setup().get();
        LinearLayout files = upload.findViewById(R.id.file_list_layout);
        // The upload screen lists the picked file by name.
        assertEquals("季度报告.pdf", ((TextView) files.getChildAt(0).findViewById(R.id.file_name_tv)).getText().toString());

        Taps.view(upload.findViewById(R.id.file_send_to_doucument_layout));
        Intent choose = shadowOf(upload).getNextStartedActivity();
        // The chooser is the centre built from the upload screen's intent; confirming returns the
        // selected folder.
        DocumentCenterActivity chooser = Robolectric.buildActivity(DocumentCenterActivity.class, choose).setup().get();
        final ListView folders = chooser.findViewById(R.id.document_List);
        ImServer.waitFor(() -> folders.getAdapter().getCount() == 4);
        Taps.row(folders, "制度");
        Taps.view(chooser.findViewById(R.id.right_text_tv));
        // Confirming with 制度 selected sets RESULT_OK, and that result is delivered to the upload
        // screen.
        assertEquals(Activity.RESULT_OK, shadowOf(chooser).getResultCode());
        shadowOf(upload).receiveResult(choose, Activity.RESULT_OK, shadowOf(chooser).getResultIntent());
        assertNotNull(OfficeServer.find(upload.findViewById(R.id.file_send_to_doucument_layout), "制度"));

        Taps.view(upload.findViewById(R.id.right_text_tv));
        RecordedRequest sent = im.take("/files/uploadDocument");
        String body = sent.getBody().readUtf8();
        // The multipart body carries a folder_id part whose value, after the blank line ending its
        // headers, is 5, the id of 制度.
        assertTrue(body, body.contains("name=\"folder_id\"") && body.contains("\r\n\r\n5\r\n"));
        assertTrue(body.contains("filename=\"季度报告.pdf\""));
        // After a successful upload the screen finishes and shows 上传成功.
        ImServer.waitFor(upload::isFinishing);
        assertEquals("上传成功", ImServer.toast());
        // The centre then reloads, so a further document/folder request is taken.
        im.take("document/folder");
    }

    /**
     * Answers the upload with HTML instead of JSON and checks that 文件上传失败 is shown and the upload
     * screen stays open.
     */
    @Test
    public void anUploadAnsweredWithoutJsonReportsTheFailure() throws Exception {
        im.replyPlain("/files/uploadDocument", "<html>502 Bad Gateway</html>");
        ArrayList<FileItem> picked = new ArrayList<>();
        picked.add(new FileItem("季度报告".getBytes(), "季度报告.pdf", "pdf"));
        // The picked files go in as the data extra, so no centre or picker is needed.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UploadFileActivity.class).putExtra("data", picked);
        UploadFileActivity upload = Robolectric.buildActivity(UploadFileActivity.class, intent).setup().get();
        Taps.view(upload.findViewById(R.id.right_text_tv));
        im.take("/files/uploadDocument");
        ImServer.waitFor(() -> "文件上传失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(upload.isFinishing());
    }

    @Test
    public void aPhotoTakenGoesToTheUploadScreen() throws Exception {
        // a camera app on the phone
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "com.example.camera";
        camera.activityInfo.name = "com.example.camera.Shoot";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        DocumentCenterActivity centre = Robolectric.buildActivity(DocumentCenterActivity.class).setup().get();
        final ListView list = centre.findViewById(R.id.document_List);
        ImServer.waitFor(() -> list.getAdapter().getCount() == 4);
        Taps.view(centre.findViewById(R.id.right_iv));
        Taps.row(Taps.first(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ListView.class), "拍照");
        ShadowActivity.IntentForResult shoot = shadowOf(centre).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shoot.intent.getAction());
        // the camera writes its photo where the app asked: the app's files/Images/, shared through the provider
        File photo = new File(TakePhotoUtil.getPath());
        // The output URI goes through the provider's im_images path and ends in the photo's file
        // name.
        Uri output = shoot.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("content://cn.velvara.provider/im_images/" + photo.getName(), output.toString());
        // Writes a 60x40 JPEG where the camera would have written it, before the result is
        // delivered.
        try (OutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The result intent is empty because the photo is already at the output location.
        shadowOf(centre).receiveResult(shoot.intent, Activity.RESULT_OK, new Intent());

        UploadFileActivity upload = Taps.follow(centre, UploadFileActivity.class);
        // The upload screen lists exactly one file, the photo.
        assertEquals(1, ((LinearLayout) upload.findViewById(R.id.file_list_layout)).getChildCount());
    }

    /**
     * Started with type 1 and nothing selected, confirming shows 没有选择文档 and the screen stays open.
     */
    @Test
    public void choosingAFolderNeedsOneSelected() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DocumentCenterActivity.class).putExtra("type", 1);
        DocumentCenterActivity activity = Robolectric.buildActivity(DocumentCenterActivity.class, intent).setup().get();
        Taps.view(activity.findViewById(R.id.right_text_tv));
        assertEquals("没有选择文档", ImServer.toast());
        assertFalse(activity.isFinishing());
    }
}
