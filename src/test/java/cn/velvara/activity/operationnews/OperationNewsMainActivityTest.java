/*
 * Exercises the operations dashboard and the screens its boards lead to, each against canned
 * replies queued before the screen that asks for them. openMain is the common start: it serves one
 * web board through APP/GetViewModel and waits until that board and the app's 经营指标 show.
 * openCustomerQuery goes on from there to the customer board's query list. The board requests
 * checked here carry their parameters DES-encrypted in the json query parameter, so the tests
 * decrypt them with DESUtil.decrypt2 to compare the fields sent. Screens are followed through the
 * intents they start, while popups and fragments are reached through Robolectric's shadows and the
 * fragment manager.
 */
package cn.velvara.activity.operationnews;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.ListView;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import okhttp3.mockwebserver.RecordedRequest;

import java.util.Date;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

import cn.velvara.AppTestRunner;
import cn.velvara.OfficeServer;
import cn.velvara.Taps;
import cn.velvara.R;
import cn.velvara.activity.jsbrige.EmptyJsActivity;
import cn.velvara.activity.operationnews.customerkanban.CustomerKanbanCustomerQueryActivity;
import cn.velvara.activity.operationnews.operationindicator.OperationNewsDepartmentSummaryActivity;
import cn.velvara.activity.operationnews.operationindicator.OperationNewsScrollableActivity;
import cn.velvara.activity.operationnews.customerkanban.CustomerKanbanDetailActivity;
import cn.velvara.activity.operationnews.customerkanban.third.CustomerKanbanContactSeeMoreActivity;
import cn.velvara.activity.operationnews.customerkanban.third.CustomerKanbanCustomerKeyQuotaDetailActivity;
import cn.velvara.activity.operationnews.operationindicator.ContractDetailQueryActivity;
import cn.velvara.activity.operationnews.projectkanban.ProjectKanbanActivity;
import cn.velvara.activity.operationnews.projectkanban.ProjectKanbanProjectQueryActivity;
import cn.velvara.activity.operationnews.projectkanban.third.ProjectKanbanPaybackDetailActivity;
import cn.velvara.activity.operationnews.projectkanban.third.ProjectKanbanProjectPaybackDateFragment;
import cn.velvara.util.DESUtil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Operations dashboard 时时查: the app's three boards and the server's web boards; 项目看板 lists the projects (with
 * their risk), and a tap opens the project board, whose sections show the project's data; a customer's contacts open
 * in full from 查看更多; an indicator card opens its detail query; a web board opens its page.
 */
@RunWith(AppTestRunner.class)
public class OperationNewsMainActivityTest {
    @Rule
    public final OfficeServer server = new OfficeServer();

    /**
     * The default board carries a Color; aWebBoardWithoutAColourStillShows passes one without
     * Color through the overload.
     */
    private OperationNewsMainActivity openMain() throws Exception {
        return openMain("{\"Title\":\"合同看板\",\"Color\":\"#FF3B71DE\",\"Url\":\"http://127.0.0.1/kanban\"}");
    }

    /** The main screen with the server's web board 合同看板 (given as board), once it and the app's boards show. */
    private OperationNewsMainActivity openMain(String board) throws Exception {
        // board is spliced in as the only element of DataValue, so it must be a single JSON object
        // written as text.
        server.reply("APP/GetViewModel", "{\"Result\":1,\"DataValue\":[" + board + "]}");
        OperationNewsMainActivity main = Robolectric.buildActivity(OperationNewsMainActivity.class).setup().get();
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.shows(main, "合同看板")));
        assertTrue(OfficeServer.shows(main, "经营指标"));
        return main;
    }

    /** 客户看板 on the main screen: the customer query, once its list holds the customers. */
    private CustomerKanbanCustomerQueryActivity openCustomerQuery() throws Exception {
        OperationNewsMainActivity main = openMain();
        OfficeServer.clickText(main.getWindow().getDecorView(), "客户看板");
        CustomerKanbanCustomerQueryActivity query = Taps.follow(main, CustomerKanbanCustomerQueryActivity.class);
        // Polls until the list view is found and holds more than two entries; the null check
        // covers polls made before the view exists.
        assertTrue(OfficeServer.idleUntil(() -> query.findViewById(R.id.authority_listView_wait) != null
                && ((ListView) query.findViewById(R.id.authority_listView_wait)).getCount() > 2));
        return query;
    }

    @Test
    public void aWebBoardOpensItsPage() throws Exception {
        OperationNewsMainActivity main = openMain();
        OfficeServer.clickText(main.getWindow().getDecorView(), "合同看板");
        Intent h5 = shadowOf(main).getNextStartedActivity();
        // The web board must start EmptyJsActivity and pass the board's Url as the url extra.
        assertEquals(EmptyJsActivity.class.getName(), h5.getComponent().getClassName());
        assertEquals("http://127.0.0.1/kanban", h5.getStringExtra("url"));
    }

    @Test
    public void aProjectOfTheProjectBoardOpensWithItsSections() throws Exception {
        // Two projects. The first has RiskLevel 1 and RiskPoints 35, which its row is expected to
        // show as 35分. The second, ProjectID 12, is the one opened.
        server.reply("ProjStatistics/GetProjListData", "{\"Result\":1,\"DataValue\":{\"data\":["
                + "{\"ProjectID\":11,\"ProjectName\":\"云平台\",\"ProjectNo\":\"XM-11\",\"RiskLevel\":1,\"RiskPoints\":35},"
                + "{\"ProjectID\":12,\"ProjectName\":\"门户升级\",\"ProjectNo\":\"XM-12\",\"RiskLevel\":4}]}}");
        // The opened project's main info fills the board's sections. ProjectGrade B is expected to
        // show as B类项目, and the purchase plan's figures show in their named cells.
        server.reply("ProjStatistics/GetProjectMainInfo", "{\"Result\":1,\"DataValue\":{\"ProjBaseInfo\":{\"ProjectNo\":\"XM-12\",\"ProjectName\":\"门户升级\","
                + "\"ProjectGrade\":\"B\",\"ContractAmt\":\"2000000\",\"ProjManager\":\"周八\",\"ProjectMain\":\"门户改版与单点登录\"},"
                + "\"CustomerInfo\":{\"Name\":\"华北电网\",\"Department\":\"信息中心\"},"
                + "\"PurPlan\":{\"PurPlanCount\":3,\"PurTotalBudget\":\"88万\",\"ExecutingBudget\":\"20万\",\"WaitSubmitBudget\":\"8万\"},"
                + "\"ProjRisk\":{\"RiskLevel\":\"4\",\"RiskPoints\":0,\"RiskEventCount\":\"0\"}}}");
        OperationNewsMainActivity main = openMain();
        OfficeServer.clickText(main.getWindow().getDecorView(), "项目看板");
        ProjectKanbanProjectQueryActivity query = Taps.follow(main, ProjectKanbanProjectQueryActivity.class);
        // the filter opens on arrival: a name typed, the low-risk box cleared, 完成 queries with them
        PopupWindow filter = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View panel = filter.getContentView();
        assertNotNull(OfficeServer.find(panel, "风险等级"));
        ((EditText) panel.findViewById(R.id.etProjectName)).setText("门户");
        // Clicking 低风险 clears that box, and the request is then expected to hold RiskLevel 1, 2
        // and 4.
        OfficeServer.clickText(panel, "低风险");
        OfficeServer.clickText(panel, "完成");
        assertTrue(OfficeServer.idleUntil(() -> query.findViewById(R.id.authority_listView_wait) != null
                && ((ListView) query.findViewById(R.id.authority_listView_wait)).getCount() > 2));
        JSONObject filtered;
        // Skips list requests that carry no name: recorded requests are decrypted one after
        // another until one has ProjectName 门户. A null take fails assertNotNull, so the loop
        // cannot run past an empty queue.
        do {
            RecordedRequest asked = server.take("ProjStatistics/GetProjListData");
            assertNotNull(asked);
            filtered = new JSONObject(DESUtil.decrypt2(asked.getRequestUrl().queryParameter("json")));
        } while (!"门户".equals(filtered.optString("ProjectName")));
        assertEquals("门户", filtered.getString("ProjectName"));
        // RiskLevel is compared as the JSON array's text, so both the order of the levels and
        // their quoting as strings matter.
        assertEquals("[\"1\",\"2\",\"4\"]", filtered.get("RiskLevel").toString());
        ListView projects = query.findViewById(R.id.authority_listView_wait);
        // Waits for the project rows to be drawn before looking for the risk points inside the
        // list.
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.find(projects, "云平台") != null));
        // the risky project shows its risk points
        assertNotNull(OfficeServer.find(projects, "35分"));

        // The tapped row's ProjectID, 12, must reach the main-info request.
        Taps.row(projects, "门户升级");
        ProjectKanbanActivity board = Taps.follow(query, ProjectKanbanActivity.class);
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.shows(board, "B类项目")));
        // a GET: the parameters go DES-hex in the query's json
        String asked = server.take("ProjStatistics/GetProjectMainInfo").getRequestUrl().queryParameter("json");
        assertEquals("12", new JSONObject(DESUtil.decrypt2(asked)).getString("ProjectID"));
        assertTrue(OfficeServer.shows(board, "门户改版与单点登录"));
        assertTrue(OfficeServer.shows(board, "华北电网"));
        // the purchase plan's cells hold their names and figures
        assertTrue(OfficeServer.shows(board, "在途预算"));
        assertTrue(OfficeServer.shows(board, "88万"));
    }

    @Test
    public void aCustomerOfTheCustomerBoardOpensWithItsContacts() throws Exception {
        // Two customers of different Type. The second, ID 6, is opened, and its info must be
        // requested with ID 6.
        server.reply("ProjStatistics/GetCustomerList_XY", "{\"Result\":1,\"DataValue\":{\"total\":2,\"data\":["
                + "{\"ID\":5,\"Type\":1,\"Name\":\"华北电网\",\"MarketTypeName\":\"能源\"},{\"ID\":6,\"Type\":2,\"Name\":\"西南银行\"}]}}");
        server.reply("ProjStatistics/GetCustomerInfo_XY", "{\"Result\":1,\"DataValue\":{\"BaseInfo\":{\"StatisCustomerName\":\"西南银行\","
                + "\"StatisCustomerAlia\":\"西南行\",\"MarketTypeName\":\"金融\"},\"Contacts\":[{\"Name\":\"林二\",\"Department\":\"科技部\",\"Post\":\"处长\"},"
                + "{\"Name\":\"陈一\",\"Department\":\"运营部\",\"Post\":\"经理\"}]}}");
        CustomerKanbanCustomerQueryActivity query = openCustomerQuery();
        ListView customers = query.findViewById(R.id.authority_listView_wait);
        // The first customer's MarketTypeName is expected in its list row.
        assertNotNull(OfficeServer.find(customers, "能源"));

        Taps.row(customers, "西南银行");
        CustomerKanbanDetailActivity board = Taps.follow(query, CustomerKanbanDetailActivity.class);
        // The alias StatisCustomerAlia is the sign that the base info has loaded; the contacts are
        // waited for separately below.
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.shows(board, "西南行")));
        String asked = server.take("ProjStatistics/GetCustomerInfo_XY").getRequestUrl().queryParameter("json");
        assertEquals("6", new JSONObject(DESUtil.decrypt2(asked)).getString("ID"));
        assertTrue(OfficeServer.shows(board, "金融"));
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.shows(board, "科技部")));

        // 查看更多 lists the customer's contacts
        server.reply("ProjStatistics/GetCustomerContactsList_XY", "{\"Result\":1,\"DataValue\":{\"total\":2,\"data\":["
                + "{\"Name\":\"林二\",\"Department\":\"科技部\"},{\"Name\":\"王五\",\"Department\":\"风控部\"}]}}");
        // The tap is kept within the contact section's title view, because the key-quota section
        // has a 查看更多 of its own.
        Taps.text(board.findViewById(R.id.subTitleViewCustomerContact), "查看更多");
        CustomerKanbanContactSeeMoreActivity contacts = Taps.follow(board, CustomerKanbanContactSeeMoreActivity.class);
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.shows(contacts, "风控部")));
        assertTrue(OfficeServer.shows(contacts, "客户联系人"));
        // The first contact is searched for inside mPullRecyclerView rather than on the whole
        // screen.
        assertNotNull(OfficeServer.find(contacts.findViewById(R.id.mPullRecyclerView), "林二"));
    }

    @Test
    public void theIndicatorsShowTheDepartmentsAndTheDivisionSummary() throws Exception {
        // Serves the user's role together with two departments, D1 and D2.
        server.reply("GetYYKX_UserRoleAndDept", "{\"Result\":1,\"DataValue\":{\"Role\":\"1\",\"Dept\":["
                + "{\"Name\":\"能源事业部\",\"Code\":\"D1\"},{\"Name\":\"金融事业部\",\"Code\":\"D2\"}]}}");
        // Per-department contract figures for the division summary. Each TotalAmt is the sum of
        // its three parts: 100+150+50=300 and 80+70+50=200.
        server.reply("GetYYKX_ContractInfoDetail", "{\"Result\":1,\"DataValue\":{\"DeptList\":["
                + "{\"DepartCode\":\"D1\",\"DepartName\":\"能源事业部\",\"TotalAmt\":\"300\",\"HQ_Contract\":\"100\",\"Company_Contract\":\"150\",\"OutSide_Contract\":\"50\"},"
                + "{\"DepartCode\":\"D2\",\"DepartName\":\"金融事业部\",\"TotalAmt\":\"200\",\"HQ_Contract\":\"80\",\"Company_Contract\":\"70\",\"OutSide_Contract\":\"50\"}]}}");
        // Today's figures are expected to show on the card as 当日完成：50万，2个, with the amount before
        // the count.
        server.reply("GetYYKX_TodayContractInfo", "{\"Result\":1,\"DataValue\":{\"ContractInfo\":{\"ContractCount\":\"2个\","
                + "\"ContractAmt\":\"50万\",\"ZtContractCount\":\"1个\",\"ZtContractAmt\":\"12万\"}}}");
        OperationNewsMainActivity main = openMain();
        OfficeServer.clickText(main.getWindow().getDecorView(), "经营指标");
        OperationNewsScrollableActivity indicators = Taps.follow(main, OperationNewsScrollableActivity.class);
        assertTrue(OfficeServer.shows(indicators, "营业收入"));
        // two departments: 全部 heads the filter and the summaries open
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.shows(indicators, "全部")));
        assertTrue(OfficeServer.shows(indicators, "区域汇总"));
        OfficeServer.clickText(indicators.getWindow().getDecorView(), "事业部汇总");
        OperationNewsDepartmentSummaryActivity summary = Taps.follow(indicators, OperationNewsDepartmentSummaryActivity.class);
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.shows(summary, "金融事业部")));
        assertTrue(OfficeServer.shows(summary, "能源事业部"));
        assertTrue(OfficeServer.shows(summary, "年度累计合同额—事业部"));

        // the day's card opens the day's contracts
        server.reply("ProjStatistics/GetContractDetailedList", "{\"Result\":1,\"DataValue\":{\"total\":2,\"count\":\"2\",\"summoney\":\"50万\",\"data\":["
                + "{\"Con_No\":\"HT-01\",\"Con_Name\":\"云平台运维合同\",\"PerfMoney\":\"300000\",\"FullName\":\"华北电网\"},"
                + "{\"Con_No\":\"HT-02\",\"Con_Name\":\"门户升级合同\",\"PerfMoney\":\"200000\",\"FullName\":\"西南银行\"}]}}");
        // The card text is built from the day's reply, so waiting for it also waits for that reply
        // to arrive.
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.shows(indicators, "当日完成：50万，2个")));
        OfficeServer.clickText(indicators.getWindow().getDecorView(), "当日完成：50万，2个");
        ContractDetailQueryActivity contracts = Taps.follow(indicators, ContractDetailQueryActivity.class);
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.shows(contracts, "门户升级合同")));
        assertTrue(OfficeServer.shows(contracts, "云平台运维合同"));
        assertTrue(OfficeServer.shows(contracts, "当日合同明细"));
        // The list header is expected to repeat the reply's summoney and count as 50万，2.
        assertTrue(OfficeServer.shows(contracts, "50万，2"));
        JSONObject asked = new JSONObject(DESUtil.decrypt2(server.take("GetContractDetailedList").getRequestUrl().queryParameter("json")));
        // today's contracts of every department
        assertEquals(String.format(Locale.US, "%tY.%<tm.%<td", new Date()), asked.getString("Date"));
        assertEquals("", asked.getString("ConExecDeptNo"));
    }

    @Test
    public void aWebBoardWithoutAColourStillShows() throws Exception {
        // openMain waits for the board and the app's own boards to show
        openMain("{\"Title\":\"合同看板\",\"Url\":\"http://127.0.0.1/kanban\"}");
    }

    @Test
    public void aCustomersKeyQuotasAskForTheirOwnKindsAndShowTheirAmounts() throws Exception {
        // One customer is enough here, since only its key-quota page is checked.
        server.reply("ProjStatistics/GetCustomerList_XY", "{\"Result\":1,\"DataValue\":{\"total\":1,\"data\":["
                + "{\"ID\":6,\"Type\":2,\"Name\":\"西南银行\"}]}}");
        server.reply("ProjStatistics/GetCustomerInfo_XY", "{\"Result\":1,\"DataValue\":{\"BaseInfo\":{\"StatisCustomerName\":\"西南银行\","
                + "\"StatisCustomerAlia\":\"西南行\"},\"KeyIndex\":{\"ProjCount\":1,\"ProjAmt\":\"100\"}}}");
        // The building-project address answers both project kinds with an empty list; only the
        // contract-assets reply carries an amount.
        server.reply("ProjStatistics/GetBuildingProject_XY", "{\"Result\":1,\"DataValue\":{\"total\":0,\"TotalAmt\":\"0\",\"data\":[]}}");
        server.reply("ProjStatistics/GetReceivablesAmountList_XY", "{\"Result\":1,\"DataValue\":{\"total\":0,\"TotalAmt\":\"0\",\"data\":[]}}");
        // Con_TaxAmt is 2000000 and ContractAmount is 1234567. The amount is expected to show with
        // grouping and two decimals as 1,234,567.00, followed by the Scale 25%.
        server.reply("ProjStatistics/GetContractAmountList_XY", "{\"Result\":1,\"DataValue\":{\"total\":1,\"TotalAmt\":\"1234567\",\"data\":["
                + "{\"ProjectName\":\"核心系统\",\"ProjectNo\":\"XM-31\",\"ProjectDept\":\"金融部\",\"Con_No\":\"HT-31\",\"Con_TaxAmt\":\"2000000\","
                + "\"ContractAmount\":\"1234567\",\"Scale\":\"25%\"}]}}");
        CustomerKanbanCustomerQueryActivity query = openCustomerQuery();
        Taps.row((ListView) query.findViewById(R.id.authority_listView_wait), "西南银行");
        CustomerKanbanDetailActivity board = Taps.follow(query, CustomerKanbanDetailActivity.class);
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.shows(board, "西南行")));

        Taps.text(board.findViewById(R.id.subTitleViewKeyQuota), "查看更多");
        CustomerKanbanCustomerKeyQuotaDetailActivity quotas = Taps.follow(board, CustomerKanbanCustomerKeyQuotaDetailActivity.class);
        // the contract assets' amount is formatted on its own, with the share after it
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.shows(quotas, "合同资产金额：1,234,567.00，占比：25%")));
        // 在建项目 and 历史项目 share one address: 历史项目 asks for its own kind (4), not the receivables' (2)
        Set<String> kinds = new HashSet<>();
        // Takes two requests from the shared address and collects their PType values in a set, so
        // the order they went out in does not matter.
        for (int i = 0; i < 2; i++) {
            RecordedRequest asked = server.take("ProjStatistics/GetBuildingProject_XY");
            assertNotNull(asked);
            kinds.add(new JSONObject(DESUtil.decrypt2(asked.getRequestUrl().queryParameter("json"))).getString("PType"));
        }
        // Both kinds, 1 and 4, must appear, and the set rules out the same kind being sent twice.
        assertEquals(new HashSet<>(java.util.Arrays.asList("1", "4")), kinds);
    }

    @Test
    public void aProjectsPaybackByDateShowsEachPaymentsRatio() throws Exception {
        // Two payments whose HKB ratios add up to 100%: 500000 is 25% and 1500000 is 75% of their
        // 2000000 total.
        server.reply("ProjStatistics/GetProjHKDetail", "{\"Result\":1,\"DataValue\":["
                + "{\"RDDATE\":\"2021-03-01\",\"MONEY\":\"500000\",\"HKB\":\"25%\"},"
                + "{\"RDDATE\":\"2021-09-01\",\"MONEY\":\"1500000\",\"HKB\":\"75%\"}]}");
        // The payback screen is opened directly with the project id extra, without going through
        // the project board.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ProjectKanbanPaybackDetailActivity.class)
                .putExtra("intent_key_projectId", "12");
        ProjectKanbanPaybackDetailActivity payback = Robolectric.buildActivity(ProjectKanbanPaybackDetailActivity.class, open).setup().get();
        // Switches to the date tab, whose table is then taken from the date fragment's view.
        Taps.text(payback, "时间维度");
        // findFirst().get() throws when no date fragment has been added, so the test fails at this
        // point.
        View table = payback.getSupportFragmentManager().getFragments().stream()
                .filter(page -> page instanceof ProjectKanbanProjectPaybackDateFragment).findFirst().get().getView();
        // 比例 holds each payment's ratio, not its date again
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.find(table, "25%") != null));
        assertNotNull(OfficeServer.find(table, "75%"));
        // The second payment's date must also be in the table, alongside its ratio.
        assertNotNull(OfficeServer.find(table, "2021-09-01"));
    }
}
