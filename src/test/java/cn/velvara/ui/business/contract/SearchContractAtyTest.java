/*
 * Robolectric tests of SearchContractAty on a plain JSON contract list. A found contract's row
 * starts ContractDetailActivity with the contract as an ArticleItem and a done state. A reply that
 * is not JSON leaves the screen on the view held by its LoadLinearLayout.
 */
package cn.velvara.ui.business.contract;

import cn.velvara.Taps;
import android.content.Intent;
import android.view.View;

import cn.velvara.AppTestRunner;
import cn.velvara.R;
import cn.velvara.project.widget.LoadLinearLayout;
import cn.velvara.OfficeServer;
import cn.velvara.ui.business.contract.activity.ContractDetailActivity;
import cn.velvara.ui.business.contract.activity.SearchContractAty;
import cn.velvara.ui.business.contract.model.list.ArticleItem;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Contract search (api/HeTong/getContractList, a plain JSON reply): found contracts open as done items. */
@RunWith(AppTestRunner.class)
public class SearchContractAtyTest {
    @Rule
    public final OfficeServer server = new OfficeServer();

    @Test
    public void aFoundContractOpensAsADoneItem() throws Exception {
        // ruleserialNum is the text shown on the row, and messageId becomes the ArticleItem's
        // MsgID.
        server.replyPlain("api/HeTong/getContractList", "{\"total\":\"1\",\"data\":[{\"contractName\":\"钢材采购合同\","
                + "\"ruleserialNum\":\"HT-9\",\"messageId\":\"m9\",\"offereeName\":\"张三\"}]}");
        SearchContractAty activity = Robolectric.buildActivity(SearchContractAty.class).setup().get();
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.shows(activity, "HT-9")));

        View row = OfficeServer.find(activity.getWindow().getDecorView(), "HT-9");
        // The found text view has no click listener of its own, so the walk climbs parents up to
        // the row that handles the tap.
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        Taps.view(row);
        // Robolectric records the started intent rather than launching it, so the intent is read
        // back from the application shadow.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ContractDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("m9", ((ArticleItem) next.getSerializableExtra("ContractTask")).getMsgID());
        // State 1 opens the contract as a done item.
        assertEquals("1", next.getStringExtra("state"));
    }

    @Test
    public void anUnreadableReplyShowsTheEmptyView() throws Exception {
        // An HTML body cannot be read as the JSON list.
        server.replyPlain("api/HeTong/getContractList", "<html>error</html>");
        SearchContractAty activity = Robolectric.buildActivity(SearchContractAty.class).setup().get();
        LoadLinearLayout loading = activity.findViewById(R.id.mLLRootLoading);

        assertTrue(OfficeServer.idleUntil(() -> loading.getView().getVisibility() == View.VISIBLE));
    }
}
