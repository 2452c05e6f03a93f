/*
 * Covers three paths of the opportunity-declaration screen. A list row opens its detail, which is
 * returned with an opinion. The add button on an empty list opens a form that loads helper data
 * and validates before submitting. The list also reloads its first page when the screen comes back
 * to the foreground. openForm builds the form path from an empty list, and each form test passes
 * its own helper reply.
 */
package cn.velvara.ui.custom.businessdeclare;

import android.widget.ListView;

import cn.velvara.AppTestRunner;
import cn.velvara.OfficeServer;
import cn.velvara.Taps;
import cn.velvara.R;
import cn.velvara.ui.custom.businessdeclare.activity.BusinessDeclareActivity;
import cn.velvara.ui.custom.businessdeclare.activity.BusinessDeclareDetailActivity;
import cn.velvara.ui.custom.businessdeclare.activity.BusinessManageActivity;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Legacy CRM opportunity declarations (api/Task, CRM_PIPLELINES): the wait list, a tap opens the
 * declaration with customer, opportunity and approval records, and 退回 sends ProcessTask with
 * state 2 and the typed opinion; the add button opens the declaration form, whose 提交 checks its
 * fields first.
 */
@RunWith(AppTestRunner.class)
public class BusinessManageActivityTest {
    @Rule
    public final OfficeServer office = new OfficeServer();

    @Test
    public void aDeclarationIsReturnedFromTheList() throws Exception {
        // The second row is the one opened, and its OID p-2 must reach the detail request as
        // staskid.
        office.reply("api/Task/GetTaskList", "[{\"OID\":\"p-1\",\"USERID\":\"u-1\",\"TASKTITLE\":\"园区网络商机\",\"CreatorName\":\"王五\"},"
                + "{\"OID\":\"p-2\",\"USERID\":\"u-1\",\"TASKTITLE\":\"数据中心商机\",\"CreatorName\":\"赵六\",\"TRACETYPE\":\"A\"}]");
        // The detail's customer (甲方集团) and the last approval opinion (信息属实) are what the wait
        // below looks for.
        office.reply("api/Task/GetApprBill", "{\"CRM_PIPLELINES\":{\"CSTM_ID\":\"甲方集团\",\"OPP_NAME\":\"数据中心商机\",\"OPP_MANAGER\":\"赵六\"},"
                + "\"apprinfos\":[{\"ParticipantName\":\"孙八\",\"ApproveResult\":\"F\",\"ApproveText\":\"请审批\"},"
                + "{\"ParticipantName\":\"周九\",\"ApproveResult\":\"F\",\"ApproveText\":\"信息属实\"}]}");
        office.reply("api/Task/ProcessTask", "{\"result\":\"true\"}");
        BusinessManageActivity list = Robolectric.buildActivity(BusinessManageActivity.class).setup().get();
        Taps.row((ListView) list.findViewById(R.id.lv_approval_wait), "数据中心商机");
        BusinessDeclareDetailActivity detail = Taps.follow(list, BusinessDeclareDetailActivity.class);
        assertEquals("p-2", OfficeServer.sent(office.take("api/Task/GetApprBill"), "staskid"));
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.shows(detail, "甲方集团") && OfficeServer.shows(detail, "信息属实")));
        // 退回 with a typed opinion is sent as ProcessTask state "2", and the bill type goes with
        // it.
        Taps.decide(detail.findViewById(R.id.ll_root), "退回", "预计金额有误");

        RecordedRequest sent = office.take("api/Task/ProcessTask");
        assertEquals("2", OfficeServer.sent(sent, "sapprState"));
        assertEquals("预计金额有误", OfficeServer.sent(sent, "apprInfo"));
        assertEquals("CRM_PIPLELINES", OfficeServer.sent(sent, "billtype"));
    }

    /** The declaration form, opened by the empty list's add button, with the server's reply for its helper data. */
    private BusinessDeclareActivity openForm(String helper) throws Exception {
        // An empty list reply keeps the test on the add button alone.
        office.reply("api/Task/GetTaskList", "[]");
        office.reply("api/CrmBusiness/GetCrmHelper", helper);
        BusinessManageActivity list = Robolectric.buildActivity(BusinessManageActivity.class).setup().get();
        Taps.view(list.findViewById(R.id.business_add));
        return Taps.follow(list, BusinessDeclareActivity.class);
    }

    @Test
    public void theAddButtonOpensTheDeclarationForm() throws Exception {
        BusinessDeclareActivity form = openForm("{}");
        // Waits until the form has asked for its helper data before submitting. Only then is the
        // form's validation, not the loading, what the submit meets.
        assertTrue(OfficeServer.idleUntil(() -> office.asked("api/CrmBusiness/GetCrmHelper")));
        assertTrue(OfficeServer.shows(form, "客户名称：") && OfficeServer.shows(form, "商机简称："));
        // With no customer chosen, 提交 stops at the first required field and toasts 请选择客户名称.
        Taps.text(form, "提交");
        assertEquals("请选择客户名称", ShadowToast.getTextOfLatestToast());
    }

    /** A helper reply that is no JSON closes the form's loading dialog with a notice, instead of leaving it up. */
    @Test
    public void theDeclarationFormClosesItsLoadingDialogOnABrokenHelperReply() throws Exception {
        // A plain-text reply can't be parsed as JSON. The form must toast the no-data notice and
        // dismiss its loading dialog rather than leave it open.
        openForm("服务器繁忙");
        String failed = RuntimeEnvironment.getApplication().getString(R.string.crm_bid_apply_net_data_no);
        assertTrue(OfficeServer.idleUntil(() -> ShadowToast.showedToast(failed)));
        assertFalse(OfficeServer.dialogShowing());
    }

    /** Back on the list after 加载更多 (e.g. from a declaration), it loads its first page again: no row shows twice. */
    @Test
    public void theListLoadsItsFirstPageAgainOnReturn() throws Exception {
        // The first page has one row, and the reply for 加载更多 adds one more, so the list briefly
        // holds two rows.
        String firstPage = "[{\"OID\":\"p-1\",\"USERID\":\"u-1\",\"TASKTITLE\":\"园区网络商机\",\"CreatorName\":\"王五\"}]";
        office.reply("api/Task/GetTaskList", firstPage);
        ActivityController<BusinessManageActivity> screen = Robolectric.buildActivity(BusinessManageActivity.class).setup();
        BusinessManageActivity list = screen.get();
        ListView rows = list.findViewById(R.id.lv_approval_wait);
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.shows(list, "园区网络商机")));
        office.reply("api/Task/GetTaskList", "[{\"OID\":\"p-2\",\"USERID\":\"u-1\",\"TASKTITLE\":\"数据中心商机\",\"CreatorName\":\"赵六\"}]");
        Taps.loadMore(list.getWindow().getDecorView(), rows);
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.shows(list, "数据中心商机")));
        // After 加载更多 both pages are shown, for two rows.
        assertEquals(2, OfficeServer.rows(rows).getCount());

        // Requeues the first-page reply so the reload on return gets one row again.
        office.reply("api/Task/GetTaskList", firstPage);
        // Takes the screen through pause, stop and restart back to resume, as happens on returning
        // from another activity.
        screen.pause().stop().restart().start().resume();
        assertTrue(OfficeServer.idleUntil(() -> !OfficeServer.shows(list, "数据中心商机")));
        // The list is replaced, not appended, so exactly one row is left.
        assertEquals(1, OfficeServer.rows(rows).getCount());
        // Three list requests were recorded: the first load, 加载更多 and the reload on return. The
        // first two are taken and dropped, and the third must ask from sstart 0.
        office.take("api/Task/GetTaskList");
        office.take("api/Task/GetTaskList");
        assertEquals("0", OfficeServer.sent(office.take("api/Task/GetTaskList"), "sstart"));
    }
}
