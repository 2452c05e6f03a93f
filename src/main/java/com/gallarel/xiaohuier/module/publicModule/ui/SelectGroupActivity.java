/*
 * Lets the user pick one group from a server-provided list and returns it to the caller. initEvent
 * sets the title and back button and builds the list. The adapter starts empty and is filled by
 * the response to requestUserSpGropList in initData. Non-external users see three sections and
 * external users see only groups. Tapping a row finishes the activity: RESULT_OK with the row's id
 * and name, or RESULT_CANCELED if either is missing.
 */
package com.gallarel.xiaohuier.module.publicModule.ui;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.android.volley.Response;
import com.gallarel.base.utils.PreferencesUtils;
import com.gallarel.modules.R;
import com.gallarel.xiaohuier.MessageApplication;
import com.gallarel.xiaohuier.commons.DividerItemDecoration;
import com.gallarel.xiaohuier.commons.RecyclerItemClick;
import com.gallarel.xiaohuier.io.NetworkLayerApi;
import com.gallarel.xiaohuier.module.base.MsgBaseActivity;
import com.gallarel.xiaohuier.module.publicModule.ui.adapter.SelectGroupAdapter;
import com.gallarel.xiaohuier.module.publicModule.ui.bean.SelectGroupData;
import com.gallarel.xiaohuier.util.PermissionUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 选择群组的界面
 */

public class SelectGroupActivity extends MsgBaseActivity {

    private RecyclerView recyclerView;
    private SelectGroupAdapter selectGroupAdapter;

    /**
     * Read from the "group" extra, with -1 when the extra is absent.
     */
    private int group;

    @Override
    protected int getActivityTag() {
        return R.integer.SelectGroupActivity;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.mult_group_listview;
    }

    @Override
    protected void initView() {
        recyclerView = (RecyclerView) findViewById(R.id.recycler);
    }

    @Override
    protected void initEvent() {

        group = getIntent().getIntExtra("group",-1);

        // The caller can set the title through the "type" extra; otherwise a default title is
        // shown.
        if(getIntent().hasExtra("type")){
            setText(getIntent().getStringExtra("type"));
        }else {
            setText("选择群组");
        }
        setLeftImageRes(R.drawable.title_back_select, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        selectGroupAdapter = new SelectGroupAdapter(getApplicationContext());
        selectGroupAdapter.setOnItemClickListener(new RecyclerItemClick() {
            @Override
            public void onItemClick(int pos) {
                HashMap<String, String> selectdata = selectGroupAdapter.getGroupdata(pos);
                // A row lacking either "name" or "id" gives a cancelled result with no data.
                if (selectdata.get("name") == null||selectdata.get("id")==null) {
                    setResult(RESULT_CANCELED);
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("id", selectdata.get("id"));
                    intent.putExtra("name", selectdata.get("name"));
                    setResult(RESULT_OK, intent);
                }
                // The activity finishes on every click, whether the result is OK or cancelled.
                finish();
            }
        });
        recyclerView.setAdapter(selectGroupAdapter);
    }

    @Override
    protected void initData() {

        // Double-brace initialisation builds the parameter map inline. The user id comes from
        // preferences, with 0L when none is stored.
        NetworkLayerApi.requestUserSpGropList(new HashMap<String, Object>() {{
            put("user_id", PreferencesUtils.getPreferenceValue(MessageApplication.getInstance().getContext(), "mx.userid", 0L));
        }}, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject selectGroup) {
                if(selectGroup!=null){
                    SelectGroupData data = SelectGroupData.parse(selectGroup);
                    List<String> name = new ArrayList<>();

                    // External users are identified through PermissionUtils using the same stored
                    // user id.
                    if(!PermissionUtils.isExternal((Long) PreferencesUtils.getPreferenceValue(MessageApplication.getInstance().getContext(), "mx.userid", 0L))){

                        name.add("部门");
                        name.add("项目");
                        name.add("群组");

                        // For internal users, the adapter is refreshed only if data and all three
                        // of its lists are present. Otherwise it stays as it was.
                        if(data!=null&&data.getGroup()!=null&& data.getOrg()!=null&& data.getProject()!=null){
                            selectGroupAdapter.refresh(name,data);
                            selectGroupAdapter.notifyDataSetChanged();
                        }

                    }else {
                        name.add("群组");
                        // External users have organisation and project lists replaced by empty
                        // lists, so only the group section has content.
                        data.setOrg(new ArrayList<>());
                        data.setProject(new ArrayList<>());
                        selectGroupAdapter.refresh(name,data);
                        // The adapter is attached again before notifying, unlike in the internal
                        // branch.
                        recyclerView.setAdapter(selectGroupAdapter);
                        selectGroupAdapter.notifyDataSetChanged();
                    }

                }
            }
        });

    }
}
