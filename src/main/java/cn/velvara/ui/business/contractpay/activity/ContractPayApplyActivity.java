/*
 * Shows one contract payment request read-only, with every value taken from Intent extras rather
 * than loaded here. onCreate inflates the layout, initView binds the widgets and creates the empty
 * attachment name list, then initData fills the views and builds the attachment list. Deliverable
 * attachments arrive as a serialized list of beans; their names feed AdapterAttachment, and a
 * single "no file" row stands in when that list is null or empty. Tapping a real row reads the
 * bean at the same position and passes its full name, appended to a download URL, to DownLoadUtil.
 */
package cn.velvara.ui.business.contractpay.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.activity.BaseActivity;
import cn.velvara.ui.business.contractpay.adapter.AdapterAttachment;
import cn.velvara.ui.business.contractpay.model.ContractPayDetail;
import cn.velvara.util.DownLoadUtil;
import cn.velvara.util.MoneyFormatUtil;
import cn.velvara.util.ReverseProxy;
import cn.velvara.view.MyListView;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc 申请/审批/详情
 **/

public class ContractPayApplyActivity extends BaseActivity implements AdapterView.OnItemClickListener {

    private TextView tv_apply_name, tv_apply_code, tv_apply_money, tv_yuan, tv_apply_payback, tv_yuan_apply_pay,
            tv_apply_pay, tv_procurement_note, tv_financial_note, tv_pay_apply_name, tv_pay_apply_code, tv_apply_payback_ratio, tv_apply_pay_ratio, tv_money_fkbl,
            tv_yuan_pply_payback;
    private MyListView lv_apply_deliverable;
    private AdapterAttachment adapter;
    private List<String> attachmentList;//交付物附件名称列表
    /**
     * Kept as a field so onItemClick can map a list position back to its bean; when names are
     * added, they are added in this list's order, so index i in attachmentList is bean i here.
     */
    private List<ContractPayDetail.JIAOFUWUFUJIANBean> jiaofuwufujian;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contract_pay_apply);
        // initView has to run first because it creates attachmentList and binds every view
        // initData writes to; in the other order initData would hit null fields.
        initView();
        initData();
    }

    private void initData() {
        title.setText(R.string.contract_pay_apply_title);
        Intent intent = getIntent();
        String name = intent.getStringExtra("name");
        String code = intent.getStringExtra("code");
        String money = intent.getStringExtra("money");
        String payback = intent.getStringExtra("payback");
        String pay = intent.getStringExtra("pay");
        String procurement = intent.getStringExtra("procurement");
        String financial = intent.getStringExtra("financial");
        String shifouxiangmu = intent.getStringExtra("shifouxiangmu");
        String huikuanbili = intent.getStringExtra("huikuanbili");
        String fukuanbili = intent.getStringExtra("fukuanbili");
        String jinefukuanbili = intent.getStringExtra("jinefukuanbili");
        // The cast is unchecked, and a missing extra gives null, which the attachment block below
        // handles.
        jiaofuwufujian = (List<ContractPayDetail.JIAOFUWUFUJIANBean>) intent.getSerializableExtra("deliverable");
        // Only the exact string "2" recolors the two labels; null or any other value keeps the
        // layout colors.
        if ("2".equals(shifouxiangmu)) {
            tv_pay_apply_name.setTextColor(this.getResources().getColor(R.color.contract_pay_adapter_wait_item_right));
            tv_pay_apply_code.setTextColor(this.getResources().getColor(R.color.contract_pay_adapter_wait_item_right));
        }
        tv_apply_name.setText(name);
        tv_apply_code.setText(code);

        // A null or empty amount hides the unit label and leaves the amount view as laid out;
        // INVISIBLE rather than GONE keeps the row's space, and the same pattern repeats for the
        // next two amounts.
        if (TextUtils.isEmpty(money)) {
            tv_yuan.setVisibility(View.INVISIBLE);
        } else {
            tv_yuan.setVisibility(View.VISIBLE);
            tv_apply_money.setText(MoneyFormatUtil.formatMoney(money));//本次请款金额
        }

        if (TextUtils.isEmpty(payback)) {
            tv_yuan_pply_payback.setVisibility(View.INVISIBLE);
        } else {
            tv_yuan_pply_payback.setVisibility(View.VISIBLE);
            tv_apply_payback.setText(MoneyFormatUtil.formatMoney(payback));//累计可请款回款金额
        }

        if (TextUtils.isEmpty(pay)) {
            tv_yuan_apply_pay.setVisibility(View.INVISIBLE);
        } else {
            tv_yuan_apply_pay.setVisibility(View.VISIBLE);
            tv_apply_pay.setText(MoneyFormatUtil.formatMoney(pay));//累计可请款付款金额
        }

        tv_procurement_note.setText(procurement);//采购开票备注
        tv_financial_note.setText(financial);//财务备注

        // A ratio is shown as its raw text plus a percent sign, so "30" becomes "30%"; null or
        // empty leaves the layout text in place.
        if (!TextUtils.isEmpty(fukuanbili)) {
            tv_apply_pay_ratio.setText(fukuanbili + "%");
        }

        if (!TextUtils.isEmpty(huikuanbili)) {
            tv_apply_payback_ratio.setText(huikuanbili + "%");
        }

        if (!TextUtils.isEmpty(jinefukuanbili)) {
            tv_money_fkbl.setText(jinefukuanbili + "%");
        }

        // Null and empty lists both produce exactly one placeholder row, so the list never shows
        // blank, and onItemClick later recognizes that row by its text.
        if (jiaofuwufujian != null) {
            if (jiaofuwufujian.size() == 0) {//没有数据
                attachmentList.add(getResources().getString(R.string.no_file));
            } else {
                for (int i = 0; i < jiaofuwufujian.size(); i++) {
                    ContractPayDetail.JIAOFUWUFUJIANBean bean = jiaofuwufujian.get(i);
                    attachmentList.add(bean.getName());
                }
            }
        } else {//没有数据
            attachmentList.add(getResources().getString(R.string.no_file));
        }
        // The adapter is created only after attachmentList is fully filled; it receives the list
        // itself.
        adapter = new AdapterAttachment(this, attachmentList);
        lv_apply_deliverable.setAdapter(adapter);
        lv_apply_deliverable.setOnItemClickListener(this);
    }

    private void initView() {
        attachmentList = new ArrayList<>();
        title = (TextView) findViewById(R.id.tv_common_title);
        tv_apply_name = (TextView) findViewById(R.id.tv_apply_name);//本次请款名称
        tv_apply_code = (TextView) findViewById(R.id.tv_apply_code);//本次请款编号
        tv_apply_money = (TextView) findViewById(R.id.tv_apply_money);//本次请款金额
        tv_yuan = (TextView) findViewById(R.id.tv_yuan);
        tv_apply_payback = (TextView) findViewById(R.id.tv_apply_payback);//累计可请款回款金额
        tv_apply_pay = (TextView) findViewById(R.id.tv_apply_pay);//累计可请款付款金额
        tv_procurement_note = (TextView) findViewById(R.id.tv_procurement_note);//采购备注
        tv_financial_note = (TextView) findViewById(R.id.tv_financial_note);//财务备注
        tv_pay_apply_name = (TextView) findViewById(R.id.tv_pay_apply_name);//请款名称
        tv_pay_apply_code = (TextView) findViewById(R.id.tv_pay_apply_code);//请款编码
        lv_apply_deliverable = (MyListView) findViewById(R.id.lv_apply_deliverable);//交付物附件列表
        tv_apply_payback_ratio = (TextView) findViewById(R.id.tv_apply_payback_ratio);
        tv_apply_pay_ratio = (TextView) findViewById(R.id.tv_apply_pay_ratio);
        tv_money_fkbl = (TextView) findViewById(R.id.tv_money_fkbl);
        tv_yuan_pply_payback = (TextView) findViewById(R.id.tv_yuan_pply_payback);
        tv_yuan_apply_pay = (TextView) findViewById(R.id.tv_yuan_apply_pay);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The placeholder row is recognized by its text alone; when it is present, jiaofuwufujian
        // is null or empty, so returning here also keeps the code below from indexing into it.
        if (attachmentList.get(position).equals(getResources().getString(R.string.no_file))) {//没有附件的话，点击的时候不响应
            return;
        } else {
            ContractPayDetail.JIAOFUWUFUJIANBean bean = jiaofuwufujian.get(position);
            String fullName = bean.getFullName();
            DownLoadUtil downloadUtil = new DownLoadUtil(this, bean.getName());
            String fullName1 = bean.getFullName();
            // The URL is the proxy base string with the full name appended directly; no separator
            // or encoding is added here.
            downloadUtil.getLocation(ReverseProxy.getInstance().URL_CRMBID_DETAIL_FILE_DOWNLOAD + fullName1);
        }
    }
}
