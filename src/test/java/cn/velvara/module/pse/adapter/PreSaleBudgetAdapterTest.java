package cn.velvara.module.pse.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import cn.velvara.AppTestRunner;
import cn.velvara.R;
import cn.velvara.module.pse.bean.PseDetailBean;

import static org.junit.Assert.assertEquals;

/** Payments job (PSE pre-sale budget): the final quote typed in a row sets the row's final margin. */
@RunWith(AppTestRunner.class)
public class PreSaleBudgetAdapterTest {

    private View row(PseDetailBean.SaleBgentBean bean, int[] changes) {
        List<PseDetailBean.SaleBgentBean> list = new ArrayList<>();
        list.add(bean);
        PreSaleBudgetAdapter adapter = new PreSaleBudgetAdapter(list, RuntimeEnvironment.getApplication());
        adapter.setOnMoneyChangeListener(() -> changes[0]++);
        return adapter.getView(0, null, new FrameLayout(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void quoteSetsMarginFromEstimatedCost() {
        PseDetailBean.SaleBgentBean bean = new PseDetailBean.SaleBgentBean();
        bean.setYG_cost("80");
        int[] changes = new int[1];
        View view = row(bean, changes);
        int before = changes[0];

        ((EditText) view.findViewById(R.id.mEtMoney)).setText("100");

        assertEquals("100.00", bean.getZZ_BJ());
        assertEquals("20.00", bean.getZZ_maolilv());
        assertEquals("20.00%", ((TextView) view.findViewById(R.id.mTvLastRate)).getText().toString());
        assertEquals(before + 1, changes[0]);
    }

    @Test
    public void leadingDotAndThirdDecimalAreDropped() {
        PseDetailBean.SaleBgentBean bean = new PseDetailBean.SaleBgentBean();
        View view = row(bean, new int[1]);
        EditText money = view.findViewById(R.id.mEtMoney);

        money.setText(".5");
        assertEquals("5", money.getText().toString());

        money.setText("1.234");
        assertEquals("1.23", money.getText().toString());
        assertEquals("1.23", bean.getZZ_BJ());
        // No cost given: the whole quote is margin.
        assertEquals("100.00", bean.getZZ_maolilv());
    }

    @Test
    public void zeroOrEmptyQuoteClearsMargin() {
        PseDetailBean.SaleBgentBean bean = new PseDetailBean.SaleBgentBean();
        bean.setYG_cost("80");
        View view = row(bean, new int[1]);
        EditText money = view.findViewById(R.id.mEtMoney);

        money.setText("0");
        assertEquals("", bean.getZZ_maolilv());
        money.setText("");
        assertEquals("", bean.getZZ_BJ());
        assertEquals("", ((TextView) view.findViewById(R.id.mTvLastRate)).getText().toString());
    }
}
