package cn.velvara.ui.business.propertycombine;

import cn.velvara.AppTestRunner;
import cn.velvara.R;
import cn.velvara.OfficeServer;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Assets (api/OfficeSupplies, api/Asset): the asset screen opens on the fixed-asset applications,
 * the low-value tab asks for the other asset type and the borrowing tab lists the borrow requests.
 */
@RunWith(AppTestRunner.class)
public class PropertyActivityTest {
    @Rule
    public final OfficeServer server = new OfficeServer();
    private PropertyActivity activity;

    @Before
    public void setUp() throws Exception {
        server.reply("api/OfficeSupplies/GetPreparedList", "{\"PageAllCount\":1,\"AssetAppModel\":[{\"ApplyId\":3,"
                + "\"Title\":\"笔记本电脑申请\",\"CreateUsername\":\"孙七\",\"DepartmentName\":\"行政部\",\"ApplyDate\":\"2026-12-03\","
                + "\"State\":\"审批中\",\"BudgetGDsum\":\"8000\",\"BudgetDZsum\":\"0\"}]}");
        server.reply("api/Asset/GetPreparedList", "{\"PageAllCount\":1,\"AssetUseModel\":[{\"CreateUsername\":\"周八\","
                + "\"DepartmentName\":\"市场部\"}]}");
        activity = Robolectric.buildActivity(PropertyActivity.class).setup().get();
    }

    @Test
    public void fixedAssetApplicationsThenTheBorrowingTab() throws Exception {
        RecordedRequest request = server.take("api/OfficeSupplies/GetPreparedList");
        assertNotNull(request);
        assertEquals("1", OfficeServer.sent(request, "assetType"));
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.shows(activity, "笔记本电脑申请")));

        activity.findViewById(R.id.rl_three_title_four).performClick();
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.shows(activity, "周八")));
        assertNotNull(server.take("api/Asset/GetPreparedList"));
    }

    @Test
    public void lowValueTabAsksForAssetType2() throws Exception {
        assertEquals("1", OfficeServer.sent(server.take("api/OfficeSupplies/GetPreparedList"), "assetType"));

        activity.findViewById(R.id.rl_second_title_four).performClick();
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.shows(activity, "笔记本电脑申请")));
        assertEquals("2", OfficeServer.sent(server.take("api/OfficeSupplies/GetPreparedList"), "assetType"));
    }
}
