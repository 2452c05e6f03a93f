package cn.velvara.ui.information.news.activity;

import android.widget.RadioButton;

import androidx.viewpager.widget.ViewPager;

import cn.velvara.AppTestRunner;
import cn.velvara.R;
import cn.velvara.OfficeServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** News and market: choosing the market tab turns to the market page, which lists the server's market news. */
@RunWith(AppTestRunner.class)
public class NewsInfoActivityTest {
    @Rule
    public final OfficeServer office = new OfficeServer();

    @Test
    public void marketTabListsMarketNews() throws Exception {
        office.reply("api/Grant/GetSCDTList", "[{\"Id\":\"m1\",\"Title\":\"华东区数据中心招标动态\",\"Author\":\"吴一\","
                + "\"IssuingUnit\":\"市场部\",\"CreateDate\":\"2026-12-02\"}]");
        NewsInfoActivity activity = Robolectric.buildActivity(NewsInfoActivity.class).setup().get();

        ((RadioButton) activity.findViewById(R.id.rb_market_news)).setChecked(true);

        assertEquals(2, ((ViewPager) activity.findViewById(R.id.viewPNews)).getCurrentItem());
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.shows(activity, "华东区数据中心招标动态")));
        assertTrue(OfficeServer.shows(activity, "市场部"));
    }
}
