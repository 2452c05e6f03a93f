/*
 * Shows the details of one subpackage from an NewEssInformDetail passed in the Intent under
 * "dataStart", picked by the "position" extra (default 0). onCreate inflates the layout, binds the
 * views in initView, then fills them in initData, so initView has to run first or the text and
 * list calls hit null fields. Purchase content and reason are shown with <br/> turned into line
 * breaks, and the attachments at the same index are listed, where tapping a row starts a download.
 * Three header rows each open or close their section and swap its arrow icon.
 */
package cn.velvara.activity.pmscenter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.activity.BaseActivity;
import cn.velvara.adapter.pms.AdapterPurchaseForFuJian;
import cn.velvara.entity.pms.NewEssInformDetail;
import cn.velvara.entity.pmscenter.pmsproapp.Enclosure;
import cn.velvara.util.DownLoadUtil;
import cn.velvara.util.ReverseProxy;
import cn.velvara.view.MyListView;

import java.util.ArrayList;
import java.util.List;

/**
 * Package 分包项目详情
 */
public class SubPackageProjectDetailActivity extends BaseActivity implements View.OnClickListener {
    //共用的
    private String TAG = "SubPackageProjectDetailActivity";
    private TextView tv_common_title;//标题
    /**
     * Set from the Intent in initData; stays null when the extra is missing, and then every view
     * keeps its layout default.
     */
    private NewEssInformDetail essInformDetail;
    //目录
    private RelativeLayout rl_mll_info;//目录明细
    private RelativeLayout rl_cbqk_info;//成本情况
    private RelativeLayout rl_fj_info;//采购情况

    private LinearLayout ll_mll_info;
    private LinearLayout ll_cost_change_sub;
    private LinearLayout ll_cgqk_info;

    private ImageView img_mll_info;
    private ImageView img_cbqk_info;
    private ImageView img_fj_info;

    //采购情况
    private TextView tv_purchase_content;
    private TextView tv_purchase_reason;
    private TextView tv_fj;
    //附件
    private MyListView mylv_package_purchase;
    private ArrayList<Enclosure> mysubfujian;//分包附件
    /**
     * Attachment lists read by the same index as getSubpackage(), so index i holds the files of
     * subpackage i.
     */
    private ArrayList<List<Enclosure>> subfujian;//分包附件

    /**
     * Any exception in initData, such as a position past the end of getSubpackage(), is only
     * printed, and the screen stays open with whatever it had filled so far.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sub_package_detail);
        initView();
        try {
            initData();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the selected subpackage and fills the purchase text and attachment list; with position
     * 2 it reads getSubpackage().get(2) and getSubfujian().get(2).
     */
    private void initData() {
        Intent intent = getIntent();
        essInformDetail = (NewEssInformDetail) intent.getSerializableExtra("dataStart");
        int position = intent.getIntExtra("position", 0);
        if (essInformDetail != null) {
            NewEssInformDetail.SubpackageBean subpackageBean = essInformDetail.getSubpackage().get(position);
            // A null REMARK or CGFBLY is shown as an empty field.
            tv_purchase_content.setText(changeSymbol(subpackageBean.getREMARK()));//采购内容
            tv_purchase_reason.setText(changeSymbol(subpackageBean.getCGFBLY()));//采购分包理由
            subpackageBean.getFUJIAN();//采购附件
            subfujian = (ArrayList<List<Enclosure>>) essInformDetail.getSubfujian();
            // This cast needs the stored list to be an ArrayList. Another list type throws here,
            // and onCreate only prints the exception. An index past the end means no attachments.
            mysubfujian = position < subfujian.size() ? (ArrayList<Enclosure>) subfujian.get(position) : null;//分包附件
            // A null or empty list hides the list and shows tv_fj in its place.
            if (mysubfujian != null && mysubfujian.size() > 0) {
                tv_fj.setVisibility(View.GONE);
                mylv_package_purchase.setVisibility(View.VISIBLE);
                AdapterPurchaseForFuJian adapter = new AdapterPurchaseForFuJian(mysubfujian, SubPackageProjectDetailActivity.this);
                mylv_package_purchase.setAdapter(adapter);
                // The position in this listener is the tapped row, not the subpackage index read
                // from the Intent.
                mylv_package_purchase.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        //点击下载附件
                        DownLoadUtil downLoadUtil = new DownLoadUtil(SubPackageProjectDetailActivity.this, mysubfujian.get(position).getName());
                        String fileName = mysubfujian.get(position).getUrl();
                        // The request location is the ReverseProxy attachment prefix joined
                        // directly to the stored url, with no separator added here.
                        downLoadUtil.getLocation(ReverseProxy.getInstance().URL_PMS_FJ_LOCATION + fileName, fileName);
                    }
                });
            } else {
                tv_fj.setVisibility(View.VISIBLE);
                mylv_package_purchase.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Binds every view used later and registers this activity as click listener on the three
     * header rows.
     */
    private void initView() {
        tv_common_title = (TextView) findViewById(R.id.tv_common_title);
        tv_fj = (TextView) findViewById(R.id.tv_fj);
        tv_common_title.setText(R.string.start_package_title);
        //目录
        rl_mll_info = (RelativeLayout) findViewById(R.id.rl_mll_info);
        rl_cbqk_info = (RelativeLayout) findViewById(R.id.rl_cbqk_info);
        rl_fj_info = (RelativeLayout) findViewById(R.id.rl_fj_info);
        // Clicks on these rows reach onClick, which toggles the matching section.
        rl_mll_info.setOnClickListener(this);
        rl_cbqk_info.setOnClickListener(this);
        rl_fj_info.setOnClickListener(this);
        //下拉框
        ll_mll_info = (LinearLayout) findViewById(R.id.ll_mll_info);
        ll_cost_change_sub = (LinearLayout) findViewById(R.id.ll_cost_change_sub);
        ll_cgqk_info = (LinearLayout) findViewById(R.id.ll_cgqk_info);
        //下拉框箭头标志
        img_mll_info = (ImageView) findViewById(R.id.img_mll_info);
        img_cbqk_info = (ImageView) findViewById(R.id.img_cbqk_info);
        img_fj_info = (ImageView) findViewById(R.id.img_fj_info);
        //采购内容
        tv_purchase_content = (TextView) findViewById(R.id.tv_purchase_content);
        tv_purchase_reason = (TextView) findViewById(R.id.tv_purchase_reason);
        mylv_package_purchase = (MyListView) findViewById(R.id.mylv_package_purchase);
    }


    @Override
    public void onClick(View v) {
        // The BaseActivity handler runs first for every click, before the section toggles below.
        super.onClick(v);
        int id = v.getId();
        switch (id) {

            case R.id.rl_mll_info://目录明细
                // Only GONE and VISIBLE are handled, so a section set to INVISIBLE elsewhere stays
                // as it is when tapped; a GONE section opens with header_up, and an open one
                // closes with header_down.
                if (ll_mll_info.getVisibility() == View.GONE) {
                    ll_mll_info.setVisibility(View.VISIBLE);
                    img_mll_info.setImageResource(R.drawable.header_up);
                } else if (ll_mll_info.getVisibility() == View.VISIBLE) {
                    ll_mll_info.setVisibility(View.GONE);
                    img_mll_info.setImageResource(R.drawable.header_down);

                }
                break;
            case R.id.rl_cbqk_info://成本情况
                // Same toggle for the cost section and its arrow.
                if (ll_cost_change_sub.getVisibility() == View.GONE) {
                    ll_cost_change_sub.setVisibility(View.VISIBLE);
                    img_cbqk_info.setImageResource(R.drawable.header_up);
                } else if (ll_cost_change_sub.getVisibility() == View.VISIBLE) {
                    ll_cost_change_sub.setVisibility(View.GONE);
                    img_cbqk_info.setImageResource(R.drawable.header_down);
                }
                break;
            case R.id.rl_fj_info://采购情况
                // Same toggle for the purchase section and its arrow.
                if (ll_cgqk_info.getVisibility() == View.GONE) {
                    ll_cgqk_info.setVisibility(View.VISIBLE);
                    img_fj_info.setImageResource(R.drawable.header_up);
                } else if (ll_cgqk_info.getVisibility() == View.VISIBLE) {
                    ll_cgqk_info.setVisibility(View.GONE);
                    img_fj_info.setImageResource(R.drawable.header_down);
                }
                break;
        }
    }

    //将<br/>符号转化为换行向下展示
    private String changeSymbol(String word) {
        // Null becomes an empty string and each "<br/>" becomes a newline, so "a<br/>b" shows on
        // two lines; other tags such as "<br>" are left unchanged.
        return word == null ? "" : word.replace("<br/>", "\n");
    }
}
