/*
 * Robolectric tests for online confirmation against the mock server. The first test stores a
 * workbench entry whose clazz names OnLineConfirmApprovalListActivity and opens it from
 * WaiXieHomeActivity. It then checks the list, the count and the paging request, opens item 42 and
 * approves it with an opinion. The paging field and every field of the decision are sent encrypted
 * and are read back with DESUtil.decrypt2. The other tests build the list or the detail activity
 * directly, for the 已办 tab and for the demand-number link.
 */
package cn.velvara.activity.apply.online;

import cn.velvara.Taps;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

import cn.velvara.AppTestRunner;
import cn.velvara.OfficeServer;
import cn.velvara.R;
import cn.velvara.activity.apply.demand.ApprovalDemandManagementDetailActivity;
import cn.velvara.activity.apply.online.bean.BeanOnLineConfirmApprovalList;
import cn.velvara.module.ModuleServer;
import cn.velvara.module.newHome.waixie.WaiXieHomeActivity;
import cn.velvara.util.DESUtil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Online confirmation (a workbench function the server names by class): the list and its count come from
 * the server through ControllerOnLineConfirm, a row opens its confirmation form from the server, and 同意 with
 * an opinion sends the decision.
 */
@RunWith(AppTestRunner.class)
public class OnLineConfirmationTest {
    @Rule
    public final OfficeServer server = new OfficeServer();

    /**
     * Builds one list entry in the JSON form the server sends. The id becomes the formId that is
     * sent when that row is opened, as with 42 for 移动审批.
     */
    private static String item(int id, String no, String name) {
        return "{\"ApplyId\":" + id + ",\"DemandNumber\":\"" + no + "\",\"DemandName\":\"" + name + "\",\"DemandTypeName\":\"功能需求\","
                + "\"CreateUsername\":\"张三\",\"ApplyTime\":\"2021-06-01\",\"State\":\"待上线确认\"}";
    }

    @Test
    public void aConfirmationIsListedOpenedAndApproved() throws Exception {
        // The 上线确认 entry names its activity class in clazz, so tapping it starts
        // OnLineConfirmApprovalListActivity.
        ModuleServer.storeWorkbench(ModuleServer.workbench("审批", "办公",
                "{\"appCode\":\"900000000101\",\"name\":\"上线确认\",\"baseAppSign\":3,"
                        + "\"clazz\":\"" + OnLineConfirmApprovalListActivity.class.getName() + "\"}",
                "{\"appCode\":\"100200100200\",\"name\":\"制度审批\",\"baseAppSign\":3}"));
        // preCcount 2 is what tv_wait_count shows once the count has arrived.
        server.reply("OnlineConfirm/GetPreCount", "{\"preCcount\":2}");
        server.reply("OnlineConfirm/GetPreparedList", "{\"PageAllCount\":2,\"DemandManageModel\":[" + item(41, "XQ041", "报表导出") + ","
                + item(42, "XQ042", "移动审批") + "]}");
        // The detail carries one test confirmation by 赵六 and one development confirmation by 钱七,
        // and the test checks that both show.
        server.reply("DemandManage/GetDetail", "{\"FormInfo\":{\"DemandNumber\":\"XQ042\",\"DemandName\":\"移动审批\",\"CreateUsername\":\"张三\","
                + "\"DepartmentName\":\"信息部\",\"ApplyTime\":\"2021-06-01\"},\"ConfirmList\":{\"TestConfirm\":[{\"OperatorName\":\"赵六\","
                + "\"Desc\":\"测试通过\"}],\"ExploitConfirm\":[{\"OperatorName\":\"钱七\"}]}}");
        WaiXieHomeActivity home = Robolectric.buildActivity(WaiXieHomeActivity.class).setup().get();
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.shows(home, "上线确认")));
        // Empties the queue of activities started during setup, so the next getNextStartedActivity
        // belongs to the 上线确认 tap.
        while (shadowOf(home).getNextStartedActivity() != null) {
            // the start-up permission request
        }
        OfficeServer.clickText(home.getWindow().getDecorView(), "上线确认");
        OnLineConfirmApprovalListActivity list = Robolectric.buildActivity(OnLineConfirmApprovalListActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.shows(list, "移动审批")));
        assertTrue(OfficeServer.shows(list, "报表导出"));
        TextView count = list.findViewById(R.id.tv_wait_count);
        assertTrue(OfficeServer.idleUntil(() -> "2".contentEquals(count.getText())));
        // The page number is sent encrypted. Decrypting it gives "1" for the first page.
        assertEquals("1", DESUtil.decrypt2(OfficeServer.form(server.take("OnlineConfirm/GetPreparedList")).get("pageCurrent")));

        OfficeServer.clickText(list.getWindow().getDecorView(), "移动审批");
        Intent opened = shadowOf(list).getNextStartedActivity();
        OnLineConfirmApprovalDetailActivity detail = Robolectric.buildActivity(OnLineConfirmApprovalDetailActivity.class, opened).setup().get();
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.shows(detail, "测试通过")));
        // Opening 移动审批 asks for the detail with formId 42, the ApplyId of that row, and not of the
        // first row.
        assertEquals("42", OfficeServer.sent(server.take("DemandManage/GetDetail"), "formId"));
        assertTrue(OfficeServer.shows(detail, "XQ042"));
        assertTrue(OfficeServer.shows(detail, "赵六"));
        assertTrue(OfficeServer.shows(detail, "钱七"));
        assertTrue(OfficeServer.shows(detail, "信息部"));

        // The click is limited to mApprove, so only the 同意 inside that view is tapped, and that
        // tap opens the opinion dialog.
        OfficeServer.clickText(detail.findViewById(R.id.mApprove), "同意");
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((EditText) dialog.findViewById(R.id.et_opinion)).setText("确认上线");
        server.reply("DemandManage/SaveApply", "{\"boolResult\":true,\"Msg\":\"\"}");
        Taps.view(dialog.findViewById(R.id.btn_agreement));

        RecordedRequest decision = server.take("DemandManage/SaveApply");
        Map<String, String> fields = new HashMap<>();
        // DataJson is an &-joined list of name=value pairs. Splitting with a limit of 2 keeps
        // everything after the first "=" as the value.
        for (String pair : OfficeServer.form(decision).get("DataJson").split("&")) {
            String[] nameValue = pair.split("=", 2);
            fields.put(nameValue[0], nameValue[1]);
        }
        // The decrypted fields give state "2", formId "42" and the typed opinion 确认上线.
        assertEquals("2", DESUtil.decrypt2(fields.get("state")));
        assertEquals("42", DESUtil.decrypt2(fields.get("formId")));
        assertEquals("确认上线", DESUtil.decrypt2(fields.get("suggestion")));
        assertTrue(OfficeServer.idleUntil(detail::isFinishing));
        assertEquals("审批成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theDoneTabListsTheConfirmedItems() throws Exception {
        server.reply("OnlineConfirm/GetReceipt", "{\"PageAllCount\":2,\"DemandManageModel\":[" + item(43, "XQ043", "合同归档") + ","
                + item(44, "XQ044", "考勤统计") + "]}");
        // Built without an intent. Switching to 已办 asks GetReceipt, whose items then show in the
        // list.
        OnLineConfirmApprovalListActivity list = Robolectric.buildActivity(OnLineConfirmApprovalListActivity.class).setup().get();
        Taps.text(list, "已办");
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.shows(list, "合同归档")));
        assertTrue(OfficeServer.shows(list, "考勤统计"));
    }

    @Test
    public void theDemandNumberOpensThatDemand() throws Exception {
        server.reply("DemandManage/GetDetail", "{\"FormInfo\":{\"ApplyId\":42,\"DemandNumber\":\"XQ042\",\"DemandName\":\"移动审批\"}}");
        // An item with only ApplyId 42 is enough for the detail screen to ask for formId 42.
        BeanOnLineConfirmApprovalList.DemandManageModelBean item = new BeanOnLineConfirmApprovalList.DemandManageModelBean();
        item.setApplyId(42);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OnLineConfirmApprovalDetailActivity.class).putExtra("itemBean", item);
        OnLineConfirmApprovalDetailActivity detail = Robolectric.buildActivity(OnLineConfirmApprovalDetailActivity.class, intent).setup().get();
        assertEquals("42", OfficeServer.sent(server.take("DemandManage/GetDetail"), "formId"));
        // Tapping the demand number opens ApprovalDemandManagementDetailActivity, which asks
        // GetDetail again with the same formId.
        Taps.text(detail, "XQ042");
        Taps.follow(detail, ApprovalDemandManagementDetailActivity.class);
        assertEquals("42", OfficeServer.sent(server.take("DemandManage/GetDetail"), "formId"));
    }
}
