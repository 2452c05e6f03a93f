package cn.velvara.ui.information.knowledge.activity;

import android.content.Intent;
import android.widget.ListView;

import cn.velvara.AppTestRunner;
import cn.velvara.R;
import cn.velvara.OfficeServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Product catalogue: the product categories are listed, and a category opens its product list. */
@RunWith(AppTestRunner.class)
public class NewKnowledgeActivityTest {
    @Rule
    public final OfficeServer office = new OfficeServer();

    @Test
    public void categoryOpensItsProductList() throws Exception {
        office.reply("api/ProductMap/GetCPDTCatery", "[{\"Id\":\"c7\",\"Title\":\"智慧城市\"},{\"Id\":\"c8\",\"Title\":\"云网融合\"}]");
        NewKnowledgeActivity activity = Robolectric.buildActivity(NewKnowledgeActivity.class).setup().get();
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.shows(activity, "云网融合")));

        ListView list = activity.findViewById(R.id.infor_listView);
        list.performItemClick(null, 2, 2);

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ProductMapListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("c8", next.getStringExtra("TypeID"));
        assertEquals("云网融合", next.getStringExtra("title"));
    }
}
