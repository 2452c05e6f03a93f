/*
 * Checks the appraisal score flow. The list of people loads, a tap on the second person opens that
 * person's score sheet, typed points update the total and grade rows, a missing required comment
 * blocks submission, and 提交 then sends one entry per sheet item. Sheet rows are reached by their
 * labels through row, and the recycler views are scrolled while polling until the needed row is
 * bound.
 */
package cn.velvara.activity.score;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.time.Duration;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import cn.velvara.AppTestRunner;
import cn.velvara.OfficeServer;
import cn.velvara.Taps;
import cn.velvara.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Appraisal scores (Score api): the people to score and their count, a tap opens the score sheet; the points typed
 * add up into the total and the grade, a required comment must be filled, and 提交 sends the whole sheet.
 */
@RunWith(AppTestRunner.class)
public class ScoreActivityTest {
    @Rule
    public final OfficeServer server = new OfficeServer();

    /**
     * The row layout holding an item's input or computed value is the direct parent of its title
     * label.
     */
    private static View row(View root, String title) {
        return (View) OfficeServer.find(root, title).getParent();
    }

    @Test
    public void aScoreSheetIsFilledAndSubmitted() throws Exception {
        server.reply("getDB_PingFenList", "{\"boolResult\":\"true\",\"PingFenList\":["
                + "{\"RecordId\":\"P1\",\"UserId\":\"E01\",\"UserName\":\"张三\",\"HQDepartmentName\":\"互联网事业部\",\"PingFenDate\":\"2026-05\"},"
                + "{\"RecordId\":\"P2\",\"UserId\":\"E02\",\"UserName\":\"李四\",\"HQDepartmentName\":\"数据事业部\",\"PingFenDate\":\"2026-05\"}]}");
        server.reply("getPingFenNum", "{\"Count\":\"2\"}");
        // The five items cover an editable score out of 100, a deduction out of 10, the computed
        // total, the computed grade and the comment. isnull "1" marks the score and the comment as
        // required.
        server.reply("getPingFenDetail", "{\"boolResult\":\"true\",\"PingFenDetail\":["
                + "{\"Name\":\"工作业绩\",\"PingFenType\":\"2\",\"FullScore\":\"100\",\"isnull\":\"1\"},"
                + "{\"Name\":\"违纪扣分\",\"PingFenType\":\"5\",\"FullScore\":\"10\"},"
                + "{\"Name\":\"总分\",\"PingFenType\":\"3\"},{\"Name\":\"等级\",\"PingFenType\":\"4\"},"
                + "{\"Name\":\"评语\",\"PingFenType\":\"1\",\"isnull\":\"1\"}]}");
        server.reply("PingFenApprove", "{\"boolResult\":\"true\",\"msg\":\"提交成功\"}");
        ScoreActivity list = Robolectric.buildActivity(ScoreActivity.class).setup().get();
        View listRoot = list.getWindow().getDecorView();
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.shows(list, "张三")));
        View people = list.findViewById(R.id.mPullRecyclerView);
        assertTrue(OfficeServer.idleUntil(() -> {
            people.scrollBy(0, people.getHeight() / 2);
            return OfficeServer.find(listRoot, "李四") != null;
        }));
        OfficeServer.clickText(listRoot, "李四");

        ScoreDetailActivity sheet = Taps.follow(list, ScoreDetailActivity.class);
        View root = sheet.getWindow().getDecorView();
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.find(root, "工作业绩（100）") != null));
        // The sheet request carries P2, the RecordId of the tapped person.
        assertEquals("P2", OfficeServer.sent(server.take("getPingFenDetail"), "RecordId"));
        ((EditText) row(root, "工作业绩（100）").findViewById(R.id.etContent)).setText("92");
        ((EditText) row(root, "违纪扣分（10）").findViewById(R.id.etContent)).setText("5");
        // The total is 92 minus the 5 deducted, giving 87. The test polls because the total
        // updates after the text changes.
        assertTrue(OfficeServer.idleUntil(() -> "87".contentEquals(((TextView) row(root, "总分").findViewById(R.id.tvContent)).getText())));
        assertEquals("良", ((TextView) row(root, "等级").findViewById(R.id.tvContent)).getText().toString());

        // the comment is required
        OfficeServer.clickText(root, "提交");
        // Submitting without the required comment only shows this toast, and no PingFenApprove
        // request is made.
        assertEquals("请输入评语", ShadowToast.getTextOfLatestToast());
        assertFalse(server.asked("PingFenApprove"));

        View items = sheet.findViewById(R.id.recyclerView);
        // The comment row sits below the other items, so the sheet is scrolled until its view
        // exists.
        assertTrue(OfficeServer.idleUntil(() -> {
            items.scrollBy(0, items.getHeight() / 2);
            return OfficeServer.find(root, "评语") != null;
        }));
        ((EditText) row(root, "评语").findViewById(R.id.etContent)).setText("表现优秀");
        // the button takes one tap a second; typing the comment takes longer
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        OfficeServer.clickText(root, "提交");
        // jsonValue holds an object whose PingFenApprove array lists the items in sheet order.
        JSONArray sent = new JSONObject(OfficeServer.sent(server.take("PingFenApprove"), "jsonValue")).getJSONArray("PingFenApprove");
        // Index 0 is the performance score, index 2 the computed total and index 4 the comment
        // text, each sent as Score.
        assertEquals(5, sent.length());
        assertEquals("92", sent.getJSONObject(0).getString("Score"));
        assertEquals("87", sent.getJSONObject(2).getString("Score"));
        assertEquals("表现优秀", sent.getJSONObject(4).getString("Score"));
        // The sheet closes after the successful submit reply.
        assertTrue(OfficeServer.idleUntil(sheet::isFinishing));
    }
}
