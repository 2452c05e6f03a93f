/*
 * Opens the training to-do list, taps the second training by its name, and checks that the detail
 * request names that row's RecordId. It waits until the detail shows both a TrainDetail_info field
 * and a HistoryRecord_list opinion, then agrees with a typed opinion and inspects the approval
 * payload.
 */
package cn.velvara.ui.business.train;


import cn.velvara.AppTestRunner;
import cn.velvara.OfficeServer;
import cn.velvara.Taps;
import cn.velvara.R;
import cn.velvara.ui.business.train.activity.TrainActivity;
import cn.velvara.ui.business.train.activity.TrainDetailActivity;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Training approval (api/ProbationPeriod): the to-do list's row opens the training with its approval
 * records; 同意 with an opinion sends TongGuo for the record.
 */
@RunWith(AppTestRunner.class)
public class TrainActivityTest {
    @Rule
    public final OfficeServer server = new OfficeServer();

    @Test
    public void aTrainingIsAgreedFromTheList() throws Exception {
        // reply returns the server, so the list, detail and approval replies are queued in one
        // chain before the activity starts. The second list row, with RecordId t2, is the one the
        // test opens.
        server.reply("api/ProbationPeriod/getDB_TrainList", "{\"TrainList\":[{\"RecordId\":\"t1\",\"Name\":\"安全生产培训\",\"TrainType\":\"内训\","
                + "\"Scale\":\"30\",\"Cost\":\"3000\",\"StatusName\":\"审批中\"},{\"RecordId\":\"t2\",\"Name\":\"项目管理培训\",\"TrainType\":\"外训\","
                + "\"Scale\":\"5\",\"Cost\":\"12000\",\"StatusName\":\"审批中\"}]}")
                .reply("api/ProbationPeriod/getTrainDetail", "{\"TrainDetail_info\":{\"Name\":\"项目管理培训\",\"Company\":\"某培训中心\","
                        + "\"Aims\":\"提升项目管理能力\",\"Cost\":\"12000\",\"WorkMonth\":\"12\"},\"HistoryRecord_list\":["
                        + "{\"ActivityName\":\"申请\",\"Name\":\"赵一\",\"Statuas\":\"提交\",\"Content\":\"请审批\"},"
                        + "{\"ActivityName\":\"部门审批\",\"Name\":\"钱二\",\"Statuas\":\"同意\",\"Content\":\"可以参加\"}]}")
                .reply("api/ProbationPeriod/TrainApprove", "{\"boolResult\":\"true\",\"Msg\":\"ok\"}");
        TrainActivity activity = Robolectric.buildActivity(TrainActivity.class).setup().get();

        Taps.text(activity, "项目管理培训");
        TrainDetailActivity detail = Taps.follow(activity, TrainDetailActivity.class);
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.shows(detail, "某培训中心") && OfficeServer.shows(detail, "可以参加")));
        // The detail request must carry the tapped row's RecordId, so t2 and not the first row's
        // t1.
        assertEquals("t2", OfficeServer.sent(server.take("api/ProbationPeriod/getTrainDetail"), "RecordId"));

        // Taps 同意 in the mApprove bar and types the opinion.
        Taps.decide(detail.findViewById(R.id.mApprove), "同意", "同意参加");

        RecordedRequest sent = server.take("api/ProbationPeriod/TrainApprove");
        // The approval is sent as one JSON text in the jsonValue field. It is checked by contains,
        // so the field names and order inside it don't matter. The assertion message prints the
        // whole payload when a check fails.
        String approval = OfficeServer.sent(sent, "jsonValue");
        assertTrue(approval, approval.contains("\"t2\"") && approval.contains("TongGuo") && approval.contains("同意参加"));
    }
}
