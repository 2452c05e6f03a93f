/*
 * Shows a titled screen with a two-name switch and swaps the fragment below it between
 * ResultVerificationListFragment and ShopListFragment, depending on which name the switch reports.
 * onCreate must look up the views in initView before initData uses them to set the title and
 * listeners. The back button closes the activity.
 */
package cn.velvara.ui.business.purchasemanagement.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.project.base.BaseActivity;
import cn.velvara.project.widget.SwitchTabLinerLayout;
import cn.velvara.ui.business.purchasemanagement.activity.shop.ShopListFragment;
import cn.velvara.ui.business.purchasemanagement.fragment.resultfragment.ResultVerificationListFragment;

public class CaiGouResultAty extends BaseActivity implements SwitchTabLinerLayout.OnSwitchListener
{
    private ImageButton back;

    /**
     * These two strings are both the labels given to the switch in initData and the values
     * onSwitchClick compares against. Editing one constant changes both places together.
     */
    private final String TITLE_SWITCH_PROJECT = "项目类";
    private final String TITLE_SWITCH_GOODS = "商品类";

    private SwitchTabLinerLayout mLLSwitch;
    private TextView tv_common_title;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_caigou_result);
        initView();
        initData();
    }

    private void initData()
    {
        tv_common_title.setText(titleName());
        mLLSwitch.setName(TITLE_SWITCH_PROJECT, TITLE_SWITCH_GOODS);
        mLLSwitch.setOnSwitchListener(this);
        back.setOnClickListener(this);

        // The project list is shown as soon as the screen opens, before any switch click.
        startFragment(new ResultVerificationListFragment());
    }

    private void initView()
    {
        tv_common_title = (TextView)findViewById(R.id.tv_common_title);
        back = (ImageButton)findViewById(R.id.back);

        mLLSwitch = (SwitchTabLinerLayout)findViewById(R.id.mLLSwitch);
    }

    @Override
    public void onSwitchClick(int index, String currentName)
    {
        // The choice is made by the reported name, not by index. A name that equals neither
        // constant leaves the current fragment in place.
        if (TITLE_SWITCH_PROJECT.equals(currentName))
        {//调用项目结果列表
            startFragment(new ResultVerificationListFragment());
        }
        else if (TITLE_SWITCH_GOODS.equals(currentName))
        {//调用商品结果列表
            startFragment(new ShopListFragment());
        }
    }

    @Override
    public void onClick(View view)
    {

        super.onClick(view);
        switch (view.getId())
        {
            case R.id.back:
                finish();
                break;
        }
    }

    @Override
    public String titleName()
    {
        return "采购结果";
    }
}
