/*
 * Runs the process list and detail screens against four canned replies: the to-do list, its count,
 * one process's detail with its workflow data, and the submit result. Once the list loads, a row
 * tap opens the detail and the approval bar is checked for its single action. The submit request's
 * fields are then read back through OfficeServer.sent.
 */
package cn.velvara.module.bopManager.processManage;

import android.view.View;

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
 * Processes (api/BOPFlowManage): a tap on a process of the to-do list opens its detail with the approval history;
 * a workflow step that offers one action shows only 同意, which submits that action with the typed opinion.
 */
@RunWith(AppTestRunner.class)
public class ProcessManageAtyTest {
    @Rule
    public final OfficeServer server = new OfficeServer();

    @Test
    public void aSingleActionStepIsAgreedWithTheOpinion() throws Exception {
        server.reply("BOPFlowManage/GetFlowToDoList", "{\"Result\":\"1\",\"List\":["
                + "{\"Title\":\"采购审批流程\",\"TaskTypeName\":\"流程发布\",\"ApplyUserName\":\"张三\",\"BusinessId\":\"F1\",\"TaskId\":\"T1\",\"WFInstanceId\":\"W1\"},"
                + "{\"Title\":\"合同用印流程\",\"TaskTypeName\":\"流程修订\",\"ApplyUserName\":\"李四\",\"BusinessId\":\"F2\",\"TaskId\":\"T2\",\"WFInstanceId\":\"W2\"}]}");
        server.reply("BOPFlowManage/GetFlowToDoCount", "{\"DataValue\":\"2\"}");
        // ActionInfos holds one action, named Agree with the title 同意, so the bar offers agree and
        // no return; ApprovalInfo gives two history rows, and the second carries the opinion that
        // the detail must show.
        server.reply("BOPFlowManage/GetFlowDetail", "{\"Result\":\"1\",\"DataValue\":{\"FlowInfoManage\":{\"FlowName\":\"采购审批流程\","
                + "\"RelatedSystem\":\"ERP\",\"Instruction\":\"采购申请的审批步骤\"},\"RelevantDepartment\":[{\"DepartmentName\":\"采购部\"},{\"DepartmentName\":\"法务部\"}]},"
                + "\"WorkFlowData\":{\"ActionInfos\":[{\"Name\":\"Agree\",\"Title\":\"同意\"}],"
                + "\"ApprovalInfo\":[{\"UserName\":\"张三\",\"WFTaskName\":\"提交申请\",\"ApproveResult\":\"提交\"},"
                + "{\"UserName\":\"赵六\",\"WFTaskName\":\"部门审核\",\"ApproveResult\":\"同意\",\"ApproveOpinion\":\"步骤清楚\"}]}}");
        server.reply("BOPFlowManage/FlowSubmit", "{\"Result\":\"1\",\"Message\":\"审批成功\"}");
        ProcessManageAty list = Robolectric.buildActivity(ProcessManageAty.class).setup().get();
        View root = list.getWindow().getDecorView();
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.find(root, "合同用印流程") != null));

        // The first row carries WFInstanceId W1, which the submit must send.
        OfficeServer.clickText(root, "采购审批流程");
        ProcessManageDetailAty detail = Taps.follow(list, ProcessManageDetailAty.class);
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.shows(detail, "步骤清楚")));
        // The two related departments are shown as one text, joined by a newline.
        assertTrue(OfficeServer.shows(detail, "采购部\n法务部"));
        assertTrue(OfficeServer.shows(detail, "ERP"));
        // A width above zero shows that the related-system text was laid out, not only set.
        assertTrue(OfficeServer.find(detail.getWindow().getDecorView(), "ERP").getWidth() > 0);
        View bar = detail.findViewById(R.id.mApprove);
        assertNull(OfficeServer.find(bar, "退回"));

        // Taps.decide gets the bar, the action title and the opinion to type.
        Taps.decide(bar, "同意", "可以发布");
        RecordedRequest submit = server.take("BOPFlowManage/FlowSubmit");
        assertNotNull(submit);
        assertEquals("W1", OfficeServer.sent(submit, "WFInstanceId"));
        // The action is sent by its Name, Agree, not by its displayed title.
        assertEquals("Agree", OfficeServer.sent(submit, "ActionName"));
        assertEquals("可以发布", OfficeServer.sent(submit, "ApprovalResult"));
    }
}
