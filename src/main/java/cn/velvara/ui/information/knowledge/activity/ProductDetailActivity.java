/*
 * Shows one product's detail page: it fetches the product record by the "id" intent extra and lays
 * it out in text fields, collapsible sections, attachment lists and a component table. onCreate
 * binds the views, shows a loading dialog, and starts getData on a background thread. getData
 * posts the raw response string to dataHandler, which runs dataUpdate on the main thread.
 * dataUpdate parses the JSON into ProductMapDetail, fills the views, creates the attachment
 * adapters and dismisses the dialog. Tapping an attachment builds an encrypted download URL from
 * that row and hands it to DownLoadUtil.
 */
package cn.velvara.ui.information.knowledge.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.velvara.R;
import cn.velvara.activity.BaseActivity;
import cn.velvara.base.MyApplication;
import cn.velvara.module.utils.EmptyUtils;
import cn.velvara.ui.information.knowledge.adapter.DependentComponentTableAdapter;
import cn.velvara.ui.information.knowledge.adapter.ProductFuJianAdapter;
import cn.velvara.ui.information.knowledge.model.DetailRoot;
import cn.velvara.ui.information.knowledge.model.ProductMapDetail;
import cn.velvara.ui.information.knowledge.model.ProductMapDetail.FirstPicture;
import cn.velvara.ui.information.knowledge.model.ProductMapDetail.SubProductInfo;
import cn.velvara.util.ActivityStackControlUtil;
import cn.velvara.util.DESUtil;
import cn.velvara.util.DownLoadUtil;
import cn.velvara.util.FileUtil;
import cn.velvara.util.ReverseProxy;
import cn.velvara.view.LoadingDialog;
import cn.velvara.view.MyListView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ProductDetailActivity extends BaseActivity {

	/**
	 * lv_file shows four attachment categories merged into one list, while lv_file1 to lv_file3
	 * each show a single category, as filled in dataUpdate.
	 */
	private MyListView lv_file;
	private MyListView lv_file1;
	private MyListView lv_file2;
	private MyListView lv_file3;
	/**
	 * Each adapter is created only in dataUpdate, and the click handlers read its list by the
	 * tapped position, so each adapter and its list view stay paired.
	 */
	private ProductFuJianAdapter productFuJianAdapter;
	private ProductFuJianAdapter productFuJianAdapter1;
	private ProductFuJianAdapter productFuJianAdapter2;
	private ProductFuJianAdapter productFuJianAdapter3;
	private TextView tv_explain;
	private TextView keyWord;
	/**
	 * Placeholder text views made visible in place of the matching attachment list when that list
	 * has nothing to show. A click on file is forwarded only to BaseActivity.onClick, since
	 * onClick here has no case for it.
	 */
	private TextView file;
	private TextView file1;
	private TextView file2;
	private TextView file3;
	private TextView Name;
	private TextView KnowledgeNumber;
	private TextView IssuingUnit;
	private TextView Author;
	private TextView UploadPerson;
	private TextView Department;
	private TextView UploadTime;
	private TextView Classification;
	private DetailRoot root;
	/**
	 * Parsed server response, set on each dataUpdate call that gets past the connection-failure
	 * check.
	 */
	private ProductMapDetail productMapDetail;
	private RelativeLayout rl_product_info;
	private RelativeLayout rl_attribute;
	private ImageView img_product_info;
	private ImageView img_attribute;
	private LinearLayout ll_product_info;
	private LinearLayout ll_attribute;
	private TextView tv_product_info;
	private TextView tv_attribute;
	private MyListView listViewDependentComponent;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_product_detail);
		ActivityStackControlUtil.add(this);
		img_back = (ImageButton) findViewById(R.id.back);
		img_back.setVisibility(View.VISIBLE);
		img_back.setOnClickListener(this);
		
		rl_product_info = (RelativeLayout) findViewById(R.id.rl_product_info);
		rl_attribute = (RelativeLayout) findViewById(R.id.rl_attribute);
		rl_product_info.setOnClickListener(this);
		rl_attribute.setOnClickListener(this);
		
		ll_product_info = (LinearLayout) findViewById(R.id.ll_product_info);
		ll_attribute = (LinearLayout) findViewById(R.id.ll_attribute);
		
		tv_product_info = (TextView) findViewById(R.id.tv_product_info);
		tv_attribute = (TextView) findViewById(R.id.tv_attribute);
		
		img_product_info = (ImageView) findViewById(R.id.img_product_info);
		img_attribute = (ImageView) findViewById(R.id.img_attribute);
		
		lv_file = (MyListView) findViewById(R.id.lv_file);
		lv_file1 = (MyListView) findViewById(R.id.lv_file1);
		lv_file2 = (MyListView) findViewById(R.id.lv_file2);
		lv_file3 = (MyListView) findViewById(R.id.lv_file3);
		listViewDependentComponent= (MyListView) findViewById(R.id.listViewDependentComponent);
		tv_explain = (TextView) findViewById(R.id.tv_explain);
	
		Name = (TextView) findViewById(R.id.Name);
		KnowledgeNumber = (TextView) findViewById(R.id.KnowledgeNumber);
		IssuingUnit = (TextView) findViewById(R.id.IssuingUnit);
		Author = (TextView) findViewById(R.id.Author);
		UploadPerson = (TextView) findViewById(R.id.UploadPerson);
		Department = (TextView) findViewById(R.id.Department);
		UploadTime = (TextView) findViewById(R.id.UploadTime);

		file = (TextView) findViewById(R.id.file);
		file.setOnClickListener(this);
	
		file1 = (TextView) findViewById(R.id.file1);
		file2 = (TextView) findViewById(R.id.file2);
		file3 = (TextView) findViewById(R.id.file3);

		title = (TextView) findViewById(R.id.tv_common_title);
		// A missing or empty "title" extra falls back to the fixed Chinese heading meaning
		// "product details".
		String titleStr = getIntent().getStringExtra("title");
		if (TextUtils.isEmpty(titleStr)) {
			title.setText("产品详情");
		} else {
			title.setText(titleStr);
		}
		keyWord = (TextView) findViewById(R.id.keyWord);
		// The dialog is shown before the request starts, and dataUpdate dismisses it on every
		// path: connection failure, success and parse exception.
		dialog = new LoadingDialog(this);
		dialog.show();
		getData();
		// Each list is hidden when its category is null, so a row can only be tapped after
		// dataUpdate has given it an adapter.
		lv_file1.setOnItemClickListener(new OnItemClickListener() {

		

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int position,
					long arg3) {
				DownLoadUtil downLoadUtil = new DownLoadUtil(
						ProductDetailActivity.this, productFuJianAdapter1.list
								.get(position).getName());

				String name = productFuJianAdapter1.list.get(position).getName();
				String url = productFuJianAdapter1.list.get(position).getUrl();
				String loadUrl = null;
				try {
					// Name and URL are each URL-encoded as UTF-8, DES-encrypted with encrypt2 and
					// hex-encoded. The two hex strings then fill the PROCESS_FILE format template.
					// Any exception is printed and no download starts.
					String n = DESUtil.toHexString(DESUtil
							.encrypt2(URLEncoder.encode(name, "utf-8")));
					String u = DESUtil.toHexString(DESUtil.encrypt2(URLEncoder
							.encode(url, "utf-8")));
					loadUrl = String.format(
							ReverseProxy.getInstance().PROCESS_FILE,
							EmptyUtils.isEmptyStr(n), EmptyUtils.isEmptyStr(u));
					downLoadUtil.getLocationNoType(loadUrl);
				} catch (Exception e) {
					e.printStackTrace();
				}

			}
		});

		// Unlike lv_file1, only the URL is encoded here. Its hex form is appended to
		// URL_IMGlV_NEW, and the row name is passed to getLocation separately.
		lv_file2.setOnItemClickListener(new OnItemClickListener() {


			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int position,
					long arg3) {
				DownLoadUtil downLoadUtil = new DownLoadUtil(
						ProductDetailActivity.this, productFuJianAdapter2.list
								.get(position).getName());

				String url = productFuJianAdapter2.list.get(position).getUrl();
				String loadUrl = null;
				String u;
				try {
					u = DESUtil.toHexString(DESUtil.encrypt2(URLEncoder.encode(
							url, "utf-8")));
					loadUrl = ReverseProxy.getInstance().URL_IMGlV_NEW + u;
					downLoadUtil.getLocation(
							loadUrl,
							productFuJianAdapter2.list.get(position)
									.getName());
				} catch (Exception e) {
					e.printStackTrace();
				}

			}
		});

		lv_file3.setOnItemClickListener(new OnItemClickListener() {

	

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int position,
					long arg3) {
				DownLoadUtil downLoadUtil = new DownLoadUtil(
						ProductDetailActivity.this, productFuJianAdapter3.list
								.get(position).getName());

				String url = productFuJianAdapter3.list.get(position).getUrl();
				String loadUrl = null;
				String u;
				try {
					u = DESUtil.toHexString(DESUtil.encrypt2(URLEncoder.encode(
							url, "utf-8")));
					loadUrl = ReverseProxy.getInstance().URL_IMGlV_NEW + u;
					downLoadUtil.getLocation(loadUrl, productFuJianAdapter3.list.get(position).getName());
				} catch (Exception e) {
					e.printStackTrace();
				}

			}
		});

		lv_file.setOnItemClickListener(new OnItemClickListener() {

		
			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int position,
					long arg3) {
				DownLoadUtil downLoadUtil = new DownLoadUtil(
						ProductDetailActivity.this, productFuJianAdapter.list
								.get(position).getName());

				String url = productFuJianAdapter.list.get(position).getUrl();
				String loadUrl = null;
				String u;
				try {
					// The raw URL is encrypted without URL-encoding first, unlike the other three
					// lists.
					u = DESUtil.toHexString(DESUtil.encrypt2(url));
					loadUrl = ReverseProxy.getInstance().URL_IMGlV_NEW + u;

					downLoadUtil.getLocation(
							loadUrl,
							productFuJianAdapter.list.get(position)
									.getName());
				} catch (Exception e) {
					e.printStackTrace();
				}

			}
		});

	}

	/**
	 * The network call runs off the main thread, and its result is only handed back to the UI
	 * through dataHandler.
	 */
	private void getData() {
		new Thread() {
			@Override
			public void run() {
				String url = ReverseProxy.getInstance().PRODUCTMAPDETAIL;

				HashMap<String, String> params = new HashMap<String, String>();
				// A missing "id" extra puts null into the request parameters.
				params.put("ID", getIntent().getStringExtra("id"));
				String result = MyApplication.requestHome.HttpRequestDefault(
						url, params, true);
				Message msg = dataHandler.obtainMessage();
				msg.obj = result;
				dataHandler.sendMessage(msg);
			}
		}.start();
	}

	
	/**
	 * The Handler is created while the activity is being constructed on the main thread, so
	 * handleMessage and dataUpdate run on the main thread and may touch views.
	 */
	private Handler dataHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			String result = (String) msg.obj;
			dataUpdate(result);
		};
	};

	public void dataUpdate(String result) {
		Log.i(TAG, "result " + result);
		// Responses containing the Chinese connection-failure text are shown to the user as a
		// toast and are not parsed.
		if (result.contains("与服务器连接失败")) {
			Toast.makeText(ProductDetailActivity.this, result,
					Toast.LENGTH_SHORT).show();
			dialog.dismiss();
			return;
		}
		try {
			Gson gson = new Gson();
			// Malformed JSON throws inside this try, so the catch below only prints the error and
			// closes the dialog, leaving the views unfilled.
			productMapDetail = gson.fromJson(result,
					new TypeToken<ProductMapDetail>() {
					}.getType());
			rl_product_info.setFocusableInTouchMode(true);
			rl_product_info.setFocusable(true);
			// 解析内容
			tv_explain.setText(productMapDetail.getOverview());

			Name.setText(productMapDetail.getPM());
			// The labels do not match the data they get: KnowledgeNumber shows the category,
			// IssuingUnit the telephone and Author the email address.
			KnowledgeNumber.setText(productMapDetail.getCategory());
			IssuingUnit.setText(productMapDetail.getTelephone());
			Author.setText(productMapDetail.getEmailAddress());

			// Only null hides a list. An empty but non-null category still gets an adapter and
			// stays visible with no rows.
			if (productMapDetail.getTechnicakWhitePager() != null) {
				ArrayList<FirstPicture> list1 = new ArrayList<FirstPicture>();
				list1.addAll(productMapDetail.getTechnicakWhitePager());
				productFuJianAdapter1 = new ProductFuJianAdapter(list1,
						getBaseContext());
				lv_file1.setAdapter(productFuJianAdapter1);
			} else {
				lv_file1.setVisibility(View.GONE);
				file1.setVisibility(View.VISIBLE);

			}

			if (productMapDetail.getPromotionalPPT() != null) {
				ArrayList<FirstPicture> list2 = new ArrayList<FirstPicture>();
				list2.addAll(productMapDetail.getPromotionalPPT());
				productFuJianAdapter2 = new ProductFuJianAdapter(list2,
						getBaseContext());
				lv_file2.setAdapter(productFuJianAdapter2);
			} else {
				lv_file2.setVisibility(View.GONE);
				file2.setVisibility(View.VISIBLE);
			}

			if (productMapDetail.getFirstPicture() != null) {
				ArrayList<FirstPicture> list3 = new ArrayList<FirstPicture>();
				list3.addAll(productMapDetail.getFirstPicture());
				productFuJianAdapter3 = new ProductFuJianAdapter(list3,
						getBaseContext());
				lv_file3.setAdapter(productFuJianAdapter3);
			} else {
				lv_file3.setVisibility(View.GONE);
				file3.setVisibility(View.VISIBLE);

			}
			
			// Order in the merged list is video, editable PPT, market report, then price report.
			// For example, 2 videos, no PPT, 1 market report and a null price report give 3 rows,
			// with the videos at positions 0 and 1.
			ArrayList<FirstPicture> list = new ArrayList<FirstPicture>();
			if (productMapDetail.getProductIntroduceVideo() != null) {
				list.addAll(productMapDetail.getProductIntroduceVideo());
			}
			if (productMapDetail.getPromotionalEditPPT() != null) {
				list.addAll(productMapDetail.getPromotionalEditPPT());
			}
			if (productMapDetail.getMarketReport() != null) {
				list.addAll(productMapDetail.getMarketReport());
			}
			
			if (productMapDetail.getProductPriceReport() != null) {
				list.addAll(productMapDetail.getProductPriceReport());
			}
			
			// If all four categories are null or empty, the merged list is hidden and the file
			// placeholder is shown instead.
			if (list.size() > 0) {
				productFuJianAdapter = new ProductFuJianAdapter(list,
						getBaseContext());
				lv_file.setAdapter(productFuJianAdapter);
			} else {
				lv_file.setVisibility(View.GONE);
				file.setVisibility(View.VISIBLE);

			}
			
			List<SubProductInfo> subProductInfos = productMapDetail.getSubProductInfos();
			// A null list is replaced so the table still gets its header row.
			if(subProductInfos ==null){
				subProductInfos = new ArrayList<ProductMapDetail.SubProductInfo>();
			}
			// A header row meaning "code" and "name" is inserted at index 0 of the list taken from
			// the model. Row 0 of the table is therefore always this header, and real components
			// start at position 1.
			subProductInfos.add(0, new SubProductInfo("编码", "名称"));
			DependentComponentTableAdapter dependentComponentTableAdapter = new DependentComponentTableAdapter(
					subProductInfos);
			
			listViewDependentComponent.setAdapter(dependentComponentTableAdapter);
			dialog.dismiss();
		} catch (Exception e) {
			e.printStackTrace();
			dialog.dismiss();
		}
	}

	/**
	 * The two section headers toggle their bodies between GONE and VISIBLE, swapping the arrow
	 * icon and the label background. A body in any other visibility state is left unchanged.
	 */
	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
		case R.id.back:
			// Back clears files through FileUtil.deleteFile and closes a still-showing dialog
			// before finishing the activity.
			FileUtil.deleteFile();
			if (dialog != null) {
				if (dialog.isShowing()) {
					dialog.dismiss();
				}
			}
			finish();
			break;
		case R.id.rl_product_info:
			if (ll_product_info.getVisibility() == View.GONE) {
				ll_product_info.setVisibility(View.VISIBLE);
				img_product_info.setImageResource(R.drawable.baishang);
				tv_product_info.setBackgroundResource(R.drawable.text_bg_open);
			} else if (ll_product_info.getVisibility() == View.VISIBLE) {
				ll_product_info.setVisibility(View.GONE);
				img_product_info.setImageResource(R.drawable.baixia);
				tv_product_info.setBackgroundResource(R.drawable.text_bg_fybx);
			}
			
			break;

		case R.id.rl_attribute:
			if (ll_attribute.getVisibility() == View.GONE) {
				ll_attribute.setVisibility(View.VISIBLE);
				img_attribute.setImageResource(R.drawable.baishang);
				tv_attribute.setBackgroundResource(R.drawable.text_bg_open);
			} else if (ll_attribute.getVisibility() == View.VISIBLE) {
				ll_attribute.setVisibility(View.GONE);
				img_attribute.setImageResource(R.drawable.baixia);
				tv_attribute.setBackgroundResource(R.drawable.text_bg_fybx);
			}
			break;
		}
	}

}
