/*
 * Exercises the authorization list and detail. openDetail registers the three Authorize replies,
 * opens the list, taps the second wait row and returns the detail once its reason and approval
 * history show. Every approval test therefore starts from the same detail, and only the
 * ApprovalState passed in changes. State 1 leads to the approve/return choice, and state 3 to a
 * single 确定 button. The last test registers no reply, so the list request fails.
 */
package cn.velvara.ui.business.auth.activity;

import android.widget.ListView;

import cn.velvara.AppTestRunner;
import cn.velvara.OfficeServer;
import cn.velvara.Taps;
import cn.velvara.R;
import cn.velvara.ui.business.ApprovalParams;
import cn.velvara.ui.business.auth.bean.Authority;
import cn.velvara.ui.business.auth.bean.AuthorizationMode;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Authorization (api/Authorize): the wait list, a tap on a row opens the detail with its approval
 * history; 退回 sends state 3 with the typed opinion, and 确定 on a notice to confirm sends state 2.
 */
@RunWith(AppTestRunner.class)
public class AuthorityListActivityTest {
    @Rule
    public final OfficeServer office = new OfficeServer();

    /**
     * approvalState is spliced into FormInfo.ApprovalState of the detail reply, and that value
     * selects which controls the detail offers.
     */
    private AuthorizationActivity openDetail(int approvalState) throws Exception {
        // One row has ErgencyDegree 1 and the other 0. The wait below requires 紧急 to appear on the
        // list.
        office.reply("api/Authorize/GetPreparedList", "{\"AuthorizeModel\":[{\"ApplyId\":301,\"CreateUsername\":\"李四\",\"DepartmentName\":\"法务部\","
                + "\"AuthorizedPerson\":\"王五\",\"ErgencyDegree\":1,\"ApplyDate\":\"2026-12-01\"},{\"ApplyId\":302,\"CreateUsername\":\"赵六\","
                + "\"DepartmentName\":\"财务部\",\"AuthorizedPerson\":\"钱七\",\"ErgencyDegree\":0,\"ApplyDate\":\"2026-12-02\"}]}");
        // ApplyId 302 matches the second wait row. The history has two audit entries, and the
        // first approver's name is checked once the detail loads.
        office.reply("api/Authorize/GetDetail", "{\"FormInfo\":{\"ApplyId\":302,\"CreateUsername\":\"赵六\",\"DepartmentName\":\"财务部\","
                + "\"AuthorizeType\":2,\"AuthorizeStyle\":1,\"AuthorizedPerson\":\"钱七\",\"AuthorizeReason\":\"代签付款合同\",\"ApprovalState\":" + approvalState + "},"
                + "\"AuditInfoList\":[{\"ApprovalUsername\":\"孙八\",\"RoleName\":\"部门经理\",\"ApprovalDate\":\"2026-12-02\",\"ApprovalState\":\"同意\",\"ApprovalOpinion\":\"请审批\"},"
                + "{\"ApprovalUsername\":\"周九\",\"RoleName\":\"法务\",\"ApprovalDate\":\"2026-12-03\",\"ApprovalState\":\"同意\",\"ApprovalOpinion\":\"已审核\"}]}");
        office.reply("api/Authorize/SaveAuthorizeApply", "{\"boolResult\":true,\"Msg\":\"审批成功\"}");
        AuthorityListActivity list = Robolectric.buildActivity(AuthorityListActivity.class).setup().get();
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.shows(list, "李四") && OfficeServer.shows(list, "紧急")));
        Taps.row((ListView) list.findViewById(R.id.authority_listView_wait), "赵六");
        AuthorizationActivity detail = Taps.follow(list, AuthorizationActivity.class);
        // formId is the tapped row's ApplyId, 302.
        assertEquals("302", OfficeServer.sent(office.take("api/Authorize/GetDetail"), "formId"));
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.shows(detail, "代签付款合同")));
        assertTrue(OfficeServer.shows(detail, "孙八"));
        return detail;
    }

    @Test
    public void aReturnSendsTheTypedOpinion() throws Exception {
        AuthorizationActivity detail = openDetail(1);
        // Return sends state "3" with the typed text as suggestion. After the save reply with
        // boolResult true, the detail must finish.
        Taps.decide(detail.getWindow().getDecorView(), "退回", "授权期限过长");

        RecordedRequest sent = office.take("api/Authorize/SaveAuthorizeApply");
        assertEquals("3", OfficeServer.sent(sent, "state"));
        assertEquals("授权期限过长", OfficeServer.sent(sent, "suggestion"));
        assertEquals("302", OfficeServer.sent(sent, "formId"));
        assertTrue(OfficeServer.idleUntil(detail::isFinishing));
    }

    @Test
    public void aNoticeIsConfirmedWithItsButton() throws Exception {
        AuthorizationActivity detail = openDetail(3);
        // A notice in state 3 is confirmed without an opinion, so state is "2" and suggestion is
        // sent as an empty string.
        Taps.text(detail, "确定");

        RecordedRequest sent = office.take("api/Authorize/SaveAuthorizeApply");
        assertEquals("2", OfficeServer.sent(sent, "state"));
        assertEquals("", OfficeServer.sent(sent, "suggestion"));
    }

    @Test
    public void theModelsDecisionNamesTheApplication() throws Exception {
        // Calls AuthorizationMode.isAgreeApproval directly with Agree "1" and ApplyId 302,
        // bypassing the dialog. Only the formId of the resulting save is asserted.
        AuthorizationActivity detail = openDetail(1);
        Authority authority = new Authority();
        authority.setApplyId(302);
        ApprovalParams<Authority> params = new ApprovalParams<>();
        params.setParamsT(authority);
        params.setAgree("1");
        new AuthorizationMode().isAgreeApproval(params, detail);

        assertEquals("302", OfficeServer.sent(office.take("api/Authorize/SaveAuthorizeApply"), "formId"));
    }

    @Test
    public void aFailedWaitListLoadClosesTheLoadingDialog() throws Exception {
        // no reply for api/Authorize/GetPreparedList: the request fails
        Robolectric.buildActivity(AuthorityListActivity.class).setup();

        // A failed load must both show 网络连接失败 and leave no loading dialog open.
        assertTrue(OfficeServer.idleUntil(() -> ShadowToast.showedToast("网络连接失败")));
        assertFalse(OfficeServer.dialogShowing());
    }
}
