/*
 * Fetches up to six ProductMapEntity releases and splits them between a pull-to-refresh list and a
 * grid. getDate posts the response from a worker thread to dataHandler, and dataUpdate parses it
 * with Gson into theList. With fewer than six items everything goes to the list and the grid and
 * its divider are hidden; otherwise the first two go to the list and the rest to the grid. List
 * and grid clicks both index back into theList to open ProductDetailActivity, so the split in
 * dataUpdate and the offsets in the click handlers must match. The first fetch starts in onCreate
 * or in setUserVisibleHint, whichever first sees the fragment visible after creation.
 */
package cn.velvara.ui.information.knowledge.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import cn.velvara.R;
import cn.velvara.base.MyApplication;
import cn.velvara.fragment.BaseFragmentVFour;
import cn.velvara.ui.information.knowledge.activity.ProductDetailActivity;
import cn.velvara.ui.information.knowledge.adapter.ProductReleaseAdapter;
import cn.velvara.ui.information.knowledge.adapter.ProductReleaseGridAdapter;
import cn.velvara.ui.information.knowledge.model.ProductMapEntity;
import cn.velvara.util.ActivityStackControlUtil;
import cn.velvara.util.MyGridView;
import cn.velvara.util.ReverseProxy;
import cn.velvara.view.LoadingDialog;
import cn.velvara.view.PulldownRefreshListView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class ProductReleaseFragment extends BaseFragmentVFour implements
		AdapterView.OnItemClickListener,View.OnClickListener {
	private PulldownRefreshListView listView;
	private MyGridView gv_release;
	private View view_release;
	private ProductReleaseAdapter adapter;
	private ProductReleaseGridAdapter gridAdapter;

	private boolean isFirst = true;// 判断fragment是否第一次加载，若是，则请求服务器数据
	private List<ProductMapEntity> listData = new ArrayList<>();// 存储从后台请求到的数据列表
    private List<ProductMapEntity> gridData = new ArrayList<>();//存储GridView的数据
	/**
	 * The full parsed response, which both click handlers index into.
	 */
	private List<ProductMapEntity> theList = new ArrayList<>();
    private boolean toLoading = true;// 只在第一次请求时显示加载框
	private ImageView iv_show_img;
    //固定高宽比
    private double imgAspectRatio = 4.2;
	int imgHeight = 0;

	private Handler dataHandler = new Handler() {
		public void handleMessage(Message msg) {
			String result = (String) msg.obj;

			dataUpdate(result);
		};
	};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// 直接将布局添加到fragment中
		view = LayoutInflater.from(getActivity()).inflate(
				R.layout.fragment_release, null);
		// The header image height is derived from the screen width once, at creation.
		iv_show_img = (ImageView) view
				.findViewById(R.id.iv_show_img);
        int screenWidth = getActivity().getResources().getDisplayMetrics().widthPixels;
        // On a 1080-pixel-wide screen this gives (int)(1080 / 4.2) = 257.
        imgHeight = (int) (screenWidth / imgAspectRatio);
		// The image is made 3 pixels wider than the screen.
		iv_show_img.setLayoutParams(new LinearLayout.LayoutParams(screenWidth + 3, imgHeight));
		gv_release= (MyGridView) view
				.findViewById(R.id.gv_release);
		// The grid's click listener is attached before any data arrives.
		setListener(gv_release);
        view_release=view
							.findViewById(R.id.view_release);
		listView = (PulldownRefreshListView) view
				.findViewById(R.id.infor_listView);
		listView.setOnItemClickListener(this);
		listView.setCanRefresh(true);

		listView.setFocusable(true);
		listView.setFocusableInTouchMode(true);
		listView.setPullRefreshListener(new PulldownRefreshListView.PullRefreshListener() {
			@Override
			public void onRefresh() {
				getDate();
			}

			// setCanLoadMore is not called for this list, and this callback does nothing.
			@Override
			public void onLoadMore() {
			}
		});
		dialog = new LoadingDialog(getActivity());
		// The adapter starts with the empty theList; after a response, setDate switches it to
		// listData.
		adapter = new ProductReleaseAdapter(getActivity(), theList);
		// The user-visible hint is true by default, so a fragment not paged by a ViewPager fetches
		// here.
		if (getUserVisibleHint() && isFirst) {
			getDate();
			isFirst = false;
		}
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		if (isVisibleToUser) {
			// isFirst is cleared here, so only the first time the fragment becomes visible
			// triggers a fetch. If onCreate has not run yet, the fetch is started from onCreate.
			if (isFirst && dialog != null) {
				getDate();
				isFirst = false;
			}
		}
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// 设置Fragment所在Activity的返回事件
		img_back = (ImageButton) getActivity().findViewById(R.id.img_back);
		img_back.setVisibility(View.VISIBLE);
        img_back.setOnClickListener(this);
		return view;
	}

	/****************
	 * 向服务器请求数据
	 ***************************/
	protected void getDate() {
		// toLoading only limits the dialog to the first request; every call still starts a new
		// request, so each pull-to-refresh refetches.
		if (toLoading) {
			dialog.show();
			toLoading = false;
		}
		new Thread() {
			@Override
			public void run() {
				String url;
				url = ReverseProxy.getInstance().PRODUCTMAPLIST;
				HashMap<String, String> map = new HashMap<>();
				// Asks for six items, the same count that dataUpdate uses to decide whether the
				// grid is shown.
				map.put("Informationnum", "6");
				map.put("InformationID", "0");
				map.put("TypeID", "");
				String result = MyApplication.requestHome
						.HttpRequestDefault(url, map, true);
				Message msg = dataHandler.obtainMessage();
				msg.obj = result;
				dataHandler.sendMessage(msg);
			}
		}.start();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		Intent intent = new Intent(getActivity(), ProductDetailActivity.class);
		// List positions are one ahead of theList: position 1 opens theList index 0.
		intent.putExtra("id", theList.get(position-1).getId());
		intent.putExtra("title", theList.get(position-1).getTitle());
		startActivity(intent);
	}

	/****************
	 * 从服务器获取数据后，更新适配器
	 ***************************/
	public void dataUpdate(String result) {
		Log.d("tag", result + "这里是文字新闻的列表信息==========");
		// A null result and the literal "None" both take the no-more-data branch.
		if (result != null&& !"None".equals(result)) {
			if (result.contains("与服务器连接失败")) {
				Toast.makeText(getActivity(), result, Toast.LENGTH_SHORT).show();
				dialog.dismiss();
				listView.onRefreshComplete(new Date());
			} else {
				try {
					Gson gson = new Gson();
					theList= gson.fromJson(result,new TypeToken<List<ProductMapEntity>>() {}.getType());
				    // With 5 items all 5 go to the list and the grid is hidden; with 6 items 2 go
				    // to the list and 4 to the grid.
				    if(theList.size()<6){
						view_release.setVisibility(View.GONE);
						gv_release.setVisibility(View.GONE);
						// Both lists are cleared before filling so repeated refreshes don't add to
						// old data.
						gridData.clear();
						listData.clear();
						listData.addAll(theList);
						adapter.setDate(listData);
						listView.setAdapter(adapter);
					}else {
						view_release.setVisibility(View.VISIBLE);
						gv_release.setVisibility(View.VISIBLE);
					gridData.clear();
					listData.clear();
					for (int i = 0; i < theList.size(); i++) {
						if (i < 2) {//前两条新闻放在上面listview
							listData.add(theList.get(i));
						} else {
							gridData.add(theList.get(i));
						}
					}
					adapter.setDate(listData);
					listView.setAdapter(adapter);
					// A new grid adapter is made on each response and set on the grid, which makes
					// the grid redraw with gridData.
					gridAdapter=new ProductReleaseGridAdapter(gridData,getActivity());
							gv_release.setAdapter(gridAdapter);
				}
				} catch (Exception e) {
					e.printStackTrace();
					dialog.dismiss();
					ActivityStackControlUtil.remove(getActivity());
					getActivity().finish();
				} finally {
					dialog.dismiss();
					if(adapter.getCount()==0){
						getActivity().getLayoutInflater();
						View view1= LayoutInflater.from(getActivity()).inflate(R.layout.include_null_source,null);
						view1.setVisibility(View.VISIBLE);
					}
					listView.onRefreshComplete(new Date());
				}
			}

		} else {
			Toast.makeText(getActivity(), "没有更多数据了", Toast.LENGTH_SHORT)
					.show();
			dialog.dismiss();
			listView.onRefreshComplete(new Date());
		}
    }

    // 显示或隐藏listview底部加载更多条目
    private void displayListViewFooter(boolean isShown) {
        if (isShown) {
            if (listView.getLoadMoreView().getVisibility() == View.GONE) {
                listView.getLoadMoreView().setVisibility(View.VISIBLE);
                listView.getLoadMoreView().setPadding(0, 0, 0, 0);
            }
        } else {
            if (listView.getLoadMoreView().getVisibility() == View.VISIBLE) {
                listView.getLoadMoreView().setVisibility(View.GONE);
                listView.getLoadMoreView().setPadding(0,
                        -listView.getLoadMoreView().getHeight(), 0, 0);
            }
        }
    }


	@Override
	public void onClick(View view) {
		// A dialog still showing when its activity finishes leaks its window, so it is dismissed
		// first.
		if (dialog != null) {
			if (dialog.isShowing()) {
				dialog.dismiss();
			}

		}
		getActivity().finish();
	}
	/**
	 * Attaches a click listener that maps grid cells back to theList.
	 */
	private void setListener(final GridView gridView) {
		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
									long id) {
				if (gridView.getId()==R.id.gv_release) {
					// 网格中的条目排在前两条之后
					Intent intent = new Intent(getActivity(), ProductDetailActivity.class);
					// Grid position 0 is theList index 2, matching the split in dataUpdate, where
					// the first two items go to the list.
					intent.putExtra("id", theList.get(position+2).getId());
					intent.putExtra("title", theList.get(position+2).getTitle());
					startActivity(intent);

				}
			}
		});

	}

}
