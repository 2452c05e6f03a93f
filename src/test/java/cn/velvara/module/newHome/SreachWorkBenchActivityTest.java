package cn.velvara.module.newHome;

import android.view.View;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import cn.velvara.AppTestRunner;
import cn.velvara.R;
import cn.velvara.OfficeServer;
import cn.velvara.module.ModuleServer;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

/** Workbench search: typing keeps the functions whose names contain the text, under their groups; groups without a match go; clearing brings all back. */
@RunWith(AppTestRunner.class)
public class SreachWorkBenchActivityTest {

    @Test
    public void searchKeepsMatchingFunctionsAndClearingRestoresAll() throws Exception {
        ModuleServer.storeWorkbench("{\"status\":200,\"data\":{\"workbench\":["
                + "{\"appGroup\":{\"id\":\"g1\",\"type\":\"办公\",\"groupType\":\"审批\"},\"appApplications\":["
                + "{\"appCode\":\"100200100200\",\"name\":\"制度审批\",\"baseAppSign\":3},{\"appCode\":\"100200100300\",\"name\":\"流程审批\",\"baseAppSign\":3}]},"
                + "{\"appGroup\":{\"id\":\"g2\",\"type\":\"人事\",\"groupType\":\"审批\"},\"appApplications\":["
                + "{\"appCode\":\"100200700500\",\"name\":\"离职审批\",\"baseAppSign\":3}]}]}}");
        SreachWorkBenchActivity activity = Robolectric.buildActivity(SreachWorkBenchActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        EditText search = activity.findViewById(R.id.sreach);

        search.setText("制度");
        OfficeServer.idleUntil(() -> true);
        assertNotNull(OfficeServer.find(root, "制度审批"));
        assertNotNull(OfficeServer.find(root, "办公"));
        assertNull(OfficeServer.find(root, "流程审批"));
        assertNull(OfficeServer.find(root, "人事"));

        search.setText("");
        OfficeServer.idleUntil(() -> true);
        assertNotNull(OfficeServer.find(root, "流程审批"));
    }
}
