/*
 * Backs a ListView of news notes. getView inflates one row layout per NewsNoteEntity and caches
 * its child views in a ViewHolder stored as the row's tag, so recycled rows skip the findViewById
 * lookups. setDate swaps in a new list and triggers a redraw. getCount, getItem and getView all
 * read whichever list was set last, so a position is only valid against that list.
 */
package cn.velvara.ui.information.news.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.ui.information.news.bean.NewsNoteEntity;
import cn.velvara.view.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

public class InforAdapter extends BaseAdapter {
	/**
	 * Starts empty, so getCount returns 0 until setDate is called. getInfor returns this same list
	 * object.
	 */
	private List<NewsNoteEntity> infor = new ArrayList<NewsNoteEntity>();
	private LayoutInflater lif;

	public List<NewsNoteEntity> getInfor() {
		return infor;
	}

	private LoadingDialog dialog;

	public InforAdapter(Context context) {
		this.lif = LayoutInflater.from(context);
	}

	public InforAdapter(Context context, LoadingDialog dialog) {
		this.lif = LayoutInflater.from(context);
		this.dialog = new LoadingDialog(context);
		this.dialog = dialog;
	}

	@Override
	public int getCount() {
		return infor.size();
	}

	@Override
	public Object getItem(int position) {
		return infor.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id, so the id of an item changes whenever the list is
		// replaced.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		ViewHolder vh = null;
		NewsNoteEntity info = infor.get(position);
		// A null convertView means there is no row to recycle, so inflate one and cache its
		// lookups; otherwise reuse the holder placed in the tag on an earlier call.
		if (convertView == null) {
			vh = new ViewHolder();
			convertView = lif.inflate(R.layout.adapter_readinfor_layout, null);
			vh.effectiveDate = (TextView) convertView
					.findViewById(R.id.effectiveDate);
			vh.effectiveDate2 = (TextView) convertView
					.findViewById(R.id.effectiveDate2);
			vh.deptDisplayName = (TextView) convertView
					.findViewById(R.id.deptDisplayName);
			vh.publisherName = (TextView) convertView
					.findViewById(R.id.publisherName);
			vh.readtitle = (TextView) convertView.findViewById(R.id.readtitle);

			vh.img = (ImageView) convertView.findViewById(R.id.img);
			convertView.setTag(vh);
		} else {
			vh = (ViewHolder) convertView.getTag();
		}

		// The image is hidden on every bind, including recycled rows that may have shown it
		// before.
		vh.img.setVisibility(View.GONE);

		vh.readtitle.setText(info.getTitle());// 标题
		vh.publisherName.setText(info.getPulisher());// 作者
		vh.deptDisplayName.setText(info.getIssuingUnit());// 单位

		// The date goes only into effectiveDate2; effectiveDate stays hidden for every row.
		vh.effectiveDate.setVisibility(View.GONE);
		vh.effectiveDate2.setText(info.getDate());// 日期

		return convertView;
	}

	/**
	 * Keeps the caller's list reference instead of copying its items, then notifies the list so it
	 * rebinds from the new data.
	 */
	public void setDate(List<NewsNoteEntity> data) {
		this.infor = data;
		notifyDataSetChanged();
	}

	class ViewHolder {
		private TextView effectiveDate;
		private TextView effectiveDate2;
		private TextView deptDisplayName;
		private TextView publisherName;
		private TextView readtitle;
		private ImageView img;
	}
}
