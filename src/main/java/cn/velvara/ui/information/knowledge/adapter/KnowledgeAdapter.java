/*
 * Binds knowledge records from the inherited mData list to rows showing name, submitter, document
 * number, keyword and date. Each bind also closes the loading dialog passed in by the caller, so
 * that dialog is dismissed as soon as rows start to draw.
 */
package cn.velvara.ui.information.knowledge.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.adapter.AdapterHome;
import cn.velvara.ui.information.knowledge.model.KnowledgeItem;
import cn.velvara.view.LoadingDialog;

public class KnowledgeAdapter extends AdapterHome<KnowledgeItem> {

	private Context mContext;
	private LoadingDialog dialog;

	class ViewHolder {
		TextView Name;// 名称
		TextView author;// 提交人
		TextView KnowledgeNumber;// 原始单据编号
		TextView KeyWord;// 关键词
		TextView Date;// 时间
	}

	/**
	 * getView dismisses the dialog passed here, so the caller's loading dialog is the one that
	 * closes when rows are bound.
	 */
	public KnowledgeAdapter(Context context, LoadingDialog dialog) {
		this.mContext = context;
		this.dialog = new LoadingDialog(mContext);
		this.dialog = dialog; 
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = LayoutInflater.from(mContext).inflate(
					R.layout.adapter_knowledge_layout, null);
			holder.Name = (TextView) convertView.findViewById(R.id.title);
			holder.author = (TextView) convertView.findViewById(R.id.author);
			holder.KnowledgeNumber = (TextView) convertView
					.findViewById(R.id.KnowledgeNumber);
			holder.KeyWord = (TextView) convertView.findViewById(R.id.keyWord);
			holder.Date = (TextView) convertView.findViewById(R.id.Date);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// Each field is read from mData by position on every bind, so a recycled row always shows
		// the current record.
		holder.Name.setText(mData.get(position).getName());
		holder.author.setText(mData.get(position).getAuthor());
		holder.KnowledgeNumber.setText(mData.get(position).getKnowledgeNumber());
		holder.KeyWord.setText(mData.get(position).getKeyWord());
		holder.Date.setText(mData.get(position).getDate());

		// If no row is ever bound, this dismissal never happens and the dialog stays up.
		if (dialog.isShowing())
			dialog.dismiss();
		return convertView;
	}

}
