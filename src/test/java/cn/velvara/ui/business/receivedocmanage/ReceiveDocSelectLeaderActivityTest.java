/*
 * Checks what ReceiveDocSelectLeaderActivity returns. The intent carries the leaders as PBListBean
 * rows under list, the preselected row indexes under split, and the extras no and isSingleChoose.
 * After a row tap and 确认 the picker finishes with result code 1 and a names extra that holds the
 * ticked row indexes, not names or codes. One test picks with nothing preselected; the other
 * checks that a single choice replaces an earlier preselection.
 */
package cn.velvara.ui.business.receivedocmanage;

import android.content.Intent;

import cn.velvara.AppTestRunner;
import cn.velvara.Taps;
import cn.velvara.ui.business.receivedocmanage.activity.ReceiveDocSelectLeaderActivity;
import cn.velvara.ui.business.receivedocmanage.model.ReceiveDocDetailEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Leader picker of the official documents (reached from a report's 呈报 field): the leaders are rows,
 * a tap on a row ticks it and the title bar's 确认 returns the ticked rows.
 */
@RunWith(AppTestRunner.class)
public class ReceiveDocSelectLeaderActivityTest {

    @Test
    public void aTickedLeaderIsReturned() throws Exception {
        // Two leaders built by hand, each code being the name with a c- prefix.
        ArrayList<ReceiveDocDetailEntity.ResultBean.PBListBean> leaders = new ArrayList<>();
        for (String name : new String[] {"何一", "吕二"}) {
            ReceiveDocDetailEntity.ResultBean.PBListBean leader = new ReceiveDocDetailEntity.ResultBean.PBListBean();
            leader.setCode("c-" + name);
            leader.setName(name);
            leaders.add(leader);
        }
        // An empty split list means no row starts ticked, and isSingleChoose false allows several
        // ticks.
        Intent intent = new Intent().putExtra("no", 1).putExtra("split", new ArrayList<Integer>()).putExtra("list", leaders)
                .putExtra("isSingleChoose", false);
        ReceiveDocSelectLeaderActivity picker = Robolectric.buildActivity(ReceiveDocSelectLeaderActivity.class, intent).setup().get();

        Taps.text(picker, "吕二");
        Taps.text(picker, "确认");

        assertTrue(picker.isFinishing());
        // The picker reports result code 1 on 确认.
        assertEquals(1, shadowOf(picker).getResultCode());
        @SuppressWarnings("unchecked")
        List<Integer> ticked = (List<Integer>) shadowOf(picker).getResultIntent().getSerializableExtra("names");
        assertEquals(1, ticked.size());
        // The tapped leader is the second row, so names is [1].
        assertEquals(Integer.valueOf(1), ticked.get(0));
    }

    @Test
    public void aSingleChoiceReplacesAPreselectedLeaderBelowTheFold() throws Exception {
        ArrayList<ReceiveDocDetailEntity.ResultBean.PBListBean> leaders = new ArrayList<>();
        // Thirty leaders are built, and index 25 is preselected through split.
        for (int i = 0; i < 30; i++) {
            ReceiveDocDetailEntity.ResultBean.PBListBean leader = new ReceiveDocDetailEntity.ResultBean.PBListBean();
            leader.setCode("c-" + i);
            leader.setName("领导" + i);
            leaders.add(leader);
        }
        ArrayList<Integer> preselected = new ArrayList<>();
        preselected.add(25);
        Intent intent = new Intent().putExtra("no", 1).putExtra("split", preselected).putExtra("list", leaders)
                .putExtra("isSingleChoose", true);
        ReceiveDocSelectLeaderActivity picker = Robolectric.buildActivity(ReceiveDocSelectLeaderActivity.class, intent).setup().get();

        Taps.text(picker, "领导1");
        Taps.text(picker, "确认");

        @SuppressWarnings("unchecked")
        List<Integer> ticked = (List<Integer>) shadowOf(picker).getResultIntent().getSerializableExtra("names");
        // In single-choice mode the tap on index 1 replaces the preselected 25, so the result is
        // exactly [1], not [25, 1] or [1, 25].
        assertEquals(Collections.singletonList(1), ticked);
    }
}
