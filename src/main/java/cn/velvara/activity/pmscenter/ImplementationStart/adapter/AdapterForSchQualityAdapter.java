/*
 * Fills list rows from schedule and quality records, showing item number, node name, end time,
 * delivery, income and project name. It uses the same holder pattern: one inflation per new row,
 * with the six text views cached in the row's tag for reuse. Every column except income and
 * project name is shown as given. Income passes through MoneyFormatUtil.formatMoney, and the
 * project name is trimmed.
 */
package cn.velvara.activity.pmscenter.ImplementationStart.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.activity.pmscenter.ImplementationStart.bean.ImplementDetail.SchQualityBean;
import cn.velvara.util.MoneyFormatUtil;

import java.util.List;

public class AdapterForSchQualityAdapter extends BaseAdapter
{
	private LayoutInflater inflater = null;

	private List<SchQualityBean> theList = null;

	public AdapterForSchQualityAdapter(Context context,
			List<SchQualityBean> theList)
	{
		inflater = LayoutInflater.from(context);
		this.theList = theList;
	}

	@Override
	public int getCount()
	{
		return theList.size();
	}

	@Override
	public Object getItem(int position)
	{
		return position;
	}

	@Override
	public long getItemId(int position)
	{
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		ViewHolder holder = null;
		// Inflated with attachToRoot false, so the list view attaches the row itself; recycled
		// rows skip both inflation and findViewById.
		if (null == convertView)
		{
			holder = new ViewHolder();
			convertView = inflater.inflate(
					R.layout.adapter_for_schquality, parent, false);

			holder.tv_new_itemno = (TextView) convertView
					.findViewById(R.id.tv_new_itemno);

			holder.tv_nodeName = (TextView) convertView
					.findViewById(R.id.tv_nodeName);

			holder.tv_endTime = (TextView) convertView
					.findViewById(R.id.tv_endTime);

			holder.tv_delivery = (TextView) convertView
					.findViewById(R.id.tv_delivery);

			holder.tv_income = (TextView) convertView
					.findViewById(R.id.tv_income);

			holder.tv_itemprojecname = (TextView) convertView
					.findViewById(R.id.tv_itemprojecname);

			convertView.setTag(holder);
		}

		else
		{
			holder = (ViewHolder) convertView.getTag();
		}

		SchQualityBean bean = theList.get(position);

		holder.tv_new_itemno.setText(bean.getNEW_ITEMNO());

		holder.tv_nodeName.setText(bean.getNODENAME());

		holder.tv_endTime.setText(bean.getENDTIME());

		holder.tv_delivery.setText(bean.getDELIVERY());

		// Income is the only column that goes through money formatting; the other texts are shown
		// raw.
		holder.tv_income.setText(MoneyFormatUtil.formatMoney(bean.getINCOME()));

		// Only leading and trailing whitespace is removed. The project name must be non-null here,
		// or trim() throws NullPointerException.
		holder.tv_itemprojecname.setText(bean.getITEMPROJECNAME().trim());

		return convertView;
	}

	private class ViewHolder
	{
		public TextView tv_new_itemno = null;
		public TextView tv_nodeName = null;
		public TextView tv_endTime = null;
		public TextView tv_delivery = null;
		public TextView tv_income = null;
		public TextView tv_itemprojecname = null;// 项目名称
	}
}
