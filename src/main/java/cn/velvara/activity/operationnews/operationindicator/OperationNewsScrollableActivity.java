/*
 * Sets up a scrollable tab screen with three subtitles, each backed by its own
 * SaleContractFragment built from that subtitle. getSubTitles and getSubFragments return lists in
 * the same order, so tab i shows fragment i. The first tab is the initial selection.
 */
package cn.velvara.activity.operationnews.operationindicator;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class OperationNewsScrollableActivity extends BaseScrollableTabListActivity {

    public static final String SUBTITLE_SALE_CONTRACT = "销售合同";
    public static final String SUBTITLE_OPERATION_INCOME = "营业收入";
    public static final String SUBTITLE_PROJECT_PAYMENT = "项目回款";

    /**
     * The order of this array fixes the tab order, and defaultSelectedPosition indexes into it.
     */
    public static String[] subtitles = {
            SUBTITLE_SALE_CONTRACT,
            SUBTITLE_OPERATION_INCOME,
            SUBTITLE_PROJECT_PAYMENT,
    };
    private List<Fragment> fragments = new ArrayList<>();
    private int defaultSelectedPosition = 0;

    @Override
    protected List<String> getSubTitles() {
        return Arrays.asList(subtitles);
    }

    @Override
    protected List<Fragment> getSubFragments() {
        // Fragments are built only while the list is short of the subtitle count, so repeated
        // calls return the same three instances rather than adding duplicates.
        if (fragments.size() < subtitles.length) {
            for (String subtitle : subtitles) {
                SaleContractFragment.Option option = new SaleContractFragment.Option();
                option.typeSubtitle = subtitle;
                // Every fragment gets the same default position, 0, and is marked scrollable. Only
                // typeSubtitle differs between them.
                option.defaultSelectedPosition = defaultSelectedPosition;
                option.isScrollable = true;
                SaleContractFragment f = SaleContractFragment.generateInstance(option);
                fragments.add(f);
            }
        }
        return fragments;
    }

    @Override
    public String titleName() {
        return "经营指标";
    }

    @Override
    public void onItemPageSelected(int position) {

    }

    @Override
    protected int setInitItemSelected() {
        return defaultSelectedPosition;
    }
}
