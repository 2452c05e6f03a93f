/*
 * Feeds place lists straight into the place-search activity's result callback and checks what the
 * list shows. A second page that follows onLoadMore adds to the first page. A keyword typed into
 * etKeyWord makes the next result replace all the pages loaded so far. The activity starts with a
 * city, a centre point and a radius, and the list fragment is taken from base_content.
 */
package cn.velvara.activity.okr;

import android.content.Intent;
import android.widget.EditText;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import cn.velvara.AppTestRunner;
import cn.velvara.OfficeServer;
import cn.velvara.R;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The place search: nearby places are listed page by page; a new keyword lists its own places in their stead.
 */
@RunWith(AppTestRunner.class)
public class LocationAddressCheckActivityTest {

    /** Places as the map search hands them back. */
    private static ArrayList<PoiItem> places(String... titles) {
        // Builds one PoiItem per title, all at the same point, using the title as both id and name
        // and the title plus 地址 as the snippet.
        ArrayList<PoiItem> list = new ArrayList<>();
        for (String title : titles) {
            list.add(new PoiItem(title, new LatLonPoint(39.9, 116.4), title, title + "地址"));
        }
        return list;
    }

    @Test
    public void aNewKeywordReplacesTheLoadedPages() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LocationAddressCheckActivity.class)
                .putExtra("city", "北京").putExtra("latitude", 39.9).putExtra("longitude", 116.4).putExtra("radius", 500);
        LocationAddressCheckActivity activity = Robolectric.buildActivity(LocationAddressCheckActivity.class, intent).setup().get();
        LocationAddressCheckFragment fragment = (LocationAddressCheckFragment) activity.getSupportFragmentManager().findFragmentById(R.id.base_content);
        activity.onPoiSearchedResultCallBack(places("天安门广场", "王府井"));
        // Asks the fragment for the next page before the next result is handed over, so that
        // result arrives as the second page of the nearby search.
        fragment.onLoadMore();
        activity.onPoiSearchedResultCallBack(places("东单公园"));
        // The second page's place must show, which means it was added to the list rather than
        // dropped.
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.shows(activity, "东单公园")));

        ((EditText) activity.findViewById(R.id.etKeyWord)).setText("银行");
        activity.onPoiSearchedResultCallBack(places("工商银行"));
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.shows(activity, "工商银行")));
        // Once the keyword's result arrives, the place from the first page must be gone.
        assertFalse(OfficeServer.shows(activity, "天安门广场"));
    }
}
