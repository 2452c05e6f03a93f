/*
 * Robolectric tests of the contract approval flow, whose replies are XML rather than JSON.
 * openList builds ContractListActivity on LIST and waits for both rows. openFirstContract then
 * queues the detail and post replies and opens the first row, and submitted() reads back the
 * URL-encoded body of the post that a decision sends. Each helper queues its replies before the
 * activity that asks for them is built, so they must run in that order. One test builds
 * DoSubmitContractActivity directly from a parsed Submit part, without going through the list.
 */
package cn.velvara.ui.business.contract;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import cn.velvara.AppTestRunner;
import cn.velvara.R;
import cn.velvara.OfficeServer;
import cn.velvara.Taps;
import cn.velvara.ui.business.contract.activity.ContractApproval;
import cn.velvara.ui.business.contract.activity.ContractDetailActivity;
import cn.velvara.ui.business.contract.activity.ContractListActivity;
import cn.velvara.ui.business.contract.activity.DoSubmitContractActivity;
import cn.velvara.ui.business.contract.model.detail.process.submit.Submit;
import cn.velvara.ui.business.contract.model.list.ArticleItem;
import cn.velvara.ui.business.contract.xml.XMLParserServer;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayInputStream;
import java.net.URLDecoder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Contracts (api/hetong): the wait list is read from the XML list reply, a tap on a row opens the
 * contract's form with its approval records; 同意 without an opinion sends the default opinion, 退回
 * sends the contract back to the person the reply names; abandonment approvals are marked red.
 */
@RunWith(AppTestRunner.class)
public class ContractListActivityTest {
    /**
     * ItemID and MsgID differ so the tests can tell which one travels: the opened detail carries
     * MsgID m1, and the post sends m1 as ItemID. The second row's SectionName is the abandonment
     * section that the last test expects in red.
     */
    private static final String LIST = "<?xml version=\"1.0\" encoding=\"utf-8\"?><Root>"
            + "<DropDownList><Item key=\"10\">销售合同</Item><Item key=\"20\">采购合同</Item></DropDownList>"
            + "<ArticleList><ListItem><ItemID>HT-2026-001</ItemID><MsgID>m1</MsgID><Title>钢材采购合同</Title>"
            + "<SubTitle>张三</SubTitle><SectionName>合同订立审批</SectionName></ListItem>"
            + "<ListItem><ItemID>HT-2026-002</ItemID><MsgID>m2</MsgID><Title>旧设备合同</Title>"
            + "<SubTitle>李四</SubTitle><SectionName>合同废弃审批</SectionName></ListItem></ArticleList></Root>";
    /**
     * The agree router has only an opinion text; the reject router adds a radio option backUser
     * with a single item drafter01. The posted form names these idea and backUserId, not opinion
     * and backUser.
     */
    private static final String DETAIL = "<?xml version=\"1.0\" encoding=\"utf-8\"?><Root><Message></Message><Process>"
            + "<Section><Caption>合同信息</Caption><Group Name=\"基本信息\"><Row><Label>合同名称</Label><Text>钢材采购合同</Text></Row>"
            + "</Group><Group Name=\"审批记录\"><Row><Label>张三</Label><Text>采购部同意</Text></Row><Row><Label>李四</Label><Text>法务部同意</Text></Row>"
            + "</Group></Section></Process><Submit><Routers ParaName=\"checkResult\" Title=\"审批\">"
            + "<Router><Key>agree</Key><Caption>同意</Caption><OperationList><TextView Title=\"意见\" ParaName=\"opinion\"/></OperationList></Router>"
            + "<Router><Key>reject</Key><Caption>退回</Caption><OperationList><Options><Option Type=\"radio\" ParaName=\"backUser\" Caption=\"退回给\">"
            + "<Items><Item Key=\"drafter01\">起草人</Item></Items></Option></Options><TextView Title=\"意见\" ParaName=\"opinion\"/></OperationList></Router>"
            + "</Routers></Submit></Root>";
    @Rule
    public final OfficeServer server = new OfficeServer();

    /**
     * The list is ready once an adapter is set and it holds both ListItem entries; the
     * DropDownList items are not counted as rows.
     */
    private ListView openList() throws Exception {
        server.reply("api/hetong/infoList", LIST);
        ContractListActivity activity = Robolectric.buildActivity(ContractListActivity.class).setup().get();
        // Confirms the list request went out before waiting on the adapter.
        assertNotNull(server.take("api/hetong/infoList"));
        ListView list = activity.findViewById(R.id.lv_leave_done);
        assertTrue(OfficeServer.idleUntil(() -> list.getAdapter() != null && OfficeServer.rows(list).getCount() == 2));
        return list;
    }

    private ContractDetailActivity openFirstContract() throws Exception {
        server.reply("api/hetong/infoGet", DETAIL);
        // Queued ahead of any decision, so the post has its reply whenever a test submits; Result
        // 1 is what lets the detail close.
        server.replyPlain("api/hetong/post1", "<Root><Result>1</Result><Message>提交成功</Message></Root>");
        ListView list = openList();
        Taps.row(list, "钢材采购合同");
        // The list's context is the list activity that started the detail.
        ContractDetailActivity detail = Taps.follow((android.app.Activity) list.getContext(), ContractDetailActivity.class);
        // The ContractTask extra is the tapped row's ArticleItem, and m1 proves that it is the
        // first row.
        assertEquals("m1", ((ArticleItem) detail.getIntent().getSerializableExtra("ContractTask")).getMsgID());
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.shows(detail, "钢材采购合同") && OfficeServer.shows(detail, "采购部同意")));
        return detail;
    }

    private String submitted() throws Exception {
        RecordedRequest request = server.take("api/hetong/post1");
        assertNotNull(request);
        // The body is URL-encoded form text; decoding it lets the tests search for plain
        // <paraName>…</paraName><value>…</value> fragments.
        return URLDecoder.decode(request.getBody().readUtf8(), "UTF-8");
    }

    @Test
    public void agreeingWithoutAnOpinionSendsTheDefaultOpinion() throws Exception {
        ContractDetailActivity detail = openFirstContract();
        Taps.decide(detail.findViewById(R.id.ll_root), "同意", "");

        String sent = submitted();
        assertTrue(sent, sent.contains("<paraName>checkResult</paraName><value>agree</value>"));
        // The empty opinion is replaced by the fixed text 拟同意，已审核, sent under paraName idea.
        assertTrue(sent, sent.contains("<paraName>idea</paraName><value>拟同意，已审核</value>"));
        // The successful post reply closes the detail screen.
        assertTrue(OfficeServer.idleUntil(detail::isFinishing));
    }

    @Test
    public void returningSendsTheContractBackToTheNamedPerson() throws Exception {
        ContractDetailActivity detail = openFirstContract();
        Taps.decide(detail.findViewById(R.id.ll_root), "退回", "金额有误");

        String sent = submitted();
        assertTrue(sent, sent.contains("<paraName>checkResult</paraName><value>reject</value>"));
        // The test never picks a person, yet the reject router's only radio item drafter01 is
        // sent.
        assertTrue(sent, sent.contains("<paraName>backUserId</paraName><value>drafter01</value>"));
        assertTrue(sent, sent.contains("<paraName>ItemID</paraName><value>m1</value>"));
    }

    @Test
    public void tappingAgreeInTheApprovalFormKeepsAgree() throws Exception {
        ContractDetailActivity detail = openFirstContract();
        // The header button opens ContractApproval for the same contract.
        Taps.view(detail.findViewById(R.id.home_set));
        ContractApproval approval = Taps.follow(detail, ContractApproval.class);
        // Tapping yes while agree is already the choice must not clear it: checkResult still goes
        // out as agree.
        Taps.view(approval.findViewById(R.id.iv_operation_yes));
        Taps.text(approval, "提交");

        String sent = submitted();
        assertTrue(sent, sent.contains("<paraName>checkResult</paraName><value>agree</value>"));
        assertTrue(sent, sent.contains("<paraName>idea</paraName><value>拟同意，已审核</value>"));
    }

    @Test
    public void theSubmitFormSendsAndClosesOnTheReply() throws Exception {
        // Queued before the form is built so that its post is answered.
        server.replyPlain("api/hetong/post1", "<Root><Result>1</Result><Message>提交成功</Message></Root>");
        // A Submit part whose agree router has a nextUser radio with one item and an opinion text
        // with a Locution, parsed the same way as a detail reply.
        Submit submit = XMLParserServer.getInstance(new ByteArrayInputStream(("<Root><Submit><Routers ParaName=\"checkResult\" Title=\"审批\">"
                + "<Router><Key>agree</Key><Caption>同意</Caption><OperationList><Options><Option Type=\"radio\" ParaName=\"nextUser\" Caption=\"下一步\">"
                + "<Items><Item Key=\"u1\">张三</Item></Items></Option></Options><TextView Title=\"意见\" ParaName=\"opinion\"><Locution Available=\"1\" Display=\"1\"/>"
                + "</TextView></OperationList></Router></Routers></Submit></Root>").getBytes("UTF-8"))).getCheckviewresultSubmit();
        // Only ItemID is set, and the post must carry it.
        ArticleItem task = new ArticleItem();
        task.setItemID("HT-2026-001");
        // The form reads the contract from the task extra and its routers from the submit extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DoSubmitContractActivity.class).putExtra("task", task).putExtra("submit", submit);
        DoSubmitContractActivity form = Robolectric.buildActivity(DoSubmitContractActivity.class, intent).setup().get();
        Taps.view(form.findViewById(R.id.content_choosebutton));
        Taps.view(form.findViewById(R.id.submit));

        String sent = submitted();
        assertTrue(sent, sent.contains("<paraName>ItemID</paraName><value>HT-2026-001</value>"));
        // Like the detail screen, the form closes on a Result 1 reply.
        assertTrue(OfficeServer.idleUntil(form::isFinishing));
    }

    @Test
    public void anAbandonmentApprovalIsMarkedRed() throws Exception {
        ListView list = openList();
        // getView with no view to reuse inflates a fresh row for index 0 and index 1.
        TextView normal = OfficeServer.rows(list).getView(0, null, list).findViewById(R.id.mTvHtContent);
        TextView abandon = OfficeServer.rows(list).getView(1, null, list).findViewById(R.id.mTvHtContent);
        assertEquals("合同废弃审批", abandon.getText().toString());
        // Only the 合同废弃审批 section is drawn in the red colour resource.
        assertEquals(list.getResources().getColor(R.color.red), abandon.getCurrentTextColor());
        assertTrue(normal.getCurrentTextColor() != abandon.getCurrentTextColor());

        // the tab row over the list switches to the done contracts
        Taps.view(list.getRootView().findViewById(R.id.mLLDone));
        // The tab sends a new infoList request whose form field Type is 1.
        assertEquals("1", OfficeServer.form(server.take("api/hetong/infoList")).get("Type"));
    }
}
