/*
 * Binds SubInformstring records to rows of a subproject list, showing item number, name, employee,
 * department, three money amounts, a rate and a guideline value. Views follow the holder pattern:
 * a fresh view is inflated and its nine TextViews are cached in a ViewHolder tag, and a recycled
 * view reuses that holder. All fields except ZDMLL are trimmed, and the three amounts are passed
 * through MoneyFormatUtil.formatMoney.
 */
package cn.velvara.adapter.pms;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.entity.pms.SubInformstring;
import cn.velvara.util.MoneyFormatUtil;

import java.util.List;

public class AdapterForSubproject extends BaseAdapter {
	private LayoutInflater inflater = null;
	private List<SubInformstring> theList = null;

	public AdapterForSubproject(Context context,List<SubInformstring> theList) {
		super();
		this.inflater = LayoutInflater.from(context);
		this.theList = theList;
	}
	
	@Override
	public int getCount() {
		return theList.size();
	}

	@Override
	public Object getItem(int position) {
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		if(convertView==null){
			holder = new ViewHolder();
			convertView = inflater.inflate(R.layout.adapter_for_subproject, parent, false);
			// Every id looked up here must exist in adapter_for_subproject, because a missing one
			// leaves its holder field null and the matching setText below throws.
			holder.tv_new_itemno = (TextView)convertView.findViewById(R.id.tv_new_itemno);
			holder.tv_itempname = (TextView)convertView.findViewById(R.id.tv_itempname);
			holder.tv_emp_name = (TextView)convertView.findViewById(R.id.tv_emp_name);
			holder.tv_dept_name = (TextView)convertView.findViewById(R.id.tv_dept_name);
			holder.tv_moneynum = (TextView)convertView.findViewById(R.id.tv_moneynum);
			holder.tv_noratemoney = (TextView)convertView.findViewById(R.id.tv_noratemoney);
			holder.tv_allmoney = (TextView)convertView.findViewById(R.id.tv_allmoney);
			holder.tv_mlv = (TextView)convertView.findViewById(R.id.tv_mlv);
			holder.mTvZhidaomolilv = (TextView) convertView.findViewById(R.id.mTvZhidaomolilv);

			convertView.setTag(holder);
		}else{
			holder= (ViewHolder) convertView.getTag();
		}
		SubInformstring subInformstring = theList.get(position);
		// This value is set without trimming, so it appears exactly as the record holds it.
		holder.mTvZhidaomolilv.setText(subInformstring.getZDMLL());//指导毛利率

		// Each trimmed getter must return non-null text, or binding the row throws a
		// NullPointerException.
		holder.tv_new_itemno.setText(subInformstring.getNEW_ITEMNO().trim());
		holder.tv_itempname.setText(subInformstring.getITEMPNAME().trim());
		holder.tv_emp_name.setText(subInformstring.getEMP_NAME().trim());
		holder.tv_dept_name.setText(subInformstring.getDEPT_NAME().trim());
		// The three amounts are trimmed first and then formatted, so padding spaces from the
		// record never reach formatMoney.
		holder.tv_moneynum.setText(MoneyFormatUtil.formatMoney(subInformstring.getMONEYSUM().trim()));
		holder.tv_noratemoney.setText(MoneyFormatUtil.formatMoney(subInformstring.getNORATEMONEY().trim()));
		holder.tv_allmoney.setText(MoneyFormatUtil.formatMoney(subInformstring.getALLMONEY().trim()));
		// The ITEMPMAOLILV value is shown trimmed but is not formatted as money.
		holder.tv_mlv.setText(subInformstring.getITEMPMAOLILV().trim());

		return convertView;
	}
	
	private class ViewHolder{
		public TextView tv_new_itemno = null;
		public TextView tv_itempname = null;
		public TextView tv_emp_name = null;
		public TextView tv_dept_name = null;
		public TextView tv_moneynum = null;
		public TextView tv_noratemoney = null;
		public TextView tv_allmoney = null;
		public TextView tv_mlv = null;
		private TextView mTvZhidaomolilv;
	}

}
