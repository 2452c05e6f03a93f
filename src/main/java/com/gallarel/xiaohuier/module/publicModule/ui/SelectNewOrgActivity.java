/*
 * Lets the user pick departments from the locally stored organization data and hands the choice
 * back to the caller. Intent extras choose between a tree mode, where a Realm change listener
 * rebuilds an OrgNode tree of departments and their staff, and a list mode, where a flat list of
 * active departments is shown from the local store and again after a server change check. Taps
 * toggle entries in the selection list of the active mode; the confirm button or a single tap then
 * returns the selection through setResult or posts it over EventBus inside backResultModel. Each
 * path that finishes the screen closes the read Realm first.
 */
package com.gallarel.xiaohuier.module.publicModule.ui;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.gallarel.base.utils.PreferencesUtils;
import com.gallarel.base.utils.StringUtils;
import com.gallarel.base.utils.ToastUtils;
import com.gallarel.modules.R;
import com.gallarel.xiaohuier.MessageApplication;
import com.gallarel.xiaohuier.commonModule.form.model.BackResultModel;
import com.gallarel.xiaohuier.commonModule.tools.bean.ToolsEventBusModel;
import com.gallarel.xiaohuier.db.DbHandler;
import com.gallarel.xiaohuier.db.manager.UserManager;
import com.gallarel.xiaohuier.db.model.New.MyOrganization;
import com.gallarel.xiaohuier.db.model.New.MyUser;
import com.gallarel.xiaohuier.io.NetworkLayerApi;
import com.gallarel.xiaohuier.module.base.MsgBaseActivity;
import com.gallarel.xiaohuier.module.publicModule.ui.adapter.SelectDepartmentAdapter;
import com.gallarel.xiaohuier.module.publicModule.ui.adapter.SelectOrgAdapter;
import com.gallarel.xiaohuier.module.publicModule.ui.bean.OrgNode;
import com.gallarel.xiaohuier.module.publicModule.ui.bean.SelectDepartmentData;
import com.gallarel.xiaohuier.util.CollectionUtils;
import com.gallarel.xiaohuier.util.PermissionUtils;

import io.realm.RealmChangeListener;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;

import org.greenrobot.eventbus.EventBus;

public class SelectNewOrgActivity extends MsgBaseActivity {

	/**
	 * tree_model shows nested departments with their staff as OrgNode rows; list_model shows one
	 * flat row per active department; the value arrives serialized in the SELECT_ORG_MODEL_TYPE
	 * extra.
	 */
	public enum ModelType{
		tree_model,
		list_model
	}
	
	/**
	 * Intent extra keys read in initView; IS_SELECT_LOWER_ORG carries an ArrayList<Long> used only
	 * in tree mode, and IS_HAS_SELECT_ORG_DATA an ArrayList<SelectDepartmentData> of rows to show
	 * as already chosen.
	 */
	public static final String SELECT_ORG_MODEL_TYPE = "select_org_model_type";
	public static final String IS_SELECT_LOWER_ORG_BOOLEAN = "is_select_lower_org_boolean";
	public static final String IS_SELECT_LOWER_ORG = "is_select_lower_org";
	public static final String IS_HAS_SELECT_ORG_DATA = "is_has_select_org_data";
	public static final String IS_SINGLE_SELELCT = "is_single_select";
	
	/**
	 * Kept so onDestroy can detach the change listener that drives each tree rebuild.
	 */
	private RealmResults realmResults;
	private ListView mOrgListView;
	private OrgNode<MyUser> orgTree;
	private List<MyOrganization>  mOrgData;
	private SelectOrgAdapter mMyOrgAdapter;
	private MyUser myUser;
	/**
	 * Users loaded by the change listener; getSubOrgUsers scans it to find the ordinary members of
	 * each department.
	 */
	private List<MyUser> mData;
	private boolean isFromMeeting = false;
	
	/**
	 * Tree-mode selection; setOrgSelect toggles nodes in and out, and both confirm paths read it.
	 */
	private List<OrgNode<MyUser>> mHasSelectOrg = new ArrayList<OrgNode<MyUser>>();
	private SelectOrgAdapter.SelectOrgBack mSelectOrgBack;
	
	private ModelType modelType = ModelType.tree_model;
	private SelectDepartmentAdapter mDepartAdapter;
	/**
	 * List-mode rows; the click handler indexes it by ListView position, so it has to be the same
	 * list given to mDepartAdapter.
	 */
	private List<SelectDepartmentData> mSelectList;
	private Intent intent;
	private BackResultModel backResultModel;
	
	private boolean mOnlyLowOrg = false;//是否选择下级部门
	private List<Long> mLowerOrg;//需要添加下级部门的id
	private boolean singleSelect = false;
	/**
	 * Ids of the current user's department and its ancestors, filled by getUpOrgId; getSubOrg
	 * opens these nodes so the user's own branch starts expanded.
	 */
	private List<Long> mUpOrgId = new ArrayList<Long>();
	/**
	 * List-mode selection, seeded from the IS_HAS_SELECT_ORG_DATA extra and returned unchanged on
	 * confirm.
	 */
	private ArrayList<SelectDepartmentData> mHasSelectData = new ArrayList<SelectDepartmentData>();
	private boolean showStaff = true;
	@Override
	protected int getActivityTag() {
		return R.integer.SelectNewOrgActivity;
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.select_org_layout;
	}

	@Override
	protected void initView() {
		intent = getIntent();
		if (intent.getExtras() != null) {
			// No default is applied here, so callers are expected to pass SELECT_ORG_MODEL_TYPE
			// whenever they pass extras.
			modelType = (ModelType) intent.getExtras().get(SELECT_ORG_MODEL_TYPE);
			mOnlyLowOrg = intent.getBooleanExtra(IS_SELECT_LOWER_ORG_BOOLEAN, false);
			if (intent.hasExtra(IS_HAS_SELECT_ORG_DATA)) {
				mHasSelectData.addAll((ArrayList<SelectDepartmentData>)intent.getSerializableExtra(IS_HAS_SELECT_ORG_DATA));
			}
			// The lower-department id list only matters in tree mode; list mode starts from an
			// empty mSelectList instead of loading departments.
			if (mOnlyLowOrg) {
				if (modelType == ModelType.tree_model) {
					mLowerOrg = (ArrayList<Long>) intent.getExtras().get(IS_SELECT_LOWER_ORG);
				}else if(modelType == ModelType.list_model){
					mSelectList = new ArrayList<SelectDepartmentData>();
				}
			}
		}
		
		Intent intent = getIntent();
		// Single-select is read even when the extras block above was skipped, and defaults to
		// false.
		if(intent.hasExtra(IS_SINGLE_SELELCT)){
			singleSelect = intent.getBooleanExtra(IS_SINGLE_SELELCT, false);
		}
		
		setText(getResources().getString(R.string.is_select_department));
		mOrgListView = (ListView) findViewById(R.id.org_List);
		
		// The adapter is created with whatever orgTree holds at this point; notifdata later passes
		// the built tree in through setData.
		if (modelType == ModelType.tree_model) {//树结构
			mMyOrgAdapter = new SelectOrgAdapter(getBaseContext(),orgTree);
			mMyOrgAdapter.setShowStaff(showStaff);
			mOrgListView.setAdapter(mMyOrgAdapter);
		}else if(modelType == ModelType.list_model){//列表结构
			mDepartAdapter = new SelectDepartmentAdapter(getBaseContext());
			mOrgListView.setAdapter(mDepartAdapter);
		}
	}

	@Override
	protected void initEvent() {
		setLeftImageRes(R.drawable.title_back_select, new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				// Closes the read Realm before leaving, as the other exit paths here do.
				DbHandler.closeReadRealm();
				finish();				
			}
		});
		
		// Only list mode handles row clicks here; tree-mode clicks go through the SelectOrgBack
		// callback set inside the change listener.
		if (modelType == ModelType.list_model) {
			mOrgListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				
				@Override
				public void onItemClick(AdapterView<?> arg0, View arg1, int position,long arg3) {
					// The bounds check drops positions that have no row in mSelectList.
					if (position >= 0 && position < mSelectList.size()) {
						SelectDepartmentData mData = mSelectList.get(position);
						if (mData != null) {
							// Toggles the tapped department in mHasSelectData, then hands the
							// whole selection to the adapter so it can redraw the marks.
							toDoSelectData(mData);
							if (mDepartAdapter != null && mHasSelectData != null) {
								mDepartAdapter.setHasSelectData(mHasSelectData);
								mDepartAdapter.notifyDataSetChanged();
							}
						}
					}
				}
			});
		}
		
		// With backResultModel set in single-select mode no confirm button is added; there a
		// department tap returns the choice directly.
		if (backResultModel != null && singleSelect) {
			
		}else {
			setRightText(R.string.is_positive_btn, new View.OnClickListener() {
				
				@Override
				public void onClick(View arg0) {
					// The tool-form path posts the selection over EventBus; every other case
					// returns it through setResult.
					if(backResultModel!=null && !singleSelect){
						sendToolsSelectOrg();
					}else{
						sendSelectData();
					}
				}
			});
		}
	}

	@Override
	protected void initData() {
		if (modelType == ModelType.tree_model) {
			theTreeModelInitialize();
		}else if(modelType == ModelType.list_model){
			thiListModelInitialize();
			// Rows preselected by the caller are pushed to the adapter so they appear marked on
			// first display.
			if (CollectionUtils.isNotEmpty(mHasSelectData)) {
				mDepartAdapter.setHasSelectData(mHasSelectData);
				mDepartAdapter.notifyDataSetChanged();
			}
		}
	}
	
	private void theTreeModelInitialize(){
		// Placeholder root named after the stored company name; buildOrgData replaces it once
		// organization data exists, and it stays when mOrgData is empty.
		orgTree = new OrgNode<MyUser>(0, 0, (String) PreferencesUtils.getPreferenceValue(MessageApplication.getInstance().getContext(), "mx.company_name",""));
		myUser = UserManager.findById((Long) PreferencesUtils.getPreferenceValue(MessageApplication.getInstance().getContext(), "mx.userid", 0L));
		mData = new ArrayList<MyUser>();
		realmResults = DbHandler.findResultWithFilterUserList(MyUser.class, "state", 0, "is_external", false);
		// The tree is built only inside this listener, each time Realm reports a change on these
		// results.
		realmResults.addChangeListener(new RealmChangeListener() {
			
			@Override
			public void onChange(Object element) {
				// Each change reloads users and active departments from scratch so buildOrgData
				// always works from the current store.
				mData.clear();
				mData.addAll(realmResults);//得到所有非外部用户数据
				mOrgData = new ArrayList<MyOrganization>();
				mOrgData.addAll(DbHandler.findAllWithEqual(MyOrganization.class, "status", 1L));
				
				// The callback is recreated on every change and reattached to the adapter below.
				mSelectOrgBack = new SelectOrgAdapter.SelectOrgBack() {
					
					@Override
					public void openArrowIvClick(int position, View v) {
						mMyOrgAdapter.expandOrCollapse(position);
					}
					
					@Override
					public void convertViewClick(int position, View v) {
						OrgNode<MyUser> nodeSource = (OrgNode<MyUser>) mMyOrgAdapter.getItem(position);
							// In single-select tool mode a department tap writes
							// {"org":{"org_id","org_name"}} into backResultModel, posts it with
							// event code 2 and closes the screen; a user leaf falls through to the
							// handling below.
							if (backResultModel != null && singleSelect) {//选择所属部门
								if (nodeSource.isLeaf()) {
									
								}else {
									JSONObject orgObject = new JSONObject();
									orgObject.put("org_id", nodeSource.getId());
									orgObject.put("org_name", nodeSource.getName());
									
									JSONObject postObject = new JSONObject();
									postObject.put("org", orgObject);
									backResultModel.setPostValues(postObject.toJSONString());
									ToolsEventBusModel mTEModel = new ToolsEventBusModel();
									mTEModel.setEventCode(2);
									mTEModel.setEventObject(backResultModel);
									EventBus.getDefault().post(mTEModel);
									setResult(RESULT_OK, intent);
									DbHandler.closeReadRealm();
									finish();
									return;
								}
							}
							
							
							// When only lower departments are wanted, the tapped node is returned
							// at once as one id and name under the resout_ extras.
							if (mOnlyLowOrg) {//只选择下下级部门。并且下级部门数据已被传递
								Intent intent = new Intent();
								intent.putExtra("resout_orgID", nodeSource.getId());
								intent.putExtra("resout_orgName", nodeSource.getName());
								intent.putExtra("is_select_resout", true);
								setResult(RESULT_OK, intent);
								DbHandler.closeReadRealm();
								finish();
							}else{
								// Otherwise the tap toggles the node in mHasSelectOrg and the
								// adapter redraws with the new selection.
								setOrgSelect(nodeSource);
								PermissionUtils.getLowerDepartmentIds(nodeSource.getId());
								mMyOrgAdapter.setHasSelectData(mHasSelectOrg);
								if (mOnlyLowOrg) {
									mMyOrgAdapter.SelectLowerOrg(mLowerOrg);//添加下级部门
								}
								mMyOrgAdapter.notifyDataSetChanged();
							}
						}
				};
				mMyOrgAdapter.setSelectOrgBacl(mSelectOrgBack);
				notifdata();
			}
		});
	}
	
	private void thiListModelInitialize(){
		// In lower-department mode no departments are loaded; only rows already in mSelectList are
		// shown.
		if (mOnlyLowOrg) {//获取下级部门
			if (CollectionUtils.isNotEmpty(mSelectList)) {
				mDepartAdapter.setData(mSelectList);
				mDepartAdapter.notifyDataSetChanged();
			}
		}else {
			// Cached departments are shown first; the server check may then redraw them.
			getOrgDataForLocal();
			getOrgDataForService();
		}
	}
	
	private void getOrgDataForLocal(){
		List<MyOrganization> orgList = DbHandler.findAllWithEqual(MyOrganization.class, "status", 1L);
		if (orgList != null && orgList.size() > 0) {
			showOrgSelectMode(orgList);
		}
	}
	
	private void getOrgDataForService(){
		NetworkLayerApi.checkOrgChange(new Response.Listener<JSONObject>() {

			@Override
			public void onResponse(JSONObject jsonObject) {
				// A null reply or a false ret leaves the local rows as they are; the error
				// listener likewise leaves them on network failure.
				if (jsonObject == null || !jsonObject.getBoolean("ret")) {
					return;
				}
				// Re-reads the same status 1 query, so the list reflects whatever the local store
				// holds after the check.
				List<MyOrganization> orgList = DbHandler.findAllWithEqual(MyOrganization.class, "status", 1L);
				showOrgSelectMode(orgList);
				
			}
		}, new Response.ErrorListener() {
			
			@Override
			public void onErrorResponse(VolleyError arg0) {
				
			}
		});
	}
	
	private void showOrgSelectMode(List<MyOrganization> organizationList){
		// Replaces mSelectList so click positions keep matching the rows handed to the adapter; an
		// empty result skips the adapter update.
		mSelectList = setSelectDepartmentData(organizationList);
		if (CollectionUtils.isNotEmpty(mSelectList)) {
			mDepartAdapter.setData(mSelectList);
			mDepartAdapter.notifyDataSetChanged();
		}
	}
	
	/**
	 * Each organization becomes a row of type 1, the type spellSendData also gives departments;
	 * selection lives in mHasSelectData, so every row starts unselected.
	 */
	private List<SelectDepartmentData> setSelectDepartmentData(List<MyOrganization> orgList){
		List<SelectDepartmentData> mDataList = new ArrayList<SelectDepartmentData>();
		if (CollectionUtils.isNotEmpty(orgList)) {
			for (MyOrganization myOrganization : orgList) {
				SelectDepartmentData mData = new SelectDepartmentData();
				mData.setId(myOrganization.getId());
				mData.setName(myOrganization.getName());
				mData.setType(1);
				mData.setIsSelected(false);
				mDataList.add(mData);
			}
		}
		return mDataList;
	}
	
	/**
	 * Rebuilds orgTree, gives it to the adapter, marks the passed lower departments when
	 * mOnlyLowOrg is set, then scrolls to the adapter's getMyPosition.
	 */
	private void notifdata() {
		
		buildOrgData();
		
		if (mMyOrgAdapter != null) {
			mMyOrgAdapter.setData(orgTree);
			if (mOnlyLowOrg) {
				mMyOrgAdapter.SelectLowerOrg(mLowerOrg);//添加下级部门
			}
			mMyOrgAdapter.notifyDataSetChanged();
			mOrgListView.setSelection(mMyOrgAdapter.getMyPosition());
		}
	}
	
	private void buildOrgData() {
		// 创建树。然后显示， 先插入点
		if (CollectionUtils.isEmpty(mOrgData)) {
			return;
		}else{
			MyOrganization obasic = null;
			for (MyOrganization mBasic : mOrgData) {
				if (mBasic != null && mBasic.getId() == 0) {
					obasic = mBasic;
					break;
				}
			}

			// The user's department chain is collected before building so getSubOrg can expand it;
			// mUpOrgId is not cleared between rebuilds, and getUpOrgId skips ids it already holds.
			if(showStaff && myUser != null) {
				try {
					getUpOrgId(mUpOrgId,myUser.getOrg_id());
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

			orgTree = new OrgNode<MyUser>(obasic.getId(), obasic.getParent(),
					obasic.getName());
			orgTree.setLeaf(false);
			// Root staff go first and are not counted, since a null set is passed; child
			// departments are appended after them.
			if (!mOnlyLowOrg && showStaff) {
				List<OrgNode<MyUser>> index = getSubOrgUsers(obasic,null);
				orgTree.addShowAllchildren(index);
			}

			List<OrgNode<MyUser>> currentBase = new ArrayList<OrgNode<MyUser>>();
			getSubOrg(currentBase, obasic, orgTree);
			orgTree.addShowAllchildren(currentBase);

		}
	}

	/**
	 * 获取所有父部门的Id
	 * @param myParentIds
	 * @param mID
	 */
	private void getUpOrgId(List<Long> myParentIds, long mID) {
		// Walks up the parent chain adding each id once, stopping at a missing record, at id 0, or
		// at a department whose parent is 0. Example: user in 12, parent of 12 is 5, parent of 5
		// is 0, giving [12, 5].
		MyOrganization currentOrg = DbHandler.findById(
				MyOrganization.class, mID);
		if (currentOrg == null)
			return ;

		if (!myParentIds.contains(currentOrg.getId()))
			myParentIds.add(currentOrg.getId());

		if (currentOrg.getId() != 0 && currentOrg.getParent() != 0) {
			getUpOrgId(myParentIds, currentOrg.getParent());
		}
	}
	
	/**
	 * Builds one department's people as leaf nodes: the manager with order 2, each deputy from the
	 * comma-separated otherManager with order 1, then every loaded user whose org_id matches with
	 * order 0. Managers and deputies are skipped when missing, external, or in state -1, -3 or 0.
	 * Each added user id goes into junmp when it is non-null.
	 */
	private List<OrgNode<MyUser>> getSubOrgUsers(MyOrganization basic, Set<Long> junmp) {
		List<OrgNode<MyUser>> result = new ArrayList<OrgNode<MyUser>>();
		if (basic == null)
			return result;
		try {
			if (0 != basic.getManager_id()) {// 添加主管
				MyUser manager = UserManager.findById(basic
						.getManager_id());
				if (manager == null
						|| manager.getIs_external()) {// 标识这个人是外部用户
				} else {
				  if (manager.getState() != -1 && 
						  manager.getState() != -3 && manager.getState() != 0) {// 状态不为离职与禁用
						addUserNode(result, manager, basic.getId(), 2,junmp);
					}
				}
			}

			if (StringUtils.isNotBlank(basic.getOtherManager())) {// 添加副主管
				StringTokenizer stringTokenizer = new StringTokenizer(
						basic.getOtherManager(), ",");
				while (stringTokenizer.hasMoreTokens()) {
					String othermanagerID = stringTokenizer.nextToken();
					// A token that is not a number throws inside the try; the catch then returns
					// the nodes added so far, dropping later deputies and all members of this
					// department.
					MyUser assistant = UserManager.findById(Long
							.parseLong(othermanagerID));
					if (assistant == null
							|| assistant.getIs_external()) {
					} else {
					  if (assistant.getState() != -1 && 
							  assistant.getState() != -3 && assistant.getState() != 0) {// 状态不为离职与禁用
							addUserNode(result, assistant, basic.getId(), 1,junmp);
						}
					}
				}
			}

			// Members are not state-filtered here; mData already holds only what the Realm query
			// returned. A manager who is also a member gets two nodes but one id in junmp.
			int tmpTrees = mData.size();
			for (int i = 0; i < tmpTrees; i++) {
				MyUser user = mData.get(i);
				if (user != null && user.getOrg_id() == basic.getId()) {
					addUserNode(result, user, basic.getId(), 0,junmp);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return result;
	}

	/**
	 * Toggles by list equality: an absent node is added, a present one removed.
	 */
	private void setOrgSelect(OrgNode<MyUser> nodeSource) {
		if (nodeSource != null) {
			if (CollectionUtils.isEmpty(mHasSelectOrg)) {
				mHasSelectOrg.add(nodeSource);
			}else if(mHasSelectOrg.contains(nodeSource)){
				mHasSelectOrg.remove(nodeSource);
			}else {
				mHasSelectOrg.add(nodeSource);
			}
			
		}
		
	}

	/**
	 * Recursively creates a node for every child of basic found in mOrgData, skipping id 0 so the
	 * root is never its own child, and adds them to current sorted by stored order. Scanning all
	 * departments for each node makes the build quadratic in their number.
	 */
	private void getSubOrg(List<OrgNode<MyUser>> current, MyOrganization basic,
			OrgNode<MyUser> parent) {
		if (basic == null) {
			return;
		}
		try {
			int tmpTrees = mOrgData.size();
			for (int i = 0; i < tmpTrees; i++) {
				MyOrganization k = mOrgData.get(i);
				if (k != null && k.getId() != 0
						&& k.getParent() == basic.getId()) {
					OrgNode<MyUser> t = new OrgNode<MyUser>(k.getId(),
							k.getParent(), k.getName());
					t.setExpanded(false);
					if(CollectionUtils.isNotEmpty(mUpOrgId) && mUpOrgId.contains(t.getId())) {
						t.setExpanded(true);
					}
					t.setLeaf(false);
					t.setBookOrder(k.getOrder());
					t.setParent(parent);
					// Collects the distinct user ids of this department and, after the recursion
					// below, of its descendants; its size becomes childSize.
					Set<Long> junmp = new HashSet<Long>();
					List<OrgNode<MyUser>> subOrgUsers = getSubOrgUsers(k,junmp);

					// In lower-department mode nodes get no staff and no id set.
					if (!mOnlyLowOrg) {
						t.setIds(junmp);
						t.addShowAllchildren(subOrgUsers);
					}

					List<OrgNode<MyUser>> tmpOrgNodes = new ArrayList<OrgNode<MyUser>>();
					getSubOrg(tmpOrgNodes, k, t);
					if (CollectionUtils.isNotEmpty(tmpOrgNodes)) {
						// Merges each child's id set into this one: with users {1,2} here and a
						// child holding {2,3}, junmp becomes {1,2,3} and childSize is 3.
						getCurrentOrgUserNum(tmpOrgNodes, junmp);
					}
					int count = junmp.size();
					t.setChildSize(count);
					// Child departments are appended after this department's staff.
					t.addShowAllchildren(tmpOrgNodes);
					if (mOnlyLowOrg) {
						t.setName(t.getName()+"");
					}else {
						t.setName(t.getName());
					}

					current.add(t);
				}
			}
			// Ascending by bookOrder, the stored org order; the sign of the difference is returned
			// rather than casting it to int.
			Collections.sort(current, new Comparator<OrgNode<MyUser>>() {

				@Override
				public int compare(OrgNode<MyUser> arg0,
						OrgNode<MyUser> arg1) {
					long subTraction = arg0.getBookOrder()
							- arg1.getBookOrder();
					if (subTraction > 0)
						return 1;
					else if (subTraction < 0)
						return -1;
					else
						return 0;
				}
			});
		} catch (Exception e) {
		}
	}


	/**
	 * Works through the set passed in, adding every child node's id set to it; its caller here
	 * ignores the returned count.
	 */
	private int getCurrentOrgUserNum(List<OrgNode<MyUser>> mNodeList, Set<Long> junmp) {
		int count = 0;
		if (CollectionUtils.isEmpty(mNodeList)) {
		} else {
			int mSize = mNodeList.size();
			OrgNode<MyUser> mCNode = null;
			for (int i = 0; i < mSize; i++) {
				mCNode = mNodeList.get(i);
				if (mCNode != null && mCNode.getIds() != null) {
					junmp.addAll(mCNode.getIds());
				}
			}
		}
		return count;
	}
	
	/**
	 * User nodes are leaves whose parent id is the department and whose bookOrder is the role rank
	 * 2, 1 or 0; the shown name has the user's state text appended.
	 */
	private void addUserNode(List<OrgNode<MyUser>> result, MyUser user, long bookId, int order, Set<Long> junmp) {
		OrgNode<MyUser> u = new OrgNode<MyUser>(user.getId(), bookId,
				user.getName() + UserManager.getUserStateString(user));
		u.setSource(user);
		u.setExpanded(false);
		u.setLeaf(true);
		u.setBookOrder(order);
		result.add(u);
		u.setPy(user.getFirstLetter());
		if(junmp != null) {
			junmp.add(user.getId());
		}
	}

	/**
	 * Toggles a row by id: a match is removed and the method returns at once, so the for-each
	 * never continues over the changed list; otherwise the row is appended.
	 */
	private void toDoSelectData(SelectDepartmentData mData){
		if (mData != null) {
			if (CollectionUtils.isNotEmpty(mHasSelectData)) {
				for (SelectDepartmentData e : mHasSelectData) {
					if (e.getId() == mData.getId()) {
						mHasSelectData.remove(e);
						return;
					}
				}
				mHasSelectData.add(mData);
			}else {
				if (mHasSelectData != null) {
					mHasSelectData.add(mData);
				}else {
					mHasSelectData = new ArrayList<SelectDepartmentData>(); 
					mHasSelectData.add(mData);
				}
				
			}
		}
	}
	
	/**
	 * Tree mode converts selected nodes with spellSendData while list mode returns mHasSelectData
	 * directly, both under extra.param.type.key; an empty selection only shows a toast.
	 */
	private void sendSelectData(){
		if (modelType == ModelType.tree_model) {
			if (CollectionUtils.isEmpty(mHasSelectOrg)) {
				ToastUtils.showShort("请选择部门");
			}else {
				ArrayList<SelectDepartmentData> mDepartmentList = new ArrayList<SelectDepartmentData>();
				mDepartmentList = spellSendData(mHasSelectOrg);
				Intent intent = new Intent();
				intent.putParcelableArrayListExtra("extra.param.type.key", mDepartmentList);
				setResult(RESULT_OK, intent);
				DbHandler.closeReadRealm();
				finish();
			}
		}else if(modelType == ModelType.list_model){
			if (CollectionUtils.isEmpty(mHasSelectData)) {
				ToastUtils.showShort("请选择部门");
			}else {
				Intent intent = new Intent();
				intent.putParcelableArrayListExtra("extra.param.type.key", mHasSelectData);
				setResult(RESULT_OK, intent);
				DbHandler.closeReadRealm();
				finish();
			}
		}
	}
	
	/**
	 * Joins ids and names in selection order with commas, e.g. nodes 3 "A" and 7 "B" give org_id
	 * "3,7" and org_name "A,B", then posts with event code 2 like the single-select path.
	 */
	private void sendToolsSelectOrg(){
		if (CollectionUtils.isEmpty(mHasSelectOrg)) {
			ToastUtils.showShort("请选择");
			return;
		}
		JSONObject postObject = new JSONObject();
		JSONObject orgObject = new JSONObject();
		StringBuffer orgIds = new StringBuffer();
		StringBuffer orgNames = new StringBuffer();
		for (int i = 0; i < mHasSelectOrg.size(); i++) {
			OrgNode<MyUser> node = mHasSelectOrg.get(i);
			String name = node.getName();
			long id = node.getId();
			if (i == 0) {
				orgIds.append(id);
				orgNames.append(name);
			}else {
				orgIds.append("," + id);
				orgNames.append("," + name);
			}
		}
		orgObject.put("org_id", orgIds);
		orgObject.put("org_name", orgNames);
		postObject.put("org", orgObject);
		backResultModel.setPostValues(postObject.toJSONString());
		ToolsEventBusModel mTEModel = new ToolsEventBusModel();
		mTEModel.setEventCode(2);
		mTEModel.setEventObject(backResultModel);
		EventBus.getDefault().post(mTEModel);
		DbHandler.closeReadRealm();
		finish();
	}
	
	/**
	 * User leaves become type 0 rows with only id and name; departments become type 1 rows whose
	 * id and name lists hold the department's own staff followed, when it has children, by the
	 * staff PermissionUtils reports for its lower departments.
	 */
	private ArrayList<SelectDepartmentData> spellSendData(List<OrgNode<MyUser>> mData){
		ArrayList<SelectDepartmentData> mDepartmentList = new ArrayList<SelectDepartmentData>();
		if (CollectionUtils.isNotEmpty(mData)) {
			for (OrgNode<MyUser> node : mData) {
				SelectDepartmentData mModel = new SelectDepartmentData();
				mModel.setId(node.getId());
				mModel.setName(node.getName());
				if (node.isLeaf()) {//普通用户
					mModel.setType(0);
				}else{
					mModel.setType(1);
					Map<Long, String> mCUser = getCurrentOrgUser(node);
					List<Long> mHasUserIdList = new ArrayList<Long>();
					List<String> mHasUserUserList = new ArrayList<String>();
					if(mCUser != null && mCUser.size()>0){
						// Id and name are added in the same iteration, so index i of both lists
						// describes one user.
						for (Long mKey : mCUser.keySet()) {
							mHasUserIdList.add(mKey);
							mHasUserUserList.add(mCUser.get(mKey));
						}
					}
					if (CollectionUtils.isNotEmpty(node.getShowAllchildren())) {
						Map<Long, String> mLUser = getLowOrgUser(node);
						if(mLUser != null && mLUser.size()>0){
							for (Long mKey : mLUser.keySet()) {
								mHasUserIdList.add(mKey);
								mHasUserUserList.add(mLUser.get(mKey));
							}
						}
					}
					mModel.setmHasUserUserList(mHasUserUserList);
					mModel.setmHasUserIdList(mHasUserIdList);
				}
				mDepartmentList.add(mModel);
			}
		}
		return mDepartmentList;
	}
	
	
	/**
	 * 获取某个部门及其所有下级部门所包含的员工
	 */
	private Map<Long, String> getLowOrgUser(OrgNode<MyUser> node){
		// A null node yields an empty map; spellSendData also checks the returned map for null.
		Map<Long, String> mDepartments = new HashMap<Long, String>();
		if (node != null) {
			mDepartments = PermissionUtils.getLowerDepartmentUsersIDAndNames(node.getId());
		}
		return mDepartments;
	}
	
	/**
	 * 获取某个部门自身所包含的员工
	 */
	private Map<Long, String> getCurrentOrgUser(OrgNode<MyUser> node){
		Map<Long, String> mDepartments = new HashMap<Long, String>();
		if (node != null) {
			mDepartments = PermissionUtils.getCurrentDepartmentUserIdAndName(node.getId());
		}
		return mDepartments;
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Detaching the listeners stops tree rebuilds once the screen is gone.
		if (realmResults != null) {
			realmResults.removeChangeListeners();
		}
	}
	
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		DbHandler.closeReadRealm();
		finish();
	}
}
