/*
 * Drives the leader info screens under Robolectric against a mock server. openSecondRecord queues
 * replies for the list, count, detail and save endpoints, giving the second record the requested
 * STATE. It then opens the list, waits for the rows and the count, taps the second record and
 * follows into its detail. The tests check the leader section and the approval bar, then read the
 * save request. With state 2 the bar offers 同意 and 退回 with an opinion; with state 4 it offers only
 * a confirm.
 */
package cn.velvara.module.leaderInfo;

import android.view.View;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import cn.velvara.AppTestRunner;
import cn.velvara.OfficeServer;
import cn.velvara.Taps;
import cn.velvara.R;
import okhttp3.mockwebserver.RecordedRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Leader info (api/LeaderInfo): the pending records and their count, a tap opens the record's detail (the leader's
 * fields in their section, the approval history), and 同意 / 退回 with an opinion send checkok 1 / 0 for the form.
 */
@RunWith(AppTestRunner.class)
public class LeadInfoAtyTest {
    @Rule
    public final OfficeServer server = new OfficeServer();

    /**
     * state sets only the STATE of the second record (ID 8); the first record always has state 2.
     */
    private LeaderInfoDetailAty openSecondRecord(int state) throws Exception {
        server.reply("LeaderInfo/getPreparedCompanyLeadershipByUserCode", "{\"result\":{\"companyLeadershipViewModel\":["
                + "{\"LEADERSHIPNAME\":\"王总\",\"APPLYUSERNAME\":\"李四\",\"LEADERSHIPMESSAGE\":\"出差北京\",\"APPTIME\":\"2026-02-01\",\"ID\":7,\"STATE\":2},"
                + "{\"LEADERSHIPNAME\":\"陈总\",\"APPLYUSERNAME\":\"周八\",\"LEADERSHIPMESSAGE\":\"调研上海\",\"APPTIME\":\"2026-02-03\",\"ID\":8,\"STATE\":" + state + "}]}}");
        // preCcount "4" is the text that tv_wait_count must reach.
        server.reply("LeaderInfo/GetPreCcountAndWForRecCountByUserCode", "{\"result\":{\"preCcount\":\"4\"}}");
        // V_ISBORROW "1" is expected to show as 是 in the leader section.
        server.reply("LeaderInfo/GetDetail", "{\"result\":{\"V_LEADERSHIPNAME\":\"陈总\",\"V_LEADERSHIPMESSAGE\":\"调研上海\",\"V_ISBORROW\":\"1\","
                + "\"V_APPLYUSERNAME\":\"周八\",\"V_DEPARTNAME\":\"办公室\",\"approvalRecordList\":["
                + "{\"V_CHECKBYUSERNAME\":\"周八\",\"V_CHECKSTATENAME\":\"提交\",\"V_ROLENAME\":\"申请人\"},"
                + "{\"V_CHECKBYUSERNAME\":\"钱九\",\"V_CHECKSTATENAME\":\"同意\",\"V_OPINION\":\"信息属实\",\"V_ROLENAME\":\"部门领导\"}]}}");
        server.reply("LeaderInfo/SaveCompanyleadershipAll", "{\"result\":{\"success\":\"true\"}}");
        LeadInfoAty list = Robolectric.buildActivity(LeadInfoAty.class).setup().get();
        View root = list.getWindow().getDecorView();
        // Waits on the second record's message, then finds the first record's leader name
        // directly.
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.find(root, "调研上海") != null));
        assertNotNull(OfficeServer.find(root, "王总"));
        TextView count = list.findViewById(R.id.tv_wait_count);
        assertTrue(OfficeServer.idleUntil(() -> "4".contentEquals(count.getText())));

        // Taps the second record's message text to open that record's detail.
        OfficeServer.clickText(root, "调研上海");
        LeaderInfoDetailAty detail = Taps.follow(list, LeaderInfoDetailAty.class);
        // The opinion of the last approval record appears only once the detail reply is rendered.
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.shows(detail, "信息属实")));
        return detail;
    }

    @Test
    public void theDetailShowsTheLeaderAndAgreeSendsTheOpinion() throws Exception {
        LeaderInfoDetailAty detail = openSecondRecord(2);
        // the leader's fields stand in the leader section, which is shown
        View leader = detail.findViewById(R.id.custom_read_file);
        // A width above zero shows the field is laid out with room, not just present in the tree.
        assertTrue(OfficeServer.find(leader, "陈总").getWidth() > 0);
        assertNotNull(OfficeServer.find(leader, "是"));
        assertNotNull(OfficeServer.find(leader, "办公室"));
        // With state 2 the reject-opinion view is hidden.
        assertEquals(View.GONE, detail.findViewById(R.id.customRejectOPinion).getVisibility());

        Taps.decide(detail.findViewById(R.id.mApprove), "同意", "同意公开");
        RecordedRequest save = server.take("LeaderInfo/SaveCompanyleadershipAll");
        assertNotNull(save);
        // id is 8, the second record's numeric ID, sent as text.
        assertEquals("8", OfficeServer.sent(save, "id"));
        // type repeats the record's STATE, here 2.
        assertEquals("2", OfficeServer.sent(save, "type"));
        // 同意 sends checkok 1, and the opinion goes in remarks.
        assertEquals("1", OfficeServer.sent(save, "checkok"));
        assertEquals("同意公开", OfficeServer.sent(save, "remarks"));
        assertTrue(OfficeServer.idleUntil(detail::isFinishing));
    }

    @Test
    public void returnSendsCheckokZero() throws Exception {
        LeaderInfoDetailAty detail = openSecondRecord(2);
        Taps.decide(detail.findViewById(R.id.mApprove), "退回", "行程有误");
        RecordedRequest save = server.take("LeaderInfo/SaveCompanyleadershipAll");
        // 退回 sends checkok 0, with the opinion still in remarks.
        assertEquals("0", OfficeServer.sent(save, "checkok"));
        assertEquals("行程有误", OfficeServer.sent(save, "remarks"));
    }

    @Test
    public void aRecordInStateFourIsOnlyConfirmed() throws Exception {
        LeaderInfoDetailAty detail = openSecondRecord(4);
        View bar = detail.findViewById(R.id.mApprove);
        // With state 4 the bar shows neither 退回 nor 同意, only the confirm button.
        assertNull(OfficeServer.find(bar, "退回"));
        assertNull(OfficeServer.find(bar, "同意"));
        // confirm asks for no opinion
        OfficeServer.clickText(bar, detail.getString(R.string._confirm));
        RecordedRequest save = server.take("LeaderInfo/SaveCompanyleadershipAll");
        // Confirm sends the state 4 as type and checkok 1, with empty remarks because no opinion
        // is asked for.
        assertEquals("4", OfficeServer.sent(save, "type"));
        assertEquals("1", OfficeServer.sent(save, "checkok"));
        assertEquals("", OfficeServer.sent(save, "remarks"));
    }
}
