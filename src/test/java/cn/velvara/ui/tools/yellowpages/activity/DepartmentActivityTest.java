package cn.velvara.ui.tools.yellowpages.activity;

import android.content.Intent;

import cn.velvara.AppTestRunner;
import cn.velvara.OfficeServer;
import cn.velvara.ui.tools.yellowpages.model.Department;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Yellow pages: the organisation's departments are listed, and a department opens its people list. */
@RunWith(AppTestRunner.class)
public class DepartmentActivityTest {
    @Rule
    public final OfficeServer office = new OfficeServer();

    @Test
    public void departmentOpensItsPeople() throws Exception {
        office.reply("Api/Tongxunlu/GetOrgRootNodeInterface", "{\"result\":[{\"OrgCode\":\"12\",\"OrgName\":\"财务部\",\"ParentOrgCode\":\"1\"},"
                + "{\"OrgCode\":\"13\",\"OrgName\":\"人力资源部\",\"ParentOrgCode\":\"1\"}]}");
        DepartmentActivity activity = Robolectric.buildActivity(DepartmentActivity.class).setup().get();
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.shows(activity, "人力资源部")));

        activity.findViewById(13).performClick();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PersonListPageActivity.class.getName(), next.getComponent().getClassName());
        Department department = (Department) next.getSerializableExtra("department");
        assertEquals("人力资源部", department.getOrgName());
        assertEquals("13", department.getOrgCode());
    }
}
