package cn.velvara.ui.business.contract;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import cn.velvara.AppTestRunner;
import cn.velvara.R;
import cn.velvara.ui.business.OfficeTestServer;
import cn.velvara.ui.business.contract.activity.ContractDetailActivity;
import cn.velvara.ui.business.contract.activity.ContractListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Contracts (api/hetong): the wait list is read from the XML list reply, a row opens the contract's
 * detail, which draws the form of the detail reply.
 */
@RunWith(AppTestRunner.class)
public class ContractListActivityTest {
    private static final String LIST = "<?xml version=\"1.0\" encoding=\"utf-8\"?><Root>"
            + "<DropDownList><Item key=\"10\">销售合同</Item><Item key=\"20\">采购合同</Item></DropDownList>"
            + "<ArticleList><ListItem><ItemID>HT-2026-001</ItemID><MsgID>m1</MsgID><Title>钢材采购合同</Title>"
            + "<SubTitle>张三</SubTitle><SectionName>合同订立审批</SectionName></ListItem>"
            + "<ListItem><ItemID>HT-2026-002</ItemID><MsgID>m2</MsgID><Title>旧设备合同</Title>"
            + "<SubTitle>李四</SubTitle><SectionName>合同废弃审批</SectionName></ListItem></ArticleList></Root>";
    private static final String DETAIL = "<?xml version=\"1.0\" encoding=\"utf-8\"?><Root><Message></Message><Process>"
            + "<Section><Caption>合同信息</Caption><Group Name=\"基本信息\">"
            + "<Row><Label>合同名称</Label><Text>钢材采购合同</Text></Row></Group></Section></Process>"
            + "<Submit><Routers ParaName=\"checkResult\" Title=\"审批\"><Router><Key>agree</Key><Caption>同意</Caption>"
            + "<OperationList><TextView Title=\"意见\" ParaName=\"opinion\"/></OperationList></Router></Routers></Submit></Root>";
    private OfficeTestServer server;

    @Before
    public void setUp() throws Exception {
        server = new OfficeTestServer().start();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private ListView openList() throws Exception {
        server.reply("api/hetong/infoList", LIST);
        ContractListActivity activity = Robolectric.buildActivity(ContractListActivity.class).setup().get();
        assertNotNull(server.take("api/hetong/infoList"));
        ListView list = activity.findViewById(R.id.lv_leave_done);
        assertTrue(OfficeTestServer.idleUntil(() -> list.getAdapter() != null && OfficeTestServer.rows(list).getCount() == 2));
        return list;
    }

    @Test
    public void aWaitRowOpensTheContractDetail() throws Exception {
        ListView list = openList();
        list.performItemClick(list.getChildAt(1), 1, 0);
        Intent next = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ContractDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("钢材采购合同", next.getStringExtra("contract_title"));

        server.reply("api/hetong/infoGet", DETAIL);
        ContractDetailActivity detail = Robolectric.buildActivity(ContractDetailActivity.class, next).setup().get();
        assertNotNull(server.take("api/hetong/infoGet"));
        assertTrue(OfficeTestServer.idleUntil(() -> OfficeTestServer.shows(detail, "合同名称")));
    }

    @Test
    public void anAbandonmentApprovalIsMarkedRed() throws Exception {
        ListView list = openList();
        TextView normal = OfficeTestServer.rows(list).getView(0, null, list).findViewById(R.id.mTvHtContent);
        TextView abandon = OfficeTestServer.rows(list).getView(1, null, list).findViewById(R.id.mTvHtContent);
        assertEquals("合同废弃审批", abandon.getText().toString());
        assertEquals(list.getResources().getColor(R.color.red), abandon.getCurrentTextColor());
        assertTrue(normal.getCurrentTextColor() != abandon.getCurrentTextColor());
    }
}
