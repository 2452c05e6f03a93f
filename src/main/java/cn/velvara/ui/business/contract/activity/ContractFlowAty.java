/*
 * Shows a contract workflow image. initData reads messageId from the intent extra whose key is the
 * KEY string resource, and requestData posts it to the getContractType address. The reply,
 * stripped by removeResultShell, becomes the file name of a PNG under CONTRACTFlowChartUrl, which
 * ImageLoader draws into mFlowImageView. A loading dialog is shown during the request and again
 * while the image loads, and each finishing callback closes it.
 */
package cn.velvara.ui.business.contract.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import cn.velvara.R;
import cn.velvara.net.NetHashMap;
import cn.velvara.net.callback.http.OnNetFinishListener;
import cn.velvara.net.home.NetRequest;
import cn.velvara.project.base.BaseActivity;
import cn.velvara.request.HttpsRequest;
import cn.velvara.util.ResourcesUtils;
import cn.velvara.util.ReverseProxy;
import cn.velvara.util.ToastUtils;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import java.util.Map;

public class ContractFlowAty extends BaseActivity
{
	
	private ImageView mFlowImageView;
	
	private String messageId;
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_contract_flow);
		mFlowImageView = (ImageView) findViewById(R.id.mFlowImageView);
		initData();
		// Must run after initData, since the request sends messageId; with no intent, the request
		// goes out with a null messageId.
		requestData();
	}
	
	private void initData()
	{
		Intent intent = getIntent();
		if (intent == null)
		{
			ToastUtils.show("messageId不存在");
			return;
		}
		messageId = intent.getStringExtra(ResourcesUtils.getString(R.string.KEY));
	}
	
	private void requestData()
	{
		showDialog();
		String url = ReverseProxy.getInstance().getContractType;
		Map<String, String> params = new NetHashMap();
		params.put("messageId", messageId);
		NetRequest.sendPost(mContext, url, params, new OnNetFinishListener()
		{
			@Override
			public void onFinish(String result)
			{
				closeDialog();
				result = HttpsRequest.removeResultShell(result);
				//动态拼接路径
				String url = ReverseProxy.getInstance().CONTRACTFlowChartUrl + result + ".png";
				downFile(url);
			}
			
			@Override
			public void onError(Exception e)
			{
				// A failed request closes the dialog and shows a toast; no image load is started.
				closeDialog();
				ToastUtils.show("加载工作流图片失败");
			}
		});
	}
	
	/**
	 * 下载
	 */
	private void downFile(String url)
	{
		//真正的显示到iamgeview中
		ImageLoader.getInstance().displayImage(url, mFlowImageView, new ImageLoadingListener()
		{
			@Override
			public void onLoadingStarted(String imageUri, View view)
			{
				showDialog();
			}
			
			@Override
			public void onLoadingFailed(String imageUri, View view, FailReason failReason)
			{
				closeDialog();
				ToastUtils.show("加载工作流图片失败");
			}
			
			@Override
			public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage)
			{
				closeDialog();
			}
			
			@Override
			public void onLoadingCancelled(String imageUri, View view)
			{
				// Cancelling also closes the dialog, so no finishing path leaves it on screen.
				closeDialog();
			}
		});
	}
	
	@Override
	public String titleName()
	{
		return "合同审批流程";
	}
	
}
