package cn.velvara.base;

import android.content.Context;

import cn.velvara.AppTestRunner;
import cn.velvara.db.model.CustomOftenUseFunctionEntity;
import cn.velvara.db.helper.CustomOftenUseFunctionDBHelper;
import cn.velvara.module.newHome.HomeActivity;

import com.gallarel.base.BaseApplication;
import com.gallarel.xiaohuier.MessageApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

/**
 * MyApplication.onCreate at start: the IM modules named in its module list are loaded and initialised
 * with it as context and HomeActivity as home page, and its greenDAO database (xybg.db) is open for the
 * workbench's often-used functions.
 */
@RunWith(AppTestRunner.class)
public class MyApplicationTest {

    private Context startedApplication() {
        return RuntimeEnvironment.getApplication().getApplicationContext();
    }

    @Test
    public void onCreateInitialisesTheModuleApplications() {
        Context app = startedApplication();
        assertSame(app, BaseApplication.getInstance().getContext());
        assertSame(app, MessageApplication.getInstance().getContext());
        assertEquals(HomeActivity.class, MessageApplication.getInstance().getHomePage());
    }

    @Test
    public void onCreateOpensTheDatabaseOfTheCustomWorkbench() {
        MyApplication app = (MyApplication) startedApplication();
        CustomOftenUseFunctionDBHelper helper = CustomOftenUseFunctionDBHelper.getInstance();
        helper.addModels("zhangsan", Arrays.asList("请假", "报销"));
        helper.addModels("zhangsan", Arrays.asList("报销", "会议"));
        helper.addModels("lisi", Arrays.asList("请假"));

        List<CustomOftenUseFunctionEntity> saved = helper.getCustomOftenUseFunctionList("zhangsan");
        assertEquals(2, saved.size());
        assertEquals("报销", saved.get(0).getFunctionName());
        assertEquals("会议", saved.get(1).getFunctionName());
        assertNotNull(app.getXYBGDaoSession());
    }
}
