package cn.velvara.ui.tools.yellowpages.activity;

import android.content.Intent;
import android.widget.EditText;

import cn.velvara.AppTestRunner;
import cn.velvara.R;
import cn.velvara.OfficeServer;
import cn.velvara.ui.tools.yellowpages.model.Department;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Yellow pages people list: the search box keeps the people whose name's pinyin initial starts with the query or whose name holds it. */
@RunWith(AppTestRunner.class)
public class PersonListPageActivityTest {
    @Rule
    public final OfficeServer office = new OfficeServer();

    @Test
    public void searchFiltersByPinyinPrefixOrName() throws Exception {
        office.reply("Api/Tongxunlu/GetOrgLeafNodeInterface", "{\"result\":[{\"OrgCode\":\"p1\",\"OrgName\":\"王五\"},"
                + "{\"OrgCode\":\"p2\",\"OrgName\":\"李四\"},{\"OrgCode\":\"p3\",\"OrgName\":\"张三\"}]}");
        Department department = new Department();
        department.setOrgCode("12");
        department.setOrgName("财务部");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PersonListPageActivity.class).putExtra("department", department);
        PersonListPageActivity activity = Robolectric.buildActivity(PersonListPageActivity.class, intent).setup().get();
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.shows(activity, "王五") && OfficeServer.shows(activity, "李四")));

        ((EditText) activity.findViewById(R.id.sreach)).setText("l");
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.shows(activity, "李四") && !OfficeServer.shows(activity, "王五")));

        ((EditText) activity.findViewById(R.id.sreach)).setText("三");
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.shows(activity, "张三")));
        assertFalse(OfficeServer.shows(activity, "李四"));
    }
}
