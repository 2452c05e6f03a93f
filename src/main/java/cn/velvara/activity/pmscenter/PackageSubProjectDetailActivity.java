/*
 * Shows the package details passed in by the previous screen in two expandable sections. Each
 * section is a list backed by PackageProAdapter over the same NewEssInformDetail object. onCreate
 * looks up the views first and only then reads the intent extra, because initData sets adapters on
 * lists found in initView. Tapping either section header toggles its body between visible and gone
 * and swaps the arrow icon to match.
 */
package cn.velvara.activity.pmscenter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.activity.BaseActivity;
import cn.velvara.adapter.pms.PackageProAdapter;
import cn.velvara.entity.pms.NewEssInformDetail;
import cn.velvara.view.MyListView;

public class PackageSubProjectDetailActivity extends BaseActivity implements View.OnClickListener {
    private String TAG = "CostSubProjectDetailActivity";
    private NewEssInformDetail essInformDetail;
    private MyListView mylv_package, mylv_package_purchase;
    private TextView tv_common_title;

    private RelativeLayout rl_mll_info, rl_cgqk_info;

    private LinearLayout ll_mll_info, ll_cgqk_info;

    private ImageView img_mll_info, img_cgqk_info;

    private Double sum = 0.0;
    private int count = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sub_start_package_detail);

        initView();
        initData();
    }

    private void initData() {
        Intent intent = getIntent();
        // If the "dataStart" extra is missing, no adapters are set and both lists stay empty.
        essInformDetail = (NewEssInformDetail) intent.getSerializableExtra("dataStart");
        if (essInformDetail != null) {

            // The same detail object feeds both adapters, and the third argument picks what each
            // shows. Mode 1 goes to mylv_package and mode 0 goes to mylv_package_purchase.
            PackageProAdapter purchaseAdapter = new PackageProAdapter(essInformDetail, this, 0);
            PackageProAdapter stageAdapter = new PackageProAdapter(essInformDetail, this, 1);
            mylv_package.setAdapter(stageAdapter);
            mylv_package_purchase.setAdapter(purchaseAdapter);
        }

    }

    private void initView() {
        tv_common_title = (TextView) findViewById(R.id.tv_common_title);
        tv_common_title.setText(R.string.start_all_title);
        rl_mll_info = (RelativeLayout) findViewById(R.id.rl_mll_info);
        rl_cgqk_info = (RelativeLayout) findViewById(R.id.rl_cgqk_info);
        rl_mll_info.setOnClickListener(this);
        rl_cgqk_info.setOnClickListener(this);

        ll_mll_info = (LinearLayout) findViewById(R.id.ll_mll_info);
        ll_cgqk_info = (LinearLayout) findViewById(R.id.ll_cgqk_info);

        img_mll_info = (ImageView) findViewById(R.id.img_mll_info);
        img_cgqk_info = (ImageView) findViewById(R.id.img_cgqk_info);

        mylv_package = (MyListView) findViewById(R.id.mylv_package);
        mylv_package_purchase = (MyListView) findViewById(R.id.mylv_package_purchase);
    }

    /**
     * Each header click flips its own section. GONE becomes VISIBLE with the up arrow, and VISIBLE
     * becomes GONE with the down arrow. A body in the INVISIBLE state matches neither branch and
     * is left unchanged.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.rl_mll_info:
                if (ll_mll_info.getVisibility() == View.GONE) {
                    ll_mll_info.setVisibility(View.VISIBLE);
                    img_mll_info.setImageResource(R.drawable.header_up);
                } else if (ll_mll_info.getVisibility() == View.VISIBLE) {
                    ll_mll_info.setVisibility(View.GONE);
                    img_mll_info.setImageResource(R.drawable.header_down);
                }
                break;
            case R.id.rl_cgqk_info:
                if (ll_cgqk_info.getVisibility() == View.GONE) {
                    ll_cgqk_info.setVisibility(View.VISIBLE);
                    img_cgqk_info.setImageResource(R.drawable.header_up);
                } else if (ll_cgqk_info.getVisibility() == View.VISIBLE) {
                    ll_cgqk_info.setVisibility(View.GONE);
                    img_cgqk_info.setImageResource(R.drawable.header_down);
                }
                break;

            default:
                break;
        }
    }

}
