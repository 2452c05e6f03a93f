package cn.velvara.activity.operationnews;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import cn.velvara.AppTestRunner;
import cn.velvara.R;
import cn.velvara.OfficeServer;
import cn.velvara.activity.jsbrige.EmptyJsActivity;
import cn.velvara.activity.operationnews.operationindicator.OperationNewsScrollableActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Operations dashboard: three app modules plus the H5 modules the server lists; an H5 module opens its page in
 * the web screen, an app module its own screen.
 */
@RunWith(AppTestRunner.class)
public class OperationNewsMainActivityTest {
    @Rule
    public final OfficeServer server = new OfficeServer();

    @Test
    public void serverModulesFollowTheAppModules() throws Exception {
        server.reply("APP/GetViewModel", "{\"Result\":1,\"DataValue\":[{\"Title\":\"合同看板\",\"Color\":\"#FF3B71DE\",\"Url\":\"http://127.0.0.1/kanban\"}]}");
        OperationNewsMainActivity activity = Robolectric.buildActivity(OperationNewsMainActivity.class).setup().get();
        RecyclerView modules = activity.findViewById(R.id.baseListRecyclerView);
        assertTrue(OfficeServer.idleUntil(() -> modules.getAdapter().getItemCount() == 4));

        activity.onItemClick(null, 3);
        Intent h5 = shadowOf(activity).getNextStartedActivity();
        assertEquals(EmptyJsActivity.class.getName(), h5.getComponent().getClassName());
        assertEquals("http://127.0.0.1/kanban", h5.getStringExtra("url"));

        activity.onItemClick(null, 0);
        assertEquals(OperationNewsScrollableActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
