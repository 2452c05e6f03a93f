package cn.velvara.module;

import cn.velvara.base.MyApplication;
import cn.velvara.module.home.service.WaitService;
import cn.velvara.util.InnerStorageUtils;
import cn.velvara.util.StaticTag;

/**
 * Test support for the module screens' workbench (the office server itself is {@link cn.velvara.OfficeServer}).
 */
public class ModuleServer {

    /** Stores the workbench reply (URL_GET_WORK_BENCH) where the app keeps it for the signed-in user, and drops WaitService's caches. */
    public static void storeWorkbench(String json) {
        InnerStorageUtils.writeToInnerSync(MyApplication.getContext(), StaticTag.getUserAccount() + "_dynamic_work_bench.txt", json);
        WaitService.clearDynamicWorkBenchDataSource();
        WaitService.clearWaitListDataSource();
        WaitService.init();
    }

    /** One workbench group (appGroup) holding the given applications (JSON objects). */
    public static String workbench(String groupType, String groupName, String... apps) {
        return "{\"status\":200,\"timestamp\":\"t1\",\"data\":{\"workbench\":[{\"appGroup\":{\"id\":\"g1\",\"type\":\""
                + groupName + "\",\"groupType\":\"" + groupType + "\"},\"appApplications\":[" + String.join(",", apps) + "]}]}}";
    }
}
