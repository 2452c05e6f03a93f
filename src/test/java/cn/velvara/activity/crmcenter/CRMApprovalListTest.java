package cn.velvara.activity.crmcenter;

import android.content.Intent;

import cn.velvara.AppTestRunner;
import cn.velvara.R;
import cn.velvara.OfficeServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Legacy CRM approvals: a bid-application list opens for its bill type and lists the tasks, long titles cut to 17 characters. */
@RunWith(AppTestRunner.class)
public class CRMApprovalListTest {
    @Rule
    public final OfficeServer office = new OfficeServer();

    @Test
    public void bidApplicationsAreListedWithShortTitles() throws Exception {
        office.reply("api/Task/GetTaskList", "[{\"TASKTITLE\":\"华北区域智慧园区二期项目投标申请审批\",\"APPROVER\":\"孙七\"}]");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CRMApprovalList.class)
                .putExtra("billtype", RuntimeEnvironment.getApplication().getString(R.string.crm_billtype_bidapply));
        CRMApprovalList activity = Robolectric.buildActivity(CRMApprovalList.class, intent).setup().get();

        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.shows(activity, "华北区域智慧园区二期项目投标申请审...")));
        assertFalse(OfficeServer.shows(activity, "投标申请审批"));
    }
}
