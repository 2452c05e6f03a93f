/*
 * Opens the transfer to-do list, taps the second row by its target department, and waits for the
 * detail to show the transfer reason and a history opinion. It then sends the record back with an
 * opinion and reads the approval out of the requests recorded on the shared path.
 */
package cn.velvara.ui.business.transfer;


import cn.velvara.AppTestRunner;
import cn.velvara.OfficeServer;
import cn.velvara.Taps;
import cn.velvara.R;
import cn.velvara.ui.business.transfer.activity.TransferActivity;
import cn.velvara.ui.business.transfer.activity.TransferDetailActivity;
import cn.velvara.util.DESUtil;

import okhttp3.mockwebserver.RecordedRequest;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Transfer approval (api/XYBG/XYApi, one address for list, detail and approval told apart by APIID):
 * the to-do row opens the transfer with its approval records; 退回 with an opinion sends BuTongGuo.
 */
@RunWith(AppTestRunner.class)
public class TransferActivityTest {
    @Rule
    public final OfficeServer server = new OfficeServer();

    @Test
    public void aTransferIsReturnedFromTheList() throws Exception {
        // one reply serves the list, the detail and the approval answer
        server.reply("api/XYBG/XYApi", "{\"boolResult\":\"true\",\"DiaoDongList\":[{\"RecordId\":\"d1\",\"RecordUserName\":\"孙三\","
                + "\"YLDepartmentName\":\"研发部\",\"DDDepartmentName\":\"市场部\"},{\"RecordId\":\"d2\",\"RecordUserName\":\"李四\","
                + "\"YLDepartmentName\":\"财务部\",\"DDDepartmentName\":\"审计部\"}],"
                + "\"DiaoDongDetail_info\":{\"RecordUserName\":\"李四\",\"DDType\":\"内部调动\",\"DDYuanYin\":\"工作需要\"},"
                + "\"HistoryRecord_list\":[{\"ActivityName\":\"申请\",\"Name\":\"李四\",\"Statuas\":\"提交\",\"Content\":\"申请调动\"},"
                + "{\"ActivityName\":\"原部门\",\"Name\":\"周五\",\"Statuas\":\"同意\",\"Content\":\"同意放人\"}]}");
        // The same reply answers every request on the path, so the list finds DiaoDongList and the
        // detail finds DiaoDongDetail_info and HistoryRecord_list in it.
        TransferActivity activity = Robolectric.buildActivity(TransferActivity.class).setup().get();

        // 审计部 appears only in the second row, whose RecordId is d2.
        Taps.text(activity, "审计部");
        TransferDetailActivity detail = Taps.follow(activity, TransferDetailActivity.class);
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.shows(detail, "工作需要") && OfficeServer.shows(detail, "同意放人")));

        // Chooses 退回 instead of 同意, so the payload must carry BuTongGuo.
        Taps.decide(detail.findViewById(R.id.mApprove), "退回", "岗位未确定");

        // List, detail and approval requests all go to one path, so recorded requests are taken in
        // turn and skipped until one carries the APIID this test expects. The loop also stops on a
        // null take.
        RecordedRequest sent;
        do {
            sent = server.take("api/XYBG/XYApi");
        } while (sent != null && !"379f4e95-e9d2-487f-8069-1ccaffebee2e".equals(OfficeServer.sent(sent, "APIID")));
        // The JsonParas field is itself JSON, and its jsonValue is DES-encrypted text. decrypt2
        // gives back the readable payload that the checks below search.
        String approval = DESUtil.decrypt2(new JSONObject(OfficeServer.sent(sent, "JsonParas")).getString("jsonValue"));
        assertTrue(approval, approval.contains("\"d2\"") && approval.contains("BuTongGuo") && approval.contains("岗位未确定"));
    }
}
