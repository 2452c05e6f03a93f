package cn.velvara.ui.business.contract;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import cn.velvara.AppTestRunner;
import cn.velvara.R;
import cn.velvara.OfficeServer;
import cn.velvara.ui.business.contract.activity.ContractDetailActivity;
import cn.velvara.ui.business.contract.activity.ContractListActivity;
import cn.velvara.ui.business.contract.model.list.ArticleItem;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Contracts (api/hetong): the wait list is read from the XML list reply and a row opens the contract's
 * detail.
 */
@RunWith(AppTestRunner.class)
public class ContractListActivityTest {
    private static final String LIST = "<?xml version=\"1.0\" encoding=\"utf-8\"?><Root>"
            + "<DropDownList><Item key=\"10\">销售合同</Item><Item key=\"20\">采购合同</Item></DropDownList>"
            + "<ArticleList><ListItem><ItemID>HT-2026-001</ItemID><MsgID>m1</MsgID><Title>钢材采购合同</Title>"
            + "<SubTitle>张三</SubTitle><SectionName>合同订立审批</SectionName></ListItem>"
            + "<ListItem><ItemID>HT-2026-002</ItemID><MsgID>m2</MsgID><Title>旧设备合同</Title>"
            + "<SubTitle>李四</SubTitle><SectionName>合同废弃审批</SectionName></ListItem></ArticleList></Root>";
    @Rule
    public final OfficeServer server = new OfficeServer();

    private ListView openList() throws Exception {
        server.reply("api/hetong/infoList", LIST);
        ContractListActivity activity = Robolectric.buildActivity(ContractListActivity.class).setup().get();
        assertNotNull(server.take("api/hetong/infoList"));
        ListView list = activity.findViewById(R.id.lv_leave_done);
        assertTrue(OfficeServer.idleUntil(() -> list.getAdapter() != null && OfficeServer.rows(list).getCount() == 2));
        return list;
    }

    @Test
    public void aWaitRowOpensTheContractDetail() throws Exception {
        ListView list = openList();
        list.performItemClick(list.getChildAt(1), 1, 0);
        Intent next = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ContractDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("钢材采购合同", next.getStringExtra("contract_title"));
        assertEquals("m1", ((ArticleItem) next.getSerializableExtra("ContractTask")).getMsgID());
    }

    @Test
    public void anAbandonmentApprovalIsMarkedRed() throws Exception {
        ListView list = openList();
        TextView normal = OfficeServer.rows(list).getView(0, null, list).findViewById(R.id.mTvHtContent);
        TextView abandon = OfficeServer.rows(list).getView(1, null, list).findViewById(R.id.mTvHtContent);
        assertEquals("合同废弃审批", abandon.getText().toString());
        assertEquals(list.getResources().getColor(R.color.red), abandon.getCurrentTextColor());
        assertTrue(normal.getCurrentTextColor() != abandon.getCurrentTextColor());
    }
}
