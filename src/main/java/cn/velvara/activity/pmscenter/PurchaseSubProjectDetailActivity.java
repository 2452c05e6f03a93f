/*
 * Shows one purchase sub-package taken from a detail object passed under "dataStart", chosen by
 * the int extra "position" (0 when absent). The purchase content and reason texts get "<br/>"
 * turned into line breaks. The attachments at the same index are listed, and tapping one starts a
 * download from the proxy's attachment location plus the attachment's url. Three header rows each
 * fold or unfold one section and swap an up or down arrow. initView must run first, because
 * initData writes into the views it finds.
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

public class PurchaseSubProjectDetailActivity extends BaseActivity
		implements View.OnClickListener {
	private String TAG = PurchaseSubProjectDetailActivity.class.getSimpleName();
	// 标题栏信息
	private TextView tv_common_title;
	private LinearLayout ll_mll_info;// 毛利情况信息

	private LinearLayout ll_cost_change_sub;
	private LinearLayout ll_cgqk_info;// 分包情况信息
	private RelativeLayout rl_mll_info, rl_cbqk_info, rl_fj_info;
	private ImageView img_mll_info, img_cbqk_info, img_fj_info;
	private TextView tv_fj;
	private TextView tv_purchase_content, tv_purchase_reason;
	private MyListView mylv_package_purchase;
	/**
	 * Holds one attachment list per sub-package, indexed in step with the list returned by
	 * getCaigou.
	 */
	private ArrayList<List<Enclosure>> cgfujian;
	private NewEssInformDetail essInformDetail;
	/**
	 * Holds the attachments of the selected sub-package. The item click listener reads this field,
	 * so it must keep matching the adapter's data.
	 */
	private ArrayList<Enclosure> mycgfujian;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_sub_start_purchase_detail);
		initView();
		// Any exception thrown while reading the extras or filling the views is only printed. The
		// activity stays open with whatever was filled before the failure.
		try {
			initData();
		} catch (Exception e) {
			e.printStackTrace();
		}

	}
	private void initData() {
		Intent intent = getIntent();
		essInformDetail = (NewEssInformDetail) intent.getSerializableExtra("dataStart");
		// The same index selects both the sub-package from getCaigou and its attachment list from
		// getCgfujian.
		int position = intent.getIntExtra("position",0);
		if (null != essInformDetail) {
			List<?> subpackageBeanList = essInformDetail.getCaigou();
			// getCaigou returns an untyped list, so each element is cast to SubpackageBean here.
			NewEssInformDetail.SubpackageBean subpackageBean = (NewEssInformDetail.SubpackageBean) subpackageBeanList.get(position);
			tv_purchase_content.setText(changeSymbol(subpackageBean.getREMARK()));
			tv_purchase_reason.setText(changeSymbol(subpackageBean.getCGFBLY()));

			cgfujian = (ArrayList) essInformDetail.getCgfujian();//获取分包附件list
			// An index past the end of the attachment lists counts as having no attachments. For
			// example, with 2 lists and position 3 the value is null, so the "no attachment" text
			// is shown instead of the list.
			mycgfujian = position < cgfujian.size() ? (ArrayList<Enclosure>) cgfujian.get(position) : null;
			if(mycgfujian != null && mycgfujian.size()>0){
				tv_fj.setVisibility(View.GONE);
				mylv_package_purchase.setVisibility(View.VISIBLE);
				AdapterPurchaseForFuJian adapterPurchaseForFuJian = new AdapterPurchaseForFuJian(mycgfujian,this);
				mylv_package_purchase.setAdapter(adapterPurchaseForFuJian);
				mylv_package_purchase.setOnItemClickListener(new AdapterView.OnItemClickListener() {

					@Override
					public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
						// DownLoadUtil receives the attachment's name, while its url is both
						// appended to the proxy location and passed on as the file name.
						DownLoadUtil downLoadUtil = new DownLoadUtil(PurchaseSubProjectDetailActivity.this,mycgfujian.get(position).getName());
						String fileName = mycgfujian.get(position).getUrl();
						downLoadUtil.getLocation(ReverseProxy.getInstance().URL_PMS_FJ_LOCATION+fileName,fileName);
					}
				});
			}else{
				tv_fj.setVisibility(View.VISIBLE);
				mylv_package_purchase.setVisibility(View.GONE);
			}
		}



	}

	private void initView() {
		tv_common_title = (TextView) findViewById(R.id.tv_common_title);
		tv_fj = (TextView) findViewById(R.id.tv_fj);
		tv_common_title.setText(R.string.start_purchase_title);
		rl_mll_info = (RelativeLayout) findViewById(R.id.rl_mll_info);
		rl_cbqk_info = (RelativeLayout) findViewById(R.id.rl_cbqk_info);
		rl_fj_info = (RelativeLayout) findViewById(R.id.rl_fj_info);
		rl_mll_info.setOnClickListener(this);
		rl_cbqk_info.setOnClickListener(this);
		rl_fj_info.setOnClickListener(this);
		ll_mll_info = (LinearLayout) findViewById(R.id.ll_mll_info);
		ll_cost_change_sub = (LinearLayout) findViewById(R.id.ll_cost_change_sub);
		ll_cgqk_info = (LinearLayout) findViewById(R.id.ll_cgqk_info);
		img_mll_info = (ImageView) findViewById(R.id.img_mll_info);
		img_cbqk_info = (ImageView) findViewById(R.id.img_cbqk_info);
		img_fj_info = (ImageView) findViewById(R.id.img_fj_info);
		tv_purchase_content= (TextView) findViewById(R.id.tv_purchase_content);
		tv_purchase_reason = (TextView) findViewById(R.id.tv_purchase_reason);
		mylv_package_purchase = (MyListView) findViewById(R.id.mylv_package_purchase);
	}


	/**
	 * Each header row toggles its own section: rl_mll_info toggles ll_mll_info, rl_cbqk_info
	 * toggles ll_cost_change_sub, and rl_fj_info toggles ll_cgqk_info. A section that is INVISIBLE
	 * matches neither branch, so it stays unchanged.
	 */
	@Override
	public void onClick(View v) {
		// The click goes to BaseActivity's own handler before the toggles here run.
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
			case R.id.rl_cbqk_info:
				if (ll_cost_change_sub.getVisibility() == View.GONE) {
					ll_cost_change_sub.setVisibility(View.VISIBLE);
					img_cbqk_info.setImageResource(R.drawable.header_up);
				} else if (ll_cost_change_sub.getVisibility() == View.VISIBLE) {
					ll_cost_change_sub.setVisibility(View.GONE);
					img_cbqk_info.setImageResource(R.drawable.header_down);
				}
				break;
			case R.id.rl_fj_info:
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

	/**
	 * Treats null as an empty string and replaces every exact "<br/>" with a newline, so "a<br/>b"
	 * becomes "a\nb". Other forms such as "<br>" are left untouched.
	 */
	private String changeSymbol(String str){
		String finalStr = str == null ? "" : str;
		finalStr =finalStr.replace("<br/>","\n");
		return finalStr;
	}

}
