/*
 * Opens the CRM to-do list and taps the second task, a type-228 new-customer application. It
 * checks that the detail is requested by that task's BusinessId and waits until the application,
 * customer, contact and approval history are rendered. It then agrees with a typed opinion, checks
 * the submitted action, opinion and workflow instance, and waits for the detail to close.
 */
package cn.velvara.ui.custom.customer.activity;


import cn.velvara.AppTestRunner;
import cn.velvara.OfficeServer;
import cn.velvara.Taps;
import cn.velvara.R;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Customers (api/BOPCRM): the to-do list, a tap on a new-customer application (task type 228)
 * opens its detail with the customer, contacts and approval history, and 同意 sends the first
 * workflow action with the typed opinion.
 */
@RunWith(AppTestRunner.class)
public class NewCustomerManageActivityTest {
    /**
     * The first row has TaskTypeId 229 and the second 228, and only the second carries ApplyState.
     * The tapped row's BusinessId B8 and WFInstanceId W8 must travel on to the detail and submit
     * requests.
     */
    private static final String LIST = "{\"Result\":\"1\",\"Count\":\"2\",\"List\":["
            + "{\"Title\":\"新客户报备-甲公司\",\"TaskId\":\"7\",\"BusinessId\":\"B7\",\"TaskTypeId\":229,\"TaskTypeName\":\"新客户申请\",\"WFInstanceId\":\"W7\"},"
            + "{\"Title\":\"新客户报备-乙公司\",\"TaskId\":\"8\",\"BusinessId\":\"B8\",\"TaskTypeId\":228,\"TaskTypeName\":\"新客户申请\",\"WFInstanceId\":\"W8\",\"ApplyState\":\"1\"}]}";
    /**
     * ActionInfos lists Agree first, titled 同意, and Reject titled 退回. The test waits for
     * ApplyCodeText, then checks CustomerDetail, ApprovalInfo and CustomerContactor text.
     */
    private static final String DETAIL = "{\"Result\":1,\"DataValue\":{\"ApplyInfo\":{\"CreaterUser\":\"王五\",\"SaleSubDept\":\"华东销售部\","
            + "\"CreaterTime\":\"2026-12-01T09:00:00\",\"ApplyCodeText\":\"KH-2026-008\",\"AppStatusText\":\"审批中\"},"
            + "\"CustomerDetail\":{\"FullName\":\"乙公司\",\"CustomerAlia\":\"乙\",\"Address\":\"上海市\"},"
            + "\"CustomerContactor\":{\"data\":[{\"ContactorName\":\"陈联系\",\"MobilePhone\":\"13800000000\"}]},\"FileBusinessLicence\":[],\"FileCreditReport\":[]},"
            + "\"WorkFlowData\":{\"ActionInfos\":[{\"Name\":\"Agree\",\"Title\":\"同意\"},{\"Name\":\"Reject\",\"Title\":\"退回\"}],"
            + "\"ApprovalInfo\":[{\"UserName\":\"孙八\",\"ApproveResult\":\"提交\",\"ApproveOpinion\":\"请审批\",\"Email\":\"Sun@example.cn\"},"
            + "{\"UserName\":\"周九\",\"ApproveResult\":\"同意\",\"ApproveOpinion\":\"资料齐全\"}]}}";
    @Rule
    public final OfficeServer office = new OfficeServer();

    @Test
    public void aNewCustomerApplicationIsAgreedFromTheList() throws Exception {
        office.reply("api/BOPCRM/GetCRMToDoList", LIST);
        office.reply("api/BOPCRM/GetCustomerInfoByID", DETAIL);
        office.reply("api/BOPCRM/CRMSubmit", "{\"Result\":1,\"Message\":\"审批成功\"}");
        NewCustomerManageActivity activity = Robolectric.buildActivity(NewCustomerManageActivity.class).setup().get();
        Taps.text(activity, "新客户报备-乙公司");
        NewCustomerDetailAty detail = Taps.follow(activity, NewCustomerDetailAty.class);
        RecordedRequest asked = office.take("api/BOPCRM/GetCustomerInfoByID");
        // The detail is looked up by the row's BusinessId, sent as BusinessID.
        assertEquals("B8", OfficeServer.sent(asked, "BusinessID"));
        // The application code appears once the reply is bound, so the later checks run on a
        // filled screen.
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.shows(detail, "KH-2026-008")));
        assertTrue(OfficeServer.shows(detail, "乙公司"));
        assertTrue(OfficeServer.shows(detail, "资料齐全"));
        assertTrue(OfficeServer.shows(detail, "陈联系"));
        // Taps 同意 in the mApprove bar and types the opinion.
        Taps.decide(detail.findViewById(R.id.mApprove), "同意", "同意建档");

        RecordedRequest sent = office.take("api/BOPCRM/CRMSubmit");
        // The submit sends the Name of the action whose Title matched the tapped button, so Agree
        // for 同意. The opinion goes in ApprovalResult and the row's workflow instance in
        // WFInstanceId.
        assertEquals("Agree", OfficeServer.sent(sent, "ActionName"));
        assertEquals("同意建档", OfficeServer.sent(sent, "ApprovalResult"));
        assertEquals("W8", OfficeServer.sent(sent, "WFInstanceId"));
        // A Result of 1 in the submit reply lets the detail finish.
        assertTrue(OfficeServer.idleUntil(detail::isFinishing));
    }
}
