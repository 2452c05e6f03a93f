/*
 * Lets the user pick groups or departments and returns the choice to the caller. Intent extras set
 * the mode (TYPE_GROUP or TYPE_DEPARTMENT), whether to show local data, a preselected list and an
 * optional list of group ids that may be picked. In department mode without local data, a network
 * call runs first; on success, organizations with status 1 are read from the database and wrapped
 * as SelectDepartmentData rows. Taps toggle rows by id in mHasSelectData, which the adapter uses
 * to mark them, and confirm returns that list. When allowed group ids are given, tapping an
 * allowed group returns that single group at once.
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
import com.gallarel.base.utils.ToastUtils;
import com.gallarel.modules.R;
import com.gallarel.xiaohuier.MessageApplication;
import com.gallarel.xiaohuier.db.DbHandler;
import com.gallarel.xiaohuier.db.model.New.MyGroup;
import com.gallarel.xiaohuier.db.model.New.MyOrganization;
import com.gallarel.xiaohuier.db.model.New.MyUser;
import com.gallarel.xiaohuier.io.NetworkLayerApi;
import com.gallarel.xiaohuier.module.base.MsgBaseActivity;
import com.gallarel.xiaohuier.module.publicModule.ui.adapter.SelectDepartmentAdapter;
import com.gallarel.xiaohuier.module.publicModule.ui.bean.SelectDepartmentData;
import com.gallarel.xiaohuier.util.CollectionUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SelectDepartmentActivity extends MsgBaseActivity implements AdapterView.OnItemClickListener {

    /**
     * Extra key for the caller's preselected list, read back with getSerializable as an ArrayList
     * of SelectDepartmentData.
     */
    public static final String IS_HAS_SELECT_GROUP_DATA = "is_has_select_group_data";
    /**
     * When this list is given, only a group whose id is in it can be picked.
     */
    public static final String IS_CAN_SELECT_IDS = "is_can_select_ids";

    /**
     * These values serve both as the screen mode in selectType and as each row's own type, which
     * onItemClick checks.
     */
    public static final int TYPE_GROUP = 0;
    public static final int TYPE_DEPARTMENT = 1;

    public static final int SELECT_GROUP_SINGLE = 227;

    private SelectDepartmentAdapter mDepartAdapter;
    private ListView mSelectLv;

    /**
     * Rows shown by the adapter; onItemClick indexes into this list by position, so it must be the
     * same list that was handed to the adapter.
     */
    List<SelectDepartmentData> mSelectList = new ArrayList();
    /**
     * The current selection: seeded from the caller's extra, toggled on taps and returned on
     * confirm.
     */
    private ArrayList<SelectDepartmentData> mHasSelectData = new ArrayList();
    //是否本地数据进行显示面板
    private boolean is_dataSourceLocal = false;

    private int selectType = TYPE_GROUP;
    /**
     * Stays null when the extra is absent, which leaves group taps unrestricted.
     */
    private List<Long> canSelectGroupIds;

    @Override
    protected int getLayoutResId() {
        return R.layout.select_department_layout;
    }

    @Override
    protected int getActivityTag() {
        return R.integer.SelectDepartmentActivity;
    }


    @Override
    protected void initView() {
        setLeftImageRes(R.drawable.title_back_select, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        setRightText(R.string.is_positive_btn, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendSelectData();
            }
        });
        mSelectLv = (ListView) findViewById(R.id.seelect_department_lv);
        mDepartAdapter = new SelectDepartmentAdapter(getBaseContext());
        mSelectLv.setAdapter(mDepartAdapter);
    }

    @Override
    protected void initEvent() {
        mSelectLv.setOnItemClickListener(this);
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        if (intent.getExtras() != null) {
            // Without extras, the mode stays TYPE_GROUP and the local flag stays false.
            selectType = intent.getExtras().getInt("extra.param.type.key", TYPE_GROUP);
            is_dataSourceLocal = intent.getExtras().getBoolean("extra.param.type2.key", false);
            if (intent.hasExtra(IS_HAS_SELECT_GROUP_DATA)) {
                // Replaces the empty default with the caller's list, so the caller's entries start
                // out marked.
                mHasSelectData = (ArrayList) intent.getExtras().getSerializable(IS_HAS_SELECT_GROUP_DATA);
            }
            if (intent.hasExtra(IS_CAN_SELECT_IDS)) {
                canSelectGroupIds = (List) intent.getExtras().getSerializable(IS_CAN_SELECT_IDS);
            }
        }
        if (selectType == TYPE_GROUP) {
            setText(getResources().getString(R.string.is_select_group));

            if (is_dataSourceLocal) {
                //数据源本地
                if (CollectionUtils.isNotEmpty(mSelectList)) {
                    mDepartAdapter.setData(mSelectList);
                    mDepartAdapter.notifyDataSetChanged();
                }

            } else {
                Map<String, Object> reqMap = new HashMap<>();
                reqMap.put("user_id", PreferencesUtils.getPreferenceValue(MessageApplication.getInstance().getContext(), "mx.userid", 0L));
            }
            // Marks the preselected groups even before any tap.
            if (CollectionUtils.isNotEmpty(mHasSelectData)) {
                mDepartAdapter.setHasSelectData(mHasSelectData);
                mDepartAdapter.notifyDataSetChanged();
            }

        } else if (selectType == TYPE_DEPARTMENT) {
            setText(getResources().getString(R.string.is_select_department));
            if (is_dataSourceLocal) {
                if (CollectionUtils.isNotEmpty(mSelectList)) {
                    mDepartAdapter.setData(mSelectList);
                    mDepartAdapter.notifyDataSetChanged();
                }
            } else {
                // The response body is not read; once the call succeeds, the rows come from the
                // local database.
                NetworkLayerApi.checkOrgChange(new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {

                        // Only organizations whose status equals 1 are offered.
                        List organizations = DbHandler.findAllWithEqual(MyOrganization.class, "status", 1L);
                        mSelectList = setSelectDepartmentData(organizations);
                        // An empty result leaves the adapter's previous data shown.
                        if (CollectionUtils.isNotEmpty(mSelectList)) {
                            mDepartAdapter.setData(mSelectList);
                            mDepartAdapter.notifyDataSetChanged();
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // On failure only a toast appears and the list stays as it was.
                        ToastUtils.showShort("加载部门失败，请重试");
                    }
                });
            }
        }
    }

    /**
     * Wraps the groups as rows and shows them only when at least one row results.
     */
    private void showGroupAdapter(List<MyGroup> myGroups) {
        mSelectList = setSelectGroupData(myGroups);
        if (CollectionUtils.isNotEmpty(mSelectList)) {
            mDepartAdapter.setData(mSelectList);
            mDepartAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 将部门数据封装为selectDepartData
     *
     * @param data
     * @return
     */
    private List<SelectDepartmentData> setSelectDepartmentData(List<MyOrganization> data) {
        // Each organization becomes an unselected TYPE_DEPARTMENT row with its id and name; a null
        // or empty input yields an empty list.
        List<SelectDepartmentData> mSelectList1 = new ArrayList();
        if (CollectionUtils.isNotEmpty(data)) {
            for (MyOrganization realmObject : data) {
                MyOrganization model = realmObject;
                SelectDepartmentData selectDepartData = new SelectDepartmentData();
                selectDepartData.setId(model.getId());
                selectDepartData.setName(model.getName());
                selectDepartData.setType(TYPE_DEPARTMENT);
                selectDepartData.setIsSelected(false);
                mSelectList1.add(selectDepartData);
            }
        }
        return mSelectList1;
    }

    /**
     * 将群组数据封装为selectDepartmentData
     *
     * @param results
     * @return
     */
    private List<SelectDepartmentData> setSelectGroupData(List<MyGroup> results) {
        List<SelectDepartmentData> mSelectList1 = new ArrayList();
        if (CollectionUtils.isNotEmpty(results)) {
            for (MyGroup realmObject : results) {
                MyGroup model = realmObject;
                SelectDepartmentData selectDepartData = new SelectDepartmentData();
                selectDepartData.setId(model.getId());
                selectDepartData.setName(model.getName());
                selectDepartData.setType(TYPE_GROUP);
                selectDepartData.setIsSelected(false);
                // Member ids and names are gathered into two parallel lists in the same order; a
                // group with no members leaves both lists unset on its row.
                if (CollectionUtils.isNotEmpty(model.getMembers())) {
                    List<Long> tempHasUserIdList = new ArrayList();
                    List<String> tempHasUserNameList = new ArrayList<>();
                    for (MyUser user : model.getMembers()) {
                        tempHasUserIdList.add(user.getId());
                        tempHasUserNameList.add(user.getName());
                    }
                    selectDepartData.setmHasUserIdList(tempHasUserIdList);
                    selectDepartData.setmHasUserUserList(tempHasUserNameList);
                }
                mSelectList1.add(selectDepartData);
            }
        }
        return mSelectList1;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Positions outside mSelectList are ignored, so a click cannot index past the rows.
        if (position >= 0 && position < mSelectList.size()) {
            SelectDepartmentData selectData = mSelectList.get(position);
            if (selectData != null) {
                int type = selectData.getType();
                if (type == TYPE_DEPARTMENT) {
                    toDoSelectData(selectData);
                } else if (type == TYPE_GROUP) {
                    // When allowed ids are given, a click on an allowed group returns that one
                    // group at once instead of toggling it; a click on any other does nothing.
                    if (CollectionUtils.isNotEmpty(canSelectGroupIds)) {
                        // The contains check compares the row id against the caller's ids, so a
                        // group outside the list does nothing on tap.
                        if (!canSelectGroupIds.contains(selectData.getId())) {
                            return;
                        }
                        Intent intent = new Intent();
                        intent.putExtra("result_groupID", selectData.getId());
                        intent.putExtra("result_groupName", selectData.getName());
                        intent.putExtra("select_group_result", true);
                        setResult(RESULT_OK, intent);
                        finish();
                        return;
                    } else {
                        toDoSelectData(selectData);
                    }
                }
                // Refreshes the marks after a toggle. The early finish above skips this step.
                if (mDepartAdapter != null && mHasSelectData != null) {
                    mDepartAdapter.setHasSelectData(mHasSelectData);
                    mDepartAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * 切换选中状态：已选中则移除，否则添加到已选中的集合
     *
     * @param selectData
     */
    private void toDoSelectData(SelectDepartmentData selectData) {
        // Toggles by id: a matching entry is removed, otherwise the row is appended. The loop
        // returns right after the removal, so iteration never continues over the changed list.
        // Example: with ids [3, 7], tapping 7 gives [3], and tapping 4 then gives [3, 4]. A null
        // list is replaced by a new one before adding.
        if (selectData != null) {
            if (CollectionUtils.isNotEmpty(mHasSelectData)) {
                for (SelectDepartmentData data : mHasSelectData) {
                    if (data.getId() == selectData.getId()) {
                        mHasSelectData.remove(data);
                        return;
                    }
                }
                mHasSelectData.add(selectData);
                return;
            }
            if (mHasSelectData != null) {
                mHasSelectData.add(selectData);
                return;
            }
            mHasSelectData = new ArrayList();
            mHasSelectData.add(selectData);
        }
    }

    /**
     * 将已选中的数据返回给调用方
     */
    private void sendSelectData() {
        // With nothing selected, a mode-specific toast shows and the screen stays open; any other
        // selectType value does nothing.
        if (CollectionUtils.isEmpty(mHasSelectData)) {
            if (selectType == TYPE_GROUP) {
                ToastUtils.showShort("请选择群组");
                return;
            } else if (selectType == TYPE_DEPARTMENT) {
                ToastUtils.showShort("请选择部门");
                return;
            }
        } else {
            Intent intent = new Intent();
            // The selection goes back under the same key used for the mode on input;
            // putParcelableArrayListExtra requires SelectDepartmentData to be Parcelable.
            intent.putParcelableArrayListExtra("extra.param.type.key", mHasSelectData);
            setResult(RESULT_OK, intent);
            finish();
        }
    }
}
