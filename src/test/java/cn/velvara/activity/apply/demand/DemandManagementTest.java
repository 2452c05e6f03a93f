/*
 * Drives demand approval and demand submission through the real screens, with OfficeServer replies
 * queued by path. The approval case starts from WaiXieHomeActivity with a stored workbench, opens
 * the list and then a detail, and checks the SaveApply that 同意 sends. The submission cases go
 * through openMyDemands and openSavedDemand from HomeActivity's mine menu, share the stubbed
 * detail and dictionaries, and differ in the extra detail fields and in what they tick. demand and
 * dict build the JSON replies, and dataJson reads back the request fields, which are each
 * DES-encrypted. Robolectric only records started activities, so tests drain the start queue and
 * build the screen they want by hand.
 */
package cn.velvara.activity.apply.demand;

import cn.velvara.Taps;
import android.content.Intent;
import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

import cn.velvara.AppTestRunner;
import cn.velvara.OfficeServer;
import cn.velvara.R;
import cn.velvara.activity.demand.DemandActivity;
import cn.velvara.module.ModuleServer;
import cn.velvara.module.newHome.HomeActivity;
import cn.velvara.util.ReverseProxy;
import cn.velvara.module.newHome.waixie.WaiXieHomeActivity;
import cn.velvara.util.DESUtil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Demand management approval: 需求管理 lists the demands to approve with their count; a demand opens with its
 * application and approval history; 退回 asks for a reason; 同意 with an opinion sends the decision (state 2) and closes.
 * 需求管理 in the mine menu lists the user's own demands; a saved one opens in its form and 提交 sends it (state 1).
 */
@RunWith(AppTestRunner.class)
public class DemandManagementTest {
    @Rule
    public final OfficeServer server = new OfficeServer();

    /**
     * One list row in the shape both GetPreparedList and GetMyApplyList return. The state text is
     * the same for every row.
     */
    private static String demand(int id, String no, String name, String applier) {
        return "{\"ApplyId\":" + id + ",\"DemandNumber\":\"" + no + "\",\"DemandName\":\"" + name + "\",\"DemandTypeName\":\"功能需求\","
                + "\"CreateUsername\":\"" + applier + "\",\"ApplyTime\":\"2021-05-06\",\"State\":\"待部门领导审批\"}";
    }

    /**
     * A two-entry dictionary with codes 1 and 2, so a choice's position maps to its code. For
     * UseFrequency, picking 每周, the second entry, sends 2.
     */
    private static String dict(String type, String first, String second) {
        return "[{\"DictCode\":\"1\",\"DictName\":\"" + first + "\",\"TypeCode\":\"" + type + "\"},"
                + "{\"DictCode\":\"2\",\"DictName\":\"" + second + "\",\"TypeCode\":\"" + type + "\"}]";
    }

    /** The fields of a request's DataJson, which holds them as name=DES-hex pairs. */
    private static Map<String, String> dataJson(RecordedRequest request) throws Exception {
        // DataJson reads like a query string, e.g. state=<hex>&formId=<hex>. split("=", 2) keeps
        // any '=' inside a value, and a repeated name keeps its last value. Values stay encrypted;
        // callers decrypt them with decrypt2.
        Map<String, String> fields = new HashMap<>();
        for (String pair : OfficeServer.form(request).get("DataJson").split("&")) {
            String[] nameValue = pair.split("=", 2);
            fields.put(nameValue[0], nameValue[1]);
        }
        return fields;
    }

    @Test
    public void aDemandIsOpenedWithItsHistoryAndApproved() throws Exception {
        // The stored workbench holds the 需求管理 app, so the home shows that entry; the second app
        // only fills the same group.
        ModuleServer.storeWorkbench(ModuleServer.workbench("审批", "办公",
                "{\"appCode\":\"100200100700\",\"name\":\"需求管理\",\"baseAppSign\":3}",
                "{\"appCode\":\"100200100200\",\"name\":\"制度审批\",\"baseAppSign\":3}"));
        // Count, list and detail replies are queued before the home is built, so they are ready
        // whenever the screens request them.
        server.reply("DemandManage/GetPreCount", "{\"preCcount\":2}");
        server.reply("DemandManage/GetPreparedList", "{\"PageAllCount\":2,\"DemandManageModel\":["
                + demand(31, "XQ001", "报表导出", "张三") + "," + demand(32, "XQ002", "移动审批", "李四") + "]}");
        server.reply("DemandManage/GetDetail", "{\"FormInfo\":{\"DemandNumber\":\"XQ002\",\"DemandName\":\"移动审批\",\"DemandDesc\":\"审批移到手机上\","
                + "\"State\":\"待部门领导审批\"},\"AuditInfoList\":[{\"ApprovalUsername\":\"李四\",\"ApprovalState\":\"提交\",\"ApprovalOption\":\"请审批\"},"
                + "{\"ApprovalUsername\":\"王五\",\"ApprovalState\":\"同意\",\"ApprovalOption\":\"需求合理\"}]}");
        WaiXieHomeActivity home = Robolectric.buildActivity(WaiXieHomeActivity.class).setup().get();
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.shows(home, "需求管理")));
        // Empties the start queue, so the next intent read is the one the tap on 需求管理 opened.
        while (shadowOf(home).getNextStartedActivity() != null) {
            // the start-up permission request
        }
        OfficeServer.clickText(home.getWindow().getDecorView(), "需求管理");
        ApprovalDemandManagementActivity list = Robolectric.buildActivity(ApprovalDemandManagementActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        View rows = list.getWindow().getDecorView();
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.shows(list, "移动审批")));
        // The page number is sent DES-encrypted, and the first page is 1.
        assertEquals("1", DESUtil.decrypt2(OfficeServer.form(server.take("DemandManage/GetPreparedList")).get("pageCurrent")));

        OfficeServer.clickText(rows, "移动审批");
        // Tapping 移动审批, the row with ApplyId 32, starts the detail screen. Its id is checked below
        // as the formId sent to GetDetail.
        Intent opened = shadowOf(list).getNextStartedActivity();
        assertEquals(ApprovalDemandManagementDetailActivity.class.getName(), opened.getComponent().getClassName());
        ApprovalDemandManagementDetailActivity detail = Robolectric.buildActivity(ApprovalDemandManagementDetailActivity.class, opened).setup().get();
        // Waits for text from the last history entry, so the whole detail reply has been applied
        // to the screen.
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.shows(detail, "需求合理")));
        assertEquals("32", OfficeServer.sent(server.take("DemandManage/GetDetail"), "formId"));
        assertTrue(OfficeServer.shows(detail, "审批移到手机上"));
        assertTrue(OfficeServer.shows(detail, "请审批"));

        // 退回 asks for the reason first; 取消 leaves the demand as it is
        OfficeServer.clickText(detail.findViewById(R.id.mApprove), "退回");
        // The latest dialog is the one 退回 opened, with its opinion field. btn_cancal closes it,
        // and no SaveApply reply is queued at that point.
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertNotNull(dialog.findViewById(R.id.et_opinion));
        Taps.view(dialog.findViewById(R.id.btn_cancal));

        // SaveApply is stubbed only now, after 退回 was cancelled, so the take below can only see
        // the 同意 request.
        server.reply("DemandManage/SaveApply", "{\"boolResult\":true,\"Msg\":\"\"}");
        OfficeServer.clickText(detail.findViewById(R.id.mApprove), "同意");
        dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // 同意 opens the same dialog layout, identified here by its own prompt text.
        assertNotNull(OfficeServer.find(dialog, "请输入同意意见"));
        ((EditText) dialog.findViewById(R.id.et_opinion)).setText("同意立项");
        Taps.view(dialog.findViewById(R.id.btn_agreement));

        RecordedRequest decision = server.take("DemandManage/SaveApply");
        assertNotNull(decision);
        // Each field is decrypted on its own: state 2 marks approval, formId is the opened demand
        // and suggestion is the typed opinion.
        Map<String, String> fields = dataJson(decision);
        assertEquals("2", DESUtil.decrypt2(fields.get("state")));
        assertEquals("32", DESUtil.decrypt2(fields.get("formId")));
        assertEquals("同意立项", DESUtil.decrypt2(fields.get("suggestion")));
        // The detail closes once the success reply arrives, and the toast reports the approval.
        assertTrue(OfficeServer.idleUntil(detail::isFinishing));
        assertEquals("审批成功", ShadowToast.getTextOfLatestToast());
    }

    /** 需求管理 in the mine menu, opened from the home screen. */
    private ApplyDemandManagementActivity openMyDemands() throws Exception {
        // Grants storage up front so HomeActivity finds the permission already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        while (shadowOf(home).getNextStartedActivity() != null) {
            // the commitment letter
        }
        Taps.view(home.findViewById(R.id.ivMine));
        Taps.text(home, "需求管理");
        // follow waits for the started intent, skips permission requests and builds the list
        // screen from it.
        return Taps.follow(home, ApplyDemandManagementActivity.class);
    }

    /** 需求管理 in the mine menu, then the saved demand 报表导出 (its detail with more fields after KeyUserList). */
    private ApplyDemandManagementDetailActivity openSavedDemand(String more) throws Exception {
        // Two rows: the saved 报表导出 (ApplyId 51, DemandState 0) and one already in approval. Every
        // caller opens the saved one.
        server.reply("DemandManage/GetMyApplyList", "{\"PageAllCount\":2,\"DemandManageModel\":[{\"ApplyId\":51,\"DemandName\":\"报表导出\","
                + "\"DemandTypeName\":\"新建功能\",\"State\":\"已保存\",\"DemandState\":0},{\"ApplyId\":52,\"DemandName\":\"移动审批\","
                + "\"DemandTypeName\":\"新建功能\",\"State\":\"审批中\",\"DemandState\":1}]}");
        // more is spliced in after KeyUserList, just before the closing brace, so a non-empty
        // value must start with a comma. An empty value leaves the detail as it is. The assessment
        // values of 1 select each dictionary's first entry.
        server.reply("DemandManage/GetDetail", "{\"FormInfo\":{\"ApplyId\":51,\"CreateUsername\":\"张三\",\"DepartmentName\":\"信息部\","
                + "\"CaontactTel\":\"13800000000\",\"DemandType\":1,\"DemandTypeName\":\"新建功能\",\"DemandName\":\"报表导出\","
                + "\"DemandDesc\":\"导出月报\",\"KeyUserNames\":\"李四\",\"ImportantLevel\":1,\"ServiceStability\":1,\"UseFrequency\":1,"
                + "\"EconomyTime\":1,\"ServiceQuality\":1},\"KeyUserList\":[{\"UserCode\":\"U2\",\"UserName\":\"李四\"}]" + more + "}");
        // Systems OA (id 1) and CRM (id 2), plus the five assessment dictionaries, each built by
        // dict with codes 1 and 2.
        server.reply("DemandManage/GetDemandDictData", "{\"SystemList\":[{\"SystemId\":1,\"SystemName\":\"OA\"},{\"SystemId\":2,\"SystemName\":\"CRM\"}],"
                + "\"LevelDict\":" + dict("ImportantLevel", "重要", "一般") + ",\"StabilityDict\":" + dict("ServiceStability", "稳定", "波动")
                + ",\"FrequencyDict\":" + dict("UseFrequency", "每天", "每周") + ",\"EconomyTimeDict\":" + dict("EconomyTime", "100以上", "100以下")
                + ",\"QualityDict\":" + dict("ServiceQuality", "明显", "有限") + "}");
        ApplyDemandManagementActivity mine = openMyDemands();
        // Taps.row waits for the row, scrolls it into view and fires a real item click.
        Taps.row((ListView) mine.findViewById(R.id.authority_listView_wait), "报表导出");
        ApplyDemandManagementDetailActivity form = Taps.follow(mine, ApplyDemandManagementDetailActivity.class);
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.shows(form, "导出月报")));
        assertTrue(OfficeServer.shows(form, "13800000000") && OfficeServer.shows(form, "李四"));
        // the loading dialog stays up until the system and assessment dictionaries have come
        assertTrue(OfficeServer.idleUntil(() -> !OfficeServer.dialogShowing()));

        return form;
    }

    @Test
    public void aSavedDemandIsSubmittedFromItsForm() throws Exception {
        ApplyDemandManagementDetailActivity form = openSavedDemand("");

        // the assessment keeps the saved choices; 使用频次 is changed to 每周
        Taps.view(((TabLayout) form.findViewById(R.id.tabLayout)).getTabAt(1).view);
        // 每周 is the second UseFrequency entry, so code 2 is sent, while importantLevel keeps its
        // saved 1.
        Taps.row((ExpandableListView) form.findViewById(R.id.expandableListView), "每周");
        server.reply("DemandManage/SaveApply", "{\"boolResult\":true,\"Msg\":\"\"}");
        Taps.text(form, "提交");
        Map<String, String> fields = dataJson(server.take("DemandManage/SaveApply"));
        // state 1 means submission, where the approval sends 2.
        assertEquals("1", DESUtil.decrypt2(fields.get("state")));
        assertEquals("51", DESUtil.decrypt2(fields.get("formId")));
        assertEquals("报表导出", DESUtil.decrypt2(fields.get("demandName")));
        assertEquals("2", DESUtil.decrypt2(fields.get("useFrequency")));
        assertEquals("1", DESUtil.decrypt2(fields.get("importantLevel")));
        assertTrue(OfficeServer.idleUntil(form::isFinishing));
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
    }

    /** 需求管理 in the mine menu shows each demand with its own number. */
    @Test
    public void myDemandsShowTheirNumbers() throws Exception {
        server.reply("DemandManage/GetMyApplyList", "{\"PageAllCount\":1,\"DemandManageModel\":[" + demand(51, "XQ051", "报表导出", "张三") + "]}");
        ApplyDemandManagementActivity mine = openMyDemands();
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.shows(mine, "报表导出")));
        assertTrue(OfficeServer.shows(mine, "XQ051"));
    }

    /** A demand change keeps its saved system OA checked when CRM is ticked as well: both are shown and sent. */
    @Test
    public void aSavedSystemStaysCheckedWhenAnotherIsTicked() throws Exception {
        // The saved detail already lists system 1, OA, as chosen.
        ApplyDemandManagementDetailActivity form = openSavedDemand(",\"SystemKeyList\":[{\"SystemId\":1}]");
        Taps.view(form.findViewById(R.id.tvDemandType));
        // Taps.choice waits for a showing single-choice dialog that lists the text, then clicks
        // that row.
        Taps.choice("需求变更");
        Taps.view(form.findViewById(R.id.tvSystemName));
        Taps.choice("CRM");
        // Confirms the system dialog with its positive button, then drains the looper so the
        // dialog's answer reaches the form.
        Taps.view(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        ShadowLooper.idleMainLooper();
        // The saved OA stays first and CRM is appended after a comma.
        assertEquals("OA,CRM", ((TextView) form.findViewById(R.id.tvSystemName)).getText().toString());

        server.reply("DemandManage/SaveApply", "{\"boolResult\":true,\"Msg\":\"\"}");
        Taps.text(form, "提交");
        Map<String, String> fields = dataJson(server.take("DemandManage/SaveApply"));
        // System ids are sent as one comma list, 1 for OA and 2 for CRM.
        assertEquals("1,2", DESUtil.decrypt2(fields.get("systemIds")));
    }

    /** The assessment tab lists the demand's assessment files instead of 暂无附件. */
    @Test
    public void aSavedDemandShowsItsAssessmentFiles() throws Exception {
        // A single file in AssessFileList should replace the empty-list text 暂无附件.
        ApplyDemandManagementDetailActivity form = openSavedDemand(",\"AssessFileList\":[{\"FileId\":70,\"FileName\":\"评估报告.docx\"}]");
        Taps.view(((TabLayout) form.findViewById(R.id.tabLayout)).getTabAt(1).view);
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.shows(form, "评估报告.docx")));
        assertFalse(OfficeServer.shows(form, "暂无附件"));
    }

    /** 我的需求 (mine menu) opens the demand page; its 提交 asks the page to post the demand. */
    @Test
    public void myDemandPageIsSubmittedFromItsButton() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        while (shadowOf(home).getNextStartedActivity() != null) {
            // the commitment letter
        }
        Taps.view(home.findViewById(R.id.ivMine));
        // idleUntil's result is not asserted here; the waiting only gives the menu time to show.
        OfficeServer.idleUntil(() -> OfficeServer.shows(home, "我的需求"));
        OfficeServer.clickText(home.getWindow().getDecorView(), "我的需求");
        Intent page = shadowOf(home).getNextStartedActivity();
        assertEquals(DemandActivity.class.getName(), page.getComponent().getClassName());
        DemandActivity demand = Robolectric.buildActivity(DemandActivity.class, page).setup().get();
        WebView web = demand.findViewById(R.id.operated_webview);
        // The page must load from the DEMAND base of ReverseProxy; the loaded URL is used as the
        // failure message.
        assertTrue(shadowOf(web).getLastLoadedUrl(), shadowOf(web).getLastLoadedUrl().startsWith(ReverseProxy.getInstance().DEMAND));

        OfficeServer.clickText(demand.getWindow().getDecorView(), "提交");
        // 提交 calls the page's postDemand script through loadUrl and does not send a request
        // itself.
        assertEquals("javascript:postDemand()", shadowOf(web).getLastLoadedUrl());
    }
}
