/*
 * Robolectric tests of the labour-contract renewal screens. LaborContractActivity lists renewals
 * from GetDB_RenewalList, and a tapped name opens LaborContractDetailActivity, which loads
 * GetRenewalDetail. A 退回 decision then posts RenewalApprove, with the whole approval as a JSON
 * string in the jsonValue form field. The second test shows that an empty detail reply stops the
 * decision with a toast, and no request is sent.
 */
package cn.velvara.ui.business.laborcontract;


import android.view.View;

import cn.velvara.AppTestRunner;
import cn.velvara.OfficeServer;
import cn.velvara.Taps;
import cn.velvara.R;
import cn.velvara.ui.business.laborcontract.activity.LaborContractActivity;
import cn.velvara.ui.business.laborcontract.activity.LaborContractDetailActivity;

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
 * Labour contract renewal (api/HeTong): the to-do row opens the renewal with the employee, the
 * consultation and the approval records; 退回 with an opinion sends BuTongGuo for the record.
 */
@RunWith(AppTestRunner.class)
public class LaborContractActivityTest {
    @Rule
    public final OfficeServer office = new OfficeServer();

    @Test
    public void aRenewalIsReturnedFromTheList() throws Exception {
        // The reply calls chain, so all three replies are queued before the activity is built. The
        // ids sent later, r2 and u2, come from the detail reply, not from the list row.
        office.reply("api/HeTong/GetDB_RenewalList", "{\"RenewalList\":[{\"rId\":\"r1\",\"IsSP\":\"1\",\"UserName\":\"冯一\","
                + "\"DepartmentName\":\"研发部\",\"ContractDueDay\":\"30\"},{\"rId\":\"r2\",\"IsSP\":\"1\",\"UserName\":\"陈二\","
                + "\"DepartmentName\":\"市场部\",\"ContractDueDay\":\"45\"}]}")
                .reply("api/HeTong/GetRenewalDetail", "{\"RenewalDetail_info\":{\"rId\":\"r2\",\"uId\":\"u2\",\"UserName\":\"陈二\","
                        + "\"DepartmentName\":\"市场部\",\"Explain\":\"表现良好\"},\"historyrecord_list\":["
                        + "{\"ActivityName\":\"员工\",\"Name\":\"陈二\",\"Statuas\":\"提交\",\"Content\":\"申请续签\"},"
                        + "{\"ActivityName\":\"部门经理\",\"Name\":\"褚三\",\"Statuas\":\"同意\",\"Content\":\"建议续签\"}]}")
                .reply("api/HeTong/RenewalApprove", "{\"Msg\":\"已退回\",\"boolResult\":true}");
        LaborContractActivity activity = Robolectric.buildActivity(LaborContractActivity.class).setup().get();

        Taps.text(activity, "陈二");
        LaborContractDetailActivity detail = Taps.follow(activity, LaborContractDetailActivity.class);
        // Waits for the detail's Explain and for the second history record's Content, so the
        // decision is made only after the whole detail has loaded.
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.shows(detail, "表现良好") && OfficeServer.shows(detail, "建议续签")));

        Taps.decide(detail.findViewById(R.id.fl_approve), "退回", "合同条款待确认");

        RecordedRequest sent = office.take("api/HeTong/RenewalApprove");
        // The approval is a single JSON string inside a form field; it is checked with contains,
        // so key names and key order are not pinned.
        String approval = OfficeServer.sent(sent, "jsonValue");
        // The detail's rId and uId, BuTongGuo as the result for 退回, and the typed opinion must all
        // be present.
        assertTrue(approval, approval.contains("\"r2\"") && approval.contains("\"u2\"") && approval.contains("BuTongGuo")
                && approval.contains("合同条款待确认"));
    }

    @Test
    public void aRenewalWhoseDetailCameBackEmptyIsNotSent() throws Exception {
        // {} has no RenewalDetail_info, so the screen has no rId or uId to send.
        office.reply("api/HeTong/GetDB_RenewalList", "{\"RenewalList\":[{\"rId\":\"r2\",\"IsSP\":\"1\",\"UserName\":\"陈二\","
                + "\"DepartmentName\":\"市场部\",\"ContractDueDay\":\"45\"}]}")
                .reply("api/HeTong/GetRenewalDetail", "{}")
                .reply("api/HeTong/RenewalApprove", "{\"Msg\":\"已退回\",\"boolResult\":true}");
        LaborContractActivity activity = Robolectric.buildActivity(LaborContractActivity.class).setup().get();

        Taps.text(activity, "陈二");
        LaborContractDetailActivity detail = Taps.follow(activity, LaborContractDetailActivity.class);
        // A visible root shows that loading finished, even though the reply was empty.
        assertTrue(OfficeServer.idleUntil(() -> detail.findViewById(R.id.root).getVisibility() == View.VISIBLE));

        Taps.decide(detail.findViewById(R.id.fl_approve), "退回", "合同条款待确认");

        // The toast appears as soon as the decision is made.
        assertEquals("详情未加载", ShadowToast.getTextOfLatestToast());
        // Lets any background work finish first, so that asked cannot miss a request that would
        // have gone out late.
        OfficeServer.settle();
        assertFalse(office.asked("api/HeTong/RenewalApprove"));
    }
}
