/*
 * Plain JUnit tests, with no Robolectric, feed contract XML replies through each SAX handler and
 * check the model objects built. The same DETAIL document goes to the process, table and submit
 * handlers. Each one picks out its own part: the Process sections and Process-level groups, the
 * Table inside such a group, or the Submit routers and text board. The indented cases check that
 * whitespace between tags adds no values or entries, and that text split around an &amp; entity is
 * joined back into one value. The last test covers the contract-type radio list.
 */
package cn.velvara.ui.business.contract.xml;

import cn.velvara.ui.business.contract.model.detail.process.Group;
import cn.velvara.ui.business.contract.model.detail.process.ProcessRow;
import cn.velvara.ui.business.contract.model.detail.process.Section;
import cn.velvara.ui.business.contract.model.detail.process.XMLProcess;
import cn.velvara.ui.business.contract.model.detail.process.submit.Router;
import cn.velvara.ui.business.contract.model.detail.process.submit.Submit;
import cn.velvara.ui.business.contract.model.detail.process.submit.router.operationlist.Option;
import cn.velvara.ui.business.contract.model.detail.table.Header;
import cn.velvara.ui.business.contract.model.detail.table.Table;
import cn.velvara.ui.business.contract.model.detail.table.content.Item;
import cn.velvara.ui.business.contract.model.list.RadioButtonList;

import org.junit.Test;
import org.xml.sax.helpers.DefaultHandler;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;

import javax.xml.parsers.SAXParserFactory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/**
 * Contracts job: the detail reply of api/hetong is turned into the process, table and submit parts
 * that ContractDetailActivity and DoSubmitContractActivity draw. The parser is namespace aware, as
 * Android's SAX parser reports local names.
 */
public class ContractReplyHandlersTest {

    /**
     * One Section with a typed PDF text row, and a Group straight under Process that holds a
     * two-column, two-row table. Submit has two routers: the agree router has a textless second
     * item and a TextView with DefautValue and Locution, the reject router's TextView has neither.
     * A TextBoard closes the document.
     */
    private static final String DETAIL = "<Root><Message></Message><Process>"
            + "<Section><Caption>合同信息</Caption><Group Name=\"基本信息\">"
            + "<Row><Label>合同名称</Label><Text>钢材采购合同</Text></Row>"
            + "<Row><Label>正文</Label><Text Type=\"PDF\">[a]合同正文.pdf[b]</Text></Row>"
            + "</Group></Section>"
            + "<Group Name=\"明细\"><Table><Header><Column width=\"2\">物料</Column><Column width=\"1\">数量</Column></Header>"
            + "<Content><Row><Items><Item>钢材</Item><Item>3</Item></Items></Row>"
            + "<Row><Items><Item>水泥</Item><Item>5</Item></Items></Row></Content></Table></Group>"
            + "</Process>"
            + "<Submit><Routers ParaName=\"checkResult\" Title=\"审批\">"
            + "<Router><Key>agree</Key><Caption>同意</Caption><OperationList><Options>"
            + "<Option Type=\"radio\" ParaName=\"nextUser\" Caption=\"下一步\" Multiple=\"0\"><Items>"
            + "<Item Key=\"u1\" Selected=\"1\">张三</Item><Item Key=\"u2\"></Item></Items></Option></Options>"
            + "<TextView Title=\"意见\" ParaName=\"opinion\" DefautValue=\"拟同意\"><Locution Available=\"1\" Display=\"0\"/></TextView>"
            + "</OperationList></Router>"
            + "<Router><Key>reject</Key><Caption>退回</Caption><OperationList><Options>"
            + "<Option Type=\"radio\" ParaName=\"backUser\" Caption=\"退回给\"><Items><Item Key=\"drafter01\">起草人</Item></Items></Option>"
            + "</Options><TextView Title=\"意见\" ParaName=\"opinion\"/></OperationList></Router>"
            + "</Routers><TextBoard Title=\"抄送\"><Item Title=\"抄送人\" Subtitle=\"李四\"/></TextBoard></Submit></Root>";

    /**
     * Each call builds a new factory and parser. The text is encoded as UTF-8, which a parser
     * assumes when a document has no encoding declaration, as none of these documents do.
     */
    private static void parse(String xml, DefaultHandler handler) throws Exception {
        SAXParserFactory factory = SAXParserFactory.newInstance();
        factory.setNamespaceAware(true);
        factory.newSAXParser().parse(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)), handler);
    }

    @Test
    public void detailReplyGivesSectionsGroupsRowsAndTables() throws Exception {
        XMLContractProcessDetailHandler handler = new XMLContractProcessDetailHandler();
        parse(DETAIL, handler);
        // The model is read only after parse returns, once every element has been handled.
        XMLProcess process = handler.getProcess();

        // Only one section, because the Group directly under Process goes to getGroups instead.
        assertEquals(1, process.getSectionList().size());
        Section section = process.getSectionList().get(0);
        assertEquals("合同信息", section.getCaption());
        Group info = section.getGroupList().get(0);
        assertEquals("基本信息", info.getName());
        List<ProcessRow> rows = info.getRows();
        assertEquals(2, rows.size());
        assertEquals("合同名称", rows.get(0).getLable());
        // A plain Text element gives its text unchanged.
        assertEquals("钢材采购合同", rows.get(0).getText().getValue());
        // a typed (attachment) text shows the file name between the brackets
        assertEquals("合同正文.pdf", rows.get(1).getText().getValue());

        // a Group straight under Process carries the table
        assertEquals(1, process.getGroups().size());
        Table table = process.getGroups().get(0).getTable().get(0);
        // getColumns gives the header texts as strings, while getColumn gives Column objects that
        // keep the width attribute.
        assertEquals(Arrays.asList("物料", "数量"), table.getHeader().getColumns());
        // The width is kept as the attribute's string, not as a number.
        assertEquals("2", table.getHeader().getColumn().get(0).getWidth());
        assertEquals(2, table.getContent().getRows().size());
        List<Item> second = table.getContent().getRows().get(1).getItems();
        // The items of a row keep document order: material first, quantity second.
        assertEquals("水泥", second.get(0).getValue());
        assertEquals("5", second.get(1).getValue());
    }

    @Test
    public void tableReplyKeepsEveryRowOfTheContent() throws Exception {
        // Given the whole detail document, this handler builds only the Table and skips the
        // sections and Submit around it.
        XMLContractTableDetailHandler handler = new XMLContractTableDetailHandler();
        parse(DETAIL, handler);
        Table table = handler.getTable();

        assertEquals(Arrays.asList("物料", "数量"), table.getHeader().getColumns());
        // Both rows are kept, and their items are not mixed: the first row starts with 钢材 and the
        // second row's second item is 5.
        assertEquals(2, table.getContent().getRows().size());
        assertEquals("钢材", table.getContent().getRows().get(0).getItems().get(0).getValue());
        assertEquals("5", table.getContent().getRows().get(1).getItems().get(1).getValue());
    }

    @Test
    public void anIndentedDetailReplyKeepsLabelsTextsAndChoices() throws Exception {
        // Newlines and indentation sit between every pair of tags, and both a Text and a Caption
        // contain an &amp; entity.
        String indented = "<Root>\n  <Process>\n    <Section>\n      <Caption>合同信息</Caption>\n"
                + "      <Group Name=\"基本信息\">\n        <Row>\n          <Label>合同名称</Label>\n"
                + "          <Text>钢材&amp;水泥采购合同</Text>\n        </Row>\n      </Group>\n    </Section>\n  </Process>\n"
                + "  <Submit>\n    <Routers ParaName=\"checkResult\" Title=\"审批\">\n      <Router>\n        <Key>reject</Key>\n"
                + "        <Caption>退回&amp;修改</Caption>\n        <OperationList>\n          <Options>\n"
                + "            <Option Type=\"radio\" ParaName=\"backUser\" Caption=\"退回给\">\n              <Items>\n"
                + "                <Item Key=\"drafter01\">起草人</Item>\n              </Items>\n            </Option>\n"
                + "          </Options>\n        </OperationList>\n      </Router>\n    </Routers>\n  </Submit>\n</Root>";
        XMLContractProcessDetailHandler process = new XMLContractProcessDetailHandler();
        parse(indented, process);
        Section section = process.getProcess().getSectionList().get(0);
        ProcessRow row = section.getGroupList().get(0).getRows().get(0);
        assertEquals("合同信息", section.getCaption());
        assertEquals("合同名称", row.getLable());
        // The entity is decoded and joined with the text on both sides, and no surrounding
        // whitespace is added.
        assertEquals("钢材&水泥采购合同", row.getText().getValue());

        // The same indented document through the submit handler.
        XMLContractSubmitHandler submit = new XMLContractSubmitHandler();
        parse(indented, submit);
        // The only router is reject, at index 0.
        Router reject = submit.getSubmit().getRouters().getRouters().get(0);
        assertEquals("reject", reject.getKey().getValue());
        assertEquals("退回&修改", reject.getCaption().getValue());
        // Along Options, Option, Items and Item, the indentation adds no blank entries ahead of
        // the real item.
        assertEquals("起草人", reject.getOperationList().getOptions().getOptions().get(0).getItems().getItems().get(0).getValue());
    }

    @Test
    public void anIndentedTableHeaderKeepsOneColumnPerColumnTag() throws Exception {
        XMLContractProcessDetailHandler handler = new XMLContractProcessDetailHandler();
        // The header's first column contains an entity, and whitespace separates the Column tags.
        parse("<Root>\n  <Process>\n    <Group Name=\"明细\">\n      <Table>\n        <Header>\n"
                + "          <Column width=\"2\">物料&amp;规格</Column>\n          <Column width=\"1\">数量</Column>\n        </Header>\n"
                + "        <Content>\n          <Row><Items><Item>钢材</Item><Item>3</Item></Items></Row>\n        </Content>\n"
                + "      </Table>\n    </Group>\n  </Process>\n</Root>", handler);
        Header header = handler.getProcess().getGroups().get(0).getTable().get(0).getHeader();

        assertEquals(Arrays.asList("物料&规格", "数量"), header.getColumns());
        // Exactly two Column objects: the whitespace between tags adds no extra column.
        assertEquals(2, header.getColumn().size());
    }

    @Test
    public void submitReplyGivesRoutersOptionsAndTheRejectKey() throws Exception {
        XMLContractSubmitHandler handler = new XMLContractSubmitHandler();
        parse(DETAIL, handler);
        Submit submit = handler.getSubmit();

        // The Routers element's Title attribute.
        assertEquals("审批", submit.getRouters().getTitle());
        List<Router> routers = submit.getRouters().getRouters();
        assertEquals(2, routers.size());
        assertEquals("agree", routers.get(0).getKey().getValue());
        assertEquals("同意", routers.get(0).getCaption().getValue());
        Option next = routers.get(0).getOperationList().getOptions().getOptions().get(0);
        assertEquals("nextUser", next.getParaName());
        // an item without text is left out of the choices
        assertEquals(1, next.getItems().getItems().size());
        // The remaining item keeps its Key attribute as key and its text as value.
        assertEquals("u1", next.getItems().getItems().get(0).getKey());
        assertEquals("张三", next.getItems().getItems().get(0).getValue());
        // The TextView's DefautValue attribute becomes the default opinion.
        assertEquals("拟同意", routers.get(0).getOperationList().getXmlTexts().getDefaultValue());
        // Display is kept as the string 0, unlike Available, which is 1.
        assertEquals("0", routers.get(0).getOperationList().getXmlTexts().getLocution().getDisplay());
        // The reject TextView has no Locution child, so it gives null rather than an empty object.
        assertNull(routers.get(1).getOperationList().getXmlTexts().getLocution());

        // rejecting sends the first item of the second router back as backUserId
        assertEquals("drafter01", routers.get(1).getOperationList().getOptions().getOptions().get(0)
                .getItems().getItems().get(0).getKey());
        // The TextBoard's Title attribute, and its single Item's Subtitle attribute read through
        // getSubTitle.
        assertEquals("抄送", submit.getTextBoard().getTitle());
        assertEquals("李四", submit.getTextBoard().getItem().getSubTitle());
    }

    @Test
    public void contractTypeButtonsKeepKeyAndTitle() throws Exception {
        XMLContractRadioButtonHandler handler = new XMLContractRadioButtonHandler();
        // Radio list items use a lower-case key attribute, unlike the Key attribute in submit
        // items.
        parse("<Root><RadioButtonList ParaName=\"contractType\" Title=\"合同类型\">"
                + "<Item key=\"10\">销售合同</Item><Item key=\"20\">采购合同</Item></RadioButtonList></Root>", handler);
        RadioButtonList list = handler.getRoot();

        assertEquals("contractType", list.getParaName());
        assertEquals(2, list.getItems().size());
        // Items keep document order, so index 1 is key 20 with title 采购合同.
        assertEquals("20", list.getItems().get(1).getKey());
        assertEquals("采购合同", list.getItems().get(1).getTitle());
    }
}
