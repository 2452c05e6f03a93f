/*
 * Shows three tabs whose content comes from SaleContractFragment instances. Each instance is set
 * up with one of the subtitle constants. getFragment fills the fragment list in the same order as
 * subtitles. setFragment turns a 1-based tab number into a list index and shows that fragment,
 * hiding the previous one. onClick updates the tab styling for taps on the three tab headers,
 * calls setFragment, and also handles the back button.
 */
package cn.velvara.activity.operationnews.operationindicator;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.velvara.R;
import cn.velvara.ui.business.receivedocmanage.activity.BaseTabListActivity;
import cn.velvara.util.ActivityStackControlUtil;

import java.util.ArrayList;
import java.util.List;

public class OperationNewsActivity extends BaseTabListActivity {
    /**
     * Holds the 0-based index of the fragment now shown. It is also used as that fragment's tag.
     */
    private int currentPage;
    private Fragment currentFragment;
    private List<Fragment> fragments = new ArrayList<Fragment>();
    /**
     * The array order sets both the tab order and the fragment order. The static constants below
     * are compile-time constants, so they are already set when this array is built.
     */
    private String[] subtitles = {SUBTITLE_SALE_CONTRACT, SUBTITLE_OPERATION_INCOME, SUBTITLE_PROJECT_PAYMENT};
    public static final String SUBTITLE_SALE_CONTRACT = "销售合同";
    public static final String SUBTITLE_OPERATION_INCOME = "营业收入";
    public static final String SUBTITLE_PROJECT_PAYMENT = "项目回款";

    @Override
    protected List<Fragment> getFragment() {
        // Fills the list only while it holds fewer fragments than there are subtitles, so repeated
        // calls return the same three instances.
        if (fragments.size() < subtitles.length) {
            for (String subtitle : subtitles) {
                SaleContractFragment.Option option = new SaleContractFragment.Option();
                option.typeSubtitle = subtitle;
                SaleContractFragment fragment = SaleContractFragment.generateInstance(option);
                fragments.add(fragment);
            }
        }
        return fragments;
    }

    @Override
    protected void setFragment(int page) {
        // Maps tab numbers 1, 2 and 3 to indexes 0, 1 and 2. Any other value is used as an index
        // unchanged, so 0 also selects the first fragment. The index must be within the list that
        // getFragment filled.
        int currentIndex = page;
        if (page == 1) {
            currentIndex = 0;
        } else if (page == 2) {
            currentIndex = 1;
        } else if (page == 3) {
            currentIndex = 2;
        }
        currentPage = currentIndex;
        Fragment fragment = fragments.get(currentPage);

        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        // Hides the previous fragment instead of removing it, so each tab keeps its state when the
        // user switches back.
        if (currentFragment != null) {
            transaction.hide(currentFragment);
        }
        // A fragment is added on its first showing, tagged with its index as text, for example "1"
        // for the second tab. After that it is only shown again.
        if (!fragment.isAdded()) {
            transaction.add(R.id.id_base_content, fragment, currentPage + "").commit();
        } else {
            transaction.show(fragment).commit();
        }
        currentFragment = fragment;
    }

    @Override
    public String[] getTabTitles() {
        return subtitles;
    }

    @Override
    public String getActivityTitle() {
        return "时时查";
    }

    @Override
    public boolean isShowTab() {
        return true;
    }

    @Override
    public void getFirstTabCount() {

    }

    @Override
    public void getSecondTabCount() {

    }

    @Override
    public void getThreeTabCount() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The first and third tab headers are restyled inline. The second uses
            // onSecondTagSelected. Each case highlights the tapped tab's text and underline and
            // greys out the other two.
            case R.id.rl_first_title_three:
                tv_second_title_three.setTextColor(getResources().getColor(R.color.title_textview_unclick));
                iv_second_title_bottom_three.setVisibility(View.GONE);
                tv_first_title_three.setTextColor(getResources().getColor(R.color.title_textview_click));
                iv_first_title_bottom_three.setVisibility(View.VISIBLE);
                tv_three_title_three.setTextColor(getResources().getColor(R.color.title_textview_unclick));
                iv_three_title_bottom_three.setVisibility(View.GONE);
                setFragment(1);
                break;

            case R.id.rl_second_title_three:
                onSecondTagSelected();
                setFragment(2);
                break;
            case R.id.rl_three_title_three:
                tv_three_title_three.setTextColor(getResources().getColor(R.color.title_textview_click));
                iv_three_title_bottom_three.setVisibility(View.VISIBLE);
                tv_second_title_three.setTextColor(getResources().getColor(R.color.title_textview_unclick));
                iv_second_title_bottom_three.setVisibility(View.GONE);
                tv_first_title_three.setTextColor(getResources().getColor(R.color.title_textview_unclick));
                iv_first_title_bottom_three.setVisibility(View.GONE);
                setFragment(3);
                break;
            case R.id.back:
                // Removes the activity from the shared activity stack before finishing, so the
                // stack no longer holds it.
                ActivityStackControlUtil.remove(OperationNewsActivity.this);
                finish();
                break;
        }
    }

    private void onSecondTagSelected() {
        tv_second_title_three.setTextColor(getResources().getColor(R.color.title_textview_click));
        iv_second_title_bottom_three.setVisibility(View.VISIBLE);
        tv_first_title_three.setTextColor(getResources().getColor(R.color.title_textview_unclick));
        iv_first_title_bottom_three.setVisibility(View.GONE);
        tv_three_title_three.setTextColor(getResources().getColor(R.color.title_textview_unclick));
        iv_three_title_bottom_three.setVisibility(View.GONE);
    }
}
