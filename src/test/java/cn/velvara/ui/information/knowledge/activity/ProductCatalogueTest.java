/*
 * Drives the product catalogue through Robolectric against the canned replies of the OfficeServer
 * rule. The tests cover the workbench entry, the category list, a category's products, a product's
 * detail and its unfolding documents. Each test registers replies by path before it builds the
 * activity that asks for them, then polls with idleUntil for the text it expects. Each next screen
 * is built from the intent the previous one started, read from the shadow's queue of started
 * activities. The paging checks look at the InformationID the list sends: 0 on a refresh, and the
 * Id of the last product shown on load more.
 */
package cn.velvara.ui.information.knowledge.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import cn.velvara.AppTestRunner;
import cn.velvara.OfficeServer;
import cn.velvara.R;
import cn.velvara.Taps;
import cn.velvara.module.ModuleServer;
import cn.velvara.module.newHome.waixie.WaiXieHomeActivity;
import cn.velvara.view.PulldownRefreshListView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Product catalogue: 产品名录 on the workbench lists the categories, a category lists its products, a
 * product opens its details and 产品资料 unfolds its documents.
 */
@RunWith(AppTestRunner.class)
public class ProductCatalogueTest {
    /**
     * JUnit builds a new test instance for each test method, so each test gets its own
     * OfficeServer rule and its own registered replies.
     */
    @Rule
    public final OfficeServer office = new OfficeServer();

    /** 产品名录 on the home screen's workbench (stored before): the catalogue, once its categories show. */
    private static NewKnowledgeActivity openCatalogue() throws InterruptedException {
        // The wait below is for the category title 解决方案, so a caller must first register a
        // GetCPDTCatery reply that contains it and store a workbench holding 产品名录.
        WaiXieHomeActivity home = Robolectric.buildActivity(WaiXieHomeActivity.class).setup().get();
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.shows(home, "产品名录")));
        // getNextStartedActivity removes one intent per call and returns null once none are left.
        // Draining the queue here means the first intent read after the click is the catalogue's,
        // not the one from start-up.
        while (shadowOf(home).getNextStartedActivity() != null) {
            // the start-up permission request
        }
        OfficeServer.clickText(home.getWindow().getDecorView(), "产品名录");
        NewKnowledgeActivity catalogue = Robolectric.buildActivity(NewKnowledgeActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.shows(catalogue, "解决方案")));
        return catalogue;
    }

    @Test
    public void aCategoryLeadsToAProductAndItsDocuments() throws Exception {
        // Two categories. The tests tap the second, so its Id c8 is the TypeID the product list
        // must send.
        office.reply("api/ProductMap/GetCPDTCatery", "[{\"Id\":\"c7\",\"Title\":\"应用产品\"},{\"Id\":\"c8\",\"Title\":\"解决方案\"}]");
        office.reply("api/ProductMap/GetCPDTList", "[{\"Id\":\"p1\",\"Title\":\"智慧园区平台\",\"PM\":\"钱三\",\"Overview\":\"园区一体化运营\","
                + "\"Created\":\"2026-05-01 09:00:00\"},{\"Id\":\"p2\",\"Title\":\"城市应急指挥\",\"PM\":\"孙四\",\"Overview\":\"应急联动\","
                + "\"Created\":\"2026-06-11 10:00:00\"}]");
        // One document and one sub-product; both stay hidden until 产品资料 is tapped.
        office.reply("api/ProductMap/GetCPDTDetail", "{\"Id\":\"p2\",\"Title\":\"城市应急指挥\",\"PM\":\"孙四\",\"Category\":\"解决方案\","
                + "\"Telephone\":\"010-5550123\",\"EmailAddress\":\"sunsi@example.com\",\"Overview\":\"应急联动\","
                + "\"TechnicakWhitePager\":[{\"name\":\"技术白皮书.pdf\",\"url\":\"/f/1\"}],"
                + "\"subProductInfos\":[{\"SubProductCode\":\"EM-01\",\"SubProductName\":\"指挥调度\"}]}");
        // The workbench is stored before the home activity is built, so the home screen offers
        // 产品名录.
        ModuleServer.storeWorkbench(ModuleServer.workbench("查询", "综合",
                "{\"appCode\":\"100300100400\",\"name\":\"产品名录\",\"baseAppSign\":3}",
                "{\"appCode\":\"100300100300\",\"name\":\"新闻资讯\",\"baseAppSign\":3}"));
        NewKnowledgeActivity catalogue = openCatalogue();

        Taps.row((ListView) catalogue.findViewById(R.id.infor_listView), "解决方案");
        Intent category = shadowOf(catalogue).getNextStartedActivity();
        assertEquals(ProductMapListActivity.class.getName(), category.getComponent().getClassName());
        ProductMapListActivity products = Robolectric.buildActivity(ProductMapListActivity.class, category).setup().get();
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.shows(products, "智慧园区平台")));
        // The tapped category was 解决方案, whose Id in the categories reply is c8.
        assertEquals("c8", OfficeServer.sent(office.take("GetCPDTList"), "TypeID"));
        // The list screen also shows the title of the category it was opened for.
        assertTrue(OfficeServer.shows(products, "解决方案"));

        Taps.row((ListView) products.findViewById(R.id.listView), "城市应急指挥");
        ProductDetailActivity detail = Robolectric.buildActivity(ProductDetailActivity.class,
                shadowOf(products).getNextStartedActivity()).setup().get();
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.shows(detail, "010-5550123")));
        assertEquals("p2", OfficeServer.sent(office.take("GetCPDTDetail"), "ID"));
        assertTrue(OfficeServer.shows(detail, "孙四"));
        // The document list is not shown before the section is unfolded.
        assertFalse(OfficeServer.shows(detail, "技术白皮书.pdf"));

        OfficeServer.clickText(detail.getWindow().getDecorView(), "产品资料");
        // The section becomes visible as soon as it is tapped, but its document and sub-product
        // rows appear only after settle runs the pending work.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_attribute).getVisibility());
        OfficeServer.settle();
        assertTrue(OfficeServer.shows(detail, "技术白皮书.pdf"));
        assertTrue(OfficeServer.shows(detail, "指挥调度"));
    }

    @Test
    public void loadMoreInACategoryWithNothingNewKeepsTheList() throws Exception {
        office.reply("api/ProductMap/GetCPDTCatery", "[{\"Id\":\"c7\",\"Title\":\"应用产品\"},{\"Id\":\"c8\",\"Title\":\"解决方案\"}]");
        // the server's word for no new data
        office.reply("api/ProductMap/GetCPDTList", "None");
        ModuleServer.storeWorkbench(ModuleServer.workbench("查询", "综合",
                "{\"appCode\":\"100300100400\",\"name\":\"产品名录\",\"baseAppSign\":3}"));
        NewKnowledgeActivity catalogue = openCatalogue();
        Taps.row((ListView) catalogue.findViewById(R.id.infor_listView), "解决方案");
        ProductMapListActivity products = Robolectric.buildActivity(ProductMapListActivity.class,
                shadowOf(catalogue).getNextStartedActivity()).setup().get();
        // String.valueOf turns the toast's CharSequence into a String, so equals can match it;
        // with no toast yet, it gives the text null and the wait goes on.
        assertTrue(OfficeServer.idleUntil(() -> "没有最新的数据".equals(String.valueOf(ShadowToast.getTextOfLatestToast()))));
        // Takes the first list request out of the way before the load-more tap.
        office.take("GetCPDTList");

        // 加载更多 is still offered under the empty list: a tap leaves the screen as it is
        Taps.view(((PulldownRefreshListView) products.findViewById(R.id.listView)).getLoadMoreView());
        // After the tap on the load-more view, the screen must stay open and still offer 加载更多
        // under the empty list.
        OfficeServer.settle();
        assertFalse(products.isFinishing());
        assertTrue(OfficeServer.shows(products, "加载更多"));
    }

    /** A product document the server sends without a name shows as an empty row, not as the word null. */
    @Test
    public void aProductDocumentWithoutANameShowsNoNullText() throws Exception {
        // The second document has a url but no name field.
        office.reply("api/ProductMap/GetCPDTDetail", "{\"Id\":\"p2\",\"Title\":\"城市应急指挥\",\"PM\":\"孙四\",\"Category\":\"解决方案\","
                + "\"Telephone\":\"010-5550123\",\"EmailAddress\":\"sunsi@example.com\",\"Overview\":\"应急联动\","
                + "\"TechnicakWhitePager\":[{\"name\":\"技术白皮书.pdf\",\"url\":\"/f/1\"},{\"url\":\"/f/2\"}],"
                + "\"subProductInfos\":[{\"SubProductCode\":\"EM-01\",\"SubProductName\":\"指挥调度\"}]}");
        // Opens the detail screen directly with id, TypeID and title extras, so no category or
        // list replies are needed.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ProductDetailActivity.class)
                .putExtra("id", "p2").putExtra("TypeID", "c8").putExtra("title", "城市应急指挥");
        ProductDetailActivity detail = Robolectric.buildActivity(ProductDetailActivity.class, open).setup().get();
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.shows(detail, "010-5550123")));

        OfficeServer.clickText(detail.getWindow().getDecorView(), "产品资料");
        OfficeServer.settle();
        assertTrue(OfficeServer.shows(detail, "技术白皮书.pdf"));
        assertFalse(OfficeServer.shows(detail, "null"));
    }

    /** A refresh that brings nothing new closes its header and keeps the products: 加载更多 then adds to them. */
    @Test
    public void aRefreshWithNothingNewKeepsTheProductsForLoadMore() throws Exception {
        // A single product, p1, so p1 is also the last row shown.
        office.reply("api/ProductMap/GetCPDTList", "[{\"Id\":\"p1\",\"Title\":\"智慧园区平台\",\"PM\":\"钱三\",\"Created\":\"2026-05-01 09:00:00\"}]");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ProductMapListActivity.class)
                .putExtra("TypeID", "c8").putExtra("title", "解决方案");
        ProductMapListActivity products = Robolectric.buildActivity(ProductMapListActivity.class, open).setup().get();
        ListView rows = products.findViewById(R.id.listView);
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.shows(products, "智慧园区平台")));
        office.take("GetCPDTList");

        // From here on the list answers None, so the pull-down refresh brings nothing.
        office.reply("api/ProductMap/GetCPDTList", "None");
        Taps.pullDown(rows);
        assertTrue(OfficeServer.idleUntil(() -> "没有最新的数据".equals(String.valueOf(ShadowToast.getTextOfLatestToast()))));
        // A refresh asks from the start, with InformationID 0.
        assertEquals("0", OfficeServer.sent(office.take("GetCPDTList"), "InformationID"));
        // The refresh header's text must be gone once the empty reply is handled.
        assertFalse(OfficeServer.shows(products, "正在刷新"));

        // The next page brings p3, which is added below the kept p1.
        office.reply("api/ProductMap/GetCPDTList", "[{\"Id\":\"p3\",\"Title\":\"城市应急指挥\",\"PM\":\"孙四\",\"Created\":\"2026-06-11 10:00:00\"}]");
        Taps.loadMore(products.getWindow().getDecorView(), rows);
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.shows(products, "城市应急指挥")));
        // Load more pages on from the last shown product, p1. The kept row plus the new one gives
        // the count of 2.
        assertEquals("p1", OfficeServer.sent(office.take("GetCPDTList"), "InformationID"));
        assertEquals(2, OfficeServer.rows(rows).getCount());
    }
}
