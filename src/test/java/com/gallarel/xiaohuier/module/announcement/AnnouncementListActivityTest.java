package com.gallarel.xiaohuier.module.announcement;

import android.content.Intent;
import android.widget.ListView;

import com.gallarel.modules.R;
import com.gallarel.xiaohuier.db.DbHandler;
import com.gallarel.xiaohuier.db.model.New.MyAnnouncement;
import com.gallarel.xiaohuier.module.ImTestSetup;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import cn.velvara.AppTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** Job 45 (announcements): the list shows the stored announcements newest first and "新建" opens the editor, which sends nothing before the review template is loaded. */
@RunWith(AppTestRunner.class)
public class AnnouncementListActivityTest {

    @Before
    public void setUp() {
        ImTestSetup.startSignedIn("张三");
        announcement(1, "年会通知", 1_700_000_000L);
        announcement(2, "放假安排", 1_700_000_500L);
    }

    private static void announcement(long id, String text, long createdAt) {
        MyAnnouncement a = new MyAnnouncement();
        a.setId(id);
        a.setText(text);
        a.setContent(text + "内容");
        a.setCreated_at(createdAt);
        DbHandler.add(a);
    }

    @Test
    public void listsNewestFirstAndOpensTheEditor() {
        AnnouncementListActivity activity = Robolectric.buildActivity(AnnouncementListActivity.class).setup().get();
        ShadowLooper.idleMainLooper();

        ListView list = activity.findViewById(R.id.announcement_list);
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("放假安排", ((MyAnnouncement) list.getAdapter().getItem(0)).getText());

        activity.findViewById(R.id.right_text_tv).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CreateAnnouncementActivity.class.getName(), next.getComponent().getClassName());
        CreateAnnouncementActivity editor = Robolectric.buildActivity(CreateAnnouncementActivity.class, next).setup().get();
        assertEquals("新增公告", editor.getTitleText());
    }

    @Test
    public void theEditorWaitsForTheReviewTemplate() {
        CreateAnnouncementActivity editor = Robolectric.buildActivity(CreateAnnouncementActivity.class).setup().get();
        editor.findViewById(R.id.right_text_tv).performClick();
        assertEquals("未加载审批模板", ImTestSetup.toast());
        ShadowToast.reset();
        editor.findViewById(R.id.right_staging_tv).performClick();
        assertEquals("未加载审批模板", ImTestSetup.toast());
        assertFalse(editor.isFinishing());
    }
}
