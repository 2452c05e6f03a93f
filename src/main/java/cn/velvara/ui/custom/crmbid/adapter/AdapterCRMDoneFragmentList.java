/*
 * Feeds a list view of CRMListItem rows, each showing a task title cut to 17 characters, the
 * creator, the approver and two label/value pairs. The bill type given to the constructor sets
 * what those pairs show. When it equals the crm_billtype_fashou string resource, the first pair
 * shows the approval status and the second an emergency-level badge. Otherwise the first pair
 * shows the start time and the second the approval status. The badge changes padding, colours,
 * gravity and background, so each holder records the status view's original styling at inflation,
 * and rows without a badge can restore it.
 */
package cn.velvara.ui.custom.crmbid.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.entity.crm.CRMListItem;

import java.util.List;

public class AdapterCRMDoneFragmentList extends BaseAdapter {

	private Context mContext = null;
	private LayoutInflater inflater = null;
	private int mTextSize = 0;
	/**
	 * Label strings; which two of them appear in a row depends on billType.
	 */
	private String strTarget = "办理时间：";
	private String strMaker = "制  单  人：";
	private String strApprovaler = "审  批  人：";
	private String strStatus = "审批状态：";
	private String strEmergency = "紧急程度：";
	/**
	 * Only the constructor sets this, so the label layout chosen in getView is fixed for the
	 * adapter's lifetime.
	 */
	private String billType = "";
	private List<CRMListItem> theList = null;

	public AdapterCRMDoneFragmentList(Context context,
			List<CRMListItem> theListTP, String billTypeTP) {
		mContext = context;
		inflater = LayoutInflater.from(mContext);
		// Converts 13sp to pixels once, using the current display metrics; the result depends on
		// the device density and the user's font scale.
		mTextSize = (int) TypedValue.applyDimension(
				TypedValue.COMPLEX_UNIT_SP,
				13.0F, mContext.getResources()
						.getDisplayMetrics());
		theList = theListTP;
		billType = billTypeTP;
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
		ViewHolder holder;

		if (convertView == null) {
			holder = new ViewHolder();
			convertView = inflater.inflate(
					R.layout.fragment_crm_list_common_item_new, parent, false);

			holder.tv_customer_name = (TextView) convertView
					.findViewById(R.id.tv_customer_name);
			holder.tv_documentmaker_name = (TextView) convertView
					.findViewById(R.id.tv_documentmaker_name);
			holder.tv_approverl_name = (TextView) convertView
					.findViewById(R.id.tv_approverl_name);
			holder.tv_processing_time = (TextView) convertView
					.findViewById(R.id.tv_processing_time);
			holder.tv_processing_time_data = (TextView) convertView
					.findViewById(R.id.tv_processing_time_data);
			holder.tv_approval_status = (TextView) convertView
					.findViewById(R.id.tv_approval_status);
			holder.tv_approval_status_data = (TextView) convertView
					.findViewById(R.id.tv_approval_status_data);
			// Snapshot the layout's own styling of the status value before any badge changes it,
			// so the no-badge branch below can put it back on a recycled view.
			holder.defaultBackground = holder.tv_approval_status_data.getBackground();
			holder.defaultTextColors = holder.tv_approval_status_data.getTextColors();
			holder.defaultGravity = holder.tv_approval_status_data.getGravity();
			holder.defaultPadding = new int[] {
					holder.tv_approval_status_data.getPaddingLeft(),
					holder.tv_approval_status_data.getPaddingTop(),
					holder.tv_approval_status_data.getPaddingRight(),
					holder.tv_approval_status_data.getPaddingBottom() };

			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// The labels are chosen by bill type: fashou rows show status then emergency, and all
		// others show time then status.
		if (mContext.getString(R.string.crm_billtype_fashou).equals(billType)) {
			holder.tv_processing_time.setText(strStatus);
			holder.tv_approval_status.setText(strEmergency);
		} else {
			holder.tv_processing_time.setText(strTarget);
			holder.tv_approval_status.setText(strStatus);
		}

		// A title longer than 17 characters becomes its first 17 characters plus "...". For
		// example, a 20-character title displays as 17 characters followed by "...". A null title
		// throws on length().
		String strSource = theList.get(position).getTASKTITLE();
		if (strSource.length() > 17) {
			strSource = strSource.substring(0, 17) + "...";
		}
		holder.tv_customer_name.setText(strSource);
		holder.tv_documentmaker_name.setText(theList.get(position)
				.getCreatorName());
		holder.tv_approverl_name.setText(theList.get(position).getAPPROVER());
		holder.tv_processing_time_data.setText(theList.get(position)
				.getSTARTTIME());
		// Only the value "100" shows "审批完成"; anything else shows "审批中". For fashou bills, this
		// view's text is overwritten below by the emergency badge or cleared.
		if (theList.get(position).getINSTSTATE().equals("100")) {
			holder.tv_approval_status_data.setText("审批完成");
		} else {
			holder.tv_approval_status_data.setText("审批中");
		}

		// For fashou bills the values shift: the status text moves into the time value view, and
		// the status value view becomes the emergency badge.
		if (mContext.getString(R.string.crm_billtype_fashou).equals(billType)) {
			if (theList.get(position).getINSTSTATE().equals("100")) {
				holder.tv_processing_time_data.setText("审批完成");
			} else {
				holder.tv_processing_time_data.setText("审批中");
			}
			// "272" and "271" each get a padded, centred white-text badge with its own background
			// and label. The constant is compared first, so a null level falls through to the
			// no-badge branch instead of throwing.
			if ("272".equals(theList.get(position).getEmergencyLevel())) {
				holder.tv_approval_status_data.setPadding(35, 3, 35, 3);
				holder.tv_approval_status_data.setTextColor(Color.WHITE);
				holder.tv_approval_status_data.setGravity(Gravity.CENTER);
				holder.tv_approval_status_data.setText("普通");
				holder.tv_approval_status_data
						.setBackgroundResource(R.drawable.authority_ybg);
			} else if ("271".equals(theList.get(position).getEmergencyLevel())) {
				holder.tv_approval_status_data.setPadding(35, 3, 35, 3);
				holder.tv_approval_status_data.setTextColor(Color.WHITE);
				holder.tv_approval_status_data.setGravity(Gravity.CENTER);
				holder.tv_approval_status_data.setText("紧急");
				holder.tv_approval_status_data
						.setBackgroundResource(R.drawable.authority_rbg);
			} else {
				// Any other level shows no badge. This view may have been a badge on a recycled
				// row, so the styling saved at inflation is restored and the text is cleared.
				holder.tv_approval_status_data.setBackgroundDrawable(holder.defaultBackground);
				holder.tv_approval_status_data.setPadding(holder.defaultPadding[0],
						holder.defaultPadding[1], holder.defaultPadding[2],
						holder.defaultPadding[3]);
				holder.tv_approval_status_data.setTextColor(holder.defaultTextColors);
				holder.tv_approval_status_data.setGravity(holder.defaultGravity);
				holder.tv_approval_status_data.setText("");
			}

		}
		return convertView;
	}

	/**
	 * Besides the seven TextViews, the holder keeps the status value view's original background,
	 * text colours, gravity and padding, so a recycled row can undo badge styling.
	 */
	private class ViewHolder {
		public TextView tv_customer_name = null;
		public TextView tv_documentmaker_name = null;
		public TextView tv_approverl_name = null;
		public TextView tv_processing_time = null;
		public TextView tv_processing_time_data = null;
		public TextView tv_approval_status = null;
		public TextView tv_approval_status_data = null;
		public Drawable defaultBackground = null;
		public ColorStateList defaultTextColors = null;
		public int defaultGravity = 0;
		public int[] defaultPadding = null;
	}
}
