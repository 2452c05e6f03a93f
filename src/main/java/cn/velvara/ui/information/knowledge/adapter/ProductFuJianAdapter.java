/*
 * Lists FirstPicture entries from the inherited list as single-line text rows showing each entry's
 * name. Recycled rows reuse a ViewHolder kept in the view tag.
 */
package cn.velvara.ui.information.knowledge.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.base.BasicAdapter;
import cn.velvara.ui.information.knowledge.model.ProductMapDetail;

import java.util.ArrayList;

public class ProductFuJianAdapter extends BasicAdapter<ProductMapDetail.FirstPicture> {

	private Context context;

	/**
	 * The context is used only to inflate row views.
	 */
	public ProductFuJianAdapter(ArrayList<ProductMapDetail.FirstPicture> obj,
								Context context) {
		super(obj);
		this.context=context;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if(convertView==null){
			convertView= View.inflate(context, R.layout.item_product_detail, null);
			holder=new ViewHolder();
			holder.tv_other_fujian=(TextView)convertView.findViewById(R.id.tv_other_fujian);
			convertView.setTag(holder);
		}else {
			holder=(ViewHolder)convertView.getTag();
		}
		// A null entry skips binding and leaves the row's text as it was.
		if (list.get(position) != null) {
			// Appending "" turns a null name into the text "null", so one check shows both as empty.
			String name = list.get(position).getName() + "";
			// A name that is literally the text "null" is blanked as well.
			holder.tv_other_fujian.setText("null".equals(name) ? "" : name);
		}
		return convertView;
	}

	static class ViewHolder{
		TextView tv_other_fujian;
	}
}
