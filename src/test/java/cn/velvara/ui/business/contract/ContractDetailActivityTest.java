package cn.velvara.ui.business.contract;

import android.content.Intent;

import cn.velvara.AppTestRunner;
import cn.velvara.OfficeServer;
import cn.velvara.ui.business.contract.activity.ContractDetailActivity;
import cn.velvara.ui.business.contract.model.list.ArticleItem;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.net.URLDecoder;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Contract approval (api/hetong/post1): an agreement without an opinion is sent with the default
 * opinion, a rejection sends the contract back to the person the reply names.
 */
@RunWith(AppTestRunner.class)
public class ContractDetailActivityTest {
    private static final String DETAIL = "<?xml version=\"1.0\" encoding=\"utf-8\"?><Root><Message></Message><Process>"
            + "<Section><Caption>合同信息</Caption><Group Name=\"基本信息\"><Row><Label>合同名称</Label><Text>钢材采购合同</Text></Row>"
            + "</Group></Section></Process><Submit><Routers ParaName=\"checkResult\" Title=\"审批\">"
            + "<Router><Key>agree</Key><Caption>同意</Caption><OperationList><TextView Title=\"意见\" ParaName=\"opinion\"/></OperationList></Router>"
            + "<Router><Key>reject</Key><Caption>退回</Caption><OperationList><Options><Option Type=\"radio\" ParaName=\"backUser\" Caption=\"退回给\">"
            + "<Items><Item Key=\"drafter01\">起草人</Item></Items></Option></Options><TextView Title=\"意见\" ParaName=\"opinion\"/></OperationList></Router>"
            + "</Routers></Submit></Root>";
    @Rule
    public final OfficeServer server = new OfficeServer();
    private ContractDetailActivity detail;

    @Before
    public void setUp() throws Exception {
        server.reply("api/hetong/infoGet", DETAIL);
        server.replyPlain("api/hetong/post1", "<Root><Result>1</Result><Message>提交成功</Message></Root>");
        ArticleItem task = new ArticleItem();
        task.setMsgID("m1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContractDetailActivity.class);
        intent.putExtra("ContractTask", task);
        intent.putExtra("state", "0");
        detail = Robolectric.buildActivity(ContractDetailActivity.class, intent).setup().get();
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.shows(detail, "合同名称")));
    }

    private String submitted() throws Exception {
        RecordedRequest request = server.take("api/hetong/post1");
        assertNotNull(request);
        return URLDecoder.decode(request.getBody().readUtf8(), "UTF-8");
    }

    @Test
    public void agreeingWithoutAnOpinionSendsTheDefaultOpinion() throws Exception {
        detail.isAgree("", "1");

        String sent = submitted();
        assertTrue(sent, sent.contains("<paraName>checkResult</paraName><value>agree</value>"));
        assertTrue(sent, sent.contains("<paraName>idea</paraName><value>拟同意，已审核</value>"));
    }

    @Test
    public void rejectingSendsTheContractBackToTheNamedPerson() throws Exception {
        detail.isAgree("金额有误", "0");

        String sent = submitted();
        assertTrue(sent, sent.contains("<paraName>checkResult</paraName><value>reject</value>"));
        assertTrue(sent, sent.contains("<paraName>backUserId</paraName><value>drafter01</value>"));
        assertTrue(sent, sent.contains("<paraName>ItemID</paraName><value>m1</value>"));
    }
}
