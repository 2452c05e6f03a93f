/*
 * Fills a sub-project cost detail screen from the NewEssInformDetail passed in the starting
 * Intent. The screen shows gross margin, per-person unit prices, each cost category's total and
 * share, and three lists of work, material and fee items. initView looks up every view first, then
 * initData writes values into them. Money values go through MoneyFormatUtil.formatMoney and are
 * colored by whether they are numeric. Each list's adapter reports its part total through the Sum
 * callback. The three handlers add these into the shared sum and count, and the report that brings
 * count to 3 writes the grand total. Two headers fold and unfold their sections.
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
import cn.velvara.adapter.pms.CostProAdapter;
import cn.velvara.entity.pms.NewEssInformDetail;
import cn.velvara.util.MoneyFormatUtil;
import cn.velvara.view.MyListView;

/**
 * 成本考核======子项目详情页面
 */
public class CostSubProjectDetailActivity extends BaseActivity implements View.OnClickListener {
    private String TAG = "CostSubProjectDetailActivity";
    private ImageView img_mll_info;
    private ImageView img_cbqk_info;
    private TextView tv_common_title;
    private RelativeLayout rl_mll_info;
    private RelativeLayout rl_cbqk_info;
    private LinearLayout ll_mll_info;
    private LinearLayout ll_cost_change_sub;
    private NewEssInformDetail essInformDetail;

    private TextView tv_ml;
    private TextView tv_mll;
    private TextView tv_nbyg_je;//内部员工合计
    private TextView tv_wx_je;//外协合计
    private TextView tv_wb_je;//外包合计
    private TextView tv_ryj_je;//RYJ合计
    private TextView tv_clf_je;//CL合计
    private TextView tv_hyf_je;//会议费合计
    private TextView tv_pxf_je;//培训费合计
    private TextView tv_qt_je;//其他费用合计


    private TextView cost_nbyg_zb;//内部员工占比
    private TextView cost_wx_zb;//外协占比
    private TextView cost_wb_zb;//外包占比
    private TextView cost_ryj_zb;//RYJ占比
    private TextView cost_clf_zb;//CL占比
    private TextView cost_hyf_zb;//会议费占比
    private TextView cost_pxf_zb;//培训费占比
    private TextView cost_qt_zb;//其他费占比

    private TextView tv_nbyg;
    private TextView tv_wbyg;
    private TextView tv_project_cost_allmoney; //项目成本总额
    private TextView tv_project_cost_gong; //工费
    private TextView tv_project_cost_liao; //料费
    private TextView tv_project_cost_fei; //费费

    private MyListView mylv_cost_gong;
    private MyListView mylv_cost_liao;
    private MyListView mylv_cost_fei;

    /**
     * Running total of the part totals reported so far; a report that does not parse as a number
     * adds nothing.
     */
    private Double sum = 0.0d;
    private int count = 0;//LIST总共显示了3个,所以当count=3的时候刷新

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sub_start_cost_detail);
        // initView must run first, because initData writes straight into the view fields that
        // initView assigns, and they are null before that.
        initView();
        initData();
    }

    /**
     * Looks the view up again by id and picks its text color: R.color.nei when
     * MoneyFormatUtil.isNumeric rejects the string, R.color.contract_pay_maney when it accepts it.
     * The caller sets the text itself.
     */
    private void setViewColor(int textview, String str) {
        TextView textView = (TextView) this.findViewById(textview);
        if (!MoneyFormatUtil.isNumeric(str, true)) {
            textView.setTextColor(this.getResources().getColor(R.color.nei));
        } else {
            textView.setTextColor(this.getResources().getColor(R.color.contract_pay_maney));
        }
    }

    private void initData() {
        Intent startIntent = getIntent();
        // The whole screen depends on this extra. When it is absent, initData leaves every view
        // with its layout contents and attaches no adapters.
        essInformDetail = (NewEssInformDetail) startIntent.getSerializableExtra("dataStart");
        if (essInformDetail != null) {
            NewEssInformDetail.GrossMarginBean grossMargin = essInformDetail.getGrossMargin();
            String mll = grossMargin.getML();
            //毛利
            tv_ml.setText(MoneyFormatUtil.formatMoney(mll, true));
            // Same coloring as setViewColor, applied to the field directly instead of through an
            // id lookup.
            if (!MoneyFormatUtil.isNumeric(mll, true)) {
                tv_ml.setTextColor(this.getResources().getColor(R.color.nei));
            } else {
                tv_ml.setTextColor(this.getResources().getColor(R.color.contract_pay_maney));
            }
            String grossmargin = grossMargin.getGROSSMARGIN();
            //毛利率
            tv_mll.setText(grossmargin);
            NewEssInformDetail.PersonnelCostBean personnelCost = essInformDetail.getPersonnelCost();
            String nbdj = personnelCost.getNbdj();
            //内部人员单价
            tv_nbyg.setText(MoneyFormatUtil.formatMoney(nbdj, true));
            if (!MoneyFormatUtil.isNumeric(nbdj, true)) {
                tv_nbyg.setTextColor(this.getResources().getColor(R.color.nei));
            } else {
                tv_nbyg.setTextColor(this.getResources().getColor(R.color.contract_pay_maney));
            }
            String wxdj = personnelCost.getWxdj();
            //外部人员单价
            tv_wbyg.setText(MoneyFormatUtil.formatMoney(wxdj, true));
            if (!MoneyFormatUtil.isNumeric(wxdj, true)) {
                tv_wbyg.setTextColor(this.getResources().getColor(R.color.nei));
            } else {
                tv_wbyg.setTextColor(this.getResources().getColor(R.color.contract_pay_maney));
            }
            NewEssInformDetail.ProCostBean proCost = essInformDetail.getProCost();
            String neibu = proCost.getNEIBUHJ();
            //内部员工合计
            tv_nbyg_je.setText(MoneyFormatUtil.formatMoney(neibu, true));
            setViewColor(R.id.tv_nbyg_je, neibu);
            String wxprocost = proCost.getNEIBU();
            //内部员工占比
            cost_nbyg_zb.setText(wxprocost);
            String weixie = proCost.getWEIXIEHJ();
            //外协费用合计
            tv_wx_je.setText(MoneyFormatUtil.formatMoney(weixie, true));
            setViewColor(R.id.tv_wx_je, weixie);
            String wxzb = proCost.getWEIXIE();
            //外协费用占比
            cost_wx_zb.setText(wxzb);
            //外包人员合计
            String wbhj = proCost.getWBHJ();
            tv_wb_je.setText(MoneyFormatUtil.formatMoney(wbhj, true));
            setViewColor(R.id.tv_wb_je, wbhj);
            String wbyg = proCost.getWB();
            //外包人员占比
            cost_wb_zb.setText(wbyg);
            //RYJ合计
            String ryjhj = proCost.getRYJHJ();
            tv_ryj_je.setText(MoneyFormatUtil.formatMoney(ryjhj, true));
            setViewColor(R.id.tv_ryj_je, ryjhj);
            String ryj = proCost.getRYJ();
            //RYJ占比
            cost_ryj_zb.setText(ryj);
            //CL合计及占比
            String clhj = proCost.getCLHJ();
            tv_clf_je.setText(MoneyFormatUtil.formatMoney(clhj, true));
            setViewColor(R.id.tv_clf_je, clhj);
            String cl = proCost.getCL();
            cost_clf_zb.setText(cl);
            //会议费合计
            String huiyhj = proCost.getHUIYHJ();
            tv_hyf_je.setText(MoneyFormatUtil.formatMoney(huiyhj, true));
            setViewColor(R.id.tv_hyf_je, huiyhj);
            String huiy = proCost.getHUIY();
            //会议费占比
            cost_hyf_zb.setText(huiy);
            //培训费合计
            String pxfhj = proCost.getPXFHJ();
            tv_pxf_je.setText(MoneyFormatUtil.formatMoney(pxfhj, true));
            setViewColor(R.id.tv_pxf_je, pxfhj);
            String pxf = proCost.getPXF();
            //培训费占比
            cost_pxf_zb.setText(pxf);
            //其他费用合计
            String qthj = proCost.getQTHJ();
            tv_qt_je.setText(MoneyFormatUtil.formatMoney(qthj, true));
            setViewColor(R.id.tv_qt_je, qthj);
            String qtzb = proCost.getQT();
            //其他费用占比
            cost_qt_zb.setText(qtzb);
            //设置工,料,费的总合计
            CostProAdapter costProAdapter = new CostProAdapter(essInformDetail.getGong(), new Sum() {
                @Override
                public void caculate(String str) {
                    setGongMoney(str);
                }
            });
            CostProAdapter costProAdapter1 = new CostProAdapter(essInformDetail.getLiao(), new Sum() {
                @Override
                public void caculate(String str) {
                    setLiaoMoney(str);
                }
            });
            CostProAdapter costProAdapter2 = new CostProAdapter(essInformDetail.getFei(), new Sum() {
                @Override
                public void caculate(String str) {
                    setFeiMoney(str);
                }
            });
            // The adapters are attached only after all three exist; CostProAdapter decides when
            // and how often they call back.
            mylv_cost_gong.setAdapter(costProAdapter);
            mylv_cost_liao.setAdapter(costProAdapter1);
            mylv_cost_fei.setAdapter(costProAdapter2);
        }


    }

    /**
     * Turns sum into a string with Java's default double formatting, writes it into the total view
     * and colors it. A part setter calls this when count reaches exactly 3.
     */
    public void setAllMoney() {
        tv_project_cost_allmoney.setText(MoneyFormatUtil.formatMoney(sum + "", true));
        setViewColor(R.id.tv_project_cost_allmoney, sum + "");
    }

    /**
     * Handles the work part total: counts the report, adds it to sum if it parses, and shows the
     * total if this is the third report. It then shows and colors this part's own value. Example:
     * work "1200.5", material "300" and fee "abc" give count 3 and sum 1500.5, and the fee view
     * still receives formatMoney("abc").
     */
    public void setGongMoney(String str) {
        // count rises even when parsing fails below, so a non-numeric report still counts toward
        // the three needed for the total.
        count++;
        try {
            sum += Double.parseDouble(str);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        // Only the report that makes count exactly 3 writes the total; the order in which the
        // three parts arrive does not matter.
        if (count == 3) {
            setAllMoney();
        }
        tv_project_cost_gong.setText(MoneyFormatUtil.formatMoney(str, true));
        setViewColor(R.id.tv_project_cost_gong, str);

    }

    /**
     * Same steps as setGongMoney for the material part, using the same sum and count.
     */
    public void setLiaoMoney(String str) {
        count++;
        try {
            sum += Double.parseDouble(str);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        if (count == 3) {
            setAllMoney();
        }

        tv_project_cost_liao.setText(MoneyFormatUtil.formatMoney(str, true));
        setViewColor(R.id.tv_project_cost_liao, str);
    }

    /**
     * Same steps as setGongMoney for the fee part, using the same sum and count.
     */
    public void setFeiMoney(String str) {
        count++;
        try {
            sum += Double.parseDouble(str);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        if (count == 3) {
            setAllMoney();
        }
        tv_project_cost_fei.setText(MoneyFormatUtil.formatMoney(str, true));
        setViewColor(R.id.tv_project_cost_fei, str);
    }

    /**
     * Binds both section headers to this activity's onClick and stores every view that initData
     * and the part setters later write to.
     */
    private void initView() {
        tv_common_title = (TextView) findViewById(R.id.tv_common_title);
        tv_common_title.setText(R.string.cost_sub_project_title);
        rl_mll_info = (RelativeLayout) findViewById(R.id.rl_mll_info);
        rl_cbqk_info = (RelativeLayout) findViewById(R.id.rl_cbqk_info);
        rl_mll_info.setOnClickListener(this);
        rl_cbqk_info.setOnClickListener(this);
        ll_mll_info = (LinearLayout) findViewById(R.id.ll_mll_info);
        ll_cost_change_sub = (LinearLayout) findViewById(R.id.ll_cost_change_sub);
        img_mll_info = (ImageView) findViewById(R.id.img_mll_info);
        img_cbqk_info = (ImageView) findViewById(R.id.img_cbqk_info);
        tv_ml = (TextView) findViewById(R.id.tv_ml);
        tv_mll = (TextView) findViewById(R.id.tv_mll);
        //人员单价
        tv_nbyg = (TextView) findViewById(R.id.tv_nbyg);
        tv_wbyg = (TextView) findViewById(R.id.tv_wbyg);
        //内部员工
        tv_nbyg_je = (TextView) findViewById(R.id.tv_nbyg_je);
        cost_nbyg_zb = (TextView) findViewById(R.id.cost_nbyg_zb);
        //外协
        tv_wx_je = (TextView) findViewById(R.id.tv_wx_je);
        cost_wx_zb = (TextView) findViewById(R.id.cost_wx_zb);
        //外包
        tv_wb_je = (TextView) findViewById(R.id.tv_wb_je);
        cost_wb_zb = (TextView) findViewById(R.id.cost_wb_zb);
        //RYJ
        tv_ryj_je = (TextView) findViewById(R.id.tv_ryj_je);
        cost_ryj_zb = (TextView) findViewById(R.id.cost_ryj_zb);
        //CL
        tv_clf_je = (TextView) findViewById(R.id.tv_clf_je);
        tv_clf_je = (TextView) findViewById(R.id.tv_clf_je);
        cost_clf_zb = (TextView) findViewById(R.id.cost_clf_zb);
        //会议费
        tv_hyf_je = (TextView) findViewById(R.id.tv_hyf_je);
        cost_hyf_zb = (TextView) findViewById(R.id.cost_hyf_zb);
        //培训费
        tv_pxf_je = (TextView) findViewById(R.id.tv_pxf_je);
        cost_pxf_zb = (TextView) findViewById(R.id.cost_pxf_zb);
        //其他费用
        tv_qt_je = (TextView) findViewById(R.id.tv_qt_je);
        cost_qt_zb = (TextView) findViewById(R.id.cost_qt_zb);
        tv_project_cost_allmoney = (TextView) findViewById(R.id.tv_project_cost_allmoney);
        tv_project_cost_gong = (TextView) findViewById(R.id.tv_project_cost_gong);
        tv_project_cost_liao = (TextView) findViewById(R.id.tv_project_cost_liao);
        tv_project_cost_fei = (TextView) findViewById(R.id.tv_project_cost_fei);
        mylv_cost_fei = (MyListView) findViewById(R.id.mylv_cost_fei);
        mylv_cost_liao = (MyListView) findViewById(R.id.mylv_cost_liao);
        mylv_cost_gong = (MyListView) findViewById(R.id.mylv_cost_gong);

    }

    /**
     * super.onClick runs first for every click. Each header then toggles its section: GONE becomes
     * VISIBLE with the header_up icon, and VISIBLE becomes GONE with header_down. Any other
     * visibility is left unchanged.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.rl_mll_info:   //毛利毛利率
                if (ll_mll_info.getVisibility() == View.GONE) {
                    ll_mll_info.setVisibility(View.VISIBLE);
                    img_mll_info.setImageResource(R.drawable.header_up);
                } else if (ll_mll_info.getVisibility() == View.VISIBLE) {
                    ll_mll_info.setVisibility(View.GONE);
                    img_mll_info.setImageResource(R.drawable.header_down);
                }
                break;
            case R.id.rl_cbqk_info: //成本情况
                if (ll_cost_change_sub.getVisibility() == View.GONE) {
                    ll_cost_change_sub.setVisibility(View.VISIBLE);
                    img_cbqk_info.setImageResource(R.drawable.header_up);
                } else if (ll_cost_change_sub.getVisibility() == View.VISIBLE) {
                    ll_cost_change_sub.setVisibility(View.GONE);
                    img_cbqk_info.setImageResource(R.drawable.header_down);
                }
                break;
        }
    }

    /**
     * 这里第是用来求工，料，费的总合计
     */
    public interface Sum {
        /**
         * Receives one part total as a string; the activity's implementations add it to sum and
         * show it.
         */
        void caculate(String str);
    }
}
