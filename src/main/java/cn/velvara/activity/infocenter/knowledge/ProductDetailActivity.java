/*
 * Shows the detail of one product-map entry. onCreate binds the views and starts getData, which
 * sends the id extra from the launching intent to the detail endpoint on a new thread. The
 * returned string comes back through dataHandler to dataUpdate, which parses it with Gson into a
 * ProductMapDetail, fills the text views and builds an attachment adapter for each list that has
 * data. Tapping a row in any of the four lists passes that row's name and its URL, prefixed with
 * the file-location base, to DownLoadUtil. onClick toggles the two collapsible sections and
 * handles back.
 */
package cn.velvara.activity.infocenter.knowledge;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.velvara.R;
import cn.velvara.activity.BaseActivity;
import cn.velvara.base.MyApplication;
import cn.velvara.ui.information.knowledge.adapter.ProductFuJianAdapter;
import cn.velvara.ui.information.knowledge.model.DetailRoot;
import cn.velvara.ui.information.knowledge.model.ProductMapDetail;
import cn.velvara.util.ActivityStackControlUtil;
import cn.velvara.util.DownLoadUtil;
import cn.velvara.util.FileUtil;
import cn.velvara.util.ReverseProxy;
import cn.velvara.view.LoadingDialog;
import cn.velvara.view.MyListView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

public class ProductDetailActivity extends BaseActivity {
	/**
	 * Set by dataUpdate from the parsed response and stays null until the first parse succeeds.
	 */
	private ProductMapDetail productMapDetail;
	private TextView Name, KnowledgeNumber, IssuingUnit, Author, Classification, UploadPerson,
			Department, UploadTime, keyWord, tv_explain,file,file1,file2,file3;
	/**
	 * lv_file1 to lv_file3 each show one attachment field of the detail, and lv_file shows the
	 * other fields merged. Each list has a matching TextView, file to file3, that is shown with
	 * the placeholder text when its list has nothing to show.
	 */
	private MyListView lv_file,lv_file1,lv_file2,lv_file3;
	private DetailRoot root;
	/**
	 * An adapter is created only when its data is present, so it stays null for a list that
	 * dataUpdate hid. The row click listeners read their rows through these fields.
	 */
	private ProductFuJianAdapter productFuJianAdapter,productFuJianAdapter1,productFuJianAdapter2,productFuJianAdapter3;
	private  RelativeLayout rl_product_info,rl_attribute;
	private  LinearLayout  ll_product_info,ll_attribute;
	private TextView tv_product_info,tv_attribute;
	private ImageView img_product_info,img_attribute;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_product_detail);
       // Registers this screen on the shared activity stack. dataUpdate removes it again when
       // parsing fails.
       ActivityStackControlUtil.add(this);
       img_back = (ImageButton) findViewById(R.id.back);
 		img_back.setVisibility(View.VISIBLE);
 		img_back.setOnClickListener(this);
 		rl_product_info = (RelativeLayout) findViewById(R.id.rl_product_info);//产品信息
		rl_attribute = (RelativeLayout) findViewById(R.id.rl_attribute);//属性
		rl_product_info.setOnClickListener(this);
		rl_attribute.setOnClickListener(this);
		ll_product_info = (LinearLayout) findViewById(R.id.ll_product_info);//缩放
		ll_attribute = (LinearLayout) findViewById(R.id.ll_attribute);//缩放
		tv_product_info = (TextView) findViewById(R.id.tv_product_info);
		tv_attribute = (TextView) findViewById(R.id.tv_attribute);
		img_product_info = (ImageView) findViewById(R.id.img_product_info);
		img_attribute = (ImageView) findViewById(R.id.img_attribute);
		lv_file = (MyListView)findViewById(R.id.lv_file);
		tv_explain = (TextView) findViewById(R.id.tv_explain);
		Name = (TextView) findViewById(R.id.Name);
		KnowledgeNumber = (TextView) findViewById(R.id.KnowledgeNumber);
		IssuingUnit = (TextView) findViewById(R.id.IssuingUnit);
		Author = (TextView) findViewById(R.id.Author);
		UploadPerson = (TextView) findViewById(R.id.UploadPerson);
		Department = (TextView) findViewById(R.id.Department);
		UploadTime = (TextView) findViewById(R.id.UploadTime);
	    file = (TextView)findViewById(R.id.file);
	    file1 = (TextView)findViewById(R.id.file1);
	    file2 = (TextView)findViewById(R.id.file2);
	    file3 = (TextView)findViewById(R.id.file3);
	    
	    // All four placeholder views lead to the same click branch in onClick.
	    file.setOnClickListener(this);
	    file1.setOnClickListener(this);
	    file2.setOnClickListener(this);
	    file3.setOnClickListener(this);
	   
		lv_file1 = (MyListView)findViewById(R.id.lv_file1);
		lv_file2 = (MyListView)findViewById(R.id.lv_file2);
		lv_file3 = (MyListView)findViewById(R.id.lv_file3);
		
		
		
		title = (TextView) findViewById(R.id.tv_common_title);
		// The title extra is the tapped row's title, set by ProductMapListActivity.
		String TITLE = getIntent().getStringExtra("title");
		title.setText(TITLE);
		keyWord = (TextView) findViewById(R.id.keyWord);

		
		// The dialog is shown before the request starts and is dismissed by dataUpdate once the
		// response is handled.
		dialog = new LoadingDialog(ProductDetailActivity.this);
		dialog.show();
		// The response is delivered through a main-thread handler, so it cannot be handled before
		// the listeners below are set within this same onCreate call.
		getData();
		lv_file1.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// The row is read straight from the adapter's list. The adapter only exists when
				// dataUpdate found this field, and a list set to GONE receives no clicks.
				DownLoadUtil dl = new DownLoadUtil(ProductDetailActivity.this,productFuJianAdapter1.list.get(position).getName());
				String url = productFuJianAdapter1.list.get(position).getUrl();
				// The row's relative URL is appended to the proxy's file-location base before it
				// is handed to DownLoadUtil.
				dl.getLocation(ReverseProxy.getInstance().URL_FILEFROM_LOCATION
						+ url);
			}
		});
		lv_file2.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				DownLoadUtil dl = new DownLoadUtil(ProductDetailActivity.this,productFuJianAdapter2.list.get(position).getName());
				String url = productFuJianAdapter2.list.get(position).getUrl();
				dl.getLocation(ReverseProxy.getInstance().URL_FILEFROM_LOCATION
						+ url);
			}
		});
		lv_file3.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				DownLoadUtil dl = new DownLoadUtil(ProductDetailActivity.this,productFuJianAdapter3.list.get(position).getName());
				String url = productFuJianAdapter3.list.get(position).getUrl();
				dl.getLocation(ReverseProxy.getInstance().URL_FILEFROM_LOCATION
						+ url);
			}
		});
		// lv_file holds the merged attachment list built at the end of dataUpdate.
		lv_file.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				DownLoadUtil dl = new DownLoadUtil(ProductDetailActivity.this,productFuJianAdapter.list.get(position).getName());
				String url = productFuJianAdapter.list.get(position).getUrl();
				dl.getLocation(ReverseProxy.getInstance().URL_FILEFROM_LOCATION
						+ url);
			}
		});
	}

	/**
	 * Runs the request on a new thread and forwards the returned string to dataHandler, whether it
	 * is the detail JSON or an error text.
	 */
	private void getData() {

		Thread thread = new Thread() {
			@Override
			public void run() {

				String url = ReverseProxy.getInstance().PRODUCTMAPDETAIL;
				HashMap<String, String> params = new HashMap<String, String>();
				// The id extra is the tapped row's id, set by ProductMapListActivity.
				params.put("ID",
						getIntent().getStringExtra("id"));
				String result = MyApplication.requestHome.HttpRequestDefault(url, params, true);

				Message msg = dataHandler.obtainMessage();
				msg.obj = result;
				dataHandler.sendMessage(msg);
			}
		};
		thread.start();

	}

	/**
	 * The handler is created while the activity is constructed on the main thread, so
	 * handleMessage, and with it dataUpdate, runs on the UI thread where the views may be changed.
	 */
	private Handler dataHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {

			String result = (String) msg.obj;
			dataUpdate(result);
		}
	};

	/**
	 * Turns the detail JSON into the filled screen. An error text in the result is detected by
	 * substring and shown as a toast, and the result is not parsed.
	 */
	public void dataUpdate(final String result) {
		Log.i(TAG, "result " + result);
		// A result containing the connection-failure text is shown as it is in the toast, and the
		// screen stays empty.
		if(result.contains("与服务器连接失败")){
			Toast.makeText(ProductDetailActivity.this, result, Toast.LENGTH_SHORT).show();
			dialog.dismiss();
			return;
		}
		try {
			productMapDetail = (ProductMapDetail) (new Gson()).fromJson(result,
					new TypeToken<ProductMapDetail>() {
					}.getType());
			rl_product_info.setFocusableInTouchMode(true);
			rl_product_info.setFocusable(true);
			// The header views take the overview, PM, category, telephone and email address fields
			// of the parsed detail.
			tv_explain.setText(productMapDetail.getOverview());
			Name.setText(productMapDetail.getPM());
			KnowledgeNumber.setText(productMapDetail.getCategory());
			IssuingUnit.setText(productMapDetail.getTelephone());
			Author.setText(productMapDetail.getEmailAddress());
			// Gson leaves a field that is absent from the JSON as null. In that case the list is
			// hidden and file1 shows the none placeholder instead. A field that is present but
			// holds an empty array still gets an adapter and a visible empty list.
			if(productMapDetail.getTechnicakWhitePager()!=null){
				// Every attachment field holds FirstPicture elements, so the one adapter class
				// serves all four lists.
				ArrayList<ProductMapDetail.FirstPicture> list= new ArrayList<ProductMapDetail.FirstPicture>();
				list.addAll(productMapDetail.getTechnicakWhitePager());
				productFuJianAdapter1 = new ProductFuJianAdapter(
						list,
						getBaseContext());
				lv_file1.setAdapter(productFuJianAdapter1);
			}else{
				lv_file1.setVisibility(View.GONE);
				file1.setVisibility(View.VISIBLE);
				file1.setText("无");
			}
			if(productMapDetail.getPromotionalPPT()!=null){
				ArrayList<ProductMapDetail.FirstPicture> list= new ArrayList<ProductMapDetail.FirstPicture>();
				list.addAll(productMapDetail.getPromotionalPPT());
				productFuJianAdapter2 = new ProductFuJianAdapter(
						list,
						getBaseContext());
				lv_file2.setAdapter(productFuJianAdapter2);
			}else{
				lv_file2.setVisibility(View.GONE);
				file2.setVisibility(View.VISIBLE);
				file2.setText("无");
			}
			if(productMapDetail.getFirstPicture()!=null){
				ArrayList<ProductMapDetail.FirstPicture> list= new ArrayList<ProductMapDetail.FirstPicture>();
				list.addAll(productMapDetail.getFirstPicture());
				productFuJianAdapter3 = new ProductFuJianAdapter(
						list,
						getBaseContext());
				lv_file3.setAdapter(productFuJianAdapter3);
			}else{
				lv_file3.setVisibility(View.GONE);
				file3.setVisibility(View.VISIBLE);
				file3.setText("无");
			}
			//其他
			ArrayList<ProductMapDetail.FirstPicture> list= new ArrayList<ProductMapDetail.FirstPicture>();
			if(productMapDetail.getProductIntroduceVideo()!=null){//产品介绍视频
				list.addAll(productMapDetail.getProductIntroduceVideo());
			}
			if(productMapDetail.getPromotionalEditPPT()!=null){//推广PPT
				list.addAll(productMapDetail.getPromotionalEditPPT());
			}
			if(productMapDetail.getMarketReport()!=null){//市场报告
				list.addAll(productMapDetail.getMarketReport());
			}
			if(productMapDetail.getProductPriceReport()!=null){//产品价格报告
				list.addAll(productMapDetail.getProductPriceReport());
			}
			// This test is on the merged size, unlike the null checks above. A response where
			// every field is null or empty therefore shows the placeholder, and the placeholder is
			// explicitly hidden when there are rows.
			if(list.size()>0){
				productFuJianAdapter = new ProductFuJianAdapter(
						list,
						getBaseContext());
				lv_file.setAdapter(productFuJianAdapter);
				file.setVisibility(View.GONE);
			}else{
				lv_file.setVisibility(View.GONE);
				file.setVisibility(View.VISIBLE);
				file.setText("无");
			}
			
			dialog.dismiss();

		} catch (Exception e) {
			// Any parse or binding error closes the screen: the dialog is dismissed, the activity
			// leaves the shared stack, and it finishes.
			e.printStackTrace();
			dialog.dismiss();
			ActivityStackControlUtil.remove(this);
			finish();
		}
	}

	@Override
	public void onClick(View v) {
		// BaseActivity's click handling runs first, then the cases for this screen.
		super.onClick(v);
		switch (v.getId()) {
		case R.id.back:
			// Back calls FileUtil.deleteFile and closes a still-open loading dialog before
			// finishing, so the dialog does not outlive its window.
			FileUtil.deleteFile();
            if(dialog!=null && dialog.isShowing()){
            	dialog.dismiss();
            }
			finish();
			break;
		case R.id.file:
		case R.id.file1:
		case R.id.file2:
		case R.id.file3:
			if (root == null) {
				break;
			}
			DownLoadUtil dl = new DownLoadUtil(this,root.getAttachments().getFileName());
			dl.getLocation(ReverseProxy.getInstance().URL_FILEFROM_LOCATION+ root.getAttachments().getFileUrl());
		break;
 		case R.id.rl_product_info:// 信息
			// Each header toggles its content between GONE and VISIBLE and swaps the arrow icon
			// and the header background to match. Because of the else-if, a section that is
			// INVISIBLE is left unchanged.
			if (ll_product_info.getVisibility() == View.GONE) {
				ll_product_info.setVisibility(View.VISIBLE);
				img_product_info.setImageResource(R.drawable.baishang);
				tv_product_info
						.setBackgroundResource(R.drawable.text_bg_open);
			}  else if (ll_product_info.getVisibility() == View.VISIBLE) {
				ll_product_info.setVisibility(View.GONE);
				img_product_info.setImageResource(R.drawable.baixia);
				tv_product_info.setBackgroundResource(R.drawable.text_bg_fybx);
			}
			break;
		case R.id.rl_attribute://属性
			// This is the same toggle as the product-info section, applied to the attribute
			// section.
			if (ll_attribute.getVisibility() == View.GONE) {
				ll_attribute.setVisibility(View.VISIBLE);
				img_attribute.setImageResource(R.drawable.baishang);
				tv_attribute
						.setBackgroundResource(R.drawable.text_bg_open);
			}  else if (ll_attribute.getVisibility() == View.VISIBLE) {
				ll_attribute.setVisibility(View.GONE);
				img_attribute.setImageResource(R.drawable.baixia);
				tv_attribute.setBackgroundResource(R.drawable.text_bg_fybx);
			}
			break;
		default:
			break;
		}
	}
}
