/*
 * Drives the seal-use wait list, its detail screen and the seal query screen against canned server
 * replies. Each test queues its replies by path before building an activity, because setup() runs
 * the activity through resume, and the list load starts in that step. openWith is the shared
 * start: it waits until the wait list holds both rows of ROWS. openDetailOf builds on it by
 * tapping a row and following the detail activity that the tap starts. The keeper answer lands in
 * the KeepSealSate singleton, and the batch-approval tests poll that singleton before they check
 * the button.
 */
package cn.velvara.ui.business.seal;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import cn.velvara.AppTestRunner;
import cn.velvara.R;
import cn.velvara.activity.query.SealQueryActivity;
import cn.velvara.OfficeServer;
import cn.velvara.Taps;
import cn.velvara.ui.business.seal.activity.SealManagementAty;
import cn.velvara.ui.business.seal.activity.SealManagementDetailsAty;
import cn.velvara.ui.business.seal.model.KeepSealSate;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import okhttp3.mockwebserver.RecordedRequest;

import java.util.concurrent.CountDownLatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Seal use and seal query (api/SealApply): the wait list and the query list are filled from the
 * server, and batch approval is offered only to a user who is not a seal keeper and needs a selection.
 */
@RunWith(AppTestRunner.class)
public class SealManagementAtyTest {
    /**
     * Two wait-list rows in reply order: the first is in 审批中 and the second waits for the seal
     * keeper's confirmation. A test picks the approval path or the confirmation path by which
     * applicant it taps. The query-screen test reuses these rows.
     */
    private static final String ROWS = "[{\"SealapplyId\":11,\"CreateUsername\":\"王五\",\"DepartmentName\":\"法务部\","
            + "\"ApplyDate\":\"2026-12-01 09:30:00\",\"State\":\"审批中\",\"SealType\":\"合同章\"},"
            + "{\"SealapplyId\":12,\"CreateUsername\":\"赵六\",\"DepartmentName\":\"财务部\","
            + "\"ApplyDate\":\"2026-12-02 10:00:00\",\"State\":\"待印章保管人确认\",\"SealType\":\"财务章\"}]";
    /**
     * One detail reply serves whichever row is opened. openDetailOf waits for 请盖章, which comes
     * from AuditInfoList, and then checks 银行开户, which comes from FormInfo, so both parts of the
     * reply must be rendered.
     */
    private static final String DETAIL = "{\"FormInfo\":{\"SealApplyId\":12,\"CreateUserName\":\"赵六\",\"DepartmentName\":\"财务部\","
            + "\"SealType\":\"财务章\",\"UseSealCause\":\"银行开户\",\"IsLoan\":\"不借出\",\"Wfflag\":1},"
            + "\"AuditInfoList\":[{\"ApprovalUsername\":\"孙八\",\"RoleName\":\"部门经理\",\"ApprovalState\":\"同意\",\"ApprovalOption\":\"请盖章\"},"
            + "{\"ApprovalUsername\":\"周九\",\"RoleName\":\"财务\",\"ApprovalState\":\"同意\",\"ApprovalOption\":\"已核\"}]}";
    @Rule
    public final OfficeServer server = new OfficeServer();

    /**
     * Builds the view for adapter position 0 and reads its applicant text. Because rows keep reply
     * order, this is the first entry of ROWS.
     */
    private static String applicant(ListView list) {
        View row = OfficeServer.rows(list).getView(0, null, list);
        return ((TextView) row.findViewById(R.id.tv_apply_person)).getText().toString();
    }

    /**
     * The keeper flag is spliced into the reply as a JSON boolean, so keeper=true sends
     * {"IsKeeper":true}. Both replies must be queued before setup() so the first requests find
     * them.
     */
    private SealManagementAty openWith(boolean keeper) throws Exception {
        server.reply("api/SealApply/GetPreparedSealApplyByUserCode", ROWS);
        server.reply("api/SealApply/IsSealKeeper", "{\"IsKeeper\":" + keeper + "}");
        SealManagementAty activity = Robolectric.buildActivity(SealManagementAty.class).setup().get();
        assertNotNull(server.take("GetPreparedSealApplyByUserCode"));
        ListView list = activity.findViewById(R.id.lv_asset_done);
        // The adapter is only set once the reply is parsed. Checking it for null first keeps
        // rows() from being called on an empty list, and the count of 2 proves every entry of ROWS
        // was bound.
        assertTrue(OfficeServer.idleUntil(() -> list.getAdapter() != null && OfficeServer.rows(list).getCount() == 2));
        assertEquals("王五", applicant(list));
        return activity;
    }

    /**
     * Also queues the detail and save replies, and always opens as a non-keeper. The TaskStatus
     * extra must equal the tapped row's State value, so passing an applicant and the wrong state
     * fails here rather than later.
     */
    private SealManagementDetailsAty openDetailOf(String applicant, String state) throws Exception {
        server.reply("api/SealApply/GetDetail", DETAIL);
        server.reply("api/SealApply/SaveSealApplyAll", "{\"boolResult\":true,\"Msg\":\"审批成功\"}");
        SealManagementAty activity = openWith(false);
        Taps.row((ListView) activity.findViewById(R.id.lv_asset_done), applicant);
        SealManagementDetailsAty detail = Taps.follow(activity, SealManagementDetailsAty.class);
        assertEquals(state, detail.getIntent().getStringExtra("TaskStatus"));
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.shows(detail, "请盖章")));
        assertTrue(OfficeServer.shows(detail, "银行开户"));
        return detail;
    }

    @Test
    public void anApplicationIsAgreedWithTheTypedOpinion() throws Exception {
        // The 审批中 row opens with the ll_root decision bar, where 同意 takes a typed opinion.
        SealManagementDetailsAty detail = openDetailOf("王五", "审批中");
        Taps.decide(detail.findViewById(R.id.ll_root), "同意", "同意用印");

        RecordedRequest sent = server.take("api/SealApply/SaveSealApplyAll");
        // On this screen agreement goes out as state "2", and the opinion goes out under
        // suggestion.
        assertEquals("2", OfficeServer.sent(sent, "state"));
        assertEquals("同意用印", OfficeServer.sent(sent, "suggestion"));
        // The save reply reports boolResult true, after which the detail screen closes itself.
        assertTrue(OfficeServer.idleUntil(detail::isFinishing));
    }

    @Test
    public void theKeeperConfirmsTheUseWithItsButton() throws Exception {
        // The row awaiting the keeper shows the ll_root_confirm bar instead. Pressing 确定 before a
        // usage choice only toasts, so the save request taken later is the second press.
        SealManagementDetailsAty detail = openDetailOf("赵六", "待印章保管人确认");
        Taps.text(detail.findViewById(R.id.ll_root_confirm), "确定");
        assertEquals("请选择使用情况", String.valueOf(ShadowToast.getTextOfLatestToast()));

        Taps.text(detail, "使用情况：");
        // Tapping the 使用情况： label opens a choice dialog. Its positive button accepts the choice
        // the dialog starts with.
        AlertDialog choice = (AlertDialog) ShadowDialog.getLatestDialog();
        Taps.view(choice.getButton(DialogInterface.BUTTON_POSITIVE));
        ((EditText) detail.findViewById(R.id.et_reason)).setText("已按申请盖章");
        Taps.text(detail.findViewById(R.id.ll_root_confirm), "确定");

        // The keeper's confirmation also sends state "2", and the typed text goes out under
        // affirmopinion rather than suggestion.
        RecordedRequest sent = server.take("api/SealApply/SaveSealApplyAll");
        assertEquals("2", OfficeServer.sent(sent, "state"));
        assertEquals("已按申请盖章", OfficeServer.sent(sent, "affirmopinion"));
    }

    @Test
    public void aNonKeeperBatchApprovesOnlyWithASelection() throws Exception {
        SealManagementAty activity = openWith(false);
        View batch = activity.findViewById(R.id.home_edit);
        // The batch button's visibility is decided once the keeper answer arrives, so the test
        // waits for the stored result before reading it.
        assertTrue(OfficeServer.idleUntil(() -> KeepSealSate.getInstance().getResult() != null));
        assertEquals(View.VISIBLE, batch.getVisibility());

        // The first tap only switches the list into approval mode. The batch button then refuses
        // to act with no row selected.
        Taps.view(batch);
        assertTrue(activity.isApproval());
        Taps.view(activity.findViewById(R.id.bt_all_approval));
        assertEquals("请选择审批数据", String.valueOf(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aSealKeeperCannotBatchApprove() throws Exception {
        SealManagementAty activity = openWith(true);
        View batch = activity.findViewById(R.id.home_edit);
        // Waits until the singleton reports a keeper, so the GONE check below reflects the keeper
        // answer.
        assertTrue(OfficeServer.idleUntil(() -> KeepSealSate.getInstance().isKeepSeal()));
        // the keeper is not offered batch approval: the button is not shown
        assertEquals(View.GONE, batch.getVisibility());
        // isShown also covers hidden parents, so the button can't be reached in any way.
        assertFalse(batch.isShown());
        assertFalse(activity.isApproval());
    }

    @Test
    public void aLateKeeperAnswerOnTheDoneTabOffersNoBatchApproval() throws Exception {
        // the keeper answer is held back until the user has switched to the done tab
        CountDownLatch keeperAnswers = server.holdReplies("IsSealKeeper");
        // These replies are queued after the hold, and the keeper reply stays held by the latch
        // until countDown below.
        server.reply("api/SealApply/GetPreparedSealApplyByUserCode", ROWS);
        server.reply("api/SealApply/IsSealKeeper", "{\"IsKeeper\":false}");
        SealManagementAty activity = Robolectric.buildActivity(SealManagementAty.class).setup().get();
        // Switches to the done tab while the keeper request is still unanswered.
        Taps.view(activity.findViewById(R.id.rl_asset_done));

        // Releasing the latch lets the held keeper answer through. A non-keeper answer arriving
        // while the done tab is shown must still leave the batch button hidden.
        keeperAnswers.countDown();
        assertTrue(OfficeServer.idleUntil(() -> KeepSealSate.getInstance().getResult() != null));
        assertEquals(View.GONE, activity.findViewById(R.id.home_edit).getVisibility());
    }

    @Test
    public void sealQueryListIsFilledFromTheServer() throws Exception {
        // The query screen loads from its own path but reuses the wait list's list id and row
        // layout, so applicant() works here too.
        server.reply("api/SealApply/GetSealApplyCollectInfo", ROWS);
        SealQueryActivity activity = Robolectric.buildActivity(SealQueryActivity.class).setup().get();

        assertNotNull(server.take("GetSealApplyCollectInfo"));
        ListView list = activity.findViewById(R.id.lv_asset_done);
        assertTrue(OfficeServer.idleUntil(() -> list.getAdapter() != null && OfficeServer.rows(list).getCount() == 2));
        assertEquals("王五", applicant(list));
    }
}
