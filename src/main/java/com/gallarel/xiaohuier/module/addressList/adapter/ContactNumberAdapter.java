/*
 * Backs a ListView of MyUser contacts. It shows a letter header over the first row of each
 * first-letter group, hides the divider under each group's last row, marks selected users with a
 * check and can add a host mark for the current user. mAllData keeps every loaded user and mData
 * the rows shown: setData appends after dropping some users, setDataSet replaces both lists, and
 * setFilter rebuilds mData from mAllData. After each change the two letter maps are rebuilt or
 * supplied from mData, since getView looks rows up in them by position.
 */
package com.gallarel.xiaohuier.module.addressList.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gallarel.base.utils.PreferencesUtils;
import com.gallarel.base.utils.StringUtils;
import com.gallarel.modules.R;
import com.gallarel.xiaohuier.MessageApplication;
import com.gallarel.xiaohuier.db.model.New.MyUser;
import com.gallarel.xiaohuier.util.CollectionUtils;
import com.gallarel.xiaohuier.util.GlideUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

@SuppressWarnings("deprecation")
public class ContactNumberAdapter extends BaseAdapter {

	/**
	 * When false, every row's mobile layout is gone. The flag is read on each getView, so a change
	 * shows only after a redraw.
	 */
	private boolean mVisibleUserMobile;
	private List<MyUser> mAllData = new ArrayList<MyUser>();
	private List<MyUser> mData = new ArrayList<MyUser>();
	/**
	 * Maps each letter to the index in mData of its group's first row; getView shows the header
	 * only there.
	 */
	private HashMap<String, Integer> mPinyinFirstLetter = new HashMap<String, Integer>();
	/**
	 * Maps each letter to the index in mData of its group's last row; getView hides the bottom
	 * line on those rows.
	 */
	private HashMap<String, Integer> lastIndexMap = new HashMap<String, Integer>();
	public static final int CONTACT_SELECT_USER_TYPE = 0;
	public static final int MUTIP_CALL_SELECT_USER_TYPE = 1;
	/**
	 * Users shown with a check mark. They are matched with List.contains, so the match depends on
	 * MyUser equality.
	 */
	private List<MyUser> mSelectedIds = new ArrayList<MyUser>();
	private LayoutInflater mInflater;
	private Context ctx;
	/**
	 * When true, the row of the user whose id is stored under "mx.userid" gets the host suffix and
	 * a check mark.
	 */
	private boolean isWhether = false;

	public ContactNumberAdapter(Context ctx) {
		this.ctx = ctx;
		mInflater = (LayoutInflater) ctx
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	/**
	 * Keeps the first index for each non-blank letter; letters a, a, b give a→0, b→2.
	 */
	public static HashMap<String, Integer> initPinyinFirstLetters(
			List<MyUser> mData) {
		HashMap<String, Integer> mMap = new HashMap<String, Integer>();

		for (int i = 0; i < mData.size(); i++) {
			String py = mData.get(i).getFirstLetter();
			if (StringUtils.isNotBlank(py)) {
				if (!mMap.containsKey(py)) {
					mMap.put(py, i);
				}
			}
		}
		return mMap;
	}

	/**
	 * For each run of equal letters, stores the run's last index when the letter changes: a, a, b,
	 * c gives a→1, b→2 and no entry for c, whose run is still open at the end. Every letter must
	 * be non-null.
	 */
	public static HashMap<String, Integer> initPinyinLastIndex(
			List<MyUser> mData) {
		HashMap<String, Integer> mMap = new HashMap<String, Integer>();
		if (CollectionUtils.isEmpty(mData)) {
			return mMap;
		} else {
			String lastLetter = mData.get(0).getFirstLetter();
			for (int i = 0; i < mData.size(); i++) {
				String py = mData.get(i).getFirstLetter();
				if (!py.equals(lastLetter)) {
					mMap.put(lastLetter, i - 1);
					lastLetter = py;
				}
			}
		}
		return mMap;
	}

	@Override
	public int getCount() {
		return mData.size();
	}

	@Override
	public Object getItem(int position) {
		return mData.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Ids are positions in mData, so they change whenever the list is filtered or reloaded.
		return position;
	}

	@Override
	public View getView(int position, View view, ViewGroup arg2) {
		ViewHolder holder = null;
		// Recycles rows: a view is inflated and its child views cached in a ViewHolder tag only
		// once, and later calls reuse the tag. Because of this, every visible state below is set
		// explicitly on each call.
		if (view == null) {
			view = mInflater.inflate(R.layout.contact_member_layout, null);
			holder = new ViewHolder();
			holder.Header = (ViewGroup) view
					.findViewById(R.id.company_member_header_layout);
			holder.headerPY = (TextView) holder.Header
					.findViewById(R.id.groupto);
			holder.name=(TextView) view
							.findViewById(R.id.company_user_name_tv);
			holder.mobileNumber = (TextView) view
					.findViewById(R.id.company_user_number_tv);
			holder.portrait = (ImageView) view
					.findViewById(R.id.user_logo_imageview);
			holder.userVipLogoIv = (ImageView) view
					.findViewById(R.id.user_vip_logo_iv);
			holder.ckVote = (ImageView) view
					.findViewById(R.id.company_user_check_mark_iv);
			holder.mUserMobileLayout = (LinearLayout) view
					.findViewById(R.id.user_mobile_layout);
			holder.bottomline = view
					.findViewById(R.id.contact_item_bottom_line);
			view.setTag(holder);
		} else {
			holder = (ViewHolder) view.getTag();
		}
		if (mVisibleUserMobile) {
			holder.mUserMobileLayout.setVisibility(View.VISIBLE);
		} else {
			holder.mUserMobileLayout.setVisibility(View.GONE);
		}
		final MyUser mUserBean = mData.get(position);
		if (mUserBean != null) {

			String userName = mUserBean.getName();
			String moblie = getDisplayPhoneNumber(mUserBean);
			holder.mobileNumber.setText(moblie);

			// The state suffix follows the name, and the employee number, if not blank, follows
			// that: "Li" in state 0 with number 7 shows "Li(未激活)(7)".
			String username = userName + getUserStateString(mUserBean);
			String workNumber = mUserBean.getEmployee_number();
			if(StringUtils.isBlank(workNumber)){
				holder.name.setText(username);
			}else{
				holder.name.setText(username + "(" + workNumber + ")");
			}


			String py = mUserBean.getFirstLetter();
			// Hidden first so a recycled view does not keep a header from another row.
			holder.Header.setVisibility(View.GONE);
			if (StringUtils.isNotBlank(py)) {
				if (mPinyinFirstLetter != null && py != null
						&& mPinyinFirstLetter.get(py) != null) {
					if (position == mPinyinFirstLetter.get(py)) {
						holder.Header.setVisibility(View.VISIBLE);
						holder.headerPY.setText(py.toUpperCase());
					} else {
						holder.headerPY.setText("");
					}
				}
			}

			// containsValue scans all the map's values, so this check is linear in the number of
			// letter groups for each row.
			if (lastIndexMap.containsValue(position)) {
				holder.bottomline.setVisibility(View.GONE);
			} else {
				holder.bottomline.setVisibility(View.VISIBLE);
			}
			/** 设置头像 */
			initUserLogo(holder, mUserBean.getProfile_image_url());

			if (mSelectedIds != null) {
				if (mSelectedIds.contains(mUserBean)) {
					holder.ckVote.setVisibility(View.VISIBLE);
				} else {
					holder.ckVote.setVisibility(View.GONE);
				}

			}
			// The stored id is read from preferences on every row. A match overwrites the name,
			// dropping the state suffix and employee number, and shows the check mark whatever the
			// selection says.
			if (isWhether
					&& mUserBean.getId() == ((long) PreferencesUtils
							.getPreferenceValue(MessageApplication
									.getInstance().getContext(),
									"mx.userid", 0L))) {
				holder.name.setText(userName + "(主持人)");
				holder.ckVote.setVisibility(View.VISIBLE);
			}
			holder.userVipLogoIv.setVisibility(View.GONE);
		}
		return view;
	}

	private void initUserLogo(ViewHolder mHolder, String logoUrl) {
		// A blank url loads the default portrait, which also replaces a pending load for the
		// row's previous user.
		GlideUtils.loadUserCircle(logoUrl,  mHolder.portrait);
	}

	/**
	 * Clears both lists even for empty input, but replaces the letter maps only for non-empty
	 * input. isData is not read here, and no change notification is raised.
	 */
	public void setDataSet(List<MyUser> datas, boolean isData,
			HashMap<String, Integer> mPinyinFirstLetter1,
			HashMap<String, Integer> lastIndexMap1) {
		mAllData.clear();
		mData.clear();
		if (!CollectionUtils.isEmpty(datas)) {
			mAllData.addAll(datas);
			mData.addAll(datas);
			if (mPinyinFirstLetter != null && mPinyinFirstLetter1 != null) {
				mPinyinFirstLetter.clear();
				mPinyinFirstLetter.putAll(mPinyinFirstLetter1);
			}
			if (lastIndexMap != null && lastIndexMap1 != null) {
				lastIndexMap.clear();
				lastIndexMap.putAll(lastIndexMap1);
			}

		}
	}

	/**
	 * str must be non-null. The query and the name are lowercased; numbers are compared as
	 * stored. getFirstLetter must be non-null for every row.
	 */
	public void setFilter(String str) {
		mData.clear();
		String filterStr = str.toLowerCase(Locale.getDefault());

		for (MyUser memberBean : mAllData) {
			String mobile = "|"
					.concat(this.getDisplayPhoneNumber(memberBean));
			String workNumber = "|".concat(this.getWorkNumber(memberBean));
			String email = "";
			if (memberBean.getEmail() != null) {
				email = "|".concat(memberBean.getEmail().toLowerCase(
						Locale.getDefault()));
			}
			/** 拼接首字母 姓名 手机号 电子邮箱 工号 */
			String target = memberBean
					.getFirstLetter()
					.toLowerCase()
					.concat(memberBean.getFirstLetter().toLowerCase())
					.concat(memberBean.getName().toLowerCase(Locale.getDefault())).concat(mobile)
					.concat(email).concat(workNumber);
			if (target.contains(filterStr)) {
				mData.add(memberBean);
			}
		}
		// Both maps are rebuilt from the filtered list so header and divider positions match the
		// new indices.
		mPinyinFirstLetter.clear();
		mPinyinFirstLetter = initPinyinFirstLetters(mData);
		lastIndexMap = initPinyinLastIndex(mData);
		notifyDataSetChanged();
	}

	private String getWorkNumber(MyUser user) {
		String workNumber = "";
		if (user != null) {
			workNumber = user.getEmployee_number();
			if (StringUtils.isNotBlank(workNumber)) {
				return workNumber;
			}
		}
		return "";
	}

	/**
	 * Keeps the given list itself, so later changes to it appear on the next redraw.
	 */
	public void setDataSelect(List<MyUser> select_users) {
		mSelectedIds = select_users;
		notifyDataSetChanged();
	}

	static class ViewHolder {
		private CheckBox cb;
		private ImageView portrait;
		private ImageView userVipLogoIv;
		private ImageView ckVote;
		private ViewGroup Header;
		private TextView headerPY;
		private TextView name;
		private TextView mobileNumber;
		private LinearLayout mUserMobileLayout;
		private View bottomline;
	}

	/**
	 * 筛选验证用户
	 *
	 * @param mData
	 */
	private void filterVerifyUser(List<MyUser> mData) {

		// Removes items in place from the caller's list, walking backwards so that removing index
		// i does not shift the indices still to be visited. External users and users in state -3
		// or -1 are dropped.
		if (CollectionUtils.isEmpty(mData)) {
			return;
		}
		for (int i = mData.size() - 1; i >= 0; i--) {
			if (mData.get(i).getIs_external()
					|| mData.get(i).getState() == -3
					|| mData.get(i).getState() == -1) {
				mData.remove(i);
			}
		}

	}

	/**
	 * Returns the work mobile if it is not blank, else the work email, else "".
	 */
	private String getDisplayPhoneNumber(MyUser mUserBean) {
		String mobile = "";
		if (StringUtils.isNotBlank(mUserBean.getWork_mobile())) {
			mobile = mUserBean.getWork_mobile();
		} else if (StringUtils.isNotBlank(mUserBean.getWork_email())) {
			mobile = mUserBean.getWork_email();
		}
		return mobile;
	}

	/**
	 * Appends to the current lists instead of replacing them, after filterVerifyUser has removed
	 * entries from datas. Both maps are then rebuilt over all of mData. Empty input changes
	 * nothing, and no change notification is raised.
	 */
	public void setData(List<MyUser> datas) {
		if (!CollectionUtils.isEmpty(datas)) {
			filterVerifyUser(datas);
			mAllData.addAll(datas);
			mData.addAll(datas);
			mPinyinFirstLetter.clear();
			mPinyinFirstLetter = initPinyinFirstLetters(mData);
			lastIndexMap = initPinyinLastIndex(mData);
		}
	}

	public void setVisibleUserMobile(boolean isVisible) {
		mVisibleUserMobile = isVisible;
	}

	/**
	 * State -1 yields "(已停用)", states 0 and 2 yield "(未激活)", and any other state yields an empty
	 * suffix.
	 */
	public String getUserStateString(MyUser mUserBean) {

		String stateText = "(未激活)";
		if (mUserBean.getState() == -1) {
			stateText = "(已停用)";
		} else if ((mUserBean.getState() != 0) && (mUserBean.getState() != 2)) {
			stateText = "";
		}
		return stateText;
	}

	public void setIsWhether(boolean isWhether) {
		this.isWhether = isWhether;
	}

}
