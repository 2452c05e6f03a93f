package com.gallarel.xiaohuier.module.documenCenter.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.gallarel.modules.R;
import com.gallarel.xiaohuier.MessageApplication;
import com.gallarel.xiaohuier.io.base.FileItem;
import com.gallarel.xiaohuier.module.ImTestSetup;
import com.gallarel.xiaohuier.module.publicModule.ui.SelectDocActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import cn.velvara.AppTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** Job 46 (document centre): "+" then "选择文件" picks a file, and the upload screen opens with it. */
@RunWith(AppTestRunner.class)
public class DocumentCenterActivityTest {

    @Before
    public void setUp() {
        ImTestSetup.startSignedIn("张三");
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    }

    private static ListView findList(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView found = findList(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void aPickedFileGoesToTheUploadScreen() {
        DocumentCenterActivity activity = Robolectric.buildActivity(DocumentCenterActivity.class).setup().get();
        activity.findViewById(R.id.right_iv).performClick();
        ListView choices = findList(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertEquals("选择文件", choices.getAdapter().getItem(2).toString());
        choices.performItemClick(null, 2, 2);

        Intent picker = shadowOf(activity).getNextStartedActivity();
        assertEquals(SelectDocActivity.class.getName(), picker.getComponent().getClassName());
        FileItem file = new FileItem();
        file.setName("季度报告.pdf");
        file.setTypeUpdate(1);
        List<FileItem> picked = new ArrayList<>();
        picked.add(file);
        MessageApplication.getInstance().setFileItems(picked);
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent());

        Intent upload = shadowOf(activity).getNextStartedActivity();
        assertEquals(UploadFileActivity.class.getName(), upload.getComponent().getClassName());
        UploadFileActivity uploadScreen = Robolectric.buildActivity(UploadFileActivity.class, upload).setup().get();
        ShadowLooper.idleMainLooper();
        LinearLayout files = uploadScreen.findViewById(R.id.file_list_layout);
        assertEquals(1, files.getChildCount());
        assertEquals("季度报告.pdf", ((TextView) files.getChildAt(0).findViewById(R.id.file_name_tv)).getText().toString());
    }

    @Test
    public void choosingAFolderNeedsOneSelected() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DocumentCenterActivity.class).putExtra("type", 1);
        DocumentCenterActivity activity = Robolectric.buildActivity(DocumentCenterActivity.class, intent).setup().get();
        activity.findViewById(R.id.right_text_tv).performClick();
        assertEquals("没有选择文档", ImTestSetup.toast());
        assertFalse(activity.isFinishing());
    }
}
